package com.teldelio.email.activity;

import android.content.Context;
import android.view.View;

import com.teldelio.email.R;

/**
 * Helpers for the email screens.
 */
public final class UiUtilities {
    private UiUtilities() { }

    /** Whether screens show two panes (large screens). */
    public static boolean useTwoPane(Context context) {
        return context.getResources().getBoolean(R.bool.use_two_pane);
    }

    /** The view with the id inside parent; it must be there. */
    public static View getView(View parent, int viewId) {
        View view = parent.findViewById(viewId);
        if (view == null) {
            throw new IllegalArgumentException("View not found: " + viewId);
        }
        return view;
    }
}
