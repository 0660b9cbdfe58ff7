/*
 * Lists int resource ids for the app's named XML resources, so code can refer to a preference
 * screen, authenticator, sync adapter or widget description by name instead of by a literal.
 */
package com.teldelio.providers.calendar;

/**
 * Fields are constant variables, so callers keep the number they were built with.
 */
public final class R$xml {
    /**
     * All ids share the high half 0x7f06 and ascend in the same order as the names; gaps such as
     * 0x7f060001, between about_preferences and account_preferences, are numbers this class gives
     * no name to.
     */
    public static final int about_preferences = 0x7f060000;
    public static final int account_preferences = 0x7f060002;
    public static final int account_settings_preferences = 0x7f060003;
    public static final int appwidget_info = 0x7f060006;
    public static final int authenticator_alternate = 0x7f060007;
    public static final int calendar_general_preferences = 0x7f06000d;
    public static final int calendar_settings_headers = 0x7f06000e;
    public static final int device_admin = 0x7f060010;
    public static final int eas_authenticator = 0x7f060011;
    public static final int eastest_authenticator = 0x7f060012;
    public static final int email_preferences = 0x7f060013;
    public static final int mailbox_preferences = 0x7f060015;
    public static final int ms_version_control = 0x7f060017;
    public static final int other_preferences = 0x7f060018;
    public static final int pop_imap_authenticator = 0x7f060019;
    public static final int preference_display_options = 0x7f06001a;
    public static final int preference_headers = 0x7f06001b;
    public static final int providers = 0x7f06001e;
    public static final int providers_product = 0x7f06001f;
    public static final int searchable = 0x7f060020;
    public static final int senders = 0x7f060021;
    public static final int senders_product = 0x7f060022;
    public static final int social_widget_info = 0x7f060023;
    public static final int subapplication = 0x7f060024;
    public static final int syncadapter = 0x7f060025;
    public static final int syncadapter_pop_imap = 0x7f060029;
    public static final int widget_info = 0x7f06002a;
}
