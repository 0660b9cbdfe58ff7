/*
 * Two-element ASN.1 structure, an optional element followed by a payload, always encoded and
 * decoded in that order.
 */
package app.crypto;

class Asn1Sequence2
extends Asn1Object {
OptionalElement issuer = new OptionalElement();
Asn1Payload serialNumber = new Asn1Payload();
// The names the recipient reader uses.
OptionalElement value = issuer;
Asn1Payload content = serialNumber;
@Override
public void encode(Asn1Writer writer) {
Asn1Writer sw = new Asn1Writer();
issuer.encode(sw);
serialNumber.encode(sw);
sw.writeTag(tag);
writer.writeBytes(sw.toByteArray());
}
@Override
protected int decodeContents(byte[] bytes, int offset) {
// Each element is decoded only after the previous one is complete; an incomplete element returns
// the offset its decode reached, and the rest is left undone.
offset = issuer.decode(bytes, offset);
if (issuer.complete == true) {
offset = serialNumber.decode(bytes, offset);
if (serialNumber.complete == true) {
offset = finishDecode(bytes, offset);
}
}
return offset;
}
public Asn1Sequence2() {
// 16 with bit 32 set is the universal SEQUENCE tag in its constructed form.
tag = 16 | 32;
}
}
