package app.crypto;

class Asn1Sequence2
extends Asn1Object {
OptionalElement version = new OptionalElement();
Asn1Payload payload = new Asn1Payload();
@Override
public void encode(Asn1Writer writer) {
Asn1Writer sw = new Asn1Writer();
version.encode(sw);
payload.encode(sw);
sw.writeTag(tag);
writer.writeBytes(sw.toByteArray());
}
@Override
protected int decodeBody(byte[] bytes, int offset) {
offset = version.decode(bytes, offset);
if (version.complete == true) {
offset = payload.decode(bytes, offset);
if (payload.complete == true) {
offset = decodeTail(bytes, offset);
}
}
return offset;
}
public Asn1Sequence2() {
tag = 16 | 32;
}
}
