/*
 * Holds the single Camera used by the secure camera. The first getInstance call builds the
 * singleton, and its constructor opens the back camera or, if that fails, the front one. Flags
 * record whether the camera is open, previewing or busy with an autofocus, and releaseCamera
 * resets them so a later open() can acquire the hardware again. Picture and focus requests go
 * through the synchronized doCameraAction. Capability queries pass the current Camera to
 * SZCameraUtils, and getBestFit picks a preview size for a view.
 */
package com.teldelio.safeguard.securecamera;

import android.hardware.Camera;
import android.hardware.Camera.AutoFocusCallback;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.PictureCallback;
import android.hardware.Camera.ShutterCallback;
import android.hardware.Camera.Size;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Camera Manager is a singleton class for getting instance to the camera.
 * 
 * This class is used to return the latest camera settings.
 * 
 */
public class SZCameraManager {

    private static final String TAG = "SZCameraManager";

    public static final int TAKE_PICTURE = 1;
    public static final int AUTO_FOCUS = 2;

    /**
     * Created lazily and never cleared, even by releaseCamera, so callers reuse it and call open()
     * to reacquire the hardware.
     */
    private static SZCameraManager cameraMan = null;

    /**
     * Null when neither camera opened, and again after releaseCamera.
     */
    private Camera camera;

    private boolean isPreviewing = false;
    private boolean isCameraOpen = false;
    /**
     * Set while an autofocus started here is pending and cleared in its callback, so a second
     * focus request is skipped rather than overlapped.
     */
    private boolean isCameraInUse = false;
    
    /**
     * Set before the open attempt, so it names the camera last tried whether or not it opened.
     */
    private boolean usingFrontCamera = false;

    /**
     * Index of the last successful open; stays 0 until one succeeds.
     */
    private int cameraIndex;
    
    
    
    /**
     * Opens the hardware at once, so the first getInstance call already holds the camera.
     */
    private SZCameraManager() {
        open();
    }
    
    private Camera openCamera(boolean openBack){
    	
    	Log.i(TAG, "Back Camera Selected: " + openBack);
		int cameraToSelect = openBack? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
		Camera cam = null;
		Camera.CameraInfo camInfo = new Camera.CameraInfo();
		int cameraCount = Camera.getNumberOfCameras();
		// Only a camera whose facing matches is tried, and cameraIndex is set only when
		// Camera.open succeeds; the first one that opens is kept. The method returns null if no
		// matching camera opens.
		for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
			Camera.getCameraInfo(camIdx, camInfo);
			if (camInfo.facing == cameraToSelect) {
				try {
					cam = Camera.open(camIdx);
					// If the camera is opened, store index
					cameraIndex = camIdx;
					break;
				} catch (RuntimeException ex) {
					Log.e(TAG, "Camera failed to open: " + ex.getLocalizedMessage());
				}
			}
		}
		return cam;
    }
    
    /**
     * Tries to open the back camera
     * @return
     */
    private Camera openBackCamera(){
    	usingFrontCamera = false;
    	return openCamera(true);
    }
    
    /**
     * Tries to open the front camera
     * @return
     */
    private Camera openFrontCamera(){
    	usingFrontCamera = true;
    	return openCamera(false);
    }
    
    public boolean usingFrontCamera(){
    	return usingFrontCamera;
    }

    /**
     * Get singleton instance of the camera
     * 
     * @return
     */
    public static SZCameraManager getInstance() {
        if (cameraMan == null) {
            cameraMan = new SZCameraManager();
        }
        return cameraMan;
    }

    private void setCameraFocus() {
        // Does nothing while a focus is pending or when FOCUS_MODE_AUTO is not offered.
        if (!isCameraInUse && SZCameraUtils.isSupportAutoFocus(camera)) {
            isCameraInUse = true;
            camera.autoFocus(new AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    System.out.println("autofocus successful");
                    isCameraInUse = false;
                }
            });
        }
    }

    private void takePicture(final ShutterCallback sh_callback,
            final PictureCallback raw_callback,
            final PictureCallback jpeg_callback) {
        // A pending focus from setCameraFocus is cancelled so that this focus-then-capture can
        // begin; the flag is set again just below.
        if (isCameraInUse) {
            camera.cancelAutoFocus();
        }
        isCameraInUse = true;
        // With autofocus, the shot is taken in the focus callback whatever the success value.
        // Without it, the shot is immediate and the flag stays set; setCameraFocus already skips
        // such cameras.
        if (SZCameraUtils.isSupportAutoFocus(camera)) {
            camera.autoFocus(new AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    System.out.println("autofocus successful");
                    camera.takePicture(sh_callback, raw_callback,
                            jpeg_callback);
                    isCameraInUse = false;
                }
            });
        } else {
            camera.takePicture(sh_callback, raw_callback, jpeg_callback);
        }
    }

    /**
     * Serialized on the manager. RuntimeExceptions from the camera are logged and swallowed, and
     * an unknown action code is ignored.
     */
    public synchronized void doCameraAction(int action,
            final ShutterCallback sh_callback,
            final PictureCallback raw_callback,
            final PictureCallback jpeg_callback) {
        switch (action) {
        case TAKE_PICTURE:
            try {
                takePicture(sh_callback, raw_callback, jpeg_callback);
            } catch (RuntimeException re) {
                Log.e(TAG, "TAKE_PICTURE", re);
            }
            break;
        case AUTO_FOCUS:
            try {
                setCameraFocus();
            } catch (RuntimeException re) {
                Log.e(TAG, "AUTO_FOCUS", re);

            }
            break;
        }
    }
    
    public synchronized void releaseCamera() {
        // Preview is stopped before release. Afterwards camera is null, so accessors such as
        // getParameters fail until open() runs again.
        if (isCameraOpen) {
            if (isPreviewing) {
                camera.stopPreview();
            }
            isPreviewing = false;
            camera.release();
            camera = null;
            isCameraOpen = false;
        }
    }

    public synchronized void open() {
        if (!isCameraOpen) {
        	// The back camera is preferred and the front camera is only a fallback.
        	camera = openBackCamera();
        	if(camera == null){
        		camera = openFrontCamera();
        	}
            
            // This becomes true even when both attempts return null; isCameraAvailable tells
            // whether a Camera was actually obtained.
            isCameraOpen = true;
        }
    }

    public boolean isCameraAvailable() {
        return camera != null;
    }

    public Size getDefaultPictureSize() {
        return SZCameraUtils.getDefaultPictureSize(camera);
    }

    public boolean isSupportAutoFocus() {
        return SZCameraUtils.isSupportAutoFocus(camera);
    }

    public Map<String, Size> getMegapixelToPictureSizeMapping() {
        return SZCameraUtils.getMegapixelToPictureSizeMapping(camera);
    }

    public String getDefaultFlashMode() {
        return SZCameraUtils.getDefaultFlashMode(camera);
    }

    public boolean isSupportFlashOn() {
        return SZCameraUtils.isSupportFlashOn(camera);
    }

    public boolean isSupportFlashAuto() {
        return SZCameraUtils.isSupportFlashAuto(camera);
    }

    /**
     * Needs an open camera; the call goes straight to the Camera.
     */
    public Parameters getParameters() {
        return camera.getParameters();
    }

    public void setParameters(Camera.Parameters params) {
        camera.setParameters(params);
    }

    public void startPreview() {
        // The flag is set only after startPreview returns, so a throw leaves it false.
        camera.startPreview();
        isPreviewing = true;
    }

    public void stopPreview() {
        if (isPreviewing) {
            camera.stopPreview();
        }
        isPreviewing = false;
    }

    public boolean isPreviewing() {
        return isPreviewing;
    }

    public Camera getCamera() {
        return camera;
    }

    public int getCameraIndex() {
        return cameraIndex;
    }

    /**
     * Keeps the preview sizes that fit within the view in both dimensions and returns the one with
     * the largest area; with >= a later equal-area size wins. Returns null if none fits. Example:
     * view 800x600 with sizes 1280x720, 800x480 and 640x480 drops 1280x720, then 384000 beats
     * 307200, giving 800x480. Width is not swapped against height for rotation.
     */
    public SZDimension getBestFit(double viewWidth, double viewHeight) {
        SZDimension previewDim = null;
        Camera.Parameters parameters = cameraMan.getParameters();
        List<Size> prvSizes = parameters.getSupportedPreviewSizes();

        ArrayList<Camera.Size> possibilities = new ArrayList<Camera.Size>();
        Iterator<Camera.Size> iterator = prvSizes.iterator();
        while (iterator.hasNext()) {
            Camera.Size sz = iterator.next();

            if (sz.width <= viewWidth && sz.height <= viewHeight) {
                possibilities.add(sz);
            }
        }

        iterator = possibilities.iterator();
        while (iterator.hasNext()) {
            Camera.Size sz = iterator.next();
            if (previewDim == null) {
                previewDim = new SZDimension(sz.width, sz.height);
            } else {
                // The long casts keep the area products out of int arithmetic.
                long area1 = (long) sz.width * sz.height;
                long area2 = (long) previewDim.getWidth() * previewDim.getHeight();

                if (area1 >= area2) {
                    previewDim = new SZDimension(sz.width, sz.height);
                }
            }
        }

        return previewDim;
    }
}
