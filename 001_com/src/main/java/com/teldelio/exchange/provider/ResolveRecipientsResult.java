package com.teldelio.exchange.provider;

/**
 * What a ResolveRecipients answer says about the recipients.
 */
public class ResolveRecipientsResult {
    /** One recipient: the name and address the directory gives. */
    public static class ResolveRecipientsData {
        public String displayName;
        public String emailAddress;
    }
}
