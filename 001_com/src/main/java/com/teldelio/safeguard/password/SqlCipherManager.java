/*
 * Keeps the key of a SQLCipher-encrypted database wrapped on disk, encrypted under a hash of the
 * user's password or of an unlock token, and unwraps it to open and check the database.
 * createDatabase makes a random 32-byte key, wraps it into the password file and creates the
 * database with it. unlock hashes the input, unwraps the matching file through getDatabaseKey, and
 * then either compares the result with the key cached in the superclass or opens the database once
 * to prove it. changePassword and changeUnlockToken wrap the same key again under new credentials
 * without touching the database. One lazily created instance also holds a short-lived unlock token
 * and session string, and copies provisioning keys from KeyStore2 into the superclass.
 */
package com.teldelio.safeguard.password;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.teldelio.safeguard.AppLogger;
import com.teldelio.safeguard.proxy.AesUtility;
import com.teldelio.safeguard.proxy.OpensslAesUtility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;

import javax.crypto.spec.SecretKeySpec;

import net.sqlcipher.database.SQLiteDatabase;

public class SqlCipherManager extends DBPasswordManager implements PasswordContainerManager {
    private static final int CAC_SESSION_LENGTH = 15;
    public static final String DB_INIT_PASSWORD = "vk298rpjeg";
    public final static boolean WIPE_KEYS_WHEN_LOCK = false;
    public final static boolean NO_PROVISIONING = false;
    private static final String PASSWORD_DIRECTORY = "tempCache";
    private static final String PASSWORD_FILE = "gejpr892kv";
    private static final String UNLOCK_TOKEN_DIRECTORY = "tempCache";
    private static final String UNLOCK_TOKEN_FILE = "ta23dvw4j6";
    /**
     * Token and session strings are 15 characters, each drawn from a 62-symbol alphabet, so there
     * are 62^15 possible values.
     */
    private static final int UNLOCK_TOKEN_LENGTH = 15;

    /**
     * Static, but read and written only inside synchronized instance methods. Because the class
     * has a single instance, they all share one lock.
     */
    private static String cacSession;
    public static final String DB_INIT_PASSWORD_HASH = PasswordUtils.hashSha256(DB_INIT_PASSWORD);
    private static SqlCipherManager instance = null;
    private static SecureRandom rnd = new SecureRandom();
    /**
     * Per instance and not synchronized. It stays set from generateUnlockToken until
     * clearUnlockToken.
     */
    private String unlockToken;

    private SqlCipherManager() {
    }

    /**
     * Creates the instance on the first call, and later calls return the same object. Because of
     * this, unlockToken and the superclass key cache persist across callers.
     */
    public static SqlCipherManager getInstance() {
        if (instance == null) {
            AppLogger.debug("DBPasswordManager", "Creating new SqlCipherManager()");
            instance = new SqlCipherManager();
        } else {
            AppLogger.debug("DBPasswordManager", "Returning existing SqlCipherManager()");
        }
        return instance;
    }

    @Override
    public boolean exists(Context context){
        String databasePath = context.getDatabasePath(dbName).getPath();
        File dbFile = new File(databasePath);
        return (dbFile.exists());
    }

    @Override
    public boolean unlock(String password, Context context, int type) {
        // The file is always unwrapped with the SHA-256 of the input, never the raw text. This
        // matches the hashed value that createDatabase and changePassword wrap under.
        password = PasswordUtils.hashSha256(password);

        boolean correctPassword = true;
        String encryptionKey = getDatabaseKey(password, context, type);
        // A null or empty key means the file was missing or could not be decrypted, because
        // getDatabaseKey catches its own exceptions and returns null.
        if ((encryptionKey != null) && (encryptionKey.isEmpty() == false)) {
            //The user has entered the proper credentials. The encryption key is compared
            //with the cached one, or verified against the database and then cached.
            if (this.databaseKey != null) {
                // A cached key means an earlier unlock succeeded. Comparing against it avoids
                // reopening the database, and a different unwrapped key means the wrong password.
                if (this.databaseKey.equals(encryptionKey)) {
                    AppLogger.debug("DBPasswordManager", "Correct password entered for db (persistent): " + dbName);
                } else {
                    AppLogger.debug("DBPasswordManager", "Incorrect password entered (in memory)");
                    correctPassword = false;
                }
            } else {
                //Open and close the database to verify the key.
                try {
                    // SQLCipher throws if the key cannot decrypt the existing file, so a clean
                    // open-and-close proves the key.
                    SQLiteDatabase tempDb = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(dbName).getPath(), encryptionKey, null);
                    tempDb.close();
                } catch (Exception e) {
                    AppLogger.debug("DBPasswordManager", "Incorrect password entered (persistent)");
                    return false;
                }

                AppLogger.debug("DBPasswordManager", "Correct password entered for db (persistent): " + dbName);
                // The key is cached only after the database has accepted it. Later calls then take
                // the in-memory comparison branch.
                this.setEncryptionKey(encryptionKey);
            }
        } else {
            AppLogger.debug("DBPasswordManager", "Incorrect password entered");
            correctPassword = false;
        }
        return correctPassword;
    }

    @Override
    public void createDatabase(String password, Context context) {
        String dbPassword = PasswordUtils.hashSha256(password);
        // This call also writes the wrapped key to the password file, so that file exists before
        // the database is created.
        String encryptionKey = generateDatabaseKey(dbPassword, context);
        String databasePath = context.getDatabasePath(dbName).getPath();
        File dbFile = new File(databasePath);
        //Making sure the "databases" directory actually exists.
        if(dbFile.exists() == false) {
            File dir = dbFile.getParentFile();
            // The parent directory may not exist on a fresh install, and the open below needs it.
            dir.mkdirs();
        }

        AppLogger.debug("DBPasswordManager", "Creating database: " + databasePath);

        SQLiteDatabase tempDb = SQLiteDatabase.openOrCreateDatabase(databasePath, encryptionKey, null);
        // Writing the version right away initialises the new database file with the encryption
        // key.
        tempDb.setVersion(0);
        tempDb.close();
    }

    /**
     * The file holds a 16-byte IV followed by ciphertext. The decrypted bytes are returned as
     * NO_WRAP Base64, the same form generateDatabaseKey returns; for example, 32 key bytes give a
     * 44-character string. Any failure yields null.
     */
    private String getDatabaseKey(String decryptionKey, Context context, int type) {
        String databaseKey = null;
        try {
            File passwordFile = null;
            // PASSWORD and PASSWORDforPRT read the password file, while PRT and PRTforPASSWORD
            // read the token file. storeDatabaseKey maps the two mixed types the other way round.
            if((type == PASSWORD) || (type == PASSWORDforPRT)){
                File dir = context.getDir(PASSWORD_DIRECTORY, Context.MODE_PRIVATE);
                passwordFile = new File(dir, PASSWORD_FILE);
                AppLogger.error("DBPasswordManager", passwordFile.getAbsolutePath());
            } else if((type == PRT) || (type == PRTforPASSWORD)){
                File dir = context.getDir(UNLOCK_TOKEN_DIRECTORY, Context.MODE_PRIVATE);
                passwordFile = new File(dir, UNLOCK_TOKEN_FILE);
            } else {
                AppLogger.error("DBPasswordManager", "Wrong type");
                // This bare exception lands in the last catch, so an unknown type returns null.
                throw new Exception();
            }
            FileInputStream fis = new FileInputStream(passwordFile);
            //The file starts with the IV
            byte[] iv = new byte[16];
            // The IV is the first bytes of the file, written in clear by storeDatabaseKey before
            // the ciphertext.
            fis.read(iv, 0, iv.length);


            SecretKeySpec key = b64toSecretKey(decryptionKey);
            OpensslAesUtility aes = new OpensslAesUtility(key, iv);
            // The stream is now positioned past the IV, so only the ciphertext is decrypted.
            InputStream plainIs = aes.decrypt(fis);

            ByteArrayOutputStream outputString = new ByteArrayOutputStream();
            int byteIn = 0;
            // Copies the plaintext one byte at a time until the end of the stream (-1).
            while (byteIn != -1) {
                byteIn = plainIs.read();
                if (byteIn != -1)
                    outputString.write(byteIn);
            }
            outputString.close();
            plainIs.close();

            databaseKey = Base64.encodeToString(outputString.toByteArray(), Base64.NO_WRAP);
        } catch (FileNotFoundException e) {
            // Reached, for example, before createDatabase has run or after deletePasswordKeyFile.
            // The method then returns null.
            AppLogger.error("DBPasswordManager", "Could not find password file", e);
        } catch (IOException e) {
            AppLogger.error("DBPasswordManager", "Could not retrieve key", e);
        } catch (Exception e) {
            AppLogger.error("DBPasswordManager", "Could not retrieve key", e);
        }

        return databaseKey;
    }


    /**
     * Draws 32 random bytes and wraps the raw bytes, not their Base64 text, into the password file
     * under the given hash. It returns the 44-character Base64 form used to open the database.
     */
    private String generateDatabaseKey(String password, Context context){
        SecureRandom random = new SecureRandom();
        byte passwordArray[] = new byte[32];
        random.nextBytes(passwordArray);

        String encryptionKey = Base64.encodeToString(passwordArray, Base64.NO_WRAP);
        storeDatabaseKey(passwordArray, password, context, PASSWORD);
        return encryptionKey;
    }

    /**
     * Each of the 15 positions is picked independently with the shared SecureRandom rnd. The
     * result is kept in unlockToken as well as returned.
     */
    public String generateUnlockToken() {
        char[] tempPassword = new char[UNLOCK_TOKEN_LENGTH];
        for (int i = 0; i < UNLOCK_TOKEN_LENGTH; i++)
            tempPassword[i] = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890".charAt(rnd.nextInt("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890".length()));
        unlockToken = new String(tempPassword);
        return unlockToken;
    }

    public void clearUnlockToken(){
        unlockToken = null;
    }

    @Override
    public String getUnlockToken(){
        // Only logs. Callers still receive null until generateUnlockToken runs.
        if(unlockToken == null)
            AppLogger.debug("DBPasswordManager", "unlock token is null, you probably should not try to get the token at this moment");

        return unlockToken;
    }

    @Override
    public synchronized String generateCacSession(boolean testOnly) {
        StringBuilder sb = new StringBuilder(CAC_SESSION_LENGTH);
        for (int i = 0; i < CAC_SESSION_LENGTH; i++)
            sb.append("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890".charAt(rnd.nextInt("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890".length())));

        // In test mode a fresh value is returned without replacing the stored session.
        if (testOnly)
            return sb.toString();
        else {
            cacSession = sb.toString();
            return cacSession;
        }
    }

    @Override
    public synchronized String getAndClearCacSession() {
        String temp = cacSession;
        cacSession = null;
        return temp;
    }

    @Override
    public synchronized String getCacSession() {
        // A new session is made only while unlocked. While locked, a cleared session stays null.
        if (cacSession == null && (containerIsLocked() == false))
            generateCacSession(false);

        return cacSession;
    }

    @Override
    public boolean containerIsLocked(){
        Object isLockedResult = null;
        try {
            // Reflection avoids a compile-time link to the service class. Any failure, such as a
            // missing class or method, leaves the result null.
            Class<?> c = Class.forName("com.teldelio.safeguard.android.AppManagementService");
            Method serviceInstanceMethod = c.getMethod("getInstance");
            Object service = serviceInstanceMethod.invoke(null);
            Method isLockedInMemoryMethod = c.getMethod("isLocked");
            isLockedResult = isLockedInMemoryMethod.invoke(service);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Anything other than a Boolean reply counts as locked, so failures fail closed.
        boolean assumedLocked = true;
        if(isLockedResult instanceof Boolean)
            assumedLocked = (Boolean)isLockedResult;

        return assumedLocked;
    }

    @Override
    public boolean deletePasswordKeyFile(Context context){
        // Returns false when the file is absent as well as when the delete fails. Context.getDir
        // creates the directory, so the outer check normally passes.
        boolean deleted = false;
        File dir = context.getDir(PASSWORD_DIRECTORY, Context.MODE_PRIVATE);
        if(dir.exists()){
            File passwordFile = new File(dir, PASSWORD_FILE);
            if(passwordFile.exists())
                deleted = passwordFile.delete();
        }

        return deleted;
    }

    @Override
    public boolean checkPasswordKeyFile(Context context) {
        // Checks only that the file exists, not that it can be decrypted.
        File dir = context.getDir(PASSWORD_DIRECTORY, Context.MODE_PRIVATE);
        File passwordFile = new File(dir, PASSWORD_FILE);
        return (passwordFile.exists());
    }

    @Override
    public boolean deleteTokenKeyFile(Context context){
        boolean deleted = false;
        File dir = context.getDir(UNLOCK_TOKEN_DIRECTORY, Context.MODE_PRIVATE);
        if(dir.exists()){
            File tokenFile = new File(dir, UNLOCK_TOKEN_FILE);
            if(tokenFile.exists())
                deleted = tokenFile.delete();
        }
        return deleted;
    }

    /**
     * Uses a fresh IV on every call, so wrapping the same key again gives different file contents.
     * The write overwrites any existing file, and errors are logged and swallowed, so callers are
     * not told of a failure.
     */
    private void storeDatabaseKey(byte[] dbKey, String decryptionKey, Context context, int type){
        SecretKeySpec secretKey = b64toSecretKey(decryptionKey);

        byte[] iv = AesUtility.generateIv();
        AppLogger.debug("DBPasswordManager", "iv is: " + Base64.encodeToString(iv, Base64.NO_WRAP));

        try {
            OpensslAesUtility aes = new OpensslAesUtility(secretKey, iv);

            File passwordFile = null;
            // PASSWORD and PRTforPASSWORD write the password file, while PRT and PASSWORDforPRT
            // write the token file.
            if((type == PASSWORD) || (type == PRTforPASSWORD)){
                File dir = context.getDir(PASSWORD_DIRECTORY, Context.MODE_PRIVATE);
                passwordFile = new File(dir, PASSWORD_FILE);
            } else if((type == PRT) || (type == PASSWORDforPRT)){
                File dir = context.getDir(UNLOCK_TOKEN_DIRECTORY, Context.MODE_PRIVATE);
                passwordFile = new File(dir, UNLOCK_TOKEN_FILE);
            } else {
                AppLogger.error("DBPasswordManager", "Wrong type");
                throw new Exception();
            }

            //The IV is written in plain text ahead of the encrypted key
            FileOutputStream fos = new FileOutputStream(passwordFile);
            // The IV goes out in clear before the encrypting stream wraps fos, which is the layout
            // getDatabaseKey expects.
            fos.write(iv, 0, iv.length);
            OutputStream encryptedOutput = aes.encrypt(fos);
            encryptedOutput.write(dbKey);
            // Closing the encrypting stream first lets it flush its final block before the file is
            // closed.
            encryptedOutput.close();
            fos.close();
        } catch (Exception e) {
            AppLogger.error("DBPasswordManager", "Could not save key to disk", e);
        }
    }

    private void upgradePasswordFormat(String encryptionKey, Context context) {
        AppLogger.info("DBPasswordManager", "Upgrading to new database key format");
        // The Base64 key text is decoded back to its raw bytes, and that same text is also passed
        // as the wrapping key.
        byte passwordArray[] = Base64.decode(encryptionKey, Base64.NO_WRAP);
        this.storeDatabaseKey(passwordArray, encryptionKey, context, PASSWORD);
    }

    @Override
    public boolean deleteDatabases(Context context) {
        // Deletes every database the app lists, not only dbName. It keeps going after a failure
        // but reports false if any delete failed.
        String dbNames[] = context.databaseList();
        boolean wiped = true;
        for (int i = 0; i < dbNames.length; i++) {
            AppLogger.debug("DBPasswordManager", "Deleting db: " + dbNames[i]);
            if (context.deleteDatabase(dbNames[i]) == false)
                wiped = false;
        }

        // After the files are gone, the KeyStore2 and PreferenceStore singletons are closed.
        KeyStore2 ds = KeyStore2.getInstance(context);
        ds.close();

        PreferenceStore ps = PreferenceStore.getInstance(context);
        ps.close();
        return wiped;
    }

    @Override
    public void pushSetPasswordActivity(Activity currentActivity) {
        Intent i = new Intent(currentActivity, NewPasswordActivity.class);
        // Request code 0 is what the result callback will see.
        currentActivity.startActivityForResult(i, 0);
    }

    @Override
    public boolean isProvisioned(Context context) {
        KeyStore2 dkc = KeyStore2.getInstance(context);

        // Provisioning requires the public key, private key and container id. The secret and
        // filesystem keys are copied without a null check.
        if(dkc.getPublicKey() != null && dkc.getPrivateKey() != null && dkc.getContainerId() != null) {
            AppLogger.debug("DBPasswordManager", "Container IS provisioned");
            // Each successful check refreshes the superclass's in-memory copies from KeyStore2.
            storeKeyPair(dkc.getPublicKey(), dkc.getPrivateKey());
            storeSecretKey(dkc.getSecretKey());
            storeFilesystemKey(dkc.getFilesystemKey());
            storeContainerId(dkc.getContainerId());

            return true;
        } else {
            AppLogger.debug("DBPasswordManager", "Container is NOT provisioned");
            return false;
        }
    }

    @Override
    public void openFS(Context context){
        KeyStore2 dkc = KeyStore2.getInstance(context);
        // Uses the same provisioning test as isProvisioned but loads only the filesystem key.
        if(dkc.getPublicKey() != null && dkc.getPrivateKey() != null && dkc.getContainerId() != null)
            storeFilesystemKey(dkc.getFilesystemKey());
        else
            AppLogger.error("DBPasswordManager", "FS KEY NOT SET!!");
    }

    @Override
    public void setKeyPair(PublicKey publicKey, PrivateKey privateKey, Context context){
        KeyStore2 dkc = KeyStore2.getInstance(context);
        // Both keys are persisted as NO_WRAP Base64 of their encoded form. The values are then
        // read back, so memory mirrors what was saved.
        dkc.replaceKeyPair(Base64.encodeToString(publicKey.getEncoded(), Base64.NO_WRAP), Base64.encodeToString(privateKey.getEncoded(), Base64.NO_WRAP));
        storeKeyPair(dkc.getPublicKey(), dkc.getPrivateKey());
    }

    @Override
    public void setSecretKey(String secretKey, Context context){
        KeyStore2 dkc = KeyStore2.getInstance(context);
        dkc.saveSecretKey(secretKey);
        storeSecretKey(dkc.getSecretKey());
    }

    @Override
    public void setupFilesystemKey(Context context){
        // Generates 32 fresh random bytes each call, which replaces any earlier filesystem key.
        SecureRandom random = new SecureRandom();
        byte fsArray[] = new byte[32];
        random.nextBytes(fsArray);
        KeyStore2 dkc = KeyStore2.getInstance(context);
        dkc.saveFilesystemKey(Base64.encodeToString(fsArray, Base64.NO_WRAP));
        storeFilesystemKey(dkc.getFilesystemKey());
    }

    @Override
    public void setContainerId(String containerId, Context context){
        KeyStore2 dkc = KeyStore2.getInstance(context);
        dkc.saveContainerId(containerId);
        storeContainerId(dkc.getContainerId());
    }

    @Override
    public boolean changePassword(String currentPassword, String newPassword, Context context, int type) {
        // The file is chosen by type, and currentPassword is passed to it unchanged as the
        // unwrapping key.
        String currentDatabaseKey = getDatabaseKey(currentPassword, context, type);

        if ((currentDatabaseKey != null) && (currentDatabaseKey.isEmpty() == false)) {
            // The database key bytes stay the same and only their wrapping changes, so the
            // database is not reopened. The target file follows storeDatabaseKey's mapping; for
            // example, PASSWORDforPRT reads the password file and writes the token file.
            storeDatabaseKey(Base64.decode(currentDatabaseKey, Base64.NO_WRAP), PasswordUtils.hashSha256(newPassword), context, type);
            AppLogger.debug("DBPasswordManager", "New password is set for db (persistent): " + dbName);
            return true;
        } else {
            AppLogger.debug("DBPasswordManager", "Incorrect old password passed");
            return false;
        }
    }

    @Override
    public boolean changeUnlockToken(String unlockToken, Context context) {
        // Takes the key from memory through getEncryptionKey rather than from a file, then wraps
        // it under the hashed token into the token file. It returns true whatever the store does.
        storeDatabaseKey(Base64.decode(getEncryptionKey(""), Base64.NO_WRAP), PasswordUtils.hashSha256(unlockToken), context, PRT);
        AppLogger.debug("DBPasswordManager", "New token is set for db (persistent): " + dbName);
        return true;
    }

    @Override
    public boolean isDatabaseUnlocked(){
        // A cached, non-null encryption key is what marks the database as unlocked.
        return (getEncryptionKey("WTF") != null);
    }
}
