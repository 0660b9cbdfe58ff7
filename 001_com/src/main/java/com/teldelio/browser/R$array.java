/*
 * Declares compile-time constant integer IDs for array resources, with names covering mail account
 * and general preference lists, search engine entries for many countries and languages, and pref_*
 * choice and value lists. Each field is a static final int with a literal initializer, so Java
 * copies the number into every class that reads it. A value changed here is not seen by those
 * classes until they are recompiled.
 */
package com.teldelio.browser;

/**
 * Marked final so it cannot be subclassed, and every member is static, so callers read the fields
 * through the class and never need an instance.
 */
public final class R$array {
    /**
     * Every value starts with 0x7f0c and they run from 0x7f0c0000 up to 0x7f0c0086. Fields are
     * listed by name, so they are not in numeric order: abcsok is 0x7f0c003b, while the next field
     * is 0x7f0c0009.
     */
    public static final int abcsok = 0x7f0c003b;
    /**
     * The account_settings arrays use the consecutive IDs 0x7f0c0009 to 0x7f0c0012, and each _push
     * or _with_default variant sits next to its base pair: check_frequency entries is 0x…09,
     * values 0x…0a, entries_push 0x…0b and values_push 0x…0c.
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
     * The search engine arrays with country or language suffixes are spread across 0x7f0c001e to
     * 0x7f0c0076 and mixed together rather than grouped by engine, so one engine's locale IDs
     * cannot be found by counting up from another of them.
     */
    public static final int altavista_se = 0x7f0c002f;
    public static final int ask_de = 0x7f0c0062;
    public static final int ask_es = 0x7f0c002d;
    public static final int ask_it = 0x7f0c005e;
    public static final int ask_nl = 0x7f0c004f;
    public static final int ask_uk = 0x7f0c0025;
    public static final int atlas_cz = 0x7f0c0044;
    public static final int baidu = 0x7f0c0028;
    /**
     * The plain bing entry is 0x7f0c0073, separate from the locale-suffixed bing_* IDs, which fall
     * between 0x7f0c0022 (bing_zh_HK) and 0x7f0c0076 (bing_en_ZA).
     */
    public static final int bing = 0x7f0c0073;
    public static final int bing_cs_CZ = 0x7f0c002e;
    public static final int bing_da_DK = 0x7f0c005d;
    public static final int bing_de_AT = 0x7f0c003e;
    public static final int bing_de_CH = 0x7f0c0057;
    public static final int bing_de_DE = 0x7f0c0069;
    public static final int bing_el_GR = 0x7f0c0023;
    public static final int bing_en_AU = 0x7f0c005c;
    public static final int bing_en_GB = 0x7f0c0045;
    public static final int bing_en_IE = 0x7f0c0055;
    public static final int bing_en_NZ = 0x7f0c0034;
    public static final int bing_en_SG = 0x7f0c006e;
    public static final int bing_en_ZA = 0x7f0c0076;
    public static final int bing_es_ES = 0x7f0c003a;
    public static final int bing_fr_BE = 0x7f0c0035;
    public static final int bing_fr_CH = 0x7f0c0059;
    public static final int bing_fr_FR = 0x7f0c0064;
    public static final int bing_it_IT = 0x7f0c0039;
    public static final int bing_ja_JP = 0x7f0c0060;
    public static final int bing_nb_NO = 0x7f0c0066;
    public static final int bing_nl_BE = 0x7f0c002a;
    public static final int bing_nl_NL = 0x7f0c0058;
    public static final int bing_pl_PL = 0x7f0c003f;
    public static final int bing_pt_BR = 0x7f0c0072;
    public static final int bing_pt_PT = 0x7f0c0056;
    public static final int bing_ru_RU = 0x7f0c005b;
    public static final int bing_sv_SE = 0x7f0c0048;
    public static final int bing_tr_TR = 0x7f0c0024;
    public static final int bing_zh_CN = 0x7f0c0032;
    public static final int bing_zh_HK = 0x7f0c0022;
    public static final int bing_zh_TW = 0x7f0c005a;
    /**
     * bookmark_preloads (0x7f0c0077) and bookmarks (0x7f0c0086) sit on either side of
     * search_engines (0x7f0c0078) and the pref_* block, which runs from 0x7f0c0079 to 0x7f0c0085.
     */
    public static final int bookmark_preloads = 0x7f0c0077;
    public static final int bookmarks = 0x7f0c0086;
    public static final int centrum_cz = 0x7f0c0051;
    public static final int combined_view_account_colors = 0x7f0c0019;
    public static final int daum = 0x7f0c004d;
    public static final int eniro_se = 0x7f0c0052;
    public static final int general_preference_auto_advance_entries = 0x7f0c0013;
    public static final int general_preference_auto_advance_values = 0x7f0c0014;
    /**
     * The text zoom arrays are split into two pairs: entries and values at 0x7f0c0015 and
     * 0x7f0c0016, and summary_array and size at 0x7f0c001b and 0x7f0c001c.
     */
    public static final int general_preference_text_zoom_entries = 0x7f0c0015;
    public static final int general_preference_text_zoom_size = 0x7f0c001c;
    public static final int general_preference_text_zoom_summary_array = 0x7f0c001b;
    public static final int general_preference_text_zoom_values = 0x7f0c0016;
    public static final int goo = 0x7f0c0037;
    public static final int google = 0x7f0c0033;
    public static final int hispavista = 0x7f0c0031;
    public static final int in = 0x7f0c0065;
    public static final int kvasir = 0x7f0c0053;
    public static final int libero = 0x7f0c0047;
    public static final int mail_ru = 0x7f0c0030;
    public static final int mailbox_display_icons = 0x7f0c0018;
    public static final int mailbox_display_names = 0x7f0c0017;
    public static final int mynet = 0x7f0c006b;
    public static final int nate = 0x7f0c0026;
    public static final int naver = 0x7f0c0075;
    public static final int netsprint = 0x7f0c0074;
    public static final int onet = 0x7f0c002c;
    public static final int otherLabels = 0x7f0c001d;
    /**
     * polaris_editable_extensions and its descriptions hold the two lowest IDs, 0x7f0c0000 and
     * 0x7f0c0001.
     */
    public static final int polaris_editable_extensions = 0x7f0c0000;
    public static final int polaris_editable_extensions_descriptions = 0x7f0c0001;
    /**
     * Each pref_*_choices ID is followed by a pref_*_values ID one higher, for example
     * content_plugins at 0x7f0c0079 and 0x7f0c007a. pref_text_size_choices (0x7f0c007d) is the
     * exception and has no values field here.
     */
    public static final int pref_content_plugins_choices = 0x7f0c0079;
    public static final int pref_content_plugins_values = 0x7f0c007a;
    public static final int pref_data_preload_choices = 0x7f0c0084;
    public static final int pref_data_preload_values = 0x7f0c0085;
    public static final int pref_default_text_encoding_choices = 0x7f0c0082;
    public static final int pref_default_text_encoding_values = 0x7f0c0083;
    public static final int pref_default_zoom_choices = 0x7f0c007e;
    public static final int pref_default_zoom_values = 0x7f0c007f;
    public static final int pref_development_ua_choices = 0x7f0c0080;
    public static final int pref_development_ua_values = 0x7f0c0081;
    public static final int pref_homepage_choices = 0x7f0c007b;
    public static final int pref_homepage_values = 0x7f0c007c;
    public static final int pref_text_size_choices = 0x7f0c007d;
    public static final int rambler = 0x7f0c0020;
    public static final int rednano = 0x7f0c0036;
    public static final int sapo = 0x7f0c0038;
    /**
     * search_de_CH (0x7f0c006a) and search_fr_CH (0x7f0c006c) are separate IDs from bing_de_CH
     * (0x7f0c0057), bing_fr_CH (0x7f0c0059) and yahoo_ch (0x7f0c0029).
     */
    public static final int search_de_CH = 0x7f0c006a;
    public static final int search_engines = 0x7f0c0078;
    public static final int search_fr_CH = 0x7f0c006c;
    public static final int seznam = 0x7f0c0050;
    public static final int spray = 0x7f0c0041;
    public static final int subject_lengths = 0x7f0c001a;
    public static final int terra_es = 0x7f0c004a;
    public static final int tut = 0x7f0c0040;
    public static final int uol = 0x7f0c0027;
    public static final int virgilio = 0x7f0c006d;
    public static final int wp = 0x7f0c0042;
    /**
     * yahoo, with no suffix, is 0x7f0c0054 and is separate from the yahoo_* country IDs, which
     * span 0x7f0c001e (yahoo_uk) to 0x7f0c0071 (yahoo_au).
     */
    public static final int yahoo = 0x7f0c0054;
    public static final int yahoo_at = 0x7f0c0070;
    public static final int yahoo_au = 0x7f0c0071;
    public static final int yahoo_br = 0x7f0c0021;
    public static final int yahoo_ch = 0x7f0c0029;
    public static final int yahoo_cn = 0x7f0c002b;
    public static final int yahoo_de = 0x7f0c003d;
    public static final int yahoo_dk = 0x7f0c003c;
    public static final int yahoo_es = 0x7f0c0046;
    public static final int yahoo_fr = 0x7f0c004e;
    public static final int yahoo_hk = 0x7f0c0063;
    public static final int yahoo_it = 0x7f0c006f;
    public static final int yahoo_jp = 0x7f0c001f;
    public static final int yahoo_kr = 0x7f0c0061;
    public static final int yahoo_nl = 0x7f0c004b;
    public static final int yahoo_no = 0x7f0c004c;
    public static final int yahoo_nz = 0x7f0c0049;
    public static final int yahoo_se = 0x7f0c0068;
    public static final int yahoo_sg = 0x7f0c0067;
    public static final int yahoo_tw = 0x7f0c0043;
    public static final int yahoo_uk = 0x7f0c001e;
    /**
     * yandex_ru, at 0x7f0c005f, is the only yandex array declared here.
     */
    public static final int yandex_ru = 0x7f0c005f;
}
