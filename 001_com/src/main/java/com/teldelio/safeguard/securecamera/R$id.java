package com.teldelio.safeguard.securecamera;

/**
 * View IDs, type 0x0e. Entries are sparse, from 0x0000 to 0x03b5.
 */
public final class R$id {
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
