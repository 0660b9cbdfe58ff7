package app.crypto;

/**
 * <p>Checksum 2</p>
 *
 * Base class for checksums.
 */
abstract class Checksum2
{
    /**
     * Computes and returns the checksum of the incoming data.
     *
     * @param input  The data to compute the checksum of.
     * @param offset The starting offset of the data.
     * @param length The length of the data.
     *
     * @return  Returns the checksum value.
     */
    public abstract long compute(byte[] input, int offset, int length);
}
