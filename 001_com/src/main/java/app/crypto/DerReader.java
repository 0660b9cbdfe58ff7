package app.crypto;

/** The DER reader under the name the key decoders use. */
class DerReader extends Asn1Writer {
  public DerReader(byte[] encoding) {
    super(encoding);
  }
}
