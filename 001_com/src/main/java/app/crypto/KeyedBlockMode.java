/*
 * Block mode with 8-byte blocks whose key schedule is built once in the constructor; prepareKey
 * runs the state through KeyScheduler.cryptBlock, with the flag set when mode is 3 or 4.
 */
package app.crypto;

class KeyedBlockMode
extends BlockCipherMode {
KeyedBlockMode(byte[] key, byte[] iv, int mode, int padding) {
super(iv, 8, 8, mode, padding);
ksch = KeyScheduler.schedule(key);
keysReady = true;
keysScheduled = true;
}

@Override
protected void prepareKey() {
KeyScheduler.cryptBlock(state, ksch, mode == 3 || mode == 4);
}

private int[] ksch;
}
