/*
 * Maps color names to int IDs through static final fields, with no methods and no state beyond
 * these numbers. Most fields get a literal in their declaration, so they are compile-time
 * constants. Thirteen are declared blank and set in the static initializer at the end of the
 * class. That split changes how callers see them. A read of a constant field is copied into the
 * calling class. A read of a blank field loads the value at run time and first runs this class's
 * static initializer.
 */
package com.teldelio.email;

public final class R$color
{
    /**
     * The 140 named colors declared from here through YellowGreen take every value from 2131427331
     * to 2131427470 exactly once, though the lines are in name order rather than value order. For
     * example, White is 2131427331, Ivory is 2131427332 and Black is 2131427470. A new entry given
     * a number already inside that span would share its ID with an existing name.
     */
    public static final int AliceBlue = 2131427375;
    public static final int AntiqueWhite = 2131427365;
    public static final int Aqua = 2131427455;
    public static final int Aquamarine = 2131427428;
    public static final int Azure = 2131427373;
    public static final int Beige = 2131427370;
    public static final int Bisque = 2131427344;
    /**
     * Java names are case-sensitive, so Black (2131427470) and the lowercase black further down
     * (2131427330) are separate fields with different IDs; the same holds for White and white, and
     * for Red and red.
     */
    public static final int Black = 2131427470;
    public static final int BlanchedAlmond = 2131427342;
    public static final int Blue = 2131427466;
    public static final int BlueViolet = 2131427421;
    public static final int Brown = 2131427409;
    public static final int BurlyWood = 2131427383;
    public static final int CadetBlue = 2131427439;
    public static final int Chartreuse = 2131427429;
    public static final int Chocolate = 2131427393;
    public static final int Coral = 2131427354;
    public static final int CornflowerBlue = 2131427438;
    public static final int Cornsilk = 2131427338;
    public static final int Crimson = 2131427386;
    public static final int Cyan = 2131427456;
    public static final int DarkBlue = 2131427468;
    public static final int DarkCyan = 2131427462;
    public static final int DarkGoldenrod = 2131427401;
    public static final int DarkGray = 2131427408;
    public static final int DarkGreen = 2131427465;
    public static final int DarkKhaki = 2131427398;
    public static final int DarkMagenta = 2131427419;
    public static final int DarkOliveGreen = 2131427440;
    public static final int DarkOrange = 2131427353;
    public static final int DarkOrchid = 2131427412;
    public static final int DarkRed = 2131427420;
    public static final int DarkSalmon = 2131427380;
    public static final int DarkSeaGreen = 2131427417;
    public static final int DarkSlateBlue = 2131427443;
    public static final int DarkSlateGray = 2131427449;
    public static final int DarkTurquoise = 2131427460;
    public static final int DarkViolet = 2131427414;
    public static final int DeepPink = 2131427358;
    public static final int DeepSkyBlue = 2131427461;
    public static final int DimGray = 2131427436;
    public static final int DodgerBlue = 2131427453;
    public static final int FireBrick = 2131427402;
    public static final int FloralWhite = 2131427336;
    public static final int ForestGreen = 2131427451;
    public static final int Fuchsia = 2131427359;
    public static final int Gainsboro = 2131427385;
    public static final int GhostWhite = 2131427367;
    public static final int Gold = 2131427348;
    public static final int Goldenrod = 2131427388;
    public static final int Gray = 2131427424;
    public static final int Green = 2131427464;
    public static final int GreenYellow = 2131427406;
    public static final int Honeydew = 2131427374;
    public static final int HotPink = 2131427355;
    public static final int IndianRed = 2131427395;
    public static final int Indigo = 2131427441;
    public static final int Ivory = 2131427332;
    public static final int Khaki = 2131427376;
    public static final int Lavender = 2131427381;
    public static final int LavenderBlush = 2131427340;
    public static final int LawnGreen = 2131427430;
    public static final int LemonChiffon = 2131427337;
    public static final int LightBlue = 2131427407;
    public static final int LightCoral = 2131427377;
    public static final int LightCyan = 2131427382;
    public static final int LightGoldenrodYellow = 2131427363;
    public static final int LightGreen = 2131427416;
    public static final int LightGrey = 2131427391;
    public static final int LightPink = 2131427350;
    public static final int LightSalmon = 2131427352;
    public static final int LightSeaGreen = 2131427452;
    public static final int LightSkyBlue = 2131427422;
    public static final int LightSlateGray = 2131427432;
    public static final int LightSteelBlue = 2131427404;
    public static final int LightYellow = 2131427333;
    public static final int Lime = 2131427458;
    public static final int LimeGreen = 2131427448;
    public static final int Linen = 2131427364;
    public static final int Magenta = 2131427360;
    public static final int Maroon = 2131427427;
    public static final int MediumAquamarine = 2131427437;
    public static final int MediumBlue = 2131427467;
    public static final int MediumOrchid = 2131427400;
    public static final int MediumPurple = 2131427415;
    public static final int MediumSeaGreen = 2131427447;
    public static final int MediumSlateBlue = 2131427431;
    public static final int MediumSpringGreen = 2131427459;
    public static final int MediumTurquoise = 2131427442;
    public static final int MediumVioletRed = 2131427396;
    public static final int MidnightBlue = 2131427454;
    public static final int MintCream = 2131427368;
    public static final int MistyRose = 2131427343;
    public static final int Moccasin = 2131427345;
    public static final int NavajoWhite = 2131427346;
    public static final int Navy = 2131427469;
    public static final int OldLace = 2131427362;
    public static final int Olive = 2131427425;
    public static final int OliveDrab = 2131427434;
    public static final int Orange = 2131427351;
    public static final int OrangeRed = 2131427357;
    public static final int Orchid = 2131427389;
    public static final int PaleGoldenrod = 2131427378;
    public static final int PaleGreen = 2131427413;
    public static final int PaleTurquoise = 2131427405;
    public static final int PaleVioletRed = 2131427387;
    public static final int PapayaWhip = 2131427341;
    public static final int PeachPuff = 2131427347;
    public static final int Peru = 2131427394;
    public static final int Pink = 2131427349;
    public static final int Plum = 2131427384;
    public static final int PowderBlue = 2131427403;
    public static final int Purple = 2131427426;
    public static final int Red = 2131427361;
    public static final int RosyBrown = 2131427399;
    public static final int RoyalBlue = 2131427445;
    public static final int SaddleBrown = 2131427418;
    public static final int Salmon = 2131427366;
    public static final int SandyBrown = 2131427372;
    public static final int SeaGreen = 2131427450;
    public static final int Seashell = 2131427339;
    public static final int Sienna = 2131427410;
    public static final int Silver = 2131427397;
    public static final int SkyBlue = 2131427423;
    public static final int SlateBlue = 2131427435;
    public static final int SlateGray = 2131427433;
    public static final int Snow = 2131427335;
    public static final int SpringGreen = 2131427457;
    public static final int SteelBlue = 2131427444;
    public static final int Tan = 2131427392;
    public static final int Teal = 2131427463;
    public static final int Thistle = 2131427390;
    public static final int Tomato = 2131427356;
    public static final int Turquoise = 2131427446;
    public static final int Violet = 2131427379;
    public static final int Wheat = 2131427371;
    public static final int White = 2131427331;
    public static final int WhiteSmoke = 2131427369;
    public static final int Yellow = 2131427334;
    public static final int YellowGreen = 2131427411;
    /**
     * From here on the fields stay in name order, but their values are scattered, from 2131427328
     * for red up to 2131427651 for text_color_primary_invertible, so neighboring lines need not
     * hold neighboring numbers.
     */
    public static final int account_folder_list_item_separator = 2131427478;
    public static final int account_setup_divider_color = 2131427475;
    public static final int account_setup_headline_color = 2131427472;
    public static final int account_setup_info_text_color = 2131427473;
    public static final int account_setup_label_text_color = 2131427474;
    public static final int background = 2131427329;
    public static final int black = 2131427330;
    public static final int button_text_color = 2131427484;
    public static final int button_text_disabled_color = 2131427485;
    public static final int buttontext = 2131427646;
    /**
     * The nine combined_view_account_color fields run in suffix order from 2131427489 for _1 to
     * 2131427497 for _9, one apart. Each is still its own constant, so changing one value does not
     * shift the others. Nothing here turns an index into one of these fields, so a caller has to
     * name each field it uses.
     */
    public static final int combined_view_account_color_1 = 2131427489;
    public static final int combined_view_account_color_2 = 2131427490;
    public static final int combined_view_account_color_3 = 2131427491;
    public static final int combined_view_account_color_4 = 2131427492;
    public static final int combined_view_account_color_5 = 2131427493;
    public static final int combined_view_account_color_6 = 2131427494;
    public static final int combined_view_account_color_7 = 2131427495;
    public static final int combined_view_account_color_8 = 2131427496;
    public static final int combined_view_account_color_9 = 2131427497;
    public static final int compose_label_text = 2131427509;
    public static final int connection_error_banner = 2131427479;
    /**
     * This field is declared without an initializer, so it is a blank final and not a compile-time
     * constant. Its value comes from the static block below. Unlike the literal-initialized
     * fields, it cannot serve as a switch case label or an annotation element value.
     */
    public static final int date_text_color_read;
    public static final int date_text_color_unread;
    public static final int default_text_color;
    public static final int divider_color = 2131427488;
    public static final int error_bar_background = 2131427508;
    public static final int label_list_heading_text_color = 2131427519;
    /**
     * Both mailbox_drop_*_bg_color fields are blank finals too, set to 2131427499 and 2131427500.
     * Those numbers sit directly after mailbox_drop_unavailable_fg_color at 2131427498, which is
     * initialized inline and so is a compile-time constant while these two are not.
     */
    public static final int mailbox_drop_available_bg_color;
    public static final int mailbox_drop_destructive_bg_color;
    public static final int mailbox_drop_unavailable_fg_color = 2131427498;
    public static final int message_activated_color = 2131427507;
    public static final int message_list_item_background_read = 2131427477;
    public static final int message_list_item_background_unread = 2131427476;
    public static final int message_view_fogged_glass_color = 2131427520;
    public static final int message_view_header_color = 2131427506;
    public static final int message_view_info_back_color = 2131427505;
    public static final int red = 2131427328;
    /**
     * The senders, snippet and subject read/unread fields here are blank finals, as are the two
     * date fields above, and all are set in the static block. In each pair the unread value is the
     * lower one: subject 2131427511 vs 2131427514, snippet 2131427512 vs 2131427515, senders
     * 2131427513 vs 2131427516, date 2131427517 vs 2131427518.
     */
    public static final int senders_text_color_read;
    public static final int senders_text_color_unread;
    public static final int snippet_text_color_read;
    public static final int snippet_text_color_unread;
    public static final int subject_text_color_read;
    public static final int subject_text_color_unread;
    public static final int text_color_primary_invertible = 2131427651;
    public static final int text_disabled_color = 2131427483;
    public static final int text_primary_color = 2131427480;
    public static final int text_primary_color_inverse = 2131427486;
    public static final int text_secondary_color = 2131427481;
    public static final int text_secondary_color_inverse = 2131427487;
    public static final int text_ternary_color = 2131427482;
    public static final int white = 2131427471;
    /**
     * widget_default_text_color and widget_light_text_color are blank finals set in the static
     * block. widget_title_color and widget_unread_color below are inline constants, so only those
     * two are copied into callers at compile time.
     */
    public static final int widget_default_text_color;
    public static final int widget_light_text_color;
    public static final int widget_title_color = 2131427503;
    public static final int widget_unread_color = 2131427504;
    
    static {
	// Java requires each blank static final to be assigned exactly once before this initializer
	// finishes. The thirteen assignments here match the thirteen blank fields above one to one, so
	// dropping or repeating a line is a compile error. The order of the lines does not matter,
	// because each assigns an independent literal. These values are read at run time, so changing
	// one here reaches callers without recompiling them, unlike the inlined fields.
	default_text_color = 2131427510;
			widget_light_text_color = 2131427502;
			widget_default_text_color = 2131427501;
			mailbox_drop_destructive_bg_color = 2131427500;
			mailbox_drop_available_bg_color = 2131427499;
			subject_text_color_unread = 2131427511;
			snippet_text_color_unread = 2131427512;
			senders_text_color_unread = 2131427513;
			senders_text_color_read = 2131427516;
			snippet_text_color_read = 2131427515;
			subject_text_color_read = 2131427514;
			date_text_color_unread = 2131427517;
			date_text_color_read = 2131427518;
    }
}
