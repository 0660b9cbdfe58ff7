/*
 * Cipher that runs in 8-byte blocks. ArcFourUtil.initState turns the key into a state table, and a
 * two-word counter starts at zero. Every block then goes through ArcFourUtil.decrypt with that
 * table and counter, whatever the mode, after the reversed, ready and chained flags have been set.
 */
package app.crypto;

/**
 * <p>TEA Cipher</p>
 *
 * <p>Block cipher with an 8-byte block that keeps a two-word counter.</p>
 */
class TeaCipher extends BlockCipherBase
{
    private int[] roundKeys;
    private int[] counter;


    /**
     * Constructs a <code>TeaCipher</code> with the specified parameters.
     *
     * @param encodedKey        The binary encoded key
     * @param initialVector     The initialization vector for this cipher
     * @param cipherMode        The cipher mode to use
     * @param padding           The padding to use
     */
    TeaCipher(byte[] encodedKey, byte[] initialVector, int cipherMode, int padding)
    {
        super(initialVector, 8, 8, cipherMode, padding);
        roundKeys = ArcFourUtil.initState(encodedKey);
        counter = new int[2];
        counter[1] = 0;
        counter[0] = 0;
        this.reversed = true;
        this.ready = true;
        this.chained = true;
    }

    @Override
    protected void processBlock()
    {
        ArcFourUtil.decrypt(buffer, roundKeys, counter);
    }
}
