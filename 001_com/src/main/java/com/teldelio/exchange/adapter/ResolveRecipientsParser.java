/*
 * Walks a ResolveRecipients response from the root through Response, Recipient and Certificate
 * elements, keeping one running status code and the email address of the current recipient. Each
 * base64 certificate found is decoded and stored under that address through
 * SafeGuardCertificateManager. Status values from Response and Recipient elements overwrite the
 * same field, so the one read last decides whether parse reports success. A single
 * ResolveRecipientsData instance is shared by every recipient, so each recipient's address
 * replaces the one before it.
 */
package com.teldelio.exchange.adapter;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.teldelio.email.SafeGuardCertificateManager;
import com.teldelio.exchange.EasSyncService;
import com.teldelio.exchange.provider.ResolveRecipientsResult;
import com.teldelio.exchange.provider.ResolveRecipientsResult.ResolveRecipientsData;

import java.io.IOException;
import java.io.InputStream;

/**
 * This class is responsible for parsing a resolve recipient
 * answer and storing the received certificates
 * 
 */

public class ResolveRecipientsParser extends Parser {
	// Parser states
	private static final int START_DOCUMENT = 0;
	private static final int END = 3;

	// Response tags
	private static final int RESOLVE_RECIPIENTS = 645;
	private static final int RESPONSE = 646;
	private static final int STATUS = 647;
	private static final int TYPE = 648;
	private static final int RECIPIENT = 649;
	private static final int DISPLAY_NAME = 650;
	private static final int EMAIL_ADDRESS = 651;
	private static final int CERTIFICATE = 652;
	private static final int CERTIFICATES = 653;
	private static final int RECIPIENT_COUNT = 658;
	private static final int CERTIFICATE_COUNT = 661;
	private static final int MOVE_ALWAYS = 666;

	private EasSyncService mService;
	ResolveRecipientsResult mResult = new ResolveRecipientsResult();
	/**
	 * This object is reused for every Recipient and never cleared, so a recipient with no
	 * EmailAddress keeps the previous recipient's address.
	 */
	ResolveRecipientsData mData = new ResolveRecipientsData();
	/**
	 * Stays 0 until a Status value is read, and each later Status overwrites it.
	 */
	private int statusCode;
	private Context mContext;	
		
	  public int getStatusCode() {
		return statusCode;
	}

	public ResolveRecipientsParser(Context ctx, InputStream in, EasSyncService service) {
        super(in);
        mService = service;
        mContext = ctx; 
    }
	  
	/**
     * The parsed result
     */
    public ResolveRecipientsResult getResult() {
        return mResult;
    }

    @Override
    public boolean parse() throws IOException {
        // A response whose root is not RESOLVE_RECIPIENTS fails here; the caller catches the
        // IOException and returns 0.
        if (nextTag(START_DOCUMENT) != RESOLVE_RECIPIENTS) {
            throw new IOException();
        }
        while (nextTag(START_DOCUMENT) != END) {
            if (tag == RESPONSE) {
                parseResponse(mResult);
            } else {
                skipTag();
            }
        }
        // For example, a Response Status of 1 followed by a Recipient Status of 2 leaves 2 here,
        // so parse returns false.
        return statusCode == 1;
    }
	
    private void parseResponse(ResolveRecipientsResult result) throws IOException {
        while (nextTag(RESPONSE) != END) {
        	if (tag == RECIPIENT) {
                parseRecipient(result);
        	}else if (tag == STATUS) {
                statusCode = getValueInt();
            }else {
                skipTag();
            }
        }
    }
 
    private void parseRecipient(ResolveRecipientsResult result) throws IOException {
        while (nextTag(RECIPIENT) != END) {
            switch (tag) {
            case TYPE:    	
            	// The Type value is read only to consume it and is not kept.
            	getValue();
            break;
            case STATUS:
            	statusCode = getValueInt();
            	break;
            case DISPLAY_NAME:
            	mData.displayName = getValue();
            	break;
            case EMAIL_ADDRESS:
            	mData.emailAddress = getValue();
            	break;
            case CERTIFICATE:
            	parseCertificate(result);
            	break;
            case MOVE_ALWAYS:
                break;
            default:
                skipTag();
            }
        }
    }
    
    /**
	 * A certificate is contained within several tags. This
	 * method will read those tags until it reaches the "END" tag,
	 * storing each received certificate for the current
	 * recipient's email address
	 */
	private void parseCertificate(ResolveRecipientsResult result) throws IOException {
		
		while(nextTag(CERTIFICATE)!= END) {
			switch(tag) {
			case STATUS:
				// A certificate-level status is logged only and does not change statusCode.
				int recipientStatusCode = getValueInt();
				Log.d("test", "status = "+ recipientStatusCode );
				break;
			case CERTIFICATES:
				String certString = getValue();
				SafeGuardCertificateManager safeguardCertificateMgr = new SafeGuardCertificateManager(mContext);
				// The certificate is stored under the address read most recently, so EMAIL_ADDRESS
				// must come before CERTIFICATE within a recipient. The base64 text is stored as DER.
				safeguardCertificateMgr.storeCert(Base64.decode(certString, Base64.DEFAULT), mData.emailAddress);
				break;
			case CERTIFICATE_COUNT:
				Log.d("test", "cert count = "+ getValueInt() );
				break;
			case RECIPIENT_COUNT:
				Log.d("test", "recipient count = "+ getValueInt() );
				break;
			default:
			}
		}
	}
}
