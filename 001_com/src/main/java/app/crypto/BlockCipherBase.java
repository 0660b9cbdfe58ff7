package app.crypto;

/**
 * A block cipher engine: ECB or CBC over the block hook, with PKCS#5 padding when padding is 1.
 * Modes 1 and 4 chain (CBC) when there is an IV; 3 and 4 decrypt. The block is the same array
 * under the names block, buffer and state; engines override one of processBlock, process and
 * prepareKey to transform it in place.
 */
abstract class BlockCipherBase implements CipherEngine {
  protected byte[] block;
  protected byte[] buffer;
  protected byte[] state;
  protected int mode;
  protected int padding;
  protected int blockSize;
  protected boolean encrypting;
  protected boolean padded;
  protected boolean ready;
  protected boolean chained;
  protected boolean reversed;
  protected boolean keyed;
  protected boolean keyInitialized;
  protected boolean ivInitialized;
  protected boolean keysReady;
  protected boolean keysScheduled;
  private byte[] chain;
  private ByteArrayBuilder pending = new ByteArrayBuilder();

  BlockCipherBase(byte[] iv, int blockSize, int ivSize, int mode, int padding) {
    this.blockSize = blockSize;
    this.mode = mode;
    this.padding = padding;
    block = buffer = state = new byte[blockSize];
    if (iv != null && iv.length >= blockSize && mode != 2 && mode != 3) chain = ByteUtil.subArray(iv, 0, blockSize);
  }

  protected void processBlock() {
    process();
  }

  protected void process() {
    prepareKey();
  }

  protected void prepareKey() {
  }

  private boolean decrypting() {
    return mode == 3 || mode == 4;
  }

  public int getBlockSize() {
    return blockSize;
  }

  public int getDigestLength() {
    return 0;
  }

  private void cryptBlock(byte[] in, int off, byte[] out, int outOff) {
    System.arraycopy(in, off, block, 0, blockSize);
    if (chain != null && !decrypting())
      for (int i = 0; i < blockSize; i++) block[i] ^= chain[i];
    processBlock();
    if (chain != null) {
      if (decrypting()) {
        for (int i = 0; i < blockSize; i++) block[i] ^= chain[i];
        System.arraycopy(in, off, chain, 0, blockSize);
      } else {
        System.arraycopy(block, 0, chain, 0, blockSize);
      }
    }
    System.arraycopy(block, 0, out, outOff, blockSize);
  }

  /** Transforms the whole blocks of what is pending and given; a decrypter keeps the last block back for its padding. */
  public int digestInto(byte[] in, int offset, int length, byte[] out, int outOffset) {
    pending.append(in, offset, length);
    int n = pending.size() / blockSize * blockSize;
    if (decrypting() && padding == 1 && n == pending.size()) n -= blockSize;
    if (n <= 0) return 0;
    byte[] p = pending.getBuffer();
    for (int i = 0; i < n; i += blockSize) cryptBlock(p, i, out, outOffset + i);
    pending.removeRange(0, n);
    return n;
  }

  public byte[] digestCopy(byte[] in, int offset, int length) throws CryptoException {
    pending.append(in, offset, length);
    byte[] rest = pending.toByteArray();
    pending.reset();
    if (padding == 1 && !decrypting()) {
      int pad = blockSize - rest.length % blockSize;
      byte[] r = new byte[rest.length + pad];
      System.arraycopy(rest, 0, r, 0, rest.length);
      for (int i = rest.length; i < r.length; i++) r[i] = (byte) pad;
      rest = r;
    }
    int whole = rest.length / blockSize * blockSize;
    if (padding == 1 && whole != rest.length) throw new CryptoException("Data is not a multiple of the block size.");
    byte[] out = new byte[rest.length];
    for (int i = 0; i < whole; i += blockSize) cryptBlock(rest, i, out, i);
    if (whole < rest.length) {
      // A stream cipher's last, short block.
      byte[] last = new byte[blockSize];
      System.arraycopy(rest, whole, last, 0, rest.length - whole);
      cryptBlock(last, 0, last, 0);
      System.arraycopy(last, 0, out, whole, rest.length - whole);
    }
    if (padding == 1 && decrypting()) {
      int pad = (out.length == 0) ? 0 : out[out.length - 1] & 0xFF;
      if (pad < 1 || pad > blockSize || pad > out.length) throw new CryptoException("Bad padding.");
      for (int i = out.length - pad; i < out.length; i++)
        if ((out[i] & 0xFF) != pad) throw new CryptoException("Bad padding.");
      out = ByteUtil.subArray(out, 0, out.length - pad);
    }
    return out;
  }

  @Override
  public byte[] process(byte[] in, int offset, int length) throws CryptoException {
    ByteArrayBuilder r = new ByteArrayBuilder();
    byte[] out = new byte[length + blockSize];
    r.append(out, 0, digestInto(in, offset, length, out, 0));
    r.append(digestCopy(in, 0, 0));
    return r.toByteArray();
  }
}
