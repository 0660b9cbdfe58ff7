/*
 * Holds named int constants: seven are set where they are declared and eleven are blank finals
 * assigned in the static block. Only the seven in-place values are copied into callers at compile
 * time.
 */
package com.teldelio.calendar;

public final class R$integer {
    /**
     * Blank final that the static block sets to 2131755029; because it is not a constant variable,
     * it cannot serve as a switch case label.
     */
    public static final int color_chip_all_day_height;
    public static final int color_chip_height;
    public static final int config_export_file_max_index = 2131755012;
    public static final int config_export_file_min_index = 2131755011;
    public static final int contact_tile_column_count = 2131755013;
    public static final int default_attendee_photo_alpha_level;
    public static final int dialpad_layout_weight_additional_buttons = 2131755010;
    public static final int dialpad_layout_weight_dialpad = 2131755009;
    public static final int dialpad_layout_weight_digits = 2131755008;
    public static final int event_info_desc_line_num;
    public static final int event_info_dialog_height;
    public static final int event_info_dialog_width;
    public static final int month_day_number_margin;
    public static final int noresponse_attendee_photo_alpha_level;
    public static final int text_size_month_number;
    public static final int updates_tab_snippet_max_lines = 2131755014;
    public static final int work_end_minutes;
    public static final int work_start_minutes;

    static {
        // Runs once at class initialization, assigning each of the eleven blank finals exactly
        // once, in alphabetical order.
        color_chip_all_day_height = 2131755029;
        color_chip_height = 2131755030;
        default_attendee_photo_alpha_level = 2131755027;
        event_info_desc_line_num = 2131755025;
        event_info_dialog_height = 2131755034;
        event_info_dialog_width = 2131755033;
        month_day_number_margin = 2131755028;
        noresponse_attendee_photo_alpha_level = 2131755026;
        text_size_month_number = 2131755024;
        work_end_minutes = 2131755032;
        work_start_minutes = 2131755031;
    }

    public R$integer() {
    }
}
