package com.teldelio.safeguard.content;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.os.Handler;
import android.os.ServiceManager;

import java.util.ArrayList;

/**
 * The clipboard of the container's activities: clips copied in the container stay in the
 * container's process and never reach the system clipboard, and the container pastes only its
 * own clips.
 */
public class SafeguardClipboardManager extends ClipboardManager {

	private static ClipData primaryClip;
	private static final ArrayList<OnPrimaryClipChangedListener> listeners = new ArrayList<OnPrimaryClipChangedListener>();

	public SafeguardClipboardManager(Activity activity, Handler handler) throws ServiceManager.ServiceNotFoundException {
		super(activity, handler);
	}

	@Override
	public void setPrimaryClip(ClipData clip) {
		ArrayList<OnPrimaryClipChangedListener> toNotify;
		synchronized (listeners) {
			primaryClip = clip;
			toNotify = new ArrayList<OnPrimaryClipChangedListener>(listeners);
		}
		for (OnPrimaryClipChangedListener listener : toNotify) {
			listener.onPrimaryClipChanged();
		}
	}

	@Override
	public void clearPrimaryClip() {
		setPrimaryClip(null);
	}

	@Override
	public ClipData getPrimaryClip() {
		synchronized (listeners) {
			return primaryClip;
		}
	}

	@Override
	public ClipDescription getPrimaryClipDescription() {
		ClipData clip = getPrimaryClip();
		return clip == null ? null : clip.getDescription();
	}

	@Override
	public boolean hasPrimaryClip() {
		return getPrimaryClip() != null;
	}

	@Override
	public void addPrimaryClipChangedListener(OnPrimaryClipChangedListener what) {
		synchronized (listeners) {
			listeners.add(what);
		}
	}

	@Override
	public void removePrimaryClipChangedListener(OnPrimaryClipChangedListener what) {
		synchronized (listeners) {
			listeners.remove(what);
		}
	}
}
