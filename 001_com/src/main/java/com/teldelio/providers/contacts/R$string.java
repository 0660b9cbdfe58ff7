/*
 * Gives more than a thousand string names a fixed int each, so other code can pass a number where
 * it means a piece of text; nothing here executes. Every field is public static final int with a
 * literal initializer, which makes it a compile-time constant: javac copies the value into each
 * class that reads it, so a changed value reaches a caller only once that caller is recompiled as
 * well. Fields are laid out mostly by name, while the values follow their own sequence, so a
 * field's position says nothing about its value. The values sit in a narrow band just above 2.13
 * billion, starting at 2131296263 on hello, well below Integer.MAX_VALUE.
 */
package com.teldelio.providers.contacts;

/**
 * Final and made only of static constants, so it is never subclassed and an instance would carry
 * no state; since no constructor is declared, Java still supplies a public no-argument one. The
 * dollar sign is an ordinary character of this identifier, so code names these values as
 * R$string.field. Because the fields are constants they can serve as switch case labels, and javac
 * accepts such a switch only while its labels hold distinct values.
 */
public final class R$string {
    /**
     * Upper-case names lead the list because field order follows character codes: capitals (65 to
     * 90) sort before the underscore (95), which sorts before lower case (97 to 122). These two
     * values are adjacent, 2131296442 and 2131296443, while 2131296444 belongs to app_label much
     * further down, so value neighbours are not field neighbours.
     */
    public static final int ACTION_PING_SERVER = 2131296442;
    public static final int ACTION_UNLOCK_NOTIFY = 2131296443;
    /**
     * Field order and value order disagree here: the prompt text is listed first yet holds
     * 2131296507, one above the title's 2131296506. Code that pairs a title with its body has to
     * look up each by name rather than add or subtract one.
     */
    public static final int about_to_expire_prompt_text = 2131296507;
    public static final int about_to_expire_prompt_title = 2131296506;
    /**
     * A short, general name does not imply a low or grouped value: 2131297130 sits among the
     * upload strings, next to upload at 2131297131 and ok at 2131297132, far from the other
     * account_ fields, which lie between 2131296844 and 2131297035.
     */
    public static final int account = 2131297130;
    /**
     * The delete-account strings form one run of four values across two prefixes: title
     * 2131297032, these instructions 2131297033, then account_settings_category_delete_account at
     * 2131297034 and account_settings_delete_account_label at 2131297035.
     */
    public static final int account_delete_dlg_instructions_fmt = 2131297033;
    public static final int account_delete_dlg_title = 2131297032;
    /**
     * The duplicate-account title 2131296844 precedes this message at 2131296845, and
     * account_password_spaces_error takes 2131296846; the settings-check messages continue at
     * 2131296847, so four consecutive values belong to fields spread over the whole list.
     */
    public static final int account_duplicate_dlg_message_fmt = 2131296845;
    public static final int account_duplicate_dlg_title = 2131296844;
    public static final int account_error = 2131297138;
    /**
     * The four folder-list summaries hold 2131296713 to 2131296716 in the order inbox, starred,
     * drafts, outbox, while the fields appear as drafts, inbox, outbox, starred; drafts is listed
     * first yet its value, 2131296715, is third.
     */
    public static final int account_folder_list_summary_drafts = 2131296715;
    public static final int account_folder_list_summary_inbox = 2131296713;
    public static final int account_folder_list_summary_outbox = 2131296716;
    public static final int account_folder_list_summary_starred = 2131296714;
    /**
     * Holds 2131296682, one below mailbox_name_server_inbox at 2131296683, and so closes the run
     * of mail action and notification strings that starts at next_action, 2131296633.
     */
    public static final int account_name_display_all = 2131296682;
    public static final int account_out_of_quota = 2131297159;
    public static final int account_password_spaces_error = 2131296846;
    public static final int account_phone = 2131297515;
    /**
     * The security-prompt values form one run of six across three prefixes: dialog title
     * 2131296952 and content 2131296953, then security_notification_ticker_fmt and
     * security_notification_content_title at 2131296954 and 2131296955, then
     * account_security_title 2131296956 and the policy explanation 2131296957.
     */
    public static final int account_security_dialog_content_fmt = 2131296953;
    public static final int account_security_dialog_title = 2131296952;
    public static final int account_security_policy_explanation_fmt = 2131296957;
    public static final int account_security_title = 2131296956;
    /**
     * 2131296623 lies between account_setup_title at 2131296622 and calendar_settings at
     * 2131296624, with contacts_settings at 2131296625, so the per-area settings strings are
     * consecutive though their fields are far apart.
     */
    public static final int account_settings = 2131296623;
    public static final int account_settings_action = 2131296658;
    /**
     * Labels and summaries here usually pair as a value and that value plus one (background
     * attachments 2131296973 and 2131296974; incoming 2131296979 and 2131296980), but not always:
     * notify_label is 2131296975 and notify_summary 2131296977, with account_settings_summary at
     * 2131296976 between them. A summary's ID therefore cannot be derived from its label's.
     */
    public static final int account_settings_background_attachments_label = 2131296973;
    public static final int account_settings_background_attachments_summary = 2131296974;
    public static final int account_settings_category_delete_account = 2131297034;
    public static final int account_settings_data_usage = 2131296991;
    public static final int account_settings_default_label = 2131296971;
    public static final int account_settings_default_summary = 2131296972;
    public static final int account_settings_delete_account_label = 2131297035;
    public static final int account_settings_description_label = 2131296983;
    public static final int account_settings_edit_quick_responses_label = 2131296986;
    public static final int account_settings_edit_quick_responses_summary = 2131296987;
    public static final int account_settings_encrypt_settings_label = 2131297023;
    public static final int account_settings_encrypt_settings_summary = 2131297024;
    public static final int account_settings_exit_server_settings = 2131296967;
    public static final int account_settings_incoming_label = 2131296979;
    public static final int account_settings_incoming_summary = 2131296980;
    public static final int account_settings_login_dialog_content_fmt = 2131296969;
    public static final int account_settings_login_dialog_title = 2131296968;
    public static final int account_settings_mail_check_frequency_label = 2131296978;
    public static final int account_settings_name_label = 2131296984;
    public static final int account_settings_notifications = 2131296990;
    public static final int account_settings_notify_label = 2131296975;
    public static final int account_settings_notify_summary = 2131296977;
    /**
     * The out-of-office values run from the loading title 2131296992 through title, summary, start
     * time 2131296995 and end time 2131296996 to the message title and hint; the quick-response
     * and save/discard values 2131296999 to 2131297002 then interrupt before sending, sent and
     * failed take 2131297003 to 2131297005.
     */
    public static final int account_settings_out_of_office_end_time = 2131296996;
    public static final int account_settings_out_of_office_message_hint = 2131296998;
    public static final int account_settings_out_of_office_message_sent = 2131297004;
    public static final int account_settings_out_of_office_message_title = 2131296997;
    public static final int account_settings_out_of_office_send_message_failed = 2131297005;
    public static final int account_settings_out_of_office_sending_message = 2131297003;
    public static final int account_settings_out_of_office_start_time = 2131296995;
    public static final int account_settings_out_of_office_summary = 2131296994;
    public static final int account_settings_out_of_office_title = 2131296993;
    public static final int account_settings_out_of_office_title_loading = 2131296992;
    public static final int account_settings_outgoing_label = 2131296981;
    public static final int account_settings_outgoing_summary = 2131296982;
    /**
     * Takes 2131297030, right after the generic confirm, cancel and retry values (2131297027 to
     * 2131297029) and before account_settings_servers at 2131297031, so those shared button words
     * sit inside the account settings range.
     */
    public static final int account_settings_ringtone = 2131297030;
    public static final int account_settings_servers = 2131297031;
    public static final int account_settings_sign_settings_label = 2131297021;
    public static final int account_settings_sign_settings_summary = 2131297022;
    public static final int account_settings_signature_default_text = 2131296989;
    public static final int account_settings_signature_hint = 2131296988;
    public static final int account_settings_signature_label = 2131296985;
    /**
     * 2131297018 opens a run through 2131297026: use-smart-card label and summary at 2131297019
     * and 2131297020, sign at 2131297021 and 2131297022, encrypt at 2131297023 and 2131297024,
     * then the enable message 2131297025 before the disable message 2131297026, although disable
     * is listed first.
     */
    public static final int account_settings_smime_settings = 2131297018;
    public static final int account_settings_summary = 2131296976;
    /**
     * Sync switches ascend contacts (2131297006, 2131297007), calendar (2131297008, 2131297009),
     * email (2131297010, 2131297011), each enable before its summary; the setup-options labels
     * keep the same contacts, calendar, email order at 2131296916 to 2131296918, while the fields
     * sort calendar first.
     */
    public static final int account_settings_sync_calendar_enable = 2131297008;
    public static final int account_settings_sync_calendar_summary = 2131297009;
    public static final int account_settings_sync_contacts_enable = 2131297006;
    public static final int account_settings_sync_contacts_summary = 2131297007;
    public static final int account_settings_sync_email_enable = 2131297010;
    public static final int account_settings_sync_email_summary = 2131297011;
    public static final int account_settings_use_smart_card_settings_label = 2131297019;
    public static final int account_settings_use_smart_card_settings_on_disable_message = 2131297026;
    public static final int account_settings_use_smart_card_settings_on_enable_message = 2131297025;
    public static final int account_settings_use_smart_card_settings_summary = 2131297020;
    /**
     * The vibrate values run label 2131297012, summary 2131297013, always 2131297014, silent
     * 2131297015, never 2131297016, dialog title 2131297017; the field order (always, dlg_title,
     * label, never, silent, summary) is unrelated, so any choice list built from these has to set
     * its own order.
     */
    public static final int account_settings_vibrate_when_always = 2131297014;
    public static final int account_settings_vibrate_when_dlg_title = 2131297017;
    public static final int account_settings_vibrate_when_label = 2131297012;
    public static final int account_settings_vibrate_when_never = 2131297016;
    public static final int account_settings_vibrate_when_silent = 2131297015;
    public static final int account_settings_vibrate_when_summary = 2131297013;
    /**
     * From title 2131296856 through 2131296862 the account-type strings ascend title, headline,
     * instructions, then the three protocol actions at 2131296859, 2131296860 and 2131296861 with
     * the alternate action last; the field list shows the same names in a different order.
     */
    public static final int account_setup_account_type_exchange_action = 2131296861;
    public static final int account_setup_account_type_exchange_action_alternate = 2131296862;
    public static final int account_setup_account_type_headline = 2131296857;
    public static final int account_setup_account_type_instructions = 2131296858;
    public static final int account_setup_account_type_imap_action = 2131296860;
    public static final int account_setup_account_type_pop_action = 2131296859;
    public static final int account_setup_account_type_title = 2131296856;
    /**
     * Setup-basics values interleave with the welcome strings: title 2131296832, two alternative
     * titles at 2131296833 and 2131296834, headline 2131296835, then accounts_welcome and its two
     * variants at 2131296836 to 2131296838, then the email, password and default labels at
     * 2131296839 to 2131296841.
     */
    public static final int account_setup_basics_default_label = 2131296841;
    public static final int account_setup_basics_email_label = 2131296839;
    public static final int account_setup_basics_exchange_title = 2131296833;
    public static final int account_setup_basics_exchange_title_alternate = 2131296834;
    public static final int account_setup_basics_headline = 2131296835;
    public static final int account_setup_basics_manual_setup_action = 2131296842;
    public static final int account_setup_basics_password_label = 2131296840;
    public static final int account_setup_basics_title = 2131296832;
    /**
     * Settings-check messages take 2131296847 to 2131296849 as retrieve-info, incoming, outgoing;
     * by name retr_info_msg sorts last although its value is the lowest of the three.
     */
    public static final int account_setup_check_settings_check_incoming_msg = 2131296848;
    public static final int account_setup_check_settings_check_outgoing_msg = 2131296849;
    public static final int account_setup_check_settings_retr_info_msg = 2131296847;
    /**
     * The server-setup strings run from title 2131296889 and headline 2131296890 to 2131296903;
     * the three cac_ fields listed near the top, at 2131296893 to 2131296895, fall inside this run
     * between the username label 2131296892 and the SSL label 2131296896.
     */
    public static final int account_setup_exchange_certificate_title = 2131296898;
    public static final int account_setup_exchange_device_id_label = 2131296903;
    public static final int account_setup_exchange_headline = 2131296890;
    public static final int account_setup_exchange_no_certificate = 2131296902;
    public static final int account_setup_exchange_remove_certificate = 2131296901;
    public static final int account_setup_exchange_select_certificate = 2131296899;
    public static final int account_setup_exchange_server_label = 2131296891;
    public static final int account_setup_exchange_ssl_label = 2131296896;
    public static final int account_setup_exchange_title = 2131296889;
    public static final int account_setup_exchange_trust_certificates_label = 2131296897;
    public static final int account_setup_exchange_use_certificate = 2131296900;
    public static final int account_setup_exchange_username_label = 2131296892;
    /**
     * Failure messages pair a plain form with a variant at the next value: auth 2131296930 and
     * 2131296931, certificate 2131296932 and 2131296933, server 2131296937 and 2131296938. Single
     * causes follow from TLS required at 2131296939 to this access-denied string at 2131296944,
     * while the dialog title at 2131296920 sits apart inside the setup-options block.
     */
    public static final int account_setup_failed_access_denied = 2131296944;
    public static final int account_setup_failed_auth_required = 2131296940;
    public static final int account_setup_failed_certificate_inaccessible = 2131296935;
    public static final int account_setup_failed_certificate_required = 2131296934;
    public static final int account_setup_failed_check_credentials_message = 2131296936;
    public static final int account_setup_failed_dlg_auth_message = 2131296930;
    public static final int account_setup_failed_dlg_auth_message_fmt = 2131296931;
    public static final int account_setup_failed_dlg_certificate_message = 2131296932;
    public static final int account_setup_failed_dlg_certificate_message_fmt = 2131296933;
    public static final int account_setup_failed_dlg_edit_details_action = 2131296958;
    public static final int account_setup_failed_dlg_server_message = 2131296937;
    public static final int account_setup_failed_dlg_server_message_fmt = 2131296938;
    public static final int account_setup_failed_dlg_title = 2131296920;
    public static final int account_setup_failed_ioerror = 2131296942;
    public static final int account_setup_failed_protocol_unsupported = 2131296943;
    public static final int account_setup_failed_security = 2131296941;
    public static final int account_setup_failed_security_policies_unsupported = 2131296947;
    public static final int account_setup_failed_tls_required = 2131296939;
    /**
     * The delete-policy values run label 2131296876, never 2131296877, delete 2131296878; the
     * never choice precedes delete by value though the fields list delete first.
     */
    public static final int account_setup_incoming_delete_policy_delete_label = 2131296878;
    public static final int account_setup_incoming_delete_policy_label = 2131296876;
    public static final int account_setup_incoming_delete_policy_never_label = 2131296877;
    public static final int account_setup_incoming_headline = 2131296864;
    public static final int account_setup_incoming_imap_path_prefix_hint = 2131296880;
    public static final int account_setup_incoming_imap_path_prefix_label = 2131296879;
    /**
     * Incoming setup numbers username 2131296865 and password 2131296866 before the server labels
     * (POP 2131296867, this one 2131296868) and port 2131296869, whereas outgoing setup puts
     * server 2131296883 and port 2131296884 before username 2131296887 and password 2131296888.
     */
    public static final int account_setup_incoming_imap_server_label = 2131296868;
    public static final int account_setup_incoming_password_label = 2131296866;
    public static final int account_setup_incoming_pop_server_label = 2131296867;
    public static final int account_setup_incoming_port_label = 2131296869;
    /**
     * Connection-security choices ascend none 2131296871, SSL with trusted certificates
     * 2131296872, SSL 2131296873, TLS with trusted certificates 2131296874, TLS 2131296875; each
     * trust variant is exactly one below its plain form.
     */
    public static final int account_setup_incoming_security_label = 2131296870;
    public static final int account_setup_incoming_security_none_label = 2131296871;
    public static final int account_setup_incoming_security_ssl_label = 2131296873;
    public static final int account_setup_incoming_security_ssl_trust_certificates_label = 2131296872;
    public static final int account_setup_incoming_security_tls_label = 2131296875;
    public static final int account_setup_incoming_security_tls_trust_certificates_label = 2131296874;
    public static final int account_setup_incoming_title = 2131296863;
    public static final int account_setup_incoming_username_label = 2131296865;
    /**
     * The names step runs title 2131296850, headline 2131296851, account name 2131296852, email
     * 2131296853, user name 2131296854 and its empty-input error 2131296855, ending one below the
     * account-type title at 2131296856.
     */
    public static final int account_setup_names_account_name_label = 2131296852;
    public static final int account_setup_names_email_label = 2131296853;
    public static final int account_setup_names_headline = 2131296851;
    public static final int account_setup_names_title = 2131296850;
    public static final int account_setup_names_user_name_empty_error = 2131296855;
    public static final int account_setup_names_user_name_label = 2131296854;
    /**
     * The options screen spans title 2131296904 to the mail-window default 2131296929, but
     * account_setup_failed_dlg_title holds 2131296920, between background attachments 2131296919
     * and the mail-window label 2131296921, so a value from another group sits inside this range.
     */
    public static final int account_setup_options_background_attachments_label = 2131296919;
    public static final int account_setup_options_default_label = 2131296914;
    public static final int account_setup_options_headline = 2131296905;
    /**
     * Check-frequency choices ascend by interval: never 2131296907, push 2131296908, 5 minutes
     * 2131296909, 10 minutes 2131296910, 15 minutes 2131296911, 30 minutes 2131296912, 1 hour
     * 2131296913. Name order instead gives 10, 15, 1 hour, 30, 5, because the digits compare as
     * characters.
     */
    public static final int account_setup_options_mail_check_frequency_10min = 2131296910;
    public static final int account_setup_options_mail_check_frequency_15min = 2131296911;
    public static final int account_setup_options_mail_check_frequency_1hour = 2131296913;
    public static final int account_setup_options_mail_check_frequency_30min = 2131296912;
    public static final int account_setup_options_mail_check_frequency_5min = 2131296909;
    public static final int account_setup_options_mail_check_frequency_label = 2131296906;
    public static final int account_setup_options_mail_check_frequency_never = 2131296907;
    public static final int account_setup_options_mail_check_frequency_push = 2131296908;
    /**
     * Mail-window choices ascend auto 2131296922, 1 day 2131296923, 3 days 2131296924, 1 week
     * 2131296925, 2 weeks 2131296926, 1 month 2131296927, all 2131296928, default 2131296929,
     * after the label at 2131296921; the fields list 1day, 1month, 1week first, again by character
     * order.
     */
    public static final int account_setup_options_mail_window_1day = 2131296923;
    public static final int account_setup_options_mail_window_1month = 2131296927;
    public static final int account_setup_options_mail_window_1week = 2131296925;
    public static final int account_setup_options_mail_window_2weeks = 2131296926;
    public static final int account_setup_options_mail_window_3days = 2131296924;
    public static final int account_setup_options_mail_window_all = 2131296928;
    public static final int account_setup_options_mail_window_auto = 2131296922;
    public static final int account_setup_options_mail_window_default = 2131296929;
    public static final int account_setup_options_mail_window_label = 2131296921;
    public static final int account_setup_options_notify_label = 2131296915;
    public static final int account_setup_options_sync_calendar_label = 2131296917;
    public static final int account_setup_options_sync_contacts_label = 2131296916;
    public static final int account_setup_options_sync_email_label = 2131296918;
    public static final int account_setup_options_title = 2131296904;
    public static final int account_setup_outgoing_headline = 2131296882;
    public static final int account_setup_outgoing_password_label = 2131296888;
    public static final int account_setup_outgoing_port_label = 2131296884;
    public static final int account_setup_outgoing_require_login_label = 2131296886;
    public static final int account_setup_outgoing_security_label = 2131296885;
    public static final int account_setup_outgoing_smtp_server_label = 2131296883;
    public static final int account_setup_outgoing_title = 2131296881;
    public static final int account_setup_outgoing_username_label = 2131296887;
    /**
     * 2131296689 falls between the server mailbox names, which end with junk at 2131296688, and
     * the display names, which start with inbox at 2131296690.
     */
    public static final int account_setup_preference_screen = 2131296689;
    public static final int account_setup_security_policies_required_fmt = 2131296946;
    public static final int account_setup_security_required_title = 2131296945;
    public static final int account_setup_title = 2131296622;
    public static final int account_setup_username_password_toast = 2131296843;
    /**
     * The three uneditable-field errors are consecutive, username 2131296948, the cac_ server
     * error 2131296949 and the kcd_ password error 2131296950, although their fields sit far apart
     * because each starts with a different prefix.
     */
    public static final int account_setup_username_uneditable_error = 2131296948;
    /**
     * Shortcut picker name and title take 2131297041 and 2131297042, mailbox_shortcut_picker_title
     * 2131297043, then the not-found toasts for account 2131297044 and mailbox 2131297045.
     */
    public static final int account_shortcut_picker_name = 2131297041;
    public static final int account_shortcut_picker_title = 2131297042;
    public static final int account_type_format = 2131297602;
    public static final int accounts_welcome = 2131296836;
    public static final int accounts_welcome_exchange = 2131296837;
    public static final int accounts_welcome_exchange_alternate = 2131296838;
    /**
     * Listed before action_bar_mailbox_list_title because capital I (73) sorts below the
     * underscore (95); its value 2131297394 follows the four call-type values type_incoming to
     * type_voicemail at 2131297390 to 2131297393.
     */
    public static final int actionIncomingCall = 2131297394;
    public static final int action_bar_mailbox_list_title = 2131297093;
    public static final int activity_title_confirm_add_detail = 2131297665;
    public static final int activity_title_contacts_filter = 2131297659;
    public static final int activity_title_settings = 2131297658;
    /**
     * Listed ahead of add_2sec_pause since capital P sorts before the underscore; 2131297334 sits
     * between emptyGroup at 2131297333 and savingContact at 2131297335.
     */
    public static final int addPeopleToGroup = 2131297334;
    /**
     * The two dial-string insertions are adjacent, 2131297486 and add_wait 2131297487, followed by
     * call_disambig_title 2131297488, call_settings 2131297489 and sms_disambig_title 2131297490.
     */
    public static final int add_2sec_pause = 2131297486;
    public static final int add_account = 2131297741;
    public static final int add_account_action = 2131296655;
    public static final int add_cc_bcc_menu = 2131296665;
    public static final int add_connection_button = 2131297599;
    public static final int add_contact_dlg_message_fmt = 2131297402;
    public static final int add_contact_dlg_title = 2131297401;
    public static final int add_field = 2131297630;
    public static final int add_file_attachment = 2131296666;
    public static final int add_new_account = 2131297742;
    public static final int add_new_entry_for_section = 2131297631;
    public static final int add_organization = 2131297632;
    public static final int add_to_my_contacts = 2131297645;
    public static final int add_wait = 2131297487;
    /**
     * Join and edit suggestion strings are four consecutive values with the join pair first, join
     * title 2131297640, join message 2131297641, edit title 2131297642, edit message 2131297643,
     * the reverse of how the fields are listed.
     */
    public static final int aggregation_suggestion_edit_dialog_message = 2131297643;
    public static final int aggregation_suggestion_edit_dialog_title = 2131297642;
    public static final int aggregation_suggestion_join_dialog_message = 2131297641;
    public static final int aggregation_suggestion_join_dialog_title = 2131297640;
    /**
     * Sharing a prefix with app_label_contactsprovider says nothing about values: this is
     * 2131296444 while that one is 2131298310, more than two thousand apart.
     */
    public static final int app_label = 2131296444;
    public static final int app_label_contactsprovider = 2131298310;
    /**
     * Menu values run title 2131296465, the three entries 2131296466 to 2131296468, then
     * close_seconds 2131296469 before close_delay 2131296470; the field order puts close_delay
     * first.
     */
    public static final int app_menu_close_delay = 2131296470;
    public static final int app_menu_close_seconds = 2131296469;
    public static final int app_menu_dictionary = 2131296467;
    public static final int app_menu_email = 2131296468;
    public static final int app_menu_notepad = 2131296466;
    public static final int app_menu_title = 2131296465;
    /**
     * The four app_name_ fields share a prefix but no range: 2131296617, 2131296541, 2131296277
     * and 2131296264 in listed order, so no span of values can stand for all of them.
     */
    public static final int app_name_email = 2131296617;
    public static final int app_name_pimlibrary = 2131296541;
    public static final int app_name_safeguardandroidutils = 2131296277;
    public static final int app_name_safeguardsecuritylib = 2131296264;
    public static final int application_name = 2131297107;
    public static final int attach_photo_dialog_title = 2131297324;
    /**
     * The attachment-info strings are one run from the default dialog title 2131296803 through the
     * install-disabled reason 2131296813, with attachment_not_found at 2131296814; the two Wi-Fi
     * titles, 2131296804 and 2131296805, come before the reasons, while wifi_only is 2131296810.
     */
    public static final int attachment_info_apk_install_disabled = 2131296813;
    public static final int attachment_info_application_settings = 2131296806;
    public static final int attachment_info_dialog_default_title = 2131296803;
    public static final int attachment_info_dialog_wifi_title = 2131296804;
    public static final int attachment_info_malware = 2131296808;
    public static final int attachment_info_no_intent = 2131296811;
    public static final int attachment_info_policy = 2131296809;
    public static final int attachment_info_sideload_disabled = 2131296812;
    public static final int attachment_info_unknown = 2131296807;
    public static final int attachment_info_wifi_only = 2131296810;
    public static final int attachment_info_wifi_settings = 2131296805;
    public static final int attachment_not_found = 2131296814;
    public static final int audio_chat = 2131297578;
    /**
     * One of the short shared words in the opening run: app_label 2131296444, launcher_name
     * 2131296445, back 2131296446, clear 2131296447, main_label 2131296448, version_label
     * 2131296449.
     */
    public static final int back = 2131296446;
    public static final int bcc = 2131296735;
    /**
     * The join-contact strings run menu_joinAggregate 2131297295, titleJoinContactDataWith
     * 2131297296, this one 2131297297, showAllContactsJoinItem 2131297298, the two separators
     * 2131297299 and 2131297300, then contactsJoinedMessage 2131297301, though their fields are
     * scattered across the list.
     */
    public static final int blurbJoinContactDataWith = 2131297297;
    public static final int body_hint = 2131296737;
    /**
     * clickPhoto 2131296283 comes first by value, then focusPlus 2131296284 and focusMinus
     * 2131296285, the opposite of the field order for the two focus buttons.
     */
    public static final int btn_clickPhoto = 2131296283;
    public static final int btn_focusMinus = 2131296285;
    public static final int btn_focusPlus = 2131296284;
    public static final int build_number = 2131296612;
    /**
     * These three cac_ fields hold 2131296893, 2131296895 and 2131296894 in listed order, so the
     * username label is numbered before the pcc label even though pcc is listed first.
     */
    public static final int cac_account_setup_exchange_email_label = 2131296893;
    public static final int cac_account_setup_exchange_pcc_label = 2131296895;
    public static final int cac_account_setup_exchange_username_label = 2131296894;
    public static final int cac_account_setup_server_uneditable_error = 2131296949;
    public static final int cac_ready_button = 2131296269;
    /**
     * From this title at 2131297447 to search_settings_description at 2131297485, the values form
     * one unbroken run covering the import and export progress, failure, confirmation and cancel
     * strings, each title below its message, e.g. confirm_export_title 2131297462 and message
     * 2131297463.
     */
    public static final int caching_vcard_message = 2131297448;
    public static final int caching_vcard_title = 2131297447;
    public static final int calendar_settings = 2131296624;
    /**
     * Call-detail values run title 2131297388, error toast 2131297389, the four call types
     * 2131297390 to 2131297393, actionIncomingCall 2131297394, then callBack 2131297395 before
     * callAgain 2131297396, returnCall 2131297397 and the duration format 2131297398.
     */
    public static final int callAgain = 2131297396;
    public static final int callBack = 2131297395;
    public static final int callDetailTitle = 2131297388;
    public static final int callDetailsDurationFormat = 2131297398;
    public static final int callShortcutActivityTitle = 2131297263;
    /**
     * The 21 call_ type fields from call_custom 2131297516 to call_mms 2131297536 follow the same
     * sequence as the 21 phoneType fields (2131296542 to 2131296562) and the 21 sms_ type fields
     * (2131297537 to 2131297557); call_home 2131297517 pairs with phoneTypeHome 2131296543 and
     * sms_home 2131297538. The fixed gaps of 974 and 21 are a property of these values only, so
     * each must still be looked up by name.
     */
    public static final int call_assistant = 2131297535;
    public static final int call_callback = 2131297524;
    public static final int call_car = 2131297525;
    public static final int call_company_main = 2131297526;
    public static final int call_custom = 2131297516;
    public static final int call_disambig_title = 2131297488;
    public static final int call_fax_home = 2131297521;
    public static final int call_fax_work = 2131297520;
    public static final int call_home = 2131297517;
    public static final int call_isdn = 2131297527;
    /**
     * The call_log_ values are scattered: new and old headers at 2131297695 and 2131297696, item
     * count at 2131297708 and this one at 2131297729, so a shared prefix is a naming habit, not a
     * range.
     */
    public static final int call_log_empty_gecode = 2131297729;
    public static final int call_log_item_count_and_date = 2131297708;
    public static final int call_log_new_header = 2131297695;
    public static final int call_log_old_header = 2131297696;
    public static final int call_main = 2131297528;
    public static final int call_mms = 2131297536;
    public static final int call_mobile = 2131297518;
    public static final int call_other = 2131297523;
    public static final int call_other_fax = 2131297529;
    public static final int call_pager = 2131297522;
    public static final int call_radio = 2131297530;
    public static final int call_settings = 2131297489;
    public static final int call_telex = 2131297531;
    public static final int call_tty_tdd = 2131297532;
    public static final int call_type_and_date = 2131297685;
    public static final int call_work = 2131297519;
    public static final int call_work_mobile = 2131297533;
    public static final int call_work_pager = 2131297534;
    /**
     * The two cancel-named fields hold different values, 2131297028 here and 2131296635 for
     * cancel_action; a comparison against one will never match the other.
     */
    public static final int cancel = 2131297028;
    public static final int cancel_action = 2131296635;
    /**
     * Title precedes message by one in each cancel pair: 2131297683 and 2131297684 here, import
     * 2131297480 and 2131297481, export 2131297482 and 2131297483.
     */
    public static final int cancel_confirmation_dialog_message = 2131297684;
    public static final int cancel_confirmation_dialog_title = 2131297683;
    public static final int cancel_export_confirmation_message = 2131297483;
    public static final int cancel_export_confirmation_title = 2131297482;
    public static final int cancel_import_confirmation_message = 2131297481;
    public static final int cancel_import_confirmation_title = 2131297480;
    public static final int cancel_vcard_import_or_export_failed = 2131297484;
    /**
     * The ten telravio-related messages form one run, from this one at 2131296455 and
     * not_authenticated_telravio at 2131296456 through the eight telravio_ fields ending with the
     * unrecoverable error at 2131296464.
     */
    public static final int cannot_authenticate_telravio = 2131296455;
    public static final int cannot_move_multiple_accounts_toast = 2131296677;
    public static final int cannot_move_protocol_not_supported_toast = 2131296676;
    public static final int cannot_move_special_mailboxes_toast = 2131296678;
    public static final int category_general_preferences = 2131297056;
    public static final int cc = 2131296734;
    /**
     * These telravio_ fields sit between cc and change_pass_button, outside name order, so finding
     * a field means searching for it rather than relying on its position.
     */
    public static final int telravio_error_target_app_not_found = 2131296459;
    public static final int telravio_file_not_found = 2131296460;
    public static final int telravio_network_not_found = 2131296461;
    public static final int telravio_not_found = 2131296457;
    public static final int telravio_policy_sync_not_complete = 2131296462;
    public static final int telravio_removed = 2131296458;
    public static final int telravio_server_error = 2131296463;
    public static final int telravio_unrecoverable_error = 2131296464;
    public static final int change_pass_button = 2131296505;
    public static final int chat = 2131297577;
    /**
     * The eight chat_ protocol fields take 2131297569 to 2131297576 in the same sequence as the
     * imProtocol fields after imProtocolCustom (2131296581 to 2131296588), 988 apart each; chat
     * itself is 2131297577, with audio and video chat at 2131297578 and 2131297579. The custom
     * protocol and the last imProtocol value, 2131296589, have no chat_ counterpart.
     */
    public static final int chat_aim = 2131297569;
    public static final int chat_gtalk = 2131297574;
    public static final int chat_icq = 2131297575;
    public static final int chat_jabber = 2131297576;
    public static final int chat_msn = 2131297570;
    public static final int chat_qq = 2131297573;
    public static final int chat_skype = 2131297572;
    public static final int chat_yahoo = 2131297571;
    /**
     * Smart-card messages are consecutive: this check at 2131297101, the two not-authorized
     * messages at 2131297102 and 2131297103, and the not-sent message at 2131297104, followed by
     * encrypted_content at 2131297105.
     */
    public static final int checking_smart_card = 2131297101;
    /**
     * By value the chips strings run waiting 2131297097, local 2131297098, directory 2131297099,
     * the reverse of their field order, and copy follows at 2131297100.
     */
    public static final int chips_directory_contacts_result = 2131297099;
    public static final int chips_local_contacts_result = 2131297098;
    public static final int chips_waiting_for_directory_result = 2131297097;
    public static final int choose_attachment_dialog_title = 2131296670;
    public static final int choosertitle_sharevia = 2131297236;
    public static final int clear = 2131296447;
    /**
     * The call-log clearing strings run title 2131297365, confirmation 2131297366 and progress
     * title 2131297367, then the device and caller labels imei 2131297368, meid 2131297369,
     * voicemail 2131297370, unknown 2131297371, private_num 2131297372 and payphone 2131297373.
     */
    public static final int clearCallLogConfirmation = 2131297366;
    public static final int clearCallLogConfirmation_title = 2131297365;
    public static final int clearCallLogProgress_title = 2131297367;
    /**
     * Numbered after set_default, 2131297680 here is 2131297681, with copy_text at 2131297679
     * before and toast_text_copied at 2131297682 after.
     */
    public static final int clear_default = 2131297681;
    public static final int close_action = 2131296668;
    /**
     * The four common_ fields hold 2131298319 to 2131298322 in the order name prefixes, suffixes,
     * last-name prefixes, conjunctions, among the highest values in the class; listed order
     * differs only for the last-name prefixes.
     */
    public static final int common_last_name_prefixes = 2131298321;
    public static final int common_name_conjunctions = 2131298322;
    public static final int common_name_prefixes = 2131298319;
    public static final int common_name_suffixes = 2131298320;
    /**
     * Upload completion and failure strings are consecutive: 2131297160 here, then bad response
     * 2131297161, network error 2131297162 and server auth 2131297163.
     */
    public static final int completed_no_file = 2131297160;
    public static final int compose_action = 2131296656;
    public static final int compose_title = 2131296618;
    public static final int composer_failed_to_get_database_infomation = 2131297475;
    public static final int composer_has_no_exportable_contact = 2131297476;
    public static final int composer_not_initialized = 2131297477;
    /**
     * The eight config_ fields take 2131297248 to 2131297255: import type, export type, then
     * export directory, prefix, suffix, extension and extensions to consider, with the
     * prohibited-number pattern last.
     */
    public static final int config_export_dir = 2131297250;
    public static final int config_export_extensions_to_consider = 2131297254;
    public static final int config_export_file_extension = 2131297253;
    public static final int config_export_file_prefix = 2131297251;
    public static final int config_export_file_suffix = 2131297252;
    public static final int config_export_vcard_type = 2131297249;
    public static final int config_import_vcard_type = 2131297248;
    public static final int config_prohibited_phone_number_regexp = 2131297255;
    public static final int confirm = 2131297027;
    public static final int confirm_export_message = 2131297463;
    public static final int confirm_export_title = 2131297462;
    /**
     * The pass-code strings ascend enter 2131296266, confirm 2131296267, set button 2131296268,
     * after new_password_screen_title at 2131296265.
     */
    public static final int confirm_pass_code = 2131296267;
    public static final int connections = 2131297598;
    /**
     * About and Updates take 2131297275 and 2131297276, then searchHint 2131297277 and the menu_
     * actions from menu_search 2131297278 to menu_new_group_action_bar 2131297292, an unbroken
     * run.
     */
    public static final int contactDetailAbout = 2131297275;
    public static final int contactDetailUpdates = 2131297276;
    public static final int contactPickerActivityTitle = 2131297265;
    /**
     * Saved and error toasts alternate, contact saved 2131297337 and error 2131297338, group saved
     * 2131297339 and error 2131297340, so each error is one above its success.
     */
    public static final int contactSavedErrorToast = 2131297338;
    public static final int contactSavedToast = 2131297337;
    public static final int contact_directory_description = 2131297646;
    /**
     * Editor prompts ascend with account count, zero 2131297737, one 2131297738, multiple
     * 2131297739, the reverse of their field order; the generic no-account prompt and its title
     * precede them at 2131297735 and 2131297736.
     */
    public static final int contact_editor_prompt_multiple_accounts = 2131297739;
    public static final int contact_editor_prompt_one_account = 2131297738;
    public static final int contact_editor_prompt_zero_accounts = 2131297737;
    public static final int contact_list_loading = 2131297657;
    public static final int contact_read_only = 2131297605;
    public static final int contact_status_update_attribution = 2131297635;
    public static final int contact_status_update_attribution_with_date = 2131297636;
    /**
     * All, Groups and Favorites labels take 2131297351, 2131297352 and 2131297353, so Groups sits
     * between the other two by value, followed by dialerIconLabel 2131297354 and
     * recentCallsIconLabel 2131297355.
     */
    public static final int contactsAllLabel = 2131297351;
    public static final int contactsFavoritesLabel = 2131297353;
    public static final int contactsGroupsLabel = 2131297352;
    public static final int contactsJoinedMessage = 2131297301;
    public static final int contactsList = 2131297258;
    public static final int contacts_provider_label = 2131298311;
    public static final int contacts_settings = 2131296625;
    /**
     * The unavailable-contacts actions run create 2131297671, add account 2131297672, import
     * 2131297673, followed by the group dialog strings 2131297674 to 2131297677.
     */
    public static final int contacts_unavailable_add_account = 2131297672;
    public static final int contacts_unavailable_create_contact = 2131297671;
    public static final int contacts_unavailable_import_contacts = 2131297673;
    /**
     * Context-menu entries run from the share chooser title 2131297236 through openlink 2131297237
     * to feedback 2131297247, in a fixed sequence unlike the field order.
     */
    public static final int contextmenu_add_contact = 2131297242;
    public static final int contextmenu_copy = 2131297238;
    public static final int contextmenu_copylink = 2131297239;
    public static final int contextmenu_dial_dot = 2131297240;
    public static final int contextmenu_feedback = 2131297247;
    public static final int contextmenu_help = 2131297246;
    public static final int contextmenu_map = 2131297244;
    public static final int contextmenu_openlink = 2131297237;
    public static final int contextmenu_send_mail = 2131297243;
    public static final int contextmenu_sharelink = 2131297245;
    public static final int contextmenu_sms_dot = 2131297241;
    public static final int copy = 2131297100;
    public static final int copy_text = 2131297679;
    public static final int create_action = 2131296644;
    public static final int create_group_dialog_title = 2131297674;
    public static final int create_group_item_label = 2131297675;
    public static final int customLabelPickerTitle = 2131297325;
    public static final int custom_list_filter = 2131297656;
    public static final int date_year_toggle = 2131297668;
    /**
     * The debug_ values sit between debug_version_fmt 2131296700 and strict mode 2131296712 but
     * include device_show_device_settings at 2131296709, while debug_title lies apart at
     * 2131296619.
     */
    public static final int debug_clear_webview_cache = 2131296707;
    public static final int debug_disable_graphics_acceleration_label = 2131296710;
    public static final int debug_enable_acra = 2131296701;
    public static final int debug_enable_acra_email_address = 2131296702;
    public static final int debug_enable_debug_logging_label = 2131296704;
    public static final int debug_enable_debug_sz_logging_label = 2131296703;
    public static final int debug_enable_exchange_file_logging_label = 2131296706;
    public static final int debug_enable_exchange_logging_label = 2131296705;
    public static final int debug_enable_strict_mode_label = 2131296712;
    public static final int debug_force_one_minute_refresh_label = 2131296711;
    public static final int debug_force_send_acra = 2131296708;
    public static final int debug_title = 2131296619;
    public static final int debug_version_fmt = 2131296700;
    public static final int default_directory = 2131298315;
    public static final int default_remote_lock_text = 2131296536;
    /**
     * The delete-confirmation title holds 2131297302 while its body deleteConfirmation holds
     * 2131297308, six apart, with the read-only and multiple-delete variants at 2131297305 to
     * 2131297307 in between.
     */
    public static final int deleteConfirmation = 2131297308;
    public static final int deleteConfirmation_title = 2131297302;
    /**
     * Mail actions come in adjacent pairs by value: reply 2131296638 and reply all 2131296639,
     * read 2131296650 and unread 2131296651, set star 2131296652 and remove star 2131296653.
     */
    public static final int delete_action = 2131296640;
    public static final int delete_group_dialog_message = 2131297677;
    public static final int delete_group_dialog_title = 2131297676;
    public static final int delete_quick_response_action = 2131296645;
    /**
     * The description_ fields share a prefix but split into two runs, 2131297403 to 2131297423 for
     * the dialer and 2131297716 to 2131297728 for the call log and contacts, plus description_star
     * at 2131297637.
     */
    public static final int description_add_contact = 2131297721;
    public static final int description_call = 2131297723;
    public static final int description_call_log_incoming_call = 2131297717;
    public static final int description_call_log_missed_call = 2131297719;
    public static final int description_call_log_outgoing_call = 2131297718;
    public static final int description_call_log_play_button = 2131297716;
    public static final int description_call_log_unheard_voicemail = 2131297725;
    public static final int description_call_log_voicemail = 2131297720;
    public static final int description_contact_photo = 2131297420;
    public static final int description_delete_button = 2131297418;
    public static final int description_dial_button = 2131297417;
    public static final int description_dial_phone_number = 2131297727;
    public static final int description_digits_edittext = 2131297419;
    /**
     * Keypad descriptions are numbered one 2131297403 through nine 2131297411, then star
     * 2131297412, zero 2131297413, pound 2131297414, so zero follows star rather than preceding
     * one.
     */
    public static final int description_image_button_eight = 2131297410;
    public static final int description_image_button_five = 2131297407;
    public static final int description_image_button_four = 2131297406;
    public static final int description_image_button_nine = 2131297411;
    public static final int description_image_button_one = 2131297403;
    public static final int description_image_button_pound = 2131297414;
    public static final int description_image_button_seven = 2131297409;
    public static final int description_image_button_six = 2131297408;
    public static final int description_image_button_star = 2131297412;
    public static final int description_image_button_three = 2131297405;
    public static final int description_image_button_two = 2131297404;
    public static final int description_image_button_zero = 2131297413;
    public static final int description_minus_button = 2131297421;
    public static final int description_plus_button = 2131297422;
    public static final int description_quick_contact_for = 2131297728;
    public static final int description_search_button = 2131297416;
    public static final int description_send_message = 2131297726;
    public static final int description_send_text_message = 2131297724;
    public static final int description_star = 2131297637;
    public static final int description_view_contact = 2131297722;
    public static final int description_view_contact_detail = 2131297423;
    public static final int description_voicemail_button = 2131297415;
    public static final int destination_format = 2131297135;
    /**
     * Device-admin label and description are 2131297051 and 2131297052, following
     * system_account_create_failed at 2131297050.
     */
    public static final int device_admin_description = 2131297052;
    public static final int device_admin_label = 2131297051;
    public static final int device_show_device_settings = 2131296709;
    public static final int device_wipe = 2131296496;
    /**
     * Dialer hints take keyboard 2131297374 and dialpad 2131297375, before the SIM contact strings
     * at 2131297376 and the no-contacts help variants from 2131297378 to 2131297384.
     */
    public static final int dialerDialpadHintText = 2131297375;
    public static final int dialerIconLabel = 2131297354;
    public static final int dialerKeyboardHintText = 2131297374;
    public static final int dialer_addAnotherCall = 2131297387;
    public static final int dialer_returnToInCallScreen = 2131297386;
    public static final int dialer_useDtmfDialpad = 2131297385;
    /**
     * The sync-all dialog strings run first Wi-Fi 2131297182, scanning 2131297183, preparing
     * 2131297184, found none 2131297185, server error 2131297186, canceled 2131297187, error title
     * 2131297188.
     */
    public static final int dialog_first_wifi = 2131297182;
    /**
     * The LabelsGroup fields form two separate runs: phone, email, im and postal at 2131297319 to
     * 2131297322, and name, nickname, organization, website, event and relation at 2131297500 to
     * 2131297505.
     */
    public static final int dialog_import_export = 2131297495;
    public static final int dialog_new_contact_account = 2131297507;
    public static final int dialog_new_group_account = 2131297508;
    public static final int dialog_phone_call_prohibited_title = 2131297743;
    public static final int dialog_sync_add = 2131297510;
    public static final int dialog_sync_all_canceled = 2131297187;
    public static final int dialog_sync_all_error_title = 2131297188;
    public static final int dialog_sync_all_found_none = 2131297185;
    public static final int dialog_sync_all_preparing = 2131297184;
    public static final int dialog_sync_all_scanning = 2131297183;
    public static final int dialog_sync_all_server_error = 2131297186;
    public static final int dialog_voicemail_not_ready_message = 2131297745;
    public static final int dialog_voicemail_not_ready_title = 2131297744;
    /**
     * Directory and local search labels are 2131297647 and 2131297648, followed by
     * toast_making_personal_copy 2131297649 and the list_filter_ entries 2131297650 to 2131297655.
     */
    public static final int directory_search_label = 2131297647;
    public static final int disable_admin_warning = 2131296951;
    public static final int disabled_for_domino_server = 2131296271;
    public static final int discard_action = 2131296647;
    public static final int discard_label = 2131297002;
    public static final int display_all_contacts = 2131297513;
    public static final int display_more_groups = 2131297511;
    /**
     * Display options ascend heading, given, family in both groups: sort list by 2131297608, given
     * 2131297609, family 2131297610; view names as 2131297611, given first 2131297612, family
     * first 2131297613.
     */
    public static final int display_options_sort_by_family_name = 2131297610;
    public static final int display_options_sort_by_given_name = 2131297609;
    public static final int display_options_sort_list_by = 2131297608;
    public static final int display_options_view_family_name_first = 2131297613;
    public static final int display_options_view_given_name_first = 2131297612;
    public static final int display_options_view_names_as = 2131297611;
    public static final int display_ungrouped = 2131297512;
    public static final int display_warn_remove_ungrouped = 2131297514;
    public static final int domain_name = 2131296630;
    public static final int domain_port = 2131296631;
    public static final int done_action = 2131296643;
    /**
     * Edit and insert descriptions alternate: edit contact 2131297271, insert contact 2131297272,
     * edit group 2131297273, insert group 2131297274.
     */
    public static final int editContactDescription = 2131297271;
    public static final int editGroupDescription = 2131297273;
    public static final int edit_contact = 2131297638;
    public static final int edit_quick_response_dialog = 2131296999;
    /**
     * The email_ type fields ascend home, mobile, work, other, custom (2131297559 to 2131297563),
     * while emailTypeCustom to emailTypeMobile ascend custom, home, work, other, mobile
     * (2131296567 to 2131296571), so unlike the phone types these two sets keep no fixed gap.
     */
    public static final int email = 2131297564;
    public static final int emailLabelsGroup = 2131297320;
    public static final int emailTypeCustom = 2131296567;
    public static final int emailTypeHome = 2131296568;
    public static final int emailTypeMobile = 2131296571;
    public static final int emailTypeOther = 2131296570;
    public static final int emailTypeWork = 2131296569;
    public static final int email_custom = 2131297563;
    public static final int email_home = 2131297559;
    public static final int email_mobile = 2131297560;
    public static final int email_other = 2131297562;
    public static final int email_settings_confirm_delete_label = 2131297070;
    public static final int email_work = 2131297561;
    /**
     * Forward and login failures each put the ticker one below the title: 2131296825 and
     * 2131296826, then 2131296827 and 2131296828.
     */
    public static final int eml_view_title = 2131296817;
    public static final int emptyGroup = 2131297333;
    public static final int encrpypted_db_name = 2131296485;
    public static final int encrypted_content = 2131297105;
    public static final int enrolment_timestamp = 2131296628;
    public static final int enter_contact_name = 2131297687;
    public static final int enter_pass_code = 2131296266;
    public static final int error_loading_message_body = 2131296675;
    public static final int eula_title = 2131296621;
    public static final int eventLabelsGroup = 2131297504;
    /**
     * Event types ascend custom 2131296563, birthday 2131296564, anniversary 2131296565, other
     * 2131296566.
     */
    public static final int eventTypeAnniversary = 2131296565;
    public static final int eventTypeBirthday = 2131296564;
    public static final int eventTypeCustom = 2131296563;
    public static final int eventTypeOther = 2131296566;
    public static final int event_edit_field_hint_text = 2131297633;
    public static final int exchange_name = 2131297048;
    public static final int exchange_name_alternate = 2131297049;
    public static final int export_to_sdcard = 2131297429;
    public static final int exporting_contact_failed_message = 2131297465;
    public static final int exporting_contact_failed_title = 2131297464;
    public static final int exporting_contact_list_message = 2131297472;
    public static final int exporting_contact_list_progress = 2131297479;
    public static final int exporting_contact_list_title = 2131297471;
    public static final int exporting_vcard_canceled_title = 2131297470;
    public static final int exporting_vcard_finished_title = 2131297469;
    public static final int external_profile_title = 2131297732;
    /**
     * The fail_reason_ values form two runs, 2131297437 to 2131297445 for import and 2131297466 to
     * 2131297478 for export, with other strings between.
     */
    public static final int fail_reason_could_not_initialize_exporter = 2131297473;
    public static final int fail_reason_could_not_open_file = 2131297478;
    public static final int fail_reason_error_occurred_during_export = 2131297474;
    public static final int fail_reason_failed_to_collect_vcard_meta_info = 2131297443;
    public static final int fail_reason_failed_to_read_files = 2131297444;
    public static final int fail_reason_io_error = 2131297437;
    public static final int fail_reason_low_memory_during_import = 2131297438;
    public static final int fail_reason_no_exportable_contact = 2131297466;
    public static final int fail_reason_not_supported = 2131297440;
    public static final int fail_reason_too_long_filename = 2131297468;
    public static final int fail_reason_too_many_vcard = 2131297467;
    public static final int fail_reason_unknown = 2131297445;
    public static final int fail_reason_vcard_parse_error = 2131297439;
    public static final int failed_bad_response = 2131297161;
    public static final int failed_network_error = 2131297162;
    public static final int failed_server_auth = 2131297163;
    public static final int fastcac_not_available = 2131296270;
    public static final int favorite_action = 2131296642;
    public static final int favoritesFrequentCalled = 2131297400;
    public static final int favoritesFrequentContacted = 2131297399;
    public static final int find_on_page_action = 2131296662;
    public static final int finished_empty = 2131297177;
    public static final int forget_password_button = 2131296538;
    public static final int format_date_uploaded = 2131297128;
    public static final int format_progress_percent = 2131297129;
    public static final int forward_action = 2131296641;
    public static final int forward_download_failed_ticker = 2131296825;
    public static final int forward_download_failed_title = 2131296826;
    /**
     * Contact-count messages run listTotalPhoneContactsZero 2131297341 through
     * listTotalAllContactsZeroGroup 2131297345, then listAllContactsInAccount 2131297346 to
     * listFoundAllContactsZero 2131297350, with foundTooManyContacts at 2131297349.
     */
    public static final int foundTooManyContacts = 2131297349;
    /**
     * List and shortcut titles form one run from launcherDialer 2131297256 through strequentList
     * 2131297268, with frequentList 2131297267 after starredList 2131297266.
     */
    public static final int frequentList = 2131297267;
    public static final int from_account_format = 2131297603;
    public static final int full_name = 2131297588;
    public static final int gal_searching_fmt = 2131297053;
    public static final int gen_pass_change_error = 2131296511;
    /**
     * Auto-advance strings run label 2131297057, summary 2131297058, dialog title 2131297059, then
     * newer 2131297060, older 2131297061, message list 2131297062.
     */
    public static final int general_preference_auto_advance_dialog_title = 2131297059;
    public static final int general_preference_auto_advance_label = 2131297057;
    public static final int general_preference_auto_advance_message_list = 2131297062;
    public static final int general_preference_auto_advance_newer = 2131297060;
    public static final int general_preference_auto_advance_older = 2131297061;
    public static final int general_preference_auto_advance_summary = 2131297058;
    public static final int general_preference_reply_all_label = 2131297071;
    public static final int general_preference_reply_all_summary = 2131297072;
    /**
     * Zoom sizes ascend tiny 2131297065, small 2131297066, normal 2131297067, large 2131297068,
     * huge 2131297069, after the label 2131297063 and dialog title 2131297064.
     */
    public static final int general_preference_text_zoom_dialog_title = 2131297064;
    public static final int general_preference_text_zoom_huge = 2131297069;
    public static final int general_preference_text_zoom_label = 2131297063;
    public static final int general_preference_text_zoom_large = 2131297068;
    public static final int general_preference_text_zoom_normal = 2131297067;
    public static final int general_preference_text_zoom_small = 2131297066;
    public static final int general_preference_text_zoom_tiny = 2131297065;
    public static final int general_preferences_clear_trusted_senders_summary = 2131297074;
    public static final int general_preferences_clear_trusted_senders_title = 2131297073;
    public static final int generic_no_account_prompt = 2131297735;
    public static final int generic_no_account_prompt_title = 2131297736;
    public static final int ghostData_company = 2131297314;
    public static final int ghostData_title = 2131297315;
    public static final int groupSavedErrorToast = 2131297340;
    public static final int groupSavedToast = 2131297339;
    public static final int group_edit_field_hint_text = 2131297634;
    public static final int group_name_hint = 2131297709;
    public static final int group_read_only = 2131297607;
    public static final int groupsLabel = 2131297506;
    public static final int header_label_general_preferences = 2131297055;
    public static final int hello = 2131296263;
    public static final int hello_world = 2131296279;
    public static final int hidden_contacts = 2131297106;
    public static final int hint_findContacts = 2131297662;
    public static final int imLabelsGroup = 2131297321;
    /**
     * The imProtocol values start with custom at 2131296580, three below imTypeCustom to
     * imTypeOther (2131296576 to 2131296579), which ascend custom, home, work, other.
     */
    public static final int imProtocolAim = 2131296581;
    public static final int imProtocolCustom = 2131296580;
    public static final int imProtocolGoogleTalk = 2131296586;
    public static final int imProtocolIcq = 2131296587;
    public static final int imProtocolJabber = 2131296588;
    public static final int imProtocolMsn = 2131296582;
    public static final int imProtocolNetMeeting = 2131296589;
    public static final int imProtocolQq = 2131296585;
    public static final int imProtocolSkype = 2131296584;
    public static final int imProtocolYahoo = 2131296583;
    public static final int imTypeCustom = 2131296576;
    public static final int imTypeHome = 2131296577;
    public static final int imTypeOther = 2131296579;
    public static final int imTypeWork = 2131296578;
    public static final int imei = 2131297368;
    public static final int import_all_vcard_string = 2131297433;
    /**
     * Certificate import strings run password title 2131296773 and message 2131296774, three
     * toasts at 2131296775 to 2131296777, confirmation title 2131296778 and expiry message
     * 2131296779.
     */
    public static final int import_cert_confirmation_dialog_title = 2131296778;
    public static final int import_cert_expired_dialog_message = 2131296779;
    public static final int import_cert_password_dialog_message = 2131296774;
    public static final int import_cert_password_dialog_title = 2131296773;
    public static final int import_cert_toast_invalid = 2131296777;
    public static final int import_cert_toast_not_imported = 2131296776;
    public static final int import_cert_toast_success = 2131296775;
    public static final int import_failure_no_vcard_file = 2131297442;
    public static final int import_from_sdcard = 2131297428;
    public static final int import_from_sim = 2131297427;
    public static final int import_multiple_vcard_string = 2131297432;
    public static final int import_one_vcard_string = 2131297431;
    public static final int importing_vcard_canceled_title = 2131297454;
    public static final int importing_vcard_description = 2131297450;
    public static final int importing_vcard_finished_title = 2131297453;
    /**
     * Here the message comes before its title, 2131296508 and 2131296509, the opposite of the
     * about-to-expire pair; title and message order has to be looked up each time.
     */
    public static final int init_pass_not_meet_policy_msg = 2131296508;
    public static final int init_pass_not_meet_policy_title = 2131296509;
    public static final int insertContactDescription = 2131297272;
    public static final int insertGroupDescription = 2131297274;
    public static final int invalidContactMessage = 2131297316;
    public static final int kcd_account_setup_password_uneditable_error = 2131296950;
    public static final int keep_local = 2131297740;
    public static final int label_notes = 2131297312;
    public static final int label_sip_address = 2131297313;
    public static final int launcherDialer = 2131297256;
    public static final int launcher_name = 2131296445;
    public static final int listAllContactsInAccount = 2131297346;
    public static final int listCustomView = 2131297348;
    public static final int listFoundAllContactsZero = 2131297350;
    public static final int listSingleContact = 2131297347;
    public static final int listTotalAllContactsZero = 2131297342;
    public static final int listTotalAllContactsZeroCustom = 2131297343;
    public static final int listTotalAllContactsZeroGroup = 2131297345;
    public static final int listTotalAllContactsZeroStarred = 2131297344;
    public static final int listTotalPhoneContactsZero = 2131297341;
    public static final int list_filter_all_accounts = 2131297650;
    public static final int list_filter_all_starred = 2131297651;
    public static final int list_filter_custom = 2131297652;
    public static final int list_filter_customize = 2131297653;
    public static final int list_filter_phones = 2131297654;
    public static final int list_filter_single = 2131297655;
    public static final int local_invisible_directory = 2131297639;
    public static final int local_profile_title = 2131297731;
    public static final int local_search_label = 2131297648;
    /**
     * Locale and upgrade progress strings are consecutive, locale change 2131297619, upgrade in
     * progress 2131297620, out of memory 2131297621, uninstall 2131297622, retry 2131297623.
     */
    public static final int locale_change_in_progress = 2131297619;
    public static final int login_failed_ticker = 2131296827;
    public static final int login_failed_title = 2131296828;
    public static final int long_string = 2131297094;
    /**
     * Mailbox-list strings run combined view 2131296717, show all folders 2131296718, account
     * header 2131296719, mailbox header 2131296720, user mailboxes 2131296721, recent 2131296722.
     */
    public static final int mailbox_list_account_selector_account_header = 2131296719;
    public static final int mailbox_list_account_selector_combined_view = 2131296717;
    public static final int mailbox_list_account_selector_mailbox_header_fmt = 2131296720;
    public static final int mailbox_list_account_selector_show_all_folders = 2131296718;
    public static final int mailbox_list_recent_mailboxes = 2131296722;
    public static final int mailbox_list_user_mailboxes = 2131296721;
    /**
     * Each display mailbox name is 7 above its server name: inbox 2131296683 and 2131296690,
     * outbox 2131296684 and 2131296691, drafts 2131296685 and 2131296692, trash, sent and junk
     * likewise; display unread at 2131296696 has no server counterpart.
     */
    public static final int mailbox_name_display_drafts = 2131296692;
    public static final int mailbox_name_display_inbox = 2131296690;
    public static final int mailbox_name_display_junk = 2131296695;
    public static final int mailbox_name_display_outbox = 2131296691;
    public static final int mailbox_name_display_sent = 2131296694;
    public static final int mailbox_name_display_trash = 2131296693;
    public static final int mailbox_name_display_unread = 2131296696;
    public static final int mailbox_name_server_drafts = 2131296685;
    public static final int mailbox_name_server_inbox = 2131296683;
    public static final int mailbox_name_server_junk = 2131296688;
    public static final int mailbox_name_server_outbox = 2131296684;
    public static final int mailbox_name_server_sent = 2131296687;
    public static final int mailbox_name_server_trash = 2131296686;
    /**
     * Mailbox settings values run activity title 2131297036, title with mailbox 2131297037, header
     * 2131297038, check frequency 2131297039, sync window 2131297040.
     */
    public static final int mailbox_preferences_header = 2131297038;
    public static final int mailbox_settings_action = 2131296660;
    public static final int mailbox_settings_activity_title = 2131297036;
    public static final int mailbox_settings_activity_title_with_mailbox = 2131297037;
    public static final int mailbox_settings_mailbox_check_frequency_label = 2131297039;
    public static final int mailbox_settings_mailbox_sync_window_label = 2131297040;
    public static final int mailbox_shortcut_picker_title = 2131297043;
    public static final int main_label = 2131296448;
    public static final int main_settings_summary = 2131296500;
    public static final int make_primary = 2131297491;
    /**
     * Manager strings run from the pending format 2131297164 to the last-sync format 2131297176,
     * but view_completed and view_pending sit apart at 2131297189 and 2131297190.
     */
    public static final int manager_activity_last_sync_format = 2131297176;
    public static final int manager_do_not_upload = 2131297170;
    public static final int manager_list_switcher_completed_format = 2131297165;
    public static final int manager_list_switcher_pending_format = 2131297164;
    public static final int manager_pause = 2131297166;
    public static final int manager_resume = 2131297167;
    public static final int manager_retry = 2131297172;
    public static final int manager_sync_all = 2131297175;
    public static final int manager_toast_canceled = 2131297173;
    public static final int manager_toast_not_canceled = 2131297174;
    public static final int manager_upload_later = 2131297169;
    public static final int manager_upload_now = 2131297168;
    public static final int manager_view_completed = 2131297189;
    public static final int manager_view_media = 2131297171;
    public static final int manager_view_pending = 2131297190;
    /**
     * Map types ascend home 2131297565, work 2131297566, other 2131297567, custom 2131297568,
     * while postalType ascends custom 2131296572, home, work, other 2131296575, so the custom
     * entry is last here and first there.
     */
    public static final int map_custom = 2131297568;
    public static final int map_home = 2131297565;
    public static final int map_other = 2131297567;
    public static final int map_work = 2131297566;
    public static final int mark_as_unread_action = 2131296661;
    public static final int meid = 2131297369;
    public static final int menu_accounts = 2131297746;
    public static final int menu_addStar = 2131297282;
    public static final int menu_all_contacts = 2131297497;
    public static final int menu_call = 2131297286;
    public static final int menu_callNumber = 2131297281;
    public static final int menu_contacts_filter = 2131297494;
    public static final int menu_copyContact = 2131297644;
    public static final int menu_deleteContact = 2131297285;
    public static final int menu_deleteGroup = 2131297290;
    public static final int menu_discard = 2131297311;
    public static final int menu_display_all = 2131297626;
    public static final int menu_display_selected = 2131297625;
    public static final int menu_doNotSave = 2131297310;
    public static final int menu_done = 2131297309;
    public static final int menu_editContact = 2131297284;
    public static final int menu_editGroup = 2131297289;
    /**
     * Show and hide items alternate as show pending 2131297124, hide pending 2131297125, show
     * completed 2131297126, hide completed 2131297127.
     */
    public static final int menu_hide_completed_items = 2131297127;
    public static final int menu_hide_pending_items = 2131297125;
    public static final int menu_import_export = 2131297747;
    public static final int menu_joinAggregate = 2131297295;
    public static final int menu_newContact = 2131297279;
    public static final int menu_new_contact_action_bar = 2131297291;
    public static final int menu_new_group_action_bar = 2131297292;
    public static final int menu_redirect_calls_to_vm = 2131297304;
    public static final int menu_removeStar = 2131297283;
    public static final int menu_search = 2131297278;
    public static final int menu_select_all = 2131297627;
    public static final int menu_select_none = 2131297628;
    public static final int menu_sendSMS = 2131297287;
    public static final int menu_sendTextMessage = 2131297356;
    public static final int menu_set_ring_tone = 2131297303;
    public static final int menu_settings = 2131296280;
    public static final int menu_share = 2131297496;
    public static final int menu_show_all_calls = 2131297712;
    public static final int menu_show_completed_items = 2131297126;
    public static final int menu_show_pending_items = 2131297124;
    public static final int menu_show_voicemails_only = 2131297711;
    public static final int menu_splitAggregate = 2131297288;
    public static final int menu_sync_remove = 2131297509;
    public static final int menu_viewContact = 2131297280;
    public static final int menu_view_online = 2131297123;
    public static final int messageShortcutActivityTitle = 2131297264;
    /**
     * Compose and view attachment sizes are adjacent, 2131296744 and 2131296745, followed by the
     * quick-response list title 2131296746.
     */
    public static final int message_compose_attachment_size = 2131296744;
    public static final int message_compose_bcc_hint = 2131296730;
    public static final int message_compose_cc_hint = 2131296729;
    public static final int message_compose_display_name = 2131296747;
    public static final int message_compose_error_invalid_email = 2131296743;
    public static final int message_compose_error_no_recipients = 2131296742;
    public static final int message_compose_from_label = 2131296732;
    public static final int message_compose_fwd_header_fmt = 2131296738;
    public static final int message_compose_include_quoted_text_checkbox_label = 2131296741;
    public static final int message_compose_insert_quick_response_list_title = 2131296746;
    public static final int message_compose_quoted_text_label = 2131296740;
    public static final int message_compose_reply_header_fmt = 2131296739;
    public static final int message_compose_smime_dialog = 2131296748;
    public static final int message_compose_subject_hint = 2131296731;
    public static final int message_compose_to_hint = 2131296728;
    public static final int message_decode_error = 2131296816;
    public static final int message_delete_dialog_title = 2131296818;
    public static final int message_dialog_error_title = 2131296798;
    public static final int message_discarded_toast = 2131296819;
    public static final int message_is_empty_description = 2131296724;
    public static final int message_list_load_more_messages_action = 2131296725;
    public static final int message_list_no_messages = 2131296726;
    public static final int message_list_send_pending_messages_action = 2131296669;
    public static final int message_list_smart_card_encrypted = 2131296727;
    public static final int message_list_subject_snippet_divider = 2131296831;
    public static final int message_not_authroized_smart_card_not_enabled_in_settings = 2131297102;
    public static final int message_not_authroized_smart_card_not_match = 2131297103;
    public static final int message_not_sent_smart_card_not_match = 2131297104;
    public static final int message_saved_toast = 2131296820;
    public static final int message_send_toast = 2131296821;
    public static final int message_subject_description = 2131296723;
    public static final int message_too_big = 2131296815;
    /**
     * Message-view strings are numbered roughly in screen order: to 2131296749, cc 2131296750, bcc
     * 2131296751, date 2131296752, from 2131296753, subject 2131296754, then the signature and
     * encryption states 2131296755 to 2131296759.
     */
    public static final int message_view_always_show_pictures_button = 2131296784;
    public static final int message_view_always_show_pictures_confirmation = 2131296786;
    public static final int message_view_always_show_pictures_prompt = 2131296785;
    public static final int message_view_attachment_background_load = 2131296780;
    public static final int message_view_attachment_cancel_action = 2131296769;
    public static final int message_view_attachment_import_action = 2131296762;
    public static final int message_view_attachment_imported = 2131296763;
    public static final int message_view_attachment_info_action = 2131296766;
    public static final int message_view_attachment_install_action = 2131296761;
    public static final int message_view_attachment_load_action = 2131296765;
    public static final int message_view_attachment_play_action = 2131296764;
    public static final int message_view_attachment_save_action = 2131296767;
    public static final int message_view_attachment_saved = 2131296768;
    public static final int message_view_attachment_size = 2131296745;
    public static final int message_view_attachment_view_action = 2131296760;
    public static final int message_view_bcc_label = 2131296751;
    public static final int message_view_cc_label = 2131296750;
    public static final int message_view_cert_invalid = 2131296759;
    public static final int message_view_date_label = 2131296752;
    public static final int message_view_display_attachment_toast = 2131296822;
    public static final int message_view_downloading_missing_inline_attachments = 2131296772;
    public static final int message_view_encrypted_by = 2131296756;
    public static final int message_view_from_label = 2131296753;
    /**
     * Invite answers and their toasts keep the same three-step order, 3 apart: accept 2131296790
     * and yes toast 2131296793, maybe 2131296791 and 2131296794, decline 2131296792 and no toast
     * 2131296795.
     */
    public static final int message_view_invite_accept = 2131296790;
    public static final int message_view_invite_decline = 2131296792;
    public static final int message_view_invite_maybe = 2131296791;
    public static final int message_view_invite_text = 2131296789;
    public static final int message_view_invite_title = 2131296788;
    public static final int message_view_invite_toast_maybe = 2131296794;
    public static final int message_view_invite_toast_no = 2131296795;
    public static final int message_view_invite_toast_yes = 2131296793;
    public static final int message_view_invite_view = 2131296787;
    public static final int message_view_load_attachment_failed_toast = 2131296823;
    public static final int message_view_message_details_dialog_title = 2131296797;
    public static final int message_view_move_to_newer = 2131296829;
    public static final int message_view_move_to_older = 2131296830;
    public static final int message_view_parse_message_toast = 2131296824;
    public static final int message_view_show_details = 2131296796;
    public static final int message_view_show_invite_action = 2131296782;
    public static final int message_view_show_message_action = 2131296781;
    public static final int message_view_show_pictures_action = 2131296783;
    public static final int message_view_signed_by = 2131296755;
    public static final int message_view_signed_encrypted_by = 2131296757;
    public static final int message_view_status_attachment_not_saved = 2131296771;
    public static final int message_view_status_attachment_saved = 2131296770;
    public static final int message_view_subject_label = 2131296754;
    public static final int message_view_to_label = 2131296749;
    public static final int message_view_unverified = 2131296758;
    public static final int missing_name = 2131297493;
    public static final int more_string = 2131297096;
    public static final int more_than_999 = 2131297087;
    public static final int move_action = 2131296663;
    public static final int move_to_folder_dialog_title = 2131296671;
    public static final int multipleContactDeleteConfirmation = 2131297307;
    /**
     * Name parts ascend full name 2131297588, given 2131297589, family 2131297590, prefix
     * 2131297591, middle 2131297592, suffix 2131297593, then phonetic given, middle and family at
     * 2131297594 to 2131297596.
     */
    public static final int nameLabelsGroup = 2131297500;
    public static final int name_family = 2131297590;
    public static final int name_given = 2131297589;
    public static final int name_middle = 2131297592;
    public static final int name_phonetic = 2131297597;
    public static final int name_phonetic_family = 2131297596;
    public static final int name_phonetic_given = 2131297594;
    public static final int name_phonetic_middle = 2131297595;
    public static final int name_prefix = 2131297591;
    public static final int name_suffix = 2131297593;
    public static final int new_line = 2131296626;
    /**
     * New-password strings run title 2131296521, button 2131296522, success 2131296523, while
     * new_password_screen_title lies far below at 2131296265.
     */
    public static final int new_password_button = 2131296522;
    public static final int new_password_screen_title = 2131296265;
    public static final int new_password_success = 2131296523;
    public static final int new_password_title = 2131296521;
    public static final int next_action = 2131296633;
    public static final int nfc_vcard_file_name = 2131297710;
    public static final int nicknameLabelsGroup = 2131297501;
    /**
     * The no- messages ascend contacts 2131297328, groups 2131297329, accounts 2131297330,
     * matching 2131297331, with phone numbers 2131297332, then emptyGroup 2131297333.
     */
    public static final int noAccounts = 2131297330;
    public static final int noContacts = 2131297328;
    public static final int noContactsHelpText = 2131297380;
    public static final int noContactsHelpTextForCreateShortcut = 2131297379;
    public static final int noContactsHelpTextWithSync = 2131297381;
    public static final int noContactsHelpTextWithSyncForCreateShortcut = 2131297378;
    public static final int noContactsNoSimHelpText = 2131297382;
    public static final int noContactsNoSimHelpTextWithSync = 2131297383;
    public static final int noContactsWithPhoneNumbers = 2131297332;
    public static final int noFavoritesHelpText = 2131297384;
    public static final int noGroups = 2131297329;
    public static final int noMatchingContacts = 2131297331;
    public static final int no_account_prompt = 2131297734;
    public static final int no_contact_details = 2131297606;
    public static final int no_contacts_selected = 2131297629;
    public static final int no_encryption_certs_message = 2131296799;
    /**
     * The three sdcard-missing strings are not grouped: this one is 2131296539, while
     * no_sdcard_title and no_sdcard_message are 2131297424 and 2131297425.
     */
    public static final int no_sdcard_detected = 2131296539;
    public static final int no_sdcard_message = 2131297425;
    public static final int no_sdcard_title = 2131297424;
    public static final int non_phone_add_to_contacts = 2131297664;
    public static final int non_phone_caption = 2131297663;
    public static final int non_phone_close = 2131297666;
    public static final int not_authenticated_telravio = 2131296456;
    public static final int notification_multiple_new_messages_fmt = 2131296680;
    public static final int notification_new_message = 2131296681;
    /**
     * The voicemail ticker 2131297690 follows the callers list 2131297689, then playback error,
     * buffering, fetching and timeout strings take 2131297691 to 2131297694.
     */
    public static final int notification_new_voicemail_ticker = 2131297690;
    public static final int notification_to_account = 2131296679;
    public static final int notification_voicemail_callers_list = 2131297689;
    public static final int notify_activation_reminder = 2131297181;
    public static final int notify_paused = 2131297180;
    public static final int notify_resolved = 2131297179;
    public static final int notify_uploads = 2131297178;
    public static final int ok = 2131297132;
    public static final int okay_action = 2131296634;
    /**
     * Organization types ascend work 2131296590, other 2131296591, custom 2131296592, the only
     * type group here whose custom value is last rather than first.
     */
    public static final int orgTypeCustom = 2131296592;
    public static final int orgTypeOther = 2131296591;
    public static final int orgTypeWork = 2131296590;
    public static final int organizationLabelsGroup = 2131297502;
    public static final int organization_company_and_title = 2131297661;
    /**
     * The otp_ fields fall into three runs: button and caption 2131296502 and 2131296503, locked,
     * contact-admin and wrong-passcode 2131296524 to 2131296526, and the three reasons 2131296529
     * to 2131296531.
     */
    public static final int otp_button = 2131296502;
    public static final int otp_caption = 2131296503;
    public static final int otp_contact_admin = 2131296525;
    public static final int otp_locked_text = 2131296524;
    public static final int otp_reason_remote_lock = 2131296531;
    public static final int otp_reason_timebomb = 2131296529;
    public static final int otp_reason_too_many_attempts = 2131296530;
    public static final int otp_wrong_passcode = 2131296526;
    public static final int otpneeded = 2131296520;
    public static final int pass_change_fail = 2131296518;
    public static final int pass_change_mismatch = 2131296512;
    public static final int pass_change_not_meet_policy_title = 2131296514;
    public static final int pass_change_old_pass = 2131296513;
    public static final int pass_change_success = 2131296517;
    public static final int pass_expired_error = 2131296516;
    public static final int pass_expired_msg = 2131296510;
    public static final int pass_expired_title = 2131296515;
    public static final int pass_policy_fail = 2131296519;
    public static final int password_cannot_be_blank = 2131296494;
    /**
     * Warning and expired strings interleave: ticker 2131296959, warning content title 2131296960,
     * expired ticker 2131296961, expired content title 2131296962, then warning dialog title and
     * content 2131296963 and 2131296964, expired dialog title and content 2131296965 and
     * 2131296966.
     */
    public static final int password_expire_warning_content_title = 2131296960;
    public static final int password_expire_warning_dialog_content_fmt = 2131296964;
    public static final int password_expire_warning_dialog_title = 2131296963;
    public static final int password_expire_warning_ticker_fmt = 2131296959;
    public static final int password_expired_content_title = 2131296962;
    public static final int password_expired_dialog_content_fmt = 2131296966;
    public static final int password_expired_dialog_title = 2131296965;
    public static final int password_expired_ticker = 2131296961;
    /**
     * Pause states ascend running 2131297146 to retrying 2131297154, but need_media sits apart at
     * 2131297213. The summary_subtitle_paused_ values use another order, so no fixed gap links
     * them: low battery is 2131297148 here and 2131297114 there, roaming 2131297153 and
     * 2131297116.
     */
    public static final int pause_state_low_battery = 2131297148;
    public static final int pause_state_manually_paused = 2131297147;
    public static final int pause_state_need_charger = 2131297149;
    public static final int pause_state_need_connectivity = 2131297150;
    public static final int pause_state_need_media = 2131297213;
    public static final int pause_state_need_photos_quota = 2131297151;
    public static final int pause_state_need_wifi = 2131297152;
    public static final int pause_state_retrying = 2131297154;
    public static final int pause_state_roaming = 2131297153;
    public static final int pause_state_running = 2131297146;
    public static final int payphone = 2131297373;
    public static final int people = 2131297257;
    public static final int percentage = 2131297461;
    /**
     * Each permission label sits one below its description: attachment 2131296613 and 2131296614,
     * provider 2131296615 and 2131296616.
     */
    public static final int permission_access_provider_desc = 2131296616;
    public static final int permission_access_provider_label = 2131296615;
    public static final int permission_read_attachment_desc = 2131296614;
    public static final int permission_read_attachment_label = 2131296613;
    public static final int phoneLabelsGroup = 2131297319;
    public static final int phoneTypeAssistant = 2131296561;
    public static final int phoneTypeCallback = 2131296550;
    public static final int phoneTypeCar = 2131296551;
    public static final int phoneTypeCompanyMain = 2131296552;
    public static final int phoneTypeCustom = 2131296542;
    public static final int phoneTypeFaxHome = 2131296547;
    public static final int phoneTypeFaxWork = 2131296546;
    public static final int phoneTypeHome = 2131296543;
    public static final int phoneTypeIsdn = 2131296553;
    public static final int phoneTypeMain = 2131296554;
    public static final int phoneTypeMms = 2131296562;
    public static final int phoneTypeMobile = 2131296544;
    public static final int phoneTypeOther = 2131296549;
    public static final int phoneTypeOtherFax = 2131296555;
    public static final int phoneTypePager = 2131296548;
    public static final int phoneTypeRadio = 2131296556;
    public static final int phoneTypeTelex = 2131296557;
    public static final int phoneTypeTtyTdd = 2131296558;
    public static final int phoneTypeWork = 2131296545;
    public static final int phoneTypeWorkMobile = 2131296559;
    public static final int phoneTypeWorkPager = 2131296560;
    public static final int photoPickerNotFoundText = 2131297323;
    public static final int photos_upload_dimension_1600 = 2131297211;
    public static final int photos_upload_dimension_original = 2131297212;
    public static final int picasa_default_destination = 2131297108;
    /**
     * Photo actions ascend take 2131297615, take new 2131297616, pick 2131297617, pick new
     * 2131297618.
     */
    public static final int pick_new_photo = 2131297618;
    public static final int pick_photo = 2131297617;
    public static final int pickerNewContactHeader = 2131297317;
    public static final int pickerNewContactText = 2131297318;
    public static final int picker_combined_view_fmt = 2131296699;
    public static final int picker_mailbox_name_all_inbox = 2131296698;
    public static final int picker_mailbox_name_all_unread = 2131296697;
    public static final int plus_cc_label = 2131296664;
    public static final int policy_chanegd_text = 2131296528;
    public static final int policy_changed_title = 2131296527;
    public static final int policy_id = 2131296632;
    public static final int policy_set_timestamp = 2131296627;
    public static final int position_of_count = 2131297076;
    public static final int postalLabelsGroup = 2131297322;
    public static final int postalTypeCustom = 2131296572;
    public static final int postalTypeHome = 2131296573;
    public static final int postalTypeOther = 2131296575;
    public static final int postalTypeWork = 2131296574;
    public static final int postal_address = 2131297580;
    public static final int postal_city = 2131297584;
    public static final int postal_country = 2131297587;
    public static final int postal_neighborhood = 2131297583;
    public static final int postal_pobox = 2131297582;
    public static final int postal_postcode = 2131297586;
    public static final int postal_region = 2131297585;
    public static final int postal_street = 2131297581;
    public static final int preferenceScreen = 2131296970;
    /**
     * Preference categories sit at general 2131297191, photos 2131297197, videos 2131297201 and
     * about 2131297209, each followed by its own titles and summaries, so a category's items lie
     * between its value and the next category's.
     */
    public static final int preference_category_title_about = 2131297209;
    public static final int preference_category_title_general = 2131297191;
    public static final int preference_category_title_photos = 2131297197;
    public static final int preference_category_title_videos = 2131297201;
    public static final int preference_displayOptions = 2131297660;
    /**
     * Mobile-data choices ascend photos only 2131297206, all media 2131297207, never 2131297208,
     * while the fields list all_media first.
     */
    public static final int preference_mobile_data_usage_for_all_media = 2131297207;
    public static final int preference_mobile_data_usage_for_photos_only = 2131297206;
    public static final int preference_mobile_data_usage_never = 2131297208;
    /**
     * The preference_plus_ values run from title 2131297215 to the sync-all prompt answers
     * 2131297234 and 2131297235, but the summary strings at 2131297227 to 2131297231 are
     * interleaved inside that range.
     */
    public static final int preference_plus_category_advanced = 2131297219;
    public static final int preference_plus_delay_sync_until_charging = 2131297223;
    public static final int preference_plus_delay_sync_until_charging_summary = 2131297224;
    public static final int preference_plus_enable_cs = 2131297216;
    public static final int preference_plus_enable_cs_summary = 2131297217;
    public static final int preference_plus_mobile_data_connection = 2131297220;
    public static final int preference_plus_sync_all = 2131297225;
    public static final int preference_plus_sync_all_description = 2131297226;
    public static final int preference_plus_sync_all_prompt_no = 2131297235;
    public static final int preference_plus_sync_all_prompt_text = 2131297233;
    public static final int preference_plus_sync_all_prompt_title = 2131297232;
    public static final int preference_plus_sync_all_prompt_yes = 2131297234;
    public static final int preference_plus_sync_while_roaming = 2131297221;
    public static final int preference_plus_sync_while_roaming_summary = 2131297222;
    public static final int preference_plus_title = 2131297215;
    public static final int preference_plus_upload_status = 2131297218;
    public static final int preference_summary_header_format = 2131297228;
    public static final int preference_summary_need_power = 2131297194;
    public static final int preference_summary_need_wifi = 2131297196;
    public static final int preference_summary_uploading_format = 2131297230;
    public static final int preference_summary_uploading_paused = 2131297231;
    public static final int preference_summary_uploading_percent = 2131297229;
    public static final int preference_title_camera_sync_version = 2131297210;
    public static final int preference_title_need_power = 2131297193;
    public static final int preference_title_need_wifi = 2131297195;
    public static final int preference_title_pause_all_uploads = 2131297192;
    public static final int preference_title_photo_size = 2131297200;
    public static final int preference_title_photos_account = 2131297198;
    public static final int preference_title_photos_upload_connectivity = 2131297199;
    public static final int preference_title_videos_account = 2131297202;
    public static final int preference_title_videos_account_summary = 2131297203;
    public static final int preference_title_videos_upload_connectivity = 2131297204;
    public static final int preference_title_videos_upload_connectivity_summary = 2131297205;
    public static final int previous_action = 2131296636;
    public static final int private_num = 2131297372;
    public static final int profile_display_name = 2131297686;
    public static final int progress_message = 2131296674;
    public static final int progress_notifier_message = 2131297449;
    public static final int provider_note_live = 2131297046;
    public static final int provider_note_t_online = 2131297047;
    /**
     * Provision strings run 2131296471 to 2131296484: six field labels, the button at 2131296477,
     * then statuses from provisioning 2131296478 through the four failures to success 2131296484.
     */
    public static final int provision_button = 2131296477;
    public static final int provision_telravio = 2131296471;
    public static final int provision_telravio_nodata = 2131296473;
    public static final int provision_description = 2131296472;
    public static final int provision_host = 2131296474;
    public static final int provision_port = 2131296475;
    public static final int provision_status_failed_cac = 2131296483;
    public static final int provision_status_failed_client_error = 2131296482;
    public static final int provision_status_failed_host = 2131296479;
    public static final int provision_status_failed_server_error = 2131296481;
    public static final int provision_status_failed_token = 2131296480;
    public static final int provision_status_provisioning = 2131296478;
    public static final int provision_status_success = 2131296484;
    public static final int provision_token = 2131296476;
    public static final int quick_responses_empty_view = 2131296646;
    public static final int quickcontact_missing_app = 2131297492;
    public static final int readOnlyContactDeleteConfirmation = 2131297306;
    public static final int readOnlyContactWarning = 2131297305;
    public static final int read_action = 2131296650;
    public static final int read_write_all_voicemail_description = 2131298317;
    public static final int read_write_all_voicemail_label = 2131298316;
    public static final int reading_vcard_canceled_title = 2131297452;
    public static final int reading_vcard_failed_title = 2131297451;
    public static final int recent = 2131297600;
    /**
     * Recent-call actions are consecutive from call number 2131297357 to the empty message
     * 2131297364, after menu_sendTextMessage at 2131297356.
     */
    public static final int recentCallsIconLabel = 2131297355;
    public static final int recentCalls_addToContact = 2131297359;
    public static final int recentCalls_callNumber = 2131297357;
    public static final int recentCalls_deleteAll = 2131297361;
    public static final int recentCalls_editNumberBeforeCall = 2131297358;
    public static final int recentCalls_empty = 2131297364;
    public static final int recentCalls_removeFromRecentList = 2131297360;
    public static final int recentCalls_shareVoicemail = 2131297363;
    public static final int recentCalls_trashVoicemail = 2131297362;
    public static final int recent_updates = 2131297601;
    public static final int refresh_action = 2131296654;
    public static final int relationLabelsGroup = 2131297505;
    /**
     * Relation types take 2131296593 to 2131296607 with custom lowest; after custom, the values
     * ascend in the same order as the fields, assistant 2131296594 through spouse 2131296607.
     */
    public static final int relationTypeAssistant = 2131296594;
    public static final int relationTypeBrother = 2131296595;
    public static final int relationTypeChild = 2131296596;
    public static final int relationTypeCustom = 2131296593;
    public static final int relationTypeDomesticPartner = 2131296597;
    public static final int relationTypeFather = 2131296598;
    public static final int relationTypeFriend = 2131296599;
    public static final int relationTypeManager = 2131296600;
    public static final int relationTypeMother = 2131296601;
    public static final int relationTypeParent = 2131296602;
    public static final int relationTypePartner = 2131296603;
    public static final int relationTypeReferredBy = 2131296604;
    public static final int relationTypeRelative = 2131296605;
    public static final int relationTypeSister = 2131296606;
    public static final int relationTypeSpouse = 2131296607;
    /**
     * Remote-lock and timebomb prompts each put title one below text: timebomb 2131296532 and
     * 2131296533, remote lock 2131296534 and 2131296535, with default_remote_lock_text at
     * 2131296536.
     */
    public static final int remote_lock_prompt_text = 2131296535;
    public static final int remote_lock_prompt_title = 2131296534;
    public static final int removePhoto = 2131297327;
    public static final int remove_all_action_dialog = 2131296801;
    public static final int remove_star_action = 2131296653;
    public static final int reply_action = 2131296638;
    public static final int reply_all_action = 2131296639;
    public static final int require_manual_sync_message = 2131297095;
    public static final int retry = 2131297029;
    /**
     * Retry delays ascend 1 minute 2131297155, 2 minutes 2131297156, 5 minutes 2131297157, with
     * retry_no_data at 2131297158.
     */
    public static final int retry_in_1min = 2131297155;
    public static final int retry_in_2min = 2131297156;
    public static final int retry_in_5min = 2131297157;
    public static final int retry_no_data = 2131297158;
    public static final int returnCall = 2131297397;
    public static final int safezone_version = 2131296629;
    /**
     * Save and discard values follow the quick-response dialog at 2131296999: save action
     * 2131297000, save label 2131297001, discard label 2131297002.
     */
    public static final int save_action = 2131297000;
    public static final int save_draft_action = 2131296648;
    public static final int save_label = 2131297001;
    public static final int savingContact = 2131297335;
    public static final int savingDisplayGroups = 2131297336;
    public static final int scanning_sdcard_failed_message = 2131297436;
    public static final int scanning_sdcard_failed_title = 2131297435;
    public static final int sdcard_shared = 2131296540;
    public static final int searchHint = 2131297277;
    public static final int search_action = 2131296657;
    public static final int search_bar_hint = 2131297614;
    public static final int search_header_text_fmt = 2131297090;
    public static final int search_hint = 2131297088;
    public static final int search_mailbox_hint = 2131297089;
    public static final int search_results_searching = 2131297624;
    public static final int search_settings_description = 2131297485;
    public static final int search_slow_warning_message = 2131297092;
    public static final int search_slow_warning_title = 2131297091;
    public static final int searching_vcard_message = 2131297434;
    public static final int searching_vcard_title = 2131297426;
    public static final int security_notification_content_title = 2131296955;
    public static final int security_notification_ticker_fmt = 2131296954;
    public static final int select_vcard_title = 2131297446;
    public static final int send_action = 2131296637;
    public static final int send_to_voicemail_checkbox = 2131297326;
    public static final int send_unencrypted_action_dialog = 2131296800;
    public static final int sending_progress_dialog = 2131296802;
    public static final int separatorJoinAggregateAll = 2131297300;
    public static final int separatorJoinAggregateSuggestions = 2131297299;
    /**
     * The server and service strings are consecutive, server_url 2131296486 then the four service_
     * values 2131296487 to 2131296490, right after encrpypted_db_name at 2131296485; these fields
     * must be referenced with exactly these spellings.
     */
    public static final int server_url = 2131296486;
    public static final int service_ack_unlock = 2131296488;
    public static final int service_client_initiated_lock = 2131296489;
    public static final int service_command = 2131296487;
    public static final int service_set_unlock_token = 2131296490;
    public static final int set_default = 2131297680;
    public static final int set_pass_code_button = 2131296268;
    public static final int set_star_action = 2131296652;
    public static final int settings_action = 2131296659;
    public static final int settings_activity_title = 2131297054;
    public static final int share_error = 2131297499;
    public static final int share_via = 2131297498;
    public static final int share_visible_contacts = 2131297430;
    /**
     * 2131298309 is the lowest of the run that ends with the common_ fields at 2131298322, while
     * upgrade_msg lies apart at 2131298295.
     */
    public static final int sharedUserLabel = 2131298309;
    public static final int shortcutActivityTitle = 2131297262;
    public static final int shortcutContact = 2131297259;
    public static final int shortcutDialContact = 2131297260;
    public static final int shortcutMessageContact = 2131297261;
    public static final int showAllContactsJoinItem = 2131297298;
    public static final int show_policy_title = 2131296620;
    public static final int show_quick_text_list_dialog_action = 2131296649;
    public static final int show_smime_settings = 2131296667;
    public static final int simContacts_emptyLoading = 2131297376;
    public static final int simContacts_title = 2131297377;
    /**
     * SIP address types ascend custom 2131296608, home 2131296609, work 2131296610, other
     * 2131296611, just above the relation types.
     */
    public static final int sipAddressTypeCustom = 2131296608;
    public static final int sipAddressTypeHome = 2131296609;
    public static final int sipAddressTypeOther = 2131296611;
    public static final int sipAddressTypeWork = 2131296610;
    public static final int sms = 2131297558;
    public static final int sms_assistant = 2131297556;
    public static final int sms_callback = 2131297545;
    public static final int sms_car = 2131297546;
    public static final int sms_company_main = 2131297547;
    public static final int sms_custom = 2131297537;
    public static final int sms_disambig_title = 2131297490;
    public static final int sms_fax_home = 2131297542;
    public static final int sms_fax_work = 2131297541;
    public static final int sms_home = 2131297538;
    public static final int sms_isdn = 2131297548;
    public static final int sms_main = 2131297549;
    public static final int sms_mms = 2131297557;
    public static final int sms_mobile = 2131297539;
    public static final int sms_other = 2131297544;
    public static final int sms_other_fax = 2131297550;
    public static final int sms_pager = 2131297543;
    public static final int sms_radio = 2131297551;
    public static final int sms_telex = 2131297552;
    public static final int sms_tty_tdd = 2131297553;
    public static final int sms_work = 2131297540;
    public static final int sms_work_mobile = 2131297554;
    public static final int sms_work_pager = 2131297555;
    public static final int social_widget_label = 2131297669;
    public static final int social_widget_loading = 2131297670;
    public static final int splitConfirmation = 2131297294;
    public static final int splitConfirmation_title = 2131297293;
    public static final int starredList = 2131297266;
    /**
     * Presence states ascend available 2131297713, away 2131297714, busy 2131297715.
     */
    public static final int status_available = 2131297713;
    public static final int status_away = 2131297714;
    public static final int status_busy = 2131297715;
    public static final int status_loading_messages = 2131296672;
    public static final int status_network_error = 2131296673;
    public static final int strequentList = 2131297268;
    public static final int subject_hint = 2131296736;
    /**
     * Summary values run uploading title 2131297109 to the show-finished menu summary 2131297122,
     * but summary_subtitle_paused_need_media is 2131297214 and summary_subtitle_disabled is
     * 2131297227, far outside.
     */
    public static final int summary_menu_show_finished = 2131297122;
    public static final int summary_menu_show_pending = 2131297121;
    public static final int summary_subtitle_counts_format = 2131297113;
    public static final int summary_subtitle_disabled = 2131297227;
    public static final int summary_subtitle_paused_low_battery = 2131297114;
    public static final int summary_subtitle_paused_need_charger = 2131297118;
    public static final int summary_subtitle_paused_need_media = 2131297214;
    public static final int summary_subtitle_paused_need_network = 2131297119;
    public static final int summary_subtitle_paused_need_wifi = 2131297117;
    public static final int summary_subtitle_paused_photos_quota = 2131297115;
    public static final int summary_subtitle_paused_retry_format = 2131297120;
    public static final int summary_subtitle_paused_roaming = 2131297116;
    public static final int summary_subtitle_uploading_format = 2131297112;
    public static final int summary_title_finished = 2131297110;
    public static final int summary_title_paused = 2131297111;
    public static final int summary_title_uploading = 2131297109;
    public static final int system_account_create_failed = 2131297050;
    /**
     * The sz_ and szcamera_ fields sit low in the range, 2131296272 and 2131296286 to 2131296291,
     * with the flash options ascending options, auto, on, off.
     */
    public static final int sz_event_name = 2131296272;
    public static final int szcamera_flash_auto_str = 2131296289;
    public static final int szcamera_flash_off_str = 2131296291;
    public static final int szcamera_flash_on_str = 2131296290;
    public static final int szcamera_flash_options_str = 2131296288;
    public static final int szcamera_image_quality_str = 2131296286;
    public static final int szcamera_shutter_sound_str = 2131296287;
    public static final int take_new_photo = 2131297616;
    public static final int take_photo = 2131297615;
    public static final int timebomb_prompt_text = 2131296533;
    public static final int timebomb_prompt_title = 2131296532;
    public static final int titleJoinContactDataWith = 2131297296;
    /**
     * The seven title_activity_ fields span 2131296281 to 2131296504 in four separate places, so
     * they share a prefix but not a range.
     */
    public static final int title_activity_UE2FilePicker = 2131296499;
    public static final int title_activity_change_password = 2131296504;
    public static final int title_activity_picsel_viewer = 2131296498;
    public static final int title_activity_secure_camera = 2131296281;
    public static final int title_activity_secure_viewer = 2131296282;
    public static final int title_activity_smart_office = 2131296497;
    public static final int title_activity_token_screen = 2131296501;
    public static final int to = 2131296733;
    public static final int toast_account_not_found = 2131297044;
    public static final int toast_call_detail_error = 2131297389;
    public static final int toast_displaying_all_contacts = 2131297733;
    public static final int toast_failed_auth = 2131297139;
    public static final int toast_file_error = 2131297137;
    public static final int toast_intent_error = 2131297136;
    public static final int toast_join_with_empty_contact = 2131297678;
    public static final int toast_mailbox_not_found = 2131297045;
    public static final int toast_making_personal_copy = 2131297649;
    public static final int toast_text_copied = 2131297682;
    public static final int token_cannot_be_blank = 2131296495;
    public static final int trusted_senders_cleared = 2131297075;
    /**
     * Call types ascend incoming 2131297390, outgoing 2131297391, missed 2131297392, voicemail
     * 2131297393, and description_call_log_ keeps that order 327 higher, incoming 2131297717 to
     * voicemail 2131297720.
     */
    public static final int type_incoming = 2131297390;
    public static final int type_missed = 2131297392;
    public static final int type_outgoing = 2131297391;
    public static final int type_voicemail = 2131297393;
    public static final int unknown = 2131297371;
    /**
     * Unlock strings run caption 2131296450, hint 2131296451, this button 2131296452, the cac_
     * button 2131296453, first attempt 2131296454, while the token caption and hint are far lower
     * at 2131296273 and 2131296274.
     */
    public static final int unlock_button = 2131296452;
    public static final int unlock_caption = 2131296450;
    public static final int unlock_first_attempt = 2131296454;
    public static final int unlock_hint = 2131296451;
    public static final int unlock_token_caption = 2131296273;
    public static final int unlock_token_hint = 2131296274;
    public static final int unlock_with_cac_button = 2131296453;
    public static final int unread_action = 2131296651;
    /**
     * Upgrade strings split into three places: in-progress and out-of-memory at 2131297620 to
     * 2131297623, upgrade_msg at 2131298295, and the notification ticker, title and text at
     * 2131298312 to 2131298314.
     */
    public static final int upgrade_in_progress = 2131297620;
    public static final int upgrade_msg = 2131298295;
    public static final int upgrade_out_of_memory = 2131297621;
    public static final int upgrade_out_of_memory_notification_text = 2131298314;
    public static final int upgrade_out_of_memory_notification_ticker = 2131298312;
    public static final int upgrade_out_of_memory_notification_title = 2131298313;
    public static final int upgrade_out_of_memory_retry = 2131297623;
    public static final int upgrade_out_of_memory_uninstall = 2131297622;
    public static final int upload = 2131297131;
    /**
     * Upload states ascend queued 2131297140, waiting retry 2131297141, waiting Wi-Fi 2131297142,
     * uploading 2131297143, failed 2131297144, completed 2131297145.
     */
    public static final int upload_state_completed = 2131297145;
    public static final int upload_state_failed = 2131297144;
    public static final int upload_state_queued = 2131297140;
    public static final int upload_state_uploading = 2131297143;
    public static final int upload_state_waiting_retry = 2131297141;
    public static final int upload_state_waiting_wifi = 2131297142;
    public static final int uploading_for = 2131297134;
    public static final int uploading_to = 2131297133;
    public static final int use_photo_as_primary = 2131297604;
    public static final int user_profile_contacts_list_header = 2131297730;
    /**
     * Each export message sits one below its rejection, 2131297458 and 2131297459, while the
     * import pair is split by the default-name variant, 2131297455, 2131297456 and 2131297457.
     */
    public static final int vcard_export_request_rejected_message = 2131297459;
    public static final int vcard_export_will_start_message = 2131297458;
    public static final int vcard_import_failed = 2131297441;
    public static final int vcard_import_request_rejected_message = 2131297457;
    public static final int vcard_import_will_start_message = 2131297455;
    public static final int vcard_import_will_start_message_with_default_name = 2131297456;
    public static final int vcard_unknown_filename = 2131297460;
    public static final int version_label = 2131296449;
    public static final int video_chat = 2131297579;
    public static final int viewContactDesription = 2131297270;
    public static final int viewContactTitle = 2131297269;
    public static final int view_updates_from_group = 2131297688;
    public static final int voicemail = 2131297370;
    /**
     * Placed between voicemail and voicemail_buffering, outside name order; its value 2131298318
     * sits with the high run beside read_write_all_voicemail_description at 2131298317.
     */
    public static final int voicemail_from_column = 2131298318;
    public static final int voicemail_buffering = 2131297692;
    public static final int voicemail_fetching_content = 2131297693;
    public static final int voicemail_fetching_timout = 2131297694;
    public static final int voicemail_playback_error = 2131297691;
    /**
     * Playback speeds ascend slowest 2131297703, slower 2131297704, normal 2131297705, faster
     * 2131297706, fastest 2131297707.
     */
    public static final int voicemail_speed_faster = 2131297706;
    public static final int voicemail_speed_fastest = 2131297707;
    public static final int voicemail_speed_normal = 2131297705;
    public static final int voicemail_speed_slower = 2131297704;
    public static final int voicemail_speed_slowest = 2131297703;
    /**
     * Voicemail status strings descend in field order but ascend by value, from voicemail not
     * available 2131297697 to the call-server action 2131297702.
     */
    public static final int voicemail_status_action_call_server = 2131297702;
    public static final int voicemail_status_action_configure = 2131297701;
    public static final int voicemail_status_audio_not_available = 2131297700;
    public static final int voicemail_status_configure_voicemail = 2131297699;
    public static final int voicemail_status_messages_waiting = 2131297698;
    public static final int voicemail_status_voicemail_not_available = 2131297697;
    /**
     * The three waiting messages are consecutive, 2131297077, 2131297078 and 2131297079, after
     * position_of_count at 2131297076; references must use this exact spelling.
     */
    public static final int waitinf_for_sync_message_1 = 2131297077;
    public static final int waitinf_for_sync_message_2 = 2131297078;
    public static final int waitinf_for_sync_message_corrupted_db = 2131297079;
    public static final int websiteLabelsGroup = 2131297503;
    /**
     * Widget strings run other views 2131297080, all mail 2131297081, unread 2131297082, starred
     * 2131297083, loading 2131297084, touch to configure 2131297085, no accounts 2131297086.
     */
    public static final int widget_all_mail = 2131297081;
    public static final int widget_loading = 2131297084;
    public static final int widget_name_and_phonetic = 2131297667;
    public static final int widget_no_accounts = 2131297086;
    public static final int widget_other_views = 2131297080;
    public static final int widget_starred = 2131297083;
    public static final int widget_touch_to_configure = 2131297085;
    public static final int widget_unread = 2131297082;
    /**
     * Wrong-passcode strings lie in three places: 2131296491 here with wrong_unlock_token
     * 2131296492 and the wipe variant 2131296493, the wipe and lock variants at 2131296275 and
     * 2131296276, and wrong_token_wipe at 2131296537.
     */
    public static final int wrong_passcode = 2131296491;
    public static final int wrong_passcode_lock = 2131296276;
    public static final int wrong_passcode_wipe = 2131296275;
    public static final int wrong_passcode_wipe_5_0 = 2131296493;
    public static final int wrong_token_wipe = 2131296537;
    public static final int wrong_unlock_token = 2131296492;
}
