/*
 * Holds int identifiers for boolean resources, with type byte 0x08 under package byte 0x7f. A
 * caller passes one to Resources.getBoolean to read a true/false flag. The platform picks that
 * flag from the resource set matching the device configuration, so one id can give different
 * answers on different devices.
 */
package com.teldelio.providers.contacts;

/**
 * The 19 constants use each entry index from 0x0001 to 0x0013 exactly once. use_two_pane (0x0001)
 * and config_use_two_panes (0x0010) are distinct resources despite their similar names.
 */
public final class R$bool {
    public static final int config_allow_export_to_sdcard = 0x7f080006;
    public static final int config_allow_import_from_sdcard = 0x7f080003;
    public static final int config_allow_share_visible_contacts = 0x7f080007;
    public static final int config_allow_sim_import = 0x7f080013;
    public static final int config_allow_users_select_all_vcard_import = 0x7f080005;
    public static final int config_default_display_order_primary = 0x7f08000d;
    public static final int config_default_sort_order_primary = 0x7f08000b;
    public static final int config_display_order_user_changeable = 0x7f08000c;
    public static final int config_editor_field_order_primary = 0x7f08000e;
    public static final int config_editor_include_phonetic_name = 0x7f08000f;
    public static final int config_enable_dialer_key_vibration = 0x7f080008;
    public static final int config_import_all_vcard_from_sdcard_automatically = 0x7f080004;
    public static final int config_show_group_action_in_action_bar = 0x7f080012;
    public static final int config_show_onscreen_dial_button = 0x7f080009;
    public static final int config_sort_order_user_changeable = 0x7f08000a;
    public static final int config_use_two_panes = 0x7f080010;
    public static final int message_compose_action_tabs = 0x7f080002;
    public static final int show_home_icon = 0x7f080011;
    public static final int use_two_pane = 0x7f080001;
}
