package com.teldelio.safeguard.content;

import android.app.Activity;
import android.os.Handler;
import android.os.ServiceManager;

/**
 * What the container's activities return for the vendor's extended clipboard service
 * ("clipboardEx"): the same container clipboard as SafeguardClipboardManager.
 */
public class SafeguardClipboardExManager extends SafeguardClipboardManager {

	public SafeguardClipboardExManager(Activity activity, Handler handler) throws ServiceManager.ServiceNotFoundException {
		super(activity, handler);
	}
}
