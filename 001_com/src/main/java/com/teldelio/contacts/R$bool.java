/*
 * Gives 19 names distinct int values covering 2131230721 to 2131230739 with no gaps, and has no
 * methods. Eleven fields take a literal and are compile-time constants that javac inlines into
 * readers. The other eight are blank finals set once in the static block, so readers fetch them at
 * run time, which triggers class initialisation, and they cannot serve as switch case labels.
 */
package com.teldelio.contacts;

public final class R$bool {
    public static final int config_allow_export_to_sdcard;
    public static final int config_allow_import_from_sdcard = 2131230723;
    public static final int config_allow_share_visible_contacts;
    public static final int config_allow_sim_import = 2131230739;
    public static final int config_allow_users_select_all_vcard_import = 2131230725;
    public static final int config_default_display_order_primary;
    public static final int config_default_sort_order_primary = 2131230731;
    public static final int config_display_order_user_changeable = 2131230732;
    public static final int config_editor_field_order_primary;
    public static final int config_editor_include_phonetic_name;
    public static final int config_enable_dialer_key_vibration = 2131230728;
    public static final int config_import_all_vcard_from_sdcard_automatically = 2131230724;
    public static final int config_show_group_action_in_action_bar;
    public static final int config_show_onscreen_dial_button;
    public static final int config_sort_order_user_changeable = 2131230730;
    public static final int config_use_two_panes = 2131230736;
    public static final int message_compose_action_tabs = 2131230722;
    public static final int show_home_icon;
    public static final int use_two_pane = 2131230721;

    static {
        config_allow_export_to_sdcard = 2131230726;
        config_allow_share_visible_contacts = 2131230727;
        config_default_display_order_primary = 2131230733;
        config_editor_field_order_primary = 2131230734;
        config_editor_include_phonetic_name = 2131230735;
        config_show_group_action_in_action_bar = 2131230738;
        config_show_onscreen_dial_button = 2131230729;
        show_home_icon = 2131230737;
    }
}
