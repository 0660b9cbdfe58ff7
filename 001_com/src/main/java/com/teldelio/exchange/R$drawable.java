/*
 * Names drawable resource ids as int constants of the form 0x7F02EEEE, where 0x02 is the type byte
 * every field here shares and EEEE is the entry index; for example, attachment_background =
 * 2130837523 = 0x7F020013. Entries run from 0x13 up to 0x23E (semi_black), mostly in the order
 * listed. Many neighbours skip entry numbers between them, so being adjacent in the listing does
 * not mean having adjacent ids. Several groups of variants and states do sit on consecutive
 * entries, as traced below.
 */
package com.teldelio.exchange;

public final class R$drawable {
    /**
     * attachment_background is entry 0x13, attachment_bg_holo is 0x14 and back is 0x15; these are
     * the lowest drawable ids declared.
     */
    public static final int attachment_background = 2130837523;
    public static final int attachment_bg_holo = 2130837524;
    public static final int back = 2130837525;
    /**
     * background here is 0x7F020016, while the field of the same name in R$color is 0x7F0B0001,
     * and the type byte keeps the two apart. No field takes entry 0x17, so backgroundimg is 0x18
     * and backgroundx is 0x19.
     */
    public static final int background = 2130837526;
    public static final int backgroundimg = 2130837528;
    public static final int backgroundx = 2130837529;
    /**
     * The three badge fields are consecutive entries 0x1C, 0x1D and 0x1E (2130837532 to
     * 2130837534).
     */
    public static final int badge_encrypted = 2130837532;
    public static final int badge_signed = 2130837533;
    public static final int badge_tampered = 2130837534;
    public static final int bg_separator = 2130837541;
    public static final int bg_separator_inset = 2130837542;
    /**
     * The check-off and check-on fields are entries 0x40 and 0x41, one apart.
     */
    public static final int btn_check_off_normal_holo_light = 2130837568;
    public static final int btn_check_on_normal_holo_light = 2130837569;
    public static final int btn_maybe_off = 2130837576;
    public static final int btn_no_off = 2130837577;
    /**
     * The star fields are 0x4B and 0x4C for off, then 0x4E and 0x4F for on, with no field at 0x4D.
     * As a result, off_convo + 3 = on_convo and off_normal + 3 = on_normal.
     */
    public static final int btn_star_off_convo_holo_light = 2130837579;
    public static final int btn_star_off_normal_email_holo_light = 2130837580;
    public static final int btn_star_on_convo_holo_light = 2130837582;
    public static final int btn_star_on_normal_email_holo_light = 2130837583;
    public static final int btn_yes_off = 2130837585;
    /**
     * The five chip fields take consecutive entries 0x71 to 0x75 (2130837617 to 2130837621).
     */
    public static final int chip_background = 2130837617;
    public static final int chip_background_invalid = 2130837618;
    public static final int chip_background_selected = 2130837619;
    public static final int chip_checkmark = 2130837620;
    public static final int chip_delete = 2130837621;
    public static final int conversation_read_selector = 2130837624;
    public static final int conversation_unread_selector = 2130837625;
    public static final int conversation_wide_read_selector = 2130837626;
    public static final int conversation_wide_unread_selector = 2130837627;
    public static final int divider_horizontal_holo_light = 2130837667;
    public static final int email_widget_preview = 2130837669;
    public static final int exit = 2130837670;
    public static final int expander_close_holo_light = 2130837671;
    public static final int expander_open_holo_light = 2130837672;
    /**
     * Base, _normal and _pressed are three separate resources with ids 0x7F0200AA, 0x7F0200AB and
     * 0x7F0200AC. Changing one id does not move the others. The same holds for each teldelio_icon
     * triple below.
     */
    public static final int teldelio_icon_browser = 2130837674;
    public static final int teldelio_icon_browser_normal = 2130837675;
    public static final int teldelio_icon_browser_pressed = 2130837676;
    public static final int teldelio_icon_calendar = 2130837677;
    public static final int teldelio_icon_calendar_normal = 2130837678;
    public static final int teldelio_icon_calendar_pressed = 2130837679;
    public static final int teldelio_icon_camera = 2130837680;
    public static final int teldelio_icon_camera_normal = 2130837681;
    public static final int teldelio_icon_camera_pressed = 2130837682;
    public static final int teldelio_icon_contacts = 2130837683;
    public static final int teldelio_icon_contacts_normal = 2130837684;
    public static final int teldelio_icon_contacts_pressed = 2130837685;
    public static final int teldelio_icon_email = 2130837686;
    public static final int teldelio_icon_email_normal = 2130837687;
    public static final int teldelio_icon_email_pressed = 2130837688;
    public static final int teldelio_icon_office = 2130837689;
    public static final int teldelio_icon_office_normal = 2130837690;
    public static final int teldelio_icon_office_pressed = 2130837691;
    public static final int teldelio_icon_photoviewer = 2130837692;
    public static final int teldelio_icon_photoviewer_normal = 2130837693;
    public static final int teldelio_icon_photoviewer_pressed = 2130837694;
    /**
     * teldelio_icon_secure_camera has no _normal or _pressed field. It is entry 0xC0, after
     * photoviewer_pressed at 0xBE with no field at 0xBF, and the settings triple resumes at 0xC1.
     */
    public static final int teldelio_icon_secure_camera = 2130837696;
    public static final int teldelio_icon_settings = 2130837697;
    public static final int teldelio_icon_settings_normal = 2130837698;
    public static final int teldelio_icon_settings_pressed = 2130837699;
    public static final int teldelio_icon_shareplace = 2130837700;
    public static final int teldelio_icon_shareplace_normal = 2130837701;
    public static final int teldelio_icon_shareplace_pressed = 2130837702;
    public static final int teldelio_icon_webapps = 2130837703;
    public static final int teldelio_icon_webapps_normal = 2130837704;
    public static final int teldelio_icon_webapps_pressed = 2130837705;
    /**
     * forgot_pass_button_text_color sits among the drawables at entry 0xCA (2130837706 -
     * 2130837504 = 202). It is therefore reached as R$drawable.forgot_pass_button_text_color, not
     * through R$color.
     */
    public static final int forgot_pass_button_text_color = 2130837706;
    public static final int gradient_bg_email_widget_holo = 2130837711;
    public static final int header_bg_email_widget_holo = 2130837715;
    public static final int header_convo_view_sender_bg_holo = 2130837716;
    public static final int home = 2130837719;
    public static final int ic_attachment_holo_light = 2130837734;
    public static final int ic_badge_attachment = 2130837741;
    public static final int ic_badge_forward_holo_light = 2130837742;
    public static final int ic_badge_invite_holo_light = 2130837743;
    public static final int ic_badge_reply_forward_holo_light = 2130837744;
    public static final int ic_badge_reply_holo_light = 2130837745;
    public static final int ic_cancel_holo_light = 2130837762;
    public static final int ic_contact_picture = 2130837768;
    /**
     * The three ic_exchange fields are consecutive, 0x11B to 0x11D.
     */
    public static final int ic_exchange_minitab_selected = 2130837787;
    public static final int ic_exchange_selected = 2130837788;
    public static final int ic_exchange_selected_custom = 2130837789;
    public static final int ic_folder_drafts_holo_light = 2130837793;
    public static final int ic_folder_inbox_holo_light = 2130837796;
    public static final int ic_folder_outbox_holo_light = 2130837797;
    public static final int ic_folder_sent_holo_light = 2130837798;
    public static final int ic_forward_holo_dark = 2130837801;
    public static final int ic_launcher = 2130837818;
    public static final int ic_list_combined_inbox = 2130837842;
    public static final int ic_mailbox_collapsed_holo_light = 2130837847;
    public static final int ic_menu_cancel_holo_light = 2130837854;
    public static final int ic_menu_compose_normal_holo_light = 2130837857;
    public static final int ic_menu_done_holo_light = 2130837861;
    public static final int ic_menu_mark_read_holo_light = 2130837867;
    public static final int ic_menu_mark_unread_holo_light = 2130837868;
    public static final int ic_menu_move_to_holo_light = 2130837872;
    public static final int ic_menu_refresh_holo_light = 2130837877;
    public static final int ic_menu_search_holo_light = 2130837879;
    public static final int ic_menu_send_disabled_holo_light = 2130837881;
    public static final int ic_menu_send_holo_light = 2130837882;
    public static final int ic_menu_send_normal_holo_light = 2130837883;
    public static final int ic_menu_star_holo_light = 2130837888;
    public static final int ic_menu_star_off_holo_light = 2130837889;
    public static final int ic_menu_trash_holo_light = 2130837892;
    /**
     * ic_newer_arrow_disabled and ic_newer_arrow are 0x18C and 0x18D,
     * ic_notification_multiple_mail_holo_dark sits between the pairs at 0x18E, and the two older
     * arrows follow at 0x18F and 0x190. Each older field is therefore its newer counterpart plus
     * 3.
     */
    public static final int ic_newer_arrow_disabled_holo_light = 2130837900;
    public static final int ic_newer_arrow_holo_light = 2130837901;
    public static final int ic_notification_multiple_mail_holo_dark = 2130837902;
    public static final int ic_older_arrow_disabled_holo_light = 2130837903;
    public static final int ic_older_arrow_holo_light = 2130837904;
    public static final int ic_remove_attachment_holo_light = 2130837918;
    public static final int ic_reply = 2130837921;
    public static final int ic_reply_all = 2130837922;
    public static final int ic_reply_all_holo_dark = 2130837923;
    public static final int ic_reply_holo_dark = 2130837924;
    public static final int ic_show_images_holo_light = 2130837941;
    public static final int ic_spam_normal_holo_light = 2130837946;
    public static final int list_activated_holo = 2130837968;
    public static final int list_arrow_activated_holo = 2130837969;
    public static final int list_arrow_focused_holo = 2130837970;
    public static final int list_arrow_pressed_holo = 2130837971;
    public static final int list_arrow_selected_holo = 2130837972;
    /**
     * The eight wide conversation list fields are consecutive, 0x1D6 to 0x1DD. Read and unread
     * follow the same focused, normal, pressed, selected order, so each unread field is its read
     * one plus 4; for example, read_pressed 0x1D8 + 4 = 0x1DC for unread_pressed.
     */
    public static final int list_conversation_wide_read_focused_holo = 2130837974;
    public static final int list_conversation_wide_read_normal_holo = 2130837975;
    public static final int list_conversation_wide_read_pressed_holo = 2130837976;
    public static final int list_conversation_wide_read_selected_holo = 2130837977;
    public static final int list_conversation_wide_unread_focused_holo = 2130837978;
    public static final int list_conversation_wide_unread_normal_holo = 2130837979;
    public static final int list_conversation_wide_unread_pressed_holo = 2130837980;
    public static final int list_conversation_wide_unread_selected_holo = 2130837981;
    public static final int list_div_top_btm_email_widget_holo = 2130837982;
    public static final int list_focused_holo = 2130837985;
    public static final int list_item_font_primary = 2130837988;
    public static final int list_item_font_secondary = 2130837989;
    public static final int list_pressed_holo = 2130837995;
    public static final int list_read_holo = 2130837998;
    public static final int list_selected_holo = 2130838001;
    public static final int list_unread_holo = 2130838004;
    /**
     * menu_item_newer and menu_item_older are entries 0x1F8 and 0x1F9, and notification_icon and
     * its inactive form follow at 0x1FE and 0x1FF.
     */
    public static final int menu_item_newer = 2130838008;
    public static final int menu_item_older = 2130838009;
    public static final int notification_icon = 2130838014;
    public static final int notification_icon_inactive = 2130838015;
    /**
     * safeguardicon is entry 0x20D (2130838029 - 2130837504 = 525). From here on, the listing no
     * longer follows id order.
     */
    public static final int safeguardicon = 2130838029;
    /**
     * semi_black is entry 0x23E, the highest drawable id in the class, yet it is listed before
     * stat_notify_calendar (0x211), stat_notify_email_generic (0x212) and title (0x235).
     */
    public static final int semi_black = 2130838078;
    public static final int stat_notify_calendar = 2130838033;
    public static final int stat_notify_email_generic = 2130838034;
    /**
     * title, entry 0x235, is the last field listed but not the highest id.
     */
    public static final int title = 2130838069;
}
