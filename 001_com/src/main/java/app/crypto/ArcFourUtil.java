/*
 * Implements the RC4 stream cipher. initState runs the key schedule to build a 256-entry
 * permutation, and crypt uses that permutation and a two-element index array to XOR a keystream
 * into the data in place. Both arrays are changed by crypt, so passing the same ones to a later
 * call continues the same keystream.
 */
package app.crypto;

public class ArcFourUtil extends RC2CipherFactory {
    static int[] initState(byte[] key) {
        int[] state = new int[256];
        for (int i = 0; i < 256; ++i) {
            state[i] = i;
        }
        int j = 0;
        for (int i = 0; i < 256; ++i) {
            // The & applies to the whole sum, so a negative key byte still yields an index in
            // 0..255; the modulo repeats a short key, and an empty key throws ArithmeticException.
            j = (j + state[i] + key[i % key.length] & 0xFF);
            int temp = state[i];
            state[i] = state[j];
            state[j] = temp;
        }
        return state;
    }

    static void crypt(byte[] data, int[] s, int[] keyState) {
        int x = keyState[0];
        int y = keyState[1];
        for (int i = 0; i < data.length; ++i) {
            x = (x + 1 & 0xFF);
            y = (y + s[x] & 0xFF);
            int temp = s[x];
            s[x] = s[y];
            s[y] = temp;
            // The index sum is wrapped to 0..255, for example 200 + 100 = 300 becomes 44.
            data[i] = (byte) (data[i] ^ s[s[x] + s[y] & 0xFF] & 0xFF);
        }
        // The indices are written back so the next call resumes the keystream where this one
        // stopped.
        keyState[0] = x;
        keyState[1] = y;
    }

    /**
     * XOR with the same keystream undoes encryption, so decryption reuses crypt unchanged.
     */
    static void decrypt(byte[] data, int[] s, int[] keyState) {
        crypt(data, s, keyState);
    }
}
