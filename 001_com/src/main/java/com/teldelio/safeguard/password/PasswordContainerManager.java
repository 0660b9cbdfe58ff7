/*
 * Declares the operations of a password-protected container. These cover checking that it exists
 * and is provisioned, creating and deleting its databases and key files, unlocking and locking it,
 * and changing its password or unlock token. They also set and read its key pair, secret key,
 * filesystem key, container id and per-database encryption keys. Most calls that touch storage
 * take an Android Context. Nothing here fixes the order of calls, and SqlCipherManagerProxy
 * implements each method by forwarding it by name to another class.
 */
package com.teldelio.safeguard.password;

import android.content.Context;

import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.spec.SecretKeySpec;

public interface PasswordContainerManager {
    public boolean exists(Context context);
    /**
     * The meaning of the int type is not defined here; the proxy forwards it unchanged as a
     * primitive int.
     */
    public boolean unlock(String password, Context context, int type);
    public void createDatabase(String newPassword, Context context);
    /**
     * Through the proxy this may return null, unlike the boolean methods, which never return a
     * missing value.
     */
    public String getUnlockToken();
    public String generateCacSession(boolean testOnly);
    public String getAndClearCacSession();
    public String getCacSession();
    public boolean deletePasswordKeyFile(Context context);
    public boolean checkPasswordKeyFile(Context context);
    public boolean deleteTokenKeyFile(Context context);
    public boolean deleteDatabases(Context context);
    public boolean isProvisioned(Context context);
    public void openFS(Context context);
    public void setKeyPair(PublicKey publicKey, PrivateKey privateKey, Context context);
    public void setSecretKey(String secretKeyb64, Context context);
    public void setupFilesystemKey(Context context);
    public void setContainerId(String containerId, Context context);
    public boolean changePassword(String currentPassword, String newPassword, Context context, int type);
    public boolean changeUnlockToken(String newToken, Context context);
    public PrivateKey getPrivateKey();
    public PublicKey getPublicKey();
    public SecretKeySpec getSecretKey();
    public SecretKeySpec getFilesystemKey();
    public String getContainerId();
    public String getConfigDbName();
    public String getEncryptionKey(String dbName);
    public void lock();
    public boolean containerIsLocked();
    public boolean isDatabaseUnlocked();
}
