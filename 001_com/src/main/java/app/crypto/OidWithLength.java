package app.crypto;

/** OBJECT IDENTIFIER under the name some nodes use. */
class OidWithLength extends ObjectIdentifier {
}
