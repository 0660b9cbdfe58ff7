/*
 * Enrolls the device with the server and applies what the server returns. startProvision keeps the
 * caller's Context in a static field and queues an ACTION_PROVISION intent. onHandleIntent then
 * runs on the IntentService worker thread. It generates an RSA key pair, hands it to the SqlCipher
 * manager, builds a PEM CSR whose subject is the Android ID, and sends it with the token through
 * EnrollCommand. The static processEnrollResponse maps a response code to a ProvisionResult; on
 * 200 it stores hosts, secret key, container id, policy and auth method, and every path ends by
 * broadcasting ACTION_PROVISION_STATUS_UPDATE with that result.
 */
package com.teldelio.safeguard.android;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Base64;

import com.teldelio.safeguard.AppLogger;
import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.android.policyfilter.FilterChainFactoryProvider;
import com.teldelio.safeguard.android.command.CommandExecutorFactory;
import com.teldelio.safeguard.android.command.EnrollCommand;
import com.teldelio.safeguard.android.messages.request.EnrollMessage;
import com.teldelio.safeguard.android.messages.response.EnrollResponseMessage;
import com.teldelio.safeguard.android.messages.response.commandparameters.ComParPolicy;
import com.teldelio.safeguard.android.utils.SafeZoneUtils;
import com.teldelio.safeguard.fs.SGEnvironment;
import com.teldelio.safeguard.fs.SGFile;
import com.teldelio.safeguard.fs.SGFileOutputStream;
import com.teldelio.safeguard.util.HttpUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Security;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.spongycastle.jcajce.provider.asymmetric.x509.CertificateFactory;
import org.spongycastle.jce.PKCS10CertificationRequest;
import org.spongycastle.jce.X509Principal;
import org.spongycastle.jce.provider.BouncyCastleProvider;
import org.spongycastle.util.io.pem.PemObject;
import org.spongycastle.util.io.pem.PemReader;
import org.spongycastle.util.io.pem.PemWriter;

/**
 * {@link IntentService} that generates a key pair and CSR, sends the enroll
 * request and processes the enroll response.
 */
public class ProvisionService extends IntentService {
	private static final String TAG = "ProvisionService";
	/**
	 * One provider instance for all service instances; the constructor registers it with Security,
	 * and addProvider returns without adding when a provider of the same name is already
	 * installed, so creating the service again does not stack copies.
	 */
	private static final Provider securityProvider = new BouncyCastleProvider();

	/**
	 * Static so the Context given to startProvision is still there when the worker thread runs
	 * onHandleIntent. There is one slot, so a second startProvision before the first intent is
	 * handled replaces it.
	 */
	private static  Context context = null;

	/**
	 * Set from the pair generated in the latest onHandleIntent run.
	 */
	private PrivateKey privateKey;
	private PublicKey publicKey;

	/**
	 * Processes the enroll response from the TVS server and broadcasts the
	 * resulting provision status.
	 */
	public static void processEnrollResponse(Context context, int responseCode, EnrollResponseMessage enrollResponseMsg) {
		// Fetched before the switch because the 200 path marks the device provisioned and records
		// the CAC flag through it.
		AuthStateStore authStateStore = SZAndroidClientFactory.getAppPreferences();

		ProvisionResult result;
		// Each branch assigns result before the broadcast after the switch. 200 runs the full
		// setup, 404 and 1001 both give not found, 403 gives invalid token, 500 gives server
		// error, and any other code gives device error.
		switch (responseCode) {
			case 200: {
				// Both branches store the management host and port, update the CommService URLs
				// and pass "host:port" to setTVSHostHack, for example "h" and 8443 give "h:8443";
				// they differ only in the isAESEnabled flag and the logging.
				if (enrollResponseMsg.getContainerSettings().getAesTrafficEnabled()) {
					AppLogger.info(TAG, enrollResponseMsg.getContainerSettings().getManagementHost() + " " + enrollResponseMsg.getContainerSettings().getManagementPort() + " " + enrollResponseMsg.getContainerSettings().getDataHost() + " " + enrollResponseMsg.getContainerSettings().getDataPort() + " AES:" + enrollResponseMsg.getContainerSettings().getAesTrafficEnabled() + " " + enrollResponseMsg.getContainerSettings().getCacEnabled());
					AppLogger.info(TAG, "CAC IS: " + enrollResponseMsg.getContainerSettings().getCacEnabled());
					SZAndroidClientFactory.getPolicyMgr().set(context, "managementTvsHost", enrollResponseMsg.getContainerSettings().getManagementHost());
					SZAndroidClientFactory.getPolicyMgr().set(context, "managementTvsPort", enrollResponseMsg.getContainerSettings().getManagementPort());
					SZAndroidClientFactory.getPolicyMgr().set(context, "isAESEnabled", true);
					CommService.updateServerUrls(context, enrollResponseMsg.getContainerSettings().getManagementHost(), Integer.toString(enrollResponseMsg.getContainerSettings().getManagementPort()));
					HttpUtils.setTVSHostHack(enrollResponseMsg.getContainerSettings().getManagementHost() + ":" + enrollResponseMsg.getContainerSettings().getManagementPort());
				} else {
					SZAndroidClientFactory.getPolicyMgr().set(context, "managementTvsHost", enrollResponseMsg.getContainerSettings().getManagementHost());
					SZAndroidClientFactory.getPolicyMgr().set(context, "managementTvsPort", enrollResponseMsg.getContainerSettings().getManagementPort());
					SZAndroidClientFactory.getPolicyMgr().set(context, "isAESEnabled", false);
					CommService.updateServerUrls(context, enrollResponseMsg.getContainerSettings().getManagementHost(), Integer.toString(enrollResponseMsg.getContainerSettings().getManagementPort()));
					HttpUtils.setTVSHostHack(enrollResponseMsg.getContainerSettings().getManagementHost() + ":" + enrollResponseMsg.getContainerSettings().getManagementPort());
				}
				// The certificate and secret key are handled only when commands go through
				// CommService; otherwise the code goes straight on to unlock.
				if (CommandExecutorFactory.isUsingCommService()) {
					PemReader certificateReader = new PemReader(new StringReader(enrollResponseMsg.getCertificate()));

					PemObject certificatePem;

					try {
						certificatePem = certificateReader.readPemObject();

						CertificateFactory cf = new CertificateFactory();
						// The parsed certificate is only checked for null. A break here leaves the
						// whole switch, so unlock, container id and policy steps are skipped and
						// device error is broadcast.
						Certificate cert = cf.engineGenerateCertificate(new ByteArrayInputStream(certificatePem.getContent()));

						if (cert == null) {
							AppLogger.error(TAG, "Cannot generate certificate from response");
							result = ProvisionResult.PROVISION_FAILED_DEVICE_ERROR;
							break;
						}

						AppLogger.info(TAG, "ConID: " + enrollResponseMsg.getSgContainerId());
						// Decrypts only when a key is present, is not the text "null" in any
						// letter case, and AES traffic is on.
						if (enrollResponseMsg.getSecretKey() != null && !enrollResponseMsg.getSecretKey().toLowerCase().equals("null")
								&& enrollResponseMsg.getContainerSettings().getAesTrafficEnabled()) {
							String encryptedSecretKey = enrollResponseMsg.getSecretKey();
							byte[] encryptedBytes = Base64.decode(encryptedSecretKey, Base64.DEFAULT);
							// onHandleIntent passes its generated pair to setKeyPair before the
							// enroll request is sent.
							PrivateKey sqlCipherPrivKey = SZSecurityLibFactory.getSqlCipherManager().getPrivateKey();
							byte[] plaintextBytes = null;

							Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
							cipher.init(Cipher.DECRYPT_MODE, sqlCipherPrivKey);
							plaintextBytes = cipher.doFinal(encryptedBytes);
							// new String decodes the plaintext bytes with the platform default
							// charset.
							SZSecurityLibFactory.getSqlCipherManager().setSecretKey(new String(plaintextBytes), context);
						}
					} catch (IllegalBlockSizeException e) {
						// Every catch below does the same three things: log, set device error, and
						// break out of the switch. That skips all remaining success steps, so only
						// the broadcast follows.
						AppLogger.error(TAG, "Cannot decrypt the encrypted secret-key from response", e);
						result = ProvisionResult.PROVISION_FAILED_DEVICE_ERROR;
						break;
					} catch (BadPaddingException e) {
						AppLogger.error(TAG, "Cannot decrypt the encrypted secret-key from response", e);
						result = ProvisionResult.PROVISION_FAILED_DEVICE_ERROR;
						break;
					} catch (InvalidKeyException e) {
						AppLogger.error(TAG, "Invalid client private key", e);
						result = ProvisionResult.PROVISION_FAILED_DEVICE_ERROR;
						break;
					} catch (NoSuchAlgorithmException e) {
						AppLogger.error(TAG, "\"RSA/ECB/PKCS1Padding\" is invalid", e);
						result = ProvisionResult.PROVISION_FAILED_DEVICE_ERROR;
						break;
					} catch (NoSuchPaddingException e) {
						AppLogger.error(TAG, "\"RSA/ECB/PKCS1Padding\" is invalid", e);
						result = ProvisionResult.PROVISION_FAILED_DEVICE_ERROR;
						break;
					} catch (CertificateException e) {
						AppLogger.error(TAG, "Cannot generate certificate from response", e);
						result = ProvisionResult.PROVISION_FAILED_DEVICE_ERROR;
						break;
					} catch (IOException e) {
						AppLogger.error(TAG, "Cannot generate certificate from response", e);
						result = ProvisionResult.PROVISION_FAILED_DEVICE_ERROR;
						break;
					}
				}

				SZAndroidClientFactory.getAppManagementService().unlock(context, false);
				authStateStore.setIsProvisioned(1);
				SZSecurityLibFactory.getSqlCipherManager().setContainerId(enrollResponseMsg.getSgContainerId(), context);
				SZSecurityLibFactory.getSqlCipherManager().setupFilesystemKey(context);
				// Success is fixed here. Errors while writing the file below are only logged and
				// do not change it.
				result = ProvisionResult.PROVISION_SUCCESS;

				// Store device host in external directory
				String deviceHostUrl = SZSecurityLibFactory.getPrefs().get(context, "baseServerUrl", null);
				String str = "";
				// The "datahost" file in external storage is overwritten, not appended. With AES
				// traffic it gets the baseServerUrl preference, otherwise the four characters
				// "null".
				File file = SGFile.get(SGEnvironment.getExternalStorageDirectory(), "datahost");
				try {
					if (enrollResponseMsg.getContainerSettings().getAesTrafficEnabled())
						str = deviceHostUrl;
					else
						str = "null";
					FileOutputStream fileOutStream = SGFileOutputStream.create(file, false);
					// getBytes uses the platform default charset.
					byte[] bytesArr = str.getBytes();
					fileOutStream.write(bytesArr);
					fileOutStream.close();
					AppLogger.info(TAG, "Device Host file updated");
				} catch (FileNotFoundException e) {
					AppLogger.error(TAG, "This should not happen!");
					e.printStackTrace();
				} catch (IOException e) {
					AppLogger.error(TAG, "IOExcpetion");
					e.printStackTrace();
				}

				String serverVersion = enrollResponseMsg.getServerVersion();

				// If server version is null or empty, default to 5.3.
				if (serverVersion == null || serverVersion.isEmpty()) {
					serverVersion = "5.3";
				}

				// The defaulted value is both stored here and compared in the auth-method choice
				// below. A server that sends no version is therefore compared as "5.3".
				SZAndroidClientFactory.getPolicyMgr().setServerVersion(context, serverVersion);

				// Wraps the application context; auth method and protocol version are written to
				// it at the end of this case.
				AppPreferences appPrefs = new AppPreferences(context.getApplicationContext());
				ComParPolicy policy = enrollResponseMsg.getContainerSettings().getComParPolicy();
				// A missing policy becomes a default ComParPolicy, so the filter chain and
				// policyUpdate always receive an object.
				if (policy == null) {
					policy = new ComParPolicy();
				}
				// The chain built for this context changes the policy before policyUpdate stores
				// it, so the stored policy is the filtered one.
				FilterChainFactoryProvider.create().createChain(context).apply(policy);
				SZAndroidClientFactory.getPolicyMgr().policyUpdate(context, policy);
				// Enrollment starts with no server unlock token and OTP state OTP_NONE.
				SZAndroidClientFactory.getPolicyMgr().setServerUnlockToken(context, false);
				SZAndroidClientFactory.getPolicyMgr().setOTPState(context, PolicyMgr.OTP_NONE);
				SZAndroidClientFactory.getPolicyMgr().setProtocolVersion(context, enrollResponseMsg.getProtocolVersion());

				int authMethod = enrollResponseMsg.getContainerSettings().getAuthMethod();

				// Save information about the user signed in.
				String domain = enrollResponseMsg.getContainerSettings().getUserDetails().getDomain();
				String email = enrollResponseMsg.getContainerSettings().getUserDetails().getEmail();
				String username = enrollResponseMsg.getContainerSettings().getUserDetails().getUsername();

				// Set Data Host and Port in policy
				SZAndroidClientFactory.getPolicyMgr().setDataHost(context, enrollResponseMsg.getContainerSettings().getDataHost());
				SZAndroidClientFactory.getPolicyMgr().setDataPort(context, enrollResponseMsg.getContainerSettings().getDataPort());

				// Null user details are only logged; the values, null or not, are still stored.
				if (domain == null || email == null || username == null) {
					AppLogger.error(TAG, "Domain or email or username is null");
				}
				SZAndroidClientFactory.getPolicyMgr().setDomain(context, domain);
				SZAndroidClientFactory.getPolicyMgr().setEmail(context, email);
				SZAndroidClientFactory.getPolicyMgr().setUsername(context, username);

				// A parameterized auth method (not -1) is used only with server 5.3.2 or later;
				// otherwise the CAC flag decides the auth method.
				if (authMethod != -1 && SafeZoneUtils.isVersionAtLeast(serverVersion, "5.3.2")) {
					// For example, authMethod 2 with serverVersion "5.3.2" is stored in both
					// AppPreferences and PolicyMgr, and the kcd flag comes from the response.
					// authMethod 2 with "5.3", or -1 with any version, falls through to the CAC
					// flag.
					appPrefs.setAuthMethod(authMethod);
					SZAndroidClientFactory.getPolicyMgr().setAuthMethod(context, authMethod);
					SZAndroidClientFactory.getPolicyMgr().setkcdEnabled(context, enrollResponseMsg.getContainerSettings().getkcdEnabled());

					if (enrollResponseMsg.getContainerSettings().getkcdEnabled()) {
					}
				} else if (enrollResponseMsg.getContainerSettings().getCacEnabled()) {
					// The CAC path forces kcd on and the password path forces it off. Only these
					// two paths write the CAC flag to authStateStore.
					authStateStore.setCacEnabled(true);
					SZAndroidClientFactory.getPolicyMgr().setAuthMethod(context, AppPreferences.AUTH_CAC);
					SZAndroidClientFactory.getPolicyMgr().setkcdEnabled(context, true);
					appPrefs.setAuthMethod(AppPreferences.AUTH_CAC);

					AppLogger.info(TAG, "CAC is enabled...writing CAC-enabled flag");
				} else {
					authStateStore.setCacEnabled(false);
					SZAndroidClientFactory.getPolicyMgr().setAuthMethod(context, AppPreferences.AUTH_PASSWORD);
					SZAndroidClientFactory.getPolicyMgr().setkcdEnabled(context, false);
					appPrefs.setAuthMethod(AppPreferences.AUTH_PASSWORD);
				}
				// Runs on every auth branch of the 200 path.
				appPrefs.setProtocolVersion(enrollResponseMsg.getProtocolVersion());

				break;
			}
			case 1001:
				// Same result as 404.
				result = ProvisionResult.PROVISION_FAILED_NOT_FOUND;
				break;
			case 404:
				result = ProvisionResult.PROVISION_FAILED_NOT_FOUND;
				break;
			case 403:
				result = ProvisionResult.PROVISION_FAILED_INVALID_TOKEN;
				break;
			case 500:
				result = ProvisionResult.PROVISION_FAILED_SERVER_ERROR;
				break;
			default: {
				// Any unlisted code, other 2xx codes included, is logged and reported as a device
				// error.
				AppLogger.error(TAG, "ResponseCode: " + responseCode);
				result = ProvisionResult.PROVISION_FAILED_DEVICE_ERROR;
				break;
			}
		}

		// Fire broadcast to notify app
		context.sendBroadcast(new Intent().setAction("com.teldelio.safeguard.android.action.ACTION_PROVISION_STATUS_UPDATE").putExtra(
				"PROVISION_STATUS", result));
	}

	/**
	 * Starts this service to perform action ActionProvision with the given
	 * parameters. If the service is already performing a task this action will
	 * be queued.
	 *
	 * @see IntentService
	 */
	public static void startProvision(Context appContext, String token) {
		// Stored before startService so the worker thread can pick it up.
		context = appContext;
		// The action string must equal the one checked in onHandleIntent; intents with any other
		// action are ignored there.
		Intent intent = new Intent("com.teldelio.safeguard.android.action.ACTION_PROVISION", null, appContext, ProvisionService.class);
		intent.putExtra("TOKEN", token);
		appContext.startService(intent);
	}

	public ProvisionService() {
		super("ProvisionService");
		// Runs per instance; see the provider field for why repeats are harmless.
		Security.addProvider(securityProvider);
	}

	private PKCS10CertificationRequest createCertificateRequest(KeyPair keyPair, String subject) throws InvalidKeyException,
			NoSuchAlgorithmException, NoSuchProviderException,
			SignatureException {
		// Signs the request with the pair's private key using SHA1withRSA, with no attributes; the
		// subject arrives as "CN=" followed by the Android ID.
		return new PKCS10CertificationRequest("SHA1withRSA", new X509Principal(subject), keyPair.getPublic(), null, keyPair.getPrivate());
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// Intents with any other action return without work or broadcast.
		if ("com.teldelio.safeguard.android.action.ACTION_PROVISION".equals(intent.getAction())) {
			String android_id;
			EnrollMessage enrollMsg = new EnrollMessage();

			enrollMsg.setDeviceType("Android");

			// The device id is sent in the enroll message and used as the CSR subject.
			android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
			enrollMsg.setDeviceId(android_id);

			// get the token from client
			enrollMsg.setToken(intent.getExtras().getString("TOKEN"));

			// Create the CSR
			AppLogger.info(TAG, "Generating CSR");
			String pemCsr;
			KeyPair keyPair;
			try {
				// No initialize call, so the key size is the provider's default.
				KeyPairGenerator keyGen = KeyPairGenerator.getInstance("RSA");
				keyPair = keyGen.generateKeyPair();

				privateKey = keyPair.getPrivate();
				publicKey = keyPair.getPublic();
				// Stored before the request is sent so the SqlCipher manager holds the pair when
				// the response is processed.
				SZSecurityLibFactory.getSqlCipherManager().setKeyPair(publicKey, privateKey, this);

				AppLogger.info(TAG, "Generateg pubk: " + Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_WRAP));

				PKCS10CertificationRequest request = createCertificateRequest(keyPair, "CN=" + android_id);
				// PEM type "CERTIFICATE REQUEST" sets the BEGIN/END header text. Closing the
				// PemWriter flushes it, so the StringWriter is read only after close.
				PemObject pemCsrObj = new PemObject("CERTIFICATE REQUEST", request.getEncoded());
				StringWriter csrWriter = new StringWriter();
				PemWriter pemWriter = new PemWriter(csrWriter);
				pemWriter.writeObject(pemCsrObj);
				pemWriter.close();

				pemCsr = csrWriter.toString();
				csrWriter.close();
				enrollMsg.setCsr(pemCsr);
			} catch (InvalidKeyException e) {
				// Each failure while building the CSR broadcasts device error and returns without
				// sending anything.
				AppLogger.error(TAG, "Error when generating CSR", e);
				sendBroadcast(new Intent()
						.setAction("com.teldelio.safeguard.android.action.ACTION_PROVISION_STATUS_UPDATE")
						.putExtra("PROVISION_STATUS",
								ProvisionResult.PROVISION_FAILED_DEVICE_ERROR));
				return;
			} catch (NoSuchAlgorithmException e) {
				AppLogger.error(TAG, "Error when generating CSR", e);
				sendBroadcast(new Intent()
						.setAction("com.teldelio.safeguard.android.action.ACTION_PROVISION_STATUS_UPDATE")
						.putExtra("PROVISION_STATUS",
								ProvisionResult.PROVISION_FAILED_DEVICE_ERROR));
				return;
			} catch (NoSuchProviderException e) {
				AppLogger.error(TAG, "Error when generating CSR", e);
				sendBroadcast(new Intent()
						.setAction("com.teldelio.safeguard.android.action.ACTION_PROVISION_STATUS_UPDATE")
						.putExtra("PROVISION_STATUS",
								ProvisionResult.PROVISION_FAILED_DEVICE_ERROR));
				return;
			} catch (SignatureException e) {
				AppLogger.error(TAG, "Error when generating CSR", e);
				sendBroadcast(new Intent()
						.setAction("com.teldelio.safeguard.android.action.ACTION_PROVISION_STATUS_UPDATE")
						.putExtra("PROVISION_STATUS",
								ProvisionResult.PROVISION_FAILED_DEVICE_ERROR));
				return;
			} catch (IOException e) {
				AppLogger.error(TAG, "Error when generating CSR", e);
				sendBroadcast(new Intent()
						.setAction("com.teldelio.safeguard.android.action.ACTION_PROVISION_STATUS_UPDATE")
						.putExtra("PROVISION_STATUS",
								ProvisionResult.PROVISION_FAILED_DEVICE_ERROR));
				return;
			}

			// generate the enroll comm
			AppLogger.info(TAG, "Sending enroll message");
			// Uses the caller's Context when startProvision stored one, else the service's
			// application context.
			EnrollCommand provisionCommand = new EnrollCommand(context != null ? context : getApplicationContext(), enrollMsg);
			try {
				provisionCommand.execute();
			} catch (RuntimeException e) {
				// Broadcasts device error, then rethrows so the IntentService still sees the
				// exception.
				sendBroadcast(new Intent()
						.setAction("com.teldelio.safeguard.android.action.ACTION_PROVISION_STATUS_UPDATE")
						.putExtra("PROVISION_STATUS",
								ProvisionResult.PROVISION_FAILED_DEVICE_ERROR));
				throw e;
			}
			// Cleared so a later intent without a fresh startProvision falls back to the
			// application context.
			context = null;
		}
	}
}
