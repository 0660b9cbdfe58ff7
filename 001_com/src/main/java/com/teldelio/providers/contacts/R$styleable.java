/*
 * Groups integer arrays with index constants that pick positions in them, one array per named
 * group, so code can reach an entry by a named index instead of a bare number. Each index constant
 * carries its group's name as a prefix, and its value is a position in that group's array, so each
 * index must stay below the array's length. Most arrays are filled inline. Three are declared
 * blank and filled once in the static initializer, which runs before any field of the class is
 * first read.
 */
package com.teldelio.providers.contacts;

public final class R$styleable
{
  /**
   * Five entries, and the five CallLog_ constants below use each position from 0 to 4 once; for
   * example, CallLog_call_log_header_color = 4 picks the fifth and last entry.
   */
  public static final int[] CallLog = { 2130772030, 2130772031, 2130772032, 2130772033, 2130772034 };
  public static final int CallLog_call_log_header_color = 4;
  public static final int CallLog_call_log_primary_background_color = 1;
  public static final int CallLog_call_log_primary_text_color = 0;
  public static final int CallLog_call_log_secondary_background_color = 3;
  public static final int CallLog_call_log_secondary_text_color = 2;
  /**
   * Three entries, matched by the indices 0, 1 and 2 below; the background constant comes first by
   * name but points to the last slot.
   */
  public static final int[] ContactBrowser = { 2130771998, 2130771999, 2130772000 };
  public static final int ContactBrowser_contact_browser_background = 2;
  public static final int ContactBrowser_contact_browser_list_padding_left = 0;
  public static final int ContactBrowser_contact_browser_list_padding_right = 1;
  /**
   * Twenty-nine entries, and the ContactListItemView_ constants below cover each position from 0
   * to 28 exactly once; reordering this array without renumbering those constants would make each
   * name select a different entry.
   */
  public static final int[] ContactListItemView = { 2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007, 2130772008, 2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027, 2130772028, 2130772029 };
  /**
   * The constants are listed by name, not by position, so their values jump around;
   * list_item_height at 0 and list_section_header_height at 1 are the first two slots.
   */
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
  /**
   * A blank final with no initializer here; Java requires the static block below to assign it
   * exactly once, and that block stores a two-entry array for indices 0 and 1.
   */
  public static final int[] EdgeTriggerView;
  public static final int EdgeTriggerView_edgeWidth = 0;
  public static final int EdgeTriggerView_listenEdges = 1;
  /**
   * A single entry, so Favorites_favorites_padding_bottom can only be 0.
   */
  public static final int[] Favorites = { 2130772039 };
  public static final int Favorites_favorites_padding_bottom = 0;
  /**
   * A blank final filled in the static block with twelve entries; the constants below use 0
   * through 11, with the narrow values at 0 to 5 and the wide values at 6 to 11.
   */
  public static final int[] InterpolatingLayout_Layout;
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
   * Five entries indexed 0 to 4; Mapping_mimeType at 0 is the first slot and Mapping_detailColumn
   * at 4 is the last.
   */
  public static final int[] Mapping = { 2130771970, 2130771971, 2130771972, 2130771973, 2130771974 };
  public static final int Mapping_detailColumn = 4;
  public static final int Mapping_icon = 2;
  public static final int Mapping_mimeType = 0;
  public static final int Mapping_remoteViews = 1;
  public static final int Mapping_summaryColumn = 3;
  /**
   * Two entries, with direction at 0 and ratio at 1.
   */
  public static final int[] ProportionalLayout = { 2130771989, 2130771990 };
  public static final int ProportionalLayout_direction = 0;
  public static final int ProportionalLayout_ratio = 1;
  /**
   * Two entries, where the width constant is 0 and the height constant is 1.
   */
  public static final int[] SizeBoundingFrameLayout_attributes = { 2130771968, 2130771969 };
  public static final int SizeBoundingFrameLayout_attributes_maxHeightEmail = 1;
  public static final int SizeBoundingFrameLayout_attributes_maxWidthEmail = 0;
  /**
   * A blank final filled in the static block with seven entries, one for each constant below from
   * 0 to 6.
   */
  public static final int[] TransitionAnimationView;
  public static final int TransitionAnimationView_animationDuration = 6;
  public static final int TransitionAnimationView_clipMarginBottom = 3;
  public static final int TransitionAnimationView_clipMarginLeft = 0;
  public static final int TransitionAnimationView_clipMarginRight = 1;
  public static final int TransitionAnimationView_clipMarginTop = 2;
  public static final int TransitionAnimationView_enterAnimation = 4;
  public static final int TransitionAnimationView_exitAnimation = 5;
  /**
   * Four entries; the height constant takes slot 0 and the action text colour takes slot 3.
   */
  public static final int[] VoicemailStatus = { 2130772035, 2130772036, 2130772037, 2130772038 };
  public static final int VoicemailStatus_call_log_voicemail_status_action_text_color = 3;
  public static final int VoicemailStatus_call_log_voicemail_status_background_color = 1;
  public static final int VoicemailStatus_call_log_voicemail_status_height = 0;
  public static final int VoicemailStatus_call_log_voicemail_status_text_color = 2;

  /**
   * Runs once during class initialization and assigns the three blank final arrays; each array is
   * filled element by element in a local and only then stored in its field.
   */
  static
  {
    // Two slots, read through EdgeTriggerView_edgeWidth (0) and EdgeTriggerView_listenEdges (1).
    int[] edgeTriggerViewAttrs = new int[2];
    edgeTriggerViewAttrs[0] = 2130771975;
    edgeTriggerViewAttrs[1] = 2130771976;
    EdgeTriggerView = edgeTriggerViewAttrs;
    // Twelve slots; element k here is the entry selected by the InterpolatingLayout_Layout_
    // constant whose value is k, so slot 7 is the one for layout_wideWidth.
    int[] interpolatingLayoutAttrs = new int[12];
    interpolatingLayoutAttrs[0] = 2130771977;
    interpolatingLayoutAttrs[1] = 2130771978;
    interpolatingLayoutAttrs[2] = 2130771979;
    interpolatingLayoutAttrs[3] = 2130771980;
    interpolatingLayoutAttrs[4] = 2130771981;
    interpolatingLayoutAttrs[5] = 2130771982;
    interpolatingLayoutAttrs[6] = 2130771983;
    interpolatingLayoutAttrs[7] = 2130771984;
    interpolatingLayoutAttrs[8] = 2130771985;
    interpolatingLayoutAttrs[9] = 2130771986;
    interpolatingLayoutAttrs[10] = 2130771987;
    interpolatingLayoutAttrs[11] = 2130771988;
    InterpolatingLayout_Layout = interpolatingLayoutAttrs;
    // Seven slots; slot 6 is read by TransitionAnimationView_animationDuration, the highest index
    // in that group.
    int[] transitionAnimationViewAttrs = new int[7];
    transitionAnimationViewAttrs[0] = 2130771991;
    transitionAnimationViewAttrs[1] = 2130771992;
    transitionAnimationViewAttrs[2] = 2130771993;
    transitionAnimationViewAttrs[3] = 2130771994;
    transitionAnimationViewAttrs[4] = 2130771995;
    transitionAnimationViewAttrs[5] = 2130771996;
    transitionAnimationViewAttrs[6] = 2130771997;
    TransitionAnimationView = transitionAnimationViewAttrs;
  }
}
