/*
 * Serializes one stored message to an output stream as an RFC 822 / MIME message. writeMessage
 * loads the message and writes the top-level headers. It then asks buildBodyParts for a plain-text
 * body and an optional HTML body, and emits either a bare body or a multipart with one boundary
 * per attachment. Messages with a signer or the encrypted flag go to writeSignedMessage instead,
 * which writes the same headers in clear and sends the content headers to memory and the parts to
 * a temporary file for S/MIME or CAC routines. The header, boundary and body helpers write through
 * a Writer that must be flushed before raw bytes go to the stream beneath it.
 */
package com.teldelio.emailcommon.mime;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.text.util.Rfc822Token;
import android.text.util.Rfc822Tokenizer;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.util.Log;

import com.teldelio.email.Email;
import com.teldelio.email.R;
import com.teldelio.email.SafeGuardCertificateManager;
import com.teldelio.emailcommon.b.HeaderEncoder;
import com.teldelio.emailcommon.exceptions.GalSearchException;
import com.teldelio.emailcommon.provider.Account;
import com.teldelio.emailcommon.provider.EmailContent.Attachment;
import com.teldelio.emailcommon.provider.EmailMessage;
import com.teldelio.emailcommon.provider.MessageBody;
import com.teldelio.emailcommon.utility.CertificateUtils;
import com.teldelio.emailcommon.utility.QueryHelper;
import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.cac.CacHelper;
import com.teldelio.safeguard.cac.FastCACInterface;
import com.teldelio.safeguard.cac.errors.CacBaseException;
import com.teldelio.safeguard.cac.errors.CacException;
import com.teldelio.safeguard.cac.errors.CacProtocolException;
import com.teldelio.safeguard.fs.SGFile;
import com.teldelio.safeguard.fs.SGFileInputStream;
import com.teldelio.safeguard.fs.SGFileOutputStream;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.codec.EncoderException;
import org.apache.commons.codec.net.QuotedPrintableCodec;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.output.ByteArrayOutputStream;

/**
 * Write a single message out in RFC822 format.
 */
public class Rfc822Output {
    /**
     * Log tag used by the CAC signing branches.
     */
    private static final String TAG = Rfc822Output.class.getSimpleName();

    /**
     * Multiline anchor that matches at the start of every line, so replacing it with ">" quotes
     * each line: "a\nb" becomes ">a\n>b".
     */
    private static final Pattern LINE_START = Pattern.compile("(?m)^");
    /**
     * Turns CRLF into LF in the quoted text before it is prefixed or appended.
     */
    private static final Pattern CRLF = Pattern.compile("\r\n");
    /**
     * Builds RFC 822 date values; Locale.US keeps day and month names in English whatever the
     * device locale is.
     */
    private static final SimpleDateFormat DATE_FORMAT =
            new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);

    /**
     * Captures everything between an opening body tag, with any attributes, and the last closing
     * body tag. DOTALL lets the match span lines, and the greedy group runs to the final closing
     * tag.
     */
    private static final Pattern BODY_PATTERN =
            Pattern.compile("(?:<\\s*body[^>]*>)(.*)(?:<\\s*/\\s*body\\s*>)",
                    Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    /**
     * Matches LF or CRLF, so either line ending becomes a single <br>.
     */
    private static final Pattern NEWLINE = Pattern.compile("\\r?\\n");

    /**
     * Rolling one-digit suffix for boundaries; it is changed only under the class lock in
     * generateBoundary.
     */
    static byte boundaryCounter;

    /**
     * Returns the inner HTML of the body element, or the whole input when no body tags match. For
     * example, "<html><body id=a>Hi</body></html>" gives "Hi".
     */
    static String extractBody(String content) {
        String text = content;
        Matcher m = BODY_PATTERN.matcher(content);
        if (m.find()) {
            text = m.group(1);
        }
        return text;
    }

    /**
     * Builds the HTML alternative. The typed text and the intro are HTML-escaped and their line
     * ends become <br>, then the inner body of the original HTML is appended unless reply is set.
     * Returns null when there is no original HTML, and the body writers then send plain text only.
     */
    static String buildBodyText(MessageBody body, boolean reply) {
        if (body.htmlReply == null) {
            return null;
        }

        StringBuffer sb = new StringBuffer();
        String text1 = TextUtils.htmlEncode(body.textContent);
        sb.append(NEWLINE.matcher(text1).replaceAll("<br>"));

        if (body.introText != null) {
            String text2 = TextUtils.htmlEncode(body.introText);
            sb.append(NEWLINE.matcher(text2).replaceAll("<br>"));
        }
        // buildBodyParts passes textOnly here, and textOnly is false on that path, so the original
        // HTML is appended whenever this is reached from there.
        if (!reply) {
            sb.append(extractBody(body.htmlReply));
        }
        return sb.toString();
    }

    /**
     * Returns text and HTML versions of the body
     *
     * @param body
     *            The MessageBody containing everything.
     * @param messageFlags
     *            Flag 1 marks a reply, flag 2 a forward.
     * @param textOnly
     *            If set, the quoted text and the HTML version are left out.
     */
    static String[] buildBodyParts(MessageBody body, int messageFlags, boolean textOnly) {
        // Index 0 holds the plain text and index 1 the HTML; both stay null when the body is
        // missing.
        String[] result = new String[] {
                null, null
        };
        if (body == null) {
            return result;
        }

        String text = body.textContent;
        // Flag bit 1 marks a reply and bit 2 a forward; either one appends the intro text after
        // the typed text.
        boolean isReply = (messageFlags & 1) != 0;
        boolean isForward = (messageFlags & 2) != 0;
        if (isReply || isForward) {
            text += body.introText != null ? body.introText : "";
        }
        // In text-only mode a forward gets only a trailing newline, no quoted original is added,
        // and no HTML part is built.
        if (textOnly) {
            if (isForward)
                text += "\n";
        } else {
            String quotedText = body.textReply;
            // Without a stored text reply, the original HTML is flattened to text with
            // Html.fromHtml.
            if (quotedText == null && body.htmlReply != null) {
                quotedText = Html.fromHtml(body.htmlReply).toString();
            }
            if (quotedText != null) {
                // Use the same newline standard for HTML.
                quotedText = CRLF.matcher(quotedText).replaceAll("\n");
            }
            // Prefix every line of the original message with >
            if (isReply) {
                if (quotedText != null) {
                    // Example: typed "Ok", intro "\nOn X wrote:\n" and original "a\r\nb" give
                    // "Ok\nOn X wrote:\n>a\n>b".
                    text += LINE_START.matcher(quotedText).replaceAll(">");
                }
            } else if (isForward) {
                if (quotedText != null)
                    text += quotedText;
            }
        }
        result[0] = text;
        if (!textOnly) {
            result[1] = buildBodyText(body, textOnly);
        }
        return result;
    }

    /**
     * Write out a single message in RFC 822 format.
     */
    public static void writeMessage(Context context, long messageId, OutputStream out,
            boolean smimeSend, boolean localSend) throws GalSearchException, IOException {
        // When the id cannot be restored, nothing is written and out is not flushed.
        EmailMessage message = EmailMessage.restore(context, messageId);
        if (message != null) {
            // Signed or encrypted messages are written through the S/MIME path.
            if (message.signerEmail != null || message.isEncrypted) {
                writeSignedMessage(context, message, out, smimeSend, localSend);
                return;
            }

            // The Writer and the raw buffered stream share one buffer. Helpers flush the Writer
            // before they write raw bytes, so headers stay ahead of the payload.
            BufferedOutputStream bufferedOut = new BufferedOutputStream(out, 1024);
            Writer writer = new OutputStreamWriter(bufferedOut);
            // Every header helper skips null or empty values, so absent fields produce no header
            // line.
            writeHeader(writer, "Date", DATE_FORMAT.format(new Date(message.timeStamp)));
            writeFoldedHeader(writer, "Subject", message.subject);
            writeHeader(writer, "Message-ID", message.messageId);
            writeEncodedHeader(writer, "From", message.fromList);
            writeEncodedHeader(writer, "To", message.toList);
            writeEncodedHeader(writer, "Cc", message.ccList);

            // Bcc is written only when localSend is set; otherwise the blind recipients stay out
            // of the header block.
            if (localSend) {
                writeEncodedHeader(writer, "Bcc", message.bccList);
            }

            writeEncodedHeader(writer, "Reply-To", message.replyToList);

            writeHeader(writer, "MIME-Version", "1.0");

            // smimeSend is passed as textOnly, so when it is set the body has no quoted original
            // and no HTML alternative.
            String bodyParts[] = buildBodyParts(
                    MessageBody.getBodyForMessage(context, message.id), message.flags, smimeSend);
            Uri uri = ContentUris.withAppendedId(Attachment.MESSAGE_ID_URI, messageId);
            // Rows with flag bit 256 are excluded; each remaining row becomes one MIME part, in
            // cursor order.
            Cursor allAttachments = context.getContentResolver().query(uri,
                    Attachment.CONTENT_PROJECTION, "(flags&256)=0",
                    null, null);
            try {
                if (allAttachments.getCount() > 0) {
                    // If there are attachments, the body is a multipart.
                    String bodyBoundary = generateBoundary();
                    allAttachments.moveToFirst();

                    String multipartType = "mixed";
                    if (allAttachments.getCount() == 1) {
                        // Column 10 of the projection is read into flags. A single attachment with
                        // bit 1 set turns the container into multipart/alternative instead of
                        // multipart/mixed.
                        int flags = allAttachments.getInt(10);
                        if ((flags & 1) != 0) {
                            multipartType = "alternative";
                        }
                    }
                    writeHeader(writer, "Content-Type", "multipart/" + multipartType +
                            "; boundary=\"" + bodyBoundary + "\"");
                    // This blank line ends the top-level header block, so the preamble before the
                    // first boundary is empty.
                    writer.write("\r\n");

                    // A null text skips the body part, leaving only the attachment parts.
                    if (bodyParts[0] != null) {
                        // Write out the text body
                        writeBoundary(writer, bodyBoundary, false);
                        writeBodyParts(writer, bufferedOut, bodyParts, true);
                    }

                    // The do-while is sound because getCount was positive and moveToFirst already
                    // placed the cursor on the first row.
                    do {
                        writeBoundary(writer, bodyBoundary, false);
                        writeAttachment(context, writer, bufferedOut, Attachment
                                .getContent(allAttachments, Attachment.class));
                        writer.write("\r\n");
                    } while (allAttachments.moveToNext());
                    writeBoundary(writer, bodyBoundary, true);
                } else {
                    // Without attachments, writeBodyParts writes its Content-Type straight into
                    // the top-level header block, then the blank line and the base64 body.
                    writeBodyParts(writer, bufferedOut, bodyParts, true);
                }
            } finally {
                allAttachments.close();
            }
            // writer.flush also flushes bufferedOut beneath it, pushing any pending header or
            // boundary text before out is flushed.
            writer.flush();
            out.flush();
        }
    }

    /**
     * Writes the message signed and/or encrypted with S/MIME. The MIME parts are built here;
     * signing and encryption are done last.
     */
    private static void writeSignedMessage(Context context, EmailMessage message, OutputStream out,
            boolean smimeSend, boolean localSend) throws GalSearchException, IOException {
        // A signer address requests a signature and the encrypted flag requests encryption. Either
        // or both may be set, because writeMessage routes here when at least one holds.
        boolean sign = message.signerEmail != null;
        boolean encryptRecipient = message.isEncrypted;

        long accountId = message.accountKey;
        String sessionId = null;
        boolean isCacCard = false;
        isCacCard = (FastCACInterface.isCacEnabled(context));
        sessionId = SZSecurityLibFactory.getSqlCipherManager().getCacSession();

        // With CAC enabled, the inserted card must be the correct one, or the send aborts with
        // GalSearchException before any temporary file or output is produced.
        if(isCacCard)
        {
            if(CacHelper.isCorrectSmartCard(context))
                Email.smimeLogMessage("It's the correct smart card!");
            else
            {
                QueryHelper.showToast(context, R.string.message_not_sent_smart_card_not_match);
                throw new GalSearchException("Not the correct smart card!");
            }
        }

        byte[] userCert = null;
        List<byte[]> recipientCerts = null;
        // Get the user's cert
        if(sign && !isCacCard)
        {
            userCert = CertificateUtils.loadUserCertificate(context);
            if (userCert == null) {
                Email.smimeLogMessage("No user signing cert found");
                throw new GalSearchException("No user signing cert found");
            }
        }

        if (encryptRecipient) {
            // The TreeSet merges To, Cc and Bcc and drops repeated addresses, so each certificate
            // is looked up once. Matching is exact, including case.
            TreeSet<String> allRecipientEmails = new TreeSet<String>();

            for (String email : parseAddresses(message.toList))
                allRecipientEmails.add(email);
            for (String email : parseAddresses(message.ccList))
                allRecipientEmails.add(email);
            for (String email : parseAddresses(message.bccList))
                allRecipientEmails.add(email);

            // Find the certs for all the recipients
            recipientCerts = new ArrayList<byte[]>();

            if(!isCacCard)
            {
                // User should also be added to the list
                byte[] userEncryptionCert = CertificateUtils.loadUserCertificateEncoded(context, false);
                recipientCerts.add(userEncryptionCert);
            }
            else
            {
                // On the CAC path, the first entry comes from FastCACInterface for the session.
                // The account's own address is then removed from the recipients so no certificate
                // lookup is made for it.
                byte[] userEncryptionCertAndCacEncryptedSymmetricKey = FastCACInterface.getUserEncryptionCert(sessionId,context);
                recipientCerts.add(userEncryptionCertAndCacEncryptedSymmetricKey);
                //Get the user email, as we don't need to add that as the recipient
                String userEmail = Account.restoreAccountWithId(context, accountId).getEmailAddress();
                while (allRecipientEmails.remove(userEmail))//Just in case, this user occurs more than once!
                    allRecipientEmails.remove(userEmail);
            }

            SafeGuardCertificateManager certManager = new SafeGuardCertificateManager(context);
            // Any recipient without certificate data aborts the whole send with
            // GalSearchException, before any byte reaches out.
            for (String email : allRecipientEmails) {
                byte[] recipientCert = certManager.getCert(accountId, email).getCertData();
                if (recipientCert != null) {
                    recipientCerts.add(recipientCert);
                } else {
                    Email.smimeLogMessage("Couldn't find cert for " + email);
                    throw new GalSearchException("Couldn't find cert for " + email);
                }
            }
        }

        // Three sinks are used from here: writer carries the clear top-level headers to out,
        // baosWriter gathers the content headers in memory, and fileWriter and fileOut fill a
        // temporary body file.
        BufferedOutputStream bufferedOut = new BufferedOutputStream(out, 1024);
        Writer writer = new OutputStreamWriter(bufferedOut);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // The body and the attachments go to a temporary file; the content headers go to memory.
        SGFile bodyFile = null;
        bodyFile = SGFile.get(File.createTempFile("bodyfile", null).getAbsolutePath());
        OutputStream fileOut = SGFileOutputStream.create(bodyFile);
        Writer fileWriter = new OutputStreamWriter(fileOut);

        BufferedOutputStream baosBuffer = new BufferedOutputStream(baos, 1024);
        Writer baosWriter = new OutputStreamWriter(baosBuffer);

        writeHeader(writer, "Date", DATE_FORMAT.format(new Date(message.timeStamp)));
        writeFoldedHeader(writer, "Subject", message.subject);
        writeHeader(writer, "Message-ID", message.messageId);
        writeEncodedHeader(writer, "From", message.fromList);
        writeEncodedHeader(writer, "To", message.toList);
        writeEncodedHeader(writer, "Cc", message.ccList);

        if (localSend) {
            writeEncodedHeader(writer, "Bcc", message.bccList);
        }
        writeEncodedHeader(writer, "Reply-To", message.replyToList);

        // The clear headers are flushed to out now, so they come before the S/MIME output that is
        // copied at the end.
        writer.flush();

        String bodyParts[] = buildBodyParts(
                MessageBody.getBodyForMessage(context, message.id), message.flags, smimeSend);
        Uri uri = ContentUris.withAppendedId(Attachment.MESSAGE_ID_URI, message.id);
        Cursor allAttachments = context.getContentResolver().query(uri,
                Attachment.CONTENT_PROJECTION, "(flags&256)=0",
                null, null);
        int count = allAttachments.getCount();
        try {
            if (count > 0) {
                // If there are attachments, the body is a multipart.
                String bodyBoundary = generateBoundary();
                allAttachments.moveToFirst();

                String multipartType = "mixed";
                if (allAttachments.getCount() == 1) {
                    int flags = allAttachments.getInt(10);
                    if ((flags & 1) != 0) {
                        multipartType = "alternative";
                    }
                }
                // Only the multipart Content-Type goes to memory. Boundaries, the text part and
                // the attachments go to the file, and the two pieces together form the content
                // that is signed or encrypted.
                writeHeader(baosWriter, "Content-Type", "multipart/" + multipartType +
                        "; boundary=\"" + bodyBoundary + "\"");
                baosWriter.flush();

                if (bodyParts[0] != null) {
                    // Write out the text body
                    writeBoundary(fileWriter, bodyBoundary, false);
                    // false selects quoted-printable for the text parts; the attachments are still
                    // base64.
                    writeBodyParts(fileWriter, fileOut, bodyParts, false);
                }

                do {
                    writeBoundary(fileWriter, bodyBoundary, false);
                    writeAttachment(context, fileWriter, fileOut, Attachment
                            .getContent(allAttachments, Attachment.class));
                    fileWriter.write("\r\n");
                } while (allAttachments.moveToNext());
                writeBoundary(fileWriter, bodyBoundary, true);
                fileWriter.flush();
            }
            else {
                // Without attachments, the split writer puts the outermost content headers in
                // memory and the encoded text, plus any alternative subparts, in the file.
                writeBodyPartsSplit(baosWriter, fileWriter, fileOut, bodyParts, false);
            }
        } finally {
            allAttachments.close();
        }
        // The body file and the memory buffer must both be complete before the signing and
        // encryption routines read them.
        fileOut.close();
        baosBuffer.flush();

        // Do the smime piece so that everything is encrypted if being encrypted
        String signedOutputPath = null;
        // The in-memory content headers are decoded with the platform default charset and passed
        // as a string alongside the body file path.
        String signedData = new String(baos.toByteArray());
        if(!isCacCard){
            // On the software path, each routine returns the path of its finished output file,
            // which is read back and copied below.
            if (!encryptRecipient) {
                // Signature only
                signedOutputPath = SmimeUtils.signMessage(userCert, signedData, bodyFile.getAbsolutePath(),
                        true, true);
            }
            else {
                // Encrypted
                if (!sign) {
                    signedOutputPath = SmimeUtils.encryptMessageFile(recipientCerts, signedData,
                            bodyFile.getAbsolutePath());
                } else {
                    // Signed and Encrypted
                    signedOutputPath = SmimeUtils.signAndEncryptMessage(userCert, recipientCerts,
                            signedData, bodyFile.getAbsolutePath(), true, true);
                }
            }
        }
        else{//CAC Card Case
            if (!encryptRecipient) {
                // Signature only
                // Create a file with the signedData bytes followed by bodyFile's contents
                SGFile contentFile = SGFile.get(File.createTempFile("rawMessageFile", null).getAbsolutePath());
                OutputStream interimContentFileStream=SGFileOutputStream.create(contentFile);
                interimContentFileStream.write(signedData.getBytes());
                interimContentFileStream.write("\r\n".getBytes());

                InputStream in_file = SGFileInputStream.create(bodyFile);
                IOUtils.copy(in_file, interimContentFileStream);
                in_file.close();
                interimContentFileStream.close();

                int signatureType= 0;
                try
                {
                    // If the first signing call throws CacBaseException, a session is opened and
                    // the signing is retried once. A cancelled PIN, a second session failure or a
                    // failed intent-based call each ends as an IOException.
                    signedOutputPath = FastCACInterface.signFile(sessionId,context,signatureType,contentFile);
                }catch(CacBaseException cacExp){
                    Log.d(TAG,"FastCAC Session invalid exception");
                    try {
                        FastCACInterface.openSession(sessionId, context, signatureType);
                        signedOutputPath = FastCACInterface.signFile(sessionId,context,signatureType,contentFile);
                    } catch (CacProtocolException cacProtoExp) {
                        // the user has cancelled the pin entry
                        throw new IOException("Cannot sign message. User cancelled pin input.");
                    } catch (CacBaseException e) {
                        throw new IOException("Cannot sign message. Session Expired.");
                    }  catch (CacException eIgn) {
                        Log.d(TAG, "Error in FastCAC intent based call", eIgn);
                        throw new IOException("Cannot sign message. Intent based call failed.");
                    }
                }
                // done with the interim content file, delete it
                contentFile.delete();
            }
            else {
                // Encrypted
                if (!sign) {
                    // Encryption without signing uses the software routine even when CAC is
                    // enabled.
                    signedOutputPath = SmimeUtils.encryptMessageFile(recipientCerts, signedData,
                            bodyFile.getAbsolutePath());
                } else {
                    // Signed and Encrypted
                    // Need to compute the encrypted version of the file without the signature first
                    String encryptedOutputPath = SmimeUtils.encryptMessageFile(recipientCerts, signedData,
                            bodyFile.getAbsolutePath());
                    //when it's CAC, we need to sign the encrypted file instead
                    SGFile encryptedFile = SGFile.get(encryptedOutputPath);
                    // using CAC to sign the encrypted file
                    int signatureType = 0;
                    try {
                        signedOutputPath = FastCACInterface.signFile(sessionId, context, signatureType, encryptedFile);
                    } catch (CacBaseException cacExp) {
                        Log.d(TAG, "FastCAC Session invalid exception");
                        try {
                            FastCACInterface.openSession(sessionId, context, signatureType);
                            signedOutputPath = FastCACInterface.signFile(sessionId, context, signatureType,encryptedFile);
                        } catch (CacProtocolException cacProtoExp) {
                            // the user has cancelled the pin entry
                            throw new IOException("Cannot sign message. User cancelled pin input.");
                        } catch (CacBaseException e) {
                            throw new IOException("Cannot sign message. Session Expired.");
                        }  catch (CacException eIgn) {
                            Log.d(TAG, "Error in FastCAC intent based call", eIgn);
                            throw new IOException("Cannot sign message. Intent based call failed.");
                        }
                    }

                    // done with the interim encrypted file, delete it
                    encryptedFile.delete();
                }
            }
        }

        // done sending the output content, start copying this to main out
        SGFile sgSignedOutputPathFile = SGFile.get(signedOutputPath);
        InputStream signedIn = SGFileInputStream.create(sgSignedOutputPathFile);
        IOUtils.copy(signedIn, out);
        signedIn.close();
        // remove the temporary body file
        if(bodyFile.exists()) bodyFile.delete();
        // remove the signed output file
        if(sgSignedOutputPathFile.exists()) sgSignedOutputPathFile.delete();
        out.flush(); // file in and file out closed already
    }

    /**
     * Writes one attachment part: the headers go through writer, then the content goes
     * base64-encoded straight to out. The content is read from the stored bytes when present,
     * otherwise from the content URI.
     */
    private static void writeAttachment(Context context, Writer writer, OutputStream out,
            Attachment attachment) throws GalSearchException, IOException {
        // A line starting with a space continues a folded header, so the name parameter sits on
        // its own line within the same Content-Type field, as in "image/png;\r\n name=\"a.png\"".
        writeHeader(writer, "Content-Type", attachment.mimeType +
                ";\r\n name=\"" + attachment.fileName + "\"");
        writeHeader(writer, "Content-Transfer-Encoding", "base64");
        // Attachments without flag 1 are sent with a content disposition;
        // the others are sent inline.
        if ((attachment.flags & 1) == 0) {
            // The size parameter carries the stored byte count, for example size=2048.
            writeHeader(writer, "Content-Disposition",
                    "attachment;" +
                            "\r\n filename=\"" + attachment.fileName + "\";" +
                            "\r\n size=" + Long.toString(attachment.size));
        }
        if (attachment.contentId != null) {
            writeHeader(writer, "Content-ID", attachment.contentId);
        }
        // This blank line ends the part headers.
        writer.append("\r\n");
        InputStream inputStream = null;
        try {
            if (attachment.contentBytes != null) {
                inputStream = new ByteArrayInputStream(attachment.contentBytes);
            } else {
                Uri fileUri = Uri.parse(attachment.contentUri);
                inputStream = context.getContentResolver().openInputStream(fileUri);
            }
            // The Writer is flushed before raw bytes go to out; without this, the buffered headers
            // would land after the encoded data.
            writer.flush();
            Base64OutputStream base64Out =
                    new Base64OutputStream(out, Base64.CRLF | Base64.NO_CLOSE);
            IOUtils.copy(inputStream, base64Out);
            base64Out.flush();
            base64Out.close();

            // CRLF after the encoded data makes the next boundary start on its own line.
            out.write('\r');
            out.write('\n');
            out.flush();
            inputStream.close();
        } catch (FileNotFoundException fnfe) {
            // The attachment could not be found, so it is skipped.
        } catch (IOException ioe) {
            // Any read failure other than a missing file aborts the send as GalSearchException.
            throw new GalSearchException("Invalid attachment.", ioe);
        }
    }

    /**
     * Writes "Name: value" and CRLF, or nothing when the value is null or empty. The value is
     * written as given, with no encoding or folding.
     */
    private static void writeHeader(Writer writer, String name, String value) throws IOException {
        if (value != null && value.length() > 0) {
            writer.append(name);
            writer.append(": ");
            writer.append(value);
            writer.append("\r\n");
        }
    }

    /**
     * SmimeUtils.encodeHeader receives the column where the value begins, which is the name length
     * plus two for ": ", for example 9 for Subject.
     */
    private static void writeFoldedHeader(Writer writer, String name, String value)
            throws IOException {
        if (value != null && value.length() > 0) {
            writer.append(name);
            writer.append(": ");
            writer.append(SmimeUtils.encodeHeader(value, name.length() + 2));
            writer.append("\r\n");
        }
    }

    /**
     * Address headers are encoded by HeaderEncoder and then folded by SmimeUtils.foldHeader, which
     * receives the starting column: 4 for "To: " and 10 for "Reply-To: ".
     */
    private static void writeEncodedHeader(Writer writer, String name, String value)
            throws IOException {
        if (value != null && value.length() > 0) {
            writer.append(name);
            writer.append(": ");
            String encodedHeader = HeaderEncoder.encode(value);
            writer.append(SmimeUtils.foldHeader(encodedHeader, name.length() + 2));
            writer.append("\r\n");
        }
    }

    /**
     * Returns the bare address of each token in an RFC 822 list; null or empty input gives an
     * empty list.
     */
    private static List<String> parseAddresses(String addressString) {
        ArrayList<String> addressList = new ArrayList<String>();
        if (addressString == null || addressString.isEmpty()) {
            return addressList;
        }
        // The tokenizer keeps a quoted name such as "Doe, John" in one address.
        for (Rfc822Token token : Rfc822Tokenizer.tokenize(addressString)) {
            addressList.add(token.getAddress());
        }
        return addressList;
    }

    /**
     * Writes "--" plus the boundary on its own line, or with a trailing "--" when closing;
     * boundary B gives "--B" and "--B--".
     */
    private static void writeBoundary(Writer writer, String boundary, boolean isClosing)
            throws IOException {
        writer.append("--");
        writer.append(boundary);
        if (isClosing)
            writer.append("--");
        writer.append("\r\n");
    }

    /**
     * Writes the body as a single text/plain part, or, when HTML is present, as a nested
     * multipart/alternative with its own boundary. Headers go to writer and the encoded payload
     * goes directly to fileOut. base64Encode chooses base64 (the plain send) or quoted-printable
     * (the S/MIME send).
     */
    private static void writeBodyParts(Writer writer, OutputStream fileOut, String[] bodyParts,
            boolean base64Encode) throws IOException {
        String text = bodyParts[0];
        String html = bodyParts[1];

        // A null text writes only the blank line that ends the headers, so the body is empty and
        // any HTML is ignored.
        if (text == null) {
            writer.write("\r\n");
        } else {
            String altBoundary = null;
            boolean multipart = html != null;
            QuotedPrintableCodec qpCodec = new QuotedPrintableCodec();
            if (multipart) {
                altBoundary = generateBoundary();
                writeHeader(writer, "Content-Type", "multipart/alternative; " + "boundary=\"" +
                        altBoundary + "\"");
                writer.write("\r\n");
                writeBoundary(writer, altBoundary, false);
            }
            writeHeader(writer, "Content-Type", "text/plain; charset=utf-8");
            // hardcoded charset
            if (base64Encode) {
                writeHeader(writer, "Content-Transfer-Encoding", "base64");
            } else {
                writeHeader(writer, "Content-Transfer-Encoding", "quoted-printable");
            }

            writer.write("\r\n"); // Required blank line

            byte[] text_bytes = text.getBytes("UTF-8");
            // Flushing first keeps the headers ahead of the payload bytes written directly to
            // fileOut, which is the stream under writer.
            writer.flush();
            // Base64.CRLF breaks the encoded output into lines ending in CRLF; the
            // quoted-printable branch adds its own CRLF after the text.
            if (base64Encode)
                fileOut.write(Base64.encode(text_bytes, Base64.CRLF));
            else {
                try {
                    byte[] text_quoted = qpCodec.encode(text).getBytes("UTF-8");
                    fileOut.write(text_quoted);
                } catch (EncoderException e) {
                    e.printStackTrace();
                }
                fileOut.write("\r\n".getBytes());
            }
            if (multipart) {
                // write out the HTML output
                writeBoundary(writer, altBoundary, false);
                writeHeader(writer, "Content-Type", "text/html; charset=utf-8");
                if (base64Encode) {
                    writeHeader(writer, "Content-Transfer-Encoding", "base64");
                } else {
                    writeHeader(writer, "Content-Transfer-Encoding", "quoted-printable");
                }

                writer.write("\r\n"); // Required blank line

                byte[] html_bytes = html.getBytes("UTF-8");
                writer.flush();
                if (base64Encode)
                    fileOut.write(Base64.encode(html_bytes, Base64.CRLF));
                else {
                    try {
                        byte[] html_quoted = qpCodec.encode(html).getBytes("UTF-8");
                        fileOut.write(html_quoted);
                    } catch (EncoderException e) {
                        e.printStackTrace();
                    }
                    fileOut.write("\r\n".getBytes());
                }
                // Closes the inner alternative; the caller writes the outer boundary if there is
                // one.
                writeBoundary(writer, altBoundary, true);
            }
        }
    }

    /**
     * Produces the same parts as writeBodyParts, split for S/MIME: headers of the outermost body
     * entity go to headerWriter, everything else to fileWriter and fileOut. With HTML, only the
     * multipart/alternative Content-Type goes to headerWriter and both subparts go to the file.
     * With text alone, the text/plain headers go to headerWriter and the file holds just the
     * encoded text. A null text writes nothing to either sink.
     */
    private static void writeBodyPartsSplit(Writer headerWriter, Writer fileWriter,
            OutputStream fileOut, String[] bodyParts, boolean base64Encode)
            throws IOException {
        String text = bodyParts[0];
        String html = bodyParts[1];

        if (text != null) {
            String altBoundary = null;
            boolean multipart = (html != null);

            QuotedPrintableCodec qpCodec = new QuotedPrintableCodec();
            if (multipart) {
                altBoundary = generateBoundary();
                writeHeader(headerWriter, "Content-Type", "multipart/alternative; " + "boundary=\"" +
                        altBoundary + "\"");
                headerWriter.flush();
                writeBoundary(fileWriter, altBoundary, false);
            }
            if (multipart)
            {
                // The subpart headers live inside the alternative, so they go to the file,
                // followed by the blank line that ends them.
                writeHeader(fileWriter, "Content-Type", "text/plain; charset=utf-8");
                // hardcoded charset
                if (base64Encode) {
                    writeHeader(fileWriter, "Content-Transfer-Encoding", "base64");
                } else {
                    writeHeader(fileWriter, "Content-Transfer-Encoding", "quoted-printable");
                }
                fileWriter.write("\r\n"); // Required blank line
            }
            else
            {
                // As a single part, these content headers belong to the outer entity, so they are
                // flushed into memory and no blank line is written here.
                writeHeader(headerWriter, "Content-Type", "text/plain; charset=utf-8");
                // hardcoded charset
                if (base64Encode) {
                    writeHeader(headerWriter, "Content-Transfer-Encoding", "base64");
                } else {
                    writeHeader(headerWriter, "Content-Transfer-Encoding", "quoted-printable");
                }
                headerWriter.flush();
            }

            byte[] text_bytes = text.getBytes("UTF-8");
            // fileWriter must be flushed before writing to fileOut, so any subpart headers come
            // before the encoded text.
            fileWriter.flush();
            if (base64Encode)
                fileOut.write(Base64.encode(text_bytes, Base64.CRLF));
            else {
                try {
                    byte[] text_quoted = qpCodec.encode(text).getBytes("UTF-8");
                    fileOut.write(text_quoted);
                } catch (EncoderException e) {
                    e.printStackTrace();
                }
                fileOut.write("\r\n".getBytes());
            }
            if (multipart) {
                // write out the HTML output
                writeBoundary(fileWriter, altBoundary, false);
                writeHeader(fileWriter, "Content-Type", "text/html; charset=utf-8");
                if (base64Encode) {
                    writeHeader(fileWriter, "Content-Transfer-Encoding", "base64");
                } else {
                    writeHeader(fileWriter, "Content-Transfer-Encoding", "quoted-printable");
                }

                fileWriter.write("\r\n"); // Required blank line

                byte[] html_bytes = html.getBytes("UTF-8");
                fileWriter.flush();
                if (base64Encode)
                    fileOut.write(Base64.encode(html_bytes, Base64.CRLF));
                else {
                    try {
                        byte[] html_quoted = qpCodec.encode(html).getBytes("UTF-8");
                        fileOut.write(html_quoted);
                    } catch (EncoderException e) {
                        e.printStackTrace();
                    }
                    fileOut.write("\r\n".getBytes());
                }

                writeBoundary(fileWriter, altBoundary, true);
            }
            // Final flush so the closing boundary reaches the file before the caller closes
            // fileOut.
            fileWriter.flush();
        }
    }

    /**
     * Generates a multipart boundary string from the current time and a rolling counter.
     */
    static String generateBoundary() {
        StringBuilder sb = new StringBuilder();
        // Fixed prefix, then System.nanoTime, then one counter digit, e.g. prefix + "81234567890"
        // + "3".
        sb.append("--_com.example.email_");
        sb.append(System.nanoTime());
        // The class lock stops concurrent callers from reading the same counter value, and % 10
        // keeps the value within 0–9, so the byte cast never wraps.
        synchronized (Rfc822Output.class) {
            sb.append(boundaryCounter);
            boundaryCounter = (byte) ((boundaryCounter + 1) % 10);
        }
        return sb.toString();
    }
}
