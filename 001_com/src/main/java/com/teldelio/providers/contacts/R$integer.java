/*
 * Names nine int ids whose upper 16 bits are 0x7f10; seven get literal values and two are assigned
 * in the static block instead.
 */
package com.teldelio.providers.contacts;

public final class R$integer {
    public static final int config_export_file_max_index = 0x7f100004;
    public static final int config_export_file_min_index = 0x7f100003;
    /**
     * These two are blank finals set in the static block, so unlike the literal fields they are
     * not inlined into callers and cannot serve as switch case labels.
     */
    public static final int config_max_display_photo_dim;
    public static final int config_max_thumbnail_photo_dim;
    public static final int contact_tile_column_count = 0x7f100005;
    public static final int dialpad_layout_weight_additional_buttons = 0x7f100002;
    public static final int dialpad_layout_weight_dialpad = 0x7f100001;
    public static final int dialpad_layout_weight_digits = 0x7f100000;
    public static final int updates_tab_snippet_max_lines = 0x7f100006;

    static {
        config_max_display_photo_dim = 0x7f10001b;
        config_max_thumbnail_photo_dim = 0x7f10001c;
    }
}
