/*
 * Groups attribute identifiers into int arrays, one per named set, each followed by int constants
 * that give the position of every attribute within its array. To get one identifier, code takes
 * the set's array and indexes it with the matching constant, so array order and index constants
 * must stay in step. Each array lists its values in ascending order, while the index constants are
 * declared by name, so their numbers appear out of order. All members are static constants, and
 * the class holds no other state.
 */
package com.teldelio.calendar;

/**
 * The arrays are public static final, which fixes the reference but not the contents. Writing an
 * element through any reference changes it for every reader.
 */
public final class R$styleable {
    /**
     * Five entries, so the index constants run from 0 to 4. CallLog_call_log_header_color = 4
     * picks CallLog[4] = 2130772034, and CallLog_call_log_primary_text_color = 0 picks the first
     * entry, 2130772030.
     */
    public static final int[] CallLog = new int[]{2130772030, 2130772031, 2130772032, 2130772033, 2130772034};
    public static final int CallLog_call_log_header_color = 4;
    public static final int CallLog_call_log_primary_background_color = 1;
    public static final int CallLog_call_log_primary_text_color = 0;
    public static final int CallLog_call_log_secondary_background_color = 3;
    public static final int CallLog_call_log_secondary_text_color = 2;
    /**
     * Three entries. ContactBrowser_contact_browser_background = 2 selects the last one,
     * 2130772000.
     */
    public static final int[] ContactBrowser = new int[]{2130771998, 2130771999, 2130772000};
    public static final int ContactBrowser_contact_browser_background = 2;
    public static final int ContactBrowser_contact_browser_list_padding_left = 0;
    public static final int ContactBrowser_contact_browser_list_padding_right = 1;
    /**
     * Twenty-nine entries, 2130772001 through 2130772029 in steps of one, so valid indices run
     * from 0 to 28. ContactListItemView_list_item_label_width_weight = 28 addresses the last
     * entry, 2130772029. An index of 29 would throw ArrayIndexOutOfBoundsException.
     */
    public static final int[] ContactListItemView = new int[]{2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007, 2130772008, 2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027, 2130772028, 2130772029};
    public static final int ContactListItemView_activated_background = 2;
    public static final int ContactListItemView_list_item_call_button_padding = 11;
    public static final int ContactListItemView_list_item_contacts_count_text_color = 24;
    public static final int ContactListItemView_list_item_contacts_count_text_size = 26;
    public static final int ContactListItemView_list_item_data_width_weight = 27;
    public static final int ContactListItemView_list_item_divider = 4;
    public static final int ContactListItemView_list_item_gap_between_image_and_text = 9;
    public static final int ContactListItemView_list_item_gap_between_label_and_data = 10;
    public static final int ContactListItemView_list_item_header_height = 21;
    public static final int ContactListItemView_list_item_header_text_color = 19;
    public static final int ContactListItemView_list_item_header_text_indent = 18;
    public static final int ContactListItemView_list_item_header_text_size = 20;
    public static final int ContactListItemView_list_item_header_underline_color = 23;
    public static final int ContactListItemView_list_item_header_underline_height = 22;
    public static final int ContactListItemView_list_item_height = 0;
    public static final int ContactListItemView_list_item_label_width_weight = 28;
    public static final int ContactListItemView_list_item_padding_bottom = 7;
    public static final int ContactListItemView_list_item_padding_left = 8;
    public static final int ContactListItemView_list_item_padding_right = 6;
    public static final int ContactListItemView_list_item_padding_top = 5;
    public static final int ContactListItemView_list_item_photo_size = 15;
    public static final int ContactListItemView_list_item_prefix_highlight_color = 17;
    public static final int ContactListItemView_list_item_presence_icon_margin = 13;
    public static final int ContactListItemView_list_item_presence_icon_size = 14;
    public static final int ContactListItemView_list_item_profile_photo_size = 16;
    public static final int ContactListItemView_list_item_text_indent = 25;
    public static final int ContactListItemView_list_item_vertical_divider_margin = 12;
    public static final int ContactListItemView_list_section_header_height = 1;
    public static final int ContactListItemView_section_header_background = 3;
    public static final int[] EdgeTriggerView = new int[]{2130771975, 2130771976};
    public static final int EdgeTriggerView_edgeWidth = 0;
    public static final int EdgeTriggerView_listenEdges = 1;
    /**
     * A one-element array, so Favorites_favorites_padding_bottom = 0 is the only valid index.
     */
    public static final int[] Favorites = new int[]{2130772039};
    public static final int Favorites_favorites_padding_bottom = 0;
    /**
     * Twelve entries with indices 0 to 11. The narrow constants take 0 to 5 and the wide ones 6 to
     * 11; for example, InterpolatingLayout_Layout_layout_wideParentWidth = 6 selects 2130771983.
     */
    public static final int[] InterpolatingLayout_Layout = new int[]{2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988};
    public static final int InterpolatingLayout_Layout_layout_narrowMarginLeft = 2;
    public static final int InterpolatingLayout_Layout_layout_narrowMarginRight = 3;
    public static final int InterpolatingLayout_Layout_layout_narrowPaddingLeft = 4;
    public static final int InterpolatingLayout_Layout_layout_narrowPaddingRight = 5;
    public static final int InterpolatingLayout_Layout_layout_narrowParentWidth = 0;
    public static final int InterpolatingLayout_Layout_layout_narrowWidth = 1;
    public static final int InterpolatingLayout_Layout_layout_wideMarginLeft = 8;
    public static final int InterpolatingLayout_Layout_layout_wideMarginRight = 9;
    public static final int InterpolatingLayout_Layout_layout_widePaddingLeft = 10;
    public static final int InterpolatingLayout_Layout_layout_widePaddingRight = 11;
    public static final int InterpolatingLayout_Layout_layout_wideParentWidth = 6;
    public static final int InterpolatingLayout_Layout_layout_wideWidth = 7;
    /**
     * Mapping_mimeType = 0 selects 2130771970, and Mapping_detailColumn = 4 selects the last
     * entry, 2130771974.
     */
    public static final int[] Mapping = new int[]{2130771970, 2130771971, 2130771972, 2130771973, 2130771974};
    public static final int Mapping_detailColumn = 4;
    public static final int Mapping_icon = 2;
    public static final int Mapping_mimeType = 0;
    public static final int Mapping_remoteViews = 1;
    public static final int Mapping_summaryColumn = 3;
    public static final int[] ProportionalLayout = new int[]{2130771989, 2130771990};
    public static final int ProportionalLayout_direction = 0;
    public static final int ProportionalLayout_ratio = 1;
    /**
     * The array name ends in _attributes, and its index constants keep that suffix in their own
     * names. So SizeBoundingFrameLayout_attributes_maxWidthEmail = 0 indexes this array and yields
     * 2130771968.
     */
    public static final int[] SizeBoundingFrameLayout_attributes = new int[]{2130771968, 2130771969};
    public static final int SizeBoundingFrameLayout_attributes_maxHeightEmail = 1;
    public static final int SizeBoundingFrameLayout_attributes_maxWidthEmail = 0;
    /**
     * Seven entries. TransitionAnimationView_animationDuration = 6 selects the last one,
     * 2130771997.
     */
    public static final int[] TransitionAnimationView = new int[]{2130771991, 2130771992, 2130771993, 2130771994, 2130771995, 2130771996, 2130771997};
    public static final int TransitionAnimationView_animationDuration = 6;
    public static final int TransitionAnimationView_clipMarginBottom = 3;
    public static final int TransitionAnimationView_clipMarginLeft = 0;
    public static final int TransitionAnimationView_clipMarginRight = 1;
    public static final int TransitionAnimationView_clipMarginTop = 2;
    public static final int TransitionAnimationView_enterAnimation = 4;
    public static final int TransitionAnimationView_exitAnimation = 5;
    /**
     * Four entries with indices 0 to 3. VoicemailStatus_call_log_voicemail_status_height = 0
     * selects 2130772035.
     */
    public static final int[] VoicemailStatus = new int[]{2130772035, 2130772036, 2130772037, 2130772038};
    public static final int VoicemailStatus_call_log_voicemail_status_action_text_color = 3;
    public static final int VoicemailStatus_call_log_voicemail_status_background_color = 1;
    public static final int VoicemailStatus_call_log_voicemail_status_height = 0;
    public static final int VoicemailStatus_call_log_voicemail_status_text_color = 2;
    /**
     * An empty array with no index constants. Any index into it, even 0, is out of bounds.
     */
    public static final int[] com_teldelio_calendar_MultiStateButton = new int[0];
}
