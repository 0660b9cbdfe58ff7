/*
 * Holds attribute tables for styled views. Each public int[] lists resource IDs in ascending
 * order, and each int constant named ArrayName_attribute gives a position in that array. In the
 * usual Android pattern an array is passed to obtainStyledAttributes, and the matching index
 * constants read values from the returned TypedArray, so an array and its indices have to change
 * together. The class has no methods and no instance state. The arrays cover disjoint,
 * back-to-back ID ranges, from 2130771968 in SizeBoundingFrameLayout_attributes up to 2130772331
 * in Theme.
 */
package com.teldelio.browser;

/**
 * The class is final and has only static members, so it acts purely as a namespace. Within each
 * group the constants are declared alphabetically by name, not in index order, so a constant's
 * slot is its value and not its place in the listing. Each int constant is a compile-time
 * constant, which Java copies into every class that reads it. Changing one therefore needs those
 * callers rebuilt. The int[] fields are not inlined that way.
 */
public final class R$styleable {
    /**
     * Holds nine consecutive IDs, 2130772055 through 2130772063, so valid indices for this table
     * run from 0 to 8. The nine constants below each take one of those indices, and none is
     * shared. An index of 9 or higher would fall outside this array and outside any TypedArray
     * obtained from it.
     */
    public static final int[] AutoCompleteTextView = {2130772055, 2130772056, 2130772057, 2130772058, 2130772059,
            2130772060, 2130772061, 2130772062, 2130772063};
    /**
     * Index 0 picks the first entry, 2130772055. The array is ascending, so the smallest index
     * pairs with the smallest ID. Reading any constant in this class works the same way: it is a
     * plain position in its own table.
     */
    public static final int AutoCompleteTextView_completionHint = 0;
    public static final int AutoCompleteTextView_completionHintView = 1;
    public static final int AutoCompleteTextView_completionThreshold = 2;
    /**
     * Worked example: index 6 selects AutoCompleteTextView[6], which is 2130772055 + 6 =
     * 2130772061. The IDs here are consecutive, so any index in this group can be checked by
     * adding it to the first ID.
     */
    public static final int AutoCompleteTextView_dropDownAnchor = 6;
    /**
     * Index 8 is the table's last slot and reads 2130772063. The three completion constants take
     * indices 0 to 2, and the six dropDown constants take 3 to 8, even though the alphabetical
     * listing mixes their order.
     */
    public static final int AutoCompleteTextView_dropDownHeight = 8;
    public static final int AutoCompleteTextView_dropDownHorizontalOffset = 5;
    public static final int AutoCompleteTextView_dropDownSelector = 3;
    public static final int AutoCompleteTextView_dropDownVerticalOffset = 4;
    public static final int AutoCompleteTextView_dropDownWidth = 7;
    /**
     * Five IDs, 2130772030 to 2130772034, indexed 0 to 4. The range sits directly after
     * ContactListItemView's last ID, 2130772029, and before VoicemailStatus's first, 2130772035,
     * so no ID here is shared with another table.
     */
    public static final int[] CallLog = {2130772030, 2130772031, 2130772032, 2130772033, 2130772034};
    public static final int CallLog_call_log_header_color = 4;
    public static final int CallLog_call_log_primary_background_color = 1;
    /**
     * Index 0 is declared third in this group because of the name sort.
     * call_log_primary_text_color reads slot 0, 2130772030, while call_log_header_color two lines
     * up reads slot 4, 2130772034.
     */
    public static final int CallLog_call_log_primary_text_color = 0;
    public static final int CallLog_call_log_secondary_background_color = 3;
    public static final int CallLog_call_log_secondary_text_color = 2;
    /**
     * Three consecutive IDs, 2130771998 to 2130772000, indexed 0 to 2. The background constant
     * takes the last slot, and the two list padding constants take 0 and 1.
     */
    public static final int[] ContactBrowser = {2130771998, 2130771999, 2130772000};
    public static final int ContactBrowser_contact_browser_background = 2;
    public static final int ContactBrowser_contact_browser_list_padding_left = 0;
    public static final int ContactBrowser_contact_browser_list_padding_right = 1;
    /**
     * The largest table after Theme: 29 consecutive IDs, 2130772001 through 2130772029, so valid
     * indices are 0 to 28. The 29 constants that follow claim those 29 positions one each, so no
     * slot is spare and none is shared.
     */
    public static final int[] ContactListItemView = {2130772001, 2130772002, 2130772003, 2130772004, 2130772005,
            2130772006, 2130772007, 2130772008, 2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014,
            2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022, 2130772023,
            2130772024, 2130772025, 2130772026, 2130772027, 2130772028, 2130772029};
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
     * Worked example: index 0 reads ContactListItemView[0], 2130772001. The highest index in this
     * group, 28 on list_item_label_width_weight, reads 2130772001 + 28 = 2130772029, the array's
     * final entry.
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
    /**
     * Two IDs, 2130771975 and 2130771976. Index 0 (edgeWidth) reads the first and index 1
     * (listenEdges) reads the second.
     */
    public static final int[] EdgeTriggerView = {2130771975, 2130771976};
    public static final int EdgeTriggerView_edgeWidth = 0;
    public static final int EdgeTriggerView_listenEdges = 1;
    /**
     * A single-entry table, so its only valid index is 0, and a TypedArray built from it holds
     * exactly one value.
     */
    public static final int[] Favorites = {2130772039};
    public static final int Favorites_favorites_padding_bottom = 0;
    /**
     * Twelve consecutive IDs, 2130771977 to 2130771988, indexed 0 to 11. The constants form two
     * parallel halves. The narrow attributes take indices 0 to 5 and the wide ones take 6 to 11,
     * and each wide index is its narrow counterpart plus 6.
     */
    public static final int[] InterpolatingLayout_Layout = {2130771977, 2130771978, 2130771979, 2130771980, 2130771981,
            2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988};
    public static final int InterpolatingLayout_Layout_layout_narrowMarginLeft = 2;
    public static final int InterpolatingLayout_Layout_layout_narrowMarginRight = 3;
    public static final int InterpolatingLayout_Layout_layout_narrowPaddingLeft = 4;
    public static final int InterpolatingLayout_Layout_layout_narrowPaddingRight = 5;
    public static final int InterpolatingLayout_Layout_layout_narrowParentWidth = 0;
    public static final int InterpolatingLayout_Layout_layout_narrowWidth = 1;
    /**
     * Worked example of the plus-6 pairing: wideMarginLeft is 8 = narrowMarginLeft 2 + 6, so it
     * reads 2130771985 while the narrow one reads 2130771979. The same offset holds for
     * ParentWidth (0 and 6), Width (1 and 7), MarginRight (3 and 9), PaddingLeft (4 and 10) and
     * PaddingRight (5 and 11).
     */
    public static final int InterpolatingLayout_Layout_layout_wideMarginLeft = 8;
    public static final int InterpolatingLayout_Layout_layout_wideMarginRight = 9;
    public static final int InterpolatingLayout_Layout_layout_widePaddingLeft = 10;
    public static final int InterpolatingLayout_Layout_layout_widePaddingRight = 11;
    public static final int InterpolatingLayout_Layout_layout_wideParentWidth = 6;
    public static final int InterpolatingLayout_Layout_layout_wideWidth = 7;
    /**
     * Five IDs, 2130771970 to 2130771974, indexed 0 to 4. mimeType holds slot 0 and detailColumn
     * holds the last slot, 4.
     */
    public static final int[] Mapping = {2130771970, 2130771971, 2130771972, 2130771973, 2130771974};
    public static final int Mapping_detailColumn = 4;
    public static final int Mapping_icon = 2;
    public static final int Mapping_mimeType = 0;
    public static final int Mapping_remoteViews = 1;
    public static final int Mapping_summaryColumn = 3;
    /**
     * Two IDs, 2130772064 and 2130772065. Here the name order and the index order disagree:
     * popupAnimationStyle is declared first but uses index 1, and popupBackground uses index 0.
     */
    public static final int[] PopupWindow = {2130772064, 2130772065};
    public static final int PopupWindow_popupAnimationStyle = 1;
    public static final int PopupWindow_popupBackground = 0;
    /**
     * Fifteen consecutive IDs, 2130772040 to 2130772054, indexed 0 to 14. Each index in that range
     * is used by exactly one of the fifteen constants below.
     */
    public static final int[] ProgressBar = {2130772040, 2130772041, 2130772042, 2130772043, 2130772044, 2130772045,
            2130772046, 2130772047, 2130772048, 2130772049, 2130772050, 2130772051, 2130772052, 2130772053, 2130772054};
    public static final int ProgressBar_animationResolution = 14;
    public static final int ProgressBar_indeterminate = 3;
    public static final int ProgressBar_indeterminateBehavior = 8;
    public static final int ProgressBar_indeterminateDrawable = 5;
    public static final int ProgressBar_indeterminateDuration = 7;
    public static final int ProgressBar_indeterminateOnly = 4;
    public static final int ProgressBar_interpolator = 13;
    /**
     * Worked example: max at index 0 reads 2130772040. animationResolution is declared first in
     * the group but has the highest index, 14, so it reads 2130772040 + 14 = 2130772054.
     */
    public static final int ProgressBar_max = 0;
    public static final int ProgressBar_maxHeight = 12;
    public static final int ProgressBar_maxWidth = 10;
    public static final int ProgressBar_minHeight = 11;
    public static final int ProgressBar_minWidth = 9;
    public static final int ProgressBar_progress = 1;
    public static final int ProgressBar_progressDrawable = 6;
    public static final int ProgressBar_secondaryProgress = 2;
    /**
     * Two IDs, 2130771989 and 2130771990. direction is slot 0 and ratio is slot 1.
     */
    public static final int[] ProportionalLayout = {2130771989, 2130771990};
    public static final int ProportionalLayout_direction = 0;
    public static final int ProportionalLayout_ratio = 1;
    /**
     * A single-entry table holding 2130772072. That ID falls between StateListDrawable's last ID,
     * 2130772071, and Theme's first, 2130772073.
     */
    public static final int[] ScrollView = {2130772072};
    public static final int ScrollView_fillViewport = 0;
    /**
     * Two IDs, 2130771968 and 2130771969, the lowest values in the class. maxWidthEmail takes
     * index 0 and maxHeightEmail takes index 1, the reverse of their declared order.
     */
    public static final int[] SizeBoundingFrameLayout_attributes = {2130771968, 2130771969};
    public static final int SizeBoundingFrameLayout_attributes_maxHeightEmail = 1;
    public static final int SizeBoundingFrameLayout_attributes_maxWidthEmail = 0;
    /**
     * Six consecutive IDs, 2130772066 to 2130772071, indexed 0 to 5. visible takes 0 and
     * exitFadeDuration takes 5, with the other four constants filling 1 to 4.
     */
    public static final int[] StateListDrawable = {2130772066, 2130772067, 2130772068, 2130772069, 2130772070,
            2130772071};
    public static final int StateListDrawable_constantSize = 2;
    public static final int StateListDrawable_dither = 3;
    public static final int StateListDrawable_enterFadeDuration = 4;
    public static final int StateListDrawable_exitFadeDuration = 5;
    public static final int StateListDrawable_variablePadding = 1;
    public static final int StateListDrawable_visible = 0;
    /**
     * By far the largest table: 259 consecutive IDs, 2130772073 through 2130772331, so valid
     * indices run from 0 to 258. The 259 index constants that follow match that count. The lowest,
     * colorForeground, is at 0 and the highest, pointerStyle, is at 258.
     */
    public static final int[] Theme = {2130772073, 2130772074, 2130772075, 2130772076, 2130772077, 2130772078,
            2130772079, 2130772080, 2130772081, 2130772082, 2130772083, 2130772084, 2130772085, 2130772086, 2130772087,
            2130772088, 2130772089, 2130772090, 2130772091, 2130772092, 2130772093, 2130772094, 2130772095, 2130772096,
            2130772097, 2130772098, 2130772099, 2130772100, 2130772101, 2130772102, 2130772103, 2130772104, 2130772105,
            2130772106, 2130772107, 2130772108, 2130772109, 2130772110, 2130772111, 2130772112, 2130772113, 2130772114,
            2130772115, 2130772116, 2130772117, 2130772118, 2130772119, 2130772120, 2130772121, 2130772122, 2130772123,
            2130772124, 2130772125, 2130772126, 2130772127, 2130772128, 2130772129, 2130772130, 2130772131, 2130772132,
            2130772133, 2130772134, 2130772135, 2130772136, 2130772137, 2130772138, 2130772139, 2130772140, 2130772141,
            2130772142, 2130772143, 2130772144, 2130772145, 2130772146, 2130772147, 2130772148, 2130772149, 2130772150,
            2130772151, 2130772152, 2130772153, 2130772154, 2130772155, 2130772156, 2130772157, 2130772158, 2130772159,
            2130772160, 2130772161, 2130772162, 2130772163, 2130772164, 2130772165, 2130772166, 2130772167, 2130772168,
            2130772169, 2130772170, 2130772171, 2130772172, 2130772173, 2130772174, 2130772175, 2130772176, 2130772177,
            2130772178, 2130772179, 2130772180, 2130772181, 2130772182, 2130772183, 2130772184, 2130772185, 2130772186,
            2130772187, 2130772188, 2130772189, 2130772190, 2130772191, 2130772192, 2130772193, 2130772194, 2130772195,
            2130772196, 2130772197, 2130772198, 2130772199, 2130772200, 2130772201, 2130772202, 2130772203, 2130772204,
            2130772205, 2130772206, 2130772207, 2130772208, 2130772209, 2130772210, 2130772211, 2130772212, 2130772213,
            2130772214, 2130772215, 2130772216, 2130772217, 2130772218, 2130772219, 2130772220, 2130772221, 2130772222,
            2130772223, 2130772224, 2130772225, 2130772226, 2130772227, 2130772228, 2130772229, 2130772230, 2130772231,
            2130772232, 2130772233, 2130772234, 2130772235, 2130772236, 2130772237, 2130772238, 2130772239, 2130772240,
            2130772241, 2130772242, 2130772243, 2130772244, 2130772245, 2130772246, 2130772247, 2130772248, 2130772249,
            2130772250, 2130772251, 2130772252, 2130772253, 2130772254, 2130772255, 2130772256, 2130772257, 2130772258,
            2130772259, 2130772260, 2130772261, 2130772262, 2130772263, 2130772264, 2130772265, 2130772266, 2130772267,
            2130772268, 2130772269, 2130772270, 2130772271, 2130772272, 2130772273, 2130772274, 2130772275, 2130772276,
            2130772277, 2130772278, 2130772279, 2130772280, 2130772281, 2130772282, 2130772283, 2130772284, 2130772285,
            2130772286, 2130772287, 2130772288, 2130772289, 2130772290, 2130772291, 2130772292, 2130772293, 2130772294,
            2130772295, 2130772296, 2130772297, 2130772298, 2130772299, 2130772300, 2130772301, 2130772302, 2130772303,
            2130772304, 2130772305, 2130772306, 2130772307, 2130772308, 2130772309, 2130772310, 2130772311, 2130772312,
            2130772313, 2130772314, 2130772315, 2130772316, 2130772317, 2130772318, 2130772319, 2130772320, 2130772321,
            2130772322, 2130772323, 2130772324, 2130772325, 2130772326, 2130772327, 2130772328, 2130772329, 2130772330,
            2130772331};
    /**
     * Worked example: index 115 reads Theme[115], which is 2130772073 + 115 = 2130772188. The
     * entries rise by one with no gaps, so the same addition gives the ID for any Theme index.
     */
    public static final int Theme_absListViewStyle = 115;
    public static final int Theme_actionBarDivider = 193;
    public static final int Theme_actionBarItemBackground = 194;
    public static final int Theme_actionBarSize = 192;
    public static final int Theme_actionBarSplitStyle = 190;
    public static final int Theme_actionBarStyle = 189;
    public static final int Theme_actionBarTabBarStyle = 186;
    public static final int Theme_actionBarTabStyle = 185;
    public static final int Theme_actionBarTabTextStyle = 187;
    public static final int Theme_actionBarWidgetTheme = 191;
    public static final int Theme_actionButtonStyle = 148;
    public static final int Theme_actionDropDownStyle = 147;
    public static final int Theme_actionMenuTextAppearance = 195;
    public static final int Theme_actionMenuTextColor = 196;
    public static final int Theme_actionModeBackground = 199;
    public static final int Theme_actionModeCloseButtonStyle = 198;
    public static final int Theme_actionModeCloseDrawable = 201;
    public static final int Theme_actionModeCopyDrawable = 203;
    public static final int Theme_actionModeCutDrawable = 202;
    public static final int Theme_actionModeFindDrawable = 207;
    public static final int Theme_actionModePasteDrawable = 204;
    public static final int Theme_actionModePopupWindowStyle = 209;
    public static final int Theme_actionModeSelectAllDrawable = 205;
    public static final int Theme_actionModeShareDrawable = 206;
    public static final int Theme_actionModeSplitBackground = 200;
    public static final int Theme_actionModeStyle = 197;
    public static final int Theme_actionModeWebSearchDrawable = 208;
    public static final int Theme_actionOverflowButtonStyle = 188;
    public static final int Theme_activatedBackgroundIndicator = 58;
    public static final int Theme_activityChooserViewStyle = 178;
    public static final int Theme_alertDialogButtonGroupStyle = 104;
    public static final int Theme_alertDialogCenterButtons = 105;
    public static final int Theme_alertDialogIcon = 236;
    public static final int Theme_alertDialogStyle = 103;
    public static final int Theme_alertDialogTheme = 235;
    public static final int Theme_autoCompleteTextViewStyle = 116;
    public static final int Theme_backgroundDimAmount = 10;
    public static final int Theme_backgroundDimEnabled = 11;
    public static final int Theme_borderlessButtonStyle = 243;
    public static final int Theme_buttonBarButtonStyle = 240;
    public static final int Theme_buttonBarStyle = 239;
    public static final int Theme_buttonStyle = 59;
    public static final int Theme_buttonStyleInset = 61;
    public static final int Theme_buttonStyleSmall = 60;
    public static final int Theme_buttonStyleToggle = 62;
    public static final int Theme_calendarViewStyle = 175;
    public static final int Theme_candidatesTextStyleSpans = 52;
    public static final int Theme_checkBoxPreferenceStyle = 215;
    public static final int Theme_checkboxStyle = 117;
    public static final int Theme_colorActivatedHighlight = 7;
    public static final int Theme_colorBackground = 2;
    public static final int Theme_colorBackgroundCacheHint = 3;
    public static final int Theme_colorFocusedHighlight = 6;
    /**
     * Index 0 reads 2130772073, the first Theme entry. The nine constants whose names start with
     * color fill indices 0 through 8, the very start of the table.
     */
    public static final int Theme_colorForeground = 0;
    public static final int Theme_colorForegroundInverse = 1;
    public static final int Theme_colorLongPressedHighlight = 5;
    public static final int Theme_colorMultiSelectHighlight = 8;
    public static final int Theme_colorPressedHighlight = 4;
    public static final int Theme_datePickerStyle = 177;
    public static final int Theme_detailsElementBackground = 106;
    public static final int Theme_dialogCustomTitleDecorLayout = 233;
    public static final int Theme_dialogPreferenceStyle = 217;
    public static final int Theme_dialogTheme = 231;
    public static final int Theme_dialogTitleDecorLayout = 234;
    public static final int Theme_dialogTitleIconsDecorLayout = 232;
    public static final int Theme_disabledAlpha = 9;
    public static final int Theme_dividerHorizontal = 238;
    public static final int Theme_dividerVertical = 237;
    public static final int Theme_dropDownHintAppearance = 156;
    public static final int Theme_dropDownItemStyle = 154;
    public static final int Theme_dropDownListViewStyle = 118;
    public static final int Theme_dropDownSpinnerStyle = 146;
    public static final int Theme_dropdownListPreferredItemHeight = 81;
    public static final int Theme_editTextBackground = 49;
    public static final int Theme_editTextColor = 48;
    public static final int Theme_editTextPreferenceStyle = 218;
    public static final int Theme_editTextStyle = 119;
    public static final int Theme_errorMessageAboveBackground = 51;
    public static final int Theme_errorMessageBackground = 50;
    public static final int Theme_expandableListPreferredChildIndicatorLeft = 79;
    public static final int Theme_expandableListPreferredChildIndicatorRight = 80;
    public static final int Theme_expandableListPreferredChildPaddingLeft = 76;
    public static final int Theme_expandableListPreferredItemIndicatorLeft = 77;
    public static final int Theme_expandableListPreferredItemIndicatorRight = 78;
    public static final int Theme_expandableListPreferredItemPaddingLeft = 75;
    public static final int Theme_expandableListViewStyle = 120;
    public static final int Theme_expandableListViewWhiteStyle = 121;
    public static final int Theme_fastScrollOverlayPosition = 183;
    public static final int Theme_fastScrollPreviewBackgroundLeft = 181;
    public static final int Theme_fastScrollPreviewBackgroundRight = 180;
    public static final int Theme_fastScrollTextColor = 184;
    public static final int Theme_fastScrollThumbDrawable = 179;
    public static final int Theme_fastScrollTrackDrawable = 182;
    public static final int Theme_galleryItemBackground = 63;
    public static final int Theme_galleryStyle = 122;
    public static final int Theme_gestureOverlayViewStyle = 123;
    public static final int Theme_gridViewStyle = 124;
    public static final int Theme_homeAsUpIndicator = 255;
    public static final int Theme_horizontalScrollViewStyle = 144;
    public static final int Theme_imageButtonStyle = 125;
    public static final int Theme_imageWellStyle = 126;
    public static final int Theme_listChoiceBackgroundIndicator = 57;
    public static final int Theme_listChoiceIndicatorMultiple = 55;
    public static final int Theme_listChoiceIndicatorSingle = 56;
    public static final int Theme_listDivider = 72;
    public static final int Theme_listDividerAlertDialog = 73;
    public static final int Theme_listPopupWindowStyle = 168;
    public static final int Theme_listPreferredItemHeight = 64;
    public static final int Theme_listPreferredItemHeightLarge = 66;
    public static final int Theme_listPreferredItemHeightSmall = 65;
    public static final int Theme_listPreferredItemPaddingLeft = 68;
    public static final int Theme_listPreferredItemPaddingRight = 69;
    public static final int Theme_listSeparatorTextViewStyle = 74;
    public static final int Theme_listViewStyle = 127;
    public static final int Theme_listViewWhiteStyle = 128;
    public static final int Theme_mapViewStyle = 158;
    public static final int Theme_numberPickerDownButtonStyle = 173;
    public static final int Theme_numberPickerInputTextStyle = 174;
    public static final int Theme_numberPickerStyle = 171;
    public static final int Theme_numberPickerUpButtonStyle = 172;
    public static final int Theme_panelBackground = 107;
    public static final int Theme_panelColorBackground = 110;
    public static final int Theme_panelColorForeground = 109;
    public static final int Theme_panelFullBackground = 108;
    public static final int Theme_panelMenuIsCompact = 112;
    public static final int Theme_panelMenuListTheme = 114;
    public static final int Theme_panelMenuListWidth = 113;
    public static final int Theme_panelTextAppearance = 111;
    /**
     * Index 258 is the highest in Theme and reads the array's final entry, 2130772073 + 258 =
     * 2130772331. Any larger Theme index would be out of bounds for both the array and its
     * TypedArray.
     */
    public static final int Theme_pointerStyle = 258;
    public static final int Theme_popupMenuStyle = 169;
    public static final int Theme_popupWindowStyle = 129;
    public static final int Theme_preferenceCategoryStyle = 212;
    public static final int Theme_preferenceFragmentStyle = 211;
    public static final int Theme_preferenceFrameLayoutStyle = 256;
    public static final int Theme_preferenceInformationStyle = 214;
    public static final int Theme_preferenceLayoutChild = 220;
    public static final int Theme_preferencePanelStyle = 221;
    public static final int Theme_preferenceScreenStyle = 210;
    public static final int Theme_preferenceStyle = 213;
    public static final int Theme_progressBarStyle = 130;
    public static final int Theme_progressBarStyleHorizontal = 131;
    public static final int Theme_progressBarStyleInverse = 135;
    public static final int Theme_progressBarStyleLarge = 134;
    public static final int Theme_progressBarStyleLargeInverse = 137;
    public static final int Theme_progressBarStyleSmall = 132;
    public static final int Theme_progressBarStyleSmallInverse = 136;
    public static final int Theme_progressBarStyleSmallTitle = 133;
    public static final int Theme_quickContactBadgeOverlay = 159;
    public static final int Theme_quickContactBadgeStyleSmallWindowLarge = 165;
    public static final int Theme_quickContactBadgeStyleSmallWindowMedium = 164;
    public static final int Theme_quickContactBadgeStyleSmallWindowSmall = 163;
    public static final int Theme_quickContactBadgeStyleWindowLarge = 162;
    public static final int Theme_quickContactBadgeStyleWindowMedium = 161;
    public static final int Theme_quickContactBadgeStyleWindowSmall = 160;
    public static final int Theme_radioButtonStyle = 142;
    public static final int Theme_ratingBarStyle = 139;
    public static final int Theme_ratingBarStyleIndicator = 140;
    public static final int Theme_ratingBarStyleSmall = 141;
    public static final int Theme_ringtonePreferenceStyle = 219;
    public static final int Theme_scrollViewStyle = 143;
    public static final int Theme_searchDialogTheme = 254;
    public static final int Theme_searchDropdownBackground = 245;
    public static final int Theme_searchResultListItemHeight = 67;
    public static final int Theme_searchViewCloseIcon = 246;
    public static final int Theme_searchViewEditQuery = 250;
    public static final int Theme_searchViewEditQueryBackground = 251;
    public static final int Theme_searchViewGoIcon = 247;
    public static final int Theme_searchViewSearchIcon = 248;
    public static final int Theme_searchViewTextField = 252;
    public static final int Theme_searchViewTextFieldRight = 253;
    public static final int Theme_searchViewVoiceIcon = 249;
    public static final int Theme_searchWidgetCorpusItemBackground = 31;
    public static final int Theme_seekBarStyle = 138;
    public static final int Theme_segmentedButtonStyle = 241;
    public static final int Theme_selectableItemBackground = 242;
    public static final int Theme_spinnerDropDownItemStyle = 155;
    public static final int Theme_spinnerItemStyle = 157;
    public static final int Theme_spinnerStyle = 145;
    public static final int Theme_stackViewStyle = 170;
    public static final int Theme_starStyle = 149;
    public static final int Theme_switchPreferenceStyle = 222;
    public static final int Theme_switchStyle = 257;
    public static final int Theme_tabWidgetStyle = 150;
    public static final int Theme_textAppearance = 12;
    public static final int Theme_textAppearanceAutoCorrectionSuggestion = 45;
    public static final int Theme_textAppearanceButton = 40;
    public static final int Theme_textAppearanceEasyCorrectSuggestion = 43;
    public static final int Theme_textAppearanceInverse = 13;
    public static final int Theme_textAppearanceLarge = 32;
    public static final int Theme_textAppearanceLargeInverse = 35;
    public static final int Theme_textAppearanceLargePopupMenu = 41;
    public static final int Theme_textAppearanceListItem = 70;
    public static final int Theme_textAppearanceListItemSmall = 71;
    public static final int Theme_textAppearanceMedium = 33;
    public static final int Theme_textAppearanceMediumInverse = 36;
    public static final int Theme_textAppearanceMisspelledSuggestion = 44;
    public static final int Theme_textAppearanceSearchResultSubtitle = 39;
    public static final int Theme_textAppearanceSearchResultTitle = 38;
    public static final int Theme_textAppearanceSmall = 34;
    public static final int Theme_textAppearanceSmallInverse = 37;
    public static final int Theme_textAppearanceSmallPopupMenu = 42;
    public static final int Theme_textCheckMark = 53;
    public static final int Theme_textCheckMarkInverse = 54;
    public static final int Theme_textColorAlertDialogListItem = 30;
    public static final int Theme_textColorHighlightInverse = 28;
    public static final int Theme_textColorHintInverse = 20;
    public static final int Theme_textColorLinkInverse = 29;
    /**
     * The constants whose names start with textColor fill indices 14 through 30 with no gaps, so
     * their IDs run from 2130772087 to 2130772103. textColorPrimary at 14 is the first of them.
     */
    public static final int Theme_textColorPrimary = 14;
    public static final int Theme_textColorPrimaryDisableOnly = 21;
    public static final int Theme_textColorPrimaryInverse = 17;
    public static final int Theme_textColorPrimaryInverseDisableOnly = 22;
    public static final int Theme_textColorPrimaryInverseNoDisable = 25;
    public static final int Theme_textColorPrimaryNoDisable = 23;
    public static final int Theme_textColorSearchUrl = 27;
    public static final int Theme_textColorSecondary = 15;
    public static final int Theme_textColorSecondaryInverse = 18;
    public static final int Theme_textColorSecondaryInverseNoDisable = 26;
    public static final int Theme_textColorSecondaryNoDisable = 24;
    public static final int Theme_textColorTertiary = 16;
    public static final int Theme_textColorTertiaryInverse = 19;
    public static final int Theme_textEditNoPasteWindowLayout = 227;
    public static final int Theme_textEditPasteWindowLayout = 226;
    public static final int Theme_textEditSideNoPasteWindowLayout = 229;
    public static final int Theme_textEditSidePasteWindowLayout = 228;
    public static final int Theme_textEditSuggestionItemLayout = 230;
    public static final int Theme_textSelectHandle = 225;
    public static final int Theme_textSelectHandleLeft = 223;
    public static final int Theme_textSelectHandleRight = 224;
    public static final int Theme_textSelectHandleWindowStyle = 166;
    public static final int Theme_textSuggestionsWindowStyle = 167;
    public static final int Theme_textUnderlineColor = 46;
    public static final int Theme_textUnderlineThickness = 47;
    public static final int Theme_textViewStyle = 151;
    public static final int Theme_timePickerStyle = 176;
    public static final int Theme_toastFrameBackground = 244;
    public static final int Theme_webTextViewStyle = 152;
    public static final int Theme_webViewStyle = 153;
    /**
     * The constants whose names start with window fill indices 82 through 102 with no gaps, 21
     * slots for 21 names. windowActionBar at 94 reads 2130772073 + 94 = 2130772167.
     */
    public static final int Theme_windowActionBar = 94;
    public static final int Theme_windowActionBarOverlay = 95;
    public static final int Theme_windowActionModeOverlay = 96;
    public static final int Theme_windowAnimationStyle = 93;
    public static final int Theme_windowBackground = 82;
    public static final int Theme_windowCloseOnTouchOutside = 102;
    public static final int Theme_windowContentOverlay = 89;
    public static final int Theme_windowDisablePreview = 99;
    public static final int Theme_windowEnableSplitTouch = 101;
    public static final int Theme_windowFrame = 83;
    public static final int Theme_windowFullscreen = 85;
    public static final int Theme_windowIsFloating = 86;
    public static final int Theme_windowIsTranslucent = 87;
    public static final int Theme_windowNoDisplay = 100;
    public static final int Theme_windowNoTitle = 84;
    public static final int Theme_windowShowWallpaper = 88;
    public static final int Theme_windowSoftInputMode = 98;
    public static final int Theme_windowSplitActionBar = 97;
    public static final int Theme_windowTitleBackgroundStyle = 92;
    public static final int Theme_windowTitleSize = 90;
    public static final int Theme_windowTitleStyle = 91;
    public static final int Theme_yesNoPreferenceStyle = 216;
    /**
     * Seven consecutive IDs, 2130771991 to 2130771997, indexed 0 to 6. The four clip margin
     * constants take 0 to 3 in the order Left, Right, Top, Bottom. enterAnimation and
     * exitAnimation take 4 and 5, and animationDuration takes 6.
     */
    public static final int[] TransitionAnimationView = {2130771991, 2130771992, 2130771993, 2130771994, 2130771995,
            2130771996, 2130771997};
    public static final int TransitionAnimationView_animationDuration = 6;
    public static final int TransitionAnimationView_clipMarginBottom = 3;
    public static final int TransitionAnimationView_clipMarginLeft = 0;
    public static final int TransitionAnimationView_clipMarginRight = 1;
    public static final int TransitionAnimationView_clipMarginTop = 2;
    public static final int TransitionAnimationView_enterAnimation = 4;
    public static final int TransitionAnimationView_exitAnimation = 5;
    /**
     * Four IDs, 2130772035 to 2130772038, indexed 0 to 3. The height constant is slot 0, the
     * background color 1, the text color 2 and the action text color 3, which differs from the
     * name-sorted order in which they are declared.
     */
    public static final int[] VoicemailStatus = {2130772035, 2130772036, 2130772037, 2130772038};
    public static final int VoicemailStatus_call_log_voicemail_status_action_text_color = 3;
    public static final int VoicemailStatus_call_log_voicemail_status_background_color = 1;
    public static final int VoicemailStatus_call_log_voicemail_status_height = 0;
    /**
     * Index 2 reads VoicemailStatus[2], 2130772037. With this constant, each index from 0 to 3 in
     * the table has exactly one name, the same one-to-one layout every smaller table in the class
     * follows.
     */
    public static final int VoicemailStatus_call_log_voicemail_status_text_color = 2;
}
