/*
 * Holds a flat table of named int constants in one final class, with nothing else but an empty
 * public constructor. Nothing here reads or writes state at run time: every member is a static
 * final int fixed at class initialization, so there is no call order to respect and no shared
 * mutable data. Other code reads a value by naming it, as in R$id.account or R$id.zero. The
 * constants are independent of one another, and none of them is computed from another.
 */
package com.teldelio.calendar;

/**
 * The dollar sign is an ordinary identifier character in Java, so callers write the class name
 * exactly as R$id. Marking the class final stops subclassing, and since every member is static,
 * callers never need an instance to read a value.
 */
public final class R$id
{

    /**
     * Each field here is static, final, of a primitive type and set from a literal, which makes it
     * a compile-time constant. Java copies such a value straight into any class that references it
     * when that class is compiled. Changing a number here therefore does not reach
     * already-compiled callers until they are recompiled too. The same property lets these names
     * serve as case labels in a switch statement. The five upper-case names come first and the
     * lower-case names follow them in roughly alphabetical order. Order carries no meaning in
     * Java, so a new constant can go anywhere.
     */
    public static final int ANCHOR_MENU = 2131624946;
    public static final int EMAIL_MENU = 2131624940;
    public static final int GEO_MENU = 2131624943;
    public static final int HELP_FEEDBACK_GROUP = 2131625018;
    public static final int PHONE_MENU = 2131624936;
    public static final int about_fragment_container = 2131624285;
    public static final int accept = 2131624671;
    public static final int account = 2131623992;
    public static final int account_background_attachments = 2131624049;
    public static final int account_background_attachments_divider = 2131624057;
    public static final int account_check_frequency = 2131624041;
    public static final int account_container = 2131624499;
    public static final int account_default = 2131624013;
    public static final int account_default_divider = 2131624052;
    public static final int account_default_divider_1 = 2131624015;
    public static final int account_default_divider_2 = 2131624016;
    public static final int account_default_divider_upper = 2131624051;
    public static final int account_delete_policy = 2131624032;
    public static final int account_delete_policy_label = 2131624031;
    public static final int account_description = 2131624037;
    public static final int account_description_label = 2131624040;
    public static final int account_email = 2131624011;
    public static final int account_filter_header = 2131623991;
    public static final int account_filter_header_container = 2131623990;
    public static final int account_header = 2131624527;
    public static final int account_icon = 2131624500;
    public static final int account_list = 2131624314;
    public static final int account_name = 2131624039;
    public static final int account_name_label = 2131624038;
    public static final int account_notify = 2131624045;
    public static final int account_notify_divider = 2131624053;
    public static final int account_password = 2131624012;
    public static final int account_password_label = 2131624020;
    public static final int account_port = 2131624029;
    public static final int account_require_login = 2131624058;
    public static final int account_require_login_settings = 2131624059;
    public static final int account_require_login_settings_2 = 2131624060;
    public static final int account_security_type = 2131624030;
    public static final int account_server = 2131624021;
    public static final int account_server_label = 2131624028;
    public static final int account_settings = 2131624983;
    public static final int account_settings_quick_responses_list = 2131623997;
    public static final int account_spinner = 2131624065;
    public static final int account_spinner_container = 2131624062;
    public static final int account_ssl = 2131624022;
    public static final int account_status = 2131623987;
    public static final int account_sync_calendar = 2131624047;
    public static final int account_sync_calendar_divider = 2131624055;
    public static final int account_sync_contacts = 2131624046;
    public static final int account_sync_contacts_divider = 2131624054;
    public static final int account_sync_email = 2131624048;
    public static final int account_sync_email_divider = 2131624056;
    public static final int account_sync_window = 2131624044;
    public static final int account_sync_window_label = 2131624043;
    public static final int account_sync_window_row = 2131624042;
    public static final int account_trust_certificates = 2131624023;
    public static final int account_trust_certificates_divider = 2131624026;
    public static final int account_type = 2131623993;
    public static final int account_username = 2131624019;
    public static final int account_username_label = 2131624018;
    public static final int action_cancel = 2131624240;
    public static final int action_cancel_label = 2131624693;
    public static final int action_create_event = 2131624887;
    public static final int action_done = 2131624241;
    public static final int action_done_label = 2131624694;
    public static final int action_hide_controls = 2131624892;
    public static final int action_refresh = 2131624888;
    public static final int action_search = 2131624889;
    public static final int action_select_visible_calendars = 2131624890;
    public static final int action_settings = 2131624891;
    public static final int action_today = 2131624886;
    public static final int actions_view_container = 2131624297;
    public static final int add_account_button = 2131624315;
    public static final int add_accounts = 2131624563;
    public static final int add_attachment = 2131624259;
    public static final int add_attendees_label = 2131624475;
    public static final int add_attendees_row = 2131624474;
    public static final int add_cc_bcc = 2131624258;
    public static final int add_contact = 2131624972;
    public static final int add_contact_context_menu_id = 2131624938;
    public static final int add_field_footer = 2131624587;
    public static final int add_member_field = 2131624573;
    public static final int add_new_account = 2131624873;
    public static final int add_organization_button = 2131624688;
    public static final int add_star = 2131625001;
    public static final int add_text = 2131624424;
    public static final int addicon = 2131624350;
    public static final int additionalData = 2131624786;
    public static final int addresses = 2131624675;
    public static final int agenda_event_info = 2131624097;
    public static final int agenda_events_list = 2131624096;
    public static final int agenda_item_color = 2131624098;
    public static final int agenda_sticky_header_list = 2131624095;
    public static final int aggregation_suggestion_data = 2131624106;
    public static final int aggregation_suggestion_name = 2131624105;
    public static final int aggregation_suggestion_photo = 2131624107;
    public static final int aggregation_suggestions = 2131624104;
    public static final int alert_container = 2131624108;
    public static final int all_day_row = 2131624455;
    public static final int all_fragment = 2131624705;
    public static final int alpha_overlay = 2131624243;
    public static final int always_show_pictures_button = 2131624651;
    public static final int anchor_view = 2131624493;
    public static final int appwidget_date = 2131624132;
    public static final int appwidget_loading = 2131624133;
    public static final int appwidget_no_events = 2131624135;
    public static final int arrow = 2131624804;
    public static final int attachment_container = 2131624609;
    public static final int attachment_icon = 2131624629;
    public static final int attachment_info = 2131624630;
    public static final int attachment_name = 2131624139;
    public static final int attachment_size = 2131624140;
    public static final int attachment_thumbnail = 2131624138;
    public static final int attachments = 2131624608;
    public static final int attachments_scroll = 2131624657;
    public static final int attendees = 2131624476;
    public static final int attendees_group = 2131624432;
    public static final int availability = 2131624488;
    public static final int availability_row = 2131624486;
    public static final int back = 2131624529;
    public static final int backgroundView = 2131624246;
    public static final int backgroundimgview = 2131624597;
    public static final int badge = 2131624528;
    public static final int bannerProgressBar = 2131624503;
    public static final int bannerimage = 2131624598;
    public static final int bcc = 2131624270;
    public static final int bcc_content = 2131624268;
    public static final int bcc_label = 2131624269;
    public static final int bcc_row = 2131624640;
    public static final int bcc_row_layout = 2131624641;
    public static final int blank = 2131624218;
    public static final int blue_separator = 2131624205;
    public static final int body = 2131624752;
    public static final int body_text = 2131624272;
    public static final int border = 2131624782;
    public static final int browse_view = 2131624704;
    public static final int btn_cancel = 2131624282;
    public static final int btn_discard = 2131624324;
    public static final int btn_done = 2131624283;
    public static final int bubble_layout = 2131624192;
    public static final int button_add_field = 2131624758;
    public static final int button_date = 2131624073;
    public static final int button_edit_externally = 2131624760;
    public static final int button_view = 2131624072;
    public static final int buttons_linear_layout = 2131624713;
    public static final int cac_ready_button = 2131624252;
    public static final int calendar = 2131624195;
    public static final int calendar_group = 2131624435;
    public static final int calendar_list = 2131623989;
    public static final int calendar_name = 2131624198;
    public static final int calendar_selector_group = 2131624433;
    public static final int calendar_selector_wrapper = 2131624462;
    public static final int calendar_textview = 2131624436;
    public static final int calendar_textview_secondary = 2131624437;
    public static final int calendars = 2131623986;
    public static final int calendars_spinner = 2131624434;
    public static final int call_and_sms = 2131624212;
    public static final int call_and_sms_container = 2131624211;
    public static final int call_and_sms_divider = 2131624216;
    public static final int call_and_sms_icon = 2131624217;
    public static final int call_and_sms_label = 2131624215;
    public static final int call_and_sms_main_action = 2131624213;
    public static final int call_and_sms_text = 2131624214;
    public static final int call_count_and_date = 2131624232;
    public static final int call_detail = 2131624199;
    public static final int call_log_divider = 2131624234;
    public static final int call_log_header = 2131624233;
    public static final int call_log_incoming_call_icon = 2131624224;
    public static final int call_log_missed_call_icon = 2131624235;
    public static final int call_log_outgoing_call_icon = 2131624236;
    public static final int call_log_voicemail_icon = 2131624237;
    public static final int call_type = 2131624230;
    public static final int call_type_icon = 2131624221;
    public static final int call_type_icons = 2131624231;
    public static final int call_type_text = 2131624222;
    public static final int cancel = 2131623995;
    public static final int cc = 2131624267;
    public static final int cc_bcc_wrapper = 2131624264;
    public static final int cc_content = 2131624265;
    public static final int cc_label = 2131624266;
    public static final int cc_row = 2131624638;
    public static final int cc_row_layout = 2131624639;
    public static final int centrifylockscreentext = 2131624599;
    public static final int certificate_alias = 2131624256;
    public static final int checkmark = 2131624617;
    public static final int clear_webview_cache = 2131624367;
    public static final int client_certificate_divider = 2131624027;
    public static final int client_certificate_selector = 2131624024;
    public static final int color = 2131624194;
    public static final int color_chip = 2131624070;
    public static final int color_square = 2131624111;
    public static final int common = 2131624008;
    public static final int company = 2131624375;
    public static final int compose = 2131624977;
    public static final int compose_buttons_spacer = 2131624257;
    public static final int compose_recipients_wrapper = 2131624260;
    public static final int compose_scrollview = 2131624610;
    public static final int composearea_tap_trap_bottom = 2131624612;
    public static final int confirmPassCodeEdit = 2131624250;
    public static final int connection_error_text = 2131624284;
    public static final int contact_background = 2131624204;
    public static final int contact_background_sizer = 2131624203;
    public static final int contact_detail = 2131624296;
    public static final int contact_detail_about_fragment = 2131624294;
    public static final int contact_detail_container = 2131624288;
    public static final int contact_detail_list_padding = 2131624306;
    public static final int contact_detail_loader_fragment = 2131624708;
    public static final int contact_detail_updates_fragment = 2131624312;
    public static final int contact_detail_view = 2131624286;
    public static final int contact_editor_fragment = 2131624318;
    public static final int contact_list_filter_loader = 2131623962;
    public static final int contact_quick_fix = 2131624295;
    public static final int contact_remove = 2131624320;
    public static final int contact_separator = 2131624321;
    public static final int contact_tile_frequent_phone = 2131624333;
    public static final int contact_tile_horizontal_divider = 2131624332;
    public static final int contact_tile_image = 2131624340;
    public static final int contact_tile_layout = 2131624339;
    public static final int contact_tile_list = 2131624336;
    public static final int contact_tile_list_empty = 2131624337;
    public static final int contact_tile_name = 2131624330;
    public static final int contact_tile_phone_number = 2131624334;
    public static final int contact_tile_phone_type = 2131624335;
    public static final int contact_tile_push_state = 2131624341;
    public static final int contact_tile_quick = 2131624328;
    public static final int contact_tile_secondary_button = 2131624342;
    public static final int contact_tile_status = 2131624331;
    public static final int contacts_count = 2131624846;
    public static final int contacts_unavailable_container = 2131624702;
    public static final int contacts_unavailable_view = 2131624701;
    public static final int container = 2131624689;
    public static final int content = 2131624123;
    public static final int controls = 2131624201;
    public static final int copy_geo_context_menu_id = 2131624945;
    public static final int copy_link_context_menu_id = 2131624949;
    public static final int copy_mail_context_menu_id = 2131624942;
    public static final int copy_phone_context_menu_id = 2131624939;
    public static final int count = 2131624423;
    public static final int create_contact_button = 2131624345;
    public static final int create_new = 2131623999;
    public static final int create_new_contact = 2131624964;
    public static final int custom_dialog_content = 2131623964;
    /**
     * d0_label through d6_label form a numbered run of seven constants whose values also rise by
     * one at each step, from d0_label to d6_label.
     */
    public static final int d0_label = 2131624552;
    public static final int d1_label = 2131624553;
    public static final int d2_label = 2131624554;
    public static final int d3_label = 2131624555;
    public static final int d4_label = 2131624556;
    public static final int d5_label = 2131624557;
    public static final int d6_label = 2131624558;
    public static final int data = 2131623939;
    public static final int date = 2131624094;
    public static final int date_bar = 2131624120;
    public static final int date_button = 2131624359;
    public static final int date_container = 2131624618;
    public static final int date_group = 2131624119;
    public static final int date_row = 2131624636;
    public static final int date_view = 2131624425;
    public static final int datePicker = 2131624358;
    public static final int datetime = 2131624676;
    public static final int day = 2131624093;
    public static final int day_names = 2131624549;
    public static final int day_of_week = 2131624130;
    public static final int debug_disable_graphics_acceleration = 2131624368;
    public static final int debug_enable_acra = 2131624371;
    public static final int debug_enable_strict_mode = 2131624370;
    public static final int debug_force_one_minute_refresh = 2131624369;
    public static final int debug_logging = 2131624364;
    public static final int debug_sz_logging = 2131624363;
    public static final int decline = 2131624673;
    public static final int delete = 2131624376;
    public static final int deleteButton = 2131624415;
    public static final int delete_all = 2131624963;
    public static final int delete_button = 2131624426;
    public static final int delete_button_container = 2131624515;
    public static final int delete_icon = 2131624738;
    public static final int description = 2131624479;
    public static final int description_label = 2131624478;
    public static final int description_row = 2131624477;
    public static final int details_view = 2131624707;
    public static final int device_id = 2131624025;
    public static final int device_policy = 2131624789;
    public static final int device_settings = 2131624374;
    public static final int dialButton = 2131624414;
    public static final int dial_context_menu_id = 2131624937;
    public static final int dialog_cache_vcard = 2131623948;
    public static final int dialog_cancel_confirmation = 2131623951;
    public static final int dialog_cancel_failed = 2131623952;
    public static final int dialog_delete_contact_confirmation = 2131623953;
    public static final int dialog_delete_contact_loader_id = 2131623954;
    public static final int dialog_error_with_message = 2131623950;
    public static final int dialog_event_date_picker = 2131623963;
    public static final int dialog_export_confirmation = 2131623955;
    public static final int dialog_exporting_vcard = 2131623956;
    public static final int dialog_fail_to_export_with_reason = 2131623957;
    public static final int dialog_io_exception = 2131623949;
    public static final int dialog_manager_id_1 = 2131623960;
    public static final int dialog_manager_id_2 = 2131623961;
    public static final int dialog_phone_number_call_disambiguation = 2131623958;
    public static final int dialog_phone_number_message_disambiguation = 2131623959;
    public static final int dialog_sdcard_not_found = 2131623943;
    public static final int dialog_searching_vcard = 2131623942;
    public static final int dialog_select_import_type = 2131623945;
    public static final int dialog_select_multiple_vcard = 2131623947;
    public static final int dialog_select_one_vcard = 2131623946;
    public static final int dialog_sync_add = 2131623941;
    public static final int dialog_vcard_not_found = 2131623944;
    public static final int dialpad = 2131624399;
    public static final int dialpadAdditionalButtons = 2131624412;
    public static final int dialpadChooser = 2131624420;
    public static final int dialtacts_frame = 2131624421;
    public static final int digits = 2131624418;
    public static final int digits_container = 2131624417;
    public static final int discard = 2131624994;
    public static final int dismiss_all = 2131624110;
    public static final int display_name = 2131624068;
    public static final int divider = 2131624163;
    public static final int divider_bar = 2131624750;
    public static final int done = 2131623996;
    public static final int duration = 2131624223;
    public static final int edit = 2131624519;
    public static final int editor_container = 2131624281;
    public static final int editors = 2131624319;
    public static final int edit_event = 2131624427;
    public static final int edit_name = 2131624753;
    public static final int edit_phonetic_name = 2131624754;
    public static final int edit_photo = 2131624756;
    /**
     * The spelled-out number names (zero through nine, together with star and pound further down)
     * are separate constants. Their values do not follow the order of the numbers they are named
     * after, so code must use each name directly and never do arithmetic from one of them to reach
     * another.
     */
    public static final int eight = 2131624407;
    public static final int email_address = 2131624069;
    public static final int email_address_list = 2131624035;
    public static final int email_context_menu_id = 2131624941;
    public static final int email_label = 2131624036;
    public static final int email_password_table = 2131624014;
    public static final int empty = 2131624187;
    public static final int emptyText = 2131624293;
    public static final int empty_view = 2131623998;
    public static final int encrypt = 2131624275;
    public static final int encrypted = 2131624619;
    public static final int encrypted_checkBox = 2131624778;
    public static final int encrypted_icon = 2131624646;
    public static final int end_date = 2131624450;
    public static final int end_date_home_tz = 2131624453;
    public static final int end_time = 2131624451;
    public static final int end_time_home_tz = 2131624454;
    public static final int error_message = 2131624502;
    public static final int eula_webview = 2131624514;
    public static final int event_bg = 2131624430;
    public static final int event_info_buttons_container = 2131624518;
    public static final int event_info_headline = 2131624517;
    public static final int event_info_scroll_view = 2131624516;
    public static final int event_title = 2131624112;
    public static final int events_list = 2131624131;
    public static final int exchange = 2131624002;
    public static final int exchange_file_logging = 2131624366;
    public static final int exchange_logging = 2131624365;
    public static final int exit = 2131624531;
    public static final int expand_collapse = 2131624526;
    public static final int expandable_text = 2131624525;
    public static final int expansion_view = 2131624492;
    public static final int expansion_view_container = 2131624712;
    public static final int extra_info = 2131624278;
    public static final int favorite = 2131624660;
    public static final int favorites_fragment = 2131624710;
    public static final int favorites_view = 2131624709;
    public static final int feedback_menu_item = 2131625020;
    public static final int filter_option = 2131624971;
    public static final int find_on_page = 2131625004;
    public static final int five = 2131624404;
    public static final int floating_layout = 2131624739;
    public static final int fogged_glass = 2131624819;
    public static final int folder_expanded_icon = 2131624603;
    public static final int folder_icon = 2131624601;
    public static final int footer = 2131624302;
    public static final int footer_stub = 2131624323;
    public static final int force_send_acra = 2131624372;
    public static final int forget_password_button = 2131624596;
    public static final int forward = 2131624664;
    public static final int four = 2131624403;
    public static final int fragment = 2131624169;
    public static final int fragment_carousel = 2131624291;
    public static final int fragment_placeholder = 2131624504;
    public static final int frame = 2131624588;
    public static final int frequent_fragment = 2131624711;
    public static final int from = 2131624273;
    public static final int from_address = 2131624667;
    public static final int from_label = 2131624443;
    public static final int from_name = 2131624665;
    public static final int from_row = 2131624442;
    public static final int from_row_home_tz = 2131624446;
    public static final int group_detail = 2131624568;
    public static final int group_detail_fragment = 2131624567;
    public static final int group_editor_fragment = 2131624572;
    public static final int group_label = 2131624576;
    public static final int group_list = 2131624584;
    public static final int group_list_header = 2131624564;
    public static final int group_members = 2131624574;
    public static final int group_name = 2131624153;
    public static final int group_size = 2131624571;
    public static final int group_source = 2131624577;
    public static final int group_source_view_container = 2131624569;
    public static final int group_title = 2131624570;
    public static final int groups_fragment = 2131624706;
    public static final int header = 2131624129;
    public static final int headline = 2131624003;
    public static final int header_call_and_sms_container = 2131624220;
    public static final int header_container = 2131624338;
    public static final int header_extra_top_padding = 2131624562;
    public static final int header_phones = 2131623940;
    public static final int header_text = 2131624208;
    public static final int header_voicemail_container = 2131624219;
    public static final int help_info_menu_item = 2131625019;
    public static final int history = 2131624200;
    public static final int home = 2131624530;
    public static final int home_time = 2131624114;
    public static final int horizontal_divider = 2131624791;
    public static final int icon = 2131624087;
    public static final int icons = 2131624565;
    public static final int image = 2131624781;
    public static final int image_container = 2131624329;
    public static final int imageView1 = 2131624125;
    public static final int imap = 2131624001;
    public static final int imap_path_prefix = 2131624034;
    public static final int imap_path_prefix_section = 2131624033;
    public static final int importCert = 2131624634;
    public static final int import_contacts_button = 2131624346;
    public static final int import_failure_retry_button = 2131624348;
    public static final int import_failure_uninstall_button = 2131624347;
    public static final int include_quoted_text = 2131624749;
    public static final int indent = 2131624325;
    public static final int info = 2131624167;
    public static final int info_action_delete = 2131624985;
    public static final int info_action_edit = 2131624984;
    public static final int instructions = 2131624006;
    public static final int invalid_recipients = 2131624628;
    public static final int invite_info = 2131624670;
    public static final int invite_link = 2131624669;
    public static final int invite_scroll = 2131624656;
    public static final int invite_section = 2131624668;
    public static final int is_all_day = 2131624456;
    public static final int is_all_day_label = 2131624457;
    public static final int item_list_pager = 2131624741;
    public static final int join_contact_blurb = 2131624589;
    public static final int kind = 2131624305;
    public static final int kind_editors = 2131624586;
    public static final int kind_title = 2131624494;
    public static final int kind_title_layout = 2131624585;
    public static final int label = 2131624156;
    public static final int left = 2131623937;
    public static final int left_button = 2131624316;
    public static final int left_pane = 2131624814;
    public static final int line_after_track = 2131624740;
    public static final int line_item = 2131624737;
    public static final int list = 2131624186;
    public static final int list_container = 2131624326;
    public static final int list_fragment = 2131624566;
    public static final int list_panel = 2131624614;
    public static final int load = 2131624631;
    public static final int loader_fragment = 2131624287;
    public static final int loading = 2131624134;
    public static final int loading_message = 2131624428;
    public static final int loading_progress = 2131624642;
    public static final int loading_text = 2131624871;
    public static final int location = 2131624439;
    public static final int lock_screen_layout = 2131624591;
    public static final int long_attendee_list = 2131624524;
    public static final int mailbox_name = 2131624602;
    public static final int mailbox_settings = 2131624982;
    public static final int main_action = 2131624207;
    public static final int main_action_push_layer = 2131624209;
    public static final int main_content = 2131624005;
    public static final int main_frame = 2131624776;
    public static final int main_pane = 2131624115;
    public static final int main_panel = 2131624643;
    public static final int main_text = 2131624615;
    public static final int main_view = 2131624703;
    public static final int manage_sync_set = 2131624768;
    public static final int manual_setup = 2131624009;
    public static final int map_context_menu_id = 2131624944;
    public static final int mark_as_unread = 2131625003;
    public static final int mark_read = 2131624999;
    public static final int mark_unread = 2131625000;
    public static final int maybe = 2131624672;
    public static final int menu_2s_pause = 2131624966;
    public static final int menu_accounts = 2131624991;
    public static final int menu_add = 2131624990;
    public static final int menu_add_contact = 2131624875;
    public static final int menu_add_contacts = 2131624965;
    public static final int menu_add_group = 2131624876;
    public static final int menu_add_wait = 2131624967;
    public static final int menu_call_settings = 2131624970;
    public static final int menu_call_settings_dialpad = 2131624968;
    public static final int menu_contacts_filter = 2131624877;
    public static final int menu_custom_add_group = 2131624879;
    public static final int menu_delete = 2131625012;
    public static final int menu_delete_group = 2131625015;
    public static final int menu_discard = 2131624976;
    public static final int menu_done = 2131624973;
    public static final int menu_edit = 2131625011;
    public static final int menu_edit_group = 2131625014;
    public static final int menu_edit_number_before_call = 2131624960;
    public static final int menu_group_source = 2131624986;
    public static final int menu_import_export = 2131624992;
    public static final int menu_join = 2131624975;
    public static final int menu_remove_from_call_log = 2131624959;
    public static final int menu_search = 2131624874;
    public static final int menu_set_ringtone = 2131625013;
    public static final int menu_settings = 2131624878;
    public static final int menu_split = 2131624974;
    public static final int menu_star = 2131625009;
    public static final int menu_trash = 2131624958;
    public static final int message = 2131624343;
    public static final int message_command_buttons = 2131624818;
    public static final int message_compose_layout_view = 2131624607;
    public static final int message_content = 2131624655;
    public static final int message_count = 2131624600;
    public static final int message_file_view_fragment = 2131624613;
    public static final int message_list = 2131624862;
    public static final int message_position = 2131624605;
    public static final int message_tabs_section = 2131624649;
    public static final int message_title = 2131624626;
    public static final int message_view_header_upper = 2131624659;
    public static final int message_view_subheader = 2131624644;
    public static final int message_warning = 2131624627;
    public static final int middle_pane = 2131624815;
    public static final int mini_month = 2131624118;
    public static final int mini_month_container = 2131624117;
    public static final int month = 2131624356;
    public static final int month_name = 2131624548;
    public static final int more = 2131624663;
    public static final int move = 2131624998;
    public static final int move_to_newer_button = 2131624604;
    public static final int move_to_older_button = 2131624606;
    public static final int myImageView = 2131624124;
    public static final int name = 2131624228;
    public static final int name_and_snippet = 2131624784;
    public static final int name_and_snippet_container = 2131624783;
    public static final int network_icon = 2131624307;
    public static final int network_title = 2131624308;
    public static final int new_contact = 2131624327;
    public static final int newer = 2131624980;
    public static final int next = 2131624010;
    public static final int nine = 2131624408;
    public static final int no_events = 2131624136;
    public static final int number = 2131624229;
    public static final int older = 2131624981;
    public static final int one = 2131624400;
    public static final int oof_enabled = 2131624695;
    public static final int oof_end_time = 2131624697;
    public static final int oof_message = 2131624698;
    public static final int oof_start_time = 2131624696;
    public static final int open = 2131624633;
    public static final int open_context_menu_id = 2131624165;
    public static final int open_details_button = 2131624277;
    public static final int open_details_push_layer = 2131624279;
    public static final int organizer = 2131624473;
    public static final int organizer_container = 2131624522;
    public static final int organizer_label = 2131624472;
    public static final int organizer_row = 2131624471;
    public static final int otpButton = 2131624692;
    public static final int otpEditText = 2131624691;
    public static final int overflow_menu = 2131624419;
    public static final int pager = 2131624289;
    public static final int paperclip = 2131624621;
    public static final int parent = 2131624355;
    public static final int passCodeEdit = 2131624248;
    public static final int passEditText = 2131624594;
    public static final int passwordLayout = 2131624593;
    public static final int photo = 2131624242;
    public static final int photo_container = 2131624742;
    public static final int photo_text_bar = 2131624206;
    public static final int pinned_header_list_layout = 2131624322;
    public static final int playback_position_text = 2131624718;
    public static final int playback_seek = 2131624717;
    public static final int playback_speakerphone = 2131624715;
    public static final int playback_speed_text = 2131624719;
    public static final int playback_start_stop = 2131624714;
    public static final int pop = 2131624000;
    public static final int pound = 2131624411;
    public static final int presence = 2131624666;
    public static final int presence_icon = 2131624299;
    public static final int presence_label = 2131624487;
    public static final int previous = 2131624007;
    public static final int primary_action_view = 2131624225;
    public static final int primary_indicator = 2131624301;
    public static final int privacy_label = 2131624490;
    public static final int profile_title = 2131624845;
    public static final int progress = 2131624349;
    public static final int progress_circular = 2131624254;
    public static final int provisionButton = 2131624732;
    public static final int provisionHost = 2131624729;
    public static final int provisionPort = 2131624730;
    public static final int provisionProgressBar = 2131624733;
    public static final int provisionToken = 2131624731;
    public static final int push_layer = 2131624792;
    public static final int quick_contact_photo = 2131624227;
    public static final int quick_response_text = 2131624583;
    public static final int quoted_text = 2131624751;
    public static final int quoted_text_area = 2131624746;
    public static final int quoted_text_bar = 2131624747;
    public static final int quoted_text_row = 2131624748;
    public static final int rate_decrease_button = 2131624720;
    public static final int rate_increase_button = 2131624721;
    public static final int read_only_name = 2131624759;
    public static final int read_only_warning = 2131624280;
    public static final int refresh = 2131624979;
    public static final int reminder = 2131624103;
    public static final int reminder_add = 2131624485;
    public static final int reminder_icon = 2131624102;
    public static final int reminder_items_container = 2131624484;
    public static final int reminder_method_value = 2131624496;
    public static final int reminder_minutes_value = 2131624495;
    public static final int reminder_remove = 2131624497;
    public static final int reminders_group_label = 2131624483;
    public static final int reminders_row = 2131624482;
    public static final int remove_attachment = 2131624141;
    public static final int remove_star = 2131625002;
    public static final int repeat_icon = 2131624113;
    public static final int repeats = 2131624481;
    public static final int repeats_label = 2131624480;
    public static final int reply = 2131624661;
    public static final int reply_all = 2131624662;
    public static final int reply_state = 2131624616;
    public static final int response_container = 2131624523;
    public static final int response_label = 2131624466;
    public static final int response_maybe = 2131624469;
    public static final int response_no = 2131624470;
    public static final int response_row = 2131624465;
    public static final int response_value = 2131624467;
    public static final int response_yes = 2131624468;
    public static final int revert = 2131624547;
    public static final int right = 2131623938;
    public static final int right_button = 2131624317;
    public static final int right_pane = 2131624817;
    public static final int right_pane_with_fog = 2131624816;
    public static final int root_view = 2131624276;
    public static final int save = 2131624632;
    public static final int save_menu_item = 2131624501;
    public static final int scroll_view = 2131624429;
    public static final int search = 2131624837;
    public static final int searchButton = 2131624413;
    public static final int search_bar = 2131624763;
    public static final int search_count = 2131624624;
    public static final int search_edit_frame = 2131624765;
    public static final int search_header = 2131624623;
    public static final int search_header_text = 2131624625;
    public static final int search_on_action_bar = 2131624969;
    public static final int search_option = 2131624422;
    public static final int search_plate = 2131624764;
    public static final int search_results = 2131624762;
    public static final int search_src_text = 2131624766;
    public static final int search_view = 2131624063;
    public static final int secondary_action_button = 2131624304;
    public static final int secondary_action_icon = 2131624226;
    public static final int secondary_action_view_container = 2131624298;
    public static final int secondary_message = 2131624344;
    public static final int secondary_pane = 2131624116;
    public static final int sect_fields = 2131624757;
    public static final int sect_general = 2131624761;
    public static final int seek_container = 2131624716;
    public static final int select_button = 2131624255;
    public static final int selected_marker = 2131624101;
    public static final int selected_tab_rectangle = 2131624745;
    public static final int send = 2131624993;
    public static final int senders = 2131624622;
    public static final int setPrimary = 2131624769;
    public static final int set_pass_code_button = 2131624251;
    public static final int settings = 2131624997;
    public static final int settings_fragment = 2131623994;
    public static final int setup_fragment = 2131624017;
    public static final int seven = 2131624406;
    /**
     * The five sgtest_ constants sit next to each other in value, from sgtest_textview up to
     * sgtest_btn_delete. Because the names carry a shared prefix, they are easy to find together
     * when one of them has to change.
     */
    public static final int sgtest_btn_append = 2131624774;
    public static final int sgtest_btn_delete = 2131624775;
    public static final int sgtest_btn_reload = 2131624773;
    public static final int sgtest_textedit = 2131624772;
    public static final int sgtest_textview = 2131624771;
    public static final int share_link_context_menu_id = 2131625017;
    public static final int shortcut_list = 2131624061;
    public static final int show_all_calls = 2131624962;
    public static final int show_all_mailboxes = 2131624978;
    public static final int show_attachments = 2131624654;
    public static final int show_details = 2131624635;
    public static final int show_device_settings = 2131624373;
    public static final int show_invite = 2131624653;
    public static final int show_message = 2131624652;
    public static final int show_pictures = 2131624650;
    public static final int show_quick_text_list_dialog = 2131624995;
    public static final int show_voicemails_only = 2131624961;
    public static final int sign = 2131624274;
    public static final int signed = 2131624620;
    public static final int signed_checkBox = 2131624777;
    public static final int signed_icon = 2131624645;
    public static final int six = 2131624405;
    public static final int sms_context_menu_id = 2131625016;
    public static final int smime_label = 2131624648;
    public static final int smime_settings = 2131624996;
    public static final int snooze_all = 2131624109;
    public static final int sourceIcon = 2131624785;
    public static final int spacer = 2131624575;
    public static final int spinner = 2131624498;
    public static final int spinner_count = 2131624064;
    public static final int spinner_line_1 = 2131624066;
    public static final int spinner_line_2 = 2131624067;
    public static final int spinners_table = 2131624050;
    public static final int star = 2131624409;
    public static final int start_date = 2131624444;
    public static final int start_date_home_tz = 2131624447;
    public static final int start_time = 2131624445;
    public static final int start_time_home_tz = 2131624448;
    public static final int status = 2131624196;
    public static final int status_photo = 2131624245;
    public static final int stream_item_attribution = 2131624795;
    public static final int stream_item_comments = 2131624796;
    public static final int stream_item_content = 2131624790;
    public static final int stream_item_first_image = 2131624793;
    public static final int stream_item_html = 2131624794;
    public static final int stream_item_second_image = 2131624797;
    public static final int stub_photo = 2131624755;
    public static final int sub_header_contents_collapsed = 2131624674;
    public static final int sub_header_contents_expanded = 2131624677;
    public static final int subject = 2131624271;
    public static final int subject_divider = 2131624658;
    public static final int switcher = 2131624361;
    public static final int sync = 2131624197;
    public static final int sync_settings = 2131623988;
    public static final int tab_about = 2131624310;
    public static final int tab_carousel = 2131624290;
    public static final int tab_container = 2131624309;
    public static final int tab_pager = 2131624700;
    public static final int tab_update = 2131624311;
    public static final int tampered_icon = 2131624647;
    public static final int tap_to_configure = 2131624863;
    public static final int tempfield = 2131624841;
    public static final int testWipeButton = 2131624734;
    public static final int text = 2131624313;
    public static final int text1 = 2131624253;
    public static final int text2 = 2131624506;
    public static final int textView1 = 2131624249;
    public static final int textView2 = 2131624247;
    public static final int textView3 = 2131624378;
    public static final int textView4 = 2131624690;
    public static final int text_input_area = 2131624813;
    public static final int three = 2131624402;
    public static final int three_pane = 2131624505;
    public static final int thumbnail = 2131624137;
    public static final int time = 2131624193;
    public static final int time_button = 2131624360;
    public static final int timezone_button = 2131624461;
    public static final int timezone_button_row = 2131624460;
    public static final int timezone_footer = 2131624820;
    public static final int timezone_label = 2131624464;
    public static final int timezone_textView = 2131624459;
    public static final int timezone_textview_row = 2131624458;
    public static final int title = 2131624089;
    public static final int title_label = 2131624812;
    public static final int to = 2131624263;
    public static final int to_content = 2131624261;
    public static final int to_label = 2131624262;
    public static final int to_row = 2131624449;
    public static final int to_row_home_tz = 2131624452;
    public static final int to_row_layout = 2131624637;
    public static final int tokenEdit = 2131624842;
    public static final int token_button = 2131624843;
    public static final int top = 2131624416;
    public static final int top_button_date = 2131624075;
    public static final int top_button_weekday = 2131624074;
    public static final int top_divider = 2131624004;
    public static final int top_divider_past_present = 2131624092;
    public static final int top_divider_simple = 2131624091;
    public static final int totalContactsText = 2131624767;
    public static final int touch_intercept_overlay = 2131624244;
    public static final int track = 2131624744;
    public static final int track_scroller = 2131624743;
    public static final int two = 2131624401;
    public static final int two_pane = 2131624431;
    public static final int type = 2131624300;
    public static final int unlockCAC = 2131624592;
    public static final int unlock_button = 2131624595;
    public static final int unread_count = 2131624071;
    public static final int updates_fragment_container = 2131624292;
    public static final int user_profile_header = 2131624844;
    public static final int version = 2131624362;
    public static final int vertical_divider = 2131624303;
    public static final int visibility = 2131624491;
    public static final int visibility_row = 2131624489;
    public static final int visible_check_box = 2131624678;
    public static final int voicemail_container = 2131624210;
    public static final int voicemail_status = 2131624202;
    public static final int voicemail_status_action = 2131624239;
    public static final int voicemail_status_message = 2131624238;
    public static final int waiting_for_sync_message = 2131624848;
    public static final int week_list = 2131624550;
    public static final int week_num = 2131624121;
    public static final int what_label = 2131624463;
    public static final int when = 2131624099;
    public static final int when_date = 2131624520;
    public static final int when_row = 2131624440;
    public static final int when_time = 2131624521;
    public static final int where = 2131624100;
    public static final int where_row = 2131624438;
    public static final int widget_attachment = 2131624868;
    public static final int widget_compose = 2131624861;
    public static final int widget_container = 2131624780;
    public static final int widget_count = 2131624860;
    public static final int widget_date = 2131624869;
    public static final int widget_from = 2131624866;
    public static final int widget_header = 2131624857;
    public static final int widget_invite = 2131624867;
    public static final int widget_logo = 2131624856;
    public static final int widget_message = 2131624865;
    public static final int widget_row = 2131624864;
    public static final int widget_subject = 2131624870;
    public static final int widget_tap = 2131624859;
    public static final int widget_title = 2131624858;
    public static final int wipe_button = 2131624872;
    public static final int wk_label = 2131624551;
    public static final int wrapper = 2131624611;
    public static final int year = 2131624357;
    public static final int yearToggle = 2131624354;
    public static final int zero = 2131624410;

    /**
     * The constructor is public and empty, and the class declares no instance fields, so any
     * instance created here has no state of its own. Every value in the class is still read
     * through the class name rather than through an object.
     */
    public R$id()
    {
    }
}
