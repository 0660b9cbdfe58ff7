package app.crypto;

/** CertificateChoices: a certificate, or [0] an extended certificate that holds one. */
class CertificateChoice extends Asn1Object {
  X509Cert certificate = null;
  X509Cert value = null;
  ExtendedCertificate other = null;

  @Override
  public int decode(byte[] b, int off) {
    if (certificate == null && other == null) {
      int t = peek(b, off);
      if (t < 0) return off;
      if (t == 0xA0) other = new ExtendedCertificate();
      else certificate = value = new X509Cert();
    }
    Asn1Object chosen = (other != null) ? other : certificate;
    off = chosen.decode(b, off);
    if (chosen.complete) finish();
    return off;
  }

  @Override
  public void encode(Asn1Writer w) {
    X509Cert c = (certificate != null) ? certificate : value;
    if (c != null) c.encode(w);
    else other.encode(w);
  }
}
