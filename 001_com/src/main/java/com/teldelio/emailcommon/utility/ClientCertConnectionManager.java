package com.teldelio.emailcommon.utility;

import android.content.Context;
import android.net.SSLCertificateSocketFactory;

import javax.net.ssl.KeyManager;

import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.HttpParams;

/**
 * Connection manager whose registry maps scheme names to socket factories. Client-certificate
 * schemes are added on demand, one per escaped key alias and trust flag.
 */
public class ClientCertConnectionManager extends ThreadSafeClientConnManager {
	
	/**
	 * A {@link ConnectionClock} shared with the TLS socket factories of the
	 * default schemes.
	 */
	private final ConnectionClock clock;

	private ClientCertConnectionManager(HttpParams params, SchemeRegistry schreg, ConnectionClock clock) {
		super(params, schreg);
		this.clock = clock;
	}
	
	public static ClientCertConnectionManager create(HttpParams params) {
		// The same clock instance goes to both TLS factories and is kept for hasReachedTime.
		ConnectionClock clock = new ConnectionClock();
		SchemeRegistry schreg = new SchemeRegistry();

		// register non-TLS as HTTP (no Secret Trusts)
		schreg.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
		
		// register TLS as HTTPS
		schreg.register(new Scheme("https", SslSocketFactories.createSocketFactory(false, clock), 443));
		
		// register TLS-trusted as HTTPTS
		schreg.register(new Scheme("httpts", SslSocketFactories.createSocketFactory(true, clock), 443));

		return new ClientCertConnectionManager(params, schreg, clock);
	}

    /**
     * Synchronized so two callers cannot both find the scheme missing and register it twice. Once
     * registered, a scheme is reused as is, and a later call with another context does not rebuild
     * it.
     */
    public synchronized void ensureClientCertScheme(Context context, String serverKeyAlias, boolean useSecretTrusts) {
		// check if we have already registered this scheme before
		SchemeRegistry schreg = getSchemeRegistry();
		String scheme = clientCertSchemeName(serverKeyAlias, useSecretTrusts);
		if (schreg.get(scheme) == null) {
			// create the client certificate manager for this scheme
			ClientCertKeyManager cckm = ClientCertKeyManager
					.create(context, serverKeyAlias);
			
			// create a new socket factory for this scheme
			SSLCertificateSocketFactory sf = SslSocketFactories.createSslCertificateSocketFactory(useSecretTrusts);
			// The key manager for this alias supplies the client certificate during the handshake.
			sf.setKeyManagers(new KeyManager[] { cckm });
			
			// register the scheme with the factory
			schreg.register(new Scheme(scheme, new SslSocketFactoryWrapper(sf), 443));
		}
	}

	/**
	 * returns the scheme name that should be used for a HTTP method (e.g. get /
	 * post)
	 * 
	 * @param https true if we want to use https
	 * @param useSecretTrusts true if we want to use secret trust
	 * @param serverKeyAlias the user's key alias, or null for no client certificate
	 * @return the scheme name
	 */
	public static String schemeName(boolean https, boolean useSecretTrusts, String serverKeyAlias) {
		// A key alias takes precedence, so the result is a TLS client-certificate scheme even when
		// https is false.
		if (serverKeyAlias != null) {
			return clientCertSchemeName(serverKeyAlias, useSecretTrusts);
		} else if (https) {
			return (useSecretTrusts) ? "httpts" : "https";
		} else {
			return "http";
		}
	}

	private static String clientCertSchemeName(String serverKeyAlias, boolean useSecretTrusts) {
		String alias = SslSocketFactories.escapeAlias(serverKeyAlias);
		String form = (useSecretTrusts) ? "httpts" : "https";
		// For an alias that escapeAlias leaves unchanged, such as "a", this yields
		// "https+clientCert+a", or "httpts+clientCert+a" with secret trusts.
		return form + "+clientCert+" + alias;
	}

	/**
	 * True once the shared clock's time is at or past epoch.
	 */
	public synchronized boolean hasReachedTime(long epoch) {
		return (clock.getTime() >= epoch);
	}

}
