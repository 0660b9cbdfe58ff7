package com.teldelio.safeguard.securecamera;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
/**
 * Drawable IDs, type 0x02. Entries are sparse, and fields are sorted by name, not by ID: title
 * (0x0235) comes after semi_black (0x023e).
 */
public static final class drawable {
    public static final int background = 0x7f020016;
    public static final int black = 0x7f02002c;
    public static final int camera_button_down = 0x7f02006f;
    public static final int camera_button_up = 0x7f020070;
    public static final int ic_action_search = 0x7f0200dd;
    public static final int ic_launcher = 0x7f02013a;
    public static final int menu_icon = 0x7f0201f6;
    public static final int menu_icon_pressed = 0x7f0201f7;
    public static final int preview_icon = 0x7f020205;
    public static final int preview_icon_pressed = 0x7f020206;
    public static final int semi_black = 0x7f02023e;
    public static final int title = 0x7f020235;
}
/**
 * View IDs, type 0x0e. Entries are sparse, from 0x0000 to 0x03b5.
 */
public static final class id {
    /**
     * The name btn_clickPhoto also appears in R$string with a different value. The two are
     * separate resources, and each must be used with its own kind of lookup.
     */
    public static final int btn_clickPhoto = 0x7f0e008e;
    public static final int btn_clickPhoto_pressed = 0x7f0e008f;
    public static final int btn_menu = 0x7f0e0091;
    public static final int btn_viewPics = 0x7f0e0090;
    public static final int confirmPassCodeEdit = 0x7f0e013a;
    public static final int empty_box = 0x7f0e023b;
    public static final int imageView1 = 0x7f0e00bd;
    public static final int image_quality_group = 0x7f0e0000;
    public static final int passCodeEdit = 0x7f0e0138;
    public static final int secureCameraViewerRoot = 0x7f0e0092;
    public static final int set_pass_code_button = 0x7f0e013b;
    public static final int surf_cameraView = 0x7f0e008c;
    public static final int szcamera_flash_auto = 0x7f0e03b3;
    public static final int szcamera_flash_group = 0x7f0e03b2;
    public static final int szcamera_flash_off = 0x7f0e03b5;
    public static final int szcamera_flash_on = 0x7f0e03b4;
    public static final int szcamera_flash_options = 0x7f0e03b1;
    public static final int szcamera_image_quality = 0x7f0e03b0;
    public static final int szgallery_scroll = 0x7f0e0093;
    public static final int szv_imageviewer = 0x7f0e0095;
    public static final int szviewer_gallerylayout = 0x7f0e0094;
    public static final int textView1 = 0x7f0e0139;
    public static final int textView2 = 0x7f0e0137;
    public static final int tv_fileName = 0x7f0e0096;
    public static final int tv_ypr = 0x7f0e008d;
}
/**
 * Layout IDs, type 0x04. Entries are sparse.
 */
public static final class layout {
    public static final int activity_secure_camera = 0x7f040022;
    public static final int activity_secure_viewer = 0x7f040023;
    public static final int empty_activity_frame = 0x7f0400bb;
    public static final int empty_listactivity_frame = 0x7f0400bc;
    public static final int empty_preferenceactivity_frame = 0x7f0400bd;
    public static final int newpassword = 0x7f040114;
}
/**
 * Menu ID, type 0x12. It shares its name with a layout in R$layout but has a different value.
 */
public static final class menu {
    public static final int activity_secure_camera = 0x7f120002;
}
}
