package app.crypto;

/** OBJECT IDENTIFIER under the name some nodes use. */
class AsnStructureBase extends ObjectIdentifier {
}
