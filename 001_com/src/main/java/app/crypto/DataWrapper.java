/*
 * Gives an ASN.1 sequence alias fields: algorithm, identifier, oid and value all refer to body,
 * and parameters refers to content.
 */
package app.crypto;

/*
 * Wraps data in an ASN SEQUENCE object.
 */
class DataWrapper extends AsnSequence {
  // The names the callers use for the OID and the parameters.
  AsnStructureBase algorithm = body;
  AsnStructureBase identifier = body;
  AsnStructureBase oid = body;
  AsnStructureBase value = body;
  Asn1Object parameters = content;
}
