package com.teldelio.safeguard.securecamera;

import android.hardware.Camera;
import android.hardware.Camera.Size;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SZCameraUtils {

    private static final String TAG = "SZCameraUtils";

    /**
     * This is the fractional megapixel part at which a value rounds up. It is also the smallest
     * maximum resolution that gets whole-megapixel buckets.
     */
    private static final double MEGAPIXEL_PLUS = 0.8;

    public static List<Camera.Size> getSupportedPictureSizes(Camera camera) {
        Camera.Parameters params = camera.getParameters();
        List<Camera.Size> suppPicSizes = params.getSupportedPictureSizes();

        return suppPicSizes;
    }

    /**
     * Given a float value for mega-pixels, return an int value: the value is
     * rounded up when its fractional part is at least 0.8, otherwise it is
     * rounded down.
     * 
     * @param megaPixelValue
     * @return integer megapixel value
     */
    private static int getMegapixelValue(double megaPixelValue) {
        // Worked examples: 3.85 gives floor 3 and lower bound 3.8, so the upper bound 4.8 floors
        // to 4. 3.5 is below 3.8, so 3.8 floors to 3. 0.5 gives 0.
        int t_floor = (int)Math.floor(megaPixelValue);
        int t_ceiling = (int)Math.ceil(megaPixelValue);
        double mpx_lowerBound = t_floor + MEGAPIXEL_PLUS;
        double mpx_upperBound = t_ceiling + MEGAPIXEL_PLUS;
        if (mpx_lowerBound > megaPixelValue) {
            mpx_upperBound = mpx_lowerBound;
            mpx_lowerBound = mpx_lowerBound - 1;
        }

        int int_MegaPixel = (int)Math.floor(mpx_upperBound);

        return int_MegaPixel;
    }

    /**
     * Returns the max megapixel resolution from a list of camera picture sizes.
     * 
     * @param sizes
     * @return max megapixel size
     */
    private static Size getMaxMegapixelSize(List<Size> sizes) {
        double maxMegapixel = 0;
        Camera.Size maxSize = null;

        // The strict comparison keeps the first of several equal-area sizes. The result is null
        // for an empty list.
        for (Camera.Size sz : sizes) {
            double mpxl = (sz.width * sz.height) / 1000000.0;
            if (mpxl > maxMegapixel) {
                maxMegapixel = mpxl;
                maxSize = sz;
            }
        }

        return maxSize;
    }

    /**
     * Return the camera sixe object if VGA is supported by the camera,
     * otherwise null is returned.
     * 
     * @param camera
     * @return Size of VGA or null if not supported.
     */
    public static Size getSizeIfVGASupported(Camera camera) {
        Camera.Parameters params = camera.getParameters();
        List<Camera.Size> sizes = params.getSupportedPictureSizes();
        for (Camera.Size size : sizes) {
            // Only an exact 640x480 matches; a portrait 480x640 is not treated as VGA.
            if (size.width == 640 && size.height == 480) {
                return size;
            }
        }
        return null;
    }

    public static Map<String, Size> getMegapixelToPictureSizeMapping(
            Camera camera) {
        HashMap<String, Camera.Size> megapixelMap = 
        		new HashMap<String, Camera.Size>();
        List<Size> supportedSizes = getSupportedPictureSizes(camera);
        Size VGA = getSizeIfVGASupported(camera);
        if (VGA != null) {
            megapixelMap.put("VGA", VGA);
        }

        Size maxSize = getMaxMegapixelSize(supportedSizes);
        double maxMegapixel = (maxSize.height * maxSize.width) / 1000000.0;
        // The array has one slot per whole megapixel up to the rounded maximum, so every size's
        // bucket index fits. For example, 3264x2448 is 7.99 MP and lands in "8M", and 1280x720
        // (0.92 MP) lands in "1M".
        if (maxMegapixel > MEGAPIXEL_PLUS) {
            // Get max megapixel as an int value
            Camera.Size[] resolutions = new Camera.Size[getMegapixelValue(maxMegapixel) + 1];

            // Sort the megapixels into whole megapixel buckets.
            // If multiple resolutions land in the same megapixel bucket, use
            // larger of the two.
            for (Size sz : supportedSizes) {
                double mpxl = (sz.width * sz.height) / 1000000.0;
                int i_mpxl = getMegapixelValue(mpxl);

                if (resolutions[i_mpxl] != null) {
                    double r_mpxl = (resolutions[i_mpxl].height * resolutions[i_mpxl].width)
                            / 1000000.0;
                    // Each bucket keeps the larger area, and equal areas keep the first seen.
                    if (r_mpxl < mpxl) {
                        resolutions[i_mpxl] = sz;
                    }
                } else {
                    resolutions[i_mpxl] = sz;
                }
            }

            // Add resolutions to the megapixel map
            for (int i = 1; i < resolutions.length; i++) {
                // Bucket 0 holds sizes under 0.8 MP and is never listed, so 640x480 appears only
                // under "VGA".
                if (resolutions[i] != null) {
                    megapixelMap.put(i + "M", resolutions[i]);
                }
            }
        } else {
            // When even the largest size is at most 0.8 MP, sizes bigger than 640x480 in both
            // dimensions are keyed as "WxH", for example "1024x768".
            for (Size sz : supportedSizes) {
                if (sz.height > 480 && sz.width > 640) {
                    megapixelMap.put(sz.width + "x" + sz.height, sz);
                }
            }
        }

        return megapixelMap;
    }

    public static Size getDefaultPictureSize(Camera camera) {
        HashMap<String, Camera.Size> megapixelMap = 
        		new HashMap<String, Camera.Size>();
        List<Size> supportedSizes = getSupportedPictureSizes(camera);
        Size VGA = getSizeIfVGASupported(camera);
        if (VGA != null) {
            megapixelMap.put("VGA", VGA);
        }

        Size maxSize = getMaxMegapixelSize(supportedSizes);
        double maxMegapixel = (maxSize.height * maxSize.width) / 1000000.0;

        if (maxMegapixel > MEGAPIXEL_PLUS) {
            // Get max megapixel as an int value
            Camera.Size[] resolutions = new Camera.Size[getMegapixelValue(maxMegapixel) + 1];

            // Sort the megapixels into whole megapixel buckets.
            // If multiple resolutions land in the same megapixel bucket, use
            // larger of the two.
            for (Size sz : supportedSizes) {
                double mpxl = (sz.width * sz.height) / 1000000.0;
                int i_mpxl = getMegapixelValue(mpxl);

                if (resolutions[i_mpxl] != null) {
                    double r_mpxl = (resolutions[i_mpxl].height * resolutions[i_mpxl].width)
                            / 1000000.0;
                    if (r_mpxl < mpxl) {
                        resolutions[i_mpxl] = sz;
                    }
                } else {
                    resolutions[i_mpxl] = sz;
                }
            }

            // Default size is the max megapixel
            Size defaultSize = resolutions[resolutions.length - 1];
            // The last bucket always holds the largest size, since that size rounds to the top
            // index, so this is never null.
            return defaultSize;
        } else {
            
            // This returns the first supported size in list order, not the largest one.
            for (Size sz : supportedSizes) {
            	return sz;
            }
            return VGA;
        }
    }

    public static boolean isSupportAutoFocus(Camera camera) {
        Camera.Parameters params = camera.getParameters();
        return (params.getSupportedFocusModes()
                .contains(Camera.Parameters.FOCUS_MODE_AUTO));
    }

    public static boolean isSupportFlashOn(Camera camera) {
        Camera.Parameters params = camera.getParameters();
        List<String> suppflashmodes = params.getSupportedFlashModes();
        // The list is null when the camera reports no flash modes, which counts as no support.
        if (suppflashmodes != null) {
            if (suppflashmodes.contains(Camera.Parameters.FLASH_MODE_ON)) {
                return true;
            }
        }

        return false;
    }

    public static boolean isSupportFlashAuto(Camera camera) {
        Camera.Parameters params = camera.getParameters();
        List<String> suppflashmodes = params.getSupportedFlashModes();
        if (suppflashmodes != null) {
            if (suppflashmodes.contains(Camera.Parameters.FLASH_MODE_AUTO)) {
                return true;
            }
        }

        return false;
    }

    /**
     * getDefaultFlashMode
     * 
     * @param camera
     *            The android.hardware.Camera.
     * 
     * @return The default camera flash mode state.
     */
    public static String getDefaultFlashMode(Camera camera) {
        // The preference order is auto, then on, then off.
        if (isSupportFlashAuto(camera)) {
            return Camera.Parameters.FLASH_MODE_AUTO;
        } else if (isSupportFlashOn(camera)) {
            return Camera.Parameters.FLASH_MODE_ON;
        }
        return Camera.Parameters.FLASH_MODE_OFF;
    }

}
