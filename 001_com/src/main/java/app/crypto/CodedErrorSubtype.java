/*
 * CodedException subtype that only passes a numeric code and message through.
 */
package app.crypto;

class CodedErrorSubtype
extends CodedException {
CodedErrorSubtype(int code, String msg) {
super(code, msg);
}
}
