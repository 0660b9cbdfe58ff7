package com.privenex.common.util;

import android.content.res.Resources;

import java.util.Locale;

public class Utils
{
	public static boolean checkNotEmpty(String str)
	{
		return str != null && str.length() > 0;
	}

	/**
	 * The engine's locale code for the resources' language: its Windows language id
	 * (0x0409 English, 0x0412 Korean, 0x0411 Japanese, 0x0804 Chinese); English for others.
	 */
	public static int getCurrentLocaleType(Resources res)
	{
		Locale locale = res.getConfiguration().locale;
		String lang = locale == null ? "" : locale.getLanguage();
		if ("ko".equals(lang))
			return 0x0412;
		if ("ja".equals(lang))
			return 0x0411;
		if ("zh".equals(lang))
			return 0x0804;
		return 0x0409;
	}
}
