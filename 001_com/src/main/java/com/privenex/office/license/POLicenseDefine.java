/*
 * Picks the license service endpoints. Each getter returns either the development or the
 * production URL for its request kind, according to the compile-time DEV_SERVER flag.
 */
package com.privenex.office.license;

public class POLicenseDefine
{
	/**
	 * This is a static final false constant, so every getter below returns the production URL;
	 * changing it switches all three getters at once.
	 */
	public static final boolean DEV_SERVER = false;
	
	public static final String REGIST_DEV = "https://license-dev.example/license/v3/regist";
	public static final String REGIST = "https://license.example/license/v3/regist";

	public static final String AUTH_DEV = "https://license-dev.example/license/v3/auth";
	public static final String AUTH = "https://license.example/license/v3/auth";

	public static final String BASECODE_DEV = "https://license-dev.example/license/v3/basecode";
	public static final String BASECODE = "https://license.example/license/v3/basecode";
	
	public static String getBasecodeURL()
	{
		if( DEV_SERVER )
		{
			return BASECODE_DEV;
		}
		else
		{
			return BASECODE;
		}
	}
	
	public static String getAuthURL()
	{
		if( DEV_SERVER )
		{
			return AUTH_DEV;
		}
		else
		{
			return AUTH;
		}
	}
	
	public static String getRegistURL()
	{
		if( DEV_SERVER )
		{
			return REGIST_DEV;
		}
		else
		{
			return REGIST;
		}
	}
}
