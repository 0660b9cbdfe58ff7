/*
 * Maps string resource names to the int IDs that code passes to the Android resource system to
 * fetch text. Each field is a static final int with a constant initializer, so Java copies the
 * number into every class that reads it. Changing an ID here without recompiling those classes
 * leaves them using the old number.
 */
package com.teldelio.safeguard.securecamera;

public final class R$string {
    /**
     * app_name and the app_name_ variants are separate resources with distinct IDs, so each one
     * resolves to its own text.
     */
    public static final int app_name = 0x7f090016;
    public static final int app_name_dexconnector = 0x7f090000;
    public static final int app_name_safeguardandroidutils = 0x7f090015;
    public static final int app_name_safeguardsecuritylib = 0x7f090008;
    public static final int btn_clickPhoto = 0x7f09001b;
    public static final int btn_focusMinus = 0x7f09001d;
    public static final int btn_focusPlus = 0x7f09001c;
    public static final int cac_ready_button = 0x7f09000d;
    public static final int confirm_pass_code = 0x7f09000b;
    /**
     * The five dex entries use the consecutive IDs 0x7f090001 to 0x7f090005. SharePlace comes
     * before Camera by ID, though not by position in the list.
     */
    public static final int dexAppName = 0x7f090001;
    public static final int dexClassName = 0x7f090002;
    public static final int dexSecondaryJarBrowser = 0x7f090003;
    public static final int dexSecondaryJarCamera = 0x7f090005;
    public static final int dexSecondaryJarSharePlace = 0x7f090004;
    public static final int disabled_for_domino_server = 0x7f09000f;
    public static final int enter_pass_code = 0x7f09000a;
    public static final int fastcac_not_available = 0x7f09000e;
    public static final int fragment_retrieval_tag = 0x7f090006;
    /**
     * hello and hello_world are unrelated entries with different IDs.
     */
    public static final int hello = 0x7f090007;
    public static final int hello_world = 0x7f090017;
    public static final int menu_settings = 0x7f090018;
    public static final int new_password_screen_title = 0x7f090009;
    public static final int set_pass_code_button = 0x7f09000c;
    public static final int sz_event_name = 0x7f090010;
    /**
     * The four szcamera_ flash strings occupy 0x7f090020 to 0x7f090023: options, then auto, on,
     * off.
     */
    public static final int szcamera_flash_auto_str = 0x7f090021;
    public static final int szcamera_flash_off_str = 0x7f090023;
    public static final int szcamera_flash_on_str = 0x7f090022;
    public static final int szcamera_flash_options_str = 0x7f090020;
    public static final int szcamera_image_quality_str = 0x7f09001e;
    public static final int szcamera_shutter_sound_str = 0x7f09001f;
    public static final int title_activity_secure_camera = 0x7f090019;
    public static final int title_activity_secure_viewer = 0x7f09001a;
    public static final int unlock_token_caption = 0x7f090011;
    public static final int unlock_token_hint = 0x7f090012;
    public static final int wrong_passcode_lock = 0x7f090014;
    public static final int wrong_passcode_wipe = 0x7f090013;
}
