/*
 * Sends a client init-lock request when the secure store is provisioned, and handles the server's
 * reply. A 200 reply changes the store's unlock token to the returned OTP, except under protocol
 * 3.0, and for password sign-in removes the password key file; other codes are only logged.
 */
package com.teldelio.safeguard.android;

import android.content.Context;

import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.android.command.ClientInitLockCommand;
import com.teldelio.safeguard.android.messages.request.ClientInitLockMessage;
import com.teldelio.safeguard.android.messages.response.ClientInitLockResponseMessage;

public class ClientInitLockService {

	public static void sendInitLock(Context context) {
		 if (SZSecurityLibFactory.getSqlCipherManager().isProvisioned(context)) { 
		
		ClientInitLockMessage clientInitLockMessage = new ClientInitLockMessage();
		try {
			Logger.debug("ClientInitLockService",
					"Sent a message!");
			new ClientInitLockCommand(context, clientInitLockMessage).execute();
		} catch (RuntimeException e) {
			Logger.error("ClientInitLockService",
					"Error Sending Client Init lock:" + e.toString());
		}
	}
	}

	public static void handleInitLockResponse(Context context, int statusCode,
			ClientInitLockResponseMessage msg) {
		Logger.debug("ClientInitLockService", "" + statusCode);
		switch (statusCode) {
		case 200: {
			AuthStateStore storage = SZAndroidClientFactory.getAppPreferences();
			if (!storage.getProtocolVersion().equals("3.0")) {
				SZAndroidClientFactory.getPolicyMgr().setOtpGuid(context, msg.getOtpGuid());
				SZSecurityLibFactory.getSqlCipherManager().changeUnlockToken(msg.getOtp(), context);
			}

			if (storage.getAuthMethod() == AppPreferences.AUTH_PASSWORD) {
				SZSecurityLibFactory.getSqlCipherManager().deletePasswordKeyFile(context);
			}

			break;

		}
		// Non-200 codes leave the stored token and key files untouched, and msg is not read on
		// this path.
		default: {
			Logger.error(
					"ClientInitLockService",
					"Something went wrong! (Not code 200)");
			break;
		}
		}

	}

}
