/*
 * Maps each layout name to a fixed int resource ID, one public static final int per layout, with
 * no methods, no state and no call order. Every value has the form 0x7f04EEEE: the high byte 0x7f
 * is the app's own package, 0x04 is the layout type, and the low 16 bits are the entry index
 * within that type. The fields are sorted by name and their IDs rise strictly with that order, so
 * no two names here share an ID. A caller passes one of these numbers wherever a layout ID is
 * expected, and the number has to match the resource table packaged with the app for the intended
 * layout to load.
 */
package com.teldelio.providers.contacts;

/**
 * Each field is a static final int with a constant initializer, so javac copies the value into
 * every class that reads it. Editing a number here does not reach callers that are already
 * compiled until they are rebuilt.
 */
public final class R$layout {
    /**
     * Worked example: 0x7f040001 splits into package 0x7f, type 0x04 and entry 0x0001. It equals
     * 2130968577 in decimal, because 0x7f040000 is 2130968576. That decimal form is how the same
     * ID appears when printed as a plain int.
     */
    public static final int account_filter_header = 0x7f040001;
    public static final int account_filter_header_for_phone_favorite = 0x7f040002;
    /**
     * Entry 0x0003 has no field between the line above and this one, so the indices are not
     * contiguous. An ID cannot be inferred from its neighbours and has to be read from its own
     * field.
     */
    public static final int account_selector_list_item = 0x7f040004;
    public static final int account_settings = 0x7f040005;
    public static final int account_settings_buttons = 0x7f040006;
    public static final int account_settings_edit_quick_responses_fragment = 0x7f040007;
    public static final int account_settings_exchange_fragment = 0x7f040008;
    public static final int account_settings_incoming_fragment = 0x7f040009;
    /**
     * The index runs in hex, so entry 0x0009 is followed by 0x000a, which is 10. It is not
     * followed by 0x7f040010, which belongs to account_setup_exchange_fragment six lines further
     * down.
     */
    public static final int account_settings_outgoing_fragment = 0x7f04000a;
    public static final int account_setup_account_type = 0x7f04000b;
    public static final int account_setup_basics = 0x7f04000c;
    public static final int account_setup_basics_common = 0x7f04000d;
    public static final int account_setup_buttons = 0x7f04000e;
    public static final int account_setup_exchange = 0x7f04000f;
    public static final int account_setup_exchange_fragment = 0x7f040010;
    public static final int account_setup_incoming = 0x7f040011;
    public static final int account_setup_incoming_fragment = 0x7f040012;
    public static final int account_setup_names = 0x7f040013;
    public static final int account_setup_names_common = 0x7f040014;
    public static final int account_setup_options = 0x7f040015;
    public static final int account_setup_options_common = 0x7f040016;
    public static final int account_setup_outgoing = 0x7f040017;
    public static final int account_setup_outgoing_fragment = 0x7f040018;
    public static final int account_shortcut_picker = 0x7f040019;
    /**
     * The same name appears among the style constants with the unrelated value 2131361814. The
     * type a constant comes from decides which resource is meant, not its name.
     */
    public static final int action_bar_custom_view = 0x7f04001a;
    public static final int action_bar_indeterminate_progress = 0x7f04001b;
    public static final int action_bar_search = 0x7f04001c;
    public static final int action_bar_spinner = 0x7f04001d;
    public static final int action_bar_spinner_dropdown = 0x7f04001e;
    public static final int action_bar_spinner_dropdown_header = 0x7f04001f;
    /**
     * Between 0x7f04001f and 0x7f040024 the entries 0x20 through 0x23 have no field, so four
     * indices are skipped at this point.
     */
    public static final int add_group_menu_item = 0x7f040024;
    public static final int address_text_view = 0x7f040027;
    public static final int aggregation_suggestions = 0x7f04002d;
    public static final int aggregation_suggestions_item = 0x7f04002e;
    public static final int attachment = 0x7f040038;
    /**
     * This ID and the one on the next line are entries 0x4b and 0x4c. They differ from
     * account_settings_exchange_fragment at 0x7f040008 and from account_setup_exchange_fragment at
     * 0x7f040010, so using the name without the prefix selects a different layout.
     */
    public static final int cac_account_settings_exchange_fragment = 0x7f04004b;
    public static final int cac_account_setup_exchange_fragment = 0x7f04004c;
    /**
     * The call detail and call log IDs take the consecutive entries 0x50 through 0x59 with no gap.
     * In this stretch, adding 1 to one ID gives the next field's ID.
     */
    public static final int call_detail = 0x7f040050;
    public static final int call_detail_history_header = 0x7f040051;
    public static final int call_detail_history_item = 0x7f040052;
    public static final int call_log_fragment = 0x7f040053;
    public static final int call_log_incoming_call_icon = 0x7f040054;
    public static final int call_log_list_item = 0x7f040055;
    public static final int call_log_missed_call_icon = 0x7f040056;
    public static final int call_log_outgoing_call_icon = 0x7f040057;
    public static final int call_log_voicemail_icon = 0x7f040058;
    public static final int call_log_voicemail_status = 0x7f040059;
    public static final int cancel_or_ok_buttons = 0x7f04005a;
    public static final int carousel_about_tab = 0x7f04005b;
    public static final int carousel_updates_tab = 0x7f04005c;
    public static final int change_password_activity = 0x7f04005d;
    public static final int chips_alternate_item = 0x7f04005e;
    public static final int chips_recipient_dropdown_item = 0x7f04005f;
    public static final int chips_recipient_list_title_directory = 0x7f040060;
    public static final int chips_recipient_list_title_local_contacts = 0x7f040061;
    public static final int chips_waiting_for_directory_search = 0x7f040062;
    public static final int client_certificate_selector = 0x7f040063;
    public static final int compose_area_buttons = 0x7f040064;
    public static final int compose_area_recipients = 0x7f040065;
    public static final int compose_body = 0x7f040066;
    public static final int compose_from = 0x7f040067;
    public static final int confirm_add_detail_activity = 0x7f040068;
    public static final int connection_error_banner = 0x7f040069;
    /**
     * The contact_detail_* and contact_editor_* fields run without a gap from 0x6a to 0x7b, which
     * is eighteen consecutive entries.
     */
    public static final int contact_detail_about_fragment_container = 0x7f04006a;
    public static final int contact_detail_activity = 0x7f04006b;
    public static final int contact_detail_container = 0x7f04006c;
    public static final int contact_detail_empty = 0x7f04006d;
    public static final int contact_detail_fragment = 0x7f04006e;
    public static final int contact_detail_fragment_carousel = 0x7f04006f;
    public static final int contact_detail_list_item = 0x7f040070;
    public static final int contact_detail_list_padding = 0x7f040071;
    public static final int contact_detail_loader_fragment = 0x7f040072;
    public static final int contact_detail_network_title_entry_view = 0x7f040073;
    public static final int contact_detail_separator_entry_view = 0x7f040074;
    public static final int contact_detail_tab_carousel = 0x7f040075;
    public static final int contact_detail_updates_fragment = 0x7f040076;
    public static final int contact_detail_updates_fragment_container = 0x7f040077;
    public static final int contact_editor_accounts_changed_activity_with_picker = 0x7f040078;
    public static final int contact_editor_accounts_changed_activity_with_text = 0x7f040079;
    public static final int contact_editor_activity = 0x7f04007a;
    public static final int contact_editor_fragment = 0x7f04007b;
    /**
     * Entry 0x7c is skipped, because contact_editor_fragment at 0x7f04007b is followed directly by
     * 0x7f04007d here.
     */
    public static final int contact_list_content = 0x7f04007d;
    public static final int contact_list_filter = 0x7f04007e;
    public static final int contact_list_filter_custom = 0x7f04007f;
    public static final int contact_list_filter_item = 0x7f040080;
    public static final int contact_picker = 0x7f040081;
    public static final int contact_picker_content = 0x7f040082;
    public static final int contact_tile_frequent = 0x7f040083;
    public static final int contact_tile_frequent_phone = 0x7f040084;
    public static final int contact_tile_list = 0x7f040085;
    public static final int contact_tile_list_frequent = 0x7f040086;
    public static final int contact_tile_starred = 0x7f040087;
    public static final int contact_tile_starred_quick_contact = 0x7f040088;
    public static final int contact_tile_starred_secondary_target = 0x7f040089;
    public static final int contacts_unavailable_fragment = 0x7f04008a;
    public static final int copy_chip_dialog_layout = 0x7f04008b;
    public static final int create_new_contact = 0x7f04008c;
    public static final int custom_action_bar = 0x7f04008d;
    public static final int custom_contact_list_filter_account = 0x7f04008e;
    public static final int custom_contact_list_filter_group = 0x7f04008f;
    /**
     * Entry 0x90 comes just before this one and 0x93 comes between date_picker_dialog and
     * date_time_picker. Neither has a field, so the date picker IDs are not one unbroken block.
     */
    public static final int date_picker = 0x7f040091;
    public static final int date_picker_dialog = 0x7f040092;
    public static final int date_time_picker = 0x7f040094;
    public static final int debug = 0x7f040096;
    public static final int detail_header_contact_with_updates = 0x7f040097;
    public static final int detail_header_contact_without_updates = 0x7f040098;
    /**
     * From detail_header_contact_without_updates at 0x98 to this field at 0x9e, five entries (0x99
     * to 0x9d) have no constant.
     */
    public static final int dialpad = 0x7f04009e;
    public static final int dialpad_additional_buttons = 0x7f04009f;
    public static final int dialpad_chooser_list_item = 0x7f0400a0;
    public static final int dialpad_fragment = 0x7f0400a1;
    public static final int dialtacts_activity = 0x7f0400a2;
    public static final int dialtacts_custom_action_bar = 0x7f0400a3;
    public static final int directory_header = 0x7f0400a4;
    public static final int edit_add_field = 0x7f0400a5;
    public static final int edit_date_picker = 0x7f0400a6;
    public static final int edit_delete_button = 0x7f0400a7;
    /**
     * The index jumps from 0xa7 on the line above to 0xad, leaving 0xa8 through 0xac unused by
     * this class.
     */
    public static final int edit_expansion_view = 0x7f0400ad;
    public static final int edit_field_list = 0x7f0400ae;
    public static final int edit_field_list_with_anchor_view = 0x7f0400af;
    public static final int edit_kind_title = 0x7f0400b0;
    public static final int edit_spinner = 0x7f0400b2;
    public static final int editor_account_header = 0x7f0400b3;
    public static final int editor_account_header_with_dropdown = 0x7f0400b4;
    public static final int editor_custom_action_bar = 0x7f0400b5;
    public static final int email_activity_one_pane = 0x7f0400b6;
    public static final int email_activity_two_pane = 0x7f0400b7;
    public static final int empty = 0x7f0400ba;
    public static final int eula = 0x7f0400bf;
    public static final int event_field_editor_view = 0x7f0400c0;
    public static final int external_group_editor_view = 0x7f0400c5;
    public static final int external_group_member_item = 0x7f0400c6;
    public static final int favorites_star = 0x7f0400c7;
    public static final int file_picker = 0x7f0400c8;
    public static final int footer_panel = 0x7f0400cd;
    public static final int fragment_test = 0x7f0400cf;
    public static final int group_browse_list_account_header = 0x7f0400d3;
    public static final int group_browse_list_fragment = 0x7f0400d4;
    public static final int group_browse_list_item = 0x7f0400d5;
    public static final int group_browser_activity = 0x7f0400d6;
    public static final int group_detail_activity = 0x7f0400d7;
    public static final int group_detail_fragment = 0x7f0400d8;
    public static final int group_detail_fragment_empty_view = 0x7f0400d9;
    public static final int group_editor_activity = 0x7f0400da;
    public static final int group_editor_autocomplete_view = 0x7f0400db;
    public static final int group_editor_existing_member_list = 0x7f0400dc;
    public static final int group_editor_fragment = 0x7f0400dd;
    public static final int group_editor_view = 0x7f0400de;
    public static final int group_member_item = 0x7f0400df;
    public static final int group_member_suggestion = 0x7f0400e0;
    public static final int group_membership_list_item = 0x7f0400e1;
    public static final int group_name_dialog = 0x7f0400e2;
    public static final int group_source_button = 0x7f0400e3;
    /**
     * Seven entries, 0xe4 through 0xea, lie between group_source_button and this field.
     */
    public static final int insert_quick_response = 0x7f0400eb;
    public static final int item_group_membership = 0x7f0400ec;
    public static final int item_kind_section = 0x7f0400ed;
    public static final int item_photo_editor = 0x7f0400ee;
    public static final int item_read_only_field = 0x7f0400ef;
    public static final int join_contact_picker = 0x7f0400f0;
    public static final int join_contact_picker_list_content = 0x7f0400f1;
    public static final int join_contact_picker_section_header = 0x7f0400f2;
    public static final int list_section = 0x7f0400f4;
    public static final int list_separator = 0x7f0400f5;
    public static final int lock_screen_activity = 0x7f0400f6;
    public static final int lock_screen_telravio = 0x7f0400f7;
    public static final int mail_browser_link_context_header = 0x7f0400f8;
    public static final int mailbox_list_fragment = 0x7f0400f9;
    public static final int mailbox_list_header = 0x7f0400fa;
    public static final int mailbox_list_item = 0x7f0400fb;
    public static final int message_command_button_view = 0x7f0400fc;
    public static final int message_compose = 0x7f0400fd;
    public static final int message_file_view = 0x7f0400fe;
    public static final int message_list_fragment = 0x7f0400ff;
    /**
     * The index crosses a byte boundary here: message_list_fragment is 0x7f0400ff and this field
     * is 0x7f040100, entry 256. It stays inside type 0x04 because the entry index takes the full
     * low 16 bits.
     */
    public static final int message_list_item_footer = 0x7f040100;
    public static final int message_list_item_normal = 0x7f040101;
    public static final int message_list_item_wide = 0x7f040102;
    public static final int message_list_search_header = 0x7f040103;
    public static final int message_list_warning = 0x7f040104;
    public static final int message_recipient_scrollview = 0x7f040105;
    public static final int message_view_attachment = 0x7f040106;
    public static final int message_view_details = 0x7f040107;
    public static final int message_view_fragment = 0x7f040108;
    public static final int message_view_header_actions = 0x7f040109;
    public static final int message_view_header_upper = 0x7f04010a;
    public static final int message_view_invitation = 0x7f04010b;
    public static final int message_view_subheader = 0x7f04010c;
    /**
     * Worked example: 0x7f040110 is entry 0x110 = 272. Its decimal value is 2130968576 + 272 =
     * 2130968848.
     */
    public static final int more_item = 0x7f040110;
    public static final int newpassword = 0x7f040114;
    public static final int organization_editor_view_switcher = 0x7f040115;
    public static final int otp_screen_activity = 0x7f040116;
    public static final int out_of_office_settings_view = 0x7f040117;
    public static final int people_activity = 0x7f040119;
    public static final int phone_disambig_item = 0x7f04011a;
    public static final int phonetic_name_editor_view = 0x7f04011b;
    public static final int pinned_header_list_demo = 0x7f04011d;
    public static final int playback_layout = 0x7f04011e;
    public static final int provision_activity = 0x7f040121;
    public static final int quick_response_item = 0x7f040125;
    public static final int quickcontact_activity = 0x7f040126;
    public static final int quickcontact_list_fragment = 0x7f040127;
    public static final int quickcontact_list_fragment_bottom = 0x7f040128;
    public static final int quickcontact_list_item = 0x7f040129;
    public static final int quickcontact_list_item_address = 0x7f04012a;
    public static final int quickcontact_list_item_base = 0x7f04012b;
    public static final int quickcontact_photo_container = 0x7f04012c;
    public static final int quickcontact_track = 0x7f04012d;
    public static final int quickcontact_track_button = 0x7f04012e;
    public static final int quoted_text = 0x7f04012f;
    public static final int raw_contact_editor_view = 0x7f040130;
    public static final int raw_contact_readonly_editor_view = 0x7f040131;
    public static final int recipient_dropdown_item = 0x7f040132;
    public static final int recipient_dropdown_item_loading = 0x7f040133;
    public static final int search_bar = 0x7f040135;
    public static final int search_header = 0x7f040136;
    public static final int select_dialog_item = 0x7f040139;
    public static final int set_primary_checkbox = 0x7f04013a;
    public static final int sgtestactivity = 0x7f04013c;
    public static final int smime_settings_checkbox = 0x7f04013e;
    public static final int social_widget = 0x7f040141;
    public static final int split_aggregate_list_item = 0x7f040142;
    public static final int status = 0x7f040145;
    public static final int stream_item_container = 0x7f040146;
    public static final int stream_item_photo = 0x7f040147;
    public static final int stream_item_row_one_image = 0x7f040148;
    public static final int stream_item_row_text = 0x7f040149;
    public static final int stream_item_row_two_images = 0x7f04014a;
    public static final int structured_name_editor_view = 0x7f04014b;
    public static final int tab_left_arrow = 0x7f04014f;
    public static final int tab_right_arrow = 0x7f040150;
    public static final int text_box = 0x7f040153;
    public static final int text_fields_editor_view = 0x7f040154;
    public static final int three_pane = 0x7f040155;
    public static final int three_pane_collapsible_impl = 0x7f040156;
    public static final int three_pane_impl = 0x7f040157;
    /**
     * Entries 0x158 through 0x15b lie between three_pane_impl and this field, so the next ID is
     * 0x15c rather than 0x158.
     */
    public static final int unlock_token_screen_activity = 0x7f04015c;
    public static final int updates_header_contact = 0x7f04015d;
    public static final int user_profile_button = 0x7f04015e;
    public static final int user_profile_header = 0x7f04015f;
    public static final int waiting_for_sync_message = 0x7f040161;
    /**
     * The next field is 0x169, not 0x166, and widget_loading follows directly at 0x16a.
     */
    public static final int widget = 0x7f040165;
    public static final int widget_list_item = 0x7f040169;
    public static final int widget_loading = 0x7f04016a;
    /**
     * This is the last and highest ID in the class: entry 0x16b = 363, or 2130968939 in decimal. A
     * new constant must not reuse any value above, because two names sharing an ID would load the
     * same layout.
     */
    public static final int wipe_screen = 0x7f04016b;
}
