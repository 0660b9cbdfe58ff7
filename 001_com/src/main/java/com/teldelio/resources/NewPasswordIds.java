package com.teldelio.resources;

/**
 * Layout id of the new password screen.
 */
public final class NewPasswordIds {
 /**
  * Compile-time constant copied into callers, so a change requires recompiling them.
  */
 public static final int newpassword = 2130968852;
}
