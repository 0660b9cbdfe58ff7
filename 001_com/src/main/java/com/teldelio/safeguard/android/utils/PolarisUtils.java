/*
 * Chooses which document viewer activity opens a file, and decides whether a URL's extension is
 * openable or editable. It prefers an enterprise viewer found by an intent query whose package
 * signature matches this app's, and otherwise uses a viewer activity inside this app. Which
 * extension list applies depends on whether that enterprise package is present; editable
 * extensions come from a resource array and apply only when it is. It also takes file names and
 * extensions from paths and empties the viewer's temp folder under the app's files directory.
 */
package com.teldelio.safeguard.android.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;

import com.teldelio.safeguard.SZSecurityLibFactory;

import java.io.File;
import java.util.List;

public class PolarisUtils {
    // permitted extensions from Polaris for stand-along Polaris viewer solution
    private static final String[] OPENABLE_EXTENSIONS_VIEWER = new String[] {
        ".doc", ".docx", ".ppt", ".pptx", ".xls", ".xlsx", ".hwp", ".pdf", ".txt"
    };

    // permitted extensions from Polaris for Polaris enterprise
    private static final String[] OPENABLE_EXTENSIONS_ENTERPRISE = new String[] {
        ".doc", ".docx", ".dot", ".dotx", ".ppt", ".pptx", ".pps", ".ppsx", ".pot", ".potx",
        ".xls", ".xlsx", ".xltx", ".csv", ".hwp", ".pdf", ".txt", ".asc", ".rtf"
    };

    // editable formats from Polaris
    public static final String[] EDITABLE_EXTENSIONS = new String[] {
        ".doc", ".docx", ".ppt", ".pptx", ".xls", ".xlsx", ".txt"
    };

    /**
     * Values sent under EXTRA_COMMAND.
     */
    public static String OPEN_DOCUMENT = "open_document";
    public static String NEW_DOCUMENT = "new_document";
    public static String READ_ONLY = "read_only";

    /**
     * Extra keys under which openPolaris passes the command and the file path.
     */
    public static String EXTRA_COMMAND = "command";
    public static String EXTRA_FILEPATH = "filepath";


    /**
     * Appended to this app's package name to form the query action: package p gives action
     * p.POLARIS, with category p.TELDELIO_SLAVE.
     */
    public static final String POLARIS_INTENT_ACTION_POSTFIX = ".POLARIS";
    /**
     * Folder under getFilesDir() that deleteTempFiles empties.
     */
    public static final String TEMP_FOLDER_PATH = "/Polaris/";

    private static final String POLARIS_ENTERPRISE_ACTIVITY = "com.teldelio.polaris.enterprise.PolarisActivity";
    private static final String POLARIS_VIEWER_ACTIVITY = "com.teldelio.polaris.viewer.PolarisActivity";

    /**
     * @param {Context}
     * @return {String} null if polaris enterprise is not found 
     */
    public static String getPolarisEnterprisePackage(Context context) {  
        ActivityInfo polarisEnterpriseActivity = getPolarisEnterpriseActivity(context);
        return polarisEnterpriseActivity != null ? polarisEnterpriseActivity.packageName : null;
    }

    /**
     * @param {Context}
     * @return {Object} null if polaris enterprise is not found 
     */
    private static ActivityInfo getPolarisEnterpriseActivity(Context context) {
        // The first resolved activity that passes both the signature check and a case-insensitive
        // class name match is returned; null if none does.
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        String action = packageName + POLARIS_INTENT_ACTION_POSTFIX;
        String category = packageName + ".TELDELIO_SLAVE";

        Intent intent = new Intent(action, null);
        intent.addCategory(category);
        List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(intent, 0);

        // only import the Polaris component from Polaris enterprise package with the same public key
        ActivityInfo importedActivity = null;
        for (int i = 0; i < resolveInfoList.size(); i++) {
            ResolveInfo resolveInfo = resolveInfoList.get(i);
            ActivityInfo activityInfo = resolveInfo.activityInfo;

            if (SafeZoneUtils.isPackageSignatureMatching(context, activityInfo.packageName)
                    && activityInfo.name.equalsIgnoreCase(POLARIS_ENTERPRISE_ACTIVITY)) {
                importedActivity = activityInfo;
                break;
            }
        }

        return importedActivity;
    }

    /**
     * Each call runs the package manager query again.
     */
    public static boolean isPolarisEnterpriseInstalled(Context context) {
        return getPolarisEnterpriseActivity(context) != null;
    }

    public static void openPolaris(Activity activity, String command, String filePath) {
        Intent i = new Intent();
        // When installed, the query runs twice, once here and once for the package name. The
        // enterprise activity gets an explicit component; otherwise the viewer class is resolved
        // inside this app's package.
        if (isPolarisEnterpriseInstalled(activity)) {
            i.setComponent(new ComponentName(getPolarisEnterprisePackage(activity), POLARIS_ENTERPRISE_ACTIVITY));
        } else {
            i.setClassName(activity, POLARIS_VIEWER_ACTIVITY);
        }
        i.putExtra(EXTRA_COMMAND, command);
        i.putExtra(EXTRA_FILEPATH, filePath);
        activity.startActivity(i);
    }

    /**
     * Matching is a lowercase suffix test that includes the dot, so "Report.PDF" matches ".pdf"
     * but "file.pdfx" does not.
     */
    public static boolean isOpenableUrlExcludingImages (Context context, String url) {
        String[] openableExtensions = isPolarisEnterpriseInstalled(context)
            ? OPENABLE_EXTENSIONS_ENTERPRISE
            : OPENABLE_EXTENSIONS_VIEWER;

        for (String ext : openableExtensions) {
            if (url.toLowerCase().endsWith(ext)) return true;
        }

        return false;
    }

    public static boolean isOpenableUrl (Context context, String url) {
        // Images count as openable whichever viewer is present.
        return isOpenableUrlExcludingImages(context, url) || FileManagerUtils.isImage(url);
    }
    
    public static boolean isEditableUrl (Context context, String url) {
        if (isPolarisEnterpriseInstalled(context)) {
            Resources res = context.getResources();
            String[] extensions = res.getStringArray(PolarisResourceIds.polaris_editable_extensions);
            for (String ext : extensions) {
                // Only the URL is lowercased, so resource entries match only if they are written
                // in lowercase.
                if (url.toLowerCase().endsWith(ext)) return true;
            }  
        }
         
        return false;
    }

    /**
     * Takes the part after the last slash: "a/b.txt" gives "b.txt", and "b.txt" without a slash
     * gives null.
     */
    public static String getFileName(String url) {
        String fileName = null;
        int lastIndex = url.lastIndexOf("/");
        if (lastIndex >= 0) {
            fileName = url.substring(lastIndex + 1);
        }
        return fileName;
    }

    /**
     * Takes the part after the last dot, lowercased: "x.Tar.GZ" gives "gz" and "dir.v2/file" gives
     * "v2/file"; no dot gives null.
     */
    public static String getFileExtension(String url) {
        String fileExtension = null;
        int lastIndex = url.lastIndexOf(".");
        if (lastIndex >= 0) {
            fileExtension = url.substring(lastIndex + 1).toLowerCase();
        }
        return fileExtension;
    }


    /**
     * Method deleteTempFiles, this method deletes all the files from Polaris Temp Folder .
     */
    public static boolean deleteTempFiles () {
        // Only top-level entries are deleted; the result is false if any delete fails.
        boolean status = true;
        
        String polarisTempFolderPath = SZSecurityLibFactory.getContext().getFilesDir().getPath() + TEMP_FOLDER_PATH;
        
        File polarisTempFolder = new File(polarisTempFolderPath);
        if (polarisTempFolder.exists()) {                       
            for(File file : polarisTempFolder.listFiles()) {
                if (file.exists()) {
                    // delete() comes first so every file is still attempted after an earlier
                    // failure.
                    status = file.delete() && status;
                }
            }
        }
        
        return status;
    }

    public enum OpenPolarisType {
        FALSE, EDIT, PREVIEW
    }

}
