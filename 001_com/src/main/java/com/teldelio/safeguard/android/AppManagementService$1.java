/*
 * Ends a stored CAC login session on a background thread when the container locks.
 * activityStopCheckin creates one instance per lock and executes it. Nothing happens unless a
 * password is set, and the FastCAC service is called only when a session string exists and FastCAC
 * is both available and bound.
 */
package com.teldelio.safeguard.android;

import android.content.Context;
import android.os.AsyncTask;

import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.cac.FastCACInterface;

class AppManagementService$1 extends AsyncTask<Void, Void, Void> {


    private final Context context;
    private final AppPreferences preferences;
    final AppManagementService service;

    AppManagementService$1(AppManagementService service, AppPreferences preferences, Context context) {
        this.service = service;
        this.preferences = preferences;
        this.context = context;
    }

    @Override
    protected Void doInBackground(Void[] v) {
        if(preferences.isPasswordSet()) {
            //clear external resource
            //check if FastCAC is there
            String tmpLoginCacSession = SZSecurityLibFactory.getSqlCipherManager().getAndClearCacSession();
            if((tmpLoginCacSession != null)
                    && (FastCACInterface.fastCacAvailable && FastCACInterface.fastCacBound)) {
                int retVal = FastCACInterface.exitSessionViaService(tmpLoginCacSession, context);
                // Any return value other than 1 is only logged; the task still finishes normally.
                if(retVal != 1) {
                    Logger.error("AppManagementService", "exitSessionThroughService returned " + retVal);
                }
            }
        }
        return null;
    }
}
