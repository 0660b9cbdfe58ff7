/*
 * Sends request messages to the server as JSON over HTTP POST and reads or parses the replies.
 * sendMessage stamps each message with the client version, protocol version and container id,
 * serializes it with the shared mapper, and hands the text to executeRequest. That method picks a
 * secure or plain client, registers an https scheme with strict hostname checks, and resolves the
 * URL from the "serverUrl" and "baseServerUrl" preferences written by updateServerUrls. If those
 * preferences are missing, the send fails. Checked exceptions leave every public method unchecked
 * through sneakyThrow.
 */
package com.teldelio.safeguard.android;

import android.content.Context;
import android.content.pm.PackageManager;

import com.teldelio.safeguard.AppLogger;
import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.android.messages.AbstractMessage.MessageType;
import com.teldelio.safeguard.android.messages.request.AbstractRequestMessage;
import com.teldelio.safeguard.android.messages.response.AbstractResponseMessage;
import com.teldelio.safeguard.android.util.HostNameSocketFactory;
import com.teldelio.safeguard.proxy.SGHttpClient;
import com.teldelio.safeguard.resources.StringIds;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.security.KeyStore;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * Talk to the server
 */
public class CommService {
	/**
	 * One static mapper serves both serialization in sendMessage and parsing in
	 * parseResponseMessage, so the unknown-property setting applied during parsing stays on the
	 * shared instance.
	 */
	private static final ObjectMapper	mapper	= new ObjectMapper();

	/**
	 * Buffers the whole entity in memory in 512-byte chunks and decodes it with the platform
	 * default charset. Any exception, including a stream read error, is rethrown as is.
	 */
	public static String readResponseString(HttpResponse response) {
		String data = null;

		InputStream in;
		try {
			in = response.getEntity().getContent();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] b = new byte[512];
			// The loop body is empty: read returns -1 at end of stream, and each pass writes only
			// the bytes just read.
			for (int read = 0; (read = in.read(b)) != -1; out.write(b, 0, read));
			data = new String(out.toByteArray());
			AppLogger.debug("CommService", "got response: " + data);
			return data;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Reads the body like readResponseString, then maps it onto AbstractResponseMessage. JSON
	 * parse or mapping errors are only logged and yield null, so callers must check for null.
	 * Stream read errors still propagate.
	 */
	public static AbstractResponseMessage parseResponseMessage(HttpResponse response) {
		String data = null;

		InputStream in;
		AbstractResponseMessage message = null;
		try {
			in = response.getEntity().getContent();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] b = new byte[512];
			for (int read = 0; (read = in.read(b)) != -1; out.write(b, 0, read))
				;
			data = new String(out.toByteArray());
			AppLogger.debug("CommService", "got response: " + data);
			try {
				// Extra fields in the server JSON are ignored instead of failing the mapping.
				mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
				message = mapper.readValue(data, AbstractResponseMessage.class);
			} catch (JsonParseException e) {
				AppLogger.error("CommService", "Could not deserialize response message", e);
			} catch (JsonMappingException e) {
				AppLogger.error("CommService", "Could not deserialize response message", e);
			} catch (IOException e) {
				AppLogger.error("CommService", "Could not deserialize response message", e);
			}

			return message;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public static void updateServerUrls(Context ctx, final String serverUrl, final String proto) {
		String baseUrl;
		String url;
		// The server_url resource is formatted with serverUrl and proto as its arguments; the
		// command path is appended to that base to form the full command URL.
		baseUrl = ctx.getString(StringIds.server_url, serverUrl, proto);
		url = baseUrl + ctx.getString(StringIds.service_command);
		SZSecurityLibFactory.getPrefs().set(ctx, "serverUrl", url);
		SZSecurityLibFactory.getPrefs().set(ctx, "baseServerUrl", baseUrl);
		AppLogger.debug("CommService", "commservice serviceUrl: " + url);
	}

	/**
	 * Send secure message to the server.
	 * 
	 * @param ctx
	 * @param msg
	 * @throws SendFailedException
	 */
	public static HttpResponse send(Context ctx, AbstractRequestMessage msg) {
		// On this secure path, executeRequest returns null without sending if the container is not
		// provisioned.
		return sendMessage(ctx, msg, true);
	}

	/**
	 * Send unsecure message to the server
	 * 
	 * @param ctx
	 * @param msg
	 * @throws SendFailedException
	 */
	public static HttpResponse sendUnsecure(Context ctx, AbstractRequestMessage msg) {
		return sendMessage(ctx, msg, false);
	}

	private static HttpResponse sendMessage(Context ctx, AbstractRequestMessage msg, boolean secure) {
		try {
			String version = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
			// The build suffix is trimmed at the first '-': "2.4.1-beta" becomes "2.4.1". A name
			// starting with '-' has index 0 and is kept whole.
			int index = version.indexOf("-");
			if (index > 0) {
				version = version.substring(0, index);
			}
			msg.setClientVersion(version);
		} catch (PackageManager.NameNotFoundException nnf) {
			AppLogger.error("CommService", "Could not find client version");
			// "-1" marks a version that could not be looked up.
			msg.setClientVersion("-1");
		}

		msg.setProtocolVersion("3.0");

		// The container id is attached to every message, unsecure ones included.
		msg.setSgContainerId(SZSecurityLibFactory.getSqlCipherManager().getContainerId());

		StringWriter writer = new StringWriter();
		try {
			mapper.writeValue(writer, msg);
		} catch (JsonGenerationException e) {
			AppLogger.error("CommService", "Unable to write JSON", e);
			// Serialization failures become RuntimeException and reach the caller directly, before
			// any network call.
			throw new RuntimeException(e);
		} catch (JsonMappingException e) {
			AppLogger.error("CommService", "Unable to write JSON", e);
			throw new RuntimeException(e);
		} catch (IOException e) {
			AppLogger.error("CommService", "Unable to write JSON", e);
			throw new RuntimeException(e);
		}

		AppLogger.debug("CommService", "Sending request:");
		AppLogger.debug("CommService", writer.toString());
		return executeRequest(ctx, msg.getType(), writer.toString(), secure);
	}

	/**
	 * Returns the raw HttpResponse, or null when a secure send is refused because the container is
	 * not provisioned. Every other failure surfaces as SendFailedException.
	 */
	private static HttpResponse executeRequest(Context ctx, MessageType type, final String request, boolean secure) {
		try {
			try {
				HttpResponse response = null;
				HttpClient client = null;

				if (secure) {
					if (!SZSecurityLibFactory.getSqlCipherManager()
							.isProvisioned(ctx.getApplicationContext())) {
						// TODO: Handle somehow. Throw?
						AppLogger.warn("CommService",
								"Container is not provisioned so we cannot send securely! - aborting secure send.");
						return response;
					}
					client = new SGHttpClient();
				} else {
					client = new DefaultHttpClient();
					// The 10000 ms connect timeout is set only on the plain client; SGHttpClient
					// keeps its own settings.
					client.getParams().setIntParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 10000);
				}

				// The read timeout is lengthened only for NEXT_COMMAND, and only while no
				// "lockAfterNextCommand" preference is stored. Otherwise the client default
				// applies.
				if (type.equals(MessageType.NEXT_COMMAND)
						&& SZSecurityLibFactory.getPrefs().get(ctx, "lockAfterNextCommand", null) == null) {
					// Set server read timeout to 10 minutes
					client.getParams().setIntParameter(CoreConnectionPNames.SO_TIMEOUT, 10 * 60 * 1000);
				}

				// Configure HTTPS
				SSLSocketFactory socketFactory = null;
				X509HostnameVerifier hostnameVerifier = SSLSocketFactory.STRICT_HOSTNAME_VERIFIER;
				socketFactory = createSocketFactory(ctx);
				socketFactory.setHostnameVerifier(hostnameVerifier);
				Scheme scheme = new Scheme("https", socketFactory, 443);
				// register replaces any https scheme already in the registry, so each request uses
				// a fresh factory from createSocketFactory on port 443.
				client.getConnectionManager().getSchemeRegistry().register(scheme);
				String url = SZSecurityLibFactory.getPrefs().get(ctx, "serverUrl", null);

				AppLogger.debug("CommService", "server URL is " + url);

				// A null URL means updateServerUrls has not stored one yet.
				if (url == null) {
					AppLogger.error("CommService", "Server URL is not configured.");
					throw new ServerUrlException();
				}
				// For ACK_UNLOCK, CLIENT_INITIATED_LOCK and SET_UNLOCK_TOKEN, the URL becomes
				// baseServerUrl plus a type-specific path. All other types post to serverUrl.
				if (type.equals(MessageType.ACK_UNLOCK)) {
					AppLogger.error("CommService", "Going into untested code");
					String baseUrl = SZSecurityLibFactory.getPrefs().get(ctx, "baseServerUrl", null);
					String tokenUnlockService = ctx.getString(StringIds.service_ack_unlock);
					if (baseUrl != null) {
						url = baseUrl + tokenUnlockService;
					} else {
						AppLogger.error("CommService", "Server URL is not configured.");
						throw new ServerUrlException();
					}
				} else if (type.equals(MessageType.CLIENT_INITIATED_LOCK)) {
					String baseUrl = SZSecurityLibFactory.getPrefs().get(ctx, "baseServerUrl", null);
					String ciLockService = ctx.getString(StringIds.service_client_initiated_lock);
					if (baseUrl != null) {
						url = baseUrl + ciLockService;
					} else {
						AppLogger.error("CommService", "Server URL is not configured.");
						throw new ServerUrlException();
					}
				} else if (type.equals(MessageType.SET_UNLOCK_TOKEN)) {
					String baseUrl = SZSecurityLibFactory.getPrefs().get(ctx, "baseServerUrl", null);
					String setUnlockTokenService = ctx.getString(StringIds.service_set_unlock_token);
					if (baseUrl != null) {
						url = baseUrl + setUnlockTokenService;
					} else {
						AppLogger.error("CommService", "Server URL is not configured.");
						throw new ServerUrlException();
					}
				}
				HttpPost httpPost = new HttpPost(url);
				StringEntity se = new StringEntity(request);
				AppLogger.debug("CommService", "Request: " + request);
				se.setContentType("application/json");
				httpPost.setEntity(se);
				httpPost.setHeader("Content-Type", "application/json");
				httpPost.setHeader("Accept", "application/json");
				response = client.execute(httpPost);

				// After any successful post, whatever the message type, a stored
				// "wipeAfterNextCommand" preference triggers a wipe. The response is still
				// returned afterwards.
				if (SZSecurityLibFactory.getPrefs().get(ctx, "wipeAfterNextCommand", null) != null) {
					AppLogger.error("CommService", "next command, received wipe command");
					SZAndroidClientFactory.getAppManagementService().wipe(ctx);
				}
				return response;

			} catch (Exception e) {
				AppLogger.error("CommService", "Sending request failed", e);
				// Every exception here, ServerUrlException included, is replaced by a bare
				// SendFailedException, so the original exception appears only in the log.
				throw new SendFailedException();
			}
		} catch (Throwable t) {
			// SendFailedException is checked but not declared. Callers can catch it only through
			// catch (Exception) or catch (Throwable), because javac rejects a catch for a checked
			// exception the try body cannot throw.
			throw sneakyThrow(t);
		}
	}

	private static SSLSocketFactory createSocketFactory(Context ctx) {
		try {
			KeyStore trustStore = KeyStore.getInstance("BKS");
			// Failure to create the BKS store or the factory is turned into an AssertionError.
			return new HostNameSocketFactory(trustStore);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}
}
