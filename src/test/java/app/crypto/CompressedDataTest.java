package app.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.zip.Inflater;

import org.junit.Test;

/** CMS compressed data as SmimeMessageGenerator builds it. */
public class CompressedDataTest {
  @Test
  public void generatorCompressesTheEntityIntoCompressedData() throws Exception {
    String type = "Content-Type: text/plain\r\n\r\n";
    byte[] body = new byte[100000];
    for (int i = 0; i < body.length; i++) body[i] = (byte) ('a' + i % 7);
    SmimeMessageGenerator g = new SmimeMessageGenerator(this);
    InputStream in = g.wrap(new ByteArrayInputStream(body), false, true, false, type, false, 0);
    assertTrue(g.getHeader().contains("smime-type=compressed-data"));
    ByteArrayBuilder out = new ByteArrayBuilder();
    byte[] buf = new byte[4096];
    int n;
    for (int reads = 0; (n = in.read(buf, 0, buf.length)) != -1; reads++) {
      assertTrue("the stream ends with -1", reads < 1000);
      out.append(buf, 0, n);
    }

    TaggedContent ci = new TaggedContent();
    ci.decode(out.toByteArray());
    assertTrue(ci.complete);
    assertEquals("1.2.840.113549.1.9.16.1.9", ci.contentType.oid);
    ContentInfo2 compressed = (ContentInfo2) ci.explicitContent.value;
    assertEquals("1.2.840.113549.1.9.16.3.8", compressed.compressionAlgorithm.algorithm.oid);
    byte[] z = ((DataContent) compressed.content.explicitContent.value).bytes;
    assertTrue(z.length < body.length / 10);
    Inflater inf = new Inflater();
    inf.setInput(z);
    byte[] plain = new byte[type.length() + body.length];
    assertEquals(plain.length, inf.inflate(plain));
    assertTrue(inf.finished());
    byte[] expected = new byte[plain.length];
    System.arraycopy(type.getBytes("ISO-8859-1"), 0, expected, 0, type.length());
    System.arraycopy(body, 0, expected, type.length(), body.length);
    assertArrayEquals(expected, plain);
  }

  @Test
  public void base64StreamEncodesShortSourceReadsWhole() throws Exception {
    // a source giving at most two bytes a read: nothing is lost and '=' only ends the text
    InputStream capped = new ByteArrayInputStream("abcd".getBytes("ISO-8859-1")) {
      @Override
      public synchronized int read(byte[] b, int off, int len) {
        return super.read(b, off, Math.min(2, len));
      }
    };
    assertEquals("YWJjZA==", new String(new Base64InputStream2(capped).readAllBytes(), "ISO-8859-1"));
  }

  @Test
  public void digestUpdateOfARangeLeavesTheArrayAlone() throws Exception {
    byte[] data = "--abc".getBytes("ISO-8859-1");
    Digest d = new Digest("SHA-256");
    d.update(data, 2, 3);
    assertArrayEquals(Digest.digest("SHA-256", "abc".getBytes("ISO-8859-1")), d.finish());
    assertEquals("--abc", new String(data, "ISO-8859-1"));
  }
}
