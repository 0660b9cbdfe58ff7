/*
 * Pairs int arrays with index constants. Each array holds a list of values, and each constant
 * whose name starts with the array's name plus an underscore gives a position in that array. For
 * example, CallLog_call_log_header_color is 4, and CallLog[4] is 2130772034. Four arrays get their
 * elements in their declarations and seven get them in the static block; both run once, during
 * class initialization. The 72 array elements are distinct, no value appears in two arrays, and
 * together they cover 2130771968 through 2130772039.
 */
package com.teldelio.contacts;

public final class R$styleable
{
  /**
   * This array has five elements, used by indices 0 to 4 below. In every array in this class the
   * elements are in ascending order. Keeping that order means inserting a new value at its sorted
   * place and shifting every later index constant up by one.
   */
  public static final int[] CallLog = { 2130772030, 2130772031, 2130772032, 2130772033, 2130772034 };
  public static final int CallLog_call_log_header_color = 4;
  public static final int CallLog_call_log_primary_background_color = 1;
  public static final int CallLog_call_log_primary_text_color = 0;
  public static final int CallLog_call_log_secondary_background_color = 3;
  public static final int CallLog_call_log_secondary_text_color = 2;
  /**
   * This is a blank final with no initializer here, so the static block must assign it exactly
   * once, which it does with three elements. Indices 0 to 2 point into it; for example,
   * contact_browser_background at 2 reads 2130772000.
   */
  public static final int[] ContactBrowser;
  public static final int ContactBrowser_contact_browser_background = 2;
  public static final int ContactBrowser_contact_browser_list_padding_left = 0;
  public static final int ContactBrowser_contact_browser_list_padding_right = 1;
  /**
   * This array has 29 elements, 2130772001 through 2130772029, indexed 0 to 28 by the constants
   * below. The largest index is list_item_label_width_weight at 28, which reads 2130772029. An
   * index of 29 or more would throw ArrayIndexOutOfBoundsException when used on this array.
   */
  public static final int[] ContactListItemView = { 2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007, 2130772008, 2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027, 2130772028, 2130772029 };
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
  /**
   * Index constants follow name order, not position order. list_item_height is index 0 even though
   * it appears midway through the alphabetical list.
   */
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
  public static final int[] EdgeTriggerView;
  public static final int EdgeTriggerView_edgeWidth = 0;
  public static final int EdgeTriggerView_listenEdges = 1;
  public static final int[] Favorites;
  public static final int Favorites_favorites_padding_bottom = 0;
  /**
   * This array has twelve positions: narrow entries take indices 0 to 5 and wide entries take 6 to
   * 11. For example, layout_wideWidth at 7 reads element 7, which is 2130771984.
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
   * Of the five elements, mimeType at 0 reads 2130771970 and detailColumn at 4 reads 2130771974,
   * the first and last values.
   */
  public static final int[] Mapping;
  public static final int Mapping_detailColumn = 4;
  public static final int Mapping_icon = 2;
  public static final int Mapping_mimeType = 0;
  public static final int Mapping_remoteViews = 1;
  public static final int Mapping_summaryColumn = 3;
  /**
   * This array has two elements: direction at index 0 gives 2130771989, and ratio at index 1 gives
   * 2130771990.
   */
  public static final int[] ProportionalLayout = { 2130771989, 2130771990 };
  public static final int ProportionalLayout_direction = 0;
  public static final int ProportionalLayout_ratio = 1;
  public static final int[] SizeBoundingFrameLayout_attributes = { 2130771968, 2130771969 };
  public static final int SizeBoundingFrameLayout_attributes_maxHeightEmail = 1;
  public static final int SizeBoundingFrameLayout_attributes_maxWidthEmail = 0;
  /**
   * animationDuration is index 6, the last of seven elements, and reads 2130771997.
   */
  public static final int[] TransitionAnimationView;
  public static final int TransitionAnimationView_animationDuration = 6;
  public static final int TransitionAnimationView_clipMarginBottom = 3;
  public static final int TransitionAnimationView_clipMarginLeft = 0;
  public static final int TransitionAnimationView_clipMarginRight = 1;
  public static final int TransitionAnimationView_clipMarginTop = 2;
  public static final int TransitionAnimationView_enterAnimation = 4;
  public static final int TransitionAnimationView_exitAnimation = 5;
  public static final int[] VoicemailStatus;
  public static final int VoicemailStatus_call_log_voicemail_status_action_text_color = 3;
  public static final int VoicemailStatus_call_log_voicemail_status_background_color = 1;
  public static final int VoicemailStatus_call_log_voicemail_status_height = 0;
  public static final int VoicemailStatus_call_log_voicemail_status_text_color = 2;

  /**
   * Assigns the seven blank-final arrays; Java requires each one to be definitely assigned exactly
   * once here, so dropping an assignment stops compilation. Each array is filled in a local before
   * being stored, and every reader gets that same shared instance. The final keyword fixes only
   * the reference, not the elements. The build order differs from declaration order without
   * effect, because no array reads another.
   */
  static
  {
    int[] edgeTriggerAttrs = new int[2];
    edgeTriggerAttrs[0] = 2130771975;
    edgeTriggerAttrs[1] = 2130771976;
    EdgeTriggerView = edgeTriggerAttrs;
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
    int[] mappingAttrs = new int[5];
    mappingAttrs[0] = 2130771970;
    mappingAttrs[1] = 2130771971;
    mappingAttrs[2] = 2130771972;
    mappingAttrs[3] = 2130771973;
    mappingAttrs[4] = 2130771974;
    Mapping = mappingAttrs;
    int[] transitionAnimationAttrs = new int[7];
    transitionAnimationAttrs[0] = 2130771991;
    transitionAnimationAttrs[1] = 2130771992;
    transitionAnimationAttrs[2] = 2130771993;
    transitionAnimationAttrs[3] = 2130771994;
    transitionAnimationAttrs[4] = 2130771995;
    transitionAnimationAttrs[5] = 2130771996;
    transitionAnimationAttrs[6] = 2130771997;
    TransitionAnimationView = transitionAnimationAttrs;
    int[] contactBrowserAttrs = new int[3];
    contactBrowserAttrs[0] = 2130771998;
    contactBrowserAttrs[1] = 2130771999;
    contactBrowserAttrs[2] = 2130772000;
    ContactBrowser = contactBrowserAttrs;
    // This array has a single element, so Favorites_favorites_padding_bottom at 0 is its only
    // valid index.
    int[] favoritesAttrs = new int[1];
    favoritesAttrs[0] = 2130772039;
    Favorites = favoritesAttrs;
    // This array has four elements: status height at 0 reads 2130772035, and action text colour at
    // 3 reads 2130772038.
    int[] voicemailStatusAttrs = new int[4];
    voicemailStatusAttrs[0] = 2130772035;
    voicemailStatusAttrs[1] = 2130772036;
    voicemailStatusAttrs[2] = 2130772037;
    voicemailStatusAttrs[3] = 2130772038;
    VoicemailStatus = voicemailStatusAttrs;
  }
}
