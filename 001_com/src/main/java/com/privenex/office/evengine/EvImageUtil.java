package com.privenex.office.evengine;

/**
 * Image helper that EvNative hands to the engine when it starts (IBeginNative).
 */
public class EvImageUtil
{
	private static EvImageUtil sInstance;

	public static synchronized EvImageUtil getEvImageUtil()
	{
		if (sInstance == null)
			sInstance = new EvImageUtil();
		return sInstance;
	}
}
