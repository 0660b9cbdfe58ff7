package app.crypto;

/** Value holder for a mailbox, carried by the ixmeto wrapper. */
public class MailboxAddress extends ParamBase {
}
