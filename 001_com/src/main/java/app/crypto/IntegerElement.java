/*
 * INTEGER element with tag 0x02 that writes its value as a primitive.
 */
package app.crypto;

class IntegerElement extends Asn1Object {

	public IntegerElement() {
		super();
		tag = 0x02;
	}

	@Override
	public void encode(Asn1Writer writer) {
		writer.writePrimitive(value, tag);
	}

}
