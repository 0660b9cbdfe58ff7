/*
 * Holds int identifiers for attribute resources, with type byte 0x01 under package byte 0x7f. They
 * name the attributes that themes, styles and layout XML can set. A caller looks an identifier up
 * through Theme.resolveAttribute, or puts it in the int array given to obtainStyledAttributes. The
 * value read therefore comes from the active theme or the XML, not from this class. The class
 * holds only constants, with no state, methods or required call order.
 */
package com.teldelio.providers.contacts;

/**
 * The 72 constants cover every entry index from 0x0000 (maxWidthEmail) to 0x0047
 * (favorites_padding_bottom) exactly once. So no two attribute names share a number, and a new one
 * would take 0x0048.
 */
public final class R$attr {
    public static final int activated_background = 0x7f010023;
    public static final int animationDuration = 0x7f01001d;
    /**
     * The call_log attributes take entries 0x003e to 0x0046. Their source order is alphabetical,
     * so it does not follow their numbers: call_log_primary_text_color (0x003e) comes before
     * call_log_primary_background_color (0x003f).
     */
    public static final int call_log_header_color = 0x7f010042;
    public static final int call_log_primary_background_color = 0x7f01003f;
    public static final int call_log_primary_text_color = 0x7f01003e;
    public static final int call_log_secondary_background_color = 0x7f010041;
    public static final int call_log_secondary_text_color = 0x7f010040;
    public static final int call_log_voicemail_status_action_text_color = 0x7f010046;
    public static final int call_log_voicemail_status_background_color = 0x7f010044;
    public static final int call_log_voicemail_status_height = 0x7f010043;
    public static final int call_log_voicemail_status_text_color = 0x7f010045;
    /**
     * The clip margins are numbered in the order Left 0x0017, Right 0x0018, Top 0x0019, Bottom
     * 0x001a, while the source lists them alphabetically, Bottom first.
     */
    public static final int clipMarginBottom = 0x7f01001a;
    public static final int clipMarginLeft = 0x7f010017;
    public static final int clipMarginRight = 0x7f010018;
    public static final int clipMarginTop = 0x7f010019;
    public static final int contact_browser_background = 0x7f010020;
    public static final int contact_browser_list_padding_left = 0x7f01001e;
    public static final int contact_browser_list_padding_right = 0x7f01001f;
    public static final int detailColumn = 0x7f010006;
    public static final int direction = 0x7f010015;
    public static final int edgeWidth = 0x7f010007;
    public static final int enterAnimation = 0x7f01001b;
    public static final int exitAnimation = 0x7f01001c;
    public static final int favorites_padding_bottom = 0x7f010047;
    public static final int icon = 0x7f010004;
    /**
     * The narrow group runs ParentWidth 0x0009, Width 0x000a, MarginLeft 0x000b, MarginRight
     * 0x000c, PaddingLeft 0x000d, PaddingRight 0x000e. The wide group repeats that order at 0x000f
     * to 0x0014, so a narrow attribute's id plus 6 gives its wide counterpart. For example,
     * layout_narrowMarginLeft 0x000b becomes layout_wideMarginLeft 0x0011.
     */
    public static final int layout_narrowMarginLeft = 0x7f01000b;
    public static final int layout_narrowMarginRight = 0x7f01000c;
    public static final int layout_narrowPaddingLeft = 0x7f01000d;
    public static final int layout_narrowPaddingRight = 0x7f01000e;
    public static final int layout_narrowParentWidth = 0x7f010009;
    public static final int layout_narrowWidth = 0x7f01000a;
    public static final int layout_wideMarginLeft = 0x7f010011;
    public static final int layout_wideMarginRight = 0x7f010012;
    public static final int layout_widePaddingLeft = 0x7f010013;
    public static final int layout_widePaddingRight = 0x7f010014;
    public static final int layout_wideParentWidth = 0x7f01000f;
    public static final int layout_wideWidth = 0x7f010010;
    public static final int list_item_call_button_padding = 0x7f01002c;
    public static final int list_item_contacts_count_text_color = 0x7f010039;
    public static final int list_item_contacts_count_text_size = 0x7f01003b;
    public static final int list_item_data_width_weight = 0x7f01003c;
    public static final int list_item_divider = 0x7f010025;
    public static final int list_item_gap_between_image_and_text = 0x7f01002a;
    public static final int list_item_gap_between_label_and_data = 0x7f01002b;
    public static final int list_item_header_height = 0x7f010036;
    public static final int list_item_header_text_color = 0x7f010034;
    public static final int list_item_header_text_indent = 0x7f010033;
    public static final int list_item_header_text_size = 0x7f010035;
    public static final int list_item_header_underline_color = 0x7f010038;
    public static final int list_item_header_underline_height = 0x7f010037;
    /**
     * list_item_height sits at 0x0021, next to list_section_header_height (0x0022). The remaining
     * list_item_ attributes occupy 0x0025 to 0x003d.
     */
    public static final int list_item_height = 0x7f010021;
    public static final int list_item_label_width_weight = 0x7f01003d;
    public static final int list_item_padding_bottom = 0x7f010028;
    public static final int list_item_padding_left = 0x7f010029;
    public static final int list_item_padding_right = 0x7f010027;
    public static final int list_item_padding_top = 0x7f010026;
    public static final int list_item_photo_size = 0x7f010030;
    public static final int list_item_prefix_highlight_color = 0x7f010032;
    public static final int list_item_presence_icon_margin = 0x7f01002e;
    public static final int list_item_presence_icon_size = 0x7f01002f;
    public static final int list_item_profile_photo_size = 0x7f010031;
    public static final int list_item_text_indent = 0x7f01003a;
    public static final int list_item_vertical_divider_margin = 0x7f01002d;
    public static final int list_section_header_height = 0x7f010022;
    public static final int listenEdges = 0x7f010008;
    /**
     * maxWidthEmail holds entry 0x0000, the lowest attribute id. maxHeightEmail, mimeType and
     * remoteViews follow at 0x0001 to 0x0003.
     */
    public static final int maxHeightEmail = 0x7f010001;
    public static final int maxWidthEmail = 0x7f010000;
    public static final int mimeType = 0x7f010002;
    public static final int ratio = 0x7f010016;
    public static final int remoteViews = 0x7f010003;
    public static final int section_header_background = 0x7f010024;
    public static final int summaryColumn = 0x7f010005;
}
