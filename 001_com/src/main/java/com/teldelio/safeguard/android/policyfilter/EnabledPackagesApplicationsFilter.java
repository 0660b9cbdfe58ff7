/*
 * Fills a policy's null enabled-application and enabled-package lists with defaults chosen by the
 * server version that the policy manager reports. The defaults are JSON array strings, which
 * Jackson parses into ArrayList<String>. When the version check passes, applications get eight
 * fixed entries and packages get one; otherwise both get an empty list. Lists that are already set
 * are left untouched.
 */
package com.teldelio.safeguard.android.policyfilter;

import android.content.Context;
import android.util.Log;

import com.teldelio.safeguard.android.SZAndroidClientFactory;
import com.teldelio.safeguard.android.messages.response.commandparameters.IComParPolicy;
import com.teldelio.safeguard.android.utils.SafeZoneUtils;

import java.util.ArrayList;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

public class EnabledPackagesApplicationsFilter extends PolicyFilter {

    private Context context;

    public EnabledPackagesApplicationsFilter(Context context) {
        this.context = context;
    }

    @Override
    protected void doFilter(IComParPolicy iComParPolicy) {
        String serverVersion = SZAndroidClientFactory.getPolicyMgr().getServerVersion(context);
        // A missing or empty version is treated as "5.3", so it gets the full default lists
        // instead of the empty ones.
        if (serverVersion == null || serverVersion.isEmpty()){
            serverVersion = "5.3";
        }
        String defaultValue;

        if (iComParPolicy.getEnabledApplications() == null) {
            defaultValue = defaultApplications(serverVersion);
            Log.d("EnabledPackagesApplicationsFilter", "Using default values for enabledApplications with value " + defaultValue);
            // Starting from an empty list means that a parse failure still stores a non-null list,
            // so later filters never see null here.
            ArrayList<String> defaultValueDeserialized = new ArrayList<String>();
            try {
                ObjectMapper mapper = new ObjectMapper();
                defaultValueDeserialized = mapper.readValue(defaultValue, new TypeReference<ArrayList<String>>(){});
            } catch (Exception e) {
                Log.e("EnabledPackagesApplicationsFilter", "exception while deserializing arraylist", e);
            }
            iComParPolicy.setEnabledApplications(defaultValueDeserialized);
        }


        if (iComParPolicy.getEnabledPackages() == null) {
            defaultValue = defaultPackages(serverVersion);
            Log.d("EnabledPackagesApplicationsFilter", "Using default values for enabledPackages with value " + defaultValue);
            // The package list follows the same steps as the application list above, including the
            // empty-list fallback on a parse error.
            ArrayList<String> defaultValueDeserialized = new ArrayList<String>();
            try {
                ObjectMapper mapper = new ObjectMapper();
                defaultValueDeserialized = mapper.readValue(defaultValue, new TypeReference<ArrayList<String>>(){});
            } catch (Exception e) {
                Log.e("EnabledPackagesApplicationsFilter", "exception while deserializing arraylist", e);
            }
            iComParPolicy.setEnabledPackages(defaultValueDeserialized);
        }
    }

    private String defaultPackages(String serverVersion) {
        // The comparison is left to SafeZoneUtils.isVersionAtLeast; when it returns false, the
        // default is the empty JSON array.
        if (SafeZoneUtils.isVersionAtLeast(serverVersion, "5.3")){
            return "[\"com.teldelio.safeguard.android.workspace\"]";
        } else {
            return "[]";
        }
    }

    private String defaultApplications(String serverVersion) {
        if (SafeZoneUtils.isVersionAtLeast(serverVersion, "5.3")){
            return "[\"com.teldelio.SafeZone.Mail\", \"com.teldelio.SafeZone.Contacts\", \"com.teldelio.SafeZone.Calendar\", \"com.teldelio.SafeZone.Browser\", \"com.teldelio.SafeZone.Camera\", \"com.teldelio.SafeZone.Photos\", \"com.teldelio.SafeZone.Docs\", \"com.teldelio.SafeZone.Settings\"]";
        } else {
            return "[]";
        }
    }
}
