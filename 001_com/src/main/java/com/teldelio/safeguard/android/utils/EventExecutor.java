package com.teldelio.safeguard.android.utils;

import android.content.Context;
import android.content.Intent;

public interface EventExecutor {

    /**
     * Run by LockEvent.execute with the context and intent it was built with.
     */
    void executeEvent(Context c, Intent i);
}
