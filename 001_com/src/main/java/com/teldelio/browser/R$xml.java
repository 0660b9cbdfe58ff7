/*
 * Maps 31 names to int identifiers on the same pattern as the style constants. Each is a public
 * static final int set from a literal, so Java inlines it into every class that reads it, and a
 * changed value reaches those classes only once they are recompiled.
 */
package com.teldelio.browser;

/**
 * Final with only static members, so it cannot be subclassed and an instance would hold nothing.
 */
public final class R$xml {
    public static final int accessibility_preferences = 2131099649;
    public static final int account_preferences = 2131099650;
    public static final int account_settings_preferences = 2131099651;
    public static final int advanced_preferences = 2131099652;
    /**
     * Unlike the style constants, these values leave gaps: 2131099652 is followed by 2131099655,
     * and 2131099684 by 2131099689, so adding one to a value need not give another entry.
     */
    public static final int authenticator_alternate = 2131099655;
    public static final int bandwidth_preferences = 2131099656;
    public static final int bookmarks_searchable = 2131099657;
    public static final int bookmarkthumbnailwidget_info = 2131099658;
    public static final int browser_general_preferences = 2131099659;
    public static final int browser_preference_headers = 2131099660;
    public static final int debug_preferences = 2131099663;
    public static final int device_admin = 2131099664;
    public static final int eas_authenticator = 2131099665;
    public static final int eastest_authenticator = 2131099666;
    public static final int email_preferences = 2131099667;
    public static final int lab_preferences = 2131099668;
    public static final int mailbox_preferences = 2131099669;
    public static final int ms_version_control = 2131099671;
    public static final int pop_imap_authenticator = 2131099673;
    public static final int preference_display_options = 2131099674;
    public static final int preference_headers = 2131099675;
    public static final int privacy_security_preferences = 2131099677;
    public static final int providers = 2131099678;
    public static final int providers_product = 2131099679;
    public static final int searchable = 2131099680;
    public static final int senders = 2131099681;
    public static final int senders_product = 2131099682;
    public static final int social_widget_info = 2131099683;
    public static final int subapplication = 2131099684;
    public static final int syncadapter_pop_imap = 2131099689;
    public static final int widget_info = 2131099690;
}
