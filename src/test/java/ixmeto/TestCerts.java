package ixmeto;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.util.Date;

import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.cert.jcajce.JcaX509CertificateConverter;
import org.spongycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder;

/** Test certificates and PKCS#12 files, made with the JDK and spongycastle. */
final class TestCerts {
  final KeyPair keys;
  final X509Certificate cert;

  TestCerts(String cn, long notBefore, long notAfter) throws Exception {
    KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
    g.initialize(1024);
    keys = g.generateKeyPair();
    X500Name name = new X500Name("CN=" + cn + ", O=Test Org, C=US");
    cert = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(name,
        BigInteger.valueOf(0x1234567L + cn.hashCode() & 0x7fffffff), new Date(notBefore), new Date(notAfter), name, keys.getPublic())
        .build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())));
  }

  TestCerts(String cn) throws Exception {
    this(cn, System.currentTimeMillis() - 86400000L, System.currentTimeMillis() + 365 * 86400000L);
  }

  /** A PKCS#12 file (3DES-shrouded key, RC2-40 encrypted certificates) with the certificate and key. */
  byte[] pkcs12(String password) throws Exception {
    return com.teldelio.email.TestMail.pkcs12(keys, cert, password);
  }
}
