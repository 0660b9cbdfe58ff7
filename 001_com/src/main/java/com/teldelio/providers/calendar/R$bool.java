/*
 * Defines integer identifiers for boolean resources as compile-time constants sharing the upper
 * half 0x7f08, each with a distinct low half, so callers compiled against them carry the literal
 * values.
 */
package com.teldelio.providers.calendar;

public final class R$bool {
    /**
     * The constants from here through config_allow_sim_import run consecutively from 0x0001 to
     * 0x0013 in declaration order. No constant in this class takes 0x0000.
     */
    public static final int use_two_pane = 0x7f080001;
    public static final int message_compose_action_tabs = 0x7f080002;
    public static final int config_allow_import_from_sdcard = 0x7f080003;
    public static final int config_import_all_vcard_from_sdcard_automatically = 0x7f080004;
    public static final int config_allow_users_select_all_vcard_import = 0x7f080005;
    public static final int config_allow_export_to_sdcard = 0x7f080006;
    public static final int config_allow_share_visible_contacts = 0x7f080007;
    public static final int config_enable_dialer_key_vibration = 0x7f080008;
    public static final int config_show_onscreen_dial_button = 0x7f080009;
    public static final int config_sort_order_user_changeable = 0x7f08000a;
    public static final int config_default_sort_order_primary = 0x7f08000b;
    public static final int config_display_order_user_changeable = 0x7f08000c;
    public static final int config_default_display_order_primary = 0x7f08000d;
    public static final int config_editor_field_order_primary = 0x7f08000e;
    public static final int config_editor_include_phonetic_name = 0x7f08000f;
    /**
     * config_use_two_panes 0x0010 and use_two_pane 0x0001 are separate constants with different
     * values despite their similar names.
     */
    public static final int config_use_two_panes = 0x7f080010;
    public static final int show_home_icon = 0x7f080011;
    public static final int config_show_group_action_in_action_bar = 0x7f080012;
    public static final int config_allow_sim_import = 0x7f080013;
    /**
     * Numbering resumes at 0x0018 and runs consecutively to 0x001f at multiple_pane_config. No
     * constant in this class takes 0x0014 to 0x0017.
     */
    public static final int show_calendar_controls = 0x7f080018;
    public static final int show_agenda_with_month = 0x7f080019;
    public static final int show_details_in_month = 0x7f08001a;
    public static final int show_event_details_with_agenda = 0x7f08001b;
    public static final int agenda_show_event_info_full_screen = 0x7f08001c;
    public static final int show_event_info_full_screen = 0x7f08001d;
    public static final int tablet_config = 0x7f08001e;
    public static final int multiple_pane_config = 0x7f08001f;
}
