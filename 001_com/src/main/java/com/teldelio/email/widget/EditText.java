package com.teldelio.email.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The text field of the email screens.
 */
public class EditText extends android.widget.EditText {
    public EditText(Context context) {
        super(context);
    }

    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
