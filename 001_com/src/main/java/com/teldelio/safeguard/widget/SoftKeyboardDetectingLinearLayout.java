/*
 * A LinearLayout that works out, on each measure pass, whether the soft keyboard is up by
 * comparing the height it is offered with the display height below the visible frame's top. It
 * tells a registered listener only when that state flips. The context must be an Activity, since
 * onMeasure casts it.
 */
package com.teldelio.safeguard.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SoftKeyboardDetectingLinearLayout extends LinearLayout {
    /**
     * Threshold on offered height divided by available height; a ratio below it counts as keyboard
     * shown.
     */
    private double minimumFullHeightRatio = 0.85;
    private boolean softKeyboardShown = false;
    private SoftKeyboardListener softKeyboardListener;

    public SoftKeyboardDetectingLinearLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public SoftKeyboardDetectingLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SoftKeyboardDetectingLinearLayout(Context context) {
        super(context);
    }

    public void setMinimumFullHeightRatio(double minimumFullHeightRatio) {
        this.minimumFullHeightRatio = minimumFullHeightRatio;
    }

    public double getMinimumFullHeightRatio() {
        return this.minimumFullHeightRatio;
    }

    public void setSoftKeyboardListener(SoftKeyboardListener softKeyboardListener) {
        this.softKeyboardListener = softKeyboardListener;
    }

    public boolean isSoftKeyboardShown() {
        return this.softKeyboardShown;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        Activity activity = (Activity) getContext();
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int visibleTop = rect.top;
        int displayHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
        // Example: display height 1920, visible top 60 and offered height 1000 give 1000 / 1860 ≈
        // 0.54, under 0.85, so shown; offered 1800 gives ≈ 0.97, so hidden.
        double ratio = (double)measuredHeight / (displayHeight - visibleTop);
        boolean beforeState = this.softKeyboardShown;
        this.softKeyboardShown = ratio < this.minimumFullHeightRatio;

        // The listener runs only on a change, so repeated measures in the same state call nothing;
        // with no listener the state still updates.
        if (beforeState != this.softKeyboardShown && softKeyboardListener != null) {
            if (this.softKeyboardShown)
                softKeyboardListener.onSoftKeyboardShown();
            else
                softKeyboardListener.onSoftKeyboardHidden();
        }

        // The keyboard check only reads the spec; the actual measuring is still left to
        // LinearLayout.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
