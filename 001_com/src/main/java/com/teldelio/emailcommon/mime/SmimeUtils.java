package com.teldelio.emailcommon.mime;

import android.content.Context;
import android.text.util.Rfc822Tokenizer;
import android.util.Base64;

import com.teldelio.emailcommon.provider.EmailContent.Attachment;
import com.teldelio.emailcommon.provider.EmailMessage;
import com.teldelio.emailcommon.utility.CertificateUtils;
import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.cac.FastCACInterface;
import com.teldelio.safeguard.cac.errors.CacBaseException;
import com.teldelio.safeguard.fs.SGFile;
import com.teldelio.safeguard.fs.SGFileInputStream;
import com.teldelio.safeguard.fs.SGFileOutputStream;

import ixmeto.Certificate;
import ixmeto.IxmeToException;
import ixmeto.Smime;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.net.QuotedPrintableCodec;
import org.apache.commons.io.IOUtils;

/**
 * S/MIME for the email part, on ixmeto.Smime: signs and/or encrypts an outgoing MIME entity (its
 * content headers plus a body file) into a new file, reads a received raw message into text, HTML
 * and attachments (decrypting and verifying it), and encodes and folds header values.
 */
public class SmimeUtils {
    private static final int MAX_LINE = 76;
    private static final Pattern PARAM = Pattern.compile(";\\s*([\\w-]+)\\s*=\\s*(\"([^\"]*)\"|[^;\\s]*)");

    /** Signs the entity; the path of the file holding the signed entity. */
    public static String signMessage(byte[] userCert, String contentHeaders, String bodyPath,
            boolean detached, boolean includeCert) throws IOException {
        return wrap(userCert, null, contentHeaders, bodyPath, detached, includeCert);
    }

    /** Encrypts the entity for the certificates (DER); the path of the encrypted entity. */
    public static String encryptMessageFile(List<byte[]> certs, String contentHeaders,
            String bodyPath) throws IOException {
        return wrap(null, certs, contentHeaders, bodyPath, true, true);
    }

    /** Signs, then encrypts the entity; the path of the result. */
    public static String signAndEncryptMessage(byte[] userCert, List<byte[]> certs,
            String contentHeaders, String bodyPath, boolean detached, boolean includeCert)
            throws IOException {
        return wrap(userCert, certs, contentHeaders, bodyPath, detached, includeCert);
    }

    private static String wrap(byte[] userCert, List<byte[]> certs, String contentHeaders,
            String bodyPath, boolean detached, boolean includeCert) throws IOException {
        // No screen is at hand here, so the component runs without a context.
        Smime smime = new Smime();
        try {
            smime.setMessageHeadersString(contentHeaders);
            smime.setMessage(readFile(bodyPath));
            smime.setDetachedSignature(detached);
            smime.setIncludeCertificate(includeCert);
            if (userCert != null) {
                smime.setCertificate(new Certificate(userCert));
            }
            if (certs != null) {
                for (byte[] cert : certs) {
                    smime.addRecipientCert(cert);
                }
            }
            if (userCert == null) {
                smime.encrypt();
            } else if (certs == null) {
                smime.sign();
            } else {
                smime.signAndEncrypt();
            }
        } catch (IxmeToException | RuntimeException e) {
            throw new IOException("S/MIME failed: " + e.getMessage(), e);
        }
        SGFile file = SGFile.createTempFile("smime", null);
        OutputStream out = SGFileOutputStream.create(file);
        try {
            out.write((smime.getMessageHeadersString().trim() + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.write(smime.getMessage());
        } finally {
            out.close();
        }
        return file.getAbsolutePath();
    }

    private static byte[] readFile(String path) throws IOException {
        InputStream in = SGFileInputStream.create(path);
        try {
            return IOUtils.toByteArray(in);
        } finally {
            in.close();
        }
    }

    /**
     * A header value as header text: folded when plain ASCII, else as RFC 2047 encoded words
     * (UTF-8, base64), one per line. usedColumns is the width of "Name: " before it.
     */
    public static String encodeHeader(String value, int usedColumns) {
        if (StandardCharsets.US_ASCII.newEncoder().canEncode(value)) {
            return foldHeader(value, usedColumns);
        }
        StringBuilder sb = new StringBuilder();
        int start = 0;
        while (start < value.length()) {
            int end = start;
            // 45 bytes give 60 base64 characters, which fit a line with the word's frame
            while (end < value.length() && value.substring(start, end + 1).getBytes(StandardCharsets.UTF_8).length <= 45) {
                end += Character.charCount(value.codePointAt(end));
            }
            if (sb.length() > 0) {
                sb.append("\r\n ");
            }
            sb.append("=?UTF-8?B?").append(Base64.encodeToString(
                    value.substring(start, end).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)).append("?=");
            start = end;
        }
        return sb.toString();
    }

    /** Folds a header value at spaces so that lines stay within 76 columns where possible. */
    public static String foldHeader(String value, int usedColumns) {
        StringBuilder sb = new StringBuilder();
        int column = usedColumns;
        boolean first = true;
        for (String word : value.split(" ", -1)) {
            if (!first) {
                if (column + 1 + word.length() > MAX_LINE) {
                    sb.append("\r\n");
                    column = 0;
                }
                sb.append(' ');
                column++;
            }
            sb.append(word);
            column += word.length();
            first = false;
        }
        return sb.toString();
    }

    /**
     * Reads the raw MIME message at rawPath into the message: text, HTML and attachments. An
     * encrypted message is decrypted (with the smart card when it is in use, else with the user's
     * certificate) and marked encrypted; a signature is verified, setting the signer, whether the
     * content was changed and whether the signer's certificate is within its dates.
     */
    public static void parseMimeBody(Context context, EmailMessage message, String rawPath)
            throws IOException, CacUnavailableException {
        parsePart(context, message, new Part(readFile(rawPath)));
    }

    private static void parsePart(Context context, EmailMessage message, Part part)
            throws IOException, CacUnavailableException {
        String type = part.type();
        if (type.equals("application/pkcs7-mime") || type.equals("application/x-pkcs7-mime")) {
            addAttachment(message, part);
            if ("signed-data".equalsIgnoreCase(part.param("Content-Type", "smime-type"))) {
                parsePart(context, message, new Part(verify(context, message, part)));
            } else {
                message.isEncrypted = true;
                parsePart(context, message, new Part(decrypt(context, part)));
            }
        } else if (type.equals("multipart/signed")) {
            verify(context, message, part);
            for (Part child : part.children()) {
                parsePart(context, message, child);
            }
        } else if (type.startsWith("multipart/")) {
            for (Part child : part.children()) {
                parsePart(context, message, child);
            }
        } else if (type.equals("text/plain") && part.fileName() == null) {
            message.textContent = (message.textContent == null ? "" : message.textContent) + part.text();
        } else if (type.equals("text/html") && part.fileName() == null) {
            message.htmlContent = (message.htmlContent == null ? "" : message.htmlContent) + part.text();
        } else {
            addAttachment(message, part);
        }
    }

    private static void addAttachment(EmailMessage message, Part part) throws IOException {
        Attachment attachment = new Attachment();
        attachment.mimeType = part.type();
        attachment.fileName = part.fileName();
        attachment.contentBytes = part.decoded();
        attachment.size = attachment.contentBytes.length;
        attachment.contentId = part.header("Content-ID");
        attachment.accountKey = message.accountKey;
        attachment.visible = "true";
        message.attachments.add(attachment);
        message.flagAttachment = true;
    }

    /** The signed content as an entity; sets signer, tampered and certificate validity. */
    private static byte[] verify(Context context, EmailMessage message, Part part) throws IOException {
        Smime smime = new Smime(context, null);
        try {
            smime.setMessageHeadersString(part.headerText);
            smime.setMessage(part.body);
            smime.verifySignature();
            byte[] signer = smime.getSignerCert().getEncoded();
            message.signerEmail = CertificateUtils.getEmailAddress(signer);
            message.setTampered(false);
            try {
                CertificateUtils.validateCertificateDates(signer);
                message.setCertValid(true);
            } catch (Exception e) {
                message.setCertValid(false);
            }
            return entity(smime);
        } catch (IxmeToException e) {
            // The content does not match its signature: it is shown, marked as changed.
            message.setTampered(true);
            String from = message.fromList == null ? "" : message.fromList;
            message.signerEmail = Rfc822Tokenizer.tokenize(from).length > 0
                    ? Rfc822Tokenizer.tokenize(from)[0].getAddress() : "";
            List<Part> children = part.children();
            return children.isEmpty() ? new byte[0] : children.get(0).entity();
        }
    }

    private static byte[] decrypt(Context context, Part part) throws IOException, CacUnavailableException {
        if (FastCACInterface.isCacEnabled(context)) {
            if (!(FastCACInterface.fastCacBound && FastCACInterface.fastCacAvailable)) {
                throw new CacUnavailableException("The smart card app is not available");
            }
            byte[] plain;
            try {
                plain = FastCACInterface.pkcs7DecryptViaService(
                        SZSecurityLibFactory.getSqlCipherManager().getCacSession(), context, 2, part.decoded());
            } catch (CacBaseException e) {
                plain = null;
            }
            if (plain == null) {
                throw new IOException("The smart card could not decrypt the message");
            }
            return plain;
        }
        byte[] userCert = CertificateUtils.loadUserCertificate(context);
        if (userCert == null) {
            throw new IOException("No certificate to decrypt the message with");
        }
        Smime smime = new Smime(context, null);
        try {
            smime.setCertificate(new Certificate(userCert));
            smime.setMessageHeadersString(part.headerText);
            smime.setMessage(part.body);
            smime.decrypt();
        } catch (IxmeToException e) {
            throw new IOException("Could not decrypt the message: " + e.getMessage(), e);
        }
        return entity(smime);
    }

    private static byte[] entity(Smime smime) {
        byte[] head = (smime.getMessageHeadersString().trim() + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = smime.getMessage();
        byte[] entity = new byte[head.length + body.length];
        System.arraycopy(head, 0, entity, 0, head.length);
        System.arraycopy(body, 0, entity, head.length, body.length);
        return entity;
    }

    /** A MIME entity: its header block and its (still transfer-encoded) body. */
    static final class Part {
        final String headerText;
        final byte[] body;
        private final Map<String, String> headers = new LinkedHashMap<String, String>();

        Part(byte[] entity) {
            String text = new String(entity, StandardCharsets.ISO_8859_1);
            int end = text.indexOf("\r\n\r\n");
            int bodyStart = end + 4;
            if (text.startsWith("\n") || text.startsWith("\r\n")) {
                end = 0;
                bodyStart = text.indexOf('\n') + 1;
            } else if (end < 0 || (text.indexOf("\n\n") >= 0 && text.indexOf("\n\n") < end)) {
                end = text.indexOf("\n\n");
                bodyStart = end + 2;
            }
            if (end < 0) {
                end = bodyStart = text.length();
            }
            headerText = text.substring(0, end);
            body = text.substring(Math.min(bodyStart, text.length())).getBytes(StandardCharsets.ISO_8859_1);
            for (String line : headerText.replaceAll("\r?\n[ \t]+", " ").split("\r?\n")) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    headers.put(line.substring(0, colon).trim().toLowerCase(Locale.US), line.substring(colon + 1).trim());
                }
            }
        }

        String header(String name) {
            return headers.get(name.toLowerCase(Locale.US));
        }

        String type() {
            String value = header("Content-Type");
            return value == null ? "text/plain" : value.split(";")[0].trim().toLowerCase(Locale.US);
        }

        String param(String headerName, String name) {
            String value = header(headerName);
            if (value != null) {
                Matcher m = PARAM.matcher(value);
                while (m.find()) {
                    if (m.group(1).equalsIgnoreCase(name)) {
                        return m.group(3) != null ? m.group(3) : m.group(2);
                    }
                }
            }
            return null;
        }

        String fileName() {
            String name = param("Content-Disposition", "filename");
            return name != null ? name : param("Content-Type", "name");
        }

        byte[] entity() {
            return (headerText + "\r\n\r\n" + new String(body, StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1);
        }

        byte[] decoded() throws IOException {
            String encoding = header("Content-Transfer-Encoding");
            encoding = encoding == null ? "" : encoding.toLowerCase(Locale.US);
            if (encoding.equals("base64")) {
                return Base64.decode(body, Base64.DEFAULT);
            } else if (encoding.equals("quoted-printable")) {
                try {
                    return QuotedPrintableCodec.decodeQuotedPrintable(body);
                } catch (DecoderException e) {
                    throw new IOException(e);
                }
            }
            return body;
        }

        String text() throws IOException {
            String charset = param("Content-Type", "charset");
            return new String(decoded(), charset != null && Charset.isSupported(charset)
                    ? Charset.forName(charset) : StandardCharsets.UTF_8);
        }

        List<Part> children() {
            List<Part> parts = new ArrayList<Part>();
            String boundary = param("Content-Type", "boundary");
            if (boundary == null) {
                return parts;
            }
            String text = new String(body, StandardCharsets.ISO_8859_1);
            String delimiter = "--" + boundary;
            int pos = text.startsWith(delimiter) ? 0 : text.indexOf("\n" + delimiter) + 1;
            if (pos == 0 && !text.startsWith(delimiter)) {
                return parts;
            }
            while (!text.startsWith(delimiter + "--", pos)) {
                int start = text.indexOf('\n', pos + delimiter.length());
                int next = start < 0 ? -1 : text.indexOf("\n" + delimiter, start);
                if (next < 0) {
                    break;
                }
                int end = text.charAt(next - 1) == '\r' ? next - 1 : next;
                parts.add(new Part(text.substring(start + 1, Math.max(end, start + 1)).getBytes(StandardCharsets.ISO_8859_1)));
                pos = next + 1;
            }
            return parts;
        }
    }
}
