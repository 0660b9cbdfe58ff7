package com.teldelio.emailcommon.mime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.util.Base64;

import com.teldelio.email.TestMail;
import com.teldelio.emailcommon.exceptions.GalSearchException;
import com.teldelio.emailcommon.provider.EmailContent.Attachment;
import com.teldelio.emailcommon.provider.EmailMessage;
import com.teldelio.exchange.server.ExchangeServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Rfc822OutputTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = TestMail.unlockedContainer();
    }

    private static Attachment attachment(String name, String type, String content, int flags) {
        Attachment a = new Attachment();
        a.fileName = name;
        a.mimeType = type;
        a.contentBytes = content.getBytes();
        a.size = a.contentBytes.length;
        a.flags = flags;
        return a;
    }

    private EmailMessage message(String to) {
        EmailMessage m = new EmailMessage();
        m.subject = "Plans";
        m.fromList = "Jane <jane@example.com>";
        m.toList = to;
        m.bccList = "hidden@example.com";
        m.messageId = "<1@example.com>";
        m.timeStamp = 1700000000000L;
        m.textContent = "See below\n";
        return m;
    }

    /** The decoded base64 content of the first part with the given Content-Type start. */
    private static String part(String mime, String type) {
        Matcher m = Pattern.compile("Content-Type: " + Pattern.quote(type) + ".*?\r\n\r\n([A-Za-z0-9+/=\r\n]+)", Pattern.DOTALL).matcher(mime);
        assertTrue(type, m.find());
        return new String(Base64.decode(m.group(1), Base64.DEFAULT));
    }

    @Test
    public void replyIsWrittenWithQuoteHtmlAndAttachments() throws Exception {
        EmailMessage m = message("\"Doe, John\" <john@example.com>");
        m.flags = 1; // reply
        m.textReply = "first line\nsecond line";
        m.htmlReply = "<html><body><p>first line</p></body></html>";
        m.attachments = new ArrayList<Attachment>();
        m.attachments.add(attachment("plan.txt", "text/plain", "the plan", 0));
        Attachment inline = attachment("logo.png", "image/png", "PNG", 1);
        inline.contentId = "<logo@x>";
        m.attachments.add(inline);
        m.attachments.add(attachment("left-out.bin", "application/octet-stream", "x", 0x100));
        m.save(context);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Rfc822Output.writeMessage(context, m.id, out, false, false);
        String mime = out.toString("UTF-8");

        assertTrue(mime.contains("Subject: Plans\r\n"));
        assertTrue(mime.contains("To: \"Doe, John\" <john@example.com>\r\n"));
        assertFalse(mime.contains("Bcc:"));
        assertTrue(mime.contains("MIME-Version: 1.0\r\n"));
        assertTrue(mime.contains("Content-Type: multipart/mixed"));
        assertEquals("See below\n>first line\n>second line", part(mime, "text/plain; charset=utf-8"));
        assertTrue(part(mime, "text/html").endsWith("<p>first line</p>"));
        assertEquals("the plan", part(mime, "text/plain;\r\n name=\"plan.txt\""));
        assertTrue(mime.contains("Content-Disposition: attachment;\r\n filename=\"plan.txt\""));
        assertTrue(mime.contains("name=\"logo.png\"\r\nContent-Transfer-Encoding: base64\r\nContent-ID: <logo@x>"));
        assertFalse(mime.contains("left-out.bin"));
    }

    @Test
    public void signingAndEncryptingStopBeforeTheMessageIsSent() throws Exception {
        new TestMail("jane@example.com").storeAsUserCertificate();

        ExchangeServer server = new ExchangeServer();
        try {
            long accountId = TestMail.exchangeAccount(context, "jane@example.com", server.start(0));
            // a recipient whose certificate neither the store nor the directory has
            EmailMessage encrypted = message("Dan <dan@example.com>");
            encrypted.accountKey = accountId;
            encrypted.isEncrypted = true;
            encrypted.save(context);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                Rfc822Output.writeMessage(context, encrypted.id, out, true, false);
                fail();
            } catch (GalSearchException e) {
                assertEquals("Couldn't find cert for dan@example.com", e.getMessage());
            }
            assertEquals(0, out.size());

            // signing goes through the S/MIME component, whose licence check refuses here
            EmailMessage signed = message("john@example.com");
            signed.accountKey = accountId;
            signed.signerEmail = "jane@example.com";
            signed.save(context);
            try {
                Rfc822Output.writeMessage(context, signed.id, out, true, false);
                fail();
            } catch (IOException e) {
                assertTrue(e.getMessage(), e.getMessage().contains("license"));
            }
        } finally {
            server.stop();
        }
    }
}
