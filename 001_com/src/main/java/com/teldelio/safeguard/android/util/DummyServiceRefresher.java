/*
 * Forces a state change on this package's DummyService component by disabling it and then at once
 * re-enabling it through PackageManager. The component always ends up enabled, and its class name
 * is a fixed string that must match the service's real name.
 */
package com.teldelio.safeguard.android.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public class DummyServiceRefresher {

    public static void refreshDummyService(Context context) {
        PackageManager pm = context.getPackageManager();
        ComponentName serviceComponentName =
                new ComponentName(context.getPackageName(),
                        "com.teldelio.safeguard.android.DummyService");
        // Flags 0 means DONT_KILL_APP is not passed to either call.
        pm.setComponentEnabledSetting(serviceComponentName,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);

        /*
         * Re-enable the component right after disabling it.
         */
        pm.setComponentEnabledSetting(serviceComponentName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
    }
}
