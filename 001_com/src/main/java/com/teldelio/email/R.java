package com.teldelio.email;

public final class R {
/**
 * Identifiers for array resources. Each field here has an initializer, so it is a compile-time
 * constant and its number is copied into every class that reads it. Changing a value here reaches
 * those classes only after they are recompiled.
 */
public static final class array
{
    public static final int account_settings_check_frequency_entries = 2131492873;
    public static final int account_settings_check_frequency_entries_push = 2131492875;
    public static final int account_settings_check_frequency_values = 2131492874;
    public static final int account_settings_check_frequency_values_push = 2131492876;
    public static final int account_settings_mail_window_entries = 2131492877;
    public static final int account_settings_mail_window_entries_with_default = 2131492879;
    public static final int account_settings_mail_window_values = 2131492878;
    public static final int account_settings_mail_window_values_with_default = 2131492880;
    public static final int account_settings_vibrate_when_entries = 2131492881;
    public static final int account_settings_vibrate_when_values = 2131492882;
    public static final int combined_view_account_colors = 2131492889;
    public static final int general_preference_auto_advance_entries = 2131492883;
    public static final int general_preference_auto_advance_values = 2131492884;
    public static final int general_preference_text_zoom_entries = 2131492885;
    public static final int general_preference_text_zoom_size = 2131492892;
    public static final int general_preference_text_zoom_summary_array = 2131492891;
    public static final int general_preference_text_zoom_values = 2131492886;
    public static final int mailbox_display_icons = 2131492888;
    public static final int mailbox_display_names = 2131492887;
    public static final int polaris_editable_extensions = 2131492864;
    public static final int polaris_editable_extensions_descriptions = 2131492865;
    public static final int subject_lengths = 2131492890;
}
/**
 * Boolean resource identifiers. These are compile-time constants, inlined into every class that
 * reads them.
 */
public static final class bool
{
    public static final int message_compose_action_tabs = 2131230722;
    public static final int use_two_pane = 2131230721;
}
/**
 * Every field is a static final int set from a literal, so javac copies the number into each class
 * that reads it. Changing a value here has no effect on callers that are already compiled until
 * they are rebuilt as well. The numbers must match the ids in the resource table the layouts and
 * menus were built with, or lookups by these names will find nothing or the wrong item.
 */
public static final class id {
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
/**
 * Holds one int constant per string resource in the com.teldelio.email package. Each field name
 * matches a string resource name exactly as spelled, including odd spellings, so renaming a field
 * without renaming the resource breaks the link between them. The fields are listed by name, not
 * by value, so their order carries no meaning. Each value must stay distinct, because a lookup by
 * ID can return only one string. Because every field is a static final int with a constant
 * initializer, javac copies the number into each class that reads it. If a value here changes,
 * classes compiled earlier keep the old number until they are rebuilt.
 */
public static final class string {
    /**
     * Every value in this class is a 32-bit Android resource ID in the 0x7F09xxxx range: package
     * byte 0x7F, type byte 0x09, then a 16-bit entry index. For example, 2131296442 minus
     * 0x7F090000 (2131296256) leaves 186, so this ID is 0x7F0900BA with entry 0x00BA. The same
     * arithmetic applies to every field below. The exact number matters only at run time, when it
     * is passed to a resource lookup. Comparing, storing or persisting these numbers between
     * builds is unreliable, because the resource build assigns them and they shift when strings
     * are added or removed.
     */
    public static final int ACTION_PING_SERVER=2131296442;
    public static final int ACTION_UNLOCK_NOTIFY=2131296443;
    /**
     * This _text entry has a higher value than the _title entry below it, since values follow
     * assignment order rather than the alphabetical field order. Code should name the field it
     * needs and never reach a related string by adding or subtracting from another ID. Adjacent
     * IDs are not guaranteed to stay adjacent after strings are added.
     */
    public static final int about_to_expire_prompt_text=2131296507;
    public static final int about_to_expire_prompt_title=2131296506;
    public static final int account=2131297130;
    public static final int account_delete_dlg_instructions_fmt=2131297033;
    public static final int account_delete_dlg_title=2131297032;
    public static final int account_duplicate_dlg_message_fmt=2131296845;
    public static final int account_duplicate_dlg_title=2131296844;
    public static final int account_error=2131297138;
    public static final int account_folder_list_summary_drafts=2131296715;
    public static final int account_folder_list_summary_inbox=2131296713;
    public static final int account_folder_list_summary_outbox=2131296716;
    public static final int account_folder_list_summary_starred=2131296714;
    public static final int account_name_display_all=2131296682;
    public static final int account_out_of_quota=2131297159;
    public static final int account_password_spaces_error=2131296846;
    public static final int account_security_dialog_content_fmt=2131296953;
    public static final int account_security_dialog_title=2131296952;
    public static final int account_security_policy_explanation_fmt=2131296957;
    public static final int account_security_title=2131296956;
    public static final int account_settings=2131296623;
    public static final int account_settings_action=2131296658;
    public static final int account_settings_background_attachments_label=2131296973;
    public static final int account_settings_background_attachments_summary=2131296974;
    public static final int account_settings_category_delete_account=2131297034;
    public static final int account_settings_data_usage=2131296991;
    public static final int account_settings_default_label=2131296971;
    public static final int account_settings_default_summary=2131296972;
    public static final int account_settings_delete_account_label=2131297035;
    public static final int account_settings_description_label=2131296983;
    public static final int account_settings_edit_quick_responses_label=2131296986;
    public static final int account_settings_edit_quick_responses_summary=2131296987;
    public static final int account_settings_encrypt_settings_label=2131297023;
    public static final int account_settings_encrypt_settings_summary=2131297024;
    public static final int account_settings_exit_server_settings=2131296967;
    public static final int account_settings_incoming_label=2131296979;
    public static final int account_settings_incoming_summary=2131296980;
    public static final int account_settings_login_dialog_content_fmt=2131296969;
    public static final int account_settings_login_dialog_title=2131296968;
    public static final int account_settings_mail_check_frequency_label=2131296978;
    public static final int account_settings_name_label=2131296984;
    public static final int account_settings_notifications=2131296990;
    public static final int account_settings_notify_label=2131296975;
    public static final int account_settings_notify_summary=2131296977;
    public static final int account_settings_out_of_office_end_time=2131296996;
    public static final int account_settings_out_of_office_message_hint=2131296998;
    public static final int account_settings_out_of_office_message_sent=2131297004;
    public static final int account_settings_out_of_office_message_title=2131296997;
    public static final int account_settings_out_of_office_send_message_failed=2131297005;
    public static final int account_settings_out_of_office_sending_message=2131297003;
    public static final int account_settings_out_of_office_start_time=2131296995;
    public static final int account_settings_out_of_office_summary=2131296994;
    public static final int account_settings_out_of_office_title=2131296993;
    public static final int account_settings_out_of_office_title_loading=2131296992;
    public static final int account_settings_outgoing_label=2131296981;
    public static final int account_settings_outgoing_summary=2131296982;
    public static final int account_settings_ringtone=2131297030;
    public static final int account_settings_servers=2131297031;
    public static final int account_settings_sign_settings_label=2131297021;
    public static final int account_settings_sign_settings_summary=2131297022;
    public static final int account_settings_signature_default_text=2131296989;
    public static final int account_settings_signature_hint=2131296988;
    public static final int account_settings_signature_label=2131296985;
    public static final int account_settings_smime_settings=2131297018;
    public static final int account_settings_summary=2131296976;
    public static final int account_settings_sync_calendar_enable=2131297008;
    public static final int account_settings_sync_calendar_summary=2131297009;
    public static final int account_settings_sync_contacts_enable=2131297006;
    public static final int account_settings_sync_contacts_summary=2131297007;
    public static final int account_settings_sync_email_enable=2131297010;
    public static final int account_settings_sync_email_summary=2131297011;
    public static final int account_settings_use_smart_card_settings_label=2131297019;
    public static final int account_settings_use_smart_card_settings_on_disable_message=2131297026;
    public static final int account_settings_use_smart_card_settings_on_enable_message=2131297025;
    public static final int account_settings_use_smart_card_settings_summary=2131297020;
    public static final int account_settings_vibrate_when_always=2131297014;
    public static final int account_settings_vibrate_when_dlg_title=2131297017;
    public static final int account_settings_vibrate_when_label=2131297012;
    public static final int account_settings_vibrate_when_never=2131297016;
    public static final int account_settings_vibrate_when_silent=2131297015;
    public static final int account_settings_vibrate_when_summary=2131297013;
    public static final int account_setup_account_type_exchange_action=2131296861;
    public static final int account_setup_account_type_exchange_action_alternate=2131296862;
    public static final int account_setup_account_type_headline=2131296857;
    public static final int account_setup_account_type_imap_action=2131296860;
    public static final int account_setup_account_type_instructions=2131296858;
    public static final int account_setup_account_type_pop_action=2131296859;
    public static final int account_setup_account_type_title=2131296856;
    public static final int account_setup_basics_default_label=2131296841;
    public static final int account_setup_basics_email_label=2131296839;
    public static final int account_setup_basics_exchange_title=2131296833;
    public static final int account_setup_basics_exchange_title_alternate=2131296834;
    public static final int account_setup_basics_headline=2131296835;
    public static final int account_setup_basics_manual_setup_action=2131296842;
    public static final int account_setup_basics_password_label=2131296840;
    public static final int account_setup_basics_title=2131296832;
    public static final int account_setup_check_settings_check_incoming_msg=2131296848;
    public static final int account_setup_check_settings_check_outgoing_msg=2131296849;
    public static final int account_setup_check_settings_retr_info_msg=2131296847;
    public static final int account_setup_exchange_certificate_title=2131296898;
    public static final int account_setup_exchange_device_id_label=2131296903;
    public static final int account_setup_exchange_headline=2131296890;
    public static final int account_setup_exchange_no_certificate=2131296902;
    public static final int account_setup_exchange_remove_certificate=2131296901;
    public static final int account_setup_exchange_select_certificate=2131296899;
    public static final int account_setup_exchange_server_label=2131296891;
    public static final int account_setup_exchange_ssl_label=2131296896;
    public static final int account_setup_exchange_title=2131296889;
    public static final int account_setup_exchange_trust_certificates_label=2131296897;
    public static final int account_setup_exchange_use_certificate=2131296900;
    public static final int account_setup_exchange_username_label=2131296892;
    public static final int account_setup_failed_access_denied=2131296944;
    public static final int account_setup_failed_auth_required=2131296940;
    public static final int account_setup_failed_certificate_inaccessible=2131296935;
    public static final int account_setup_failed_certificate_required=2131296934;
    public static final int account_setup_failed_check_credentials_message=2131296936;
    public static final int account_setup_failed_dlg_auth_message=2131296930;
    public static final int account_setup_failed_dlg_auth_message_fmt=2131296931;
    public static final int account_setup_failed_dlg_certificate_message=2131296932;
    public static final int account_setup_failed_dlg_certificate_message_fmt=2131296933;
    public static final int account_setup_failed_dlg_edit_details_action=2131296958;
    public static final int account_setup_failed_dlg_server_message=2131296937;
    public static final int account_setup_failed_dlg_server_message_fmt=2131296938;
    public static final int account_setup_failed_dlg_title=2131296920;
    public static final int account_setup_failed_ioerror=2131296942;
    public static final int account_setup_failed_protocol_unsupported=2131296943;
    public static final int account_setup_failed_security=2131296941;
    public static final int account_setup_failed_security_policies_unsupported=2131296947;
    public static final int account_setup_failed_tls_required=2131296939;
    public static final int account_setup_incoming_delete_policy_delete_label=2131296878;
    public static final int account_setup_incoming_delete_policy_label=2131296876;
    public static final int account_setup_incoming_delete_policy_never_label=2131296877;
    public static final int account_setup_incoming_headline=2131296864;
    public static final int account_setup_incoming_imap_path_prefix_hint=2131296880;
    public static final int account_setup_incoming_imap_path_prefix_label=2131296879;
    public static final int account_setup_incoming_imap_server_label=2131296868;
    public static final int account_setup_incoming_password_label=2131296866;
    public static final int account_setup_incoming_pop_server_label=2131296867;
    public static final int account_setup_incoming_port_label=2131296869;
    public static final int account_setup_incoming_security_label=2131296870;
    public static final int account_setup_incoming_security_none_label=2131296871;
    public static final int account_setup_incoming_security_ssl_label=2131296873;
    public static final int account_setup_incoming_security_ssl_trust_certificates_label=2131296872;
    public static final int account_setup_incoming_security_tls_label=2131296875;
    public static final int account_setup_incoming_security_tls_trust_certificates_label=2131296874;
    public static final int account_setup_incoming_title=2131296863;
    public static final int account_setup_incoming_username_label=2131296865;
    public static final int account_setup_names_account_name_label=2131296852;
    public static final int account_setup_names_email_label=2131296853;
    public static final int account_setup_names_headline=2131296851;
    public static final int account_setup_names_title=2131296850;
    public static final int account_setup_names_user_name_empty_error=2131296855;
    public static final int account_setup_names_user_name_label=2131296854;
    public static final int account_setup_options_background_attachments_label=2131296919;
    public static final int account_setup_options_default_label=2131296914;
    public static final int account_setup_options_headline=2131296905;
    public static final int account_setup_options_mail_check_frequency_10min=2131296910;
    public static final int account_setup_options_mail_check_frequency_15min=2131296911;
    public static final int account_setup_options_mail_check_frequency_1hour=2131296913;
    public static final int account_setup_options_mail_check_frequency_30min=2131296912;
    public static final int account_setup_options_mail_check_frequency_5min=2131296909;
    public static final int account_setup_options_mail_check_frequency_label=2131296906;
    public static final int account_setup_options_mail_check_frequency_never=2131296907;
    public static final int account_setup_options_mail_check_frequency_push=2131296908;
    public static final int account_setup_options_mail_window_1day=2131296923;
    public static final int account_setup_options_mail_window_1month=2131296927;
    public static final int account_setup_options_mail_window_1week=2131296925;
    public static final int account_setup_options_mail_window_2weeks=2131296926;
    public static final int account_setup_options_mail_window_3days=2131296924;
    public static final int account_setup_options_mail_window_all=2131296928;
    public static final int account_setup_options_mail_window_auto=2131296922;
    public static final int account_setup_options_mail_window_default=2131296929;
    public static final int account_setup_options_mail_window_label=2131296921;
    public static final int account_setup_options_notify_label=2131296915;
    public static final int account_setup_options_sync_calendar_label=2131296917;
    public static final int account_setup_options_sync_contacts_label=2131296916;
    public static final int account_setup_options_sync_email_label=2131296918;
    public static final int account_setup_options_title=2131296904;
    public static final int account_setup_outgoing_headline=2131296882;
    public static final int account_setup_outgoing_password_label=2131296888;
    public static final int account_setup_outgoing_port_label=2131296884;
    public static final int account_setup_outgoing_require_login_label=2131296886;
    public static final int account_setup_outgoing_security_label=2131296885;
    public static final int account_setup_outgoing_smtp_server_label=2131296883;
    public static final int account_setup_outgoing_title=2131296881;
    public static final int account_setup_outgoing_username_label=2131296887;
    public static final int account_setup_preference_screen=2131296689;
    public static final int account_setup_security_policies_required_fmt=2131296946;
    public static final int account_setup_security_required_title=2131296945;
    public static final int account_setup_title=2131296622;
    public static final int account_setup_username_password_toast=2131296843;
    public static final int account_setup_username_uneditable_error=2131296948;
    public static final int account_shortcut_picker_name=2131297041;
    public static final int account_shortcut_picker_title=2131297042;
    public static final int accounts_welcome=2131296836;
    public static final int accounts_welcome_exchange=2131296837;
    public static final int accounts_welcome_exchange_alternate=2131296838;
    public static final int action_bar_mailbox_list_title=2131297093;
    public static final int add_account_action=2131296655;
    public static final int add_cc_bcc_menu=2131296665;
    public static final int add_file_attachment=2131296666;
    public static final int app_label=2131296444;
    public static final int app_menu_close_delay=2131296470;
    public static final int app_menu_close_seconds=2131296469;
    public static final int app_menu_dictionary=2131296467;
    public static final int app_menu_email=2131296468;
    public static final int app_menu_notepad=2131296466;
    public static final int app_menu_title=2131296465;
    public static final int app_name_email=2131296617;
    public static final int app_name_pimlibrary=2131296541;
    public static final int app_name_safeguardandroidutils=2131296277;
    public static final int app_name_safeguardsecuritylib=2131296264;
    public static final int application_name=2131297107;
    public static final int attachment_info_apk_install_disabled=2131296813;
    public static final int attachment_info_application_settings=2131296806;
    public static final int attachment_info_dialog_default_title=2131296803;
    public static final int attachment_info_dialog_wifi_title=2131296804;
    public static final int attachment_info_malware=2131296808;
    public static final int attachment_info_no_intent=2131296811;
    public static final int attachment_info_policy=2131296809;
    public static final int attachment_info_sideload_disabled=2131296812;
    public static final int attachment_info_unknown=2131296807;
    public static final int attachment_info_wifi_only=2131296810;
    public static final int attachment_info_wifi_settings=2131296805;
    public static final int attachment_not_found=2131296814;
    public static final int back=2131296446;
    public static final int bcc=2131296735;
    public static final int body_hint=2131296737;
    public static final int btn_clickPhoto=2131296283;
    public static final int btn_focusMinus=2131296285;
    public static final int btn_focusPlus=2131296284;
    public static final int build_number=2131296612;
    public static final int cac_account_setup_exchange_email_label=2131296893;
    public static final int cac_account_setup_exchange_pcc_label=2131296895;
    public static final int cac_account_setup_exchange_username_label=2131296894;
    public static final int cac_account_setup_server_uneditable_error=2131296949;
    public static final int cac_ready_button=2131296269;
    public static final int calendar_settings=2131296624;
    public static final int cancel=2131297028;
    public static final int cancel_action=2131296635;
    public static final int cannot_authenticate_telravio=2131296455;
    public static final int cannot_move_multiple_accounts_toast=2131296677;
    public static final int cannot_move_protocol_not_supported_toast=2131296676;
    public static final int cannot_move_special_mailboxes_toast=2131296678;
    public static final int category_general_preferences=2131297056;
    public static final int cc=2131296734;
    public static final int telravio_error_target_app_not_found=2131296459;
    public static final int telravio_file_not_found=2131296460;
    public static final int telravio_network_not_found=2131296461;
    public static final int telravio_not_found=2131296457;
    public static final int telravio_policy_sync_not_complete=2131296462;
    public static final int telravio_removed=2131296458;
    public static final int telravio_server_error=2131296463;
    public static final int telravio_unrecoverable_error=2131296464;
    public static final int change_pass_button=2131296505;
    public static final int checking_smart_card=2131297101;
    public static final int chips_directory_contacts_result=2131297099;
    public static final int chips_local_contacts_result=2131297098;
    public static final int chips_waiting_for_directory_result=2131297097;
    public static final int choose_attachment_dialog_title=2131296670;
    public static final int choosertitle_sharevia=2131297236;
    public static final int clear=2131296447;
    public static final int close_action=2131296668;
    public static final int completed_no_file=2131297160;
    public static final int compose_action=2131296656;
    public static final int compose_title=2131296618;
    public static final int confirm=2131297027;
    public static final int confirm_pass_code=2131296267;
    public static final int contacts_settings=2131296625;
    public static final int contextmenu_add_contact=2131297242;
    public static final int contextmenu_copy=2131297238;
    public static final int contextmenu_copylink=2131297239;
    public static final int contextmenu_dial_dot=2131297240;
    /**
     * This is the highest value in the class: 2131297247 is 0x7F0903DF, entry 991. Together with
     * the lowest entry, it bounds every ID listed here to entries 7 through 991 under type byte
     * 0x09.
     */
    public static final int contextmenu_feedback=2131297247;
    public static final int contextmenu_help=2131297246;
    public static final int contextmenu_map=2131297244;
    public static final int contextmenu_openlink=2131297237;
    public static final int contextmenu_send_mail=2131297243;
    public static final int contextmenu_sharelink=2131297245;
    public static final int contextmenu_sms_dot=2131297241;
    public static final int copy=2131297100;
    public static final int create_action=2131296644;
    public static final int debug_clear_webview_cache=2131296707;
    public static final int debug_disable_graphics_acceleration_label=2131296710;
    public static final int debug_enable_acra=2131296701;
    public static final int debug_enable_acra_email_address=2131296702;
    public static final int debug_enable_debug_logging_label=2131296704;
    public static final int debug_enable_debug_sz_logging_label=2131296703;
    public static final int debug_enable_exchange_file_logging_label=2131296706;
    public static final int debug_enable_exchange_logging_label=2131296705;
    public static final int debug_enable_strict_mode_label=2131296712;
    public static final int debug_force_one_minute_refresh_label=2131296711;
    public static final int debug_force_send_acra=2131296708;
    public static final int debug_title=2131296619;
    public static final int debug_version_fmt=2131296700;
    public static final int default_remote_lock_text=2131296536;
    public static final int delete_action=2131296640;
    public static final int delete_quick_response_action=2131296645;
    public static final int destination_format=2131297135;
    public static final int device_admin_description=2131297052;
    public static final int device_admin_label=2131297051;
    public static final int device_show_device_settings=2131296709;
    public static final int device_wipe=2131296496;
    public static final int dialog_first_wifi=2131297182;
    public static final int dialog_sync_all_canceled=2131297187;
    public static final int dialog_sync_all_error_title=2131297188;
    public static final int dialog_sync_all_found_none=2131297185;
    public static final int dialog_sync_all_preparing=2131297184;
    public static final int dialog_sync_all_scanning=2131297183;
    public static final int dialog_sync_all_server_error=2131297186;
    public static final int disable_admin_warning=2131296951;
    public static final int disabled_for_domino_server=2131296271;
    public static final int discard_action=2131296647;
    public static final int discard_label=2131297002;
    public static final int domain_name=2131296630;
    public static final int domain_port=2131296631;
    public static final int done_action=2131296643;
    public static final int edit_quick_response_dialog=2131296999;
    public static final int emailTypeCustom=2131296567;
    public static final int emailTypeHome=2131296568;
    public static final int emailTypeMobile=2131296571;
    public static final int emailTypeOther=2131296570;
    public static final int emailTypeWork=2131296569;
    public static final int email_settings_confirm_delete_label=2131297070;
    public static final int eml_view_title=2131296817;
    public static final int encrpypted_db_name=2131296485;
    public static final int encrypted_content=2131297105;
    public static final int enrolment_timestamp=2131296628;
    public static final int enter_pass_code=2131296266;
    public static final int error_loading_message_body=2131296675;
    public static final int eula_title=2131296621;
    public static final int eventTypeAnniversary=2131296565;
    public static final int eventTypeBirthday=2131296564;
    public static final int eventTypeCustom=2131296563;
    public static final int eventTypeOther=2131296566;
    public static final int exchange_name=2131297048;
    public static final int exchange_name_alternate=2131297049;
    public static final int failed_bad_response=2131297161;
    public static final int failed_network_error=2131297162;
    public static final int failed_server_auth=2131297163;
    public static final int fastcac_not_available=2131296270;
    public static final int favorite_action=2131296642;
    public static final int find_on_page_action=2131296662;
    public static final int finished_empty=2131297177;
    public static final int forget_password_button=2131296538;
    public static final int format_date_uploaded=2131297128;
    public static final int format_progress_percent=2131297129;
    public static final int forward_action=2131296641;
    public static final int forward_download_failed_ticker=2131296825;
    public static final int forward_download_failed_title=2131296826;
    public static final int gal_searching_fmt=2131297053;
    public static final int gen_pass_change_error=2131296511;
    public static final int general_preference_auto_advance_dialog_title=2131297059;
    public static final int general_preference_auto_advance_label=2131297057;
    public static final int general_preference_auto_advance_message_list=2131297062;
    public static final int general_preference_auto_advance_newer=2131297060;
    public static final int general_preference_auto_advance_older=2131297061;
    public static final int general_preference_auto_advance_summary=2131297058;
    public static final int general_preference_reply_all_label=2131297071;
    public static final int general_preference_reply_all_summary=2131297072;
    public static final int general_preference_text_zoom_dialog_title=2131297064;
    public static final int general_preference_text_zoom_huge=2131297069;
    public static final int general_preference_text_zoom_label=2131297063;
    public static final int general_preference_text_zoom_large=2131297068;
    public static final int general_preference_text_zoom_normal=2131297067;
    public static final int general_preference_text_zoom_small=2131297066;
    public static final int general_preference_text_zoom_tiny=2131297065;
    public static final int general_preferences_clear_trusted_senders_summary=2131297074;
    public static final int general_preferences_clear_trusted_senders_title=2131297073;
    public static final int header_label_general_preferences=2131297055;
    /**
     * This is the lowest value in the class: 2131296263 is 0x7F090007, entry 7. Other constants in
     * the class sit between this one and the entry at 0x7F0903DF.
     */
    public static final int hello=2131296263;
    public static final int hello_world=2131296279;
    public static final int hidden_contacts=2131297106;
    public static final int imProtocolAim=2131296581;
    public static final int imProtocolCustom=2131296580;
    public static final int imProtocolGoogleTalk=2131296586;
    public static final int imProtocolIcq=2131296587;
    public static final int imProtocolJabber=2131296588;
    public static final int imProtocolMsn=2131296582;
    public static final int imProtocolNetMeeting=2131296589;
    public static final int imProtocolQq=2131296585;
    public static final int imProtocolSkype=2131296584;
    public static final int imProtocolYahoo=2131296583;
    public static final int imTypeCustom=2131296576;
    public static final int imTypeHome=2131296577;
    public static final int imTypeOther=2131296579;
    public static final int imTypeWork=2131296578;
    public static final int import_cert_confirmation_dialog_title=2131296778;
    public static final int import_cert_expired_dialog_message=2131296779;
    public static final int import_cert_password_dialog_message=2131296774;
    public static final int import_cert_password_dialog_title=2131296773;
    public static final int import_cert_toast_invalid=2131296777;
    public static final int import_cert_toast_not_imported=2131296776;
    public static final int import_cert_toast_success=2131296775;
    public static final int init_pass_not_meet_policy_msg=2131296508;
    public static final int init_pass_not_meet_policy_title=2131296509;
    public static final int kcd_account_setup_password_uneditable_error=2131296950;
    public static final int launcher_name=2131296445;
    public static final int login_failed_ticker=2131296827;
    public static final int login_failed_title=2131296828;
    public static final int long_string=2131297094;
    public static final int mailbox_list_account_selector_account_header=2131296719;
    public static final int mailbox_list_account_selector_combined_view=2131296717;
    public static final int mailbox_list_account_selector_mailbox_header_fmt=2131296720;
    public static final int mailbox_list_account_selector_show_all_folders=2131296718;
    public static final int mailbox_list_recent_mailboxes=2131296722;
    public static final int mailbox_list_user_mailboxes=2131296721;
    public static final int mailbox_name_display_drafts=2131296692;
    public static final int mailbox_name_display_inbox=2131296690;
    public static final int mailbox_name_display_junk=2131296695;
    public static final int mailbox_name_display_outbox=2131296691;
    public static final int mailbox_name_display_sent=2131296694;
    public static final int mailbox_name_display_trash=2131296693;
    public static final int mailbox_name_display_unread=2131296696;
    public static final int mailbox_name_server_drafts=2131296685;
    public static final int mailbox_name_server_inbox=2131296683;
    public static final int mailbox_name_server_junk=2131296688;
    public static final int mailbox_name_server_outbox=2131296684;
    public static final int mailbox_name_server_sent=2131296687;
    public static final int mailbox_name_server_trash=2131296686;
    public static final int mailbox_preferences_header=2131297038;
    public static final int mailbox_settings_action=2131296660;
    public static final int mailbox_settings_activity_title=2131297036;
    public static final int mailbox_settings_activity_title_with_mailbox=2131297037;
    public static final int mailbox_settings_mailbox_check_frequency_label=2131297039;
    public static final int mailbox_settings_mailbox_sync_window_label=2131297040;
    public static final int mailbox_shortcut_picker_title=2131297043;
    public static final int main_label=2131296448;
    public static final int main_settings_summary=2131296500;
    public static final int manager_activity_last_sync_format=2131297176;
    public static final int manager_do_not_upload=2131297170;
    public static final int manager_list_switcher_completed_format=2131297165;
    public static final int manager_list_switcher_pending_format=2131297164;
    public static final int manager_pause=2131297166;
    public static final int manager_resume=2131297167;
    public static final int manager_retry=2131297172;
    public static final int manager_sync_all=2131297175;
    public static final int manager_toast_canceled=2131297173;
    public static final int manager_toast_not_canceled=2131297174;
    public static final int manager_upload_later=2131297169;
    public static final int manager_upload_now=2131297168;
    public static final int manager_view_completed=2131297189;
    public static final int manager_view_media=2131297171;
    public static final int manager_view_pending=2131297190;
    public static final int mark_as_unread_action=2131296661;
    public static final int menu_hide_completed_items=2131297127;
    public static final int menu_hide_pending_items=2131297125;
    public static final int menu_settings=2131296280;
    public static final int menu_show_completed_items=2131297126;
    public static final int menu_show_pending_items=2131297124;
    public static final int menu_view_online=2131297123;
    public static final int message_compose_attachment_size=2131296744;
    public static final int message_compose_bcc_hint=2131296730;
    public static final int message_compose_cc_hint=2131296729;
    public static final int message_compose_display_name=2131296747;
    public static final int message_compose_error_invalid_email=2131296743;
    public static final int message_compose_error_no_recipients=2131296742;
    public static final int message_compose_from_label=2131296732;
    public static final int message_compose_fwd_header_fmt=2131296738;
    public static final int message_compose_include_quoted_text_checkbox_label=2131296741;
    public static final int message_compose_insert_quick_response_list_title=2131296746;
    public static final int message_compose_quoted_text_label=2131296740;
    public static final int message_compose_reply_header_fmt=2131296739;
    public static final int message_compose_smime_dialog=2131296748;
    public static final int message_compose_subject_hint=2131296731;
    public static final int message_compose_to_hint=2131296728;
    public static final int message_decode_error=2131296816;
    public static final int message_delete_dialog_title=2131296818;
    public static final int message_dialog_error_title=2131296798;
    public static final int message_discarded_toast=2131296819;
    public static final int message_is_empty_description=2131296724;
    public static final int message_list_load_more_messages_action=2131296725;
    public static final int message_list_no_messages=2131296726;
    public static final int message_list_send_pending_messages_action=2131296669;
    public static final int message_list_smart_card_encrypted=2131296727;
    public static final int message_list_subject_snippet_divider=2131296831;
    public static final int message_not_authroized_smart_card_not_enabled_in_settings=2131297102;
    public static final int message_not_authroized_smart_card_not_match=2131297103;
    public static final int message_not_sent_smart_card_not_match=2131297104;
    public static final int message_saved_toast=2131296820;
    public static final int message_send_toast=2131296821;
    public static final int message_subject_description=2131296723;
    public static final int message_too_big=2131296815;
    public static final int message_view_always_show_pictures_button=2131296784;
    public static final int message_view_always_show_pictures_confirmation=2131296786;
    public static final int message_view_always_show_pictures_prompt=2131296785;
    public static final int message_view_attachment_background_load=2131296780;
    public static final int message_view_attachment_cancel_action=2131296769;
    public static final int message_view_attachment_import_action=2131296762;
    public static final int message_view_attachment_imported=2131296763;
    public static final int message_view_attachment_info_action=2131296766;
    public static final int message_view_attachment_install_action=2131296761;
    public static final int message_view_attachment_load_action=2131296765;
    public static final int message_view_attachment_play_action=2131296764;
    public static final int message_view_attachment_save_action=2131296767;
    public static final int message_view_attachment_saved=2131296768;
    public static final int message_view_attachment_size=2131296745;
    public static final int message_view_attachment_view_action=2131296760;
    public static final int message_view_bcc_label=2131296751;
    public static final int message_view_cc_label=2131296750;
    public static final int message_view_cert_invalid=2131296759;
    public static final int message_view_date_label=2131296752;
    public static final int message_view_display_attachment_toast=2131296822;
    public static final int message_view_downloading_missing_inline_attachments=2131296772;
    public static final int message_view_encrypted_by=2131296756;
    public static final int message_view_from_label=2131296753;
    public static final int message_view_invite_accept=2131296790;
    public static final int message_view_invite_decline=2131296792;
    public static final int message_view_invite_maybe=2131296791;
    public static final int message_view_invite_text=2131296789;
    public static final int message_view_invite_title=2131296788;
    public static final int message_view_invite_toast_maybe=2131296794;
    public static final int message_view_invite_toast_no=2131296795;
    public static final int message_view_invite_toast_yes=2131296793;
    public static final int message_view_invite_view=2131296787;
    public static final int message_view_load_attachment_failed_toast=2131296823;
    public static final int message_view_message_details_dialog_title=2131296797;
    public static final int message_view_move_to_newer=2131296829;
    public static final int message_view_move_to_older=2131296830;
    public static final int message_view_parse_message_toast=2131296824;
    public static final int message_view_show_details=2131296796;
    public static final int message_view_show_invite_action=2131296782;
    public static final int message_view_show_message_action=2131296781;
    public static final int message_view_show_pictures_action=2131296783;
    public static final int message_view_signed_by=2131296755;
    public static final int message_view_signed_encrypted_by=2131296757;
    public static final int message_view_status_attachment_not_saved=2131296771;
    public static final int message_view_status_attachment_saved=2131296770;
    public static final int message_view_subject_label=2131296754;
    public static final int message_view_to_label=2131296749;
    public static final int message_view_unverified=2131296758;
    public static final int more_string=2131297096;
    public static final int more_than_999=2131297087;
    public static final int move_action=2131296663;
    public static final int move_to_folder_dialog_title=2131296671;
    public static final int new_line=2131296626;
    public static final int new_password_button=2131296522;
    public static final int new_password_screen_title=2131296265;
    public static final int new_password_success=2131296523;
    public static final int new_password_title=2131296521;
    public static final int next_action=2131296633;
    public static final int no_encryption_certs_message=2131296799;
    public static final int no_sdcard_detected=2131296539;
    public static final int not_authenticated_telravio=2131296456;
    public static final int notification_multiple_new_messages_fmt=2131296680;
    public static final int notification_new_message=2131296681;
    public static final int notification_to_account=2131296679;
    public static final int notify_activation_reminder=2131297181;
    public static final int notify_paused=2131297180;
    public static final int notify_resolved=2131297179;
    public static final int notify_uploads=2131297178;
    public static final int ok=2131297132;
    public static final int okay_action=2131296634;
    public static final int orgTypeCustom=2131296592;
    public static final int orgTypeOther=2131296591;
    public static final int orgTypeWork=2131296590;
    public static final int otp_button=2131296502;
    public static final int otp_caption=2131296503;
    public static final int otp_contact_admin=2131296525;
    public static final int otp_locked_text=2131296524;
    public static final int otp_reason_remote_lock=2131296531;
    public static final int otp_reason_timebomb=2131296529;
    public static final int otp_reason_too_many_attempts=2131296530;
    public static final int otp_wrong_passcode=2131296526;
    public static final int otpneeded=2131296520;
    public static final int pass_change_fail=2131296518;
    public static final int pass_change_mismatch=2131296512;
    public static final int pass_change_not_meet_policy_title=2131296514;
    public static final int pass_change_old_pass=2131296513;
    public static final int pass_change_success=2131296517;
    public static final int pass_expired_error=2131296516;
    public static final int pass_expired_msg=2131296510;
    public static final int pass_expired_title=2131296515;
    public static final int pass_policy_fail=2131296519;
    public static final int password_cannot_be_blank=2131296494;
    public static final int password_expire_warning_content_title=2131296960;
    public static final int password_expire_warning_dialog_content_fmt=2131296964;
    public static final int password_expire_warning_dialog_title=2131296963;
    public static final int password_expire_warning_ticker_fmt=2131296959;
    public static final int password_expired_content_title=2131296962;
    public static final int password_expired_dialog_content_fmt=2131296966;
    public static final int password_expired_dialog_title=2131296965;
    public static final int password_expired_ticker=2131296961;
    public static final int pause_state_low_battery=2131297148;
    public static final int pause_state_manually_paused=2131297147;
    public static final int pause_state_need_charger=2131297149;
    public static final int pause_state_need_connectivity=2131297150;
    public static final int pause_state_need_media=2131297213;
    public static final int pause_state_need_photos_quota=2131297151;
    public static final int pause_state_need_wifi=2131297152;
    public static final int pause_state_retrying=2131297154;
    public static final int pause_state_roaming=2131297153;
    public static final int pause_state_running=2131297146;
    public static final int permission_access_provider_desc=2131296616;
    public static final int permission_access_provider_label=2131296615;
    public static final int permission_read_attachment_desc=2131296614;
    public static final int permission_read_attachment_label=2131296613;
    public static final int phoneTypeAssistant=2131296561;
    public static final int phoneTypeCallback=2131296550;
    public static final int phoneTypeCar=2131296551;
    public static final int phoneTypeCompanyMain=2131296552;
    public static final int phoneTypeCustom=2131296542;
    public static final int phoneTypeFaxHome=2131296547;
    public static final int phoneTypeFaxWork=2131296546;
    public static final int phoneTypeHome=2131296543;
    public static final int phoneTypeIsdn=2131296553;
    public static final int phoneTypeMain=2131296554;
    public static final int phoneTypeMms=2131296562;
    public static final int phoneTypeMobile=2131296544;
    public static final int phoneTypeOther=2131296549;
    public static final int phoneTypeOtherFax=2131296555;
    public static final int phoneTypePager=2131296548;
    public static final int phoneTypeRadio=2131296556;
    public static final int phoneTypeTelex=2131296557;
    public static final int phoneTypeTtyTdd=2131296558;
    public static final int phoneTypeWork=2131296545;
    public static final int phoneTypeWorkMobile=2131296559;
    public static final int phoneTypeWorkPager=2131296560;
    public static final int photos_upload_dimension_1600=2131297211;
    public static final int photos_upload_dimension_original=2131297212;
    public static final int picasa_default_destination=2131297108;
    public static final int picker_combined_view_fmt=2131296699;
    public static final int picker_mailbox_name_all_inbox=2131296698;
    public static final int picker_mailbox_name_all_unread=2131296697;
    public static final int plus_cc_label=2131296664;
    public static final int policy_chanegd_text=2131296528;
    public static final int policy_changed_title=2131296527;
    public static final int policy_id=2131296632;
    public static final int policy_set_timestamp=2131296627;
    public static final int position_of_count=2131297076;
    public static final int postalTypeCustom=2131296572;
    public static final int postalTypeHome=2131296573;
    public static final int postalTypeOther=2131296575;
    public static final int postalTypeWork=2131296574;
    public static final int preferenceScreen=2131296970;
    public static final int preference_category_title_about=2131297209;
    public static final int preference_category_title_general=2131297191;
    public static final int preference_category_title_photos=2131297197;
    public static final int preference_category_title_videos=2131297201;
    public static final int preference_mobile_data_usage_for_all_media=2131297207;
    public static final int preference_mobile_data_usage_for_photos_only=2131297206;
    public static final int preference_mobile_data_usage_never=2131297208;
    public static final int preference_plus_category_advanced=2131297219;
    public static final int preference_plus_delay_sync_until_charging=2131297223;
    public static final int preference_plus_delay_sync_until_charging_summary=2131297224;
    public static final int preference_plus_enable_cs=2131297216;
    public static final int preference_plus_enable_cs_summary=2131297217;
    public static final int preference_plus_mobile_data_connection=2131297220;
    public static final int preference_plus_sync_all=2131297225;
    public static final int preference_plus_sync_all_description=2131297226;
    public static final int preference_plus_sync_all_prompt_no=2131297235;
    public static final int preference_plus_sync_all_prompt_text=2131297233;
    public static final int preference_plus_sync_all_prompt_title=2131297232;
    public static final int preference_plus_sync_all_prompt_yes=2131297234;
    public static final int preference_plus_sync_while_roaming=2131297221;
    public static final int preference_plus_sync_while_roaming_summary=2131297222;
    public static final int preference_plus_title=2131297215;
    public static final int preference_plus_upload_status=2131297218;
    public static final int preference_summary_header_format=2131297228;
    public static final int preference_summary_need_power=2131297194;
    public static final int preference_summary_need_wifi=2131297196;
    public static final int preference_summary_uploading_format=2131297230;
    public static final int preference_summary_uploading_paused=2131297231;
    public static final int preference_summary_uploading_percent=2131297229;
    public static final int preference_title_camera_sync_version=2131297210;
    public static final int preference_title_need_power=2131297193;
    public static final int preference_title_need_wifi=2131297195;
    public static final int preference_title_pause_all_uploads=2131297192;
    public static final int preference_title_photo_size=2131297200;
    public static final int preference_title_photos_account=2131297198;
    public static final int preference_title_photos_upload_connectivity=2131297199;
    public static final int preference_title_videos_account=2131297202;
    public static final int preference_title_videos_account_summary=2131297203;
    public static final int preference_title_videos_upload_connectivity=2131297204;
    public static final int preference_title_videos_upload_connectivity_summary=2131297205;
    public static final int previous_action=2131296636;
    public static final int progress_message=2131296674;
    public static final int provider_note_live=2131297046;
    public static final int provider_note_t_online=2131297047;
    public static final int provision_button=2131296477;
    public static final int provision_telravio=2131296471;
    public static final int provision_telravio_nodata=2131296473;
    public static final int provision_description=2131296472;
    public static final int provision_host=2131296474;
    public static final int provision_port=2131296475;
    public static final int provision_status_failed_cac=2131296483;
    public static final int provision_status_failed_client_error=2131296482;
    public static final int provision_status_failed_host=2131296479;
    public static final int provision_status_failed_server_error=2131296481;
    public static final int provision_status_failed_token=2131296480;
    public static final int provision_status_provisioning=2131296478;
    public static final int provision_status_success=2131296484;
    public static final int provision_token=2131296476;
    public static final int quick_responses_empty_view=2131296646;
    public static final int read_action=2131296650;
    public static final int refresh_action=2131296654;
    public static final int relationTypeAssistant=2131296594;
    public static final int relationTypeBrother=2131296595;
    public static final int relationTypeChild=2131296596;
    public static final int relationTypeCustom=2131296593;
    public static final int relationTypeDomesticPartner=2131296597;
    public static final int relationTypeFather=2131296598;
    public static final int relationTypeFriend=2131296599;
    public static final int relationTypeManager=2131296600;
    public static final int relationTypeMother=2131296601;
    public static final int relationTypeParent=2131296602;
    public static final int relationTypePartner=2131296603;
    public static final int relationTypeReferredBy=2131296604;
    public static final int relationTypeRelative=2131296605;
    public static final int relationTypeSister=2131296606;
    public static final int relationTypeSpouse=2131296607;
    public static final int remote_lock_prompt_text=2131296535;
    public static final int remote_lock_prompt_title=2131296534;
    public static final int remove_all_action_dialog=2131296801;
    public static final int remove_star_action=2131296653;
    public static final int reply_action=2131296638;
    public static final int reply_all_action=2131296639;
    public static final int require_manual_sync_message=2131297095;
    public static final int retry=2131297029;
    public static final int retry_in_1min=2131297155;
    public static final int retry_in_2min=2131297156;
    public static final int retry_in_5min=2131297157;
    public static final int retry_no_data=2131297158;
    public static final int safezone_version=2131296629;
    public static final int save_action=2131297000;
    public static final int save_draft_action=2131296648;
    public static final int save_label=2131297001;
    public static final int sdcard_shared=2131296540;
    public static final int search_action=2131296657;
    public static final int search_header_text_fmt=2131297090;
    public static final int search_hint=2131297088;
    public static final int search_mailbox_hint=2131297089;
    public static final int search_slow_warning_message=2131297092;
    public static final int search_slow_warning_title=2131297091;
    public static final int security_notification_content_title=2131296955;
    public static final int security_notification_ticker_fmt=2131296954;
    public static final int send_action=2131296637;
    public static final int send_unencrypted_action_dialog=2131296800;
    public static final int sending_progress_dialog=2131296802;
    public static final int server_url=2131296486;
    public static final int service_ack_unlock=2131296488;
    public static final int service_client_initiated_lock=2131296489;
    public static final int service_command=2131296487;
    public static final int service_set_unlock_token=2131296490;
    public static final int set_pass_code_button=2131296268;
    public static final int set_star_action=2131296652;
    public static final int settings_action=2131296659;
    public static final int settings_activity_title=2131297054;
    public static final int show_policy_title=2131296620;
    public static final int show_quick_text_list_dialog_action=2131296649;
    public static final int show_smime_settings=2131296667;
    public static final int sipAddressTypeCustom=2131296608;
    public static final int sipAddressTypeHome=2131296609;
    public static final int sipAddressTypeOther=2131296611;
    public static final int sipAddressTypeWork=2131296610;
    public static final int status_loading_messages=2131296672;
    public static final int status_network_error=2131296673;
    public static final int subject_hint=2131296736;
    public static final int summary_menu_show_finished=2131297122;
    public static final int summary_menu_show_pending=2131297121;
    public static final int summary_subtitle_counts_format=2131297113;
    public static final int summary_subtitle_disabled=2131297227;
    public static final int summary_subtitle_paused_low_battery=2131297114;
    public static final int summary_subtitle_paused_need_charger=2131297118;
    public static final int summary_subtitle_paused_need_media=2131297214;
    public static final int summary_subtitle_paused_need_network=2131297119;
    public static final int summary_subtitle_paused_need_wifi=2131297117;
    public static final int summary_subtitle_paused_photos_quota=2131297115;
    public static final int summary_subtitle_paused_retry_format=2131297120;
    public static final int summary_subtitle_paused_roaming=2131297116;
    public static final int summary_subtitle_uploading_format=2131297112;
    public static final int summary_title_finished=2131297110;
    public static final int summary_title_paused=2131297111;
    public static final int summary_title_uploading=2131297109;
    public static final int system_account_create_failed=2131297050;
    public static final int sz_event_name=2131296272;
    public static final int szcamera_flash_auto_str=2131296289;
    public static final int szcamera_flash_off_str=2131296291;
    public static final int szcamera_flash_on_str=2131296290;
    public static final int szcamera_flash_options_str=2131296288;
    public static final int szcamera_image_quality_str=2131296286;
    public static final int szcamera_shutter_sound_str=2131296287;
    public static final int timebomb_prompt_text=2131296533;
    public static final int timebomb_prompt_title=2131296532;
    public static final int title_activity_UE2FilePicker=2131296499;
    public static final int title_activity_change_password=2131296504;
    public static final int title_activity_picsel_viewer=2131296498;
    public static final int title_activity_secure_camera=2131296281;
    public static final int title_activity_secure_viewer=2131296282;
    public static final int title_activity_smart_office=2131296497;
    public static final int title_activity_token_screen=2131296501;
    public static final int to=2131296733;
    public static final int toast_account_not_found=2131297044;
    public static final int toast_failed_auth=2131297139;
    public static final int toast_file_error=2131297137;
    public static final int toast_intent_error=2131297136;
    public static final int toast_mailbox_not_found=2131297045;
    public static final int token_cannot_be_blank=2131296495;
    public static final int trusted_senders_cleared=2131297075;
    public static final int unlock_button=2131296452;
    public static final int unlock_caption=2131296450;
    public static final int unlock_first_attempt=2131296454;
    public static final int unlock_hint=2131296451;
    public static final int unlock_token_caption=2131296273;
    public static final int unlock_token_hint=2131296274;
    public static final int unlock_with_cac_button=2131296453;
    public static final int unread_action=2131296651;
    public static final int upload=2131297131;
    public static final int upload_state_completed=2131297145;
    public static final int upload_state_failed=2131297144;
    public static final int upload_state_queued=2131297140;
    public static final int upload_state_uploading=2131297143;
    public static final int upload_state_waiting_retry=2131297141;
    public static final int upload_state_waiting_wifi=2131297142;
    public static final int uploading_for=2131297134;
    public static final int uploading_to=2131297133;
    public static final int version_label=2131296449;
    /**
     * The names in this group are used exactly as written. Code that looks a resource up by its
     * name string must use the same spelling, or the lookup will not find this entry.
     */
    public static final int waitinf_for_sync_message_1=2131297077;
    public static final int waitinf_for_sync_message_2=2131297078;
    public static final int waitinf_for_sync_message_corrupted_db=2131297079;
    public static final int widget_all_mail=2131297081;
    public static final int widget_loading=2131297084;
    public static final int widget_no_accounts=2131297086;
    public static final int widget_other_views=2131297080;
    public static final int widget_starred=2131297083;
    public static final int widget_touch_to_configure=2131297085;
    public static final int widget_unread=2131297082;
    public static final int wrong_passcode=2131296491;
    public static final int wrong_passcode_lock=2131296276;
    public static final int wrong_passcode_wipe=2131296275;
    /**
     * The trailing _5_0 is part of the resource name. It is a separate entry with its own ID,
     * distinct from wrong_passcode_wipe above.
     */
    public static final int wrong_passcode_wipe_5_0=2131296493;
    public static final int wrong_token_wipe=2131296537;
    public static final int wrong_unlock_token=2131296492;
}
/**
 * Layouts and preference XML of this package; the numbers are those of com.teldelio.exchange.R$layout and R$xml.
 */
public static final class layout {
    public static final int date_time_picker=0x7f040094;
    public static final int out_of_office_settings_view=0x7f040117;
    public static final int status=0x7f040145;
}
public static final class xml {
    public static final int email_preferences = 2131099667;
}
}
