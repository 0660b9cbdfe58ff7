/*
 * Names dimension resource ids as int constants of the form 0x7F0D00EE, where 0x0D is the type
 * byte all fields here share. The 65 fields cover each entry from 3 to 67 (0x03 to 0x43) exactly
 * once. Apart from a few swaps near the top, listing order matches id order, so each field's id is
 * the previous one plus 1.
 */
package com.teldelio.exchange;

public final class R$dimen {
    /**
     * button_minWidth is entry 6 (2131558406 - 2131558400) even though it is listed first. The
     * three setup_padding fields below hold entries 3, 4 and 5, and message_list_item_height_wide
     * continues at 7.
     */
    public static final int button_minWidth = 2131558406;
    public static final int setup_padding_top = 2131558403;
    public static final int setup_padding_left = 2131558404;
    public static final int setup_padding_right = 2131558405;
    public static final int message_list_item_height_wide = 2131558407;
    public static final int message_list_item_height_normal = 2131558408;
    public static final int message_list_item_color_tip_width = 2131558409;
    public static final int message_list_item_color_tip_height = 2131558410;
    public static final int message_list_badge_margin = 2131558411;
    public static final int message_list_icon_padding_compensation = 2131558412;
    /**
     * message_header_height is entry 13. The next two lines are swapped relative to their ids:
     * message_header_name_margin is 15 and message_header_badge_width is 14. error_message_height
     * then resumes the sequence at 16.
     */
    public static final int message_header_height = 2131558413;
    public static final int message_header_name_margin = 2131558415;
    public static final int message_header_badge_width = 2131558414;
    public static final int error_message_height = 2131558416;
    /**
     * The three widget font sizes are entries 17, 18 and 19 (0x11 to 0x13).
     */
    public static final int widget_senders_font_size = 2131558417;
    public static final int widget_subject_font_size = 2131558418;
    public static final int widget_date_font_size = 2131558419;
    public static final int message_list_drag_offset = 2131558420;
    public static final int message_list_drag_count_font_size = 2131558421;
    public static final int message_list_drag_count_left_margin = 2131558422;
    public static final int message_list_drag_message_font_size = 2131558423;
    public static final int message_list_drag_message_right_margin = 2131558424;
    public static final int compose_scrollview_width = 2131558425;
    public static final int settings_fragment_padding_top = 2131558426;
    public static final int settings_fragment_padding_left = 2131558427;
    public static final int settings_fragment_padding_right = 2131558428;
    public static final int setup_fragment_padding_top = 2131558429;
    public static final int setup_fragment_padding_left = 2131558430;
    public static final int setup_fragment_padding_right = 2131558431;
    public static final int settings_buttons_padding_top = 2131558432;
    public static final int settings_buttons_padding_bottom = 2131558433;
    public static final int setup_item_inset_left = 2131558434;
    public static final int setup_item_inset_right = 2131558435;
    /**
     * minimum_width_wide_mode is entry 36 (0x24). Like every field from error_message_height on,
     * its id is the line above plus 1; for example, setup_item_inset_right is 35.
     */
    public static final int minimum_width_wide_mode = 2131558436;
    public static final int setup_credentials_input_width = 2131558437;
    public static final int mailbox_list_padding_left = 2131558438;
    public static final int mailbox_list_padding_right = 2131558439;
    public static final int mailbox_list_count_margin_left = 2131558440;
    public static final int replystate_margin_left = 2131558441;
    public static final int replystate_margin_top = 2131558442;
    public static final int checkmark_margin_top = 2131558443;
    public static final int star_margin_top = 2131558444;
    public static final int date_margin_top = 2131558445;
    public static final int chip_padding = 2131558446;
    public static final int chip_height = 2131558447;
    public static final int chip_text_size = 2131558448;
    /**
     * The wide font sizes are entries 49 and 50, and the normal senders, subject and date sizes
     * are entries 51 to 53.
     */
    public static final int wide_senders_font_size = 2131558449;
    public static final int wide_subject_font_size = 2131558450;
    public static final int senders_font_size = 2131558451;
    public static final int subject_font_size = 2131558452;
    public static final int date_font_size = 2131558453;
    public static final int account_dropdown_dropdownwidth = 2131558454;
    public static final int actionbar_subject_padding_right = 2131558455;
    public static final int mailbox_list_width = 2131558456;
    public static final int message_list_width = 2131558457;
    public static final int action_bar_account_name_max_width = 2131558458;
    public static final int action_bar_mailbox_name_max_width = 2131558459;
    public static final int action_bar_mailbox_name_left_margin = 2131558460;
    public static final int message_header_bottom_padding = 2131558461;
    public static final int setup_buttons_padding_left = 2131558462;
    public static final int setup_buttons_padding_right = 2131558463;
    public static final int setup_buttons_padding_top = 2131558464;
    public static final int setup_buttons_vertical_spacing = 2131558465;
    public static final int setup_buttons_padding_bottom = 2131558466;
    /**
     * message_compose_field_label_width is entry 67 (0x43), the highest dimension id in the class.
     */
    public static final int message_compose_field_label_width = 2131558467;
}
