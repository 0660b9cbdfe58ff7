/*
 * Gives each menu name a fixed int constant, 23 in all, running from 2131886080 for
 * account_settings_add_account_option to 2131886118 for welcome, rising with the alphabetical
 * order of the names. There is no state and no code to run, and javac inlines each value into the
 * classes that read it.
 */
package com.teldelio.contacts;

public final class R$menu {
    public static final int account_settings_add_account_option = 2131886080;
    public static final int actions = 2131886081;
    public static final int call_details_options = 2131886088;
    public static final int call_log_options = 2131886089;
    public static final int contact_picker_options = 2131886091;
    public static final int dialpad_options = 2131886092;
    public static final int dialtacts_options = 2131886093;
    public static final int dialtacts_search_options = 2131886094;
    public static final int edit_contact = 2131886095;
    public static final int edit_group = 2131886097;
    public static final int email_activity_options = 2131886098;
    public static final int group_source = 2131886100;
    public static final int list = 2131886103;
    public static final int message_compose_option = 2131886104;
    public static final int message_header_overflow_menu = 2131886105;
    public static final int message_list_fragment_cab_options = 2131886106;
    public static final int message_list_fragment_option = 2131886107;
    public static final int message_view_fragment_option = 2131886108;
    /**
     * The step from message_view_fragment_option (2131886108) to star (2131886113) shows that you
     * cannot walk these values by adding one.
     */
    public static final int star = 2131886113;
    public static final int view_contact = 2131886115;
    public static final int view_group = 2131886116;
    public static final int webview_context_menu = 2131886117;
    public static final int welcome = 2131886118;
}
