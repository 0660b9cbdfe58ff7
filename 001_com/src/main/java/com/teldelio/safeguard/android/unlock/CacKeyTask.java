/*
 * Decrypts the stored CAC-wrapped key off the UI thread and, when that works, hands the plaintext
 * to the presenter's startUnlock on the UI thread. The key field carries the result from
 * doInBackground to onPostExecute, and a null key means no unlock is started.
 */
package com.teldelio.safeguard.android.unlock;

import android.os.AsyncTask;

import com.teldelio.safeguard.AppLogger;
import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.android.SZAndroidClientFactory;
import com.teldelio.safeguard.cac.FastCACInterface;

final class CacKeyTask extends AsyncTask<Void, Void, Void> {

	final CacUnlockPresenter presenter;
	String key;
	
	CacKeyTask(CacUnlockPresenter presenter) {
		this.presenter = presenter;
	}
	
	@Override
	protected void onPreExecute() {
	}

	@Override
	protected Void doInBackground(Void... v) {
		AppLogger.debug("AuthCAC", "attempting to get key");
		try {
			String encryptedKey = SZAndroidClientFactory.getAppPreferences().getCacEncryptedKey();
			
			if (encryptedKey != null) {
			
			String sessionKey = SZSecurityLibFactory.getSqlCipherManager().generateCacSession(false);
			
			// ISO-8859-1 maps each char to exactly one byte and back, so the stored string turns
			// back into the same bytes the card needs.
			byte[] encryptedKeyBytes = encryptedKey.getBytes("ISO-8859-1");
			
			// decrypt the stored key with the card
			byte[] plaintext = FastCACInterface.processWithPrivateKey(sessionKey, presenter.activity,
					2, encryptedKeyBytes);
			
			if (plaintext == null) {
				throw new UnsupportedOperationException("could not decrypt key");
			}
			
			key = new String(plaintext, "ISO-8859-1");
			} else {
				AppLogger.info("AuthCAC", "still waiting for encrypted key generation...");
			}
		} catch (Exception e) {
			AppLogger.warn("AuthCAC", "failed to decrypt key with CAC", e);
			// Any failure, including a null plaintext, leaves key null, so onPostExecute does
			// nothing.
			key = null;
		}
		
		return null;
	}

	@Override
	protected void onProgressUpdate(Void... v) {
	}
	
	@Override
	protected void onPostExecute(Void v) {
		if (key != null) {
			presenter.startUnlock(key);
		}
	}
}
