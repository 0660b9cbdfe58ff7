package com.teldelio.email;

/**
 * Identifiers for array resources. Each field here has an initializer, so it is a compile-time
 * constant and its number is copied into every class that reads it. Changing a value here reaches
 * those classes only after they are recompiled.
 */
public final class R$array
{
    public static final int account_settings_check_frequency_entries = 2131492873;
    public static final int account_settings_check_frequency_entries_push = 2131492875;
    public static final int account_settings_check_frequency_values = 2131492874;
    public static final int account_settings_check_frequency_values_push = 2131492876;
    public static final int account_settings_mail_window_entries = 2131492877;
    public static final int account_settings_mail_window_entries_with_default = 2131492879;
    public static final int account_settings_mail_window_values = 2131492878;
    public static final int account_settings_mail_window_values_with_default = 2131492880;
    public static final int account_settings_vibrate_when_entries = 2131492881;
    public static final int account_settings_vibrate_when_values = 2131492882;
    public static final int combined_view_account_colors = 2131492889;
    public static final int general_preference_auto_advance_entries = 2131492883;
    public static final int general_preference_auto_advance_values = 2131492884;
    public static final int general_preference_text_zoom_entries = 2131492885;
    public static final int general_preference_text_zoom_size = 2131492892;
    public static final int general_preference_text_zoom_summary_array = 2131492891;
    public static final int general_preference_text_zoom_values = 2131492886;
    public static final int mailbox_display_icons = 2131492888;
    public static final int mailbox_display_names = 2131492887;
    public static final int polaris_editable_extensions = 2131492864;
    public static final int polaris_editable_extensions_descriptions = 2131492865;
    public static final int subject_lengths = 2131492890;
}
