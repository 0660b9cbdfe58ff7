/*
 * Holds RSA components as BigIntegers filled in by subclasses, then turns them into JCA key
 * objects in buildKeyPair. The modulus and at least one exponent must be set. The public key is
 * built only when the public exponent is present. The private key uses CRT form when the public
 * exponent and both primes are known, and plain modulus and private-exponent form otherwise.
 * Missing CRT values are derived from the others before use.
 */
package app.crypto;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;

/**
 * Base class for RSA keys. This class provides the essential conversion and logic methods
 * required to convert binary data into an RSA key pair.
 */
abstract class RsaKeyBase extends BaseKeyPair
{
    /* The modulus component is required. */

    /** Modulus of this key. */
    protected BigInteger modulus = null;

    /** Public exponent component. */
    protected BigInteger publicExponent = null;

    /** Private exponent component. */
    protected BigInteger privateExponent = null;


    /* The following components are optional. */

    /** Prime (P) component. */
    protected BigInteger primeP = null;

    /** Prime (Q) component. */
    protected BigInteger primeQ = null;

    /** Prime exponent (P) component. */
    protected BigInteger primeExponentP = null;

    /** Prime exponent (Q) component. */
    protected BigInteger primeExponentQ = null;

    /** CRT coefficient component. */
    protected BigInteger crtCoefficient = null;


    /**
     * Constructor is protected to prevent direct instantiation.
     */
    protected RsaKeyBase()
    {
        this.keyVersion = 1;
    }


    /**
     * Builds the RSA keypair from the key components. If any values are missing (specifically
     * those values marked optional) the keypair may not be fully constructed.
     */
    protected void buildKeyPair(String provider)
    {
        // These checks run before any key factory work, so incomplete data fails with code 280
        // without touching the provider.
        if(modulus == null)
            throw new CodedException(280, "RSA key " +
                "data contained no modulus.");

        if(publicExponent == null && privateExponent == null)
            throw new CodedException(280, "RSA key " +
                "data contained no public or private values.");


        // Every failure inside, including provider lookup, rejected specs and arithmetic errors,
        // is rethrown as code 280 without its cause.
        try
        {
            // Construct a keypair using the supplied information. The logic used here is
            // either to provide an optimized (CRT form) or generic private key from the
            // information provided.

            KeyFactory rsaFactory = getKeyFactory("RSA", provider);

            // A key with only a private exponent leaves publicKey unset, and a key with only a
            // public exponent leaves privateKey unset.
            if(publicExponent != null)
                publicKey = rsaFactory.generatePublic(
                    new RSAPublicKeySpec(modulus, publicExponent));

            if(privateExponent != null)
            {
                // The CRT form needs the public exponent and both prime factors.
                if((publicExponent != null && primeP != null && primeQ != null))
                {
                    // Compute the missing exponents if possible
                    if(primeExponentP == null)
                        primeExponentP = privateExponent.mod(primeP.subtract(BigInteger.ONE));

                    // As for P, the exponent is the private exponent reduced modulo the prime
                    // minus one; for example, d = 23 and q = 11 give 23 mod 10 = 3.
                    if(primeExponentQ == null)
                        primeExponentQ = privateExponent.mod(primeQ.subtract(BigInteger.ONE));

                    // The coefficient is the inverse of q modulo p; for example, q = 3 and p = 5
                    // give 2, since 3 × 2 = 6 ≡ 1 (mod 5). modInverse throws if no inverse exists,
                    // and the catch turns that into code 280.
                    if(crtCoefficient == null)
                        crtCoefficient = primeQ.modInverse(primeP);


                    privateKey = rsaFactory.generatePrivate(
                        new RSAPrivateCrtKeySpec(modulus, publicExponent, privateExponent,
                            primeP, primeQ, primeExponentP, primeExponentQ, crtCoefficient));
                }
                else
                    privateKey = rsaFactory.generatePrivate(
                        new RSAPrivateKeySpec(modulus, privateExponent));
            }
        }
        catch(Exception e)
        {
            // Catch all on crypto related exceptions
            throw new CodedException(280,
                "Could not validate RSA key data.");
        }
    }
}
