/*
 * Block cipher on 8-byte blocks. The constructor expands the key once into a round-key table
 * through DesUtil, and each block that BlockCipherBase hands to processBlock is transformed by
 * DesUtil.crypt using that table.
 */
package app.crypto;

/**
 * <p>Block cipher with an 8-byte block</p>
 */
class DesCipher2 extends BlockCipherBase
{
    /**
     * Roundkeys for this cipher instance
     */
    private short[] roundKeys = new short[52];



    /*----- Public methods --------------------------------------------------------------------*/

    /**
     * Create a new cipher with the specified parameters.
     *
     * @param   encodedKey          the encoded key.
     * @param   initialVector       the initial vector to use.
     * @param   cipherMode          The cipher mode to use.
     * @param   padding             The padding to use.
     */
    DesCipher2(byte[] encodedKey, byte[] initialVector, int cipherMode, int padding)
    {
        super(initialVector, 8, 8, cipherMode, padding);

        // The key schedule is chosen once, from the mode: modes 3 and 4 get the decrypt expansion
        // and all others get the encrypt one, so processBlock never checks the mode.
        if(mode == 4 || mode == 3)
            DesUtil.expandDecryptKey(encodedKey, roundKeys);
        else
            DesUtil.expandEncryptKey(encodedKey, roundKeys);

        // Set the ready and chained settings
        this.ready = true;
        this.chained = true;
    }

    @Override
    protected void processBlock()
    {
        DesUtil.crypt(buffer, roundKeys);
    }
}
