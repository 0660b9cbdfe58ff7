package com.teldelio.email;

/**
 * Every field is a static final int set from a literal, so javac copies the number into each class
 * that reads it. Changing a value here has no effect on callers that are already compiled until
 * they are rebuilt as well. The numbers must match the ids in the resource table the layouts and
 * menus were built with, or lookups by these names will find nothing or the wrong item.
 */
public final class R$id {
    /**
     * The upper-case names come first only because field order follows character codes. Order says
     * nothing about value: ANCHOR_MENU is 2131624946, while EMAIL_MENU just below is 2131624940.
     */
    public static final int ANCHOR_MENU = 2131624946;
    public static final int EMAIL_MENU = 2131624940;
    public static final int GEO_MENU = 2131624943;
    public static final int HELP_FEEDBACK_GROUP = 2131625018;
    public static final int PHONE_MENU = 2131624936;
    /**
     * These constants are final, so they can serve as switch case labels. If they were ever made
     * non-final, every switch that uses them as case labels would stop compiling.
     */
    public static final int accept = 2131624671;
    public static final int account_background_attachments = 2131624049;
    public static final int account_background_attachments_divider = 2131624057;
    public static final int account_check_frequency = 2131624041;
    public static final int account_default = 2131624013;
    public static final int account_default_divider = 2131624052;
    /**
     * These two fields and account_default_divider are three separate ids (2131624015, 2131624016
     * and 2131624052). A lookup under one name never returns the view registered under another.
     */
    public static final int account_default_divider_1 = 2131624015;
    public static final int account_default_divider_2 = 2131624016;
    public static final int account_default_divider_upper = 2131624051;
    public static final int account_delete_policy = 2131624032;
    public static final int account_delete_policy_label = 2131624031;
    public static final int account_description = 2131624037;
    public static final int account_description_label = 2131624040;
    public static final int account_email = 2131624011;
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
    public static final int account_username = 2131624019;
    public static final int account_username_label = 2131624018;
    /**
     * action_cancel (2131624240) and action_cancel_label (2131624693) are different ids, so code
     * that finds one cannot use it to reach the other. The same holds for action_done and
     * action_done_label.
     */
    public static final int action_cancel = 2131624240;
    public static final int action_cancel_label = 2131624693;
    public static final int action_done = 2131624241;
    public static final int action_done_label = 2131624694;
    public static final int add_attachment = 2131624259;
    public static final int add_cc_bcc = 2131624258;
    /**
     * The *_context_menu_id fields live in the same table as the view ids and share the type int.
     * Nothing but their values keeps a menu item id apart from a view id when the two are
     * compared.
     */
    public static final int add_contact_context_menu_id = 2131624938;
    public static final int add_new_account = 2131624873;
    public static final int add_star = 2131625001;
    public static final int addresses = 2131624675;
    public static final int always_show_pictures_button = 2131624651;
    public static final int attachment_container = 2131624609;
    public static final int attachment_icon = 2131624629;
    public static final int attachment_info = 2131624630;
    public static final int attachment_name = 2131624139;
    public static final int attachment_size = 2131624140;
    public static final int attachment_thumbnail = 2131624138;
    public static final int attachments = 2131624608;
    public static final int attachments_scroll = 2131624657;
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
    public static final int body_text = 2131624272;
    public static final int cac_ready_button = 2131624252;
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
    public static final int color_chip = 2131624070;
    public static final int common = 2131624008;
    public static final int compose = 2131624977;
    public static final int compose_buttons_spacer = 2131624257;
    public static final int compose_recipients_wrapper = 2131624260;
    public static final int compose_scrollview = 2131624610;
    public static final int composearea_tap_trap_bottom = 2131624612;
    public static final int confirmPassCodeEdit = 2131624250;
    public static final int connection_error_text = 2131624284;
    public static final int content = 2131624123;
    public static final int copy_geo_context_menu_id = 2131624945;
    public static final int copy_link_context_menu_id = 2131624949;
    public static final int copy_mail_context_menu_id = 2131624942;
    public static final int copy_phone_context_menu_id = 2131624939;
    public static final int create_new = 2131623999;
    public static final int date = 2131624094;
    public static final int date_button = 2131624359;
    public static final int date_container = 2131624618;
    public static final int date_row = 2131624636;
    public static final int datetime = 2131624676;
    public static final int debug_disable_graphics_acceleration = 2131624368;
    public static final int debug_enable_acra = 2131624371;
    public static final int debug_enable_strict_mode = 2131624370;
    public static final int debug_force_one_minute_refresh = 2131624369;
    public static final int debug_logging = 2131624364;
    public static final int debug_sz_logging = 2131624363;
    public static final int decline = 2131624673;
    public static final int delete = 2131624376;
    public static final int delete_icon = 2131624738;
    public static final int device_id = 2131624025;
    public static final int device_policy = 2131624789;
    public static final int device_settings = 2131624374;
    /**
     * dial_context_menu_id (2131624937) and copy_phone_context_menu_id (2131624939) are close in
     * value but not adjacent. Code should compare against the named constants and never against
     * offsets from one of them.
     */
    public static final int dial_context_menu_id = 2131624937;
    public static final int discard = 2131624994;
    public static final int display_name = 2131624068;
    public static final int divider_bar = 2131624750;
    public static final int done = 2131623996;
    public static final int email_address = 2131624069;
    public static final int email_address_list = 2131624035;
    public static final int email_context_menu_id = 2131624941;
    public static final int email_label = 2131624036;
    public static final int email_password_table = 2131624014;
    public static final int empty_view = 2131623998;
    public static final int encrypt = 2131624275;
    public static final int encrypted = 2131624619;
    public static final int encrypted_checkBox = 2131624778;
    public static final int encrypted_icon = 2131624646;
    public static final int error_message = 2131624502;
    public static final int eula_webview = 2131624514;
    public static final int exchange = 2131624002;
    public static final int exchange_file_logging = 2131624366;
    public static final int exchange_logging = 2131624365;
    public static final int exit = 2131624531;
    public static final int favorite = 2131624660;
    public static final int feedback_menu_item = 2131625020;
    public static final int find_on_page = 2131625004;
    public static final int fogged_glass = 2131624819;
    public static final int folder_expanded_icon = 2131624603;
    public static final int folder_icon = 2131624601;
    public static final int force_send_acra = 2131624372;
    public static final int forget_password_button = 2131624596;
    public static final int forward = 2131624664;
    public static final int fragment_placeholder = 2131624504;
    public static final int from = 2131624273;
    public static final int from_address = 2131624667;
    public static final int from_name = 2131624665;
    public static final int headline = 2131624003;
    public static final int help_info_menu_item = 2131625019;
    public static final int home = 2131624530;
    /**
     * imageView1 (2131624125) and myImageView (2131624124) are separate ids, even though their
     * values differ by only 1.
     */
    public static final int imageView1 = 2131624125;
    public static final int imap = 2131624001;
    public static final int imap_path_prefix = 2131624034;
    public static final int imap_path_prefix_section = 2131624033;
    public static final int importCert = 2131624634;
    public static final int include_quoted_text = 2131624749;
    public static final int info = 2131624167;
    public static final int instructions = 2131624006;
    public static final int invalid_recipients = 2131624628;
    public static final int invite_info = 2131624670;
    public static final int invite_link = 2131624669;
    public static final int invite_scroll = 2131624656;
    public static final int invite_section = 2131624668;
    public static final int left_pane = 2131624814;
    public static final int line_item = 2131624737;
    public static final int list_panel = 2131624614;
    public static final int load = 2131624631;
    public static final int loading_progress = 2131624642;
    public static final int loading_text = 2131624871;
    public static final int lock_screen_layout = 2131624591;
    public static final int mailbox_name = 2131624602;
    public static final int mailbox_settings = 2131624982;
    public static final int main_content = 2131624005;
    public static final int main_panel = 2131624643;
    public static final int main_text = 2131624615;
    public static final int manual_setup = 2131624009;
    public static final int map_context_menu_id = 2131624944;
    public static final int mark_as_unread = 2131625003;
    public static final int mark_read = 2131624999;
    public static final int mark_unread = 2131625000;
    public static final int maybe = 2131624672;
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
    public static final int more = 2131624663;
    public static final int move = 2131624998;
    public static final int move_to_newer_button = 2131624604;
    public static final int move_to_older_button = 2131624606;
    public static final int myImageView = 2131624124;
    public static final int newer = 2131624980;
    public static final int next = 2131624010;
    public static final int older = 2131624981;
    public static final int oof_enabled = 2131624695;
    public static final int oof_end_time = 2131624697;
    public static final int oof_message = 2131624698;
    public static final int oof_start_time = 2131624696;
    public static final int open = 2131624633;
    /**
     * open_context_menu_id (2131624165) sits far from the other *_context_menu_id values, which
     * run from 2131624937 up to 2131625017. Ranges or arithmetic over these ids will not catch
     * every context menu id.
     */
    public static final int open_context_menu_id = 2131624165;
    public static final int otpButton = 2131624692;
    public static final int otpEditText = 2131624691;
    public static final int paperclip = 2131624621;
    public static final int passCodeEdit = 2131624248;
    public static final int passEditText = 2131624594;
    public static final int passwordLayout = 2131624593;
    public static final int pop = 2131624000;
    public static final int presence = 2131624666;
    public static final int previous = 2131624007;
    public static final int progress = 2131624349;
    public static final int progress_circular = 2131624254;
    public static final int provisionButton = 2131624732;
    public static final int provisionHost = 2131624729;
    public static final int provisionPort = 2131624730;
    public static final int provisionProgressBar = 2131624733;
    public static final int provisionToken = 2131624731;
    public static final int quick_response_text = 2131624583;
    public static final int quoted_text = 2131624751;
    public static final int quoted_text_area = 2131624746;
    public static final int quoted_text_bar = 2131624747;
    public static final int quoted_text_row = 2131624748;
    public static final int refresh = 2131624979;
    public static final int remove_attachment = 2131624141;
    public static final int remove_star = 2131625002;
    public static final int reply = 2131624661;
    public static final int reply_all = 2131624662;
    public static final int reply_state = 2131624616;
    public static final int right_pane = 2131624817;
    public static final int right_pane_with_fog = 2131624816;
    public static final int save = 2131624632;
    public static final int search = 2131624837;
    public static final int search_count = 2131624624;
    public static final int search_header = 2131624623;
    public static final int search_header_text = 2131624625;
    public static final int search_view = 2131624063;
    public static final int select_button = 2131624255;
    public static final int send = 2131624993;
    public static final int senders = 2131624622;
    public static final int set_pass_code_button = 2131624251;
    public static final int settings = 2131624997;
    public static final int settings_fragment = 2131623994;
    public static final int setup_fragment = 2131624017;
    public static final int sgtest_btn_append = 2131624774;
    public static final int sgtest_btn_delete = 2131624775;
    public static final int sgtest_btn_reload = 2131624773;
    public static final int sgtest_textedit = 2131624772;
    public static final int sgtest_textview = 2131624771;
    public static final int share_link_context_menu_id = 2131625017;
    public static final int shortcut_list = 2131624061;
    public static final int show_all_mailboxes = 2131624978;
    public static final int show_attachments = 2131624654;
    public static final int show_details = 2131624635;
    public static final int show_device_settings = 2131624373;
    public static final int show_invite = 2131624653;
    public static final int show_message = 2131624652;
    public static final int show_pictures = 2131624650;
    public static final int show_quick_text_list_dialog = 2131624995;
    public static final int sign = 2131624274;
    public static final int signed = 2131624620;
    public static final int signed_checkBox = 2131624777;
    public static final int signed_icon = 2131624645;
    public static final int smime_label = 2131624648;
    public static final int smime_settings = 2131624996;
    public static final int sms_context_menu_id = 2131625016;
    public static final int spinner = 2131624498;
    public static final int spinner_count = 2131624064;
    public static final int spinner_line_1 = 2131624066;
    public static final int spinner_line_2 = 2131624067;
    public static final int spinners_table = 2131624050;
    public static final int star = 2131624409;
    public static final int sub_header_contents_collapsed = 2131624674;
    public static final int sub_header_contents_expanded = 2131624677;
    public static final int subject = 2131624271;
    public static final int subject_divider = 2131624658;
    public static final int tampered_icon = 2131624647;
    public static final int tap_to_configure = 2131624863;
    public static final int tempfield = 2131624841;
    public static final int testWipeButton = 2131624734;
    /**
     * text1 and text2 are this app's own constants, which makes them distinct fields from
     * android.R.id.text1 and android.R.id.text2. Passing one where the platform id is expected
     * looks up a different id.
     */
    public static final int text1 = 2131624253;
    public static final int text2 = 2131624506;
    /**
     * The trailing digit does not follow value order: textView1 is 2131624249, textView2 is
     * 2131624247 and textView3 is 2131624378.
     */
    public static final int textView1 = 2131624249;
    public static final int textView2 = 2131624247;
    public static final int textView3 = 2131624378;
    public static final int textView4 = 2131624690;
    public static final int text_input_area = 2131624813;
    public static final int three_pane = 2131624505;
    public static final int thumbnail = 2131624137;
    public static final int time_button = 2131624360;
    /**
     * title (2131624089) and title_label (2131624812) are distinct. A view found under one name is
     * not the view under the other.
     */
    public static final int title = 2131624089;
    public static final int title_label = 2131624812;
    public static final int to = 2131624263;
    public static final int to_content = 2131624261;
    public static final int to_label = 2131624262;
    /**
     * to_row (2131624449) and to_row_layout (2131624637) are separate ids, and the same is true of
     * the cc_row and bcc_row pairs. Code that wants the container must use the *_layout name.
     */
    public static final int to_row = 2131624449;
    public static final int to_row_layout = 2131624637;
    public static final int tokenEdit = 2131624842;
    public static final int token_button = 2131624843;
    public static final int top_divider = 2131624004;
    public static final int unlockCAC = 2131624592;
    public static final int unlock_button = 2131624595;
    public static final int unread_count = 2131624071;
    public static final int version = 2131624362;
    public static final int waiting_for_sync_message = 2131624848;
    /**
     * The widget_* ids all fall between 2131624856 and 2131624869. widget_compose is 2131624861,
     * which lies inside that span, yet message_list at 2131624862 lies inside it as well, so value
     * ranges cannot tell which names belong to the widget_* group.
     */
    public static final int widget_attachment = 2131624868;
    public static final int widget_compose = 2131624861;
    public static final int widget_count = 2131624860;
    public static final int widget_date = 2131624869;
    public static final int widget_from = 2131624866;
    public static final int widget_header = 2131624857;
    public static final int widget_invite = 2131624867;
    public static final int widget_logo = 2131624856;
    public static final int widget_message = 2131624865;
    public static final int widget_subject = 2131624870;
    public static final int widget_tap = 2131624859;
    public static final int widget_title = 2131624858;
    public static final int wipe_button = 2131624872;
    /**
     * This is the last field. Adding an id by hand here without adding it to the resource table
     * gives a name that no layout or menu uses.
     */
    public static final int wrapper = 2131624611;
}
