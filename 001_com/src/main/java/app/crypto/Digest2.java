/*
 * Base for incremental hashes. Subclasses implement reset, update and finish, and the one-shot
 * helpers call them in that order, resetting first so earlier state cannot leak into a new result.
 * The last finished digest is kept in buffer, and callers receive a clone of it. create is a
 * factory that maps the exact strings SHA1 and MD5 to their implementations. As a CipherEngine,
 * the class also passes data through unchanged while feeding it to the hash.
 */
package app.crypto;

import java.io.IOException;
import java.io.InputStream;

/**
 * <p>Incremental digest 2</p>
 *
 * <p>Base class for incremental digests.</p>
 */
abstract class Digest2 implements CipherEngine
{
    /**
     * The incremental count of bytes processed from the values
     */
    protected int count =  0;

    /**
     * The digest buffer
     */
    protected byte[] buffer = new byte[0];

    /**
     * Length of the output buffer
     */
    protected int bufferLength = 0;


    /**
     * Creates a digest instance for the specified digest method.  The digest method should be
     * one of 'SHA1' or 'MD5'.
     *
     * @param digestMethod The digest method to use
     *
     * @throws CryptoException The digest method is not supported
     */
    public static Digest2 create(String digestMethod)
        throws CryptoException
    {
        // Names are compared case-sensitively, so sha1 or SHA-1 falls into the exception branch,
        // and a null name throws NullPointerException.
        if(digestMethod.equals("SHA1"))
            return new Sha1Digest();
        else if(digestMethod.equals("MD5"))
            return new Md5Digest();
        else
            throw new CryptoException("Hash algorithm " + digestMethod + " is not supported.");
    }


    @Override
    public int getDigestLength()
    {
        // Returns 0 unless a subclass overrides it.
        return 0;
    }

    public int getCount()
    {
        return count;
    }

    public byte[] getBuffer()
    {
        return buffer;
    }

    /**
     * Updates the digest with the data and copies the data unchanged into the output.
     */
    @Override
    public int digestInto(byte[] data, int offset, int length, byte[] output,
        int outputOffset) throws CryptoException
    {
        // Neither resets nor finishes, so repeated calls extend the same running hash. The data is
        // copied unchanged, so the return value always equals length.
        update(data, offset, length);
        System.arraycopy(data, offset, output, outputOffset, length);

        return length;
    }


    /**
     * Like digestInto but finishes the digest and returns a copy of the data digested.
     */
    @Override
    public byte[] digestCopy(byte[] data, int offset, int length)
        throws CryptoException
    {
        update(data, offset, length);
        // Finishing stores the digest in buffer. The caller receives a copy of the input rather
        // than the digest and must read the hash through getBuffer.
        buffer = finish();

        byte[] temp = new byte[length];
        System.arraycopy(data, offset, temp, 0, length);

        return temp;
    }


    /**
     * Computes and returns the digest of the incoming data
     *
     * @param message The data to be digested
     *
     * @throws CryptoException If the digest could not be computed
     */
    public byte[] digest(byte[] message)
        throws CryptoException
    {
        return digestRange(message, 0, message.length);
    }


    /**
     * Computes and returns the digest of the incoming data using only the specified range of
     * bytes.  This can be used to calculate the digest in-place without generating a buffer
     * for the subset of the input data.
     *
     * @param message The message containing the desired range
     * @param offset  The starting offset of the range
     * @param length  The length of the range
     *
     * @throws CryptoException If the digest could not be computed
     */
    public byte[] digestRange(byte[] message, int offset, int length)
        throws CryptoException
    {
        // Resetting first discards anything fed earlier through digestInto.
        reset();
        update(message, offset, length);
        buffer = finish();

        // A clone is returned so that a caller altering the result cannot change buffer, which
        // getBuffer still exposes.
        return buffer.clone();
    }


    /**
     * Computes and returns the digest of the incoming stream.
     *
     * @param is The data to be digested
     *
     * @throws CryptoException If the digest could not be computed
     * @throws IOException
     */
    public byte[] digestStream(InputStream is)
        throws CryptoException, IOException
    {
        final int bufferSize = 32768;
        int bytesRead;
        byte[] dataBytes = new byte[bufferSize];

        reset();

        // Reads in 32768-byte chunks until read returns 0 or -1. The stream is not closed here.
        while((bytesRead = is.read(dataBytes, 0, dataBytes.length)) > 0)
            update(dataBytes, 0, bytesRead);

        buffer = finish();

        return buffer.clone();
    }


    /*----- Incremental digest methods --------------------------------------------------------*/

    /**
     * Resets the interim digest values to the initial state as specified by the algorithm.
     */
    public abstract void reset()
            throws CryptoException;


    /**
     * Updates the interim digest with the input data
     *
     * @param input  The data with subrange to be used for computation
     * @param offset The starting offset of the data
     * @param length The length of the data
     */
    protected abstract void update(byte[] input, int offset, int length)
        throws CryptoException;


    /**
     * Completes the computation and returns the digested value
     */
    protected abstract byte[] finish() throws CryptoException;


}
