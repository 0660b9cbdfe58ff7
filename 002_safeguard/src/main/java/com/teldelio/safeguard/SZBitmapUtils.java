package com.teldelio.safeguard;

import android.graphics.BitmapFactory;
import android.util.Log;

import com.drew.imaging.ImageMetadataReader;
import com.drew.imaging.ImageProcessingException;
import com.drew.metadata.Metadata;
import com.drew.metadata.exif.ExifIFD0Descriptor;
import com.drew.metadata.exif.ExifIFD0Directory;
import com.teldelio.safeguard.fs.SGFileInputStream;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Utility Class
 *  
 *
 */
public class SZBitmapUtils {

	private static String TAG = "SZUtils";
	
	/**
	 * Get bitmap options
	 * 
	 * @param file
	 * @return
	 */
	public static BitmapFactory.Options getBitmapOptionsOnly(File file) {
		try {
			// Initialize a new InputStream
			FileInputStream stream = SGFileInputStream.create(file.getAbsolutePath());
			// Initialize a new BitmapFactory.Options object to decode only the
			// image's boundaries
			BitmapFactory.Options options = new BitmapFactory.Options();
			// Only the bounds and MIME type are filled in and no pixels are allocated, so
			// decodeStream returns null here and that result is ignored.
			options.inJustDecodeBounds = true;
			// Decode the stream silently
			BitmapFactory.decodeStream(stream, null, options);
			stream.close();
			return options;
		} catch (FileNotFoundException ex) {
			Log.e(TAG, "getBitmapOptionsOnly", ex);
		} catch (IOException ex) {
			Log.e(TAG, "getBitmapOptionsOnly", ex);
		}
		// On any read failure the caller gets fresh options whose bounds were never decoded, not
		// null.
		return new BitmapFactory.Options();
	}

	
	/**
	 * Reads the EXIF IFD0 descriptor of an image file.
	 * 
	 * @param file
	 * @return the descriptor, or null on failure
	 */
	public static ExifIFD0Descriptor getExifIFD0Descriptor(File file){
		
		try {
			FileInputStream inp = SGFileInputStream.create(file);
			BufferedInputStream bis = new BufferedInputStream(inp);
			Metadata metadata = ImageMetadataReader.readMetadata(bis, false);
			bis.close();
			inp.close();
			ExifIFD0Directory directory = metadata.getDirectory(ExifIFD0Directory.class);
			return new ExifIFD0Descriptor(directory);
		} catch (FileNotFoundException ex) {
			Log.e(TAG, "getExifIFD0Descriptor", ex);
		}
		catch (ImageProcessingException e) {
			Log.e(TAG, "getExifIFD0Descriptor", e);
		} catch (IOException e) {
			Log.e(TAG, "getExifIFD0Descriptor", e);
		}catch (Exception e) {
			// Any other failure, including a runtime exception from the parser, also yields null
			// rather than propagating.
			Log.e(TAG, "getExifIFD0Descriptor", e);
		}
		return null;
	}
	
	/**
	 * Reads the EXIF IFD0 descriptor of raw image data.
	 * 
	 * @param rawImage
	 * @return the descriptor, or null on failure
	 */
	public static ExifIFD0Descriptor getExifIFD0Descriptor(byte[] rawImage){

		
		// A null array fails in the ByteArrayInputStream constructor and is caught by the final
		// catch, so the method returns null.
		try {
			ByteArrayInputStream bytesInptStrm = new ByteArrayInputStream(rawImage);
			BufferedInputStream bis = new BufferedInputStream(bytesInptStrm);
			Metadata metadata = ImageMetadataReader.readMetadata(bis, false);
			bis.close();
			bytesInptStrm.close();
			ExifIFD0Directory directory = metadata.getDirectory(ExifIFD0Directory.class);
			return new ExifIFD0Descriptor(directory);
		} catch (FileNotFoundException ex) {
			Log.e(TAG, "getExifIFD0Descriptor", ex);
		}
		catch (ImageProcessingException e) {
			Log.e(TAG, "getExifIFD0Descriptor", e);
		} catch (IOException e) {
			Log.e(TAG, "getExifIFD0Descriptor", e);
		}catch (Exception e) {
			Log.e(TAG, "getExifIFD0Descriptor", e);
		}
		return null;
	}
	
	/**
	 * Maps an orientation description to a rotation angle in degrees.
	 * 
	 * @param oriString
	 * @return 90, 180, 270 or 0
	 */
	public static int getImageRotation(String oriString){
		// This uses substring matching, checked in this order, and the first hit wins. For example
		// "Rotate 270 CW" gives 270, and a string with no angle gives 0. A null string throws.
		if(oriString.contains("90")){
			return 90;
		}
		else if(oriString.contains("180")){
			return 180;
		}
		else if(oriString.contains("270")){
			return 270;
		}
		else{
			return 0;
		}
	}
}
