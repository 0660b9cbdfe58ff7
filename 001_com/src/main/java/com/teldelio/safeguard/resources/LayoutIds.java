/*
 * Re-exports the library's layout resource ids from R.layout as named int constants. Each value is
 * an id to pass to setContentView or an inflater, not the layout itself. Each field name must
 * match its layout resource exactly as spelled, so renaming one side alone stops the build.
 */
package com.teldelio.safeguard.resources;

public final class LayoutIds
{
	public static final int change_password_activity  = com.teldelio.safeguard.R.layout.change_password_activity;
	public static final int newpassword               = com.teldelio.safeguard.R.layout.newpassword;
	public static final int lock_screen_activity      = com.teldelio.safeguard.R.layout.lock_screen_activity;
	public static final int lock_screen_telravio      = com.teldelio.safeguard.R.layout.lock_screen_telravio;
	public static final int provision_activity        = com.teldelio.safeguard.R.layout.provision_activity;
	public static final int sgtestactivity            = com.teldelio.safeguard.R.layout.sgtestactivity;
	public static final int unlock_token_screen_activity            = com.teldelio.safeguard.R.layout.unlock_token_screen_activity;

    public static final int wipe_screen               = com.teldelio.safeguard.R.layout.wipe_screen;

    public static final int otp_screen_activity         = com.teldelio.safeguard.R.layout.otp_screen_activity;
}
