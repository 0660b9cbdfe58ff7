package com.teldelio.safeguard.util;

import android.os.Handler;

import com.teldelio.safeguard.AppLogger;
import com.teldelio.safeguard.fs.FileSystemConstants;
import com.teldelio.safeguard.fs.SGFile;
import com.teldelio.safeguard.fs.SGFileOutputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Copies a file into the DOCUMENTS_PATH folder under a name that does not clash, then removes the
 * source.
 */
public class CopyFileToSFS {
    
    private static final String TAG = CopyFileToSFS.class.getCanonicalName();
    
    /**
     * Must run on a thread with a Looper, because new Handler() needs one. Any IOException is
     * logged and rethrown unchecked.
     */
    public static void copyToDocsFolder(String sourceFilePath) {
        String defaultPath = FileSystemConstants.DOCUMENTS_PATH;
        FileInputStream in = null;
        FileOutputStream out = null;
        
        try {
            if(!SGFile.get(defaultPath).exists()) {
                SGFile.get(defaultPath).mkdirs(); 
            }
            
            // Keeps the text after the last '/'. A path without '/' is kept whole, since
            // lastIndexOf gives -1.
            String fileName = sourceFilePath.substring(sourceFilePath.lastIndexOf("/") + 1);
            // After 30 clashes this returns the original name, which may already exist in the
            // folder.
            final String nextFileName = getNextDownloadFileName(defaultPath, fileName);
            
            final File srcFile = new File(sourceFilePath);
            final File dstFile = SGFile.get(defaultPath, nextFileName);
            in = new FileInputStream(srcFile);
            out = SGFileOutputStream.create(dstFile);
            
            //Get the content of the source file and append to the destination file.
            byte[] buf = new byte[1024];
            int len;
            
            // read returns -1 at end of stream, so the loop copies until then.
            while ((len = in.read(buf)) > 0){
                out.write(buf, 0, len);
            }
            
            in.close();
            out.close();
            
            //After successfully copying, delete the source file after a short delay.
            Handler handler = new Handler();
            // The deletion runs 500 ms later on the calling thread's Looper. Its result is
            // ignored.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    srcFile.delete();  
                }
            }, 500);
            
        } catch (IOException e) {
            AppLogger.error(TAG, "Failed to open source or destination file.", e);
            throw new RuntimeException(e);
        }
    }
    
    public static void createFolderDocs(){
        String defaultPath = FileSystemConstants.DOCUMENTS_PATH;
        if(!SGFile.get(defaultPath).exists()) {
            SGFile.get(defaultPath).mkdirs(); 
        }
    }
    
    /** Returns next available download file name in the given directory. Given the name of the download file
     * (e.g. "myfile.txt"), a sequence number is appended before the last "." until a name is found that doesn't
     * exist in the directory (e.g. "myfile-1.txt", "myfile-2.txt", etc). If no free name is found after 30 tries,
     * the original name is returned. <br>
     * <br>
     * <strong>Examples</strong> <br>
     * Given: "myfile.txt". Returns "myfile.txt -> myfile-1.txt -> myfile-2.txt".<br>
     * Given: "myfile". Returns "myfile -> myfile-1 -> myfile-2".<br>
     * Given: "myfile.txt.zip". Returns "myfile.txt.zip -> myfile.txt-1.zip -> myfile.txt-2.zip". <br>
     * 
     * @param directory full path to look to exisiting files.
     * @param fileName the requested file name.
     * @return next sequential file name. */
    private static String getNextDownloadFileName(String directory, final String fileName) {
        // Append an index before the last '.' character.
        String fileNameWithSeqNum;
        // A dot at index 0 gives an empty base, so ".profile" becomes "-1.profile".
        final int idx = fileName.lastIndexOf(".");
        if (idx == -1) {
            fileNameWithSeqNum = fileName;
        } else {
            fileNameWithSeqNum = fileName.substring(0, idx);
        }

        final String rest;
        if (idx == -1) {
            rest = "";
        } else {
            rest = fileName.substring(idx);
        }

        String generatedFilename = fileNameWithSeqNum + rest;

        // This number is used to create sequence for duplicate names; the first one appended is 1.

        int idxSeqnum = 0;

        
        // The plain name is tried first. If "myfile.txt" and "myfile-1.txt" exist, the result is
        // "myfile-2.txt".
        while (SGFile.get(directory + "/" + generatedFilename).exists()) {
            idxSeqnum++;
            generatedFilename = fileNameWithSeqNum + "-" + idxSeqnum + rest;
            // Suffixes 1 through 30 are checked. Reaching 31 ends the search without checking it.
            if(idxSeqnum > 30){
                break;
            }
        }

        // if we reached the max counter, just go with original. 
        if(idxSeqnum > 30){
            generatedFilename = fileName;
        }
        
        return generatedFilename;
    }
}
