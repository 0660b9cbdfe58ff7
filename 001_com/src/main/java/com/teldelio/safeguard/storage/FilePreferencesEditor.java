/*
 * Buffers SharedPreferences edits in a pending map and applies them to a FilePreferences on
 * commit. commit locks the preferences and then the editor, empties the map if clear was
 * requested, and copies in pending puts and removals. It then rewrites the file through
 * writeFileLocked and, after releasing the locks, notifies the listeners it snapshotted. apply
 * runs the same synchronous commit and discards its result.
 */
package com.teldelio.safeguard.storage;

import android.content.SharedPreferences.Editor;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;

import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public final class FilePreferencesEditor implements Editor {
    final FilePreferences prefs;
    /**
     * A value equal to this editor marks a removal; a null value is stored as null, which the
     * getters read as missing.
     */
    private final Map<String, Object> pending;

    /**
     * Clearing happens before pending entries are applied, so a put survives a clear no matter
     * which was called first.
     */
    private boolean clearRequested;

    public FilePreferencesEditor(FilePreferences prefs) {
        this.prefs = prefs;
        this.pending = Maps.newHashMap();
        this.clearRequested = false;
    }

    @Override
    public Editor putString(String key, String value) {
        synchronized (this) {
            pending.put(key, value);
            return this;
        }
    }

    @Override
    public Editor putStringSet(String key, Set<String> values) {
        synchronized (this) {
            // Copied so that later changes to the caller's set do not reach the pending value.
            pending.put(key, values == null ? null : new HashSet<String>(values));
            return this;
        }
    }

    @Override
    public Editor putInt(String key, int value) {
        synchronized (this) {
            pending.put(key, value);
            return this;
        }
    }

    @Override
    public Editor putLong(String key, long value) {
        synchronized (this) {
            pending.put(key, value);
            return this;
        }
    }

    @Override
    public Editor putFloat(String key, float value) {
        synchronized (this) {
            pending.put(key, value);
            return this;
        }
    }

    @Override
    public Editor putBoolean(String key, boolean value) {
        synchronized (this) {
            pending.put(key, value);
            return this;
        }
    }

    @Override
    public Editor remove(String key) {
        synchronized (this) {
            // the editor itself marks a key to be removed
            pending.put(key, this);
            return this;
        }
    }

    @Override
    public Editor clear() {
        synchronized (this) {
            clearRequested = true;
            return this;
        }
    }

    @Override
    public boolean commit() {
        boolean written;
        boolean hasListeners;
        Set<OnSharedPreferenceChangeListener> listeners = null;
        List<String> changes = null;
        // Locks prefs before the editor; code that takes both must keep this order to avoid
        // deadlock.
        synchronized (prefs) {

            hasListeners = prefs.listeners.size() > 0;

            if (hasListeners) {

                changes = new ArrayList<String>();
                listeners = new HashSet<OnSharedPreferenceChangeListener>(prefs.listeners.keySet());
            }

            synchronized (this) {
                if (clearRequested) {
                    prefs.data.clear();
                    clearRequested = false;
                }

                for (Entry<String, Object> entry : pending.entrySet()) {
                    String k = entry.getKey();
                    Object v = entry.getValue();

                    if (v == this) {
                        prefs.data.remove(k);
                    } else {
                        prefs.data.put(k, v);
                    }

                    // Every pending key is reported, whether or not its value changed; keys
                    // dropped only by clear are not reported.
                    if (hasListeners)
                        changes.add(k);
                }
                pending.clear();
            }

            // Memory is already updated even if the write fails and written is false. The file is
            // rewritten even with nothing pending.
            written = prefs.writeFileLocked();

        }

        if (hasListeners) {
            // Keys go out in reverse HashMap iteration order, not call order, and each snapshotted
            // listener gets every key; callbacks run without locks and see the committed values.
            for (int ii = changes.size() - 1; ii >= 0; ii--) {
                String key = changes.get(ii);
                for (OnSharedPreferenceChangeListener listener : listeners) {
                    if (listener != null) {
                        listener.onSharedPreferenceChanged(prefs, key);
                    }
                }
            }
        }

        return written;
    }

	@Override
	public void apply() {
		commit();
	}
}
