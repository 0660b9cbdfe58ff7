/*
 * Holds integer resource ids, whose configured numbers are read through Resources.getInteger.
 */
package com.teldelio.contacts;

public final class R$integer {
    /**
     * max is 2131755012, one above min's 2131755011, though declared first.
     */
    public static final int config_export_file_max_index = 2131755012;
    public static final int config_export_file_min_index = 2131755011;
    public static final int contact_tile_column_count = 2131755013;
    public static final int dialpad_layout_weight_additional_buttons = 2131755010;
    public static final int dialpad_layout_weight_dialpad = 2131755009;
    public static final int dialpad_layout_weight_digits = 2131755008;
    public static final int updates_tab_snippet_max_lines = 2131755014;
}
