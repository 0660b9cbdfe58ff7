package com.teldelio.exchange;

import android.content.Context;
import android.net.Uri;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;

import com.teldelio.emailcommon.provider.Account;
import com.teldelio.emailcommon.provider.HostAuth;
import com.teldelio.emailcommon.utility.ClientCertConnectionManager;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

import java.io.IOException;

/**
 * Talks Exchange ActiveSync to an account's server: each command is an HTTP POST of a WBXML
 * document to /Microsoft-Server-ActiveSync, with basic authentication or a client certificate.
 */
public class EasSyncService {
    private static final String TAG = "EasSyncService";
    private static final int TIMEOUT_MS = 30 * 1000;
    private static ClientCertConnectionManager sConnectionManager;

    private final Context mContext;
    private final HostAuth mHostAuth;
    private final String mProtocolVersion;
    private final String mDeviceId;

    private EasSyncService(Context context, HostAuth hostAuth, String protocolVersion) {
        mContext = context;
        mHostAuth = hostAuth;
        mProtocolVersion = protocolVersion != null ? protocolVersion : "14.1";
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        mDeviceId = "SafeGuard" + (androidId != null ? androidId : "");
    }

    /** A service for the account's receive HostAuth, or null when it has no Exchange server. */
    public static EasSyncService setupServiceForAccount(Context context, Account account) {
        HostAuth hostAuth = HostAuth.restoreHostAuthWithId(context, account.mHostAuthKeyRecv);
        if (hostAuth == null || !"eas".equals(hostAuth.mProtocol)) {
            return null;
        }
        return new EasSyncService(context, hostAuth, account.mProtocolVersion);
    }

    private static synchronized ClientCertConnectionManager getConnectionManager(HttpParams params) {
        if (sConnectionManager == null) {
            sConnectionManager = ClientCertConnectionManager.create(params);
        }
        return sConnectionManager;
    }

    public EasResponse sendHttpClientPost(String cmd, byte[] wbxml) throws IOException {
        HttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, TIMEOUT_MS);
        HttpConnectionParams.setSoTimeout(params, TIMEOUT_MS);
        boolean ssl = (mHostAuth.mFlags & HostAuth.FLAG_SSL) != 0;
        boolean trustAll = (mHostAuth.mFlags & HostAuth.FLAG_TRUST_ALL) != 0;
        ClientCertConnectionManager manager = getConnectionManager(params);
        if (mHostAuth.mClientCertAlias != null) {
            manager.ensureClientCertScheme(mContext, mHostAuth.mClientCertAlias, trustAll);
        }
        String scheme = ClientCertConnectionManager.schemeName(ssl, trustAll, mHostAuth.mClientCertAlias);
        Uri uri = new Uri.Builder().scheme(scheme)
                .encodedAuthority(mHostAuth.mAddress + ":" + mHostAuth.mPort)
                .path("/Microsoft-Server-ActiveSync")
                .appendQueryParameter("Cmd", cmd)
                .appendQueryParameter("User", mHostAuth.mLogin)
                .appendQueryParameter("DeviceId", mDeviceId)
                .appendQueryParameter("DeviceType", "SafeGuard")
                .build();
        HttpPost post = new HttpPost(uri.toString());
        if (mHostAuth.mClientCertAlias == null) {
            String credentials = mHostAuth.mLogin + ":" + mHostAuth.mPassword;
            post.setHeader("Authorization", "Basic "
                    + Base64.encodeToString(credentials.getBytes("UTF-8"), Base64.NO_WRAP));
        }
        post.setHeader("MS-ASProtocolVersion", mProtocolVersion);
        post.setHeader("Content-Type", "application/vnd.ms-sync.wbxml");
        post.setEntity(new ByteArrayEntity(wbxml));
        return new EasResponse(new DefaultHttpClient(manager, params).execute(post));
    }

    public void userLog(String message) {
        Log.d(TAG, message);
    }
}
