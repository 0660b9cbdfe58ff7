package app.crypto;

/*
 * Wraps data in an ASN SEQUENCE object.
 */
class DataWrapper extends AsnSequence { }
