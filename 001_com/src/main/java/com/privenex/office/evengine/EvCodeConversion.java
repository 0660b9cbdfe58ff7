package com.privenex.office.evengine;

/**
 * Character-set helper that EvNative hands to the engine when it starts (IBeginNative).
 */
public class EvCodeConversion
{
	private static EvCodeConversion sInstance;

	public static synchronized EvCodeConversion getCodeConversion()
	{
		if (sInstance == null)
			sInstance = new EvCodeConversion();
		return sInstance;
	}
}
