/*
 * Maps names to Android integer resource ids. Each constant is a key that Resources.getInteger
 * turns into the configured value; it is not the value itself.
 */
package com.teldelio.providers.calendar;

/**
 * Every field is a static final int set from a literal, so it is a compile-time constant that Java
 * copies into each calling class; callers compiled earlier keep the old number if a value here is
 * edited.
 */
public final class R$integer {
        /**
         * The ids are all distinct but do not follow the field order, so one id cannot be derived
         * from another by position or offset.
         */
        public static final int color_chip_all_day_height = 2131755029;
        public static final int color_chip_height = 2131755030;
        public static final int config_export_file_max_index = 2131755012;
        public static final int config_export_file_min_index = 2131755011;
        public static final int contact_tile_column_count = 2131755013;
        public static final int default_attendee_photo_alpha_level = 2131755027;
        public static final int dialpad_layout_weight_additional_buttons = 2131755010;
        public static final int dialpad_layout_weight_dialpad = 2131755009;
        public static final int dialpad_layout_weight_digits = 2131755008;
        public static final int event_info_desc_line_num = 2131755025;
        public static final int event_info_dialog_height = 2131755034;
        public static final int event_info_dialog_width = 2131755033;
        public static final int month_day_number_margin = 2131755028;
        public static final int noresponse_attendee_photo_alpha_level = 2131755026;
        public static final int text_size_month_number = 2131755024;
        public static final int updates_tab_snippet_max_lines = 2131755014;
        public static final int work_end_minutes = 2131755032;
        public static final int work_start_minutes = 2131755031;

        /**
         * Every member is static, so an instance carries no state.
         */
        public R$integer() {
            super();
        }
    }
