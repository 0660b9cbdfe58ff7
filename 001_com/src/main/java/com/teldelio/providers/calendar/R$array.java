/*
 * Defines integer identifiers for array resources as compile-time constants, so any class compiled
 * against them embeds the literal number and sees a changed value here only after it is itself
 * recompiled. Every value shares the upper half 0x7f0c, and the low halves are all distinct. They
 * lie between 0x0000 and 0x009c, with no constant in 0x0002 to 0x0008 or in 0x001e to 0x0086.
 */
package com.teldelio.providers.calendar;

public final class R$array {
    public static final int polaris_editable_extensions = 0x7f0c0000;
    public static final int polaris_editable_extensions_descriptions = 0x7f0c0001;
    /**
     * Numeric order interleaves these four: entries 0x0009, values 0x000a, entries_push 0x000b,
     * values_push 0x000c. Declaration order is therefore not value order, and a constant's
     * position in the source says nothing about its number.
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
    public static final int general_preference_auto_advance_entries = 0x7f0c0013;
    public static final int general_preference_auto_advance_values = 0x7f0c0014;
    public static final int general_preference_text_zoom_entries = 0x7f0c0015;
    public static final int general_preference_text_zoom_values = 0x7f0c0016;
    /**
     * These two take 0x001b and 0x001c, which is higher than the four constants declared right
     * after them (0x0017 to 0x001a).
     */
    public static final int general_preference_text_zoom_summary_array = 0x7f0c001b;
    public static final int general_preference_text_zoom_size = 0x7f0c001c;
    public static final int mailbox_display_names = 0x7f0c0017;
    public static final int mailbox_display_icons = 0x7f0c0018;
    public static final int combined_view_account_colors = 0x7f0c0019;
    public static final int subject_lengths = 0x7f0c001a;
    public static final int otherLabels = 0x7f0c001d;
    /**
     * The low halves here run downward from 0x0095 to 0x0091 and then jump back up to 0x0097,
     * 0x0098 and 0x0096. A constant's neighbour in the source is not its neighbour in value.
     */
    public static final int response_labels1 = 0x7f0c0095;
    public static final int ordinal_labels = 0x7f0c0094;
    public static final int visibility = 0x7f0c0093;
    public static final int availability_values = 0x7f0c0092;
    public static final int availability = 0x7f0c0091;
    public static final int delete_repeating_values = 0x7f0c0097;
    public static final int delete_repeating_labels_no_selected = 0x7f0c0098;
    public static final int delete_repeating_labels = 0x7f0c0096;
    public static final int buttons_list = 0x7f0c009a;
    public static final int change_response_labels = 0x7f0c0099;
    /**
     * From here through timezone_values the values run consecutively from 0x0087 to 0x0090 in
     * declaration order. Each labels constant is exactly one below its values partner: for
     * example, reminder_methods_labels 0x0087 and reminder_methods_values 0x0088, or
     * timezone_labels 0x008f and timezone_values 0x0090.
     */
    public static final int reminder_methods_labels = 0x7f0c0087;
    public static final int reminder_methods_values = 0x7f0c0088;
    public static final int reminder_minutes_labels = 0x7f0c0089;
    public static final int reminder_minutes_values = 0x7f0c008a;
    public static final int preferences_default_reminder_labels = 0x7f0c008b;
    public static final int preferences_default_reminder_values = 0x7f0c008c;
    public static final int preferences_week_start_day_labels = 0x7f0c008d;
    public static final int preferences_week_start_day_values = 0x7f0c008e;
    public static final int timezone_labels = 0x7f0c008f;
    public static final int timezone_values = 0x7f0c0090;
    public static final int prefEntries_alerts_vibrateWhen = 0x7f0c009b;
    public static final int prefValues_alerts_vibrateWhen = 0x7f0c009c;
}
