package com.privenex.viewer;

import com.privenex.viewer.interfaces.SdkInterface;

/**
 * Holds what the hosting app hands to the viewer (its SdkInterface and package name) for the
 * engine side to read.
 */
public class InterfaceManager
{
	private static InterfaceManager sInstance;

	public String mPackageName;
	private SdkInterface mSdkInterface = new SdkInterface();

	public static synchronized InterfaceManager getInstance()
	{
		if (sInstance == null)
			sInstance = new InterfaceManager();
		return sInstance;
	}

	public static synchronized void releaseInstance()
	{
		sInstance = null;
	}

	public void setSdkInterface(SdkInterface sdkInterface)
	{
		mSdkInterface = sdkInterface;
	}

	public SdkInterface getSdkInterface()
	{
		return mSdkInterface;
	}
}
