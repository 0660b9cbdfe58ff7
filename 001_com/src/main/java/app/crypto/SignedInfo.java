/*
 * SEQUENCE of version, certificate and attributes. encode wraps the three children under tag 0x30.
 * decode reads them in order, stops at the first that fails, and calls finishDecode only after all
 * three succeed.
 */
package app.crypto;

class SignedInfo extends Asn1Object {
	Asn1Integer version = new Asn1Integer();
	X509Cert certificate = new X509Cert();
	AsnUnlimitedLength attributes = new AsnUnlimitedLength();

	public SignedInfo() {
		super();
		tag = 0x30;
	}

	@Override
	public void encode(Asn1Writer writer) {
		Asn1Writer team = new Asn1Writer();
		version.encode(team);
		certificate.encode(team);
		attributes.encode(team);
		team.wrap(tag);
		writer.write(team.toByteArray());
	}

	@Override
	protected int decodeContents(byte[] buffer, int start) {
		int index = start;
		index = version.decode(buffer, index);
		if (version.decoded) {
			index = certificate.decode(buffer, index);
			if (certificate.decoded) {
				index = attributes.decode(buffer, index);
				if (attributes.decoded) {
					index = finishDecode(buffer, index);
				}
			}
		}
		return index;
	}
}
