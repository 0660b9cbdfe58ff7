package com.teldelio.safeguard.cac;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.teldelio.safeguard.SZSecurityLibFactory;

import java.io.IOException;
import java.util.Arrays;

/**
 * Keeps the smart card's certificates, DER in Base64: the one the CAC login was set up with
 * (storeCertificate) and the one the email S/MIME settings took from the card (storeCert). The
 * latter is the "SmartCardEncryptionCertificate" that FastCACInterface.hasSmartCardCertificate
 * looks for.
 */
public class CacHelper {

    private static final String APP_PREFS = "com.teldelio.safeguard.android.appprefs";
    private static final String KEY_CERTIFICATE = "cacCertificate";
    private static final String SMIME_PREFS = "SmimePrefs";
    private static final String KEY_SMART_CARD_CERT = "SmartCardEncryptionCertificate";

    /**
     * Returns the certificate stored at the CAC login setup, or null.
     */
    public static byte[] getCertificate(Context context) {
        return read(context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE), KEY_CERTIFICATE);
    }

    public static void storeCertificate(Context context, byte[] certificate) {
        write(context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE), KEY_CERTIFICATE, certificate);
    }

    /**
     * Stores the card's encryption certificate for S/MIME mail.
     */
    public static void storeCert(Context context, byte[] certificate) throws IOException {
        if (!write(context.getSharedPreferences(SMIME_PREFS, Context.MODE_PRIVATE), KEY_SMART_CARD_CERT,
                certificate)) {
            throw new IOException("smart card certificate not stored");
        }
    }

    public static byte[] loadCert(Context context) {
        return read(context.getSharedPreferences(SMIME_PREFS, Context.MODE_PRIVATE), KEY_SMART_CARD_CERT);
    }

    public static void clearCert(Context context) {
        write(context.getSharedPreferences(SMIME_PREFS, Context.MODE_PRIVATE), KEY_SMART_CARD_CERT, null);
    }

    /**
     * Reads the certificate of the card in the reader, through FastCAC in the current CAC session,
     * and compares it with the one stored at the CAC login setup.
     */
    public static boolean isCorrectSmartCard(Context context) {
        byte[] stored = getCertificate(context);
        String session = SZSecurityLibFactory.getSqlCipherManager().getCacSession();
        return stored != null && Arrays.equals(stored, FastCACInterface.getCert(session, context, 2));
    }

    private static byte[] read(SharedPreferences prefs, String key) {
        String value = prefs.getString(key, null);
        return value != null ? Base64.decode(value, Base64.NO_WRAP) : null;
    }

    private static boolean write(SharedPreferences prefs, String key, byte[] certificate) {
        SharedPreferences.Editor editor = prefs.edit();
        if (certificate != null) {
            editor.putString(key, Base64.encodeToString(certificate, Base64.NO_WRAP));
        } else {
            editor.remove(key);
        }
        return editor.commit();
    }
}
