/*
 * Static device checks: a null-safe substring test of a device name, and a tablet test that reads
 * the display size against its current rotation.
 */
package com.teldelio.safeguard;

import android.util.Log;
import android.view.Display;
import android.view.Surface;

/**
 * Utility class to check the current phone model 
 *
 */
public class PhoneModel {

	private static final String SAMSUNG = "SGH";
	private static final String SAMSUNG_GALAXY_S3 = "SGH-1747M";
	private static final String SAMSUNG_GALAXY_NEXUS = "Galaxy Nexus";
	
	public static boolean isSamsung(String deviceName)
	{
		return deviceName != null? deviceName.contains(SAMSUNG) : false;
	}

	public static boolean isTablet(Display display){

		Log.d("", "isTablet()");

		int width = display.getWidth();
		int height = display.getHeight();
		int orientation = display.getOrientation();

		boolean tablet = false;

		// Wider than tall at 0 or 180 degrees, or taller than wide at 90 or 270, means a landscape
		// natural orientation, so a tablet; any other rotation value returns false.
		switch (orientation) {
		case Surface.ROTATION_0:
		case Surface.ROTATION_180:
			tablet = (width > height);
			break;
		case Surface.ROTATION_90:
		case Surface.ROTATION_270:
			tablet = (width < height);
			break;
		}

		return tablet;

	}
}
