/*
 * Declares a string key-value store whose reads fall back to a caller-supplied default.
 */
package com.teldelio.safeguard.password;

import android.content.Context;

public interface KeyValueStore {
    String get(Context context, String key, String defaultVal);
    void set(Context context, String key, String val);
}
