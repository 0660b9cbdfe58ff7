/*
 * Stand-in for the FastCAC app's request activities (actions com.galrodex.fastcac.GETCERT, ENCRYPT,
 * DECRYPT, PKCS7_DECRYPT and END_SESSION, started for a result). Each request first opens its
 * session at the card's PIN prompt, then does the RSA or PKCS#7 work with FastCACCard on what it
 * is sent. The result intent carries RESULTDATA and RESULTCODE: 1 done, 4 key error, 6 PIN entry
 * cancelled or request unknown, 13 wrong PIN.
 */
package com.galrodex.fastcac;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class FastCACActivity extends Activity {

    private static final String P = "com.galrodex.fastcac.";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        String action = String.valueOf(request.getAction());
        byte[] input = request.getByteArrayExtra(P + "ARG0");
        byte[] data = null;
        int code = 1;
        if (action.equals(P + "END_SESSION")) {
            FastCACCard.sessions.remove(input == null ? null : new String(input));
        } else if ((code = FastCACCard.login(request.getStringExtra(P + "SESSION_NAME"))) == 1) {
            try {
                if (action.equals(P + "GETCERT")) {
                    data = FastCACCard.certificate();
                } else if (action.equals(P + "ENCRYPT")) {
                    data = FastCACCard.rsa(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(
                            new X509EncodedKeySpec(request.getByteArrayExtra(P + "ARG1"))), input);
                } else if (action.equals(P + "DECRYPT")) {
                    data = FastCACCard.rsa(Cipher.DECRYPT_MODE, null, input);
                } else if (action.equals(P + "PKCS7_DECRYPT")) {
                    data = FastCACCard.decryptEnveloped(input);
                } else {
                    code = 6;
                }
            } catch (Exception e) {
                code = 4;
            }
        }
        setResult(RESULT_OK, new Intent().putExtra(P + "RESULTCODE", code).putExtra(P + "RESULTDATA", data));
        finish();
    }
}
