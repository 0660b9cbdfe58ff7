package ixmeto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The S/MIME jobs through ixmeto.Smime, behind its licence check (evaluation dialog). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SmimeTest {
  private static final String HEADERS = "Content-Type: text/plain; charset=us-ascii";
  private static final byte[] BODY = "Hello,\r\nthis is the secret plan.\r\n".getBytes();
  private static TestCerts alice;
  private static TestCerts bob;
  private static Certificate aliceKey;
  private static Certificate bobKey;

  @BeforeClass
  public static void certs() throws Exception {
    alice = new TestCerts("Alice");
    bob = new TestCerts("Bob");
    aliceKey = new Certificate(3, alice.pkcs12("pw"), "pw", "*");
    bobKey = new Certificate(3, bob.pkcs12("pw"), "pw", "*");
  }

  /** A Smime as an app with a screen makes it: the evaluation dialog is shown and work goes on. */
  private static Smime smime() {
    Activity a = Robolectric.buildActivity(Activity.class).setup().get();
    return new Smime(a, null);
  }

  private static Smime message(String headers, byte[] body) throws Exception {
    Smime s = smime();
    s.setMessageHeadersString(headers);
    s.setMessage(body);
    return s;
  }

  @Test
  public void withoutContextTheLicenceCheckRefusesEveryOperation() throws Exception {
    Smime s = new Smime();
    s.setMessage(BODY);
    s.setCertificate(aliceKey);
    for (int i = 0; i < 2; i++) {
      try {
        s.sign();
        fail();
      } catch (RuntimeException e) {
        assertTrue(e.getMessage().contains("license"));
      }
    }
  }

  private static Smime verify(String headers, byte[] body) throws Exception {
    Smime v = message(headers, body);
    v.verifySignature();
    return v;
  }

  /** With a context the evaluation dialog shows and signing goes on. */
  @Test
  public void detachedSignatureVerifiesAndGivesSignerAndChain() throws Exception {
    Smime s = message(HEADERS, BODY);
    s.setCertificate(aliceKey);
    s.sign();
    AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
    assertNotNull(d);
    assertTrue(org.robolectric.Shadows.shadowOf(d).getMessage().toString().contains("evaluation version"));
    assertTrue(s.getMessageHeadersString().contains("multipart/signed"));
    assertTrue(s.getMessageHeadersString().contains("micalg=sha1"));
    Smime v = verify(s.getMessageHeadersString(), s.getMessage());
    assertTrue(v.isMessageSigned());
    assertArrayEquals(alice.cert.getEncoded(), v.getSignerCert().getEncoded());
    assertEquals(1, v.getSignerCertChain().size());
    Certificate[] chain = (Certificate[]) v.getSignerCertChain().toArray(new Certificate[0]);
    assertArrayEquals(alice.cert.getEncoded(), chain[0].getEncoded());
    assertArrayEquals(BODY, v.getMessage());
    assertTrue(v.getMessageHeadersString().startsWith(HEADERS));

    byte[] changed = new String(s.getMessage(), "ISO-8859-1").replace("secret", "public").getBytes("ISO-8859-1");
    try {
      verify(s.getMessageHeadersString(), changed);
      fail();
    } catch (IxmeToException e) {
      assertEquals(196, e.getCode());
    }
  }

  @Test
  public void opaqueSignatureWithOtherDigestsVerifies() throws Exception {
    for (String alg : new String[] {"sha-256", "md5", "sha-512"}) {
      Smime s = message(HEADERS, BODY);
      s.setCertificate(aliceKey);
      s.setDetachedSignature(false);
      s.setSignatureAlgorithm(alg);
      s.sign();
      assertTrue(s.getMessageHeadersString().contains("signed-data"));
      Smime v = verify(s.getMessageHeadersString(), s.getMessage());
      assertArrayEquals(BODY, v.getMessage());
      assertArrayEquals(alice.cert.getEncoded(), v.getSignerCert().getEncoded());
    }
  }

  @Test
  public void signatureWithoutCertificateNeedsTheSignersCertificate() throws Exception {
    Smime s = message(HEADERS, BODY);
    s.setCertificate(aliceKey);
    s.setIncludeCertificate(false);
    s.sign();
    try {
      verify(s.getMessageHeadersString(), s.getMessage());
      fail();
    } catch (IxmeToException e) {
      assertEquals(198, e.getCode());
    }
    Smime v = message(s.getMessageHeadersString(), s.getMessage());
    v.setCertificate(new Certificate(alice.cert.getEncoded()));
    v.verifySignature();
    assertArrayEquals(BODY, v.getMessage());
  }

  @Test
  public void encryptsWithEachAlgorithmForEachRecipient() throws Exception {
    for (String alg : new String[] {"3DES", "DES", "RC2CBC40", "RC2CBC64", "RC2", "AESCBC128", "AESCBC192", "AESCBC256", "RC4"}) {
      Smime s = message(HEADERS, BODY);
      s.addRecipientCert(alice.cert.getEncoded());
      s.addRecipientCert(bob.cert.getEncoded());
      s.setEncryptionAlgorithm(alg);
      s.encrypt();
      assertTrue(s.getMessageHeadersString().contains("enveloped-data"));
      for (Certificate key : new Certificate[] {aliceKey, bobKey}) {
        Smime d = message(s.getMessageHeadersString(), s.getMessage());
        d.setCertificate(key);
        d.decrypt();
        assertTrue(alg, d.isMessageEncrypted());
        assertArrayEquals(alg, BODY, d.getMessage());
      }
    }
  }

  @Test
  public void messageForAnotherRecipientFailsWithEvents() throws Exception {
    Smime s = message(HEADERS, BODY);
    s.addRecipientCert(bob.cert.getEncoded());
    s.encrypt();
    final List<String> events = new ArrayList<String>();
    Smime d = message(s.getMessageHeadersString(), s.getMessage());
    d.addSmimeEventListener(new DefaultSmimeEventListener() {
      @Override
      public void recipientInfo(SmimeRecipientInfoEvent e) {
        events.add("recipient " + e.issuer + " " + e.encryptionAlgorithm);
      }

      @Override
      public void error(SmimeErrorEvent e) {
        events.add("error " + e.errorCode);
      }
    });
    d.setCertificate(aliceKey);
    try {
      d.decrypt();
      fail();
    } catch (IxmeToException e) {
      assertEquals(192, e.getCode());
      assertTrue(e.getMessage().contains("cannot be used to decrypt"));
    }
    assertEquals(2, events.size());
    assertTrue(events.get(0), events.get(0).startsWith("recipient C=US, O=Test Org, CN=Bob 1.2.840.113549.3.7"));
    assertEquals("error 201", events.get(1));
  }

  @Test
  public void signAndEncryptThenDecryptAndVerify() throws Exception {
    Smime s = message(HEADERS, BODY);
    s.setCertificate(aliceKey);
    s.addRecipientCert(bob.cert.getEncoded());
    s.signAndEncrypt();
    Smime d = message(s.getMessageHeadersString(), s.getMessage());
    d.setCertificate(bobKey);
    d.decrypt();
    assertTrue(d.getMessageHeadersString().contains("multipart/signed"));
    Smime v = verify(d.getMessageHeadersString(), d.getMessage());
    assertArrayEquals(BODY, v.getMessage());
    assertFalse(v.isMessageEncrypted());
  }
}
