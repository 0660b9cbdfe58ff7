/*
 * Combines the platform's default trust managers with those built from each supplied KeyStore into
 * one X509TrustManager. The constructor fixes the order of the list: system managers first, then
 * each supplied store in argument order. That order decides which manager handles client checks
 * and which is tried first for server chains. A server chain passes if any manager accepts it, a
 * client chain is checked only by the first, and the accepted issuers are the union of all
 * managers.
 */
package com.teldelio.safeguard.android.util;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * CompositeTrustManager wraps the X509TrustManagers of the system TrustStore
 * and any supplied KeyStores, and presents them as a
 * single, unified TrustManager to services that require it.
 * 
 * checkServerTrusted() is allowed to pass any of its contained X509TrustManagers.
 * checkClientTrusted() uses the first X509TrustManager in the array.
 *
 */
public class CompositeTrustManager implements X509TrustManager {
	
	/**
	 * Filled once in the constructor, which throws rather than leave this list empty; only
	 * X509TrustManager instances are kept.
	 */
	protected ArrayList<X509TrustManager> trustManagers = new ArrayList<X509TrustManager>();

	/**
	 * Gather up all of the X509TrustManagers from the standard system Truststore
	 * and any supplied TrustStores.
	 * @param truststores any number of Truststores to import
	 */
	protected CompositeTrustManager(KeyStore... truststores) {
		Collection<TrustManagerFactory> factories = new ArrayList<TrustManagerFactory>();
		
		try {
			// this loads the default system truststore
			TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// Initialising with a null KeyStore makes the factory use the platform's default trust
			// store.
			factory.init((KeyStore) null);
			factories.add(factory);
			
			// With no arguments, only the system factory is added; a null element in the array
			// also yields the default store again.
			for(KeyStore ts : truststores) {
				factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				factory.init(ts);
				factories.add(factory);
			}
		}
		catch(Exception ex) {
			// Any lookup or init failure is wrapped in an unchecked RuntimeException, so callers
			// need not declare checked exceptions.
			throw new RuntimeException(ex);
		}
		
		// compose everything into individual parts
		for(TrustManagerFactory factory : factories)
			for(TrustManager trustManager : factory.getTrustManagers())
				if(trustManager instanceof X509TrustManager)
					trustManagers.add((X509TrustManager) trustManager);
		
		// An empty list would make get(0) in checkClientTrusted fail, so construction rejects it
		// here.
		if(trustManagers.size() == 0)
			throw new RuntimeException("Couldn't find any X509TrustManagers");
	}
	
	/**
	 * Delegates client certificate checks to the first X509TrustManager.
	 *
	 * @see javax.net.ssl.X509TrustManager#checkClientTrusted(java.security.cert.X509Certificate[], java.lang.String)
	 */
	public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		// Index 0 is a system trust store manager because those are added first, so supplied
		// stores never take part in client checks.
		trustManagers.get(0).checkClientTrusted(chain, authType);
    }

	/**
	 * checkServerTrusted will come up with SUCCESS if ANY truststore contains a trusted certificate
	 * chain.
	 *
	 * @see javax.net.ssl.X509TrustManager#checkServerTrusted(java.security.cert.X509Certificate[], java.lang.String)
	 */
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		// Managers are tried in list order, and the first one that returns without an exception
		// ends the check.
		for(X509TrustManager trustManager : trustManagers) {
			try {
				trustManager.checkServerTrusted(chain, authType);
				return;
			}
			catch(CertificateException ignored) {}
		}
		
		// Each manager's own exception is discarded, so this final exception carries no message or
		// cause.
		throw new CertificateException();
	}

	/**
	 * Concatenates the accepted issuing CAs of all contained TrustManagers.
	 *
	 * @see javax.net.ssl.X509TrustManager#getAcceptedIssuers()
	 */
    public X509Certificate[] getAcceptedIssuers() {
	    ArrayList<X509Certificate> issuers = new ArrayList<X509Certificate>();
	    for(X509TrustManager trustManager : trustManagers)
		    issuers.addAll(Arrays.asList(trustManager.getAcceptedIssuers()));
	    // Certificates present in several stores appear more than once in the result.
	    return issuers.toArray(new X509Certificate[issuers.size()]);
    }
}
