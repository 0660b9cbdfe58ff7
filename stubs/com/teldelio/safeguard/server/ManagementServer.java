/*
 * Stand-in for the management server that provisions containers and commands them (a server that
 * commands devices is not rebuilt). A loopback HTTPS server (JDK HttpsServer, Jackson 1.x,
 * spongycastle) with the paths the app's server_url and service_* strings name under /safeguard/:
 * command (ENROLL, NEXT_COMMAND), setunlocktoken, ackunlock and clientinitiatedlock. It enrols a
 * container for its token (403 otherwise): signs the CSR it receives with its own key, encrypts a
 * new traffic key with the CSR's public key and answers its own address as the management host.
 * It holds a next-command request open until a command is queued for the container (empty answer
 * after holdMillis) and sends each queued command until the container reports its id; requests of
 * an unknown container get 401. It keeps the unlock token a container sets or acknowledges, and
 * issues one-time tokens for client-initiated locks. Its certificate (CN and DNS name localhost)
 * is in the trust store it writes: a JVM running the app trusts it with
 * -Djavax.net.ssl.trustStore=FILE, and the provisioning screen then takes host localhost and port.
 * Run: java ... com.teldelio.safeguard.server.ManagementServer [port] [token] [user@domain];
 * each line on standard input queues a command for every container: COMMAND [policy JSON].
 */
package com.teldelio.safeguard.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.node.ObjectNode;
import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.asn1.x509.BasicConstraints;
import org.spongycastle.asn1.x509.Extension;
import org.spongycastle.asn1.x509.GeneralName;
import org.spongycastle.asn1.x509.GeneralNames;
import org.spongycastle.cert.X509v3CertificateBuilder;
import org.spongycastle.cert.jcajce.JcaX509CertificateConverter;
import org.spongycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder;
import org.spongycastle.operator.jcajce.JcaContentVerifierProviderBuilder;
import org.spongycastle.pkcs.jcajce.JcaPKCS10CertificationRequest;
import org.spongycastle.util.io.pem.PemObject;
import org.spongycastle.util.io.pem.PemReader;
import org.spongycastle.util.io.pem.PemWriter;

public class ManagementServer {
	private static final String TOKEN_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
	private static final SecureRandom random = new SecureRandom();
	private static final ObjectMapper mapper = new ObjectMapper();

	/** One enrolled container. */
	static class Container {
		String id;
		X509Certificate certificate;
		String secretKey;
		String unlockToken;
		final LinkedList<ObjectNode> commands = new LinkedList<ObjectNode>();
	}

	private final String token;
	private final String user;
	private final KeyPair keys;
	private final X509Certificate certificate;
	private final Map<String, Container> containers = new HashMap<String, Container>();
	private final List<JsonNode> requests = new ArrayList<JsonNode>();
	private HttpsServer server;
	private File trustStore;
	private int refusals;
	private boolean stopped;

	/** Version numbers of this server's enrolment answers. */
	public volatile String serverVersion = "5.3.2", protocolVersion = "3.0";
	/** The policy (JSON) enrolment hands out; null hands out none. */
	public volatile String policy;
	/** When not 0, every request is answered with this HTTP status (a server that is down or fails). */
	public volatile int failWith;
	private long holdMillis = 5 * 60 * 1000;

	/** A server that enrols containers for the token, for the user (an address user@domain). */
	public ManagementServer(String token, String user) throws Exception {
		this.token = token;
		this.user = user;
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		keys = generator.generateKeyPair();
		X500Name name = new X500Name("CN=localhost,O=SafeGuard management stand-in");
		X509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(name, BigInteger.ONE, new Date(0),
				new Date(4102444800000L), name, keys.getPublic());
		builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
		builder.addExtension(Extension.subjectAlternativeName, false,
				new GeneralNames(new GeneralName(GeneralName.dNSName, "localhost")));
		certificate = sign(builder);
	}

	/** Listens on the loopback address (port 0 takes a free one) and writes the trust store; gives the port. */
	public int start(int port) throws Exception {
		KeyStore store = KeyStore.getInstance("JKS");
		store.load(null, null);
		store.setKeyEntry("server", keys.getPrivate(), new char[0], new X509Certificate[] { certificate });
		KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keyManagers.init(store, new char[0]);
		SSLContext tls = SSLContext.getInstance("TLS", "SunJSSE");
		tls.init(keyManagers.getKeyManagers(), null, null);
		server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(tls));
		server.setExecutor(Executors.newCachedThreadPool());
		server.createContext("/safeguard/", this::handle);
		server.start();

		KeyStore trusted = KeyStore.getInstance("JKS");
		trusted.load(null, null);
		trusted.setCertificateEntry("management-server", certificate);
		trustStore = File.createTempFile("management-server", ".jks");
		trustStore.deleteOnExit();
		try (OutputStream out = new FileOutputStream(trustStore)) {
			trusted.store(out, "changeit".toCharArray());
		}
		return server.getAddress().getPort();
	}

	/** Stops listening and closes the connections, those of requests held open too. */
	public void stop() {
		server.stop(0);
		synchronized (this) {
			stopped = true;
			notifyAll();
		}
	}

	/** The trust store (JKS, password changeit) that holds this server's certificate. */
	public File trustStore() {
		return trustStore;
	}

	/** Queues a command (LOCK, UNLOCK, WIPE, POLICY_SET, RESET_TOKEN, POLICY_REMOVE) for every container. */
	public synchronized void command(String id, String command, String policy) throws IOException {
		ObjectNode message = mapper.createObjectNode();
		message.put("type", "CONTAINER_COMMAND");
		message.put("commandId", id);
		message.put("command", command);
		if (policy != null) {
			message.putObject("commandParameters").put("policy", mapper.readTree(policy));
		}
		for (Container container : containers.values()) {
			container.commands.add(message);
		}
		notifyAll();
	}

	/** How long a next-command request waits for a command before an empty answer (held ones too). */
	public synchronized void hold(long millis) {
		holdMillis = millis;
		notifyAll();
	}

	/** Answers the next unlock-token requests (set and acknowledge) with status Failure. */
	public synchronized void refuseTokens(int times) {
		refusals = times;
	}

	/** Drops the containers (as an administrator removing them): their requests get 401. */
	public synchronized void forgetContainers() {
		containers.clear();
		notifyAll();
	}

	/** The unlock token the server holds for the container. */
	public synchronized String unlockToken(String containerId) {
		return containers.get(containerId).unlockToken;
	}

	/** The traffic key sent to the container (base64). */
	public synchronized String secretKey(String containerId) {
		return containers.get(containerId).secretKey;
	}

	/** The certificate issued to the container. */
	public synchronized X509Certificate certificate(String containerId) {
		return containers.get(containerId).certificate;
	}

	/** The requests received of the type whose field has the value (any value when null), oldest first. */
	public synchronized List<JsonNode> requests(String type, String field, String value) {
		List<JsonNode> found = new ArrayList<JsonNode>();
		for (JsonNode request : requests) {
			if (type.equals(request.path("type").asText()) && (value == null || value.equals(request.path(field).asText()))) {
				found.add(request);
			}
		}
		return found;
	}

	private void handle(HttpExchange exchange) throws IOException {
		int status = 200;
		JsonNode answer = null;
		try {
			JsonNode request = mapper.readTree(exchange.getRequestBody());
			synchronized (this) {
				requests.add(request);
			}
			String service = exchange.getRequestURI().getPath().substring("/safeguard/".length());
			String type = request.path("type").asText();
			if (failWith != 0) {
				status = failWith;
			} else if (service.equals("command") && type.equals("ENROLL")) {
				answer = enroll(request, exchange);
				status = answer == null ? 403 : 200;
			} else {
				Container container;
				synchronized (this) {
					container = containers.get(request.path("sgContainerId").asText());
				}
				if (container == null) {
					status = 401;
				} else if (service.equals("command") && type.equals("NEXT_COMMAND")) {
					answer = nextCommand(container, request);
				} else if (service.equals("setunlocktoken") && type.equals("SET_UNLOCK_TOKEN")) {
					answer = takeToken(container, request, "SET_UNLOCK_TOKEN_RESPONSE");
				} else if (service.equals("ackunlock") && type.equals("ACK_UNLOCK")) {
					answer = takeToken(container, request, "ACK_UNLOCK_RESPONSE");
				} else if (service.equals("clientinitiatedlock") && type.equals("CLIENT_INITIATED_LOCK")) {
					answer = clientInitiatedLock(container);
				} else {
					status = 404;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			status = 500;
		}
		byte[] body = answer == null ? new byte[0] : mapper.writeValueAsBytes(answer);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	/** A new container for a request with this server's token and a valid CSR; null for another token. */
	private ObjectNode enroll(JsonNode request, HttpExchange exchange) throws Exception {
		if (!token.equals(request.path("token").asText())) {
			return null;
		}
		PemObject pem = new PemReader(new StringReader(request.path("csr").asText())).readPemObject();
		JcaPKCS10CertificationRequest csr = new JcaPKCS10CertificationRequest(pem.getContent());
		if (!csr.isSignatureValid(new JcaContentVerifierProviderBuilder().build(csr.getSubjectPublicKeyInfo()))) {
			throw new IllegalArgumentException("the CSR's signature does not verify");
		}
		PublicKey publicKey = csr.getPublicKey();
		Container container = new Container();
		container.id = UUID.randomUUID().toString();
		container.certificate = sign(new JcaX509v3CertificateBuilder(X500Name.getInstance(certificate.getSubjectX500Principal().getEncoded()),
				BigInteger.valueOf(System.nanoTime()), new Date(), new Date(System.currentTimeMillis() + 365L * 86400000),
				csr.getSubject(), publicKey));
		StringWriter certificatePem = new StringWriter();
		try (PemWriter writer = new PemWriter(certificatePem)) {
			writer.writeObject(new PemObject("CERTIFICATE", container.certificate.getEncoded()));
		}
		byte[] secretKey = new byte[32];
		random.nextBytes(secretKey);
		Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		rsa.init(Cipher.ENCRYPT_MODE, publicKey);
		container.secretKey = Base64.getEncoder().encodeToString(secretKey);
		byte[] encrypted = rsa.doFinal(container.secretKey.getBytes("UTF-8"));

		ObjectNode answer = mapper.createObjectNode();
		answer.put("type", "ENROLL_RESPONSE");
		answer.put("sgContainerId", container.id);
		answer.put("certificate", certificatePem.toString());
		answer.put("secretKey", Base64.getEncoder().encodeToString(encrypted));
		answer.put("serverVersion", serverVersion);
		answer.put("protocolVersion", protocolVersion);
		ObjectNode settings = answer.putObject("containerSettings");
		settings.put("aesTrafficEnabled", true);
		settings.put("cacEnabled", false);
		String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
		int port = server.getAddress().getPort();
		settings.put("managementHost", host);
		settings.put("managementPort", port);
		settings.put("dataHost", host);
		settings.put("dataPort", port);
		settings.put("authMethod", 0);
		settings.put("kcdEnabled", false);
		ObjectNode details = settings.putObject("userDetails");
		details.put("username", user.substring(0, user.indexOf('@')));
		details.put("email", user);
		details.put("domain", user.substring(user.indexOf('@') + 1));
		if (policy != null) {
			settings.put("policy", mapper.readTree(policy));
		}
		synchronized (this) {
			containers.put(container.id, container);
		}
		return answer;
	}

	/**
	 * Takes the command the request reports off the queue, then answers the next one, waiting for
	 * one up to holdMillis (an empty answer then).
	 */
	private synchronized ObjectNode nextCommand(Container container, JsonNode request) throws InterruptedException {
		String reported = request.path("previousCommandId").asText();
		if (!container.commands.isEmpty() && container.commands.getFirst().path("commandId").asText().equals(reported)) {
			container.commands.removeFirst();
		}
		long start = System.currentTimeMillis();
		while (container.commands.isEmpty() && !stopped && System.currentTimeMillis() < start + holdMillis
				&& containers.get(container.id) == container) {
			wait(Math.max(1, start + holdMillis - System.currentTimeMillis()));
		}
		return stopped ? null : container.commands.peekFirst();
	}

	/** Keeps a set or acknowledged unlock token (15 letters and digits): Success, else Failure. */
	private synchronized ObjectNode takeToken(Container container, JsonNode request, String type) {
		String unlockToken = request.path("unlockToken").asText();
		boolean valid = unlockToken.matches("[A-Za-z0-9]{15}") && refusals == 0;
		if (refusals > 0) {
			refusals--;
		}
		if (valid) {
			container.unlockToken = unlockToken;
		}
		ObjectNode answer = mapper.createObjectNode();
		answer.put("type", type);
		answer.put("status", valid ? "Success" : "Failure");
		return answer;
	}

	/** Issues a one-time unlock token, which becomes the container's unlock token. */
	private synchronized ObjectNode clientInitiatedLock(Container container) {
		char[] otp = new char[15];
		for (int i = 0; i < otp.length; i++) {
			otp[i] = TOKEN_CHARS.charAt(random.nextInt(TOKEN_CHARS.length()));
		}
		container.unlockToken = new String(otp);
		ObjectNode answer = mapper.createObjectNode();
		answer.put("type", "CLIENT_INITIATED_LOCK_RESPONSE");
		answer.put("otpGuid", UUID.randomUUID().toString());
		answer.put("otp", container.unlockToken);
		return answer;
	}

	private X509Certificate sign(X509v3CertificateBuilder builder) throws Exception {
		return new JcaX509CertificateConverter().getCertificate(
				builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())));
	}

	public static void main(String[] args) throws Exception {
		ManagementServer server = new ManagementServer(args.length > 1 ? args[1] : "12345678",
				args.length > 2 ? args[2] : "user@example.com");
		int port = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println("Management server on https://localhost:" + port + "/safeguard/, token " + server.token
				+ ", trust store " + server.trustStore());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		int id = 0;
		for (String line; (line = in.readLine()) != null; ) {
			String[] parts = line.trim().split("\\s+", 2);
			if (!parts[0].isEmpty()) {
				server.command(Integer.toString(++id), parts[0], parts.length > 1 ? parts[1] : null);
				System.out.println("queued command " + id + ": " + line.trim());
			}
		}
		Thread.currentThread().join();
	}
}
