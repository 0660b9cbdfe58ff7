/*
 * Decides which sibling packages of this app may run alongside it. It checks signing keys, a
 * shared UID and process, and per-component version lists read from each package's
 * ms_version_control XML resource. updatePackageStates is the entry point: it collects
 * same-signer, same-process, same-UID packages through getSharedUidPackages, keeps the candidate
 * slave packages whose version lists are compatible with this package's own, and then enables or
 * disables each collected package. Every signature test ends in isSignatureMatching, which
 * compares RSA public key moduli. The slaveDisabled preference records disable and enable
 * decisions for slave packages and is read back through isSlaveDisabled.
 */
package com.teldelio.safeguard.android.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.security.auth.x500.X500Principal;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Utility methods for handling SafeZone master and slave packages.
 **/
public  class SafeZoneUtils
{
    /**
     * Reads the flag from the app preferences file on every call, defaulting to false when it was
     * never written, and stores it in the static field before returning it.
     */
    public static boolean isSlaveDisabled(Context context) {
        final SharedPreferences prefs = context.getSharedPreferences("com.teldelio.safeguard.android.appprefs", 0);
        SafeZoneUtils.slaveDisabled = prefs.getBoolean("slaveDisabled", false);

        return SafeZoneUtils.slaveDisabled;
    }
    /**
     * Writes with commit, so the value is on disk when this returns; the static field is not
     * updated here and only changes on the next isSlaveDisabled call.
     */
    public static void setSlaveDisabled(final Context context, final boolean value) {
        final SharedPreferences prefs = context.getSharedPreferences("com.teldelio.safeguard.android.appprefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("slaveDisabled", value);
        editor.commit();
    }

    /**
     * Holds the value last read by isSlaveDisabled.
     */
    private static boolean slaveDisabled = false;
    /**
     * Subject name carried by the platform's default debug signing certificate; the check below
     * compares it with X500Principal equality rather than by string.
     */
    private static final X500Principal debugPrincipal = new X500Principal("CN=Android Debug,O=Android,C=US");

    public static boolean isSignedWithDebugKey(final Context context)
    {
        boolean isDebug = false;

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);

            CertificateFactory certFactory = CertificateFactory.getInstance("X.509");

            // Becomes true as soon as any one of this package's signing certificates has exactly
            // the debug subject; a failed package lookup or certificate parse yields false.
            for (int i = 0; i < packageInfo.signatures.length; i++) {
                final X509Certificate cert = (X509Certificate) certFactory.generateCertificate(new ByteArrayInputStream(packageInfo.signatures[i].toByteArray()));

                if (cert.getSubjectX500Principal().equals(debugPrincipal)) {
                    isDebug = true;
                    break;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            isDebug = false;
        } catch (CertificateException e) {
            isDebug = false;
        }

        return isDebug;
    }

    public static boolean isSignatureMatching(final Context context, final Signature checkedSignature) {
        boolean isSignatureMatching = false;

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            CertificateFactory certFactory = CertificateFactory.getInstance("X.509");

            // Only the first signature of this package is used; two certificates match when their
            // RSA public key moduli are equal, so the certificates themselves may differ as long
            // as the key is the same.
            X509Certificate cer = (X509Certificate) certFactory.generateCertificate(new ByteArrayInputStream(packageInfo.signatures[0].toByteArray()));
            RSAPublicKey key = (RSAPublicKey) cer.getPublicKey();
            BigInteger modulus = key.getModulus();
            final BigInteger myModulus = modulus;

            cer = (X509Certificate) certFactory.generateCertificate(new ByteArrayInputStream(checkedSignature.toByteArray()));
            key = (RSAPublicKey) cer.getPublicKey();
            modulus = key.getModulus();
            final BigInteger checkedModulus = modulus;

            isSignatureMatching = checkedModulus.equals(myModulus);
        } catch (Exception e) {
            Log.d("SafeZoneUtils", "isSignatureMatching", e);
            isSignatureMatching = false;
        }

        return isSignatureMatching;
    }

    public static boolean isPackageSignatureMatching(final Context context, final String packageName) {
        boolean isSignatureMatching = false;

        try {
            // The package context is created only to reach a package manager for the other
            // package; a SecurityException is reported as no match without logging, and any other
            // exception, such as an unknown package name, is logged and also leaves the result
            // false.
            final Context packageContext = context.createPackageContext(packageName, Context.CONTEXT_INCLUDE_CODE);
            PackageInfo packageInfo = packageContext.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);

            // Compares only the other package's first signature against this package's first
            // signature.
            isSignatureMatching = isSignatureMatching(context, packageInfo.signatures[0]);
        } catch (SecurityException e) {
            isSignatureMatching = false;
        } catch (Exception e) {
            Log.d("SafeZoneUtils", "isSignatureMatching exception", e);
        }

        return isSignatureMatching;
    }

    public static ArrayList<ActivityInfo> getSlaveActivities(final Context context) {
        PackageManager pm = context.getPackageManager();

        String packageName = context.getPackageName();
        // For package "a.b" the query uses action "a.b.SLAVE" with category "a.b.TELDELIO_SLAVE".
        String action = packageName + ".SLAVE";
        String category = packageName + ".TELDELIO_SLAVE";
        Intent i = new Intent(action, null);
        i.addCategory(category);

        // Only activities from packages whose first signature shares this package's RSA modulus
        // are kept, in the order the package manager returned them.
        List<ResolveInfo> list = pm.queryIntentActivities(i, 0);
        ArrayList<ActivityInfo> activities = new ArrayList<ActivityInfo>();
        for (int j = 0; j < list.size(); j++) {
            final ApplicationInfo applicationInfo = list.get(j).activityInfo.applicationInfo;
            final ActivityInfo activityInfo = list.get(j).activityInfo;

            // Make sure that all slave applications are signed with the same key
            if (isPackageSignatureMatching(context, applicationInfo.packageName))
                activities.add(activityInfo);
        }

        return activities;
    }

    public static HashSet<String> getSharedUidPackages(final Context context)
    {
        final PackageManager packageManager = context.getPackageManager();
        final HashSet<String> uidPackages = new HashSet<String>();
        PackageInfo myPackageInfo;

        try {
            // If this package's own info cannot be read, the result is an empty set, so
            // updatePackageStates then changes no package.
            myPackageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_GIDS | PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("SafeZoneUtils", "Can't retreive packageInfo for my own package", e);
            return uidPackages;
        }

        // A package is kept only when it passes the signature check, runs under the same process
        // name, has the same uid and is not this package itself; the signature check runs first
        // for every installed package and creates a package context each time.
        final List<PackageInfo> installedPackages = packageManager.getInstalledPackages(PackageManager.GET_GIDS | PackageManager.GET_SIGNATURES);
        for (final PackageInfo installedPackageInfo : installedPackages) {

            // Add this package only if matched conditions
            if ((isPackageSignatureMatching(context, installedPackageInfo.packageName)) &&
                (myPackageInfo.applicationInfo.processName.equals(installedPackageInfo.applicationInfo.processName)) &&
                (myPackageInfo.applicationInfo.uid == installedPackageInfo.applicationInfo.uid) &&
                (!myPackageInfo.packageName.equals(installedPackageInfo.packageName)))
            {
                uidPackages.add(installedPackageInfo.packageName);
            }
        }

        return uidPackages;
    }

    // Get set of packages that are compatible with me
    private static HashSet<String> getCompatiblePackages(final Context context, final ArrayList<String> slaveActivityPackages)
    {
        final HashSet<String> result = new HashSet<String>();
        // This package's own version map is read once and reused for every candidate.
        HashMap<String, ArrayList<Integer>> masterMap = readVersionControl(context, false, context.getPackageName());

        for (String otherPackageName : slaveActivityPackages) {
            try {
                // The candidate's map is read through its own package context, so getXml resolves
                // the resource id against that package's resources.
                HashMap<String, ArrayList<Integer>> otherMap = readVersionControl(context.createPackageContext(otherPackageName, Context.CONTEXT_INCLUDE_CODE), true, otherPackageName);
                if (areVersionsCompatible(masterMap, otherMap)) {
                    result.add(otherPackageName);
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.d("SafeZoneUtils", otherPackageName + " not found");
            } catch (SecurityException e) {
                Log.d("SafeZoneUtils", otherPackageName + " was not signed with this signer's key");
            }
        }

        return result;
    }

    // Do the actual versions compatibility check
    private static boolean areVersionsCompatible(final HashMap<String, ArrayList<Integer>> masterVersions, final HashMap<String, ArrayList<Integer>> otherVersions)
    {
        // The result is true only when the two maps share at least one component name and every
        // shared component is compatible; components present on one side only are skipped, and an
        // empty or non-overlapping slave map gives false.
        boolean result = false;

        for (Map.Entry<String, ArrayList<Integer>> entry : otherVersions.entrySet()) {
            String key = entry.getKey();
            ArrayList<Integer> value = entry.getValue();
            int slaveCurrentVersion = value.get(0);

            ArrayList<Integer> masterValue = masterVersions.get(key);
            if (masterValue == null)
                continue;

            int masterCurrentVersion = masterValue.get(0);
            // Compatible when either side lists the other's current version: master [3, 2] and
            // slave [2] match because the master also supports 2, while master [3] and slave [2,
            // 1] do not.
            if (masterValue.contains(slaveCurrentVersion) || value.contains(masterCurrentVersion)) {
                result = true;
            } else {
                Log.i("SafeZoneUtils", "incompatible component detected, component name = " + key + ", slave current version = " +
                        slaveCurrentVersion + ", master current version = " + masterCurrentVersion);
                result = false;
                break;
            }
        }

        return result;
    }

    // Read version control information from XML file
    private static HashMap<String, ArrayList<Integer>> readVersionControl(final Context context, final boolean isAlien, final String packageName)
    {
        HashMap<String, ArrayList<Integer>> versions = new HashMap<String, ArrayList<Integer>>();
        try {
            // Looks the resource up by name in the named package; a missing resource gives id 0,
            // getXml then throws Resources.NotFoundException, and the catch below turns that into
            // an empty map.
            final int resId = context.getPackageManager().getResourcesForApplication(packageName).getIdentifier("ms_version_control", "xml", packageName);
            final XmlResourceParser parser = context.getResources().getXml(resId);

            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String tagName = parser.getName();
                    if (tagName.equals("VersionControlItem")) {
                        String componentName = "";
                        String otherSupportedVersionsStr = "";
                        int versionNumber = -1;
                        ArrayList<Integer> tmpAL = new ArrayList<>();
                        for (int i = 0; i < parser.getAttributeCount(); i++) {
                            if (parser.getAttributeName(i).equals("component_name"))
                                componentName = parser.getAttributeValue(i);
                            if (parser.getAttributeName(i).equals("version_number"))
                                versionNumber = Integer.parseInt(parser.getAttributeValue(i));
                            if (parser.getAttributeName(i).equals("other_supported_version_numbers"))
                                otherSupportedVersionsStr = parser.getAttributeValue(i);
                        }
                        // Each list starts with the current version, or -1 when that attribute is
                        // absent, followed by the comma-separated other versions; version_number 3
                        // with other_supported_version_numbers "2,1" gives [3, 2, 1].
                        tmpAL.add(versionNumber);
                        if (!otherSupportedVersionsStr.equals("")) {
                            String[] tmpVerArray = otherSupportedVersionsStr.split(",");
                            for (String s : tmpVerArray)
                                tmpAL.add(Integer.parseInt(s));
                        }
                        // A repeated component name replaces the earlier entry.
                        versions.put(componentName, tmpAL);
                    }
                }

                eventType = parser.next();
            }
        } catch (XmlPullParserException ex) {
            Log.d("SafeZoneUtils", "caught exception while parsing xml", ex);
        } catch (IOException ex) {
            Log.d("SafeZoneUtils", "caught exception while parsing xml", ex);
        } catch (Resources.NotFoundException ex) {
            Log.d("SafeZoneUtils", "xml file not found", ex);
        } catch (PackageManager.NameNotFoundException ex) {
            Log.d("SafeZoneUtils", "caught package not found exception", ex);
        }

        return versions;
    }

    // Apply enable/disable policy for given set of packages
    private static void applyPackageStates(final Context context, final ArrayList<String> packageNames, final HashSet<String> compatiblePackages, final ArrayList<String> slaveActivityPackages)
    {
        // Each package is handled on its own; an exception for one, for instance a
        // SecurityException from setApplicationEnabledSetting, is logged and the loop moves on to
        // the next.
        for (String pkg : packageNames) {
            try {
                if (compatiblePackages.contains(pkg)) {
                    Log.d("SafeZoneUtils", "enabling package : " + pkg);
                    // DONT_KILL_APP leaves running processes of the package alive while its
                    // enabled state changes.
                    context.getPackageManager().setApplicationEnabledSetting(pkg, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    // Enabling any compatible package clears the flag, while disabling sets it
                    // only for packages in the candidate slave list, so the stored value comes
                    // from whichever of these writes ran last in the set's iteration order.
                    setSlaveDisabled(context, false);
                } else {
                    Log.d("SafeZoneUtils", "disabling package : " + pkg);
                    context.getPackageManager().setApplicationEnabledSetting(pkg, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    if (slaveActivityPackages.contains(pkg))
                        setSlaveDisabled(context, true);
                }
            } catch (Exception e) {
                Log.d("SafeZoneUtils", "Exception in disableApps", e);
            }
        }
    }

    public static void updatePackageStates(final Context context, final ArrayList<String> slaveActivityPackages)
    {
        final HashSet<String> sharedUidPackages = getSharedUidPackages(context);
        // Only shared-UID packages are touched: one that is not in slaveActivityPackages can never
        // be compatible and is disabled, while a candidate outside the shared-UID set is checked
        // but left unchanged.
        final ArrayList<String> targetPackage = new ArrayList<String>();
        targetPackage.addAll(sharedUidPackages);

        final HashSet<String> compatiblePackages = getCompatiblePackages(context, slaveActivityPackages);
        applyPackageStates(context, targetPackage, compatiblePackages, slaveActivityPackages);
    }

    // Returns whether the dotted version string currentVersion is at least minWantedVersion
    public static boolean isVersionAtLeast(final String currentVersion, final String minWantedVersion)
    {
        // Compares numeric dot-separated parts from left to right, so 1.10 is above 1.9 and the
        // first differing part decides; a non-numeric part makes Integer.parseInt throw
        // NumberFormatException to the caller.
        String[] currentVerArray = currentVersion.split("\\.");
        String[] minWantedVerArray = minWantedVersion.split("\\.");

        final int len;
        if (currentVerArray.length <= minWantedVerArray.length)
            len = currentVerArray.length;
        else
            len = minWantedVerArray.length;

        for (int i = 0; i < len; i++) {
            if (Integer.parseInt(currentVerArray[i]) < Integer.parseInt(minWantedVerArray[i]))
                return false;
            else if (Integer.parseInt(currentVerArray[i]) > Integer.parseInt(minWantedVerArray[i]))
                return true;
        }

        // When the current version has fewer parts, the missing ones count as zero: 1.2 is at
        // least 1.2.0 but not 1.2.1, while a current version with extra parts, such as 1.2.5
        // against 1.2, passes.
        if (currentVerArray.length < minWantedVerArray.length) {
            for (int j = len; j < minWantedVerArray.length; j++) {
                if (Integer.parseInt(minWantedVerArray[j]) > 0)
                    return false;
            }
        }

        return true;
    }
}
