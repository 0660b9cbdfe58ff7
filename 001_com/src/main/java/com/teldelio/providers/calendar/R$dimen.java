package com.teldelio.providers.calendar;

public final class R$dimen
{

    /**
     * Each field is an int resource id, not a measurement. To get the size, pass the id to an
     * android.content.res.Resources getter such as getDimensionPixelSize, which looks the value up
     * in the app's resources for the current configuration. For example, chip_height holds
     * 0x7f0d002f, and that number says nothing about how tall the chip is. Every field is static
     * final with a constant initializer, so Java copies its value into each class that reads it at
     * compile time. A changed id here therefore reaches those classes only after they are
     * recompiled too.
     */
    public static final int account_container_left_padding = 0x7f0d006b;
    /**
     * Field order is not numeric order: the field above is 0x7f0d006b while this one is
     * 0x7f0d0036, so a field's position tells nothing about its id's neighbours. Every id in the
     * class starts with 0x7f0d and differs only in the low four hex digits.
     */
    public static final int account_dropdown_dropdownwidth = 0x7f0d0036;
    public static final int account_filter_header_top_padding = 0x7f0d0085;
    public static final int account_selector_popup_width = 0x7f0d0044;
    public static final int action_bar_account_name_max_width = 0x7f0d003a;
    /**
     * Ids from one name family need not sit close together: this action bar id is 0x7f0d00f0, far
     * from its action_bar neighbours, which take 0x7f0d003a to 0x7f0d003c.
     */
    public static final int action_bar_date_text_size = 0x7f0d00f0;
    public static final int action_bar_mailbox_name_left_margin = 0x7f0d003c;
    public static final int action_bar_mailbox_name_max_width = 0x7f0d003b;
    public static final int actionbar_subject_padding_right = 0x7f0d0037;
    public static final int all_day_bottom_margin = 0x7f0d00de;
    public static final int allday_text_size = 0x7f0d00e3;
    public static final int ampm_text_size = 0x7f0d00e4;
    public static final int button_minWidth = 0x7f0d0006;
    public static final int call_detail_button_spacing = 0x7f0d0092;
    public static final int call_detail_contact_name_margin = 0x7f0d0091;
    /**
     * The nine call_log ids fill the consecutive run 0x7f0d0088 to 0x7f0d0090, but not in name
     * order. call_log_call_action_size is 0x7f0d0088, width 0x7f0d0089 and height 0x7f0d008a,
     * while call_log_list_item_height is 0x7f0d008f and call_log_list_contact_photo_size closes
     * the run at 0x7f0d0090.
     */
    public static final int call_log_call_action_height = 0x7f0d008a;
    public static final int call_log_call_action_size = 0x7f0d0088;
    public static final int call_log_call_action_width = 0x7f0d0089;
    public static final int call_log_icon_margin = 0x7f0d008b;
    public static final int call_log_indent_margin = 0x7f0d008e;
    public static final int call_log_inner_margin = 0x7f0d008c;
    public static final int call_log_list_contact_photo_size = 0x7f0d0090;
    public static final int call_log_list_item_height = 0x7f0d008f;
    public static final int call_log_outer_margin = 0x7f0d008d;
    public static final int checkmark_margin_top = 0x7f0d002b;
    /**
     * chip_padding (0x7f0d002e), chip_height (0x7f0d002f) and chip_text_size (0x7f0d0030) are
     * consecutive. The run goes on through the font size ids 0x7f0d0031 to 0x7f0d0035 listed
     * elsewhere in the class, from wide_senders_font_size to date_font_size.
     */
    public static final int chip_height = 0x7f0d002f;
    public static final int chip_padding = 0x7f0d002e;
    public static final int chip_text_size = 0x7f0d0030;
    public static final int compose_scrollview_width = 0x7f0d0019;
    public static final int contact_browser_list_header_left_margin = 0x7f0d007c;
    public static final int contact_browser_list_header_right_margin = 0x7f0d007d;
    public static final int contact_browser_list_item_photo_size = 0x7f0d007e;
    public static final int contact_browser_list_item_text_indent = 0x7f0d007f;
    public static final int contact_browser_list_top_margin = 0x7f0d0080;
    public static final int contact_detail_list_top_padding = 0x7f0d00a4;
    public static final int contact_filter_header_min_height = 0x7f0d0099;
    public static final int contact_filter_icon_size = 0x7f0d0098;
    public static final int contact_filter_item_min_height = 0x7f0d0097;
    /**
     * The five contact_filter ids take 0x7f0d0095 to 0x7f0d0099. The left margin is lowest and the
     * header min height highest, so the numbers run opposite to the name order of this block.
     */
    public static final int contact_filter_left_margin = 0x7f0d0095;
    public static final int contact_filter_right_margin = 0x7f0d0096;
    public static final int contact_picker_contact_list_min_height = 0x7f0d009f;
    public static final int contact_picker_search_view_max_width = 0x7f0d009e;
    public static final int contact_tile_divider_padding = 0x7f0d009b;
    public static final int contact_tile_list_padding_top = 0x7f0d0087;
    public static final int contact_tile_shadowbox_height = 0x7f0d0086;
    public static final int date_font_size = 0x7f0d0035;
    public static final int date_header_text_size = 0x7f0d00e1;
    public static final int date_margin_top = 0x7f0d002d;
    public static final int day_header_bottom_margin = 0x7f0d00e0;
    public static final int day_header_height = 0x7f0d00ed;
    public static final int day_label_text_size = 0x7f0d00dd;
    public static final int day_view_event_text_size = 0x7f0d00e5;
    public static final int detail_contact_photo_margin = 0x7f0d005a;
    public static final int detail_contact_photo_size = 0x7f0d005b;
    public static final int detail_header_name_text_size = 0x7f0d0061;
    public static final int detail_item_icon_margin = 0x7f0d005c;
    public static final int detail_item_side_margin = 0x7f0d005d;
    public static final int detail_item_vertical_margin = 0x7f0d005e;
    public static final int detail_min_line_item_height = 0x7f0d005f;
    public static final int detail_network_icon_size = 0x7f0d0060;
    public static final int detail_tab_carousel_tab_label_height = 0x7f0d0051;
    public static final int detail_tab_carousel_tab_label_indent = 0x7f0d0052;
    /**
     * The seven detail_update ids run nearly descending from 0x7f0d0059 down to 0x7f0d0053. The
     * only break is the between-items vertical padding (0x7f0d0056) listed before the item
     * horizontal padding (0x7f0d0057).
     */
    public static final int detail_update_section_attribution_comments_padding = 0x7f0d0059;
    public static final int detail_update_section_between_items_padding = 0x7f0d0058;
    public static final int detail_update_section_between_items_vertical_padding = 0x7f0d0056;
    public static final int detail_update_section_item_horizontal_padding = 0x7f0d0057;
    public static final int detail_update_section_item_vertical_padding = 0x7f0d0055;
    public static final int detail_update_section_side_padding = 0x7f0d0054;
    public static final int detail_update_tab_side_padding = 0x7f0d0053;
    public static final int detail_vertical_divider_vertical_margin = 0x7f0d0062;
    /**
     * The dialpad ids cover 0x7f0d0074 to 0x7f0d007a with none missing. The horizontal margin is
     * lowest at 0x7f0d0074, and the digits bottom margin is highest at 0x7f0d007a.
     */
    public static final int dialpad_button_height = 0x7f0d0077;
    public static final int dialpad_digits_height = 0x7f0d0078;
    public static final int dialpad_digits_margin_bottom = 0x7f0d007a;
    public static final int dialpad_digits_margin_top = 0x7f0d0079;
    public static final int dialpad_digits_text_size = 0x7f0d0076;
    public static final int dialpad_horizontal_margin = 0x7f0d0074;
    public static final int dialpad_vertical_margin = 0x7f0d0075;
    public static final int directory_header_height = 0x7f0d009a;
    public static final int edit_event_view_padding_left = 0x7f0d00f3;
    public static final int edit_event_view_padding_right = 0x7f0d00f4;
    public static final int edit_event_view_width = 0x7f0d00f2;
    /**
     * The ten editor ids fill 0x7f0d0047 to 0x7f0d0050. editor_padding_top is lowest at
     * 0x7f0d0047, and editor_min_line_item_height is highest at 0x7f0d0050.
     */
    public static final int editor_add_field_label_left_padding = 0x7f0d004c;
    public static final int editor_field_left_padding = 0x7f0d004e;
    public static final int editor_field_right_padding = 0x7f0d004f;
    public static final int editor_min_line_item_height = 0x7f0d0050;
    public static final int editor_padding_top = 0x7f0d0047;
    public static final int editor_round_button_padding_bottom = 0x7f0d004b;
    public static final int editor_round_button_padding_left = 0x7f0d0048;
    public static final int editor_round_button_padding_right = 0x7f0d0049;
    public static final int editor_round_button_padding_top = 0x7f0d004a;
    public static final int editor_type_label_width = 0x7f0d004d;
    public static final int empty_message_top_margin = 0x7f0d0093;
    public static final int error_message_height = 0x7f0d0010;
    /**
     * The three event_info ids are 0x7f0d00f5 to 0x7f0d00f7. The text size comes first numerically
     * even though it is listed last.
     */
    public static final int event_info_desc_margin_left = 0x7f0d00f6;
    public static final int event_info_desc_margin_right = 0x7f0d00f7;
    public static final int event_info_text_size = 0x7f0d00f5;
    public static final int event_min_height = 0x7f0d00e9;
    public static final int event_text_horizontal_margin = 0x7f0d00e8;
    public static final int event_text_vertical_margin = 0x7f0d00e7;
    /**
     * The group_detail, group_editor and group_member ids together fill 0x7f0d006c to 0x7f0d0072.
     * group_member_item_left_padding is lowest at 0x7f0d006c, and group_detail_side_margin is
     * highest at 0x7f0d0072.
     */
    public static final int group_detail_border_padding = 0x7f0d0071;
    public static final int group_detail_side_margin = 0x7f0d0072;
    public static final int group_editor_autocomplete_left_padding = 0x7f0d0070;
    public static final int group_editor_member_list_left_margin = 0x7f0d006e;
    public static final int group_editor_member_list_right_margin = 0x7f0d006f;
    public static final int group_editor_side_padding = 0x7f0d006d;
    public static final int group_member_item_left_padding = 0x7f0d006c;
    public static final int hours_left_margin = 0x7f0d00eb;
    public static final int hours_right_margin = 0x7f0d00ec;
    public static final int hours_text_size = 0x7f0d00e2;
    public static final int join_header_bottom_margin = 0x7f0d0084;
    public static final int join_header_left_margin = 0x7f0d0081;
    public static final int join_header_right_margin = 0x7f0d0082;
    public static final int join_header_top_margin = 0x7f0d0083;
    public static final int list_section_divider_min_height = 0x7f0d009d;
    public static final int list_section_height = 0x7f0d006a;
    public static final int list_visible_scrollbar_padding = 0x7f0d0063;
    public static final int mailbox_list_count_margin_left = 0x7f0d0028;
    public static final int mailbox_list_padding_left = 0x7f0d0026;
    public static final int mailbox_list_padding_right = 0x7f0d0027;
    public static final int mailbox_list_width = 0x7f0d0038;
    public static final int message_compose_field_label_width = 0x7f0d0043;
    public static final int message_header_badge_width = 0x7f0d000e;
    public static final int message_header_bottom_padding = 0x7f0d003d;
    public static final int message_header_height = 0x7f0d000d;
    public static final int message_header_name_margin = 0x7f0d000f;
    /**
     * The message_list ids are not one block. Most lie between 0x7f0d0007 and 0x7f0d0018, with the
     * message_header, error_message and widget font ids taking 0x7f0d000d to 0x7f0d0013 in
     * between. message_list_width stands apart at 0x7f0d0039.
     */
    public static final int message_list_badge_margin = 0x7f0d000b;
    public static final int message_list_drag_count_font_size = 0x7f0d0015;
    public static final int message_list_drag_count_left_margin = 0x7f0d0016;
    public static final int message_list_drag_message_font_size = 0x7f0d0017;
    public static final int message_list_drag_message_right_margin = 0x7f0d0018;
    public static final int message_list_drag_offset = 0x7f0d0014;
    public static final int message_list_icon_padding_compensation = 0x7f0d000c;
    public static final int message_list_item_color_tip_height = 0x7f0d000a;
    public static final int message_list_item_color_tip_width = 0x7f0d0009;
    public static final int message_list_item_height_normal = 0x7f0d0008;
    public static final int message_list_item_height_wide = 0x7f0d0007;
    public static final int message_list_width = 0x7f0d0039;
    public static final int min_hours_width = 0x7f0d00ea;
    public static final int minimum_width_wide_mode = 0x7f0d0024;
    public static final int new_event_hint_text_size = 0x7f0d00f1;
    public static final int no_accounts_message_margin = 0x7f0d0094;
    public static final int one_day_header_height = 0x7f0d00df;
    public static final int photo_action_popup_width = 0x7f0d0045;
    public static final int quick_contact_photo_container_height = 0x7f0d0073;
    public static final int quick_contact_top_position = 0x7f0d0046;
    public static final int replystate_margin_left = 0x7f0d0029;
    public static final int replystate_margin_top = 0x7f0d002a;
    public static final int search_view_width = 0x7f0d007b;
    public static final int senders_font_size = 0x7f0d0033;
    /**
     * The settings ids take 0x7f0d001a to 0x7f0d001c and then 0x7f0d0020 and 0x7f0d0021. The
     * setup_fragment padding ids fill the gap at 0x7f0d001d to 0x7f0d001f.
     */
    public static final int settings_buttons_padding_bottom = 0x7f0d0021;
    public static final int settings_buttons_padding_top = 0x7f0d0020;
    public static final int settings_fragment_padding_left = 0x7f0d001b;
    public static final int settings_fragment_padding_right = 0x7f0d001c;
    public static final int settings_fragment_padding_top = 0x7f0d001a;
    /**
     * The setup ids are spread widely. The button paddings sit at 0x7f0d003e to 0x7f0d0042 and the
     * credentials input width at 0x7f0d0025, while the three setup_padding ids further down use
     * 0x7f0d0003 to 0x7f0d0005.
     */
    public static final int setup_buttons_padding_bottom = 0x7f0d0042;
    public static final int setup_buttons_padding_left = 0x7f0d003e;
    public static final int setup_buttons_padding_right = 0x7f0d003f;
    public static final int setup_buttons_padding_top = 0x7f0d0040;
    public static final int setup_buttons_vertical_spacing = 0x7f0d0041;
    public static final int setup_credentials_input_width = 0x7f0d0025;
    public static final int setup_fragment_padding_left = 0x7f0d001e;
    public static final int setup_fragment_padding_right = 0x7f0d001f;
    public static final int setup_fragment_padding_top = 0x7f0d001d;
    public static final int setup_item_inset_left = 0x7f0d0022;
    public static final int setup_item_inset_right = 0x7f0d0023;
    public static final int setup_padding_left = 0x7f0d0004;
    public static final int setup_padding_right = 0x7f0d0005;
    public static final int setup_padding_top = 0x7f0d0003;
    public static final int shortcut_icon_border_width = 0x7f0d0067;
    public static final int shortcut_icon_size = 0x7f0d0066;
    public static final int shortcut_overlay_text_background_padding = 0x7f0d0069;
    public static final int shortcut_overlay_text_size = 0x7f0d0068;
    public static final int star_margin_top = 0x7f0d002c;
    public static final int stream_item_stripe_width = 0x7f0d009c;
    public static final int subject_font_size = 0x7f0d0034;
    public static final int week_view_event_text_size = 0x7f0d00e6;
    public static final int wide_senders_font_size = 0x7f0d0031;
    public static final int wide_subject_font_size = 0x7f0d0032;
    /**
     * The widget ids span 0x7f0d0011 to 0x7f0d00ef in several separate runs, such as the snippet
     * margins and paddings at 0x7f0d00a0 to 0x7f0d00a3. A widget id can't be derived from another
     * widget id's value.
     */
    public static final int widget_date_font_size = 0x7f0d0013;
    public static final int widget_day_num_size = 0x7f0d00ee;
    public static final int widget_day_num_top_padding = 0x7f0d00ef;
    public static final int widget_senders_font_size = 0x7f0d0011;
    public static final int widget_snippet_bottom_margin = 0x7f0d00a1;
    public static final int widget_snippet_bottom_padding = 0x7f0d00a3;
    public static final int widget_snippet_top_margin = 0x7f0d00a0;
    public static final int widget_snippet_top_padding = 0x7f0d00a2;
    public static final int widget_subject_font_size = 0x7f0d0012;
    public static final int widget_text_size_name = 0x7f0d0064;
    public static final int widget_text_size_snippet = 0x7f0d0065;

    /**
     * The constructor is public, but all other members are static, so an instance carries no data.
     * Reading R$dimen.widget_text_size_snippet gives 0x7f0d0065 without creating one.
     */
    public R$dimen()
    {
    }
}
