/*
 * Declares integer IDs for color resources, one public static final int per named color, with a
 * shared prefix and an entry number in the low sixteen bits. Code elsewhere passes these numbers
 * to the platform's resource lookup to get the color; the number itself is a key, not an ARGB
 * value. Most fields get their value where they are declared and are compile-time constants. The
 * rest are blank finals filled in by the static block at the end, so their values exist only once
 * the class has been initialized.
 */
package com.teldelio.calendar;

/**
 * Holds no state beyond its constants, so reading a field has no side effects except, for the
 * blank finals, running the static initializer on first use. The two blocks of names differ only
 * in style: capitalized color names first, then lowercase names tied to screens and widgets.
 */
public final class R$color {
    /**
     * Capitalized names that match the common web color names. The IDs do not follow alphabetical
     * order: AliceBlue is entry 0x002f and AntiqueWhite is entry 0x0025. Code must never compute
     * one ID from another by position in this list.
     */
    public static final int AliceBlue = 0x7f0b002f;
    public static final int AntiqueWhite = 0x7f0b0025;
    /**
     * Aqua (entry 0x007f) and Cyan (entry 0x0080) are separate resources even though the names are
     * often used for the same shade. Comparing two IDs therefore tells only whether they are the
     * same resource, not whether they render the same color.
     */
    public static final int Aqua = 0x7f0b007f;
    public static final int Aquamarine = 0x7f0b0064;
    public static final int Azure = 0x7f0b002d;
    public static final int Beige = 0x7f0b002a;
    public static final int Bisque = 0x7f0b0010;
    /**
     * Java names are case-sensitive, so Black (0x7f0b008e) and the lowercase black assigned in the
     * static block (0x7f0b0002) are two different fields with two different IDs. Picking the wrong
     * case silently selects the other resource, which may hold a different value.
     */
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
    /**
     * Gray (entry 0x0060) and DarkGray (entry 0x0050) are independent entries. DarkGray has the
     * lower number, so entry order says nothing about lightness.
     */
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
    /**
     * Magenta (entry 0x0020) sits right next to Fuchsia (entry 0x001f) but has its own ID. The
     * same rule as for Aqua and Cyan applies: two names, two resources.
     */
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
    /**
     * White is entry 0x0003 while the lowercase white near the end of the list is entry 0x008f.
     * The pair works like Black and black, and like Red and red.
     */
    public static final int White = 0x7f0b0003;
    public static final int WhiteSmoke = 0x7f0b0029;
    public static final int Yellow = 0x7f0b0006;
    public static final int YellowGreen = 0x7f0b0053;
    /**
     * From here on the names are lowercase and grouped by prefix (account_, agenda_, appwidget_,
     * calendar_, month_ and so on). Alphabetical order is kept, but the entry numbers jump around
     * as they did above.
     */
    public static final int account_folder_list_item_separator = 0x7f0b0096;
    public static final int account_setup_divider_color = 0x7f0b0093;
    public static final int account_setup_headline_color = 0x7f0b0090;
    public static final int account_setup_info_text_color = 0x7f0b0091;
    public static final int account_setup_label_text_color = 0x7f0b0092;
    public static final int action_bar_button_text_color = 0x7f0b00d5;
    public static final int agenda_day_bar_background_color = 0x7f0b011b;
    public static final int agenda_day_item_text_color = 0x7f0b011f;
    public static final int agenda_general_background_color = 0x7f0b011e;
    /**
     * This is the first blank final, with no value at its declaration. The static block assigns it
     * 0x7f0b0119 exactly once, and the compiler rejects the class if a blank final is left
     * unassigned or assigned twice.
     */
    public static final int agenda_item_declined_color;
    public static final int agenda_item_not_selected;
    public static final int agenda_item_standard_color;
    public static final int agenda_item_where_declined_text_color;
    public static final int agenda_item_where_text_color;
    public static final int agenda_list_separator_color;
    /**
     * Declared with a value (entry 0x011c), while agenda_item_declined_color above is assigned in
     * the static block. The agenda group therefore mixes constant-valued fields and statically
     * assigned fields.
     */
    public static final int agenda_past_days_bar_background_color = 0x7f0b011c;
    public static final int agenda_past_present_separator_color = 0x7f0b011d;
    public static final int agenda_selected_background_color;
    public static final int agenda_selected_text_color;
    public static final int alert_event_other;
    /**
     * alert_event_title is a constant (entry 0x0130), while its neighbours alert_event_other and
     * alert_past_event get entries 0x0131 and 0x0132 in the static block. The three are numbered
     * consecutively even though they are set in different places.
     */
    public static final int alert_event_title = 0x7f0b0130;
    public static final int alert_past_event;
    public static final int appwidget_date = 0x7f0b0134;
    public static final int appwidget_item_allday_color;
    public static final int appwidget_item_declined_color;
    public static final int appwidget_item_standard_color;
    public static final int appwidget_month = 0x7f0b0136;
    public static final int appwidget_no_events = 0x7f0b013d;
    public static final int appwidget_row_in_progress = 0x7f0b0133;
    public static final int appwidget_title = 0x7f0b013a;
    public static final int appwidget_week = 0x7f0b0135;
    public static final int appwidget_when = 0x7f0b013b;
    public static final int appwidget_where = 0x7f0b013c;
    /**
     * background (entry 0x0001) and background_color (entry 0x00eb) are two separate resources
     * despite the similar names. Whichever name a caller uses determines which resource is read.
     */
    public static final int background = 0x7f0b0001;
    public static final int background_color = 0x7f0b00eb;
    public static final int background_primary = 0x7f0b00c7;
    public static final int background_social_updates = 0x7f0b00c8;
    /**
     * black is blank here and receives 0x7f0b0002 in the static block. Because it is not a
     * compile-time constant, it cannot appear as a case label in a switch. Any class that reads it
     * does so at run time.
     */
    public static final int black;
    public static final int button_text_color = 0x7f0b009c;
    public static final int button_text_disabled_color = 0x7f0b009d;
    public static final int buttontext = 0x7f0b013e;
    /**
     * Most calendar_ fields are blank and set in the static block. A few, such as
     * calendar_date_banner_background (entry 0x00f7) and calendar_date_range_color (entry 0x00f0),
     * carry their value at declaration instead.
     */
    public static final int calendar_ampm_label;
    public static final int calendar_date_banner_background = 0x7f0b00f7;
    public static final int calendar_date_banner_text_color;
    public static final int calendar_date_range_color = 0x7f0b00f0;
    public static final int calendar_event_text_color;
    public static final int calendar_future_bg_color;
    public static final int calendar_grid_area_selected;
    public static final int calendar_grid_line_highlight_color;
    public static final int calendar_grid_line_inner_horizontal_color;
    public static final int calendar_grid_line_inner_vertical_color;
    public static final int calendar_hidden;
    public static final int calendar_hour_background;
    public static final int calendar_hour_label;
    public static final int calendar_owner_text_color = 0x7f0b00ef;
    public static final int calendar_secondary_hidden;
    public static final int calendar_secondary_visible;
    public static final int calendar_view_switch_menu_text_color = 0x7f0b0122;
    public static final int calendar_view_switch_menu_text_color_light = 0x7f0b0123;
    public static final int calendar_visible;
    public static final int call_log_missed_call_highlight_color = 0x7f0b00cb;
    public static final int call_log_voicemail_highlight_color = 0x7f0b00cc;
    /**
     * The nine combined_view_account_color_N fields take consecutive entries 0x00a1 through
     * 0x00a9. So N = 1 gives 0x7f0b00a1 and N = 9 gives 0x7f0b00a9. Nothing in this class
     * guarantees that spacing beyond what is written, so callers should name each field rather
     * than add offsets.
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
    public static final int date_text_color_read = 0x7f0b00be;
    public static final int date_text_color_unread = 0x7f0b00bd;
    public static final int default_text_color = 0x7f0b00b6;
    public static final int detail_tab_carousel_tab_label_color = 0x7f0b00d4;
    public static final int detail_update_tab_text_color = 0x7f0b00ca;
    public static final int dialer_button_text = 0x7f0b013f;
    public static final int dialtacts_secondary_text_color = 0x7f0b00d2;
    public static final int divider_color = 0x7f0b00a0;
    public static final int edit_event_separator = 0x7f0b0113;
    public static final int error_bar_background = 0x7f0b00b4;
    public static final int event_background = 0x7f0b00ec;
    /**
     * event_center is blank and set to 0x7f0b0112 in the static block. event_background just above
     * (entry 0x00ec) is a constant.
     */
    public static final int event_center;
    public static final int event_info_body_color = 0x7f0b012c;
    public static final int event_info_description_color = 0x7f0b012b;
    public static final int event_info_headline_color = 0x7f0b0128;
    public static final int event_info_headline_link_color = 0x7f0b0129;
    public static final int event_info_label_background_color = 0x7f0b012e;
    public static final int event_info_label_color = 0x7f0b012d;
    public static final int event_info_organizer_color = 0x7f0b012a;
    public static final int image_placeholder = 0x7f0b00d9;
    public static final int kind_title = 0x7f0b0140;
    public static final int label_list_heading_text_color = 0x7f0b00bf;
    public static final int mailbox_drop_available_bg_color = 0x7f0b00ab;
    public static final int mailbox_drop_destructive_bg_color = 0x7f0b00ac;
    public static final int mailbox_drop_unavailable_fg_color = 0x7f0b00aa;
    public static final int message_activated_color = 0x7f0b00b3;
    public static final int message_list_item_background_read = 0x7f0b0095;
    public static final int message_list_item_background_unread = 0x7f0b0094;
    public static final int message_view_fogged_glass_color = 0x7f0b00c0;
    public static final int message_view_header_color = 0x7f0b00b2;
    public static final int message_view_info_back_color = 0x7f0b00b1;
    public static final int mini_month_bg_color = 0x7f0b00fd;
    /**
     * Every month_ field except mini_month_bg_color is blank here. Their entries 0x0100 through
     * 0x0111 are assigned in the static block, in an order that differs from the alphabetical one
     * used in these declarations.
     */
    public static final int mini_month_today_outline_color;
    public static final int month_bgcolor;
    public static final int month_day_names_color;
    public static final int month_day_number;
    public static final int month_day_number_other;
    public static final int month_dna_conflict_time_color;
    public static final int month_event_color;
    public static final int month_event_extra_color;
    public static final int month_event_extra_other_color;
    public static final int month_event_other_color;
    public static final int month_grid_lines;
    public static final int month_mini_day_number;
    public static final int month_other_bgcolor;
    public static final int month_other_month_day_number;
    public static final int month_saturday;
    public static final int month_selected_week_bgcolor;
    public static final int month_sunday;
    public static final int month_today_bgcolor;
    public static final int month_today_number;
    public static final int month_week_num_color;
    public static final int new_event_hint_text_color;
    public static final int panel_text_foreground = 0x7f0b00ed;
    public static final int people_app_theme_color = 0x7f0b00d1;
    public static final int people_contact_tile_status_color = 0x7f0b00d6;
    public static final int pressed;
    public static final int primary_text_color = 0x7f0b0141;
    public static final int quickcontact_list_background = 0x7f0b00c5;
    public static final int quickcontact_list_divider = 0x7f0b00c4;
    public static final int quickcontact_tab_indicator = 0x7f0b00c6;
    /**
     * red holds entry 0x0000, the lowest number in the class, and has no tie to the capitalized
     * Red (entry 0x0021). Entry zero is a valid ID here, so code must not treat a zero low half as
     * "no resource".
     */
    public static final int red = 0x7f0b0000;
    public static final int secondary_text_color = 0x7f0b0142;
    public static final int section_header_text_color = 0x7f0b00c9;
    public static final int selection = 0x7f0b00e9;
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
    public static final int text_disabled_color = 0x7f0b009b;
    public static final int text_primary_color = 0x7f0b0098;
    public static final int text_primary_color_inverse = 0x7f0b009e;
    public static final int text_secondary_color = 0x7f0b0099;
    public static final int text_secondary_color_inverse = 0x7f0b009f;
    public static final int text_shadow_color = 0x7f0b012f;
    public static final int text_ternary_color = 0x7f0b009a;
    /**
     * today_highlight_color is blank and receives 0x7f0b00ea in the static block. selection just
     * above is entry 0x00e9, so the two sit next to each other in numbering despite being set in
     * different places.
     */
    public static final int today_highlight_color;
    public static final int voicemail_playback_seek_bar_already_played = 0x7f0b00cf;
    public static final int voicemail_playback_seek_bar_yet_to_play = 0x7f0b00ce;
    public static final int voicemail_playback_ui_background = 0x7f0b00cd;
    public static final int voicemail_playback_ui_text = 0x7f0b00d0;
    public static final int week_saturday;
    public static final int week_sunday;
    /**
     * The lowercase white, entry 0x008f, follows Black (entry 0x008e) in numbering rather than its
     * capitalized twin White (entry 0x0003).
     */
    public static final int white = 0x7f0b008f;
    public static final int widget_default_text_color = 0x7f0b00ad;
    public static final int widget_light_text_color = 0x7f0b00ae;
    public static final int widget_title_color = 0x7f0b00af;
    /**
     * The widget_ fields are all compile-time constants (entries 0x00ad through 0x00b0). Other
     * classes may therefore have copied these values into their own code when compiled.
     */
    public static final int widget_unread_color = 0x7f0b00b0;

    static {
        // The agenda lines assign 0x0118 through 0x0126, but not in numeric order. For example,
        // agenda_item_not_selected gets 0x0118 while agenda_item_declined_color, listed first,
        // gets 0x0119.
        agenda_item_declined_color = 0x7f0b0119;
        agenda_item_not_selected = 0x7f0b0118;
        agenda_item_standard_color = 0x7f0b011a;
        agenda_item_where_declined_text_color = 0x7f0b0121;
        agenda_item_where_text_color = 0x7f0b0120;
        agenda_list_separator_color = 0x7f0b0124;
        agenda_selected_background_color = 0x7f0b0125;
        agenda_selected_text_color = 0x7f0b0126;
        alert_event_other = 0x7f0b0131;
        alert_past_event = 0x7f0b0132;
        appwidget_item_allday_color = 0x7f0b0139;
        appwidget_item_declined_color = 0x7f0b0137;
        appwidget_item_standard_color = 0x7f0b0138;
        // black gets entry 0x0002 here. That places it between red (0x0000) at the start of the
        // numbering and White (0x0003), far from the capitalized Black at 0x008e.
        black = 0x7f0b0002;
        calendar_ampm_label = 0x7f0b00f5;
        calendar_date_banner_text_color = 0x7f0b00f8;
        calendar_event_text_color = 0x7f0b00ee;
        calendar_future_bg_color = 0x7f0b00f3;
        calendar_grid_area_selected = 0x7f0b00f9;
        calendar_grid_line_highlight_color = 0x7f0b00fc;
        calendar_grid_line_inner_horizontal_color = 0x7f0b00fa;
        calendar_grid_line_inner_vertical_color = 0x7f0b00fb;
        calendar_hidden = 0x7f0b0115;
        calendar_hour_background = 0x7f0b00f6;
        calendar_hour_label = 0x7f0b00f4;
        calendar_secondary_hidden = 0x7f0b0117;
        calendar_secondary_visible = 0x7f0b0116;
        calendar_visible = 0x7f0b0114;
        // event_center gets entry 0x0112, after the month_ block (0x00ff to 0x0111) in numbering,
        // although it is assigned before those lines.
        event_center = 0x7f0b0112;
        mini_month_today_outline_color = 0x7f0b00fe;
        month_bgcolor = 0x7f0b0110;
        month_day_names_color = 0x7f0b0103;
        month_day_number = 0x7f0b00ff;
        month_day_number_other = 0x7f0b0101;
        month_dna_conflict_time_color = 0x7f0b0111;
        month_event_color = 0x7f0b0105;
        month_event_extra_color = 0x7f0b0106;
        month_event_extra_other_color = 0x7f0b0108;
        month_event_other_color = 0x7f0b0107;
        month_grid_lines = 0x7f0b010b;
        month_mini_day_number = 0x7f0b0100;
        month_other_bgcolor = 0x7f0b010d;
        month_other_month_day_number = 0x7f0b010c;
        month_saturday = 0x7f0b0109;
        month_selected_week_bgcolor = 0x7f0b010e;
        month_sunday = 0x7f0b010a;
        month_today_bgcolor = 0x7f0b010f;
        month_today_number = 0x7f0b0104;
        month_week_num_color = 0x7f0b0102;
        new_event_hint_text_color = 0x7f0b0127;
        pressed = 0x7f0b00e8;
        today_highlight_color = 0x7f0b00ea;
        week_saturday = 0x7f0b00f1;
        // Last assignment in the block. Once it runs, every blank field has its final value, and
        // the fields assigned here read from this class at run time rather than from copies in
        // callers.
        week_sunday = 0x7f0b00f2;
    }
}
