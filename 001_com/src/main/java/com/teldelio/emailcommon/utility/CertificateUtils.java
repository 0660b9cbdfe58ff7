package com.teldelio.emailcommon.utility;

import android.content.Context;

import com.teldelio.email.Email;
import com.teldelio.safeguard.fs.SGContext;
import com.teldelio.safeguard.fs.SGEnvironment;
import com.teldelio.safeguard.fs.SGFile;
import com.teldelio.safeguard.fs.SGFileInputStream;

import ixmeto.Certificate;
import ixmeto.IxmeToException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import org.apache.commons.io.IOUtils;

/**
 * for extracting certificates and fields from a cert
 */
public class CertificateUtils {

	/**
	 * extracts the specified certificate from a pkcs#12 file or stream
	 * as a byte array
	 * @param pkcs12bytes the pkcs12 file
	 * @param pword the password
	 * @param extractKey true if PEM private key should be included in the byte array
     *
     * @return the certificate as a byte array if successful
	 */
	public static byte[] fromPkcs12(byte[] pkcs12bytes, String pword, boolean extractKey) {
		// Any failure, including a wrong password, is logged and turns into a null return.
		try {
			// 3 is the PKCS#12 store type
			Certificate cert = new Certificate(3, pkcs12bytes, pword, "");
			if (cert != null) {
				return CertificateUtils.exportCert(cert, extractKey);
			}
		} catch (Exception ex) {
			Email.smimeLogMessage("CertificateUtilities::extractFromP12() exception:\n"+ex.getMessage());
		}
		return null;
	}

	/**
	 * extracts the specified certificate from a pkcs#12 file or stream
	 * as a byte array, including the private key
	 * @param pkcs12bytes the pkcs12 file
	 * @param pword the password
	 *
     * @return the certificate and private key as a byte array if successful
	 */
	public static byte[] fromPkcs12(byte[] pkcs12bytes, String pword) {
		// Defaults to including the private key when the store holds one.
		return CertificateUtils.fromPkcs12(pkcs12bytes,pword,true);
	}

    /*
     * exports a certificate with or without private key from IxmeTo
     */
    private static byte[] exportCert(Certificate cert, boolean extractKey) {
        // Returns null if any step throws, so a caller never gets a partly written result.
        byte[] result = null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // The output is the encoded certificate, then a single newline and the private key
            // only when extractKey is set and a key is available. A caller asking for the key may
            // still get the certificate alone.
            out.write(cert.getEncoded());
            if (extractKey)
            {
                if (cert.getPrivateKeyAvailable())
                {
                    out.write("\n".getBytes());
                    out.write(cert.getPrivateKey().getBytes());
                }
            }
            out.close();
            result = out.toByteArray();
        } catch (Exception ex) {
            Email.smimeLogMessage("CertificateUtilities::exportCert() exception:\n" + ex.getMessage());
        }
        return result;
    }


    /*
     * get user's email address from their certificate
     *
     * @return email address of the user, or an empty string if none was found.
     */
    public static String getEmailAddress(byte[] certbytes)
    {
        // Only the rfc822 subject alternative name is consulted.
        return getSubjectAltEmail(certbytes);
    }

    /**
     * Returns null when the "validP12stored" preference is unset or the file under external
     * storage "/Certs" cannot be read.
     */
    public static byte[] loadUserCertificate(Context context) {
        boolean haspfx = SGContext.getSharedPreferences("SmimePrefs", Context.MODE_PRIVATE).getBoolean("validP12stored", false);

        byte[] certbytes = null;
        String pfxname = "UserCertificateAndKey.pem";
        String path = SGEnvironment.getExternalStorageDirectory().getPath() + "/Certs";

        if (haspfx) {
            InputStream certIn = null;
            try {
                certIn = SGFileInputStream.create(SGFile.get(path, pfxname));
                certbytes = IOUtils.toByteArray(certIn);
            } catch (Exception ex) {
                Email.smimeLogMessage("error loading user's certificate");
            } finally {
                IOUtils.closeQuietly(certIn);
            }
        }
        return certbytes;
    }

    /**
     * With usePfx the stored bytes come back unchanged. Otherwise they are passed through
     * Certificate and reduced to its encoded form. Any failure there yields null.
     */
    public static byte[] loadUserCertificateEncoded(Context context, boolean usePfx) {
        byte[] usercertbytes = loadUserCertificate(context);

        if (!usePfx) { // use encoded cert
            try {
                Certificate certificate = new Certificate(usercertbytes);
                usercertbytes = certificate.getEncoded();
            } catch (Exception ex) {
                Email.smimeLogMessage("error loading user's certificate");
                usercertbytes = null;
            }
        }
        return usercertbytes;
    }

    /**
     * Throws CertificateExpiredException when the current time is not strictly between the
     * effective and expiration dates. CertificateLoadException covers only IxmeToException.
     * Unchecked errors from parseDate reach the caller.
     */
    public static void validateCertificateDates(byte[] certificateData) throws CertificateExpiredException, CertificateLoadException {
        Certificate cert;
        try
        {
            cert = new Certificate(certificateData);

            String effective = cert.getEffectiveDate();
            String expiration = cert.getExpirationDate();

            Email.smimeLogMessage("cert good through: "+effective+" to "+expiration);

            // see if cert is good
            java.util.Date effectivedate = parseDate(effective);
            java.util.Date expirationdate = parseDate(expiration);

            java.util.Date today = new java.util.Date();

            // see if it is in the good range
            if (!today.after(effectivedate) || !today.before(expirationdate)) {
                // Both bounds are excluded, so a check at exactly the effective or expiration
                // instant fails.
                throw new CertificateExpiredException();
            }
            return;
        } catch (IxmeToException ex)
        {
            Email.smimeLogMessage("exception: "+ex.toString());
            throw new CertificateLoadException();
        }
    }


// expects day, month name, year, hour, minute and second,
// separated by spaces, dashes or colons
private static java.util.Date parseDate(String datestring)
{

    // Six fields in order: day, month, year, hour, minute, second.
    int[] dateparts = {0,0,0,0,0,0};
    int index = 0;
    int start = 0;

    // Colons and spaces both become dashes, so one delimiter separates every field.
    String myDateStr = datestring.replace(':','-');
    myDateStr = myDateStr.replace(' ','-');
    // The trailing dash lets the sixth field be cut out the same way as the others.
    myDateStr += "-";

    // parse it
    for (int part = 0; part < 6; part++) {
        index = myDateStr.indexOf('-',start);
        // Field 1 is the month name. Every other field must be a decimal integer or parseInt
        // throws.
        if (part != 1) {
            String tempstr = myDateStr.substring(start, index);
            int tempint = Integer.parseInt(tempstr);
            dateparts[part] = tempint;
        } else {
            String monthStr = myDateStr.substring(start,index);
            // An unknown name gives -1, which the lenient Date constructor rolls back into
            // December of the previous year.
            int month = monthIndex(monthStr);

            dateparts[part] = month;
        }
        start = index+1;
    }

    // This deprecated constructor takes the year minus 1900 and a 0-based month, and uses the
    // default time zone. For example, a year field of 2010 is passed as 110.
    java.util.Date dt = new java.util.Date(dateparts[2]-1900, dateparts[1], dateparts[0], dateparts[3], dateparts[4], dateparts[5]);
    return dt;

}

private static final String[] monthNames = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
/**
 * Case-insensitive match on three-letter English abbreviations. Returns 0 to 11, or -1 when none
 * matches.
 */
private static int monthIndex(String month)
{
    int retval = 0;
    boolean found = false;
    for (String month2 : monthNames) {
        if (month.equalsIgnoreCase(month2)) {
            found = true;
            break;
        }
        retval++;
    }
    if (!found) {
        retval = -1;
    }
    return retval;
}

	/**
     * Returns the Subject Alternative name(email) from the certificate 1 = rfc822 email address.
     * 4 = a DN. @see java.security.cert.X509Certificate.getSubjectAlternativeNames()
     *
     * @param bytes the encoded certificate
     * @return String
     */
    public static String getSubjectAltEmail(byte[] bytes)
    {
        // Returns an empty string, never null, for null or unparsable bytes or when no rfc822 name
        // exists.
        String email = "";
        X509Certificate cert = null;
        if (bytes != null)
        {
            CertificateFactory cf = null;
            try
            {
                cf = CertificateFactory.getInstance("X.509");
            } catch (CertificateException e1)
            {
                e1.printStackTrace();
            }
            InputStream inStream = new ByteArrayInputStream(bytes);
            try
            {
                cert = (X509Certificate) cf.generateCertificate(inStream);
            } catch (CertificateException e)
            {
                e.printStackTrace();
                return email;
            }

            try
            {
                Collection<List<?>> col = cert.getSubjectAlternativeNames();
                if(col != null)
                {
                    for(Object one : col)
                    {
                        List<?> alist = (List<?>) one;
                        if(alist != null)
                        {
                            // Each entry is [Integer type, value]. Type 1 is rfc822Name with a
                            // String value. The first match wins.
                            if ((alist.size() > 0) && ((Integer) alist.get(0)).intValue() == 1)//rfc822
                            {
                                email = (String) alist.get(1);
                                break;
                            }
                        }
                    }
                }
            } catch (CertificateParsingException e)
            {
                e.printStackTrace();
                return email;
            }
        }

        return email;
    }
    /**
     * Returns an empty string for null or unparsable bytes, or when the subject has no "CN="
     * field.
     */
    public static String getCommonName(byte[] bytes)
    {
        String ret = "";
        X509Certificate cert;
        if (bytes != null)
        {
            CertificateFactory cf = null;
            try
            {
                cf = CertificateFactory.getInstance("X.509");
            } catch (CertificateException e1)
            {
                e1.printStackTrace();
            }
            InputStream inStream = new ByteArrayInputStream(bytes);
            try
            {
                cert = (X509Certificate) cf.generateCertificate(inStream);
            } catch (CertificateException e)
            {
                e.printStackTrace();
                return ret;
            }

            String subject = cert.getSubjectDN().toString();
            // Only the first comma-separated field containing "CN=" is used.
            String[] subjectFields = subject.split(",");
            for (String field: subjectFields)
            {
                if (field.contains("CN=")) {
                    // return the part after the last dot
                    String[] subjFieldParts = field.split("\\.");
                    // A dotted value keeps only the part after the last dot. For example,
                    // "CN=a.b.c" gives "c".
                    if (subjFieldParts.length > 1)
                    {
                        ret = subjFieldParts[subjFieldParts.length - 1];
                    }
                    //return common name
                    else
                    {
                        // Without dots, everything after the first '=' is returned.
                        ret = field.substring(field.indexOf("=") + 1);
                    }
                    break;
                }
            }
        }
        return ret;
    }

    /**
     * Returns null when the bytes do not parse as an X.509 certificate.
     */
    public static X509Certificate parseCertificate(byte[] bytes)
    {
        X509Certificate cert = null;
        try
        {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            InputStream inStream = new ByteArrayInputStream(bytes);
            cert = (X509Certificate) cf.generateCertificate(inStream);
        } catch (CertificateException e)
        {
            e.printStackTrace();
        }
        return cert;
    }

	    public static boolean hasKeyEncipherment(byte[] pemBytes)
    {
        boolean ret = false;
        X509Certificate cert = parseCertificate(pemBytes);
        if (cert != null)
        {
            boolean[] uses = cert.getKeyUsage();
            if (uses != null)
            {
                // Index 2 of the key usage bits is keyEncipherment. The result is false when the
                // certificate has no KeyUsage extension or fails to parse.
                ret = uses[2];
            }
        }
        return ret;
    }
}
