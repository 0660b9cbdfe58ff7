/*
 * Builds a ResolveRecipients request that lists the addresses to resolve and asks for their
 * certificates, posts it through the account's EasSyncService, and passes an HTTP 200 reply to
 * ResolveRecipientsParser, which stores any certificates it finds. The result is 1 when the parser
 * reports success and 0 when the account or service cannot be set up, the HTTP status is not 200,
 * the parse fails, or an IOException occurs.
 */
package com.teldelio.exchange.adapter;

import android.content.Context;
import android.util.Log;

import com.teldelio.emailcommon.provider.Account;
import com.teldelio.exchange.EasResponse;
import com.teldelio.exchange.EasSyncService;

import org.apache.http.HttpStatus;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class ResolveRecipients {

    // Request tags
    private static final int RESOLVE_RECIPIENTS = 645;
    private static final int OPTIONS = 655;
    private static final int TO = 656;
    private static final int CERTIFICATE_RETRIEVAL = 657;
    private static final int MAX_CERTIFICATES_TAG = 659;
    private static final int MAX_AMBIGUOUS_RECIPIENTS_TAG = 660;

    /**
     * Limits sent with the resolve request
     */

	private static final int MAX_CERTIFICATES = 99;

	private static final int MAX_AMBIGUOUS_RECIPIENTS = 99;
	
	/**
	 * maxCerts goes out as the CERTIFICATE_RETRIEVAL value, while the two caps below use the fixed
	 * limit of 99.
	 */
	public static int searchGalForCert(Context context, long accountId, List<String> emailsToResolve, int maxCerts) {
        Account account = Account.restoreAccountWithId(context, accountId);
        int statusCode = 0;
        if (account != null) {
            EasSyncService service = EasSyncService.setupServiceForAccount(context, account);
            // A missing service returns 0 and sends nothing.
            if (service == null) return statusCode;
            EasResponse resp;
            try {
            	Serializer s = new Serializer();
                // TO entries go directly under RESOLVE_RECIPIENTS, and OPTIONS is opened only
                // after the last address, so the options follow the recipient list.
                s.start(RESOLVE_RECIPIENTS);
                for (String emailToResolve : emailsToResolve) {
                	s.data(TO, emailToResolve);
				}
                
                s.start(OPTIONS);
                s.data(CERTIFICATE_RETRIEVAL, Integer.toString(maxCerts));
                s.data(MAX_CERTIFICATES_TAG, Integer.toString(MAX_CERTIFICATES));
                s.data(MAX_AMBIGUOUS_RECIPIENTS_TAG, Integer.toString(MAX_AMBIGUOUS_RECIPIENTS));
                // The first end closes OPTIONS and the second closes RESOLVE_RECIPIENTS; done must
                // come after both, before toByteArray reads the bytes.
                s.end().end().done();
                resp = service.sendHttpClientPost("ResolveRecipients", s.toByteArray());
                try {
                    int code = resp.getStatus();
                    if (code == HttpStatus.SC_OK) {                   
	               
                        InputStream is = resp.getInputStream();
                        try {
                            ResolveRecipientsParser p = new ResolveRecipientsParser(context, is, service);
                            if (p.parse()) {
                            	// parse returns true only when the parser's final status is 1, so
                            	// this sets statusCode to 1; a false parse leaves it at 0.
                            	statusCode = p.getStatusCode();
                            }
                        } finally {
                            is.close();
                        }
                    } else {
                        service.userLog("GAL search for smime cert returned " + code);
                        statusCode = 0;
                    }
                } finally {
                    resp.close();
                }
            } catch (IOException e) {
            	// The exception is only logged, so the method returns the status reached so far,
            	// which is 0 unless parsing had already succeeded.
            	Log.d("test","GAL search for smime cert exception "+e);
            }
        }
        return statusCode;
    }
}
