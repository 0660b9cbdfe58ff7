package app.crypto;

/**
 * ASN.1 structure used as a set of values.
 */
class AsnSetType extends AsnStructureBase {

}
