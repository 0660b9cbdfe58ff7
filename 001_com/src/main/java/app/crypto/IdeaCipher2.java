/*
 * Block cipher on 16-byte blocks. IdeaUtil expands the key once into subkeys and a 1024-entry
 * table. On every block, processBlock chooses the decrypt routine for modes 3 and 4 and the
 * encrypt routine for all other modes.
 */
package app.crypto;

/**
 * <p>Block cipher with a 16-byte block</p>
 *
 * Uses the standard entry point and settings for cipher modes.
 */
class IdeaCipher2 extends BlockCipherBase
{
    /**
     * Subkey array
     */
    private int[] subkeys = new int[40];

    /**
     * Key-dependent table
     */
    private int[] tables = new int[1024];


    IdeaCipher2(byte[] encodedKey, byte[] initialVector, int mode, int padding)
    {
        super(initialVector, 16, 16, mode, padding);
        IdeaUtil.expandKey(encodedKey, subkeys, tables);
        this.ready = true;
        this.chained = true;
    }

    @Override
    protected void processBlock()
    {
        if(mode == 4 || mode == 3)
            IdeaUtil.decrypt(buffer, subkeys, tables);
        else
            IdeaUtil.encrypt(buffer, subkeys, tables);
    }
}
