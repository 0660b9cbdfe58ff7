/*
 * Fixed int ids for the pass code screen's views; as static final constants they are inlined into
 * any code that reads them.
 */
package com.teldelio.resources;

/**
 * View ids of the pass code screen.
 */
public final class PassCodeViewIds {
 public static final int textView1 = 2131624249;
 public static final int textView2 = 2131624247;
 public static final int confirmPassCodeEdit = 2131624250;
 public static final int passCodeEdit = 2131624248;
 public static final int set_pass_code_button = 2131624251;
 public static final int imageView1 = 2131624125;
}
