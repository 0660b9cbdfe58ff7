/*
 * Holds int identifiers for color resources, with type byte 0x0b under package byte 0x7f. A caller
 * resolves one through Resources.getColor or getColorStateList; the class stores only these keys,
 * not any color value. The names fall into two groups: capitalized color names, and lower-case
 * names for interface roles such as text, list, message, widget and voicemail colors. There is no
 * state, method or call order.
 */
package com.teldelio.providers.contacts;

/**
 * Each field is a compile-time constant that Java copies into its readers. Java names are
 * case-sensitive, so black (0x0002) and Black (0x008e), and white (0x008f) and White (0x0003), are
 * separate resources. Choosing the wrong case still compiles but reads a different color.
 */
public final class R$color {
    /**
     * The capitalized names hold entry indices between 0x0003 (White) and 0x008e (Black), all
     * below the interface-role names that start at 0x0090.
     */
    public static final int AliceBlue = 0x7f0b002f;
    public static final int AntiqueWhite = 0x7f0b0025;
    public static final int Aqua = 0x7f0b007f;
    public static final int Aquamarine = 0x7f0b0064;
    public static final int Azure = 0x7f0b002d;
    public static final int Beige = 0x7f0b002a;
    public static final int Bisque = 0x7f0b0010;
    public static final int Black = 0x7f0b008e;
    public static final int BlanchedAlmond = 0x7f0b000e;
    public static final int Blue = 0x7f0b008a;
    public static final int BlueViolet = 0x7f0b005d;
    public static final int Brown = 0x7f0b0051;
    public static final int BurlyWood = 0x7f0b0037;
    public static final int CadetBlue = 0x7f0b006f;
    public static final int Chartreuse = 0x7f0b0065;
    public static final int Chocolate = 0x7f0b0041;
    public static final int Coral = 0x7f0b001a;
    public static final int CornflowerBlue = 0x7f0b006e;
    public static final int Cornsilk = 0x7f0b000a;
    public static final int Crimson = 0x7f0b003a;
    public static final int Cyan = 0x7f0b0080;
    public static final int DarkBlue = 0x7f0b008c;
    public static final int DarkCyan = 0x7f0b0086;
    public static final int DarkGoldenrod = 0x7f0b0049;
    public static final int DarkGray = 0x7f0b0050;
    public static final int DarkGreen = 0x7f0b0089;
    public static final int DarkKhaki = 0x7f0b0046;
    public static final int DarkMagenta = 0x7f0b005b;
    public static final int DarkOliveGreen = 0x7f0b0070;
    public static final int DarkOrange = 0x7f0b0019;
    public static final int DarkOrchid = 0x7f0b0054;
    public static final int DarkRed = 0x7f0b005c;
    public static final int DarkSalmon = 0x7f0b0034;
    public static final int DarkSeaGreen = 0x7f0b0059;
    public static final int DarkSlateBlue = 0x7f0b0073;
    public static final int DarkSlateGray = 0x7f0b0079;
    public static final int DarkTurquoise = 0x7f0b0084;
    public static final int DarkViolet = 0x7f0b0056;
    public static final int DeepPink = 0x7f0b001e;
    public static final int DeepSkyBlue = 0x7f0b0085;
    public static final int DimGray = 0x7f0b006c;
    public static final int DodgerBlue = 0x7f0b007d;
    public static final int FireBrick = 0x7f0b004a;
    public static final int FloralWhite = 0x7f0b0008;
    public static final int ForestGreen = 0x7f0b007b;
    public static final int Fuchsia = 0x7f0b001f;
    public static final int Gainsboro = 0x7f0b0039;
    public static final int GhostWhite = 0x7f0b0027;
    public static final int Gold = 0x7f0b0014;
    public static final int Goldenrod = 0x7f0b003c;
    public static final int Gray = 0x7f0b0060;
    public static final int Green = 0x7f0b0088;
    public static final int GreenYellow = 0x7f0b004e;
    public static final int Honeydew = 0x7f0b002e;
    public static final int HotPink = 0x7f0b001b;
    public static final int IndianRed = 0x7f0b0043;
    public static final int Indigo = 0x7f0b0071;
    public static final int Ivory = 0x7f0b0004;
    public static final int Khaki = 0x7f0b0030;
    public static final int Lavender = 0x7f0b0035;
    public static final int LavenderBlush = 0x7f0b000c;
    public static final int LawnGreen = 0x7f0b0066;
    public static final int LemonChiffon = 0x7f0b0009;
    public static final int LightBlue = 0x7f0b004f;
    public static final int LightCoral = 0x7f0b0031;
    public static final int LightCyan = 0x7f0b0036;
    public static final int LightGoldenrodYellow = 0x7f0b0023;
    public static final int LightGreen = 0x7f0b0058;
    public static final int LightGrey = 0x7f0b003f;
    public static final int LightPink = 0x7f0b0016;
    public static final int LightSalmon = 0x7f0b0018;
    public static final int LightSeaGreen = 0x7f0b007c;
    public static final int LightSkyBlue = 0x7f0b005e;
    public static final int LightSlateGray = 0x7f0b0068;
    public static final int LightSteelBlue = 0x7f0b004c;
    public static final int LightYellow = 0x7f0b0005;
    public static final int Lime = 0x7f0b0082;
    public static final int LimeGreen = 0x7f0b0078;
    public static final int Linen = 0x7f0b0024;
    public static final int Magenta = 0x7f0b0020;
    public static final int Maroon = 0x7f0b0063;
    public static final int MediumAquamarine = 0x7f0b006d;
    public static final int MediumBlue = 0x7f0b008b;
    public static final int MediumOrchid = 0x7f0b0048;
    public static final int MediumPurple = 0x7f0b0057;
    public static final int MediumSeaGreen = 0x7f0b0077;
    public static final int MediumSlateBlue = 0x7f0b0067;
    public static final int MediumSpringGreen = 0x7f0b0083;
    public static final int MediumTurquoise = 0x7f0b0072;
    public static final int MediumVioletRed = 0x7f0b0044;
    public static final int MidnightBlue = 0x7f0b007e;
    public static final int MintCream = 0x7f0b0028;
    public static final int MistyRose = 0x7f0b000f;
    public static final int Moccasin = 0x7f0b0011;
    public static final int NavajoWhite = 0x7f0b0012;
    public static final int Navy = 0x7f0b008d;
    public static final int OldLace = 0x7f0b0022;
    public static final int Olive = 0x7f0b0061;
    public static final int OliveDrab = 0x7f0b006a;
    public static final int Orange = 0x7f0b0017;
    public static final int OrangeRed = 0x7f0b001d;
    public static final int Orchid = 0x7f0b003d;
    public static final int PaleGoldenrod = 0x7f0b0032;
    public static final int PaleGreen = 0x7f0b0055;
    public static final int PaleTurquoise = 0x7f0b004d;
    public static final int PaleVioletRed = 0x7f0b003b;
    public static final int PapayaWhip = 0x7f0b000d;
    public static final int PeachPuff = 0x7f0b0013;
    public static final int Peru = 0x7f0b0042;
    public static final int Pink = 0x7f0b0015;
    public static final int Plum = 0x7f0b0038;
    public static final int PowderBlue = 0x7f0b004b;
    public static final int Purple = 0x7f0b0062;
    public static final int Red = 0x7f0b0021;
    public static final int RosyBrown = 0x7f0b0047;
    public static final int RoyalBlue = 0x7f0b0075;
    public static final int SaddleBrown = 0x7f0b005a;
    public static final int Salmon = 0x7f0b0026;
    public static final int SandyBrown = 0x7f0b002c;
    public static final int SeaGreen = 0x7f0b007a;
    public static final int Seashell = 0x7f0b000b;
    public static final int Sienna = 0x7f0b0052;
    public static final int Silver = 0x7f0b0045;
    public static final int SkyBlue = 0x7f0b005f;
    public static final int SlateBlue = 0x7f0b006b;
    public static final int SlateGray = 0x7f0b0069;
    public static final int Snow = 0x7f0b0007;
    public static final int SpringGreen = 0x7f0b0081;
    public static final int SteelBlue = 0x7f0b0074;
    public static final int Tan = 0x7f0b0040;
    public static final int Teal = 0x7f0b0087;
    public static final int Thistle = 0x7f0b003e;
    public static final int Tomato = 0x7f0b001c;
    public static final int Turquoise = 0x7f0b0076;
    public static final int Violet = 0x7f0b0033;
    public static final int Wheat = 0x7f0b002b;
    public static final int White = 0x7f0b0003;
    public static final int WhiteSmoke = 0x7f0b0029;
    public static final int Yellow = 0x7f0b0006;
    public static final int YellowGreen = 0x7f0b0053;
    /**
     * Account setup colors take 0x0090 to 0x0093: headline, info text, label text, divider. The
     * folder list separator is further on at 0x0096.
     */
    public static final int account_folder_list_item_separator = 0x7f0b0096;
    public static final int account_setup_divider_color = 0x7f0b0093;
    public static final int account_setup_headline_color = 0x7f0b0090;
    public static final int account_setup_info_text_color = 0x7f0b0091;
    public static final int account_setup_label_text_color = 0x7f0b0092;
    public static final int action_bar_button_text_color = 0x7f0b00d5;
    public static final int background = 0x7f0b0001;
    public static final int background_primary = 0x7f0b00c7;
    public static final int background_social_updates = 0x7f0b00c8;
    public static final int black = 0x7f0b0002;
    public static final int button_text_color = 0x7f0b009c;
    public static final int button_text_disabled_color = 0x7f0b009d;
    /**
     * buttontext (0x013e) through text_color_primary_invertible (0x0143) are the highest color
     * entries here, above image_placeholder at 0x00d9.
     */
    public static final int buttontext = 0x7f0b013e;
    public static final int call_log_missed_call_highlight_color = 0x7f0b00cb;
    public static final int call_log_voicemail_highlight_color = 0x7f0b00cc;
    /**
     * The nine account colors take consecutive entries, so color_n equals 0x7f0b00a0 + n. For
     * example, combined_view_account_color_4 is 0x7f0b00a4.
     */
    public static final int combined_view_account_color_1 = 0x7f0b00a1;
    public static final int combined_view_account_color_2 = 0x7f0b00a2;
    public static final int combined_view_account_color_3 = 0x7f0b00a3;
    public static final int combined_view_account_color_4 = 0x7f0b00a4;
    public static final int combined_view_account_color_5 = 0x7f0b00a5;
    public static final int combined_view_account_color_6 = 0x7f0b00a6;
    public static final int combined_view_account_color_7 = 0x7f0b00a7;
    public static final int combined_view_account_color_8 = 0x7f0b00a8;
    public static final int combined_view_account_color_9 = 0x7f0b00a9;
    public static final int compose_label_text = 0x7f0b00b5;
    public static final int connection_error_banner = 0x7f0b0097;
    public static final int contact_count_text_color = 0x7f0b00d3;
    public static final int contact_tile_shadow_box_color = 0x7f0b00d7;
    /**
     * The date pair is numbered unread 0x00bd, read 0x00be. For subject, snippet and senders, the
     * unread ids come first (0x00b7, 0x00b8, 0x00b9) and each read id is its unread id plus 3
     * (0x00ba, 0x00bb, 0x00bc).
     */
    public static final int date_text_color_read = 0x7f0b00be;
    public static final int date_text_color_unread = 0x7f0b00bd;
    public static final int default_text_color = 0x7f0b00b6;
    public static final int detail_tab_carousel_tab_label_color = 0x7f0b00d4;
    public static final int detail_update_tab_text_color = 0x7f0b00ca;
    public static final int dialer_button_text = 0x7f0b013f;
    public static final int dialtacts_secondary_text_color = 0x7f0b00d2;
    public static final int divider_color = 0x7f0b00a0;
    public static final int error_bar_background = 0x7f0b00b4;
    public static final int image_placeholder = 0x7f0b00d9;
    public static final int kind_title = 0x7f0b0140;
    public static final int label_list_heading_text_color = 0x7f0b00bf;
    /**
     * The drop colors run unavailable foreground 0x00aa, available background 0x00ab, destructive
     * background 0x00ac.
     */
    public static final int mailbox_drop_available_bg_color = 0x7f0b00ab;
    public static final int mailbox_drop_destructive_bg_color = 0x7f0b00ac;
    public static final int mailbox_drop_unavailable_fg_color = 0x7f0b00aa;
    public static final int message_activated_color = 0x7f0b00b3;
    /**
     * The unread background (0x0094) is numbered just before the read background (0x0095), the
     * opposite of their source order.
     */
    public static final int message_list_item_background_read = 0x7f0b0095;
    public static final int message_list_item_background_unread = 0x7f0b0094;
    public static final int message_view_fogged_glass_color = 0x7f0b00c0;
    public static final int message_view_header_color = 0x7f0b00b2;
    public static final int message_view_info_back_color = 0x7f0b00b1;
    public static final int people_app_theme_color = 0x7f0b00d1;
    public static final int people_contact_tile_status_color = 0x7f0b00d6;
    /**
     * primary_text_color (0x0141) is a different resource from text_primary_color (0x0098), and
     * secondary_text_color (0x0142) differs from text_secondary_color (0x0099). The names differ
     * only in word order.
     */
    public static final int primary_text_color = 0x7f0b0141;
    public static final int quickcontact_list_background = 0x7f0b00c5;
    public static final int quickcontact_list_divider = 0x7f0b00c4;
    public static final int quickcontact_tab_indicator = 0x7f0b00c6;
    /**
     * red holds entry 0x0000, the lowest color id, and is a separate resource from Red at 0x0021.
     */
    public static final int red = 0x7f0b0000;
    public static final int secondary_text_color = 0x7f0b0142;
    public static final int section_header_text_color = 0x7f0b00c9;
    public static final int senders_text_color_read = 0x7f0b00bc;
    public static final int senders_text_color_unread = 0x7f0b00b9;
    public static final int shortcut_overlay_text_background = 0x7f0b00c3;
    public static final int snippet_text_color_read = 0x7f0b00bb;
    public static final int snippet_text_color_unread = 0x7f0b00b8;
    public static final int stream_item_stripe_color = 0x7f0b00d8;
    public static final int subject_text_color_read = 0x7f0b00ba;
    public static final int subject_text_color_unread = 0x7f0b00b7;
    public static final int textColorIconOverlay = 0x7f0b00c1;
    public static final int textColorIconOverlayShadow = 0x7f0b00c2;
    public static final int text_color_primary_invertible = 0x7f0b0143;
    /**
     * The text and button text colors fill 0x0098 to 0x009f: primary, secondary, ternary,
     * disabled, button, disabled button, then the two inverse colors.
     */
    public static final int text_disabled_color = 0x7f0b009b;
    public static final int text_primary_color = 0x7f0b0098;
    public static final int text_primary_color_inverse = 0x7f0b009e;
    public static final int text_secondary_color = 0x7f0b0099;
    public static final int text_secondary_color_inverse = 0x7f0b009f;
    public static final int text_ternary_color = 0x7f0b009a;
    /**
     * The voicemail playback colors run background 0x00cd, yet-to-play 0x00ce, already-played
     * 0x00cf, text 0x00d0.
     */
    public static final int voicemail_playback_seek_bar_already_played = 0x7f0b00cf;
    public static final int voicemail_playback_seek_bar_yet_to_play = 0x7f0b00ce;
    public static final int voicemail_playback_ui_background = 0x7f0b00cd;
    public static final int voicemail_playback_ui_text = 0x7f0b00d0;
    public static final int white = 0x7f0b008f;
    /**
     * The four widget colors take 0x00ad to 0x00b0 in the order default text, light text, title,
     * unread.
     */
    public static final int widget_default_text_color = 0x7f0b00ad;
    public static final int widget_light_text_color = 0x7f0b00ae;
    public static final int widget_title_color = 0x7f0b00af;
    public static final int widget_unread_color = 0x7f0b00b0;
}
