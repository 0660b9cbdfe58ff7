/*
 * Integer resource identifiers for the app's XML resources, each a compile-time constant copied
 * into the classes that use it, wherever Android expects an XML resource ID.
 */
package com.teldelio.exchange;

public final class R$xml
{
    public static final int account_preferences = 2131099650;
    public static final int account_settings_preferences = 2131099651;
    public static final int authenticator_alternate = 2131099655;
    public static final int device_admin = 2131099664;
    public static final int eas_authenticator = 2131099665;
    public static final int eastest_authenticator = 2131099666;
    public static final int email_preferences = 2131099667;
    public static final int mailbox_preferences = 2131099669;
    public static final int ms_version_control = 2131099671;
    public static final int pop_imap_authenticator = 2131099673;
    /**
     * providers and providers_product, like senders and senders_product, are distinct resources
     * with their own IDs, so code must name the one it means.
     */
    public static final int providers = 2131099678;
    public static final int providers_product = 2131099679;
    public static final int senders = 2131099681;
    public static final int senders_product = 2131099682;
    public static final int subapplication = 2131099684;
    /**
     * The four syncadapter_ entries each have a separate ID and are referenced independently of
     * one another.
     */
    public static final int syncadapter_calendar = 2131099686;
    public static final int syncadapter_contacts = 2131099687;
    public static final int syncadapter_email = 2131099688;
    public static final int syncadapter_pop_imap = 2131099689;
    public static final int widget_info = 2131099690;
}
