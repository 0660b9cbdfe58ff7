/*
 * Checks a PKCS#7 signature against content that arrives in chunks, forwarding that content to a
 * ByteProcessor while hashing it. The constructor reads micalg and boundary from the content type.
 * With a boundary, processInput parses multipart input, hashing and forwarding the first part and
 * capturing the second as the signature. Without one, processInput feeds the signature to a
 * TaggedContent parser and write supplies the content. finish must come last: it flushes buffered
 * content, parses any captured signature, runs verifySignature and fills the fields the getters
 * return.
 */
package app.crypto;

import java.math.BigInteger;
import java.util.Vector;

class Pkcs7VerifyStream
implements DataSink {
/**
 * Receives every hashed content byte through encryptBlock, in the same order the digests see them.
 */
private ByteProcessor sink = null;
private TaggedContent parser = null;
/**
 * Signature bytes the parser has not consumed yet; on the raw path they are prepended to the next
 * chunk.
 */
private byte[] pending = new byte[0];
private byte[] digest = new byte[0];
private byte[] signedBlock = new byte[0];
/**
 * Stays empty unless the content type carries a boundary; its length alone switches processInput
 * between the multipart and raw paths.
 */
private byte[] marker = new byte[0];
private AlgorithmIdentifier signerCert = null;
private Vector certStores = null;
/**
 * Each engine is null unless the constructor chose it; null engines are skipped when hashing and
 * yield null digests in finish.
 */
private Digest2 md5Digest = null;
private Digest2 sha1Digest = null;
private Digest2 sha256Digest = null;
private Digest2 sha384Digest = null;
private Digest2 sha512Digest = null;
private Digest2 sha224Digest = null;
private ByteArrayBuilder buffer = new ByteArrayBuilder();
/**
 * Multipart stage: 0 before the first boundary, 1 in the first part's headers, 2 in the signed
 * content, 3 in the signature part's headers, 4 in the signature body, 5 done.
 */
private int state = 0;
/**
 * Filled by verifySignature with the embedded certificates that follow the signer's certificate.
 */
private Vector certs = new Vector();
private boolean firstBlock = true;
private Base64Decoder decoder = null;
private int bufferedLength = 0;
/**
 * Holds content passed to write until the total would reach 65536 bytes or finish runs.
 */
private byte[] readBuffer = new byte[65536];
private String micalg = "";
private String signerInfo = "";
private boolean base64 = false;
private DecryptionListener listener = null;
public byte[] getDigest() {
return digest;
}
public AlgorithmIdentifier getSignerCert() {
return signerCert;
}
public void setCertStore(Vector certStores) {
this.certStores = certStores;
}
public Vector getCerts() {
return certs;
}
public String getMicalg() {
return micalg;
}
public String getSignerInfo() {
return signerInfo;
}
public void setBase64(boolean base64) {
this.base64 = base64;
}
Pkcs7VerifyStream(DecryptionListener listener, ByteProcessor sink, Vector certStores, String contentType) {
this.listener = listener;
this.sink = sink;
this.certStores = certStores;
parser = new TaggedContent(this);
try {
// One-element arrays act as out parameters for parseContentType.
String[] micalg = new String[1];
micalg[0] = "";
String[] boundary = new String[1];
boundary[0] = "";
parseContentType(contentType, micalg, boundary);
if (boundary[0] != null && boundary[0].length() > 0) {
marker = ByteUtil.toBytes("--" + boundary[0]);
}
// sha1 or sha-1 computes only SHA-1, and each other recognised name computes just its own digest;
// an empty or unknown micalg computes all six, so whichever algorithm the signature names can
// still be checked.
if (!ByteUtil.equalsIgnoreCase(micalg[0], "sha1") && !ByteUtil.equalsIgnoreCase(micalg[0], "sha-1")) {
if (ByteUtil.equalsIgnoreCase(micalg[0], "md5")) {
md5Digest = CipherFactory.createDigest("md5");
} else {
if (!ByteUtil.equalsIgnoreCase(micalg[0], "sha-256") && !ByteUtil.equalsIgnoreCase(micalg[0], "sha256")) {
if (!ByteUtil.equalsIgnoreCase(micalg[0], "sha-384") && !ByteUtil.equalsIgnoreCase(micalg[0], "sha384")) {
if (!ByteUtil.equalsIgnoreCase(micalg[0], "sha-512") && !ByteUtil.equalsIgnoreCase(micalg[0], "sha512")) {
if (!ByteUtil.equalsIgnoreCase(micalg[0], "sha-224") && !ByteUtil.equalsIgnoreCase(micalg[0], "sha224")) {
sha1Digest = CipherFactory.createDigest("sha1");
md5Digest = CipherFactory.createDigest("md5");
sha256Digest = CipherFactory.createDigest("sha-256");
sha384Digest = CipherFactory.createDigest("sha-384");
sha512Digest = CipherFactory.createDigest("sha-512");
sha224Digest = CipherFactory.createDigest("sha-224");
} else {
sha224Digest = CipherFactory.createDigest("sha-224");
}
} else {
sha512Digest = CipherFactory.createDigest("sha-512");
}
} else {
sha384Digest = CipherFactory.createDigest("sha-384");
}
} else {
sha256Digest = CipherFactory.createDigest("sha-256");
}
}
} else {
sha1Digest = CipherFactory.createDigest("sha1");
}
} catch (CryptoException ex) {
// Failure to create any engine is reported as code 220.
throw new CodedException(220, ex.getMessage());
}
}
/**
 * On the multipart path the return value is always 0; on the raw path it is the parser's end
 * position within the pending-plus-chunk buffer.
 */
public int processInput(byte[] data, int offset, int length) {
try {
int endpoint = 0;
if (marker.length > 0) {
int end = offset + length;
// Multipart content: skip to the first boundary, hash the signed part, then collect the signature part.
switch (state) {
case 0:
buffer.appendRange(data, offset, end);
int markIndex = buffer.indexOf(marker);
if (markIndex < 0) {
break;
}
// Drops everything through the boundary plus the two bytes after it: with a 3-byte marker found at
// index 10, 15 bytes go.
buffer.removeRange(0, markIndex + 2 + marker.length);
state = 1;
// The cases fall through on purpose; moving offset to end makes the next case append an empty
// range, because this chunk is already in the buffer.
offset = end;
case 1:
buffer.appendRange(data, offset, end);
int headerTail = buffer.indexOf(Constants.headerEnd);
if (headerTail < 0) {
break;
}
// The first part's headers, up to and including Constants.headerEnd, are hashed and forwarded as
// signed content.
byte[] headerBytes = buffer.slice(0, headerTail + Constants.headerEnd.length);
buffer.removeRange(0, headerTail + Constants.headerEnd.length);
updateDigests(headerBytes);
sink.encryptBlock(headerBytes, 0, headerBytes.length);
state = 2;
offset = end;
case 2:
buffer.appendRange(data, offset, end);
markIndex = buffer.indexOf(marker);
if (markIndex < 0) {
// Until a boundary is seen, the last 2 + marker.length bytes stay buffered in case the line break
// and boundary are split across chunks; everything before them is hashed and forwarded now.
if (buffer.size() > 2 + marker.length) {
byte[] thisbytes = buffer.slice(0, buffer.size() - (2 + marker.length));
// When base64 is set, line endings are rewritten before hashing, so the digests and the sink get
// the same bytes.
if (base64) {
thisbytes = normalizeLineEndings(thisbytes);
}
updateDigests(thisbytes);
buffer.removeRange(0, buffer.size() - (2 + marker.length));
sink.encryptBlock(thisbytes, 0, thisbytes.length);
}
break;
}
// The two bytes just before the boundary are left out of the signed content; this branch runs only
// when at least two bytes precede the marker.
if (markIndex > 1) {
byte[] thisbytes = buffer.slice(0, markIndex - 2);
if (base64) {
thisbytes = normalizeLineEndings(thisbytes);
}
updateDigests(thisbytes);
buffer.removeRange(0, markIndex + 2 + marker.length);
sink.encryptBlock(thisbytes, 0, thisbytes.length);
}
state = 3;
offset = end;
case 3:
buffer.appendRange(data, offset, end);
headerTail = buffer.indexOf(Constants.headerEnd);
if (headerTail < 0) {
break;
}
// The signature part's headers are discarded without being hashed.
buffer.removeRange(0, headerTail + Constants.headerEnd.length);
state = 4;
offset = end;
case 4:
buffer.appendRange(data, offset, end);
markIndex = buffer.indexOf(marker);
if (markIndex < 0) {
break;
}
// Everything up to the closing boundary is kept as the signature; once state is 5 no case matches
// and later input is ignored.
signedBlock = buffer.slice(0, markIndex);
state = 5;
}
} else {
if (firstBlock == true) {
// Only the first chunk is examined; if it looks like base64, every later chunk goes through the
// same decoder.
if (BinaryDetector.isBase64(data, offset, length) == true) {
decoder = new Base64Decoder();
}
firstBlock = false;
}
int pos2 = 0;
byte[] nbuf = null;
if (decoder != null) {
nbuf = decoder.decode(data, offset, length);
pos2 = 0;
length = nbuf.length;
} else {
nbuf = data;
pos2 = offset;
}
// Unconsumed bytes from earlier calls go in front of this chunk, and whatever the parser leaves is
// kept for the next call: with 3 pending bytes, a 10-byte chunk and 8 consumed, 5 carry over.
byte[] tmpbuf = new byte[pending.length + length];
System.arraycopy(pending, 0, tmpbuf, 0, pending.length);
System.arraycopy(nbuf, pos2, tmpbuf, pending.length, length);
endpoint = parser.decode(tmpbuf, 0);
pending = new byte[tmpbuf.length - endpoint];
System.arraycopy(tmpbuf, endpoint, pending, 0, tmpbuf.length - endpoint);
}
return endpoint;
} catch (Exception ex) {
// StreamException passes through unchanged; codes 447 and 304 keep their meaning, and anything
// else is reported as code 196.
if (ex instanceof StreamException) {
throw (StreamException) ex;
} else if (ex instanceof CodedException && ((CodedException) ex).getCode() == 447) {
throw new CryptoException2(ex, 447, "Missing data.");
} else if (ex instanceof CodedException && ((CodedException) ex).getCode() == 304) {
throw new CryptoException2(ex, 304, CodedException.messageOf(ex));
} else {
throw new CryptoException2(ex, 196, "Signature is not a correct PKCS7 signature.");
}
}
}
public void finish() {
try {
// Buffered write data is flushed first so the digests are complete before finishDigest runs.
if (bufferedLength > 0) {
updateDigestsRange(readBuffer, 0, bufferedLength);
sink.encryptBlock(readBuffer, 0, bufferedLength);
}
if (marker.length > 0) {
// The captured signature may be base64 text or binary; toBinary decides, and the result is parsed
// in one call.
signedBlock = toBinary(signedBlock);
parser.feed(signedBlock);
}
// The result's fields map to the getters: friendlyName to micalg, content to digest, algorithm to
// signerCert, keyId to signerInfo.
StoreEntry temp = verifySignature(parser, listener, certStores, certs, finishDigest(md5Digest), finishDigest(sha1Digest), finishDigest(sha256Digest), finishDigest(sha384Digest), finishDigest(sha512Digest), finishDigest(sha224Digest));
micalg = temp.friendlyName;
digest = temp.content;
signerCert = temp.algorithm;
signerInfo = temp.keyId;
} catch (Exception ex) {
// Coded errors keep their code; anything else becomes code 196 with its own message.
if (ex instanceof CodedException) {
CodedException errex = (CodedException) ex;
throw new CryptoException2(errex, errex.getCode(), errex.getMessage());
} else {
throw new CryptoException2(ex, 196, CodedException.messageOf(ex));
}
}
}
/**
 * Checks the parsed SignedData step by step and throws CryptoException2 at the first failure: the
 * structure, a single signer and a single digest algorithm that agree, the one accepted signature
 * algorithm, the signer certificate, and finally the RSA-recovered digest. Digests of all kinds
 * arrive precomputed; only the one named by the digest algorithm OID is used.
 */
private static StoreEntry verifySignature(TaggedContent parser, DecryptionListener listener, Vector certStores, Vector certs, byte[] md5Digest, byte[] sha1Digest, byte[] sha256Digest, byte[] sha384Digest, byte[] sha512Digest, byte[] sha224Digest) {
try {
byte[] certbytes;
RsaPublicKeyInfo rsaKey;
int i;
StoreEntry result = new StoreEntry();
if (parser.complete == false) {
throw new CryptoException2(447, "No more data.");
}
if (!(parser.explicitContent.value instanceof SignedData)) {
throw new CryptoException2(196, "Signature is not a correct PKCS7 signature.");
}
SignedData signed = (SignedData) parser.explicitContent.value;
if (signed.signerInfos.size() != 1) {
throw new CryptoException2(196, "Message was signed by multiple signers, or none.");
}
if (signed.digestAlgorithms.size() != 1) {
throw new CryptoException2(196, "Signed message contained multiple message digests, or else none.");
}
DataWrapper wrapper = (DataWrapper) signed.digestAlgorithms.get(0);
SignerInfo signerInfo = (SignerInfo) signed.signerInfos.get(0);
if (!signerInfo.digestAlgorithm.algorithm.oid.equals(wrapper.algorithm.oid)) {
throw new CryptoException2(220, "Mismatch in message digest algorithm information.");
}
if (!signerInfo.signatureAlgorithm.algorithm.oid.equals("1.2.840.113549.1.1.1")) {
throw new CryptoException2(220, "Message digest was encrypted with unknown algorithm.");
}
byte[] serial = signerInfo.issuerAndSerial.serialNumber.value;
// The serial is read as an unsigned number and left-padded to two hex digits per byte: bytes 00 0A
// give "a", padded to "000a".
BigInteger serialNumber = new BigInteger(1, serial);
String serialHex = serialNumber.toString(16);
for (int i2 = serialHex.length(); i2 < serial.length * 2; i2++) {
serialHex = "0" + serialHex;
}
byte[] signature = signerInfo.signature.value;
Vector vrdns = signerInfo.issuerAndSerial.issuer.name.rdns;
String attribIssuer = "";
for (int i3 = 0; i3 < vrdns.size(); i3++) {
Vector nset = ((RdnSet) vrdns.get(i3)).attributes;
for (int i4 = 0; i4 < nset.size(); i4++) {
AttributeTypeAndValue atv = (AttributeTypeAndValue) nset.get(i4);
String attrib = atv.type.oid;
String value = null;
// Tag 30 values are read as UTF-16BE and all others as ASCII; values containing a comma are
// quoted, known OIDs are replaced by their OidRegistry2 names, and pairs are joined with ", ".
if (atv.value.tag == 30) {
value = ByteUtil.decodeString(atv.value.value, "UTF-16BE");
} else {
value = ByteUtil.toAscii(atv.value.value);
}
if (value.indexOf(",") >= 0) {
value = "\"" + value + "\"";
}
if (OidRegistry2.nameOf(attrib) != null) {
attrib = OidRegistry2.nameOf(attrib);
}
attribIssuer = attribIssuer + (attribIssuer.length() > 0 ? ", " : "") + attrib + "=" + value;
}
}
// The listener gets the issuer and serial before any certificate lookup, so it sees them even when
// the lookup fails.
if (listener != null) {
listener.fireSignerCertInfo(attribIssuer, serialHex);
}
AlgorithmIdentifier bestMatch = null;
// Stores are searched in three passes: an entry whose issuer and serial (compared
// case-insensitively) match, then the first entry whose subject is "*", which loads the
// certificate itself and turns a load failure into code 201, and finally the first entry whatever
// it holds.
if (certStores != null && certStores.size() > 0) {
for (int i5 = 0; i5 < certStores.size(); i5++) {
bestMatch = (AlgorithmIdentifier) certStores.get(i5);
if (bestMatch != null) {
if (bestMatch.getIssuer().equals(attribIssuer)) {
if (bestMatch.getSerialNumber().toUpperCase().equals(serialHex.toUpperCase())) {
break;
}
}
}
// Resetting after each miss leaves bestMatch null when the loop ends without a break.
bestMatch = null;
}
if (bestMatch == null) {
for (int i6 = 0; i6 < certStores.size(); i6++) {
bestMatch = (AlgorithmIdentifier) certStores.get(i6);
if (bestMatch != null && bestMatch.getSubject().equals("*")) {
try {
bestMatch.loadFromStore(attribIssuer, serialHex);
break;
} catch (Exception ex) {
throw new CryptoException2(201, "The certificate was not found in the specified store. The expected certificate's serial number is: " + serialHex + ".");
}
}
bestMatch = null;
}
}
if (bestMatch == null) {
bestMatch = (AlgorithmIdentifier) certStores.get(0);
}
}
if (bestMatch == null) {
// With no store entry Constants.noCertificate is used; if it is empty, the signer certificate must
// come from the message's own certificates.
certbytes = Constants.noCertificate;
} else {
certbytes = bestMatch.getEncoded();
}
X509Cert cert = null;
if (certbytes != null && certbytes.length != 0) {
cert = new X509Cert();
cert.load(certbytes);
// A supplied certificate must carry the signature's serial, compared byte for byte.
if (!bytesEqual(cert.info.serialNumber.value, serial)) {
throw new CryptoException2(201, "The certificate specified does not match the signature. The expected certificate's serial number is: " + serialHex + ".");
}
} else {
if (signed.certificates.size() == 0) {
throw new CryptoException2(198, "A certificate was not provided, and was not included in the signed message. The expected certificate's serial number is: " + serialHex + ".");
}
// Certificates that follow the signer's certificate are collected as additional certificates.
for (i = 0; i < signed.certificates.size(); i++) {
CertificateChoice tagged = (CertificateChoice) signed.certificates.get(i);
X509Cert tcert= null;
if (tagged.certificate != null) {
tcert = tagged.certificate;
} else if (tagged.other != null) {
tcert = tagged.other.value.certificate;
} else {
throw new CryptoException2(196, "Signed content contained an empty certificate.");
}
// The first certificate whose serial matches becomes the signer's; certificates examined before it
// are not added to certs.
if (cert == null) {
if (bytesEqual(tcert.info.serialNumber.value, serial)) {
cert = tcert;
certbytes = tcert.getEncoded();
}
} else {
certs.add(new AlgorithmIdentifier(tcert.getEncoded()));
}
}
if (cert == null) {
throw new CryptoException2(201, "Could not find a certificate matching the signature. The expected certificate's serial number is: " + serialHex + ".");
}
}
rsaKey = (RsaPublicKeyInfo) cert.info.subjectPublicKeyInfo.key;
// The RSA public operation recovers the signed structure, which is parsed below as CertificateInfo
// to get its digest.
byte[] plain = RsaOperations.publicDecrypt(signature, rsaKey.modulus.value, rsaKey.exponent.value);
// Picks the digest name and precomputed value for the OID; these six OIDs are the same as in
// computeDigest.
if (wrapper.algorithm.oid.equals("1.2.840.113549.2.5")) {
result.friendlyName = "md5";
result.content = md5Digest;
} else if (wrapper.algorithm.oid.equals("1.3.14.3.2.26")) {
result.friendlyName = "sha1";
result.content = sha1Digest;
} else if (wrapper.algorithm.oid.equals("2.16.840.1.101.3.4.2.1")) {
result.friendlyName = "sha-256";
result.content = sha256Digest;
} else if (wrapper.algorithm.oid.equals("2.16.840.1.101.3.4.2.2")) {
result.friendlyName = "sha-384";
result.content = sha384Digest;
} else if (wrapper.algorithm.oid.equals("2.16.840.1.101.3.4.2.3")) {
result.friendlyName = "sha-512";
result.content = sha512Digest;
} else if (wrapper.algorithm.oid.equals("2.16.840.1.101.3.4.2.4")) {
result.friendlyName = "sha-224";
result.content = sha224Digest;
}
byte[] compare = ByteUtil.copy(result.content);
// With authenticated attributes the signature covers them instead of the content: the content
// digest must equal the single message-digest attribute value, and the digest of the attributes
// becomes the value the signature is compared with.
if (signerInfo.authenticatedAttributes.present == true) {
byte[] abytes = signerInfo.authenticatedAttributes.encoded();
// The first byte is the tag; it becomes 49, the universal SET tag, because the attributes are
// hashed as a SET and not under their implicit context tag.
abytes[0] = 49;
byte[] mdigest = computeDigest(abytes, wrapper.algorithm.oid);
boolean messageDigestFound = false;
for (int i7 = 0; i7 < signerInfo.authenticatedAttributes.size(); i7++) {
Attribute att = (Attribute) signerInfo.authenticatedAttributes.get(i7);
if (att.type.oid.equals("1.2.840.113549.1.9.4")) {
AttributeValueSet as = att.values;
if (as.size() != 1) {
throw new CryptoException2(196, "Could not find Message Digest in authenticatedAttributes.");
}
Asn1Object val = as.get(0);
OctetStringNode digestNode = new OctetStringNode();
digestNode.decode(val.getContent());
byte[] digestBytes = digestNode.value;
if (!bytesEqual(digestBytes, compare)) {
throw new CryptoException2(196, "Message digest mismatch in signature.");
}
messageDigestFound = true;
} else if (att.type.oid.equals("1.2.840.113549.1.9.15")) {
AttributeValueSet as = att.values;
if (as.size() >= 1) {
Asn1Object val = as.get(0);
byte[] smimeBytes = val.value;
result.keyId = collectCapabilityOids(smimeBytes);
}
}
}
if (messageDigestFound == true) {
compare = mdigest;
} else {
throw new CryptoException2(196, "Unable to find message digest in signature.");
}
}
CertificateInfo digestInfo = new CertificateInfo();
digestInfo.parse(plain);
if (!bytesEqual(compare, digestInfo.digest.value)) {
throw new CryptoException2(196, "Signature is not valid!");
}
result.algorithm = new AlgorithmIdentifier(certbytes);
return result;
} catch (Exception ex) {
if (ex instanceof CodedException) {
CodedException errex = (CodedException) ex;
throw new CryptoException2(errex, errex.getCode(), errex.getMessage());
} else {
throw new CryptoException2(ex, 196, CodedException.messageOf(ex));
}
}
}
/**
 * Walks consecutive DER items; for each item whose tag has bit 0x10 set, reads its first element
 * as an OID and keeps the first occurrence of each, joined by commas, as in "a,b". It stops at the
 * first other item or one longer than the bytes left; empty input gives an empty string.
 */
private static String collectCapabilityOids(byte[] bytes) {
Vector capabilities;
String sret;
capabilities = new Vector();
while (bytes.length > 0) {
int tag = 0;
byte[] capabilityBytes = new byte[0];
byte[] oidBytes = new byte[0];
byte[] rest = new byte[0];
String capabilityOid = new String();
Asn1Writer reader = new Asn1Writer(bytes);
reader.readHeader();
tag = reader.readTag();
if ((tag & 0x10) == 16) {
int headerLength = reader.readLength();
if (headerLength + reader.headerLength <= bytes.length) {
int contentLength = reader.readLength();
capabilityBytes = new byte[reader.headerLength + contentLength];
rest = new byte[bytes.length - capabilityBytes.length];
System.arraycopy(bytes, 0, capabilityBytes, 0, capabilityBytes.length);
System.arraycopy(bytes, capabilityBytes.length, rest, 0, rest.length);
Asn1Writer sequence = new Asn1Writer(capabilityBytes);
sequence.skipHeader();
oidBytes = sequence.readContent();
capabilityOid = OidRegistry2.decodeOid(oidBytes);
boolean capabilityExists = false;
for (int i = 0; i < capabilities.size(); i++) {
if (capabilities.get(i).equals(capabilityOid)) {
capabilityExists = true;
break;
}
}
if (capabilityExists == false) {
capabilities.add(capabilityOid);
}
bytes = rest;
} else {
break;
}
} else {
break;
}
}
sret = "";
for (int i = 0; i < capabilities.size(); i++) {
if (i == 0) {
sret = sret + capabilities.get(i);
} else {
sret = sret + "," + capabilities.get(i);
}
}
return sret;
}
/**
 * Collects content in readBuffer; once the total would reach 65536 bytes, buffered and new bytes
 * are joined, hashed and forwarded in one piece: 60000 buffered plus 6000 new sends 66000 bytes
 * and empties the buffer.
 */
@Override
public void write(byte[] block, int offset, int length) {
if (bufferedLength + length >= readBuffer.length) {
byte[] temp = new byte[bufferedLength + length];
System.arraycopy(readBuffer, 0, temp, 0, bufferedLength);
System.arraycopy(block, offset, temp, bufferedLength, length);
updateDigestsRange(temp, 0, temp.length);
sink.encryptBlock(temp, 0, temp.length);
bufferedLength = 0;
} else {
System.arraycopy(block, offset, readBuffer, bufferedLength, length);
bufferedLength += length;
}
}
/**
 * Scans Content-Type headers from LockController.parseHeaders and reads the parameters after the
 * first ';'; the first non-empty micalg and boundary win, and scanning stops once both are set. A
 * value that starts with ';' or has none contributes nothing.
 */
private void parseContentType(String contentType, String[] micalg, String[] boundary) {
boundary[0] = "";
micalg[0] = "";
Vector xh = new Vector();
LockController.parseHeaders(xh, contentType);
for (int i = 0; i < xh.size(); i++) {
MimeHeader mh = (MimeHeader) xh.elementAt(i);
if (mh.isNamed("Content-Type")) {
if (micalg[0].length() <= 0 || boundary[0].length() <= 0) {
String content = mh.getValue();
int semi = content.indexOf(';');
if (semi > 0) {
content = content.substring(semi + 1).trim();
Vector params = MimeParams.parse(content);
if (micalg[0].length() <= 0) {
micalg[0] = MimeParams.get(params, "micalg");
}
if (boundary[0].length() <= 0) {
boundary[0] = MimeParams.get(params, "boundary");
}
}
}
if (micalg[0].length() > 0 && boundary[0].length() > 0) {
break;
}
}
}
}
/**
 * Two nulls are equal and one null is not; otherwise the lengths and then each byte must match,
 * and the loop returns false at the first difference.
 */
public static boolean bytesEqual(byte[] a, byte[] b) {
boolean bRet = false;
if (a == null && b == null) {
bRet = true;
} else if (a != null && b != null) {
if (a.length == b.length) {
for (int i = 0; i < a.length; i++) {
if (a[i] != b[i]) {
return bRet;
}
}
bRet = true;
}
}
return bRet;
}
/**
 * Hashes in one call with the algorithm named by the OID; an unknown OID gives code 220, and
 * engine failures are wrapped so the code and message come from the cause.
 */
private static byte[] computeDigest(byte[] data, String oid) {
String algorithm = "";
if (oid.equals("1.2.840.113549.2.5")) {
algorithm = "md5";
} else if (oid.equals("1.3.14.3.2.26")) {
algorithm = "sha1";
} else if (oid.equals("2.16.840.1.101.3.4.2.1")) {
algorithm = "sha-256";
} else if (oid.equals("2.16.840.1.101.3.4.2.2")) {
algorithm = "sha-384";
} else if (oid.equals("2.16.840.1.101.3.4.2.3")) {
algorithm = "sha-512";
} else if (oid.equals("2.16.840.1.101.3.4.2.4")) {
algorithm = "sha-224";
} else {
throw new CodedException(220, "Unable to compute message digest.");
}
try {
return Digest.digest(algorithm, data);
} catch (CryptoException ex) {
throw new CodedException(ex);
}
}
/**
 * Looks at up to the first 5000 bytes: any byte below 43 other than space, tab, CR or LF, or any
 * byte above 122, marks the data as binary, and it is copied; otherwise it is base64-decoded. Java
 * bytes are signed, so any byte of 0x80 or more is negative and counts as binary.
 */
private static byte[] toBinary(byte[] bytes) {
int maxLen = 0;
maxLen = 5000;
if (bytes.length < 5000) {
maxLen = bytes.length;
}
for (int i = 0; i < maxLen; i++) {
if (bytes[i] < 43 && bytes[i] != 32 && bytes[i] != 13 && bytes[i] != 10 && bytes[i] != 9 || (bytes[i] > 122)) {
return ByteUtil.copy(bytes);
}
}
return ByteUtil.base64Decode(bytes);
}
private void updateDigests(byte[] block) {
updateDigestsRange(block, 0, block.length);
}
/**
 * Feeds the same range to every engine that was created, so all chosen digests cover identical
 * bytes; any failure becomes code 220.
 */
private void updateDigestsRange(byte[] block, int offset, int length) {
try {
if (md5Digest != null) {
md5Digest.digestInto(block, offset, length, block, 0);
}
if (sha1Digest != null) {
sha1Digest.digestInto(block, offset, length, block, 0);
}
if (sha256Digest != null) {
sha256Digest.digestInto(block, offset, length, block, 0);
}
if (sha384Digest != null) {
sha384Digest.digestInto(block, offset, length, block, 0);
}
if (sha512Digest != null) {
sha512Digest.digestInto(block, offset, length, block, 0);
}
if (sha224Digest != null) {
sha224Digest.digestInto(block, offset, length, block, 0);
}
} catch (Exception ex) {
throw new CodedException(220, "Unable to calculate message digest.");
}
}
/**
 * A null engine yields null, which is how unused digests reach verifySignature; otherwise
 * digestCopy runs with empty input before CipherFactory.digestBytes reads the result.
 */
private byte[] finishDigest(Digest2 engine) {
byte[] retval = null;
if (engine == null) {
retval = null;
} else {
try {
engine.digestCopy(new byte[0], 0, 0);
} catch (Exception ex) {
throw new CodedException(220, "Unable to calculate message digest.");
}
retval = CipherFactory.digestBytes(engine);
}
return retval;
}
/**
 * Null or empty input is returned as it is; otherwise Constants.lineSeparator, and then the CR CR
 * LF sequence, are replaced by Constants.lineSeparatorTail, in that order.
 */
private static byte[] normalizeLineEndings(byte[] decodedBytes) {
byte[] ret = decodedBytes;
if (ret != null && ret.length > 0) {
ByteArrayBuilder rb = new ByteArrayBuilder();
rb.append(decodedBytes);
rb.replace(Constants.lineSeparator, Constants.lineSeparatorTail);
rb.replace(new byte[] {13, 13, 10}, Constants.lineSeparatorTail);
ret = rb.toByteArray();
}
return ret;
}
}
