/*
 * Package-private CodedException subtype that carries a numeric error code, a message and an
 * optional underlying cause. Both constructors pass their arguments straight to CodedException.
 */
package app.crypto;

/**
 * <p>Crypto exception 2</p>
 *
 * Coded exception with an error code and message.
 */
class CryptoException2 extends CodedException
{
    /*-----  Constructors ----------------------------------------------------------------------*/

    /**
     * Constructs a new crypto exception with the specified error code and message.
     */
    CryptoException2(int errorCode, String message)
    {
        super(errorCode, message);
    }

    /**
     * Constructs a new crypto exception with the specified underlying cause.
     */
    CryptoException2(Throwable th, int errorCode, String message)
    {
        super(th, errorCode, message);
    }
}
