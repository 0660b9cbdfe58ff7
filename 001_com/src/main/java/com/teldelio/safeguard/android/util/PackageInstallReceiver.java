/*
 * On package-added or package-replaced broadcasts, takes the package name from the intent's
 * "package:" data URI and passes it in a one-element list to SafeZoneUtils.updatePackageStates;
 * other actions are only logged.
 */
package com.teldelio.safeguard.android.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.teldelio.safeguard.android.utils.SafeZoneUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class PackageInstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Strips the scheme prefix, so "package:com.example.app" becomes "com.example.app".
        String packageName = intent.getDataString().substring("package:".length());
        String action = intent.getAction();
        boolean replace = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
        Log.d("PackageInstallReceiver", "pacakageName = " + packageName + ", action= " + action + " , replacing = "+ replace);

        // An app update can deliver both ADDED with EXTRA_REPLACING and REPLACED, so the same
        // package may be updated twice.
        if (action.equals(Intent.ACTION_PACKAGE_ADDED) || action.equals(Intent.ACTION_PACKAGE_REPLACED)) {
            ArrayList<String> pkList = new ArrayList<String>(Arrays.asList(new String[]{packageName}));
            SafeZoneUtils.updatePackageStates(context, pkList);
        }
    }
}
