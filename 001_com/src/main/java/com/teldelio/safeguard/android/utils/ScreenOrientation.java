/*
 * Maps the default display's rotation, together with whether its current width is at least its
 * height, to an ActivityInfo screen orientation constant, treating a square display as
 * landscape-shaped.
 */
package com.teldelio.safeguard.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

/**
 * Obtains the current screen orientation; returns -1 for an unknown rotation.
 */
public class ScreenOrientation {

    public static int getScreenOrientation(Activity activity) {

        int screenOrientation;

        final WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        final Display defaultDisplay = windowManager.getDefaultDisplay();
        // The display's width and height are taken in its current rotation, so shape and rotation
        // together tell devices whose natural orientation is portrait apart from those whose
        // natural orientation is landscape.
        boolean landscapeShaped = (defaultDisplay.getWidth() < defaultDisplay.getHeight()) ? false : true;

        switch (defaultDisplay.getRotation()) {
            case Surface.ROTATION_270:
                screenOrientation = !landscapeShaped ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                break;
            case Surface.ROTATION_180:
                screenOrientation = landscapeShaped ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                break;
            case Surface.ROTATION_90:
                screenOrientation = !landscapeShaped ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                break;
            case Surface.ROTATION_0:
                screenOrientation = !landscapeShaped ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                break;
            // A rotation value other than the four Surface constants returns -1, which is none of
            // the ActivityInfo constants chosen above.
            default:
                screenOrientation = -1;
        }

        return screenOrientation;
    }

}
