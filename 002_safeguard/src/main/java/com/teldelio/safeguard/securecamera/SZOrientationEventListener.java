package com.teldelio.safeguard.securecamera;

import android.content.Context;
import android.hardware.Camera;
import android.view.OrientationEventListener;

/**
 * Follows the device orientation so that a picture is rotated to the way the device is held.
 */
public class SZOrientationEventListener extends OrientationEventListener {

    /** The last device orientation, rounded to 90 degrees. */
    private int orientation = 0;

    public SZOrientationEventListener(Context context) {
        super(context);
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation != ORIENTATION_UNKNOWN) {
            this.orientation = ((orientation + 45) / 90 * 90) % 360;
        }
    }

    /**
     * The rotation, in degrees, for a JPEG taken now with the given camera.
     */
    public int getRotation(int cameraIndex) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraIndex, info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (info.orientation - orientation + 360) % 360;
        }
        return (info.orientation + orientation) % 360;
    }
}
