package com.telravio.appmanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.telravio.auth.config.ConfigUriBuilder;
import com.telravio.mdm.AgentConfigProvider;
import com.telravio.sso.SsoAuthService;
import com.teldelio.safeguard.android.AppHost;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Test helper: installs the stand-in MDM agent (its package, its two config providers and the
 * sign-in service it answers with) into the Robolectric app, as Android finds another app's
 * components, and acts as the agent: enrols the device, pushes settings, posts commands.
 */
public final class TelravioAgent {

    public static final String PACKAGE = "com.telravio.mdm.samsung";

    public final Application app = RuntimeEnvironment.getApplication();
    public final ConfigUriBuilder uris = new ConfigUriBuilder(app);
    public SsoAuthService sso;

    public TelravioAgent() {
        // ManagedApp keeps one instance for the process, bound to the first test's context.
        AppHost.newProcess();
    }

    public TelravioAgent install() {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        pm.installPackage(info);
        Robolectric.setupContentProvider(AgentConfigProvider.class, "com.telravio.defaultConfig");
        Robolectric.setupContentProvider(AgentConfigProvider.class, "com.telravio.appconfig");
        ComponentName service = new ComponentName(PACKAGE, SsoAuthService.class.getName());
        pm.addServiceIfNotPresent(service);
        IntentFilter filter = new IntentFilter("com.telravio.sso.auth");
        filter.addCategory("com.telravio.sso.auth.type.activedirectory");
        pm.addIntentFilterForService(service, filter);
        sso = Robolectric.setupService(SsoAuthService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(service, sso.onBind(null));
        // ServiceManager2's binds wait on one lock: a connection that comes after its bind has
        // returned would wake the next bind before that one is connected
        shadowOf(app).setBindServiceCallsOnServiceConnectedDirectly(true);
        return this;
    }

    /** 0 not enrolled, 1 MDM, 2 SSO. */
    public TelravioAgent enroll(int type) {
        ContentValues values = new ContentValues();
        values.put("config_key", "ENROLLMENT_TYPE");
        values.put("config_value", String.valueOf(type));
        app.getContentResolver().insert(Uri.parse("content://com.telravio.defaultConfig/configkeys"), values);
        return this;
    }

    public void set(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("setting_key", key);
        values.put("setting_value", value);
        app.getContentResolver().insert(uris.getKeysUri(), values);
    }

    public void post(String command) {
        ContentValues values = new ContentValues();
        values.put("command", command);
        app.getContentResolver().insert(uris.getCommandsUri(), values);
    }
}
