/*
 * Gives each menu resource an int ID of the form 0x7f12EEEE, where 0x12 is the menu type. The IDs
 * rise strictly in name order, so each value is distinct. The fields are compile-time constants
 * that callers only read, and there is no state.
 */
package com.teldelio.providers.contacts;

public final class R$menu {
    public static final int account_settings_add_account_option = 0x7f120000;
    public static final int actions = 0x7f120001;
    /**
     * Entries 0x02 through 0x07 have no field between actions at 0x7f120001 and this one, so the
     * menu indices are sparse.
     */
    public static final int call_details_options = 0x7f120008;
    public static final int call_log_options = 0x7f120009;
    public static final int contact_picker_options = 0x7f12000b;
    public static final int dialpad_options = 0x7f12000c;
    public static final int dialtacts_options = 0x7f12000d;
    public static final int dialtacts_search_options = 0x7f12000e;
    public static final int edit_contact = 0x7f12000f;
    public static final int edit_group = 0x7f120011;
    public static final int email_activity_options = 0x7f120012;
    public static final int group_source = 0x7f120014;
    public static final int list = 0x7f120017;
    public static final int message_compose_option = 0x7f120018;
    public static final int message_header_overflow_menu = 0x7f120019;
    public static final int message_list_fragment_cab_options = 0x7f12001a;
    public static final int message_list_fragment_option = 0x7f12001b;
    public static final int message_view_fragment_option = 0x7f12001c;
    public static final int star = 0x7f120021;
    public static final int view_contact = 0x7f120023;
    public static final int view_group = 0x7f120024;
    public static final int webview_context_menu = 0x7f120025;
    public static final int welcome = 0x7f120026;
}
