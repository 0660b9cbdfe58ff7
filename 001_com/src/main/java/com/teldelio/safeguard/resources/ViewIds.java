/*
 * Re-exports the library's view ids from R.id as int constants, each named after its id, for
 * lookups such as findViewById. A lookup returns null when the inflated layout lacks that id, so a
 * constant is useful only with a layout that declares it. Each field name must match its R.id
 * entry exactly as spelled, so renaming the id in XML alone stops this class from compiling.
 */
package com.teldelio.safeguard.resources;

public final class ViewIds
{
	public static final int cac_ready_button               = com.teldelio.safeguard.R.id.cac_ready_button;
	public static final int centrifylockscreentext         = com.teldelio.safeguard.R.id.centrifylockscreentext;
	public static final int confirmPassCodeEdit            = com.teldelio.safeguard.R.id.confirmPassCodeEdit;
	public static final int forget_password_button         = com.teldelio.safeguard.R.id.forget_password_button;
	public static final int lock_screen_layout             = com.teldelio.safeguard.R.id.lock_screen_layout;
	public static final int passCodeEdit                   = com.teldelio.safeguard.R.id.passCodeEdit;
	public static final int passEditText                   = com.teldelio.safeguard.R.id.passEditText;
	public static final int passwordLayout                 = com.teldelio.safeguard.R.id.passwordLayout;
	/**
	 * Ids of the provision* views. Each is looked up only in a layout that declares it.
	 */
	public static final int provisionButton                = com.teldelio.safeguard.R.id.provisionButton;
	public static final int provisionHost                  = com.teldelio.safeguard.R.id.provisionHost;
	public static final int provisionPort                  = com.teldelio.safeguard.R.id.provisionPort;
	public static final int provisionProgressBar           = com.teldelio.safeguard.R.id.provisionProgressBar;
	public static final int provisionToken                 = com.teldelio.safeguard.R.id.provisionToken;
	public static final int set_pass_code_button           = com.teldelio.safeguard.R.id.set_pass_code_button;
	/**
	 * The sgtest_* ids here and the sgtest_btn_* ids below are separate R.id entries, and each
	 * needs its own declaration in a layout.
	 */
	public static final int sgtest_textedit                = com.teldelio.safeguard.R.id.sgtest_textedit;
	public static final int sgtest_textview                = com.teldelio.safeguard.R.id.sgtest_textview;
	public static final int tempfield                      = com.teldelio.safeguard.R.id.tempfield;
	public static final int testWipeButton                 = com.teldelio.safeguard.R.id.testWipeButton;
	/**
	 * Generic ids such as textView1 through textView4 are shared names. Whichever inflated layout
	 * declares the id is the one a lookup searches.
	 */
	public static final int textView2                      = com.teldelio.safeguard.R.id.textView2;
	public static final int tokenEdit                      = com.teldelio.safeguard.R.id.tokenEdit;
	public static final int token_button                   = com.teldelio.safeguard.R.id.token_button;
	public static final int unlockCAC                      = com.teldelio.safeguard.R.id.unlockCAC;
    public static final int unlock_button                  = com.teldelio.safeguard.R.id.unlock_button;

    public static final int sgtest_btn_reload              = com.teldelio.safeguard.R.id.sgtest_btn_reload;
    public static final int sgtest_btn_append              = com.teldelio.safeguard.R.id.sgtest_btn_append;
    public static final int sgtest_btn_delete              = com.teldelio.safeguard.R.id.sgtest_btn_delete;

    public static final int wipe_button                    = com.teldelio.safeguard.R.id.wipe_button;

    public static final int bannerimage                    = com.teldelio.safeguard.R.id.bannerimage;
    public static final int backgroundimgview	           = com.teldelio.safeguard.R.id.backgroundimgview;

    public static final int textView1 = com.teldelio.safeguard.R.id.textView1;
    public static final int textView3 = com.teldelio.safeguard.R.id.textView3;
    public static final int textView4 = com.teldelio.safeguard.R.id.textView4;
    /**
     * Ids of the otp* views.
     */
    public static final int otpEditText = com.teldelio.safeguard.R.id.otpEditText;
    public static final int otpButton = com.teldelio.safeguard.R.id.otpButton;

    /**
     * Ids of the image and background views. An id declared in more than one layout resolves to
     * the same int, so the result of a lookup depends on which layout is inflated.
     */
    public static final int backgroundView			= com.teldelio.safeguard.R.id.backgroundView;
    public static final int myImageView				= com.teldelio.safeguard.R.id.myImageView;
    public static final int imageView1				= com.teldelio.safeguard.R.id.imageView1;
}
