/*
 * Maps each layout name to a fixed int, so other code can name a layout by a compile-time constant
 * instead of a bare number. The class holds only public static final int fields, so nothing here
 * runs, keeps state or needs calls in any order. Because javac copies the value of such a constant
 * into every class that reads it, a class compiled against one set of values keeps those numbers
 * until it is rebuilt. Values rise in step with the alphabetical order of the names, and no two
 * fields here share a value.
 */
package com.teldelio.contacts;

/**
 * Final, so it cannot be subclassed, and it has only static fields, so an instance would hold no
 * data. Fields are read through the class name, as in R$layout.debug. The dollar sign is a legal
 * identifier character in Java, so the class name compiles as written.
 */
public final class R$layout {
    /**
     * Holds the smallest value here, 2130968577, and every other field is larger. Layout values
     * lie between this and wipe_screen's 2130968939. That band does not overlap the bands in
     * R$menu, R$mipmap or R$plurals, so an int from this class never equals one from those
     * classes.
     */
    public static final int account_filter_header = 2130968577;
    public static final int account_filter_header_for_phone_favorite = 2130968578;
    /**
     * From here through action_bar_spinner_dropdown_header the values run without a break, from
     * 2130968580 to 2130968607, 28 names for 28 values. Just above, 2130968578 is followed by
     * 2130968580, so across the class the values are not consecutive and no value should be
     * computed from a neighbour by adding an offset.
     */
    public static final int account_selector_list_item = 2130968580;
    public static final int account_settings = 2130968581;
    public static final int account_settings_buttons = 2130968582;
    public static final int account_settings_edit_quick_responses_fragment = 2130968583;
    public static final int account_settings_exchange_fragment = 2130968584;
    public static final int account_settings_incoming_fragment = 2130968585;
    public static final int account_settings_outgoing_fragment = 2130968586;
    public static final int account_setup_account_type = 2130968587;
    public static final int account_setup_basics = 2130968588;
    public static final int account_setup_basics_common = 2130968589;
    public static final int account_setup_buttons = 2130968590;
    public static final int account_setup_exchange = 2130968591;
    public static final int account_setup_exchange_fragment = 2130968592;
    public static final int account_setup_incoming = 2130968593;
    public static final int account_setup_incoming_fragment = 2130968594;
    public static final int account_setup_names = 2130968595;
    public static final int account_setup_names_common = 2130968596;
    public static final int account_setup_options = 2130968597;
    public static final int account_setup_options_common = 2130968598;
    public static final int account_setup_outgoing = 2130968599;
    public static final int account_setup_outgoing_fragment = 2130968600;
    public static final int account_shortcut_picker = 2130968601;
    /**
     * These fields are constant expressions, so they can serve as switch case labels, as in case
     * R$layout.action_bar_search:. Javac rejects duplicate labels, but every value in this class
     * differs, so any set of these fields can share one switch.
     */
    public static final int action_bar_custom_view = 2130968602;
    public static final int action_bar_indeterminate_progress = 2130968603;
    public static final int action_bar_search = 2130968604;
    public static final int action_bar_spinner = 2130968605;
    public static final int action_bar_spinner_dropdown = 2130968606;
    public static final int action_bar_spinner_dropdown_header = 2130968607;
    /**
     * After the run ending at 2130968607 the values jump: add_group_menu_item is 2130968612 and
     * address_text_view is 2130968615. The gap between two values says nothing about how their
     * names relate.
     */
    public static final int add_group_menu_item = 2130968612;
    public static final int address_text_view = 2130968615;
    public static final int aggregation_suggestions = 2130968621;
    public static final int aggregation_suggestions_item = 2130968622;
    public static final int attachment = 2130968632;
    /**
     * The cac_ prefix sorts after attachment (2130968632), so these two entries get 2130968651 and
     * 2130968652 rather than sitting next to account_settings_exchange_fragment (2130968584).
     */
    public static final int cac_account_settings_exchange_fragment = 2130968651;
    public static final int cac_account_setup_exchange_fragment = 2130968652;
    /**
     * call_detail through contact_editor_fragment form the longest unbroken run in the class:
     * 2130968656 to 2130968699, 44 names for 44 values.
     */
    public static final int call_detail = 2130968656;
    public static final int call_detail_history_header = 2130968657;
    public static final int call_detail_history_item = 2130968658;
    public static final int call_log_fragment = 2130968659;
    public static final int call_log_incoming_call_icon = 2130968660;
    public static final int call_log_list_item = 2130968661;
    public static final int call_log_missed_call_icon = 2130968662;
    public static final int call_log_outgoing_call_icon = 2130968663;
    public static final int call_log_voicemail_icon = 2130968664;
    public static final int call_log_voicemail_status = 2130968665;
    public static final int cancel_or_ok_buttons = 2130968666;
    public static final int carousel_about_tab = 2130968667;
    public static final int carousel_updates_tab = 2130968668;
    public static final int change_password_activity = 2130968669;
    /**
     * An int saved from one of these fields, for example in saved state or a database, holds only
     * the number, so it stays tied to the value current when it was written, not to the field
     * name.
     */
    public static final int chips_alternate_item = 2130968670;
    public static final int chips_recipient_dropdown_item = 2130968671;
    public static final int chips_recipient_list_title_directory = 2130968672;
    public static final int chips_recipient_list_title_local_contacts = 2130968673;
    public static final int chips_waiting_for_directory_search = 2130968674;
    public static final int client_certificate_selector = 2130968675;
    public static final int compose_area_buttons = 2130968676;
    public static final int compose_area_recipients = 2130968677;
    public static final int compose_body = 2130968678;
    public static final int compose_from = 2130968679;
    public static final int confirm_add_detail_activity = 2130968680;
    public static final int connection_error_banner = 2130968681;
    public static final int contact_detail_about_fragment_container = 2130968682;
    public static final int contact_detail_activity = 2130968683;
    public static final int contact_detail_container = 2130968684;
    public static final int contact_detail_empty = 2130968685;
    public static final int contact_detail_fragment = 2130968686;
    public static final int contact_detail_fragment_carousel = 2130968687;
    public static final int contact_detail_list_item = 2130968688;
    public static final int contact_detail_list_padding = 2130968689;
    public static final int contact_detail_loader_fragment = 2130968690;
    public static final int contact_detail_network_title_entry_view = 2130968691;
    public static final int contact_detail_separator_entry_view = 2130968692;
    public static final int contact_detail_tab_carousel = 2130968693;
    public static final int contact_detail_updates_fragment = 2130968694;
    public static final int contact_detail_updates_fragment_container = 2130968695;
    public static final int contact_editor_accounts_changed_activity_with_picker = 2130968696;
    public static final int contact_editor_accounts_changed_activity_with_text = 2130968697;
    public static final int contact_editor_activity = 2130968698;
    public static final int contact_editor_fragment = 2130968699;
    /**
     * contact_list_content starts a run from 2130968701 to 2130968719 that ends at
     * custom_contact_list_filter_group, 19 entries in all. No field in this class holds
     * 2130968700.
     */
    public static final int contact_list_content = 2130968701;
    public static final int contact_list_filter = 2130968702;
    public static final int contact_list_filter_custom = 2130968703;
    public static final int contact_list_filter_item = 2130968704;
    public static final int contact_picker = 2130968705;
    public static final int contact_picker_content = 2130968706;
    public static final int contact_tile_frequent = 2130968707;
    public static final int contact_tile_frequent_phone = 2130968708;
    public static final int contact_tile_list = 2130968709;
    public static final int contact_tile_list_frequent = 2130968710;
    public static final int contact_tile_starred = 2130968711;
    public static final int contact_tile_starred_quick_contact = 2130968712;
    public static final int contact_tile_starred_secondary_target = 2130968713;
    public static final int contacts_unavailable_fragment = 2130968714;
    public static final int copy_chip_dialog_layout = 2130968715;
    public static final int create_new_contact = 2130968716;
    public static final int custom_action_bar = 2130968717;
    public static final int custom_contact_list_filter_account = 2130968718;
    public static final int custom_contact_list_filter_group = 2130968719;
    /**
     * Values here step by one or two: date_picker is 2130968721, date_picker_dialog 2130968722 and
     * date_time_picker 2130968724. A range test such as "greater than date_picker" would also
     * match unrelated later names such as debug (2130968726).
     */
    public static final int date_picker = 2130968721;
    public static final int date_picker_dialog = 2130968722;
    public static final int date_time_picker = 2130968724;
    public static final int debug = 2130968726;
    public static final int detail_header_contact_with_updates = 2130968727;
    public static final int detail_header_contact_without_updates = 2130968728;
    /**
     * dialpad through edit_delete_button hold ten consecutive values, 2130968734 to 2130968743.
     */
    public static final int dialpad = 2130968734;
    public static final int dialpad_additional_buttons = 2130968735;
    public static final int dialpad_chooser_list_item = 2130968736;
    public static final int dialpad_fragment = 2130968737;
    public static final int dialtacts_activity = 2130968738;
    public static final int dialtacts_custom_action_bar = 2130968739;
    public static final int directory_header = 2130968740;
    public static final int edit_add_field = 2130968741;
    public static final int edit_date_picker = 2130968742;
    public static final int edit_delete_button = 2130968743;
    /**
     * From edit_expansion_view on, the values skip again: edit_kind_title is 2130968752 but
     * edit_spinner is 2130968754.
     */
    public static final int edit_expansion_view = 2130968749;
    public static final int edit_field_list = 2130968750;
    public static final int edit_field_list_with_anchor_view = 2130968751;
    public static final int edit_kind_title = 2130968752;
    public static final int edit_spinner = 2130968754;
    public static final int editor_account_header = 2130968755;
    public static final int editor_account_header_with_dropdown = 2130968756;
    public static final int editor_custom_action_bar = 2130968757;
    /**
     * email_activity_one_pane and email_activity_two_pane are adjacent numbers, 2130968758 and
     * 2130968759. Choosing between them at run time means passing one constant or the other,
     * because nothing in the class links the two except their values.
     */
    public static final int email_activity_one_pane = 2130968758;
    public static final int email_activity_two_pane = 2130968759;
    public static final int empty = 2130968762;
    public static final int eula = 2130968767;
    public static final int event_field_editor_view = 2130968768;
    public static final int external_group_editor_view = 2130968773;
    public static final int external_group_member_item = 2130968774;
    public static final int favorites_star = 2130968775;
    public static final int file_picker = 2130968776;
    public static final int footer_panel = 2130968781;
    public static final int fragment_test = 2130968783;
    /**
     * group_browse_list_account_header through group_source_button cover 2130968787 to 2130968803
     * without a break, 17 entries.
     */
    public static final int group_browse_list_account_header = 2130968787;
    public static final int group_browse_list_fragment = 2130968788;
    public static final int group_browse_list_item = 2130968789;
    public static final int group_browser_activity = 2130968790;
    public static final int group_detail_activity = 2130968791;
    public static final int group_detail_fragment = 2130968792;
    public static final int group_detail_fragment_empty_view = 2130968793;
    public static final int group_editor_activity = 2130968794;
    public static final int group_editor_autocomplete_view = 2130968795;
    public static final int group_editor_existing_member_list = 2130968796;
    public static final int group_editor_fragment = 2130968797;
    public static final int group_editor_view = 2130968798;
    public static final int group_member_item = 2130968799;
    public static final int group_member_suggestion = 2130968800;
    public static final int group_membership_list_item = 2130968801;
    public static final int group_name_dialog = 2130968802;
    public static final int group_source_button = 2130968803;
    /**
     * insert_quick_response through join_contact_picker_section_header hold eight consecutive
     * values, 2130968811 to 2130968818.
     */
    public static final int insert_quick_response = 2130968811;
    public static final int item_group_membership = 2130968812;
    public static final int item_kind_section = 2130968813;
    public static final int item_photo_editor = 2130968814;
    public static final int item_read_only_field = 2130968815;
    public static final int join_contact_picker = 2130968816;
    public static final int join_contact_picker_list_content = 2130968817;
    public static final int join_contact_picker_section_header = 2130968818;
    /**
     * list_section starts a run from 2130968820 to 2130968844 that ends at message_view_subheader.
     * The run has 25 entries and covers every lock_screen, mailbox and message name.
     */
    public static final int list_section = 2130968820;
    public static final int list_separator = 2130968821;
    public static final int lock_screen_activity = 2130968822;
    /**
     * Comes after lock_screen_activity (2130968822) because the names sort character by character
     * and "a" comes before "t".
     */
    public static final int lock_screen_telravio = 2130968823;
    public static final int mail_browser_link_context_header = 2130968824;
    public static final int mailbox_list_fragment = 2130968825;
    public static final int mailbox_list_header = 2130968826;
    public static final int mailbox_list_item = 2130968827;
    public static final int message_command_button_view = 2130968828;
    public static final int message_compose = 2130968829;
    public static final int message_file_view = 2130968830;
    public static final int message_list_fragment = 2130968831;
    public static final int message_list_item_footer = 2130968832;
    public static final int message_list_item_normal = 2130968833;
    public static final int message_list_item_wide = 2130968834;
    public static final int message_list_search_header = 2130968835;
    public static final int message_list_warning = 2130968836;
    public static final int message_recipient_scrollview = 2130968837;
    public static final int message_view_attachment = 2130968838;
    public static final int message_view_details = 2130968839;
    public static final int message_view_fragment = 2130968840;
    public static final int message_view_header_actions = 2130968841;
    public static final int message_view_header_upper = 2130968842;
    public static final int message_view_invitation = 2130968843;
    public static final int message_view_subheader = 2130968844;
    public static final int more_item = 2130968848;
    /**
     * Values advance unevenly here: more_item is 2130968848 and newpassword 2130968852, then the
     * values go up by one each to out_of_office_settings_view at 2130968855.
     */
    public static final int newpassword = 2130968852;
    public static final int organization_editor_view_switcher = 2130968853;
    public static final int otp_screen_activity = 2130968854;
    public static final int out_of_office_settings_view = 2130968855;
    public static final int people_activity = 2130968857;
    public static final int phone_disambig_item = 2130968858;
    public static final int phonetic_name_editor_view = 2130968859;
    public static final int pinned_header_list_demo = 2130968861;
    public static final int playback_layout = 2130968862;
    public static final int provision_activity = 2130968865;
    /**
     * quick_response_item through recipient_dropdown_item_loading run from 2130968869 to
     * 2130968883, 15 entries. The quickcontact names sort between quick_response_item and
     * quoted_text because an underscore compares lower than any lowercase letter.
     */
    public static final int quick_response_item = 2130968869;
    public static final int quickcontact_activity = 2130968870;
    public static final int quickcontact_list_fragment = 2130968871;
    public static final int quickcontact_list_fragment_bottom = 2130968872;
    public static final int quickcontact_list_item = 2130968873;
    public static final int quickcontact_list_item_address = 2130968874;
    public static final int quickcontact_list_item_base = 2130968875;
    public static final int quickcontact_photo_container = 2130968876;
    public static final int quickcontact_track = 2130968877;
    public static final int quickcontact_track_button = 2130968878;
    public static final int quoted_text = 2130968879;
    public static final int raw_contact_editor_view = 2130968880;
    public static final int raw_contact_readonly_editor_view = 2130968881;
    public static final int recipient_dropdown_item = 2130968882;
    public static final int recipient_dropdown_item_loading = 2130968883;
    public static final int search_bar = 2130968885;
    public static final int search_header = 2130968886;
    public static final int select_dialog_item = 2130968889;
    public static final int set_primary_checkbox = 2130968890;
    public static final int sgtestactivity = 2130968892;
    public static final int smime_settings_checkbox = 2130968894;
    public static final int social_widget = 2130968897;
    public static final int split_aggregate_list_item = 2130968898;
    public static final int status = 2130968901;
    /**
     * stream_item_container through structured_name_editor_view run from 2130968902 to 2130968907,
     * six consecutive values.
     */
    public static final int stream_item_container = 2130968902;
    public static final int stream_item_photo = 2130968903;
    public static final int stream_item_row_one_image = 2130968904;
    public static final int stream_item_row_text = 2130968905;
    public static final int stream_item_row_two_images = 2130968906;
    public static final int structured_name_editor_view = 2130968907;
    /**
     * tab_left_arrow and tab_right_arrow are 2130968911 and 2130968912. Because every value in the
     * class is unique, the number alone is enough to tell the two apart, for example in a log
     * line.
     */
    public static final int tab_left_arrow = 2130968911;
    public static final int tab_right_arrow = 2130968912;
    public static final int text_box = 2130968915;
    public static final int text_fields_editor_view = 2130968916;
    public static final int three_pane = 2130968917;
    public static final int three_pane_collapsible_impl = 2130968918;
    public static final int three_pane_impl = 2130968919;
    public static final int unlock_token_screen_activity = 2130968924;
    public static final int updates_header_contact = 2130968925;
    public static final int user_profile_button = 2130968926;
    public static final int user_profile_header = 2130968927;
    public static final int waiting_for_sync_message = 2130968929;
    public static final int widget = 2130968933;
    public static final int widget_list_item = 2130968937;
    public static final int widget_loading = 2130968938;
    /**
     * Holds the largest value, 2130968939, and ends the list. An int lying between 2130968577 and
     * this value is not proof that it names a field, because some numbers in that band belong to
     * no field here.
     */
    public static final int wipe_screen = 2130968939;
}
