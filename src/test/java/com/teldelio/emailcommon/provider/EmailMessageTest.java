package com.teldelio.emailcommon.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.teldelio.email.TestMail;
import com.teldelio.emailcommon.provider.EmailContent.Attachment;

import ixmeto.Smime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmailMessageTest {

    @Test
    public void encryptedRawMessageIsReadIntoNewRows() throws Exception {
        Context context = TestMail.unlockedContainer();
        TestMail jane = new TestMail("jane@example.com");
        jane.storeAsUserCertificate();

        // what a sender's client makes of a message to jane: encrypted for her certificate
        Smime sender = new Smime(Robolectric.buildActivity(Activity.class).setup().get(), null);
        sender.setMessageHeadersString("Content-Type: multipart/mixed; boundary=\"b1\"");
        sender.setMessage(("--b1\r\nContent-Type: text/plain; charset=utf-8\r\n\r\nThe secret plan\r\n"
                + "--b1\r\nContent-Type: application/pdf; name=\"plan.pdf\"\r\nContent-Transfer-Encoding: base64\r\n\r\n"
                + "UERGIQ==\r\n--b1--\r\n").getBytes("UTF-8"));
        sender.addRecipientCert(jane.cert.getEncoded());
        sender.encrypt();
        String raw = "From: Bob <bob@example.com>\r\nSubject: Plan\r\n" + sender.getMessageHeadersString().trim()
                + "\r\n\r\n" + new String(sender.getMessage(), "ISO-8859-1");

        EmailMessage received = new EmailMessage();
        received.accountKey = 1;
        received.subject = "Plan";
        received.fromList = "Bob <bob@example.com>";
        received.saveRawData(context, raw.getBytes("ISO-8859-1"));
        received.save(context);

        EmailMessage.processPendingRawMessages(context);

        assertNull(EmailMessage.restore(context, received.id));
        long id = com.teldelio.emailcommon.utility.QueryHelper.getFirstRowColumn(context,
                EmailMessage.messageUri, EmailMessage.idProjection, null, null, null, 0, -1L);
        EmailMessage read = EmailMessage.restore(context, id);
        assertTrue(read.isEncrypted);
        assertNull(read.rawDataUri);
        assertTrue(read.flagAttachment);
        assertEquals("The secret plan", MessageBody.getTextContent(context, id));
        assertEquals(2, EmailContent.count(context, Attachment.CONTENT_URI, "messageKey=?", new String[] {"" + id}));
        assertEquals(1, EmailContent.count(context, Attachment.CONTENT_URI,
                "messageKey=? AND fileName='plan.pdf' AND visible='true'", new String[] {"" + id}));
        assertFalse(EmailMessage.isLoading());
    }

    /** The rows that processing a raw message, signed by bob, makes. */
    private static EmailMessage readSigned(Context context, boolean changeInTransit) throws Exception {
        Smime sender = new Smime(Robolectric.buildActivity(Activity.class).setup().get(), null);
        TestMail bob = new TestMail("bob@example.com");
        sender.setCertificate(new ixmeto.Certificate(3, bob.pkcs12("pw"), "pw", ""));
        sender.setMessageHeadersString("Content-Type: text/plain; charset=utf-8");
        sender.setMessage("Meet at noon\r\n".getBytes("UTF-8"));
        sender.sign();
        String raw = "From: Bob <bob@example.com>\r\n" + sender.getMessageHeadersString().trim() + "\r\n\r\n"
                + new String(sender.getMessage(), "ISO-8859-1");
        EmailMessage received = new EmailMessage();
        received.accountKey = 1;
        received.fromList = "Bob <bob@example.com>";
        received.saveRawData(context, (changeInTransit ? raw.replace("noon", "nine") : raw).getBytes("ISO-8859-1"));
        received.save(context);
        EmailMessage.processPendingRawMessages(context);
        return EmailMessage.restore(context, com.teldelio.emailcommon.utility.QueryHelper.getFirstRowColumn(context,
                EmailMessage.messageUri, EmailMessage.idProjection, null, null, "_id DESC", 0, -1L));
    }

    @Test
    public void signedRawMessageIsVerified() throws Exception {
        Context context = TestMail.unlockedContainer();
        EmailMessage read = readSigned(context, false);
        assertEquals("bob@example.com", read.signerEmail);
        assertFalse(read.isTampered());
        assertTrue(read.isCertValid());
        assertEquals("Meet at noon\r\n", MessageBody.getTextContent(context, read.id));
        // the signature part is kept but hidden
        assertEquals(1, EmailContent.count(context, Attachment.CONTENT_URI, "messageKey=? AND visible='false'",
                new String[] {"" + read.id}));

        EmailMessage changed = readSigned(context, true);
        assertTrue(changed.isTampered());
        assertEquals("bob@example.com", changed.signerEmail);
    }
}
