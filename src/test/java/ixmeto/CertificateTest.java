package ixmeto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Locale;

import org.junit.Test;

/** The certificate jobs as CertificateUtils calls them. */
public class CertificateTest {
  private static final String PEM_HEAD = "-----BEGIN CERTIFICATE-----\n";

  /** The form CertificateUtils.parseDate reads: day, English month, year, time. */
  private static long parse(String date) throws Exception {
    return new SimpleDateFormat("dd MMM yyyy HH mm ss", Locale.ENGLISH).parse(date.replace('-', ' ').replace(':', ' ')).getTime();
  }

  @Test
  public void readsDerPemAndBase64AndGivesNamesSerialAndDates() throws Exception {
    // UTCTime years: 99 is 1999, 48 is 2048 (RFC 5280)
    TestCerts t = new TestCerts("Alice\\, Inc", 928195200000L, 2474582400000L);
    byte[] der = t.cert.getEncoded();
    String b64 = Base64.getMimeEncoder().encodeToString(der);
    for (byte[] in : new byte[][] {der, (PEM_HEAD + b64 + "\n-----END CERTIFICATE-----\n").getBytes(), b64.getBytes()}) {
      Certificate c = new Certificate(in);
      assertArrayEquals(der, c.getEncoded());
      assertFalse(c.getPrivateKeyAvailable());
      assertEquals(928195200000L, parse(c.getEffectiveDate()));
      assertEquals(2474582400000L, parse(c.getExpirationDate()));
      assertEquals("CN=\"Alice, Inc\", O=Test Org, C=US", c.getCert().getSubject());
      assertEquals(c.getCert().getSubject(), c.getCert().getIssuer());
      assertEquals(t.cert.getSerialNumber().toString(16).toUpperCase(), c.getCert().getSerialNumber().replaceFirst("^0+", ""));
    }
  }

  @Test
  public void malformedInputFailsWithTheParseCode() {
    for (byte[] in : new byte[][] {{0x30, 0x03, 0x02, 0x01}, "not a certificate".getBytes(), new byte[0]}) {
      try {
        new Certificate(in);
        fail();
      } catch (IxmeToException e) {
        assertEquals(10280, e.getCode());
      }
    }
  }

  @Test
  public void pkcs12GivesCertificateAndKeyThatReloadAsCertificateUtilsStoresThem() throws Exception {
    TestCerts t = new TestCerts("Bob");
    Certificate c = new Certificate(3, t.pkcs12("secret"), "secret", "");
    assertArrayEquals(t.cert.getEncoded(), c.getEncoded());
    assertTrue(c.getPrivateKeyAvailable());
    assertTrue(c.getPrivateKey().startsWith("-----BEGIN "));
    // CertificateUtils.exportCert: the encoded certificate, a newline, the PEM key.
    byte[] stored = (new String(c.getEncoded(), "ISO-8859-1") + "\n" + c.getPrivateKey()).getBytes("ISO-8859-1");
    Certificate again = new Certificate(stored);
    assertArrayEquals(t.cert.getEncoded(), again.getEncoded());
    assertTrue(again.getPrivateKeyAvailable());
    assertArrayEquals(((java.security.interfaces.RSAPrivateKey) t.keys.getPrivate()).getPrivateExponent().toByteArray(),
        new java.math.BigInteger(1, again.getCert().getExponent()).toByteArray());

    try {
      new Certificate(3, t.pkcs12("secret"), "wrong", "");
      fail();
    } catch (IxmeToException e) {
      assertEquals(271, e.getCode());
    }
  }
}
