package com.teldelio.email;

import android.content.Context;

import com.teldelio.emailcommon.exceptions.GalSearchException;
import com.teldelio.emailcommon.provider.Account;
import com.teldelio.exchange.adapter.ResolveRecipients;

import java.util.List;

/**
 * Entry point of the email screens to the account's server.
 */
public class Controller {
    /** CertificateRetrieval value asking for the full certificates. */
    private static final int CERTIFICATE_RETRIEVAL_FULL = 2;
    private static Controller sInstance;

    private final Context mContext;

    private Controller(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized Controller getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new Controller(context);
        }
        return sInstance;
    }

    /**
     * Asks the account's Exchange directory for the certificates of the addresses and stores
     * them; 1 when the search succeeded.
     */
    public int searchGalForCert(long accountId, List<String> emails) throws GalSearchException {
        if (!"eas".equals(Account.getProtocol(mContext, accountId))) {
            throw new GalSearchException("No Exchange account " + accountId);
        }
        return ResolveRecipients.searchGalForCert(mContext, accountId, emails, CERTIFICATE_RETRIEVAL_FULL);
    }
}
