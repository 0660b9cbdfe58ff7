package app.crypto;

/** Value holder for a file attachment, carried by the ixmeto wrapper. */
public class Attachment extends ParamBase {
}
