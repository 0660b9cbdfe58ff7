/*
 * A Sha2Base digest with length 224, whose reset first resets the base and then loads eight
 * initial state words.
 */
package app.crypto;

public class Sha224Digest extends Sha2Base {
	// Public constructors

	/**
	 * Constructs a new SHA-224 digest.
	 */
	public Sha224Digest() {
		super();
		digestLength = 224;
		try { reset(); } catch(Exception e) {}
	}

	@Override
	public Object clone() {
		// The new instance starts reset; copyStateTo then overwrites it with this digest's running
		// state.
		Sha224Digest clone = new Sha224Digest();
		copyStateTo(clone);
		return clone;
	}

	@Override
	public void reset() {
		super.reset();
		// SHA-224 initial hash values.
		state[0] = 0xc1059ed8;
		state[1] = 0x367cd507;
		state[2] = 0x3070dd17;
		state[3] = 0xf70e5939;
		state[4] = 0xffc00b31;
		state[5] = 0x68581511;
		state[6] = 0x64f98fa7;
		state[7] = 0xbefa4fa4;
	}

}
