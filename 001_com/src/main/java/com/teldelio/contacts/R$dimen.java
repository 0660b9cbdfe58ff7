/*
 * Maps each dimension name to an int resource ID that is a lookup key, not a size; code must
 * resolve it through Android's Resources API, for example getDimensionPixelSize, before using it
 * as a measurement. The class has no methods and no mutable state, only these constants. Every
 * field is a compile-time constant, so javac copies its value into each class that reads it, and a
 * class compiled against an older value keeps that number until it is itself recompiled. The
 * values here run from 2131558403, setup_padding_top, to 2131558564,
 * contact_detail_list_top_padding.
 */
package com.teldelio.contacts;

/**
 * Final, so it cannot be subclassed; with no declared constructor Java supplies a public
 * no-argument one, but an instance would carry nothing, since every member is static.
 */
public final class R$dimen {
    /**
     * Fields are ordered by name, not by value: this one is 2131558507 while the next,
     * account_dropdown_dropdownwidth, is 2131558454, so a field's position in the list says
     * nothing about its number.
     */
    public static final int account_container_left_padding = 2131558507;
    public static final int account_dropdown_dropdownwidth = 2131558454;
    public static final int account_filter_header_top_padding = 2131558533;
    public static final int account_selector_popup_width = 2131558468;
    public static final int action_bar_account_name_max_width = 2131558458;
    public static final int action_bar_mailbox_name_left_margin = 2131558460;
    public static final int action_bar_mailbox_name_max_width = 2131558459;
    public static final int actionbar_subject_padding_right = 2131558455;
    /**
     * The mixed-case name is kept exactly as declared; Java field names are case-sensitive, so any
     * reference must spell it button_minWidth, not button_minwidth.
     */
    public static final int button_minWidth = 2131558406;
    public static final int call_detail_button_spacing = 2131558546;
    public static final int call_detail_contact_name_margin = 2131558545;
    /**
     * The three call_log_call_action fields hold consecutive values in a different order from
     * their listing: size is 2131558536, width 2131558537 and height 2131558538.
     */
    public static final int call_log_call_action_height = 2131558538;
    public static final int call_log_call_action_size = 2131558536;
    public static final int call_log_call_action_width = 2131558537;
    public static final int call_log_icon_margin = 2131558539;
    public static final int call_log_indent_margin = 2131558542;
    public static final int call_log_inner_margin = 2131558540;
    public static final int call_log_list_contact_photo_size = 2131558544;
    public static final int call_log_list_item_height = 2131558543;
    public static final int call_log_outer_margin = 2131558541;
    public static final int checkmark_margin_top = 2131558443;
    public static final int chip_height = 2131558447;
    public static final int chip_padding = 2131558446;
    public static final int chip_text_size = 2131558448;
    public static final int compose_scrollview_width = 2131558425;
    /**
     * The contact_browser_list fields take five consecutive values, 2131558524 through 2131558528,
     * in the same order as they are listed here.
     */
    public static final int contact_browser_list_header_left_margin = 2131558524;
    public static final int contact_browser_list_header_right_margin = 2131558525;
    public static final int contact_browser_list_item_photo_size = 2131558526;
    public static final int contact_browser_list_item_text_indent = 2131558527;
    public static final int contact_browser_list_top_margin = 2131558528;
    public static final int contact_detail_list_top_padding = 2131558564;
    public static final int contact_filter_header_min_height = 2131558553;
    public static final int contact_filter_icon_size = 2131558552;
    public static final int contact_filter_item_min_height = 2131558551;
    public static final int contact_filter_left_margin = 2131558549;
    public static final int contact_filter_right_margin = 2131558550;
    public static final int contact_picker_contact_list_min_height = 2131558559;
    public static final int contact_picker_search_view_max_width = 2131558558;
    public static final int contact_tile_divider_padding = 2131558555;
    public static final int contact_tile_list_padding_top = 2131558535;
    public static final int contact_tile_shadowbox_height = 2131558534;
    /**
     * date_font_size (2131558453) and widget_date_font_size (2131558419) are separate IDs, so a
     * lookup through one never returns the value stored under the other.
     */
    public static final int date_font_size = 2131558453;
    public static final int date_margin_top = 2131558445;
    public static final int detail_contact_photo_margin = 2131558490;
    public static final int detail_contact_photo_size = 2131558491;
    public static final int detail_header_name_text_size = 2131558497;
    public static final int detail_item_icon_margin = 2131558492;
    public static final int detail_item_side_margin = 2131558493;
    public static final int detail_item_vertical_margin = 2131558494;
    public static final int detail_min_line_item_height = 2131558495;
    public static final int detail_network_icon_size = 2131558496;
    public static final int detail_tab_carousel_tab_label_height = 2131558481;
    public static final int detail_tab_carousel_tab_label_indent = 2131558482;
    public static final int detail_update_section_attribution_comments_padding = 2131558489;
    public static final int detail_update_section_between_items_padding = 2131558488;
    public static final int detail_update_section_between_items_vertical_padding = 2131558486;
    public static final int detail_update_section_item_horizontal_padding = 2131558487;
    public static final int detail_update_section_item_vertical_padding = 2131558485;
    public static final int detail_update_section_side_padding = 2131558484;
    public static final int detail_update_tab_side_padding = 2131558483;
    public static final int detail_vertical_divider_vertical_margin = 2131558498;
    /**
     * The seven dialpad fields fill 2131558516 to 2131558522 with no gap, starting at
     * dialpad_horizontal_margin and ending at dialpad_digits_margin_bottom, even though
     * alphabetical order interleaves them differently.
     */
    public static final int dialpad_button_height = 2131558519;
    public static final int dialpad_digits_height = 2131558520;
    public static final int dialpad_digits_margin_bottom = 2131558522;
    public static final int dialpad_digits_margin_top = 2131558521;
    public static final int dialpad_digits_text_size = 2131558518;
    public static final int dialpad_horizontal_margin = 2131558516;
    public static final int dialpad_vertical_margin = 2131558517;
    public static final int directory_header_height = 2131558554;
    /**
     * The editor fields run from editor_padding_top at 2131558471 to editor_min_line_item_height
     * at 2131558480; the four round-button paddings sit at left 472, right 473, top 474 and bottom
     * 475 within that run.
     */
    public static final int editor_add_field_label_left_padding = 2131558476;
    public static final int editor_field_left_padding = 2131558478;
    public static final int editor_field_right_padding = 2131558479;
    public static final int editor_min_line_item_height = 2131558480;
    public static final int editor_padding_top = 2131558471;
    public static final int editor_round_button_padding_bottom = 2131558475;
    public static final int editor_round_button_padding_left = 2131558472;
    public static final int editor_round_button_padding_right = 2131558473;
    public static final int editor_round_button_padding_top = 2131558474;
    public static final int editor_type_label_width = 2131558477;
    public static final int empty_message_top_margin = 2131558547;
    /**
     * Because each field is static final with a constant initializer, it can serve as a case label
     * in a switch over an int ID; such a switch is fixed at compile time to the numbers shown.
     */
    public static final int error_message_height = 2131558416;
    public static final int group_detail_border_padding = 2131558513;
    public static final int group_detail_side_margin = 2131558514;
    public static final int group_editor_autocomplete_left_padding = 2131558512;
    public static final int group_editor_member_list_left_margin = 2131558510;
    public static final int group_editor_member_list_right_margin = 2131558511;
    public static final int group_editor_side_padding = 2131558509;
    public static final int group_member_item_left_padding = 2131558508;
    /**
     * The join_header margins go left 2131558529, right 530, top 531, bottom 532, while the
     * alphabetical listing places bottom first.
     */
    public static final int join_header_bottom_margin = 2131558532;
    public static final int join_header_left_margin = 2131558529;
    public static final int join_header_right_margin = 2131558530;
    public static final int join_header_top_margin = 2131558531;
    public static final int list_section_divider_min_height = 2131558557;
    /**
     * list_section_height (2131558506) and list_section_divider_min_height (2131558557) are
     * unrelated numbers despite the shared prefix, so neither can be derived from the other.
     */
    public static final int list_section_height = 2131558506;
    public static final int list_visible_scrollbar_padding = 2131558499;
    public static final int mailbox_list_count_margin_left = 2131558440;
    public static final int mailbox_list_padding_left = 2131558438;
    public static final int mailbox_list_padding_right = 2131558439;
    public static final int mailbox_list_width = 2131558456;
    public static final int message_compose_field_label_width = 2131558467;
    public static final int message_header_badge_width = 2131558414;
    public static final int message_header_bottom_padding = 2131558461;
    public static final int message_header_height = 2131558413;
    public static final int message_header_name_margin = 2131558415;
    public static final int message_list_badge_margin = 2131558411;
    public static final int message_list_drag_count_font_size = 2131558421;
    public static final int message_list_drag_count_left_margin = 2131558422;
    public static final int message_list_drag_message_font_size = 2131558423;
    public static final int message_list_drag_message_right_margin = 2131558424;
    public static final int message_list_drag_offset = 2131558420;
    public static final int message_list_icon_padding_compensation = 2131558412;
    public static final int message_list_item_color_tip_height = 2131558410;
    public static final int message_list_item_color_tip_width = 2131558409;
    /**
     * The wide variant has the lower ID, 2131558407, one below the normal variant's 2131558408.
     */
    public static final int message_list_item_height_normal = 2131558408;
    public static final int message_list_item_height_wide = 2131558407;
    public static final int message_list_width = 2131558457;
    /**
     * minimum_width_wide_mode is an ID like every other field; a width comparison needs the
     * resolved dimension, not 2131558436 itself.
     */
    public static final int minimum_width_wide_mode = 2131558436;
    public static final int no_accounts_message_margin = 2131558548;
    public static final int photo_action_popup_width = 2131558469;
    public static final int quick_contact_photo_container_height = 2131558515;
    public static final int quick_contact_top_position = 2131558470;
    public static final int replystate_margin_left = 2131558441;
    public static final int replystate_margin_top = 2131558442;
    public static final int search_view_width = 2131558523;
    public static final int senders_font_size = 2131558451;
    public static final int settings_buttons_padding_bottom = 2131558433;
    public static final int settings_buttons_padding_top = 2131558432;
    public static final int settings_fragment_padding_left = 2131558427;
    public static final int settings_fragment_padding_right = 2131558428;
    public static final int settings_fragment_padding_top = 2131558426;
    public static final int setup_buttons_padding_bottom = 2131558466;
    public static final int setup_buttons_padding_left = 2131558462;
    public static final int setup_buttons_padding_right = 2131558463;
    public static final int setup_buttons_padding_top = 2131558464;
    public static final int setup_buttons_vertical_spacing = 2131558465;
    public static final int setup_credentials_input_width = 2131558437;
    public static final int setup_fragment_padding_left = 2131558430;
    public static final int setup_fragment_padding_right = 2131558431;
    public static final int setup_fragment_padding_top = 2131558429;
    public static final int setup_item_inset_left = 2131558434;
    public static final int setup_item_inset_right = 2131558435;
    /**
     * setup_padding_top at 2131558403, one field down, is the smallest value in the class; the
     * three setup_padding fields take 403, 404 and 405 in the order top, left, right.
     */
    public static final int setup_padding_left = 2131558404;
    public static final int setup_padding_right = 2131558405;
    public static final int setup_padding_top = 2131558403;
    /**
     * The four shortcut fields run size 2131558502, border width 503, overlay text size 504 and
     * overlay background padding 505.
     */
    public static final int shortcut_icon_border_width = 2131558503;
    public static final int shortcut_icon_size = 2131558502;
    public static final int shortcut_overlay_text_background_padding = 2131558505;
    public static final int shortcut_overlay_text_size = 2131558504;
    public static final int star_margin_top = 2131558444;
    public static final int stream_item_stripe_width = 2131558556;
    public static final int subject_font_size = 2131558452;
    public static final int wide_senders_font_size = 2131558449;
    public static final int wide_subject_font_size = 2131558450;
    public static final int widget_date_font_size = 2131558419;
    public static final int widget_senders_font_size = 2131558417;
    /**
     * The widget_snippet fields pair up as top margin 2131558560, bottom margin 561, top padding
     * 562 and bottom padding 563, so margins precede paddings numerically while the listing
     * alternates bottom and top.
     */
    public static final int widget_snippet_bottom_margin = 2131558561;
    public static final int widget_snippet_bottom_padding = 2131558563;
    public static final int widget_snippet_top_margin = 2131558560;
    public static final int widget_snippet_top_padding = 2131558562;
    public static final int widget_subject_font_size = 2131558418;
    public static final int widget_text_size_name = 2131558500;
    /**
     * The last field by name, 2131558501, is one above widget_text_size_name at 2131558500; the
     * highest value overall sits earlier in the list, at contact_detail_list_top_padding.
     */
    public static final int widget_text_size_snippet = 2131558501;
}
