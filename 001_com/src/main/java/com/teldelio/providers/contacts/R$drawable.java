/*
 * Maps 342 names to fixed int ids, one public static final field per line, with no methods and no
 * other state. Every value has 0x7f02 as its upper 16 bits, which keeps it apart from the sibling
 * integer and fraction tables in this package, whose ids start with 0x7f10 and 0x7f11. The lower
 * 16 bits run from 0x0000 to 0x023e with gaps, and no two fields share a value, so any id maps
 * back to at most one name here.
 */
package com.teldelio.providers.contacts;

/**
 * Only static constants live here and no constructor is declared, so Java supplies an implicit
 * public no-argument constructor, but an instance holds nothing; final stops subclassing. Each
 * field is a compile-time constant, so javac copies its number into every class that reads it.
 * Changing a value here therefore has no effect on already-built callers until they are recompiled
 * as well.
 */
public final class R$drawable {
    /**
     * The first eleven fields take the contiguous values 0x7f020000 through 0x7f02000a; the next
     * field jumps to 0x7f02000e, so 0x7f02000b to 0x7f02000d belong to no name in this class.
     */
    public static final int ab_bottom_opaque_dark_holo = 0x7f020000;
    public static final int ab_bottom_solid_holo_light = 0x7f020001;
    public static final int ab_solid_custom_blue_inverse_holo = 0x7f020002;
    public static final int ab_solid_holo_light = 0x7f020003;
    public static final int ab_stacked_opaque_dark_holo = 0x7f020004;
    public static final int ab_stacked_solid_holo_light = 0x7f020005;
    public static final int ab_stacked_solid_inverse_holo = 0x7f020006;
    public static final int account_spinner_icon = 0x7f020007;
    public static final int action_bar_item_background = 0x7f020008;
    public static final int action_bar_item_pressed_holo_light = 0x7f020009;
    public static final int action_bar_tab = 0x7f02000a;
    /**
     * From here on each value is larger than the one above it, with a single exception near the
     * end, so reading down the file mostly means reading up the id range.
     */
    public static final int aggregation_suggestions_bg = 0x7f02000e;
    public static final int aggregation_suggestions_bg_light_holo = 0x7f02000f;
    public static final int app_icon = 0x7f020010;
    public static final int attachment_background = 0x7f020013;
    public static final int attachment_bg_holo = 0x7f020014;
    public static final int back = 0x7f020015;
    public static final int background = 0x7f020016;
    public static final int background_dial_holo_dark = 0x7f020017;
    public static final int backgroundimg = 0x7f020018;
    public static final int backgroundx = 0x7f020019;
    /**
     * The five badge_ fields sit at 0x7f02001a to 0x7f02001e without a gap, and
     * bg_blk_search_contact takes the next id, 0x7f02001f; after it the sequence skips four values
     * to 0x7f020024.
     */
    public static final int badge_action_call = 0x7f02001a;
    public static final int badge_action_sms = 0x7f02001b;
    public static final int badge_encrypted = 0x7f02001c;
    public static final int badge_signed = 0x7f02001d;
    public static final int badge_tampered = 0x7f02001e;
    public static final int bg_blk_search_contact = 0x7f02001f;
    public static final int bg_people_updates_holo = 0x7f020024;
    public static final int bg_separator = 0x7f020025;
    public static final int bg_separator_inset = 0x7f020026;
    public static final int bg_status_contact_widget = 0x7f020027;
    /**
     * Between bg_status_contact_widget at 0x7f020027 and btn_call at 0x7f02003e lie 22 unused
     * values, 0x28 through 0x3d, the widest gap so far.
     */
    public static final int btn_call = 0x7f02003e;
    public static final int btn_call_pressed = 0x7f02003f;
    public static final int btn_check_off_normal_holo_light = 0x7f020040;
    public static final int btn_check_on_normal_holo_light = 0x7f020041;
    public static final int btn_dial_textfield = 0x7f020043;
    public static final int btn_dial_textfield_normal = 0x7f020044;
    public static final int btn_dial_textfield_pressed = 0x7f020045;
    public static final int btn_dial_textfield_selected = 0x7f020046;
    /**
     * maybe, no and yes each have only an _off field; btn_maybe_off and btn_no_off are adjacent at
     * 0x48 and 0x49, while btn_yes_off lands at 0x51, after the btn_star_ group.
     */
    public static final int btn_maybe_off = 0x7f020048;
    public static final int btn_no_off = 0x7f020049;
    /**
     * The seven btn_star_ fields fill 0x7f02004a to 0x7f020050. Each _off field is currently three
     * below its _on partner (0x4b and 0x4e, 0x4c and 0x4f, 0x4d and 0x50), but nothing here holds
     * that offset fixed; adding a field between them would shift it.
     */
    public static final int btn_star_holo_dark = 0x7f02004a;
    public static final int btn_star_off_convo_holo_light = 0x7f02004b;
    public static final int btn_star_off_normal_email_holo_light = 0x7f02004c;
    public static final int btn_star_off_normal_holo_dark = 0x7f02004d;
    public static final int btn_star_on_convo_holo_light = 0x7f02004e;
    public static final int btn_star_on_normal_email_holo_light = 0x7f02004f;
    public static final int btn_star_on_normal_holo_dark = 0x7f020050;
    public static final int btn_yes_off = 0x7f020051;
    /**
     * call_background at 0x7f020056 is followed by chip_background at 0x7f020071, leaving 26
     * values unused; the five chip_ fields then run contiguously from 0x71 to 0x75.
     */
    public static final int call_background = 0x7f020056;
    public static final int chip_background = 0x7f020071;
    public static final int chip_background_invalid = 0x7f020072;
    public static final int chip_background_selected = 0x7f020073;
    public static final int chip_checkmark = 0x7f020074;
    public static final int chip_delete = 0x7f020075;
    public static final int contacts_widget_preview = 0x7f020077;
    /**
     * The four conversation_ fields at 0x78 to 0x7b cover read and unread, each in a plain and a
     * _wide_ form, in the order read, unread, wide_read, wide_unread.
     */
    public static final int conversation_read_selector = 0x7f020078;
    public static final int conversation_unread_selector = 0x7f020079;
    public static final int conversation_wide_read_selector = 0x7f02007a;
    public static final int conversation_wide_unread_selector = 0x7f02007b;
    public static final int dial_background_texture = 0x7f02007e;
    /**
     * The dial_num_ block spans 0x7f02007f to 0x7f0200a1 with no gaps, 35 fields. Each of the
     * twelve keys, 0 to 9, pound and star, has a plain, _blk and _wht field, with one exception
     * noted below, giving 12 × 3 − 1 = 35.
     */
    public static final int dial_num_0 = 0x7f02007f;
    public static final int dial_num_0_blk = 0x7f020080;
    public static final int dial_num_0_wht = 0x7f020081;
    /**
     * Key 1 has no _blk field, so the block is not a fixed stride of three: dial_num_2_blk is
     * 0x85, not 0x80 + 2 × 3 = 0x86, and an id cannot be computed from dial_num_0_blk.
     */
    public static final int dial_num_1 = 0x7f020082;
    public static final int dial_num_1_wht = 0x7f020083;
    public static final int dial_num_2 = 0x7f020084;
    public static final int dial_num_2_blk = 0x7f020085;
    public static final int dial_num_2_wht = 0x7f020086;
    public static final int dial_num_3 = 0x7f020087;
    public static final int dial_num_3_blk = 0x7f020088;
    public static final int dial_num_3_wht = 0x7f020089;
    public static final int dial_num_4 = 0x7f02008a;
    public static final int dial_num_4_blk = 0x7f02008b;
    public static final int dial_num_4_wht = 0x7f02008c;
    public static final int dial_num_5 = 0x7f02008d;
    public static final int dial_num_5_blk = 0x7f02008e;
    public static final int dial_num_5_wht = 0x7f02008f;
    public static final int dial_num_6 = 0x7f020090;
    public static final int dial_num_6_blk = 0x7f020091;
    public static final int dial_num_6_wht = 0x7f020092;
    public static final int dial_num_7 = 0x7f020093;
    public static final int dial_num_7_blk = 0x7f020094;
    public static final int dial_num_7_wht = 0x7f020095;
    public static final int dial_num_8 = 0x7f020096;
    public static final int dial_num_8_blk = 0x7f020097;
    public static final int dial_num_8_wht = 0x7f020098;
    public static final int dial_num_9 = 0x7f020099;
    public static final int dial_num_9_blk = 0x7f02009a;
    public static final int dial_num_9_wht = 0x7f02009b;
    public static final int dial_num_pound = 0x7f02009c;
    public static final int dial_num_pound_blk = 0x7f02009d;
    public static final int dial_num_pound_wht = 0x7f02009e;
    public static final int dial_num_star = 0x7f02009f;
    public static final int dial_num_star_blk = 0x7f0200a0;
    public static final int dial_num_star_wht = 0x7f0200a1;
    /**
     * Numbering carries straight on from the dial_num_ block, so 0x7f02007e through 0x7f0200a8 has
     * no holes; 0x7f0200a9 is then skipped.
     */
    public static final int dialpad_background = 0x7f0200a2;
    public static final int divider_horizontal_holo_light = 0x7f0200a3;
    public static final int divider_vertical_dark = 0x7f0200a4;
    public static final int email_widget_preview = 0x7f0200a5;
    public static final int exit = 0x7f0200a6;
    public static final int expander_close_holo_light = 0x7f0200a7;
    public static final int expander_open_holo_light = 0x7f0200a8;
    /**
     * Ten names come as a triple, bare, _normal and _pressed, on three consecutive ids, e.g.
     * teldelio_icon_browser 0xaa, _normal 0xab, _pressed 0xac. These names break alphabetical
     * order between expander_ and forgot_, yet the values keep rising, so declaration order
     * follows the ids rather than the spelling.
     */
    public static final int teldelio_icon_browser = 0x7f0200aa;
    public static final int teldelio_icon_browser_normal = 0x7f0200ab;
    public static final int teldelio_icon_browser_pressed = 0x7f0200ac;
    public static final int teldelio_icon_calendar = 0x7f0200ad;
    public static final int teldelio_icon_calendar_normal = 0x7f0200ae;
    public static final int teldelio_icon_calendar_pressed = 0x7f0200af;
    public static final int teldelio_icon_camera = 0x7f0200b0;
    public static final int teldelio_icon_camera_normal = 0x7f0200b1;
    public static final int teldelio_icon_camera_pressed = 0x7f0200b2;
    public static final int teldelio_icon_contacts = 0x7f0200b3;
    public static final int teldelio_icon_contacts_normal = 0x7f0200b4;
    public static final int teldelio_icon_contacts_pressed = 0x7f0200b5;
    public static final int teldelio_icon_email = 0x7f0200b6;
    public static final int teldelio_icon_email_normal = 0x7f0200b7;
    public static final int teldelio_icon_email_pressed = 0x7f0200b8;
    public static final int teldelio_icon_office = 0x7f0200b9;
    public static final int teldelio_icon_office_normal = 0x7f0200ba;
    public static final int teldelio_icon_office_pressed = 0x7f0200bb;
    public static final int teldelio_icon_photoviewer = 0x7f0200bc;
    public static final int teldelio_icon_photoviewer_normal = 0x7f0200bd;
    public static final int teldelio_icon_photoviewer_pressed = 0x7f0200be;
    /**
     * teldelio_icon_secure_camera is the only teldelio_icon_ name without _normal and _pressed
     * fields, and the id just before it, 0x7f0200bf, is unused, so the triple pattern does not
     * cover it.
     */
    public static final int teldelio_icon_secure_camera = 0x7f0200c0;
    public static final int teldelio_icon_settings = 0x7f0200c1;
    public static final int teldelio_icon_settings_normal = 0x7f0200c2;
    public static final int teldelio_icon_settings_pressed = 0x7f0200c3;
    public static final int teldelio_icon_shareplace = 0x7f0200c4;
    public static final int teldelio_icon_shareplace_normal = 0x7f0200c5;
    public static final int teldelio_icon_shareplace_pressed = 0x7f0200c6;
    public static final int teldelio_icon_webapps = 0x7f0200c7;
    public static final int teldelio_icon_webapps_normal = 0x7f0200c8;
    public static final int teldelio_icon_webapps_pressed = 0x7f0200c9;
    /**
     * From forgot_pass_button_text_color at 0xca onward the ids advance with small holes, skipping
     * one to three values at a time, e.g. 0xca to 0xcc and 0xdb to 0xdf.
     */
    public static final int forgot_pass_button_text_color = 0x7f0200ca;
    public static final int frame_thumbnail_contact_widget_holo = 0x7f0200cc;
    public static final int gradient_bg_email_widget_holo = 0x7f0200cf;
    public static final int gray_action_bar_background = 0x7f0200d0;
    public static final int group_list_item_background = 0x7f0200d1;
    public static final int header_bg_email_widget_holo = 0x7f0200d3;
    public static final int header_convo_view_sender_bg_holo = 0x7f0200d4;
    public static final int home = 0x7f0200d7;
    public static final int ic_ab_dialer_holo_dark = 0x7f0200d8;
    public static final int ic_ab_favourites_holo_dark = 0x7f0200d9;
    public static final int ic_ab_history_holo_dark = 0x7f0200da;
    public static final int ic_ab_search_holo_dark = 0x7f0200db;
    public static final int ic_add_contact_holo_dark = 0x7f0200df;
    public static final int ic_add_contact_holo_light = 0x7f0200e0;
    public static final int ic_add_group_holo_dark = 0x7f0200e1;
    public static final int ic_add_group_holo_light = 0x7f0200e2;
    public static final int ic_attachment_holo_light = 0x7f0200e6;
    public static final int ic_badge_attachment = 0x7f0200ed;
    public static final int ic_badge_forward_holo_light = 0x7f0200ee;
    public static final int ic_badge_invite_holo_light = 0x7f0200ef;
    public static final int ic_badge_reply_forward_holo_light = 0x7f0200f0;
    public static final int ic_badge_reply_holo_light = 0x7f0200f1;
    public static final int ic_call_incoming_holo_dark = 0x7f0200fe;
    public static final int ic_call_missed_holo_dark = 0x7f0200ff;
    public static final int ic_call_outgoing_holo_dark = 0x7f020100;
    public static final int ic_call_voicemail_holo_dark = 0x7f020101;
    public static final int ic_cancel_holo_light = 0x7f020102;
    /**
     * The five ic_contact_picture fields hold 0x108 to 0x10c in a row; the _180_ and plain forms
     * each come as a _holo_dark and _holo_light pair, while the bare name has no suffixed partner.
     */
    public static final int ic_contact_picture = 0x7f020108;
    public static final int ic_contact_picture_180_holo_dark = 0x7f020109;
    public static final int ic_contact_picture_180_holo_light = 0x7f02010a;
    public static final int ic_contact_picture_holo_dark = 0x7f02010b;
    public static final int ic_contact_picture_holo_light = 0x7f02010c;
    public static final int ic_contacts_holo_dark = 0x7f02010d;
    /**
     * ic_dial_action_search and its _light form are adjacent at 0x110 and 0x111; the other two
     * ic_dial_action_ fields have no _light partner.
     */
    public static final int ic_dial_action_call = 0x7f02010e;
    public static final int ic_dial_action_delete = 0x7f02010f;
    public static final int ic_dial_action_search = 0x7f020110;
    public static final int ic_dial_action_search_light = 0x7f020111;
    public static final int ic_dialer_fork_add_call = 0x7f020112;
    public static final int ic_dialer_fork_current_call = 0x7f020113;
    public static final int ic_dialer_fork_tt_keypad = 0x7f020114;
    public static final int ic_divider_dashed_holo_dark = 0x7f02011a;
    public static final int ic_exchange_minitab_selected = 0x7f02011b;
    public static final int ic_exchange_selected = 0x7f02011c;
    public static final int ic_exchange_selected_custom = 0x7f02011d;
    public static final int ic_folder_drafts_holo_light = 0x7f020121;
    public static final int ic_folder_inbox_holo_light = 0x7f020124;
    public static final int ic_folder_outbox_holo_light = 0x7f020125;
    public static final int ic_folder_sent_holo_light = 0x7f020126;
    public static final int ic_forward_holo_dark = 0x7f020129;
    public static final int ic_groups_holo_dark = 0x7f02012f;
    public static final int ic_groups_holo_light = 0x7f020130;
    /**
     * ic_hold_pause, ic_minus, ic_plus and ic_play each pair a bare field with _disabled_holo_dark
     * and _holo_dark on consecutive ids; ic_play alone adds _active_holo_dark, so it spans four
     * ids, 0x191 to 0x194, against three for the others.
     */
    public static final int ic_hold_pause = 0x7f020133;
    public static final int ic_hold_pause_disabled_holo_dark = 0x7f020134;
    public static final int ic_hold_pause_holo_dark = 0x7f020135;
    /**
     * The ic_launcher fields are spread out, 0x13a, 0x13e, 0x146, then 0x14b to 0x14d, so nearby
     * ids are not reserved for them.
     */
    public static final int ic_launcher = 0x7f02013a;
    public static final int ic_launcher_contacts = 0x7f02013e;
    public static final int ic_launcher_phone = 0x7f020146;
    public static final int ic_launcher_shortcut_contact = 0x7f02014b;
    public static final int ic_launcher_shortcut_directdial = 0x7f02014c;
    public static final int ic_launcher_shortcut_directmessage = 0x7f02014d;
    public static final int ic_list_combined_inbox = 0x7f020152;
    public static final int ic_list_default_mime_holo_dark = 0x7f020156;
    public static final int ic_mailbox_collapsed_holo_light = 0x7f020157;
    /**
     * The ic_menu_ fields span 0x158 to 0x185 with scattered holes, among them 0x15b, 0x15d,
     * 0x168, 0x16e to 0x16f and 0x182 to 0x183.
     */
    public static final int ic_menu_2sec_pause = 0x7f020158;
    public static final int ic_menu_accounts_holo_light = 0x7f020159;
    public static final int ic_menu_add_contact_holo_light = 0x7f02015a;
    public static final int ic_menu_add_field_holo_light = 0x7f02015c;
    public static final int ic_menu_cancel_holo_light = 0x7f02015e;
    public static final int ic_menu_compose_holo_dark = 0x7f02015f;
    public static final int ic_menu_compose_holo_light = 0x7f020160;
    public static final int ic_menu_compose_normal_holo_light = 0x7f020161;
    public static final int ic_menu_contacts_holo_light = 0x7f020162;
    public static final int ic_menu_display_all_holo_light = 0x7f020163;
    public static final int ic_menu_done_holo_dark = 0x7f020164;
    public static final int ic_menu_done_holo_light = 0x7f020165;
    public static final int ic_menu_expander_maximized_holo_light = 0x7f020166;
    public static final int ic_menu_expander_minimized_holo_light = 0x7f020167;
    public static final int ic_menu_import_export_holo_light = 0x7f020169;
    public static final int ic_menu_mark = 0x7f02016a;
    public static final int ic_menu_mark_read_holo_light = 0x7f02016b;
    public static final int ic_menu_mark_unread_holo_light = 0x7f02016c;
    public static final int ic_menu_merge_holo_light = 0x7f02016d;
    public static final int ic_menu_move_to_holo_light = 0x7f020170;
    public static final int ic_menu_overflow = 0x7f020173;
    public static final int ic_menu_refresh_holo_light = 0x7f020175;
    public static final int ic_menu_remove_field_holo_light = 0x7f020176;
    public static final int ic_menu_search_holo_light = 0x7f020177;
    public static final int ic_menu_send_disabled_holo_light = 0x7f020179;
    public static final int ic_menu_send_holo_light = 0x7f02017a;
    public static final int ic_menu_send_normal_holo_light = 0x7f02017b;
    public static final int ic_menu_settings_holo_light = 0x7f02017c;
    public static final int ic_menu_share_holo_light = 0x7f02017d;
    public static final int ic_menu_split_holo_light = 0x7f02017e;
    public static final int ic_menu_star_holo_light = 0x7f020180;
    public static final int ic_menu_star_off_holo_light = 0x7f020181;
    public static final int ic_menu_trash_holo_light = 0x7f020184;
    public static final int ic_menu_wait = 0x7f020185;
    public static final int ic_minus = 0x7f020186;
    public static final int ic_minus_disabled_holo_dark = 0x7f020187;
    public static final int ic_minus_holo_dark = 0x7f020188;
    public static final int ic_newer_arrow_disabled_holo_light = 0x7f02018c;
    public static final int ic_newer_arrow_holo_light = 0x7f02018d;
    /**
     * The newer and older arrow fields are not one run: this field takes 0x18e, between
     * ic_newer_arrow_holo_light at 0x18d and ic_older_arrow_disabled_holo_light at 0x18f.
     */
    public static final int ic_notification_multiple_mail_holo_dark = 0x7f02018e;
    public static final int ic_older_arrow_disabled_holo_light = 0x7f02018f;
    public static final int ic_older_arrow_holo_light = 0x7f020190;
    public static final int ic_play = 0x7f020191;
    public static final int ic_play_active_holo_dark = 0x7f020192;
    public static final int ic_play_disabled_holo_dark = 0x7f020193;
    public static final int ic_play_holo_dark = 0x7f020194;
    public static final int ic_plus = 0x7f020195;
    public static final int ic_plus_disabled_holo_dark = 0x7f020196;
    public static final int ic_plus_holo_dark = 0x7f020197;
    public static final int ic_remove_attachment_holo_light = 0x7f02019e;
    public static final int ic_reply = 0x7f0201a1;
    public static final int ic_reply_all = 0x7f0201a2;
    public static final int ic_reply_all_holo_dark = 0x7f0201a3;
    public static final int ic_reply_holo_dark = 0x7f0201a4;
    public static final int ic_show_images_holo_light = 0x7f0201b5;
    /**
     * The ic_sound_ and ic_speakerphone_ fields fill 0x1b6 to 0x1bc together with
     * ic_spam_normal_holo_light at 0x1ba, which sits between the two groups.
     */
    public static final int ic_sound_off_speakerphone_disabled_holo_dark = 0x7f0201b6;
    public static final int ic_sound_off_speakerphone_holo_dark = 0x7f0201b7;
    public static final int ic_sound_speakerphone_disabled_holo_dark = 0x7f0201b8;
    public static final int ic_sound_speakerphone_holo_dark = 0x7f0201b9;
    public static final int ic_spam_normal_holo_light = 0x7f0201ba;
    public static final int ic_speakerphone_off = 0x7f0201bb;
    public static final int ic_speakerphone_on = 0x7f0201bc;
    /**
     * ic_tab_all is 0x1bf and ic_tab_contacts 0x1c1; 0x1c0 has no field, after which the remaining
     * ic_tab_ ids run without holes to 0x1c7.
     */
    public static final int ic_tab_all = 0x7f0201bf;
    public static final int ic_tab_contacts = 0x7f0201c1;
    public static final int ic_tab_dialer = 0x7f0201c2;
    public static final int ic_tab_groups = 0x7f0201c3;
    public static final int ic_tab_recent = 0x7f0201c4;
    public static final int ic_tab_selected_contacts = 0x7f0201c5;
    public static final int ic_tab_starred = 0x7f0201c6;
    public static final int ic_tab_unselected_contacts = 0x7f0201c7;
    public static final int ic_text_holo_dark = 0x7f0201c8;
    public static final int ic_text_holo_light = 0x7f0201c9;
    public static final int ic_trash_holo_dark = 0x7f0201ca;
    /**
     * The list_ fields from list_activated_holo to list_divider hold 0x1d0 to 0x1df, sixteen ids
     * with no gap.
     */
    public static final int list_activated_holo = 0x7f0201d0;
    public static final int list_arrow_activated_holo = 0x7f0201d1;
    public static final int list_arrow_focused_holo = 0x7f0201d2;
    public static final int list_arrow_pressed_holo = 0x7f0201d3;
    public static final int list_arrow_selected_holo = 0x7f0201d4;
    public static final int list_background_holo = 0x7f0201d5;
    /**
     * The eight list_conversation_wide_ fields occupy 0x1d6 to 0x1dd: read then unread, each in
     * focused, normal, pressed, selected order, so the unread field for any state is exactly four
     * above its read field, e.g. 0x1d6 and 0x1da.
     */
    public static final int list_conversation_wide_read_focused_holo = 0x7f0201d6;
    public static final int list_conversation_wide_read_normal_holo = 0x7f0201d7;
    public static final int list_conversation_wide_read_pressed_holo = 0x7f0201d8;
    public static final int list_conversation_wide_read_selected_holo = 0x7f0201d9;
    public static final int list_conversation_wide_unread_focused_holo = 0x7f0201da;
    public static final int list_conversation_wide_unread_normal_holo = 0x7f0201db;
    public static final int list_conversation_wide_unread_pressed_holo = 0x7f0201dc;
    public static final int list_conversation_wide_unread_selected_holo = 0x7f0201dd;
    public static final int list_div_top_btm_email_widget_holo = 0x7f0201de;
    public static final int list_divider = 0x7f0201df;
    public static final int list_focused_holo = 0x7f0201e1;
    public static final int list_item_activated_background = 0x7f0201e2;
    public static final int list_item_divider = 0x7f0201e3;
    public static final int list_item_font_primary = 0x7f0201e4;
    public static final int list_item_font_secondary = 0x7f0201e5;
    public static final int list_pressed_holo = 0x7f0201eb;
    public static final int list_pressed_holo_light = 0x7f0201ec;
    public static final int list_read_holo = 0x7f0201ee;
    public static final int list_section_divider_holo_custom = 0x7f0201f0;
    public static final int list_selected_holo = 0x7f0201f1;
    public static final int list_selector_disabled_holo_dark = 0x7f0201f2;
    public static final int list_title_holo = 0x7f0201f3;
    public static final int list_unread_holo = 0x7f0201f4;
    public static final int magnifying_glass = 0x7f0201f5;
    public static final int menu_item_newer = 0x7f0201f8;
    public static final int menu_item_older = 0x7f0201f9;
    public static final int notification_icon = 0x7f0201fe;
    public static final int notification_icon_inactive = 0x7f0201ff;
    public static final int panel_content = 0x7f020201;
    public static final int panel_favorites_holo_light = 0x7f020202;
    public static final int panel_message = 0x7f020203;
    public static final int quickcon_background_texture = 0x7f02020a;
    public static final int quickcontact_list_item_divider = 0x7f02020b;
    public static final int quickcontact_track_background = 0x7f02020c;
    public static final int safeguardicon = 0x7f02020d;
    public static final int seek_bar_thumb = 0x7f02020f;
    public static final int seekbar_drawable = 0x7f020210;
    /**
     * This is the one value out of ascending order: 0x7f02023e is the largest in the class, higher
     * than unknown_source on the last line at 0x7f020239, though it sits between 0x7f020210 and
     * 0x7f020212. Code that assumes file order equals value order, or that the last field holds
     * the top id, has to allow for it.
     */
    public static final int semi_black = 0x7f02023e;
    public static final int stat_notify_email_generic = 0x7f020212;
    public static final int sym_action_audiochat_holo_light = 0x7f020213;
    public static final int sym_action_videochat_holo_light = 0x7f020214;
    /**
     * The tab_ fields run from 0x215 to 0x22c with only 0x21a unused, between tab_left_arrow and
     * tab_pressed.
     */
    public static final int tab_bottom = 0x7f020215;
    public static final int tab_focused = 0x7f020216;
    public static final int tab_focused_bottom = 0x7f020217;
    public static final int tab_indicator_bg = 0x7f020218;
    public static final int tab_left_arrow = 0x7f020219;
    public static final int tab_pressed = 0x7f02021b;
    public static final int tab_pressed_bottom = 0x7f02021c;
    public static final int tab_right_arrow = 0x7f02021d;
    public static final int tab_selected = 0x7f02021e;
    public static final int tab_selected_bottom = 0x7f02021f;
    /**
     * The twelve tab_selected_ and tab_unselected_ holo fields alternate plain and _light on
     * consecutive ids, e.g. tab_selected_holo 0x222 and tab_selected_holo_light 0x223;
     * tab_unselected at 0x226 splits the selected half from the unselected half.
     */
    public static final int tab_selected_focused_holo = 0x7f020220;
    public static final int tab_selected_focused_holo_light = 0x7f020221;
    public static final int tab_selected_holo = 0x7f020222;
    public static final int tab_selected_holo_light = 0x7f020223;
    public static final int tab_selected_pressed_holo = 0x7f020224;
    public static final int tab_selected_pressed_holo_light = 0x7f020225;
    public static final int tab_unselected = 0x7f020226;
    public static final int tab_unselected_focused_holo = 0x7f020227;
    public static final int tab_unselected_focused_holo_light = 0x7f020228;
    public static final int tab_unselected_holo = 0x7f020229;
    public static final int tab_unselected_holo_light = 0x7f02022a;
    public static final int tab_unselected_pressed_holo = 0x7f02022b;
    public static final int tab_unselected_pressed_holo_light = 0x7f02022c;
    /**
     * After tab_unselected_pressed_holo_light at 0x22c the next id used is 0x235, so 0x22d to
     * 0x234 and 0x236 to 0x238 belong to no name here.
     */
    public static final int title = 0x7f020235;
    public static final int unknown_source = 0x7f020239;
}
