/*
 * Holds integer identifiers, each under a name such as a layout element, menu entry, dialog or
 * loader, so other code can refer to one by name rather than by a literal number. There is no
 * behaviour here. Each member is a public static final int set from a hex literal, so the Java
 * compiler copies the value into every class that reads it, and a change here reaches a caller
 * only after that caller is recompiled. All values share the high part 0x7f0e and differ only in
 * their low four hex digits. The declarations follow name order, not value order.
 */
package com.teldelio.providers.contacts;

/**
 * The class is final, so no subclass can add or shadow identifiers. All 665 fields are static, so
 * code reads them as R$id.name without an instance; the dollar sign is an ordinary identifier
 * character in Java. Because the fields are compile-time constants, they may serve as case labels
 * in a switch. Two names with the same value used as labels in one switch would stop it compiling
 * with a duplicate case label, so a new value must not collide with any value it is switched
 * against.
 */
public final class R$id
{
    /**
     * Names that start with a capital letter come first, because upper-case letters sort before
     * the underscore and before lower-case letters. Worked value: 0x7f0e0000 is 2131623936 and
     * 0x03f2 is 1010, so this constant is 2131624946. Any constant here converts the same way, by
     * adding its low four hex digits to 2131623936. All results stay below 0x7fffffff, so every
     * value is a positive int.
     */
    public static final int ANCHOR_MENU = 0x7f0e03f2;
    public static final int EMAIL_MENU = 0x7f0e03ec;
    public static final int GEO_MENU = 0x7f0e03ef;
    /**
     * 0x043a is 1082. help_info_menu_item and feedback_menu_item take 1083 and 1084, so this group
     * constant sits directly below the two items that share its name words. This is the same
     * layout the *_MENU constants use with their context-menu identifiers.
     */
    public static final int HELP_FEEDBACK_GROUP = 0x7f0e043a;
    /**
     * 0x03e8 is 1000, and dial_context_menu_id, add_contact_context_menu_id and
     * copy_phone_context_menu_id take 1001 to 1003. EMAIL_MENU (1004) is followed by 1005 and
     * 1006, GEO_MENU (1007) by map and copy_geo at 1008 and 1009, and ANCHOR_MENU (1010) comes
     * before copy_link_context_menu_id at 1013. Each upper-case menu constant therefore has a
     * value just below the entries listed under it.
     */
    public static final int PHONE_MENU = 0x7f0e03e8;
    /**
     * From here on names start in lower case. The underscore sorts between capitals and lower-case
     * letters, which is why deleteButton precedes delete_all and searchButton precedes search_bar.
     * The name order is kept even where it splits words that belong together.
     */
    public static final int about_fragment_container = 0x7f0e015d;
    public static final int accept = 0x7f0e02df;
    /**
     * account is 0x0038 (56), while the next name, account_background_attachments, is 0x0071
     * (113). Nearness in the listing says nothing about nearness in value, so a new constant's
     * value cannot be read off from where its name falls.
     */
    public static final int account = 0x7f0e0038;
    public static final int account_background_attachments = 0x7f0e0071;
    public static final int account_background_attachments_divider = 0x7f0e0079;
    public static final int account_check_frequency = 0x7f0e0069;
    public static final int account_container = 0x7f0e0233;
    public static final int account_default = 0x7f0e004d;
    public static final int account_default_divider = 0x7f0e0074;
    public static final int account_default_divider_1 = 0x7f0e004f;
    public static final int account_default_divider_2 = 0x7f0e0050;
    public static final int account_default_divider_upper = 0x7f0e0073;
    public static final int account_delete_policy = 0x7f0e0060;
    public static final int account_delete_policy_label = 0x7f0e005f;
    public static final int account_description = 0x7f0e0065;
    public static final int account_description_label = 0x7f0e0068;
    /**
     * account_email (0x004b), account_password (0x004c) and account_default (0x004d) are
     * consecutive values even though their names lie far apart in this listing.
     */
    public static final int account_email = 0x7f0e004b;
    public static final int account_filter_header = 0x7f0e0037;
    public static final int account_filter_header_container = 0x7f0e0036;
    public static final int account_header = 0x7f0e024f;
    public static final int account_icon = 0x7f0e0234;
    public static final int account_list = 0x7f0e017a;
    public static final int account_name = 0x7f0e0067;
    public static final int account_name_label = 0x7f0e0066;
    public static final int account_notify = 0x7f0e006d;
    public static final int account_notify_divider = 0x7f0e0075;
    public static final int account_password = 0x7f0e004c;
    public static final int account_password_label = 0x7f0e0054;
    public static final int account_port = 0x7f0e005d;
    public static final int account_require_login = 0x7f0e007a;
    public static final int account_require_login_settings = 0x7f0e007b;
    public static final int account_require_login_settings_2 = 0x7f0e007c;
    public static final int account_security_type = 0x7f0e005e;
    public static final int account_server = 0x7f0e0055;
    public static final int account_server_label = 0x7f0e005c;
    /**
     * account_settings is 0x0417 (1047), far above the account_ constants between 0x0036 and
     * 0x007c. A shared prefix does not put constants in one value block, so code that tests a
     * range of values cannot rely on prefixes.
     */
    public static final int account_settings = 0x7f0e0417;
    public static final int account_settings_quick_responses_list = 0x7f0e003d;
    public static final int account_spinner = 0x7f0e0081;
    public static final int account_spinner_container = 0x7f0e007e;
    public static final int account_ssl = 0x7f0e0056;
    public static final int account_sync_calendar = 0x7f0e006f;
    public static final int account_sync_calendar_divider = 0x7f0e0077;
    public static final int account_sync_contacts = 0x7f0e006e;
    public static final int account_sync_contacts_divider = 0x7f0e0076;
    public static final int account_sync_email = 0x7f0e0070;
    public static final int account_sync_email_divider = 0x7f0e0078;
    public static final int account_sync_window = 0x7f0e006c;
    public static final int account_sync_window_label = 0x7f0e006b;
    public static final int account_sync_window_row = 0x7f0e006a;
    public static final int account_trust_certificates = 0x7f0e0057;
    public static final int account_trust_certificates_divider = 0x7f0e005a;
    public static final int account_type = 0x7f0e0039;
    public static final int account_username = 0x7f0e0053;
    public static final int account_username_label = 0x7f0e0052;
    /**
     * action_cancel (0x0130, 304) and action_done (0x0131, 305) are adjacent. Their _label
     * partners are 0x02f5 (757) and 0x02f6 (758), a fixed gap of 453 in both pairs. Nothing in the
     * class ties a name to its partner, so the gap holds only as long as both values stay as
     * written.
     */
    public static final int action_cancel = 0x7f0e0130;
    public static final int action_cancel_label = 0x7f0e02f5;
    public static final int action_done = 0x7f0e0131;
    public static final int action_done_label = 0x7f0e02f6;
    public static final int actions_view_container = 0x7f0e0169;
    public static final int add_account_button = 0x7f0e017b;
    public static final int add_accounts = 0x7f0e0273;
    public static final int add_attachment = 0x7f0e0143;
    public static final int add_cc_bcc = 0x7f0e0142;
    public static final int add_contact = 0x7f0e040c;
    public static final int add_contact_context_menu_id = 0x7f0e03ea;
    public static final int add_field_footer = 0x7f0e028b;
    public static final int add_member_field = 0x7f0e027d;
    public static final int add_new_account = 0x7f0e03a9;
    public static final int add_organization_button = 0x7f0e02f0;
    public static final int add_star = 0x7f0e0429;
    public static final int add_text = 0x7f0e01e8;
    public static final int addicon = 0x7f0e019e;
    public static final int additionalData = 0x7f0e0352;
    public static final int addresses = 0x7f0e02e3;
    public static final int aggregation_suggestion_data = 0x7f0e00aa;
    public static final int aggregation_suggestion_name = 0x7f0e00a9;
    public static final int aggregation_suggestion_photo = 0x7f0e00ab;
    public static final int aggregation_suggestions = 0x7f0e00a8;
    public static final int all_fragment = 0x7f0e0301;
    public static final int alpha_overlay = 0x7f0e0133;
    public static final int always_show_pictures_button = 0x7f0e02cb;
    public static final int anchor_view = 0x7f0e022d;
    public static final int arrow = 0x7f0e0364;
    public static final int attachment_container = 0x7f0e02a1;
    public static final int attachment_icon = 0x7f0e02b5;
    public static final int attachment_info = 0x7f0e02b6;
    public static final int attachment_name = 0x7f0e00cb;
    public static final int attachment_size = 0x7f0e00cc;
    public static final int attachment_thumbnail = 0x7f0e00ca;
    public static final int attachments = 0x7f0e02a0;
    public static final int attachments_scroll = 0x7f0e02d1;
    public static final int back = 0x7f0e0251;
    public static final int backgroundView = 0x7f0e0136;
    public static final int backgroundimgview = 0x7f0e0295;
    public static final int badge = 0x7f0e0250;
    public static final int bannerProgressBar = 0x7f0e0237;
    public static final int bannerimage = 0x7f0e0296;
    public static final int bcc = 0x7f0e014e;
    public static final int bcc_content = 0x7f0e014c;
    public static final int bcc_label = 0x7f0e014d;
    public static final int bcc_row = 0x7f0e02c0;
    public static final int bcc_row_layout = 0x7f0e02c1;
    public static final int blank = 0x7f0e011a;
    public static final int blue_separator = 0x7f0e010d;
    public static final int body = 0x7f0e0330;
    public static final int body_text = 0x7f0e0150;
    public static final int border = 0x7f0e034e;
    public static final int browse_view = 0x7f0e0300;
    public static final int btn_cancel = 0x7f0e015a;
    public static final int btn_discard = 0x7f0e0184;
    public static final int btn_done = 0x7f0e015b;
    public static final int button_add_field = 0x7f0e0336;
    public static final int button_edit_externally = 0x7f0e0338;
    public static final int buttons_linear_layout = 0x7f0e0309;
    public static final int cac_ready_button = 0x7f0e013c;
    public static final int call_and_sms = 0x7f0e0114;
    public static final int call_and_sms_container = 0x7f0e0113;
    public static final int call_and_sms_divider = 0x7f0e0118;
    public static final int call_and_sms_icon = 0x7f0e0119;
    public static final int call_and_sms_label = 0x7f0e0117;
    public static final int call_and_sms_main_action = 0x7f0e0115;
    public static final int call_and_sms_text = 0x7f0e0116;
    public static final int call_count_and_date = 0x7f0e0128;
    public static final int call_detail = 0x7f0e0107;
    public static final int call_log_divider = 0x7f0e012a;
    public static final int call_log_header = 0x7f0e0129;
    /**
     * The four call_log_*_icon constants are not one run of values. Incoming is 0x0120, while
     * missed, outgoing and voicemail are 0x012b to 0x012d.
     */
    public static final int call_log_incoming_call_icon = 0x7f0e0120;
    public static final int call_log_missed_call_icon = 0x7f0e012b;
    public static final int call_log_outgoing_call_icon = 0x7f0e012c;
    public static final int call_log_voicemail_icon = 0x7f0e012d;
    public static final int call_type = 0x7f0e0126;
    public static final int call_type_icon = 0x7f0e011d;
    public static final int call_type_icons = 0x7f0e0127;
    public static final int call_type_text = 0x7f0e011e;
    public static final int cancel = 0x7f0e003b;
    public static final int cc = 0x7f0e014b;
    public static final int cc_bcc_wrapper = 0x7f0e0148;
    public static final int cc_content = 0x7f0e0149;
    public static final int cc_label = 0x7f0e014a;
    public static final int cc_row = 0x7f0e02be;
    public static final int cc_row_layout = 0x7f0e02bf;
    public static final int centrifylockscreentext = 0x7f0e0297;
    public static final int certificate_alias = 0x7f0e0140;
    public static final int checkmark = 0x7f0e02a9;
    public static final int clear_webview_cache = 0x7f0e01af;
    public static final int client_certificate_divider = 0x7f0e005b;
    public static final int client_certificate_selector = 0x7f0e0058;
    public static final int color_chip = 0x7f0e0086;
    public static final int common = 0x7f0e0048;
    public static final int company = 0x7f0e01b7;
    public static final int compose = 0x7f0e0411;
    public static final int compose_buttons_spacer = 0x7f0e0141;
    public static final int compose_recipients_wrapper = 0x7f0e0144;
    public static final int compose_scrollview = 0x7f0e02a2;
    public static final int composearea_tap_trap_bottom = 0x7f0e02a4;
    /**
     * confirmPassCodeEdit (0x013a) sits between textView1 (0x0139) and set_pass_code_button
     * (0x013b). passCodeEdit is 0x0138 and textView2 is 0x0137, so these five names fill 0x0137 to
     * 0x013b in an order unrelated to the names.
     */
    public static final int confirmPassCodeEdit = 0x7f0e013a;
    public static final int connection_error_text = 0x7f0e015c;
    public static final int contact_background = 0x7f0e010c;
    public static final int contact_background_sizer = 0x7f0e010b;
    public static final int contact_detail = 0x7f0e0168;
    public static final int contact_detail_about_fragment = 0x7f0e0166;
    public static final int contact_detail_container = 0x7f0e0160;
    public static final int contact_detail_list_padding = 0x7f0e0172;
    public static final int contact_detail_loader_fragment = 0x7f0e0304;
    public static final int contact_detail_updates_fragment = 0x7f0e0178;
    public static final int contact_detail_view = 0x7f0e015e;
    public static final int contact_editor_fragment = 0x7f0e017e;
    public static final int contact_list_filter_loader = 0x7f0e001a;
    public static final int contact_quick_fix = 0x7f0e0167;
    public static final int contact_tile_frequent_phone = 0x7f0e018d;
    public static final int contact_tile_horizontal_divider = 0x7f0e018c;
    public static final int contact_tile_image = 0x7f0e0194;
    public static final int contact_tile_layout = 0x7f0e0193;
    public static final int contact_tile_list = 0x7f0e0190;
    public static final int contact_tile_list_empty = 0x7f0e0191;
    public static final int contact_tile_name = 0x7f0e018a;
    public static final int contact_tile_phone_number = 0x7f0e018e;
    public static final int contact_tile_phone_type = 0x7f0e018f;
    public static final int contact_tile_push_state = 0x7f0e0195;
    public static final int contact_tile_quick = 0x7f0e0188;
    public static final int contact_tile_secondary_button = 0x7f0e0196;
    public static final int contact_tile_status = 0x7f0e018b;
    public static final int contacts_count = 0x7f0e038e;
    public static final int contacts_unavailable_container = 0x7f0e02fe;
    public static final int contacts_unavailable_view = 0x7f0e02fd;
    public static final int container = 0x7f0e02f1;
    public static final int content = 0x7f0e00bb;
    public static final int controls = 0x7f0e0109;
    public static final int copy_geo_context_menu_id = 0x7f0e03f1;
    public static final int copy_link_context_menu_id = 0x7f0e03f5;
    public static final int copy_mail_context_menu_id = 0x7f0e03ee;
    public static final int copy_phone_context_menu_id = 0x7f0e03eb;
    public static final int count = 0x7f0e01e7;
    public static final int create_contact_button = 0x7f0e0199;
    public static final int create_new = 0x7f0e003f;
    public static final int create_new_contact = 0x7f0e0404;
    public static final int custom_dialog_content = 0x7f0e001c;
    /**
     * data is 0x0003. Only left (0x0001) and right (0x0002) are lower, and header_phones follows
     * at 0x0004, so these four names hold the smallest values in the class.
     */
    public static final int data = 0x7f0e0003;
    public static final int date = 0x7f0e009e;
    public static final int datePicker = 0x7f0e01a6;
    public static final int date_button = 0x7f0e01a7;
    public static final int date_container = 0x7f0e02aa;
    public static final int date_row = 0x7f0e02bc;
    public static final int date_view = 0x7f0e01e9;
    public static final int datetime = 0x7f0e02e4;
    public static final int day = 0x7f0e009d;
    public static final int debug_disable_graphics_acceleration = 0x7f0e01b0;
    public static final int debug_enable_acra = 0x7f0e01b3;
    public static final int debug_enable_strict_mode = 0x7f0e01b2;
    public static final int debug_force_one_minute_refresh = 0x7f0e01b1;
    public static final int debug_logging = 0x7f0e01ac;
    public static final int debug_sz_logging = 0x7f0e01ab;
    public static final int decline = 0x7f0e02e1;
    public static final int delete = 0x7f0e01b8;
    public static final int deleteButton = 0x7f0e01df;
    public static final int delete_all = 0x7f0e0403;
    public static final int delete_button = 0x7f0e01ea;
    public static final int delete_button_container = 0x7f0e0243;
    public static final int delete_icon = 0x7f0e0322;
    public static final int details_view = 0x7f0e0303;
    public static final int device_id = 0x7f0e0059;
    public static final int device_policy = 0x7f0e0355;
    public static final int device_settings = 0x7f0e01b6;
    public static final int dialButton = 0x7f0e01de;
    public static final int dial_context_menu_id = 0x7f0e03e9;
    /**
     * The dialog_ names fill 0x0005 to 0x0019, plus 0x001b. Worked: dialog_sync_add is 2131623936
     * plus 5, which is 2131623941. The slot 0x001a in between belongs to
     * contact_list_filter_loader, and custom_dialog_content takes 0x001c. Because these values are
     * small and close together, a new identifier placed in this run would collide with one of
     * them.
     */
    public static final int dialog_cache_vcard = 0x7f0e000c;
    public static final int dialog_cancel_confirmation = 0x7f0e000f;
    public static final int dialog_cancel_failed = 0x7f0e0010;
    public static final int dialog_delete_contact_confirmation = 0x7f0e0011;
    public static final int dialog_delete_contact_loader_id = 0x7f0e0012;
    public static final int dialog_error_with_message = 0x7f0e000e;
    public static final int dialog_event_date_picker = 0x7f0e001b;
    public static final int dialog_export_confirmation = 0x7f0e0013;
    public static final int dialog_exporting_vcard = 0x7f0e0014;
    public static final int dialog_fail_to_export_with_reason = 0x7f0e0015;
    public static final int dialog_io_exception = 0x7f0e000d;
    /**
     * dialog_manager_id_1 (0x0018) and dialog_manager_id_2 (0x0019) differ by exactly one. They
     * are the only dialog_ names that end in a digit.
     */
    public static final int dialog_manager_id_1 = 0x7f0e0018;
    public static final int dialog_manager_id_2 = 0x7f0e0019;
    public static final int dialog_phone_number_call_disambiguation = 0x7f0e0016;
    public static final int dialog_phone_number_message_disambiguation = 0x7f0e0017;
    public static final int dialog_sdcard_not_found = 0x7f0e0007;
    public static final int dialog_searching_vcard = 0x7f0e0006;
    public static final int dialog_select_import_type = 0x7f0e0009;
    public static final int dialog_select_multiple_vcard = 0x7f0e000b;
    public static final int dialog_select_one_vcard = 0x7f0e000a;
    public static final int dialog_sync_add = 0x7f0e0005;
    public static final int dialog_vcard_not_found = 0x7f0e0008;
    /**
     * The dialpad and its digit keys are nearby values. dialpad is 0x01cf, the keys run from
     * 0x01d0 upward, dialpadAdditionalButtons is 0x01dc and dialpadChooser is 0x01e4.
     */
    public static final int dialpad = 0x7f0e01cf;
    public static final int dialpadAdditionalButtons = 0x7f0e01dc;
    public static final int dialpadChooser = 0x7f0e01e4;
    public static final int dialtacts_frame = 0x7f0e01e5;
    public static final int digits = 0x7f0e01e2;
    public static final int digits_container = 0x7f0e01e1;
    public static final int discard = 0x7f0e0422;
    public static final int display_name = 0x7f0e0084;
    public static final int divider = 0x7f0e00e3;
    public static final int divider_bar = 0x7f0e032e;
    public static final int done = 0x7f0e003c;
    public static final int duration = 0x7f0e011f;
    public static final int edit_name = 0x7f0e0331;
    public static final int edit_phonetic_name = 0x7f0e0332;
    public static final int edit_photo = 0x7f0e0334;
    public static final int editor_container = 0x7f0e0159;
    public static final int editors = 0x7f0e017f;
    /**
     * eight is 0x01d7, which is one plus seven (0x01d0 + 7), matching the run of digit names
     * described at one.
     */
    public static final int eight = 0x7f0e01d7;
    public static final int email_address = 0x7f0e0085;
    public static final int email_address_list = 0x7f0e0063;
    public static final int email_context_menu_id = 0x7f0e03ed;
    public static final int email_label = 0x7f0e0064;
    public static final int email_password_table = 0x7f0e004e;
    public static final int empty = 0x7f0e00fb;
    public static final int emptyText = 0x7f0e0165;
    public static final int empty_view = 0x7f0e003e;
    public static final int encrypt = 0x7f0e0153;
    public static final int encrypted = 0x7f0e02ab;
    public static final int encrypted_checkBox = 0x7f0e034a;
    public static final int encrypted_icon = 0x7f0e02c6;
    public static final int error_message = 0x7f0e0236;
    public static final int eula_webview = 0x7f0e0242;
    public static final int exchange = 0x7f0e0042;
    public static final int exchange_file_logging = 0x7f0e01ae;
    public static final int exchange_logging = 0x7f0e01ad;
    public static final int exit = 0x7f0e0253;
    public static final int expansion_view = 0x7f0e022c;
    public static final int expansion_view_container = 0x7f0e0308;
    public static final int extra_info = 0x7f0e0156;
    public static final int favorite = 0x7f0e02d4;
    public static final int favorites_fragment = 0x7f0e0306;
    public static final int favorites_view = 0x7f0e0305;
    /**
     * feedback_menu_item is 0x043c, which is 1024 + 48 + 12 = 1084 and the highest low part here,
     * next to HELP_FEEDBACK_GROUP at 1082.
     */
    public static final int feedback_menu_item = 0x7f0e043c;
    public static final int filter_option = 0x7f0e040b;
    public static final int find_on_page = 0x7f0e042c;
    public static final int five = 0x7f0e01d4;
    public static final int floating_layout = 0x7f0e0323;
    public static final int fogged_glass = 0x7f0e0373;
    public static final int folder_expanded_icon = 0x7f0e029b;
    public static final int folder_icon = 0x7f0e0299;
    public static final int footer = 0x7f0e016e;
    public static final int footer_stub = 0x7f0e0183;
    public static final int force_send_acra = 0x7f0e01b4;
    public static final int forget_password_button = 0x7f0e0294;
    public static final int forward = 0x7f0e02d8;
    public static final int four = 0x7f0e01d3;
    public static final int fragment = 0x7f0e00e9;
    public static final int fragment_carousel = 0x7f0e0163;
    public static final int fragment_placeholder = 0x7f0e0238;
    public static final int frame = 0x7f0e028c;
    public static final int frequent_fragment = 0x7f0e0307;
    public static final int from = 0x7f0e0151;
    public static final int from_address = 0x7f0e02db;
    public static final int from_name = 0x7f0e02d9;
    public static final int group_detail = 0x7f0e0278;
    public static final int group_detail_fragment = 0x7f0e0277;
    public static final int group_editor_fragment = 0x7f0e027c;
    public static final int group_label = 0x7f0e0280;
    public static final int group_list = 0x7f0e0288;
    public static final int group_list_header = 0x7f0e0274;
    public static final int group_members = 0x7f0e027e;
    public static final int group_name = 0x7f0e00d9;
    public static final int group_size = 0x7f0e027b;
    public static final int group_source = 0x7f0e0281;
    public static final int group_source_view_container = 0x7f0e0279;
    public static final int group_title = 0x7f0e027a;
    public static final int groups_fragment = 0x7f0e0302;
    public static final int header_call_and_sms_container = 0x7f0e011c;
    public static final int header_container = 0x7f0e0192;
    public static final int header_extra_top_padding = 0x7f0e0272;
    public static final int header_phones = 0x7f0e0004;
    public static final int header_text = 0x7f0e0110;
    public static final int header_voicemail_container = 0x7f0e011b;
    public static final int headline = 0x7f0e0043;
    public static final int help_info_menu_item = 0x7f0e043b;
    public static final int history = 0x7f0e0108;
    public static final int home = 0x7f0e0252;
    public static final int horizontal_divider = 0x7f0e0357;
    public static final int icon = 0x7f0e0097;
    public static final int icons = 0x7f0e0275;
    public static final int image = 0x7f0e034d;
    public static final int imageView1 = 0x7f0e00bd;
    public static final int image_container = 0x7f0e0189;
    public static final int imap = 0x7f0e0041;
    public static final int imap_path_prefix = 0x7f0e0062;
    public static final int imap_path_prefix_section = 0x7f0e0061;
    public static final int importCert = 0x7f0e02ba;
    public static final int import_contacts_button = 0x7f0e019a;
    public static final int import_failure_retry_button = 0x7f0e019c;
    public static final int import_failure_uninstall_button = 0x7f0e019b;
    public static final int include_quoted_text = 0x7f0e032d;
    public static final int indent = 0x7f0e0185;
    public static final int info = 0x7f0e00e7;
    public static final int instructions = 0x7f0e0046;
    public static final int invalid_recipients = 0x7f0e02b4;
    public static final int invite_info = 0x7f0e02de;
    public static final int invite_link = 0x7f0e02dd;
    public static final int invite_scroll = 0x7f0e02d0;
    public static final int invite_section = 0x7f0e02dc;
    public static final int item_list_pager = 0x7f0e0325;
    public static final int join_contact_blurb = 0x7f0e028d;
    public static final int kind = 0x7f0e0171;
    public static final int kind_editors = 0x7f0e028a;
    public static final int kind_title = 0x7f0e022e;
    public static final int kind_title_layout = 0x7f0e0289;
    public static final int label = 0x7f0e00dc;
    public static final int left = 0x7f0e0001;
    public static final int left_button = 0x7f0e017c;
    public static final int left_pane = 0x7f0e036e;
    public static final int line_after_track = 0x7f0e0324;
    public static final int line_item = 0x7f0e0321;
    public static final int list = 0x7f0e00fa;
    public static final int list_container = 0x7f0e0186;
    public static final int list_fragment = 0x7f0e0276;
    public static final int list_panel = 0x7f0e02a6;
    public static final int load = 0x7f0e02b7;
    public static final int loader_fragment = 0x7f0e015f;
    public static final int loading_progress = 0x7f0e02c2;
    public static final int loading_text = 0x7f0e03a7;
    public static final int lock_screen_layout = 0x7f0e028f;
    public static final int mailbox_name = 0x7f0e029a;
    public static final int mailbox_settings = 0x7f0e0416;
    public static final int main_action = 0x7f0e010f;
    public static final int main_action_push_layer = 0x7f0e0111;
    public static final int main_content = 0x7f0e0045;
    public static final int main_panel = 0x7f0e02c3;
    public static final int main_text = 0x7f0e02a7;
    public static final int main_view = 0x7f0e02ff;
    public static final int manual_setup = 0x7f0e0049;
    public static final int map_context_menu_id = 0x7f0e03f0;
    public static final int mark_as_unread = 0x7f0e042b;
    public static final int mark_read = 0x7f0e0427;
    public static final int mark_unread = 0x7f0e0428;
    public static final int maybe = 0x7f0e02e0;
    /**
     * The menu_ names are split across two value areas. menu_search through menu_custom_add_group
     * fill 0x03aa to 0x03af, while menu_trash and the rest lie between 0x03fe and 0x0437. A prefix
     * test on the name is therefore no guide to the value.
     */
    public static final int menu_2s_pause = 0x7f0e0406;
    public static final int menu_accounts = 0x7f0e041f;
    public static final int menu_add = 0x7f0e041e;
    public static final int menu_add_contact = 0x7f0e03ab;
    public static final int menu_add_contacts = 0x7f0e0405;
    public static final int menu_add_group = 0x7f0e03ac;
    public static final int menu_add_wait = 0x7f0e0407;
    public static final int menu_call_settings = 0x7f0e040a;
    public static final int menu_call_settings_dialpad = 0x7f0e0408;
    public static final int menu_contacts_filter = 0x7f0e03ad;
    public static final int menu_custom_add_group = 0x7f0e03af;
    public static final int menu_delete = 0x7f0e0434;
    public static final int menu_delete_group = 0x7f0e0437;
    public static final int menu_discard = 0x7f0e0410;
    public static final int menu_done = 0x7f0e040d;
    public static final int menu_edit = 0x7f0e0433;
    public static final int menu_edit_group = 0x7f0e0436;
    public static final int menu_edit_number_before_call = 0x7f0e0400;
    public static final int menu_group_source = 0x7f0e041a;
    public static final int menu_import_export = 0x7f0e0420;
    public static final int menu_join = 0x7f0e040f;
    public static final int menu_remove_from_call_log = 0x7f0e03ff;
    public static final int menu_search = 0x7f0e03aa;
    public static final int menu_set_ringtone = 0x7f0e0435;
    public static final int menu_settings = 0x7f0e03ae;
    public static final int menu_split = 0x7f0e040e;
    public static final int menu_star = 0x7f0e0431;
    public static final int menu_trash = 0x7f0e03fe;
    public static final int message = 0x7f0e0197;
    public static final int message_command_buttons = 0x7f0e0372;
    public static final int message_compose_layout_view = 0x7f0e029f;
    public static final int message_content = 0x7f0e02cf;
    public static final int message_count = 0x7f0e0298;
    public static final int message_file_view_fragment = 0x7f0e02a5;
    public static final int message_list = 0x7f0e039e;
    public static final int message_position = 0x7f0e029d;
    public static final int message_tabs_section = 0x7f0e02c9;
    public static final int message_title = 0x7f0e02b2;
    public static final int message_view_header_upper = 0x7f0e02d3;
    public static final int message_view_subheader = 0x7f0e02c4;
    public static final int message_warning = 0x7f0e02b3;
    public static final int middle_pane = 0x7f0e036f;
    public static final int month = 0x7f0e01a4;
    public static final int more = 0x7f0e02d7;
    public static final int move = 0x7f0e0426;
    public static final int move_to_newer_button = 0x7f0e029c;
    public static final int move_to_older_button = 0x7f0e029e;
    public static final int myImageView = 0x7f0e00bc;
    public static final int name = 0x7f0e0124;
    public static final int name_and_snippet = 0x7f0e0350;
    public static final int name_and_snippet_container = 0x7f0e034f;
    public static final int network_icon = 0x7f0e0173;
    public static final int network_title = 0x7f0e0174;
    public static final int new_contact = 0x7f0e0187;
    public static final int newer = 0x7f0e0414;
    public static final int next = 0x7f0e004a;
    public static final int nine = 0x7f0e01d8;
    public static final int number = 0x7f0e0125;
    public static final int older = 0x7f0e0415;
    /**
     * one to nine are consecutive values, 0x01d0 to 0x01d8, so one + (n - 1) yields the constant
     * for digit n when n is 1 to 9. For example, one + 4 is 0x01d4, which is five. The rule stops
     * at zero: one - 1 would be 0x01cf, which is dialpad, while zero is 0x01da, after star
     * (0x01d9) and before pound (0x01db).
     */
    public static final int one = 0x7f0e01d0;
    /**
     * The oof_ constants fill 0x02f7 to 0x02fa. oof_start_time (0x02f8) comes before oof_end_time
     * (0x02f9) in value, although name order lists end first.
     */
    public static final int oof_enabled = 0x7f0e02f7;
    public static final int oof_end_time = 0x7f0e02f9;
    public static final int oof_message = 0x7f0e02fa;
    public static final int oof_start_time = 0x7f0e02f8;
    public static final int open = 0x7f0e02b9;
    /**
     * open_context_menu_id is 0x00e5 (229). This sets it apart from the other *_context_menu_id
     * values, which lie in 0x03e9 to 0x03f5 and 0x0438 to 0x0439.
     */
    public static final int open_context_menu_id = 0x7f0e00e5;
    public static final int open_details_button = 0x7f0e0155;
    public static final int open_details_push_layer = 0x7f0e0157;
    public static final int otpButton = 0x7f0e02f4;
    public static final int otpEditText = 0x7f0e02f3;
    public static final int overflow_menu = 0x7f0e01e3;
    public static final int pager = 0x7f0e0161;
    public static final int paperclip = 0x7f0e02ad;
    public static final int parent = 0x7f0e01a3;
    public static final int passCodeEdit = 0x7f0e0138;
    public static final int passEditText = 0x7f0e0292;
    public static final int passwordLayout = 0x7f0e0291;
    public static final int photo = 0x7f0e0132;
    public static final int photo_container = 0x7f0e0326;
    public static final int photo_text_bar = 0x7f0e010e;
    public static final int pinned_header_list_layout = 0x7f0e0182;
    /**
     * The playback_ names, seek_container and the rate_ buttons together fill 0x030a to 0x0311.
     * For example, playback_start_stop is 0x030a and rate_increase_button is 0x0311, seven apart.
     */
    public static final int playback_position_text = 0x7f0e030e;
    public static final int playback_seek = 0x7f0e030d;
    public static final int playback_speakerphone = 0x7f0e030b;
    public static final int playback_speed_text = 0x7f0e030f;
    public static final int playback_start_stop = 0x7f0e030a;
    public static final int pop = 0x7f0e0040;
    public static final int pound = 0x7f0e01db;
    public static final int presence = 0x7f0e02da;
    public static final int presence_icon = 0x7f0e016b;
    public static final int previous = 0x7f0e0047;
    public static final int primary_action_view = 0x7f0e0121;
    public static final int primary_indicator = 0x7f0e016d;
    public static final int profile_title = 0x7f0e038d;
    public static final int progress = 0x7f0e019d;
    public static final int progress_circular = 0x7f0e013e;
    /**
     * provisionHost (0x0319), provisionPort, provisionToken, provisionButton and
     * provisionProgressBar (0x031d) are consecutive, and testWipeButton follows at 0x031e. The run
     * order differs from the alphabetical order used in this listing.
     */
    public static final int provisionButton = 0x7f0e031c;
    public static final int provisionHost = 0x7f0e0319;
    public static final int provisionPort = 0x7f0e031a;
    public static final int provisionProgressBar = 0x7f0e031d;
    public static final int provisionToken = 0x7f0e031b;
    public static final int push_layer = 0x7f0e0358;
    public static final int quick_contact_photo = 0x7f0e0123;
    public static final int quick_response_text = 0x7f0e0287;
    public static final int quoted_text = 0x7f0e032f;
    public static final int quoted_text_area = 0x7f0e032a;
    public static final int quoted_text_bar = 0x7f0e032b;
    public static final int quoted_text_row = 0x7f0e032c;
    public static final int rate_decrease_button = 0x7f0e0310;
    public static final int rate_increase_button = 0x7f0e0311;
    public static final int read_only_name = 0x7f0e0337;
    public static final int read_only_warning = 0x7f0e0158;
    public static final int refresh = 0x7f0e0413;
    public static final int remove_attachment = 0x7f0e00cd;
    public static final int remove_star = 0x7f0e042a;
    public static final int reply = 0x7f0e02d5;
    public static final int reply_all = 0x7f0e02d6;
    public static final int reply_state = 0x7f0e02a8;
    public static final int revert = 0x7f0e0263;
    public static final int right = 0x7f0e0002;
    public static final int right_button = 0x7f0e017d;
    public static final int right_pane = 0x7f0e0371;
    public static final int right_pane_with_fog = 0x7f0e0370;
    public static final int root_view = 0x7f0e0154;
    public static final int save = 0x7f0e02b8;
    public static final int save_menu_item = 0x7f0e0235;
    public static final int search = 0x7f0e0385;
    public static final int searchButton = 0x7f0e01dd;
    public static final int search_bar = 0x7f0e033b;
    public static final int search_count = 0x7f0e02b0;
    public static final int search_edit_frame = 0x7f0e033d;
    public static final int search_header = 0x7f0e02af;
    public static final int search_header_text = 0x7f0e02b1;
    public static final int search_on_action_bar = 0x7f0e0409;
    public static final int search_option = 0x7f0e01e6;
    public static final int search_plate = 0x7f0e033c;
    public static final int search_src_text = 0x7f0e033e;
    public static final int search_view = 0x7f0e007f;
    public static final int secondary_action_button = 0x7f0e0170;
    public static final int secondary_action_icon = 0x7f0e0122;
    public static final int secondary_action_view_container = 0x7f0e016a;
    public static final int secondary_message = 0x7f0e0198;
    public static final int sect_fields = 0x7f0e0335;
    public static final int sect_general = 0x7f0e0339;
    public static final int seek_container = 0x7f0e030c;
    public static final int select_button = 0x7f0e013f;
    public static final int selected_tab_rectangle = 0x7f0e0329;
    public static final int send = 0x7f0e0421;
    public static final int senders = 0x7f0e02ae;
    public static final int setPrimary = 0x7f0e0341;
    public static final int set_pass_code_button = 0x7f0e013b;
    public static final int settings = 0x7f0e0425;
    public static final int settings_fragment = 0x7f0e003a;
    public static final int setup_fragment = 0x7f0e0051;
    public static final int seven = 0x7f0e01d6;
    /**
     * The five sgtest_ constants fill 0x0343 to 0x0347. Their value order is textview, textedit,
     * reload, append, delete, which is not the order in which their names appear here.
     */
    public static final int sgtest_btn_append = 0x7f0e0346;
    public static final int sgtest_btn_delete = 0x7f0e0347;
    public static final int sgtest_btn_reload = 0x7f0e0345;
    public static final int sgtest_textedit = 0x7f0e0344;
    public static final int sgtest_textview = 0x7f0e0343;
    public static final int share_link_context_menu_id = 0x7f0e0439;
    public static final int shortcut_list = 0x7f0e007d;
    public static final int show_all_calls = 0x7f0e0402;
    public static final int show_all_mailboxes = 0x7f0e0412;
    public static final int show_attachments = 0x7f0e02ce;
    public static final int show_details = 0x7f0e02bb;
    public static final int show_device_settings = 0x7f0e01b5;
    public static final int show_invite = 0x7f0e02cd;
    public static final int show_message = 0x7f0e02cc;
    public static final int show_pictures = 0x7f0e02ca;
    public static final int show_quick_text_list_dialog = 0x7f0e0423;
    public static final int show_voicemails_only = 0x7f0e0401;
    public static final int sign = 0x7f0e0152;
    public static final int signed = 0x7f0e02ac;
    public static final int signed_checkBox = 0x7f0e0349;
    public static final int signed_icon = 0x7f0e02c5;
    public static final int six = 0x7f0e01d5;
    public static final int smime_label = 0x7f0e02c8;
    public static final int smime_settings = 0x7f0e0424;
    /**
     * sms_context_menu_id (0x0438, 1080) and share_link_context_menu_id (0x0439, 1081) are
     * adjacent values, far from the other context-menu identifiers around 1000 to 1013.
     */
    public static final int sms_context_menu_id = 0x7f0e0438;
    public static final int sourceIcon = 0x7f0e0351;
    public static final int spacer = 0x7f0e027f;
    public static final int spinner = 0x7f0e0232;
    public static final int spinner_count = 0x7f0e0080;
    public static final int spinner_line_1 = 0x7f0e0082;
    public static final int spinner_line_2 = 0x7f0e0083;
    public static final int spinners_table = 0x7f0e0072;
    public static final int star = 0x7f0e01d9;
    public static final int status = 0x7f0e0104;
    public static final int status_photo = 0x7f0e0135;
    public static final int stream_item_attribution = 0x7f0e035b;
    public static final int stream_item_comments = 0x7f0e035c;
    public static final int stream_item_content = 0x7f0e0356;
    /**
     * The stream_item_ names share the run 0x0356 to 0x035d with horizontal_divider (0x0357) and
     * push_layer (0x0358). For example, stream_item_first_image is 0x0359 and
     * stream_item_second_image is 0x035d.
     */
    public static final int stream_item_first_image = 0x7f0e0359;
    public static final int stream_item_html = 0x7f0e035a;
    public static final int stream_item_second_image = 0x7f0e035d;
    public static final int stub_photo = 0x7f0e0333;
    public static final int sub_header_contents_collapsed = 0x7f0e02e2;
    public static final int sub_header_contents_expanded = 0x7f0e02e5;
    public static final int subject = 0x7f0e014f;
    public static final int subject_divider = 0x7f0e02d2;
    /**
     * tab_container (0x0175), tab_about (0x0176) and tab_update (0x0177) are consecutive.
     * tab_carousel (0x0162) and tab_pager (0x02fc) lie elsewhere, so not every tab_ name belongs
     * to that run.
     */
    public static final int tab_about = 0x7f0e0176;
    public static final int tab_carousel = 0x7f0e0162;
    public static final int tab_container = 0x7f0e0175;
    public static final int tab_pager = 0x7f0e02fc;
    public static final int tab_update = 0x7f0e0177;
    public static final int tampered_icon = 0x7f0e02c7;
    public static final int tap_to_configure = 0x7f0e039f;
    public static final int tempfield = 0x7f0e0389;
    public static final int testWipeButton = 0x7f0e031e;
    public static final int text = 0x7f0e0179;
    public static final int text1 = 0x7f0e013d;
    public static final int text2 = 0x7f0e023a;
    public static final int textView1 = 0x7f0e0139;
    public static final int textView2 = 0x7f0e0137;
    public static final int textView3 = 0x7f0e01ba;
    public static final int textView4 = 0x7f0e02f2;
    public static final int text_input_area = 0x7f0e036d;
    public static final int three = 0x7f0e01d2;
    public static final int three_pane = 0x7f0e0239;
    public static final int thumbnail = 0x7f0e00c9;
    public static final int time_button = 0x7f0e01a8;
    public static final int title = 0x7f0e0099;
    public static final int title_label = 0x7f0e036c;
    public static final int to = 0x7f0e0147;
    public static final int to_content = 0x7f0e0145;
    public static final int to_label = 0x7f0e0146;
    /**
     * to_row is 0x0201, apart from its related rows. to_row_layout is 0x02bd and is followed
     * directly by cc_row (0x02be), cc_row_layout, bcc_row and bcc_row_layout (0x02c1).
     */
    public static final int to_row = 0x7f0e0201;
    public static final int to_row_layout = 0x7f0e02bd;
    public static final int tokenEdit = 0x7f0e038a;
    public static final int token_button = 0x7f0e038b;
    public static final int top = 0x7f0e01e0;
    public static final int top_divider = 0x7f0e0044;
    public static final int totalContactsText = 0x7f0e033f;
    public static final int touch_intercept_overlay = 0x7f0e0134;
    public static final int track = 0x7f0e0328;
    public static final int track_scroller = 0x7f0e0327;
    public static final int two = 0x7f0e01d1;
    public static final int type = 0x7f0e016c;
    public static final int unlockCAC = 0x7f0e0290;
    public static final int unlock_button = 0x7f0e0293;
    public static final int unread_count = 0x7f0e0087;
    public static final int updates_fragment_container = 0x7f0e0164;
    public static final int user_profile_header = 0x7f0e038c;
    public static final int version = 0x7f0e01aa;
    public static final int vertical_divider = 0x7f0e016f;
    public static final int voicemail_container = 0x7f0e0112;
    public static final int voicemail_status = 0x7f0e010a;
    public static final int voicemail_status_action = 0x7f0e012f;
    public static final int voicemail_status_message = 0x7f0e012e;
    public static final int waiting_for_sync_message = 0x7f0e0390;
    /**
     * The widget_ values lie between widget_logo (0x0398) and widget_subject (0x03a6).
     * message_list (0x039e) and tap_to_configure (0x039f) fall inside that span, so the span is
     * not reserved for widget_ names.
     */
    public static final int widget_attachment = 0x7f0e03a4;
    public static final int widget_compose = 0x7f0e039d;
    public static final int widget_container = 0x7f0e034c;
    public static final int widget_count = 0x7f0e039c;
    public static final int widget_date = 0x7f0e03a5;
    public static final int widget_from = 0x7f0e03a2;
    public static final int widget_header = 0x7f0e0399;
    public static final int widget_invite = 0x7f0e03a3;
    public static final int widget_logo = 0x7f0e0398;
    public static final int widget_message = 0x7f0e03a1;
    public static final int widget_subject = 0x7f0e03a6;
    public static final int widget_tap = 0x7f0e039b;
    public static final int widget_title = 0x7f0e039a;
    public static final int wipe_button = 0x7f0e03a8;
    public static final int wrapper = 0x7f0e02a3;
    public static final int year = 0x7f0e01a5;
    public static final int yearToggle = 0x7f0e01a2;
    /**
     * zero is 0x01da, which is 2131623936 + 474 = 2131624410. It is not one less than one
     * (0x01d0), so arithmetic that derives digit constants from one handles 1 to 9 but not 0.
     */
    public static final int zero = 0x7f0e01da;

    /**
     * Public no-argument constructor with an empty body. Since every field is static, an instance
     * holds no state, and all reads go through the class name.
     */
    public R$id()
    {
    }
}
