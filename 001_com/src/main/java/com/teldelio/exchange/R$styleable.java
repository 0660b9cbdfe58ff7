/*
 * Attribute array for SizeBoundingFrameLayout, with index constants locating maxWidthEmail and
 * maxHeightEmail within it.
 */
package com.teldelio.exchange;

public final class R$styleable
{
    public static final int[] SizeBoundingFrameLayout_attributes = { 2130771968, 2130771969 };
    public static final int SizeBoundingFrameLayout_attributes_maxHeightEmail = 1;
    public static final int SizeBoundingFrameLayout_attributes_maxWidthEmail = 0;
}
