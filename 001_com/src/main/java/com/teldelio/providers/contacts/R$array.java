/*
 * Holds int identifiers for the application's array resources. Each value packs three parts as
 * 0xPPTTEEEE: package byte 0x7f, type byte 0x0c (the same for every constant here) and a 16-bit
 * entry index. A caller passes an identifier to a Resources method such as getStringArray to read
 * the array itself. The class has no state, methods or call order.
 */
package com.teldelio.providers.contacts;

/**
 * Every field is a static final int compile-time constant, so Java copies its value into each
 * class that reads it. A changed number takes effect in a reader only after that reader is
 * compiled again.
 */
public final class R$array {
    /**
     * Entry index 0x0009. The matching values array is one higher at 0x000a, and the push variants
     * follow at 0x000b and 0x000c. So each entries/values pair sits side by side in number, even
     * though the source lists them alphabetically.
     */
    public static final int account_settings_check_frequency_entries = 0x7f0c0009;
    public static final int account_settings_check_frequency_entries_push = 0x7f0c000b;
    public static final int account_settings_check_frequency_values = 0x7f0c000a;
    public static final int account_settings_check_frequency_values_push = 0x7f0c000c;
    public static final int account_settings_mail_window_entries = 0x7f0c000d;
    public static final int account_settings_mail_window_entries_with_default = 0x7f0c000f;
    public static final int account_settings_mail_window_values = 0x7f0c000e;
    public static final int account_settings_mail_window_values_with_default = 0x7f0c0010;
    public static final int account_settings_vibrate_when_entries = 0x7f0c0011;
    public static final int account_settings_vibrate_when_values = 0x7f0c0012;
    /**
     * This names an array resource and is a separate id from the color resources
     * R$color.combined_view_account_color_1 to _9.
     */
    public static final int combined_view_account_colors = 0x7f0c0019;
    public static final int general_preference_auto_advance_entries = 0x7f0c0013;
    public static final int general_preference_auto_advance_values = 0x7f0c0014;
    public static final int general_preference_text_zoom_entries = 0x7f0c0015;
    public static final int general_preference_text_zoom_size = 0x7f0c001c;
    public static final int general_preference_text_zoom_summary_array = 0x7f0c001b;
    public static final int general_preference_text_zoom_values = 0x7f0c0016;
    public static final int mailbox_display_icons = 0x7f0c0018;
    public static final int mailbox_display_names = 0x7f0c0017;
    public static final int otherLabels = 0x7f0c001d;
    public static final int polaris_editable_extensions = 0x7f0c0000;
    public static final int polaris_editable_extensions_descriptions = 0x7f0c0001;
    public static final int subject_lengths = 0x7f0c001a;
}
