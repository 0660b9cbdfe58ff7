/*
 * Declares a final class holding twenty-four public static final int constants. Their values are
 * all distinct and together fill the range 2131230720 to 2131230743 with no gaps, but they do not
 * follow declaration order.
 */
package com.teldelio.browser;

/**
 * Each field is a compile-time constant, so Java copies its value into every class that reads it;
 * changing a value here means recompiling those readers.
 */
public final class R$bool
{
	public static final int use_two_pane = 2131230721;

	/**
	 * This is the lowest value in the range, declared after use_two_pane even though it sorts
	 * first; the first value past the range is 2131230744.
	 */
	public static final int isTablet = 2131230720;

	public static final int message_compose_action_tabs = 2131230722;

	public static final int config_import_all_vcard_from_sdcard_automatically = 2131230724;

	public static final int config_allow_users_select_all_vcard_import = 2131230725;

	public static final int config_allow_import_from_sdcard = 2131230723;

	public static final int config_allow_export_to_sdcard = 2131230726;

	public static final int config_allow_share_visible_contacts = 2131230727;

	public static final int config_enable_dialer_key_vibration = 2131230728;

	public static final int config_show_onscreen_dial_button = 2131230729;

	public static final int config_sort_order_user_changeable = 2131230730;

	public static final int config_default_sort_order_primary = 2131230731;

	public static final int config_display_order_user_changeable = 2131230732;

	public static final int config_default_display_order_primary = 2131230733;

	public static final int config_editor_field_order_primary = 2131230734;

	public static final int config_editor_include_phonetic_name = 2131230735;

	public static final int config_use_two_panes = 2131230736;

	public static final int show_home_icon = 2131230737;

	public static final int config_allow_sim_import = 2131230739;

	public static final int config_show_group_action_in_action_bar = 2131230738;

	public static final int menu_show_navigation = 2131230741;

	public static final int hide_nav_buttons = 2131230740;

	public static final int menu_show_bookmarks = 2131230742;

	/**
	 * This is the highest value, 2131230743, which closes the contiguous range.
	 */
	public static final int config_showMenuShortcutsWhenKeyboardPresent = 2131230743;
}
