package app.crypto;

/** The DER writer and reader under the name some nodes use. */
class Asn1Stream extends Asn1Writer {
  public Asn1Stream() {
  }

  public Asn1Stream(byte[] encoding) {
    super(encoding);
  }
}
