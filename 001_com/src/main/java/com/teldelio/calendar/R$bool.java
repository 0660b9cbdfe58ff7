/*
 * Binds names to int identifiers as compile-time constants, inlined into each class that reads
 * them, so a changed value only reaches classes that are recompiled. Fields are in name order, not
 * value order. All 27 values are distinct and lie in 2131230721 to 2131230751; no field here uses
 * 2131230740 to 2131230743.
 */
package com.teldelio.calendar;

public final class R$bool {
    public static final int agenda_show_event_info_full_screen = 2131230748;
    public static final int config_allow_export_to_sdcard = 2131230726;
    public static final int config_allow_import_from_sdcard = 2131230723;
    public static final int config_allow_share_visible_contacts = 2131230727;
    public static final int config_allow_sim_import = 2131230739;
    public static final int config_allow_users_select_all_vcard_import = 2131230725;
    public static final int config_default_display_order_primary = 2131230733;
    public static final int config_default_sort_order_primary = 2131230731;
    public static final int config_display_order_user_changeable = 2131230732;
    public static final int config_editor_field_order_primary = 2131230734;
    public static final int config_editor_include_phonetic_name = 2131230735;
    public static final int config_enable_dialer_key_vibration = 2131230728;
    public static final int config_import_all_vcard_from_sdcard_automatically = 2131230724;
    public static final int config_show_group_action_in_action_bar = 2131230738;
    public static final int config_show_onscreen_dial_button = 2131230729;
    public static final int config_sort_order_user_changeable = 2131230730;
    public static final int config_use_two_panes = 2131230736;
    public static final int message_compose_action_tabs = 2131230722;
    /**
     * Holds the highest value in the class, 2131230751.
     */
    public static final int multiple_pane_config = 2131230751;
    public static final int show_agenda_with_month = 2131230745;
    public static final int show_calendar_controls = 2131230744;
    public static final int show_details_in_month = 2131230746;
    public static final int show_event_details_with_agenda = 2131230747;
    public static final int show_event_info_full_screen = 2131230749;
    public static final int show_home_icon = 2131230737;
    public static final int tablet_config = 2131230750;
    /**
     * Although it is listed last, it holds the lowest value, 2131230721; config_use_two_panes is a
     * separate constant with its own value, 2131230736.
     */
    public static final int use_two_pane = 2131230721;
}
