/*
 * Reads a host name from a file named "datahost" in the external storage directory and returns its
 * whole content as a string, or null when the file is missing, cannot be read or is empty. It also
 * keeps a separate static host string, starting empty, that callers store and read through a
 * setter and getter.
 */
package com.teldelio.safeguard.util;

import android.util.Log;

import com.teldelio.safeguard.fs.SGEnvironment;
import com.teldelio.safeguard.fs.SGFile;
import com.teldelio.safeguard.fs.SGFileInputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class HttpUtils {

    private static final String TAG = "HttpUtils";
    /**
     * Starts as the empty string, not null, and stays so until setTVSHostHack is called; it is one
     * value shared by every caller in the process.
     */
    private static String tvsHostHack = "";

    public static String getHost() {
        
        String host = "";
        
        File dHostFile = SGFile.get(SGEnvironment.getExternalStorageDirectory(), "datahost");
        FileInputStream fis;
        try {
            fis = SGFileInputStream.create(dHostFile);
            StringBuffer sb = new StringBuffer();
            int c;
            
            // Each byte becomes one char, so the file is read as single-byte characters and a
            // trailing newline stays in the result.
            while( (c = fis.read()) != -1){
                sb.append((char) c);
            }
            fis.close();
            host = sb.toString();
        } catch (FileNotFoundException e) {
            Log.e(TAG, "Device Host File not found!");
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // A missing file, a failed read and an empty file all leave host empty here, so all three
        // end up returning null.
        if (host.equals("")) {
            Log.e(TAG, "PROBLEM!");
            host = null;
        }
        
        return host;
    }
    
    public static String getTVSHostHack() {
        return tvsHostHack;
    }
    
    public static void setTVSHostHack(String hackHost) {
        tvsHostHack = hackHost;
    }

}
