/*
 * Binds names to int identifiers as compile-time constants, so no code runs when this class loads.
 * Any class reading a field gets the literal copied in when it is compiled, so a changed value
 * reaches only classes that are recompiled. All 45 values are distinct, so any of them can serve
 * as case labels in one switch. The values fall in runs of 2131492864 to 2131492865, 2131492873 to
 * 2131492893 and 2131492999 to 2131493020.
 */
package com.teldelio.calendar;

public final class R$array {
    public static final int reminder_methods_labels = 2131492999;
    public static final int reminder_methods_values = 2131493000;
    public static final int reminder_minutes_labels = 2131493001;

    public static final int reminder_minutes_values = 2131493002;
    
    public static final int preferences_default_reminder_labels = 2131493003;
    public static final int preferences_default_reminder_values = 2131493004;
    public static final int preferences_week_start_day_labels = 2131493005;
    public static final int preferences_week_start_day_values = 2131493006;
    public static final int timezone_labels = 2131493007;
    public static final int timezone_values = 2131493008;
    
    /**
     * Its value, 2131493018, lies above the fields declared after it, so declaration order does
     * not follow value order here; 2131493009 to 2131493017 go to the fields below.
     */
    public static final int buttons_list = 2131493018;
    
    public static final int availability = 2131493009;
    public static final int availability_values = 2131493010;
    public static final int visibility = 2131493011;
    public static final int response_labels1 = 2131493013;
    public static final int delete_repeating_labels = 2131493014;
    public static final int delete_repeating_values = 2131493015;
    /**
     * Takes 2131493012, the slot left between visibility at 2131493011 and response_labels1 at
     * 2131493013.
     */
    public static final int ordinal_labels = 2131493012;

    public static final int prefEntries_alerts_vibrateWhen = 2131493019;
    public static final int prefValues_alerts_vibrateWhen = 2131493020;

    /**
     * Fills 2131493016, between delete_repeating_values at 2131493015 and change_response_labels
     * at 2131493017.
     */
    public static final int delete_repeating_labels_no_selected = 2131493016;
    
    public static final int change_response_labels = 2131493017;        
    
    /**
     * These two hold the lowest values in the class; no field here uses 2131492866 to 2131492872.
     */
    public static final int polaris_editable_extensions = 2131492864;
    public static final int polaris_editable_extensions_descriptions = 2131492865;
    
    public static final int general_preference_text_zoom_values = 2131492886;
    public static final int general_preference_auto_advance_entries = 2131492883;
    public static final int general_preference_auto_advance_values = 2131492884;
    public static final int general_preference_text_zoom_entries = 2131492885;
    public static final int account_settings_check_frequency_entries = 2131492873;
    public static final int account_settings_check_frequency_entries_push = 2131492875;
    public static final int account_settings_check_frequency_values = 2131492874;
    public static final int account_settings_check_frequency_values_push = 2131492876;
    public static final int account_settings_mail_window_entries_with_default = 2131492879;
    /**
     * The odd spacing before the semicolon changes nothing: the value is the plain literal
     * 2131492877, one below account_settings_mail_window_values.
     */
    public static final int account_settings_mail_window_entries =2131492877 ;
    public static final int account_settings_mail_window_values_with_default = 2131492880;
    public static final int account_settings_mail_window_values = 2131492878;
    public static final int account_settings_vibrate_when_entries = 2131492881;
    public static final int account_settings_vibrate_when_values = 2131492882;
    public static final int combined_view_account_colors = 2131492889;
    public static final int mailbox_display_icons = 2131492888;
    public static final int mailbox_display_names = 2131492887;
    public static final int subject_lengths = 2131492890;
    public static final int general_preference_text_zoom_summary_array = 2131492891;
    public static final int general_preference_text_zoom_size = 2131492892;
    /**
     * Tops the lower run at 2131492893; the next value used, 2131492999, belongs to
     * reminder_methods_labels.
     */
    public static final int otherLabels =2131492893 ;
}
