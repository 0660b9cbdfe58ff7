/*
 * Ids of two attribute resources, 0x7F010000 and 0x7F010001, under type byte 0x01.
 */
package com.teldelio.exchange;

public final class R$attr {
    public static final int maxWidthEmail = 2130771968;
    public static final int maxHeightEmail = 2130771969;
}
