/*
 * Binds attribute names to int identifiers as compile-time constants, copied into each class that
 * reads them when that class is compiled, so a changed value only reaches recompiled classes.
 * Fields are listed in name order while their values follow another order. Each of the 72 values
 * is distinct, and together they fill 2130771968 to 2130772039 with no gap. The lowest belongs to
 * maxWidthEmail and the highest to favorites_padding_bottom, so a value in that range maps back to
 * exactly one name here.
 */
package com.teldelio.calendar;

public final class R$attr {
    /**
     * Value 2130772003 sits between list_section_header_height at 2130772002 and
     * section_header_background at 2130772004.
     */
    public static final int activated_background = 2130772003;
    public static final int animationDuration = 2130771997;
    /**
     * The call_log fields occupy 2130772030 to 2130772038 as one block, with the text colour and
     * background pairs interleaved, for example primary text at 2130772030 and primary background
     * at 2130772031.
     */
    public static final int call_log_header_color = 2130772034;
    public static final int call_log_primary_background_color = 2130772031;
    public static final int call_log_primary_text_color = 2130772030;
    public static final int call_log_secondary_background_color = 2130772033;
    public static final int call_log_secondary_text_color = 2130772032;
    public static final int call_log_voicemail_status_action_text_color = 2130772038;
    public static final int call_log_voicemail_status_background_color = 2130772036;
    public static final int call_log_voicemail_status_height = 2130772035;
    public static final int call_log_voicemail_status_text_color = 2130772037;
    /**
     * In value order the clip margins run Left, Right, Top, Bottom, 2130771991 to 2130771994, not
     * the alphabetical order they are listed in.
     */
    public static final int clipMarginBottom = 2130771994;
    public static final int clipMarginLeft = 2130771991;
    public static final int clipMarginRight = 2130771992;
    public static final int clipMarginTop = 2130771993;
    public static final int contact_browser_background = 2130772000;
    public static final int contact_browser_list_padding_left = 2130771998;
    public static final int contact_browser_list_padding_right = 2130771999;
    public static final int detailColumn = 2130771974;
    public static final int direction = 2130771989;
    public static final int edgeWidth = 2130771975;
    public static final int enterAnimation = 2130771995;
    public static final int exitAnimation = 2130771996;
    public static final int favorites_padding_bottom = 2130772039;
    public static final int icon = 2130771972;
    public static final int layout_narrowMarginLeft = 2130771979;
    public static final int layout_narrowMarginRight = 2130771980;
    public static final int layout_narrowPaddingLeft = 2130771981;
    public static final int layout_narrowPaddingRight = 2130771982;
    /**
     * The narrow parent width and width take 2130771977 and 2130771978, ahead of the four narrow
     * margins and paddings at 2130771979 to 2130771982; the wide set repeats this pattern at
     * 2130771983 to 2130771988.
     */
    public static final int layout_narrowParentWidth = 2130771977;
    public static final int layout_narrowWidth = 2130771978;
    public static final int layout_wideMarginLeft = 2130771985;
    public static final int layout_wideMarginRight = 2130771986;
    public static final int layout_widePaddingLeft = 2130771987;
    public static final int layout_widePaddingRight = 2130771988;
    public static final int layout_wideParentWidth = 2130771983;
    public static final int layout_wideWidth = 2130771984;
    public static final int list_item_call_button_padding = 2130772012;
    public static final int list_item_contacts_count_text_color = 2130772025;
    public static final int list_item_contacts_count_text_size = 2130772027;
    public static final int list_item_data_width_weight = 2130772028;
    public static final int list_item_divider = 2130772005;
    public static final int list_item_gap_between_image_and_text = 2130772010;
    public static final int list_item_gap_between_label_and_data = 2130772011;
    public static final int list_item_header_height = 2130772022;
    public static final int list_item_header_text_color = 2130772020;
    public static final int list_item_header_text_indent = 2130772019;
    public static final int list_item_header_text_size = 2130772021;
    public static final int list_item_header_underline_color = 2130772024;
    public static final int list_item_header_underline_height = 2130772023;
    public static final int list_item_height = 2130772001;
    public static final int list_item_label_width_weight = 2130772029;
    /**
     * The four list_item paddings run top, right, bottom, left in value order: 2130772006,
     * 2130772007, 2130772008, 2130772009.
     */
    public static final int list_item_padding_bottom = 2130772008;
    public static final int list_item_padding_left = 2130772009;
    public static final int list_item_padding_right = 2130772007;
    public static final int list_item_padding_top = 2130772006;
    public static final int list_item_photo_size = 2130772016;
    public static final int list_item_prefix_highlight_color = 2130772018;
    public static final int list_item_presence_icon_margin = 2130772014;
    public static final int list_item_presence_icon_size = 2130772015;
    public static final int list_item_profile_photo_size = 2130772017;
    public static final int list_item_text_indent = 2130772026;
    public static final int list_item_vertical_divider_margin = 2130772013;
    public static final int list_section_header_height = 2130772002;
    public static final int listenEdges = 2130771976;
    /**
     * maxHeightEmail has 2130771969, one above maxWidthEmail, which holds the lowest value in the
     * class.
     */
    public static final int maxHeightEmail = 2130771969;
    public static final int maxWidthEmail = 2130771968;
    public static final int mimeType = 2130771970;
    public static final int ratio = 2130771990;
    public static final int remoteViews = 2130771971;
    public static final int section_header_background = 2130772004;
    public static final int summaryColumn = 2130771973;
}
