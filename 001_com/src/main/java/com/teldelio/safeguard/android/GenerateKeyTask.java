/*
 * Generates a random password for the change-password screen, encrypts it with the public key of a
 * certificate fetched through the CAC interface, and stores the ciphertext in app preferences. The
 * policy is read on the UI thread in onPreExecute, the work runs in doInBackground, and
 * onPostExecute fills the screen's fields only if every step succeeded. The password, certificate
 * and policy fields carry state between these phases, and AsyncTask makes writes in one phase
 * visible in the next.
 */
package com.teldelio.safeguard.android;

import android.os.AsyncTask;

import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.android.messages.response.commandparameters.IPasswordPolicy;
import com.teldelio.safeguard.android.util.CertificateUtils;
import com.teldelio.safeguard.cac.CacHelper;
import com.teldelio.safeguard.cac.FastCACInterface;
import com.teldelio.safeguard.password.PasswordRules;
import com.teldelio.safeguard.password.PasswordUtils;

import java.security.PublicKey;

final class GenerateKeyTask extends AsyncTask<Void, Void, Void> {
  final ChangePasswordActivity activity;
  
  IPasswordPolicy passwordPolicy;
  byte[] certificate = null;
  String password;
  
  GenerateKeyTask(ChangePasswordActivity activity) {
    this.activity = activity;
  }
  
  /** Runs on the UI thread */
  @Override protected void onPreExecute() {
    passwordPolicy = activity.policyManager.getPasswordPolicy();
  }

  /** Runs on the UI thread */
  @Override protected void onPostExecute(Void result) {
    applyGeneratedKey(result);
  }

  /** Runs on the UI thread */
  @Override protected void onProgressUpdate(Void... values) {
    updateProgress(values);
  }

  /** Runs on the execution thread */
  @Override protected Void doInBackground(Void... params) {
    return generateKey(params);
  }

  /** Runs on the UI thread */
  protected void applyGeneratedKey(Void result) {
    // password is null when generation or encryption failed, so the screen is left unchanged;
    // clicking the set button runs the activity's usual submit path with both fields matching.
    if (password != null) {
      activity.passCodeEdit.setText(password);
      activity.confirmPassCodeEdit.setText(password);
      activity.setPasswordButton.callOnClick();
      CacHelper.storeCertificate(activity, certificate);
    }
  }

  /** Runs on the UI thread */
  protected void updateProgress(Void... values) {
  }

  /** Runs on the execution thread */
  protected Void generateKey(Void... params) {
    Logger.debug("ChangePasswordActivity", 
        "attempting to generate key");
    try {
      // The same challenge string ties together the certificate request and the encryption call
      // below.
      String challenge = SZSecurityLibFactory.getSqlCipherManager()
          .generateCacSession(false);
      
      password = PasswordUtils.generatePassword(
          new PasswordRules(
              passwordPolicy.getMinimumPassLength(), 
              passwordPolicy.getMinimumCaps(), 
              passwordPolicy.getMinimumDigits(), 
              passwordPolicy.getMinimumSpecialChars(), 
              passwordPolicy.getMinimumLowerCase()), 32);
      
      // acquire certificate and use it
      byte[] cert = FastCACInterface.requestCertificate(challenge, activity, 2);
      if (cert == null) {
        // Each failure is thrown so the single catch below clears password, which keeps
        // onPostExecute from applying a key that was never stored.
        throw new UnsupportedOperationException("no encryption certificate");
      }
      certificate = cert;
      
      // parse public key out of certificate
      PublicKey externalPublicKey = CertificateUtils.parsePublicKey(cert);
      if (externalPublicKey == null) {
        throw new UnsupportedOperationException("public key conversion failure");
      }
      
      // ISO-8859-1 maps each byte to one char and back, so the ciphertext survives being stored as
      // a String and decoded the same way.
      byte[] cipherPassword = FastCACInterface.encryptMessage(
          challenge, activity, externalPublicKey, 
          this.password.getBytes("ISO-8859-1"));
      
      if (cipherPassword == null) {
        throw new UnsupportedOperationException("could not encrypt key");
      }
      
      // store key in settings
      SZAndroidClientFactory.getAppPreferences().setCacEncryptedKey(
          new String(cipherPassword, "ISO-8859-1"));
    } catch (Exception ex) {
      Logger.warnWithThrowable("ChangePasswordActivity", 
          "failed to encrypt key with CAC", ex);
      password = null;
    }
    return null;
  }
}
