/*
 * Keeps per-address certificates as files in a Certificates folder on SafeGuard external storage,
 * and indexes them in a content provider keyed by the lower-cased email address. storeCert writes
 * the file and then inserts or updates the index row. getCertFromLocalStore reads the bytes back
 * and checks the certificate's dates. getCert tries the local store first and falls back to a GAL
 * search, which is expected to fill the local store, when no valid local certificate is found.
 */
package com.teldelio.email;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.teldelio.emailcommon.exceptions.GalSearchException;
import com.teldelio.emailcommon.provider.Account;
import com.teldelio.emailcommon.provider.SafeGaurdCertificateContentProvider;
import com.teldelio.emailcommon.utility.CertificateExpiredException;
import com.teldelio.emailcommon.utility.CertificateLoadException;
import com.teldelio.emailcommon.utility.CertificateUtils;
import com.teldelio.safeguard.fs.SGEnvironment;
import com.teldelio.safeguard.fs.SGFile;
import com.teldelio.safeguard.fs.SGFileInputStream;
import com.teldelio.safeguard.fs.SGFileOutputStream;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.IOUtils;

public class SafeGuardCertificateManager {
	
	private static final String TAG = "SafeGuardCertificateManager";
	
	private Context mContext;
	
	/**
	 * Resolved once when the class loads, so every instance shares the same folder path.
	 */
	private static String CERTS_FOLDER_PATH = SGEnvironment.getExternalStorageDirectory().getPath() + "/Certificates";
	
	public SafeGuardCertificateManager(Context ctx) {
		mContext = ctx;
	}
	
	public void storeCert(byte[] certData, String emailAddress) {
		File certsDir = SGFile.get(CERTS_FOLDER_PATH);
		
		// The email address as given is used as the file name, so it is checked first. An address
		// holding path parts such as "../x" canonicalizes outside the folder and makes the method
		// return with nothing written or indexed.
		File certFile = SGFile.get(certsDir, emailAddress);
		if (!isInsideFolder(certsDir, certFile)) {
			Log.e(TAG, "Certificate file name does not resolve inside the certificates folder");
			return;
		}
		
		OutputStream certOut = null;
		try {
			certOut = SGFileOutputStream.create(certFile);
			certOut.write(certData);
			certOut.flush();
			certOut.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// The index row is keyed by the lower-cased address, while the file name keeps the
		// caller's original casing.
		ContentValues cv = new ContentValues();
		String email = emailAddress.toLowerCase();
		int numRowsUpdated = 0;
		
		cv.put("emailAddress", email);
		cv.put("certificateLocation", certFile.getAbsolutePath());
		
		Cursor certCursor = mContext.getContentResolver().query(SafeGaurdCertificateContentProvider.certificateUri, null, "emailAddress=?", new String[] {email}, null);
		// Updates the first matching row by its _id when one exists and inserts otherwise, so
		// repeated stores for one address reuse a single row.
		if (certCursor != null && certCursor.moveToNext()) {
			int rowId = certCursor.getInt(certCursor.getColumnIndexOrThrow("_id"));
			numRowsUpdated = mContext.getContentResolver().update(SafeGaurdCertificateContentProvider.certificateUri, cv, "_id=" + rowId, null);
			Log.d(TAG, "Number of rows updated = " + numRowsUpdated);
		} else {
			mContext.getContentResolver().insert(SafeGaurdCertificateContentProvider.certificateUri, cv);
		}
		if (certCursor != null) {
			certCursor.close();
		}
	}
	
	/**
	 * Compares canonical paths so that dot segments and links are resolved before the check. The
	 * appended separator stops a sibling such as /sd/Certificates2/a from matching
	 * /sd/Certificates. Any IOException counts as outside.
	 */
	private static boolean isInsideFolder(File dir, File file) {
		try {
			String dirPath = dir.getCanonicalPath();
			if (!dirPath.endsWith(File.separator)) {
				dirPath = dirPath + File.separator;
			}
			return file.getCanonicalPath().startsWith(dirPath);
		} catch (IOException e) {
			return false;
		}
	}
	
	/**
	 * Only the first matching index row is read. Status becomes 1 only when bytes were read and
	 * their dates validated, and stays -1 otherwise. An expired certificate is still returned with
	 * its bytes.
	 */
	public SafeGuardCertificate getCertFromLocalStore(String emailAddress) {
		String email = emailAddress.toLowerCase();
		
		byte[] certData = null;
		
		Cursor certCursor = mContext.getContentResolver().query(SafeGaurdCertificateContentProvider.certificateUri, null, "emailAddress=?", new String[] {email}, null);
		
		if (certCursor != null && certCursor.moveToNext()) {
			String certLocation = certCursor.getString(certCursor.getColumnIndexOrThrow("certificateLocation"));
			InputStream certIn = null;
			try {
				certIn = SGFileInputStream.create(certLocation);
				certData = IOUtils.toByteArray(certIn);
			} catch (FileNotFoundException e) {
				Log.e(TAG, "Cert file not found!");
				e.printStackTrace();
			} catch (IOException e) {
				Log.e(TAG, "IOException while reading SMIME cert!");
				e.printStackTrace();
			} finally {
				IOUtils.closeQuietly(certIn);
			}
		}
		
		if(certCursor != null && !certCursor.isClosed()) {
			certCursor.close();
		}
		
		int status = -1;
		
		if(certData != null) {
			try {
				CertificateUtils.validateCertificateDates(certData);
				status = 1;
			} catch (CertificateExpiredException e) {
				e.printStackTrace();
			} catch (CertificateLoadException e) {
				e.printStackTrace();
			}
		}
		
		return new SafeGuardCertificate(email, status, certData);
	}
	
	public SafeGuardCertificate getCertFromGAL(long accountId, String emailAddress) {
		String email = emailAddress.toLowerCase();
		
		// Stays 0 if the search throws, which leads to the -1 result below.
		int searchResult = 0;
		
		Controller controller = Controller.getInstance(mContext);
		
		List<String> emailAddrs = Arrays.asList(new String[] {email});
		
		try {
			searchResult = controller.searchGalForCert(accountId, emailAddrs);
		} catch (GalSearchException e) {
			e.printStackTrace();
		}
		
		SafeGuardCertificate cert = null;
		
		// A result of 1 means the GAL search stored the certificate locally
		if(searchResult == 1) {
			cert = getCertFromLocalStore(email);
		} else {
			cert = new SafeGuardCertificate(email, -1, null);
		}

		return cert;
	}
	
	/**
	 * Queries the GAL only when the local store yields status -1. A status-1 result is then
	 * validated again, and any exception during that check lowers it to -1.
	 */
	public SafeGuardCertificate getCert(long accountId, String emailAddress) {
		Account emailAccount = Account.getAccountById(mContext, accountId);

		emailAccount.getProtocol();
		
		SafeGuardCertificate cert = getCertFromLocalStore(emailAddress);
		if(cert.getStatus() == -1) {
			cert = getCertFromGAL(accountId, emailAddress);
		}
		
		if(cert.getStatus() == 1) {
			try {
				CertificateUtils.validateCertificateDates(cert.getCertData());
			} catch (Exception e) {
				cert.setStatus(-1);
			}
		}
		
		return cert;
	}

}
