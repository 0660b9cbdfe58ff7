package ixmeto;

import app.crypto.AlgorithmIdentifier;
import app.crypto.CodedException;

/**
 * A wrapper for a certificate.
 */
public class Certificate implements Cloneable
{

	/**
	 * Every getter below delegates to this object, so it must not be null.
	 */
	private AlgorithmIdentifier cert;


	/**
	 * Creates a new <code>IxmeTo.Certificate</code> object. This will
	 * start off as an 'empty' certificate.
	 */
	public Certificate()
	{
		super();
		cert = null;
		// The no-argument constructor starts from an empty AlgorithmIdentifier rather than null.
		cert = new AlgorithmIdentifier();
	}


	/**
	 * Creates a new Certificate object
	 * 
	 * @param format
	 *            Format of the certificate data.
	 * @param data
	 *            Data containing certificate information.
	 * @param subjectName
	 *            Subject name of the certificate.
	 * @param password
	 *            Password used to unlock the certificate, when applicable.
	 * @exception IxmeToException
	 */
	public Certificate(int format, byte[] data, String subjectName, String password) throws IxmeToException
	{
		super();
		cert = null;
		try
		{
			// The data array is cloned so later changes by the caller cannot reach the stored
			// certificate; a null array is passed on as null.
			cert = new AlgorithmIdentifier(format, data != null ? data.clone() : null, subjectName, password);
		} catch (CodedException ce)
		{
			// Library failures are rethrown as the public exception type, which keeps the
			// library's error code.
			throw new IxmeToException(ce);
		}
	}


	/**
	 * Creates a new Certificate object
	 * 
	 * @param c
	 *            Java cert object
	 */
	Certificate(AlgorithmIdentifier c)
	{
		super();
		cert = null;
		// Stores the given object as is, without copying it.
		cert = c;
	}


	/**
	 * Creates a new Certificate object
	 * 
	 * @param cert
	 *            In byte array
	 */
	public Certificate(byte[] cert) throws IxmeToException
	{
		super();
		this.cert = null;
		try
		{
			// The array gets the same defensive copy as in the four-argument constructor; null is
			// passed on unchanged.
			this.cert = new AlgorithmIdentifier(cert != null ? cert.clone() : null);
		} catch (CodedException ce1)
		{
			throw new IxmeToException(ce1);
		}
	}


	AlgorithmIdentifier getCert()
	{
		return cert;
	}


	/**
	 * Returns the certificate's effective date
	 *  
	 */
	public String getEffectiveDate()
	{
		return cert.getEffectiveDate();
	}


	/**
	 * Returns the encoded bytes of this certificate
	 *  
	 */
	public byte[] getEncoded()
	{
		return cert.getEncoded();
	}


	/**
	 * Returns the certificate's expiration date.
	 *  
	 */
	public String getExpirationDate()
	{
		return cert.getExpirationDate();
	}


	/**
	 * Contains the private key of a certificate
	 *  
	 */
	public String getPrivateKey()
	{
		return cert.getPrivateKeyPem();
	}


	/**
	 * Specifies if the private key of this certificate is available to the
	 * component
	 * 
	 * @return Whether the private key of this certificate is available to the
	 *         component.
	 */
	public boolean getPrivateKeyAvailable()
	{
		return cert.hasPrivateKey();
	}


	/**
	 * Create a copy of this object.
	 * 
	 * @return a deep copy of this object
	 * @exception CloneNotSupportedException
	 *                clone is not supported for this object
	 */
	@Override
	public Object clone() throws CloneNotSupportedException
	{
		// Clones the underlying object, so the copy shares no reference with this certificate.
		return new Certificate((AlgorithmIdentifier) cert.clone());
	}

}
