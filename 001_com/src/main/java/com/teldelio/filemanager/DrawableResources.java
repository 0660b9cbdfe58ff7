/*
 * Public holder of int constants named after drawables, such as checked and unchecked button
 * states, file-type launcher icons and menu arrows. Each is a static final primitive set from a
 * literal, so it is a compile-time constant that the Java compiler copies into every class using
 * it; changing a value here therefore needs those classes rebuilt too. The class declares no
 * instance state and no methods of its own.
 */
package com.teldelio.filemanager;

public final class DrawableResources
{
    public static final int background = 2130837526;
    public static final int ic_action_folder = 2130837724;
    public static final int ic_action_switch_camera = 2130837726;
    public static final int ic_button_checked = 2130837756;
    public static final int ic_button_unchecked = 2130837757;
    public static final int ic_launcher = 2130837818;
    public static final int ic_launcher_android_package = 2130837819;
    public static final int ic_launcher_archive = 2130837820;
    public static final int ic_launcher_audio = 2130837821;
    public static final int ic_launcher_excel = 2130837823;
    public static final int ic_launcher_folder = 2130837824;
    public static final int ic_launcher_generic = 2130837825;
    public static final int ic_launcher_home = 2130837826;
    public static final int ic_launcher_home_small = 2130837827;
    public static final int ic_launcher_image = 2130837828;
    public static final int ic_launcher_pdf = 2130837829;
    public static final int ic_launcher_ppt = 2130837831;
    public static final int ic_launcher_sdcard = 2130837832;
    public static final int ic_launcher_sdcard_small = 2130837833;
    public static final int ic_launcher_text_csv = 2130837838;
    public static final int ic_launcher_txt = 2130837839;
    public static final int ic_launcher_video = 2130837840;
    public static final int ic_launcher_word = 2130837841;
    public static final int ic_menu_back_small = 2130837853;
    public static final int ic_menu_forward_small = 2130837864;
    public static final int ic_menu_multiselect = 2130837873;
    public static final int ic_menu_star = 2130837887;
    public static final int semi_black = 2130838078;
    /**
     * title is listed last by name although its value is lower than semi_black's; the entries
     * follow name order, not value order.
     */
    public static final int title = 2130838069;
}
