package com.teldelio.emailcommon.utility;

import android.content.Context;
import android.security.KeyChain;
import android.security.KeyChainException;

import java.net.Socket;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509ExtendedKeyManager;

/**
 * Offers the client certificate and key stored in the system KeyChain under one alias.
 */
public class ClientCertKeyManager extends X509ExtendedKeyManager {
    private final Context mContext;
    private final String mAlias;

    private ClientCertKeyManager(Context context, String alias) {
        mContext = context.getApplicationContext();
        mAlias = alias;
    }

    public static ClientCertKeyManager create(Context context, String alias) {
        return new ClientCertKeyManager(context, alias);
    }

    public String chooseClientAlias(String[] keyTypes, Principal[] issuers, Socket socket) {
        return mAlias;
    }

    public X509Certificate[] getCertificateChain(String alias) {
        try {
            return KeyChain.getCertificateChain(mContext, mAlias);
        } catch (KeyChainException | InterruptedException e) {
            return null;
        }
    }

    public PrivateKey getPrivateKey(String alias) {
        try {
            return KeyChain.getPrivateKey(mContext, mAlias);
        } catch (KeyChainException | InterruptedException e) {
            return null;
        }
    }

    public String[] getClientAliases(String keyType, Principal[] issuers) {
        return new String[] {mAlias};
    }

    public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
        return null;
    }

    public String[] getServerAliases(String keyType, Principal[] issuers) {
        return null;
    }
}
