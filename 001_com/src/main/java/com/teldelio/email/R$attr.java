/*
 * Two int ID constants, each copied by javac into any class that reads it.
 */
package com.teldelio.email;

public final class R$attr
{
    public static final int maxHeightEmail = 2130771969;
    public static final int maxWidthEmail = 2130771968;
}
