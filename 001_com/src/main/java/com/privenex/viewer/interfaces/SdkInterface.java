package com.privenex.viewer.interfaces;

/**
 * What the hosting app gives the viewer: its configuration and the reader through which the
 * engine gets the plain bytes of a secure file.
 */
public class SdkInterface
{
	public UserConfig mUserConfig = new UserConfig();
	public ISecureFile mISecureFile;
}
