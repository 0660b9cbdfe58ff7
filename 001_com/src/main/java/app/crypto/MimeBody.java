package app.crypto;

/** Value holder for a MIME body part, carried by the ixmeto wrapper. */
public class MimeBody extends ParamBase {
}
