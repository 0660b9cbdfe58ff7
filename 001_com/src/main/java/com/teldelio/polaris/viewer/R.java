package com.teldelio.polaris.viewer;

public final class R {

    public static final class array {
        public static final int polaris_editable_extensions = 2131492864;
        public static final int polaris_editable_extensions_descriptions = 2131492865;
    }

    public static final class color {
        public static final int AliceBlue = 2131427375;
        public static final int AntiqueWhite = 2131427365;
        public static final int Aqua = 2131427455;
        public static final int Aquamarine = 2131427428;
        public static final int Azure = 2131427373;
        public static final int Beige = 2131427370;
        public static final int Bisque = 2131427344;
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
        public static final int background = 2131427329;
        public static final int black = 2131427330;
        public static final int red = 2131427328;
    }

    public static final class drawable {
        public static final int background = 2130837526;
        public static final int ic_launcher = 2130837818;
        public static final int semi_black = 2130838078;
        public static final int title = 2130838069;
    }

    public static final class id {
        public static final int baseView = 2131624590;
        public static final int confirmPassCodeEdit = 2131624250;
        public static final int imageView1 = 2131624125;
        public static final int page_number_view = 2131624811;
        public static final int passCodeEdit = 2131624248;
        public static final int save_menuitem = 2131625005;
        public static final int search_keyword_edit = 2131624810;
        public static final int search_menuitem = 2131625006;
        public static final int search_next = 2131624809;
        public static final int search_prev = 2131624808;
        public static final int set_pass_code_button = 2131624251;
        public static final int textView1 = 2131624249;
        public static final int textView2 = 2131624247;
        public static final int zoom_fit_height = 2131625007;
        public static final int zoom_fit_width = 2131625008;
    }

    public static final class layout {
        public static final int layout_viewer = 2130968819;
        public static final int newpassword = 2130968852;
        public static final int test_controls = 2130968914;
    }

    public static final class menu {
        public static final int polaris_preview_options = 2131886109;
    }

    public static final class string {
        public static final int app_name = 2131296278;
        public static final int app_name_safeguardandroidutils = 2131296277;
        public static final int app_name_safeguardsecuritylib = 2131296264;
        public static final int cac_ready_button = 2131296269;
        public static final int confirm_pass_code = 2131296267;
        public static final int context_menu_edit = 2131296296;
        public static final int context_menu_save = 2131296295;
        public static final int context_menu_search = 2131296297;
        public static final int disabled_for_domino_server = 2131296271;
        public static final int enter_pass_code = 2131296266;
        public static final int fastcac_not_available = 2131296270;
        public static final int hello = 2131296263;
        public static final int new_password_screen_title = 2131296265;
        public static final int search_enter_keyword = 2131296300;
        public static final int search_next = 2131296298;
        public static final int search_prev = 2131296299;
        public static final int set_pass_code_button = 2131296268;
        public static final int sz_event_name = 2131296272;
        public static final int unlock_token_caption = 2131296273;
        public static final int unlock_token_hint = 2131296274;
        public static final int wrong_passcode_lock = 2131296276;
        public static final int wrong_passcode_wipe = 2131296275;
        public static final int zoom_fit_height = 2131296301;
        public static final int zoom_fit_width = 2131296302;
        public static final int enter_password = 2131296309;
        public static final int error_opening_file = 2131296292;
        public static final int error_saving_file = 2131296293;
        public static final int loading_progress = 2131296304;
        public static final int page_number = 2131296303;
        public static final int password_cancel_button = 2131296311;
        public static final int password_ok_button = 2131296310;
        public static final int search_failed = 2131296306;
        public static final int search_no_more = 2131296305;
        public static final int search_not_found = 2131296307;
        public static final int success_saving_file = 2131296294;
        public static final int wrong_password = 2131296308;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131361792;
        public static final int AppTheme = 2131361793;
    }

    public static final class xml {
        public static final int subapplication = 2131099684;
    }
}
