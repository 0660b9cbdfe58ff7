/*
 * Lets other apps reach files through content URIs that mirror file URIs. toContentUri and
 * toFileUri convert between the two forms by swapping the scheme-and-authority prefix. openFile
 * maps an incoming content URI back to a path, passes that path through
 * PathTransform.getHashedFile and returns the descriptor from SGPipe.create. getType uses the same
 * mapping to infer a MIME type from the file name. Query, insert, delete and update do nothing, so
 * only openFile and getType do real work.
 */
package com.teldelio.safeguard.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.teldelio.safeguard.fs.PathTransform;
import com.teldelio.safeguard.fs.SGPipe;
import com.teldelio.safeguard.util.FileUtilities;

import java.io.File;
import java.io.FileNotFoundException;

public class SGFileProvider extends ContentProvider {
  @Override
  public boolean onCreate() {
    //called when an initial request is made to receive a ContentProvider.
    //simply return true, and life goes on!
    return true;
  }
  
  @Override
  public Cursor query( Uri contentUri, String[] projection,
      String selection, String[] selectionArgs, String sortOrder) {
    //don't need to use this, so simply return null
    return null;
  }

  @Override
  public String getType(Uri uri) {
    return FileUtilities.inferMimeType(toFileUri(uri).getLastPathSegment(), "");
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    //don't need to use this, so simply return null
    return null;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    //don't need to use this, so simply return 0
    return 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    //don't need to use this, so simply return 0
    return 0;
  }

  @Override
  public ParcelFileDescriptor openFile(
    Uri uri, String mode) throws FileNotFoundException {
    // Opens the file for pass-thru
	  uri = toFileUri(uri);
	  return SGPipe.create(PathTransform.getHashedFile(new File(uri.getPath())));
  }
  
  /**
   * This method converts a file URI to a content URI.
   * It looks for the prefix "file:///" and replaces it with the
   * string "content://com.teldelio.safeguard.sgfileprovider/"
   * 
   * @param uri the uri to convert to a content URI
   * @return the content URI, or null if the conversion didn't work.
   */
  public static Uri toContentUri(Uri uri) {
	  String string = uri.toString();
	  //Check that it is actually a file url 
	  String subString = string.substring(0, "file:///".length());
	  if(!subString.equals("file:///")) {
		  return null;
	  }
	  
	  string = string.replace("file:///", "content://com.teldelio.safeguard.sgfileprovider/");
	  return Uri.parse(string);
  }
  
  public static Uri toFileUri(Uri uri) {
	  String string = uri.toString();
	  //Check that it is actually a content url 
	  String subString = string.substring(0, "content://com.teldelio.safeguard.sgfileprovider/".length());
	  if(!subString.equals("content://com.teldelio.safeguard.sgfileprovider/")) {
		  return null;
	  }
	  
	  string = string.replace("content://com.teldelio.safeguard.sgfileprovider/", "file:///");
	  return Uri.parse(string);
  }
  
}
