/*
 * Maps each style name used by the app to a fixed int style resource id, so Java code can refer to
 * a style by name wherever an Android API takes a style id, such as a theme or a text appearance.
 * The class is only a table of constants: it has no methods, no changing state and no order of
 * calls to respect. All values share the high half 0x7f0a and run from 0x7f0a0000 to 0x7f0a0096.
 * Names are sorted by character code, not by value.
 */
package com.teldelio.providers.calendar;

/**
 * Every field is a static final int set to a literal, so it is a constant variable: code that
 * reads it gets the number copied in when that code is built, and a changed value here reaches
 * only callers that are rebuilt.
 */
public final class R$style {
    /**
     * The first field by name is not the lowest value: AccountSwitchSpinnerItem is 0x7f0a0036,
     * while AppBaseTheme two lines down is 0x7f0a0000, so neighbouring fields say nothing about
     * neighbouring ids.
     */
    public static final int AccountSwitchSpinnerItem = 0x7f0a0036;
    public static final int ActionButton = 0x7f0a0002;
    public static final int AppBaseTheme = 0x7f0a0000;
    public static final int AppTheme = 0x7f0a0001;
    public static final int Attachment = 0x7f0a0014;
    /**
     * Attachment_Button (0x7f0a0015) directly follows Attachment (0x7f0a0014) in value as well as
     * by name; some pairs line up like this, but nothing in the table depends on it.
     */
    public static final int Attachment_Button = 0x7f0a0015;
    public static final int BackgroundOnlyTheme = 0x7f0a004d;
    public static final int CalendarActionBarStyle = 0x7f0a0091;
    public static final int CalendarTheme = 0x7f0a008f;
    /**
     * An underscore in a style name stands where the resource name has a dot, so
     * CalendarTheme_WithActionBar is the style resource named CalendarTheme.WithActionBar.
     */
    public static final int CalendarTheme_WithActionBar = 0x7f0a0090;
    public static final int CalendarTheme_WithActionBarWallpaper = 0x7f0a0092;
    public static final int CallDetailActivityTheme = 0x7f0a004a;
    public static final int ComposeBodyStyle = 0x7f0a002d;
    public static final int ComposeButton = 0x7f0a002f;
    public static final int ComposeButtonColumn = 0x7f0a002e;
    public static final int ComposeEditTextView = 0x7f0a0027;
    public static final int ComposeFieldLayout = 0x7f0a002b;
    public static final int ComposeHeading = 0x7f0a0029;
    public static final int ConfirmAddDetailDialogTheme = 0x7f0a005f;
    public static final int ConfirmAddDetailHeaderViewStyle = 0x7f0a0066;
    public static final int ConfirmAddDetailViewStyle = 0x7f0a0065;
    public static final int ContactDetailItemType = 0x7f0a0062;
    public static final int ContactEditorAccountsChangedActivityTheme = 0x7f0a0060;
    public static final int ContactListFilterTheme = 0x7f0a005a;
    public static final int ContactListSeparatorTextViewStyle = 0x7f0a006c;
    public static final int ContactPickerLayout = 0x7f0a0057;
    public static final int ContactPickerTheme = 0x7f0a0056;
    public static final int ContactsActionBarStyle = 0x7f0a0051;
    public static final int ContactsActionBarTabView = 0x7f0a0053;
    public static final int ContactsActionBarTheme = 0x7f0a0052;
    public static final int ContactsPreferencesTheme = 0x7f0a0059;
    public static final int CustomContactListFilterView = 0x7f0a005b;
    public static final int DetailActivityTheme = 0x7f0a004b;
    public static final int DialtactsActionBarStyle = 0x7f0a0067;
    public static final int DialtactsDialpadButtonStyle = 0x7f0a0064;
    public static final int DialtactsDigitsTextAppearance = 0x7f0a0063;
    public static final int DialtactsTheme = 0x7f0a0049;
    public static final int DirectoryHeader = 0x7f0a005c;
    public static final int EditEventCustomActionButton = 0x7f0a003d;
    public static final int EditEventCustomActionButtonImage = 0x7f0a003e;
    public static final int EditEventCustomActionButtonText = 0x7f0a003f;
    public static final int EditEventSeparator = 0x7f0a0094;
    public static final int EditEvent_Layout = 0x7f0a008d;
    public static final int EditorActivityTheme = 0x7f0a004c;
    public static final int EmailTheme = 0x7f0a0006;
    public static final int GroupMembershipSizeTextAppearance = 0x7f0a006b;
    public static final int JoinContactActivityTheme = 0x7f0a0058;
    public static final int ListViewDropdownStyle = 0x7f0a0054;
    public static final int ListViewStyle = 0x7f0a0055;
    public static final int MinusButton = 0x7f0a007f;
    public static final int MonthView_DayLabel = 0x7f0a0081;
    public static final int MonthView_MiniMonthLabel = 0x7f0a0082;
    public static final int MultiStateButton = 0x7f0a0093;
    public static final int NonPhoneActivityTheme = 0x7f0a005d;
    public static final int NonPhoneDialogTheme = 0x7f0a005e;
    public static final int PeopleTheme = 0x7f0a0050;
    public static final int PlainEditText = 0x7f0a000d;
    public static final int PlusButton = 0x7f0a0080;
    public static final int QuickContactListBottomStyle = 0x7f0a006a;
    public static final int QuickContactListItemStyle = 0x7f0a0068;
    public static final int QuickContactListItemTextWrapperStyle = 0x7f0a0069;
    public static final int QuotedTextHeaderStyle = 0x7f0a0024;
    public static final int RecipientComposeFieldLayout = 0x7f0a002c;
    public static final int RecipientComposeFieldSpacer = 0x7f0a0028;
    public static final int RecipientComposeHeading = 0x7f0a002a;
    public static final int RecipientEditTextView = 0x7f0a0025;
    public static final int RecipientEditTextViewStyle = 0x7f0a0026;
    public static final int SearchBar = 0x7f0a0005;
    public static final int SectionDivider = 0x7f0a0061;
    public static final int TextAppearance = 0x7f0a0003;
    public static final int TextAppearance_ActionButton = 0x7f0a0004;
    public static final int TextAppearance_AgendaView_ValueLabel = 0x7f0a0086;
    public static final int TextAppearance_Date_Range_Title = 0x7f0a008e;
    public static final int TextAppearance_EditEvent = 0x7f0a0037;
    /**
     * Sorting is by character code: 'C' (0x43) comes before '_' (0x5F), so
     * TextAppearance_EditEventCalSpinner sorts ahead of TextAppearance_EditEvent_Button, although
     * both begin with TextAppearance_EditEvent.
     */
    public static final int TextAppearance_EditEventCalSpinner = 0x7f0a0089;
    public static final int TextAppearance_EditEvent_Button = 0x7f0a0088;
    public static final int TextAppearance_EditEvent_CalSpinnerValue = 0x7f0a008a;
    public static final int TextAppearance_EditEvent_Label = 0x7f0a0087;
    public static final int TextAppearance_EditEvent_LabelSmall = 0x7f0a003c;
    public static final int TextAppearance_EditEvent_Small = 0x7f0a003b;
    public static final int TextAppearance_EditEvent_Spinner = 0x7f0a0039;
    public static final int TextAppearance_EditEvent_SpinnerButton = 0x7f0a003a;
    public static final int TextAppearance_EditEvent_Value = 0x7f0a0038;
    public static final int TextAppearance_EditEvent_homeTime = 0x7f0a008b;
    public static final int TextAppearance_EventInfo_Label = 0x7f0a008c;
    public static final int TextAppearance_MonthView_DayLabel = 0x7f0a0085;
    public static final int TextAppearance_MonthView_MiniDayLabel = 0x7f0a0084;
    public static final int TextAppearance_SelectCalendar_Name = 0x7f0a0083;
    public static final int Theme = 0x7f0a004e;
    public static final int ThemeNoTitleBar = 0x7f0a0007;
    /**
     * Theme_QuickContact is the style named Theme.QuickContact; it sorts after ThemeNoTitleBar
     * because 'N' has a lower character code than '_'.
     */
    public static final int Theme_QuickContact = 0x7f0a004f;
    /**
     * WidgetDateStyle holds the largest value in this class, 0x7f0a0096; WidgetDayOfWeekStyle
     * follows it by name but is one lower, 0x7f0a0095.
     */
    public static final int WidgetDateStyle = 0x7f0a0096;
    public static final int WidgetDayOfWeekStyle = 0x7f0a0095;
    /**
     * Names starting with a lower-case letter come after all the capitalised ones, since
     * upper-case letters have lower character codes; from here to the end of the class every name
     * is lower case.
     */
    public static final int accountSettingsButton = 0x7f0a000c;
    public static final int accountSettingsHeadline = 0x7f0a0008;
    public static final int accountSetupButton = 0x7f0a000b;
    public static final int accountSetupHeadline = 0x7f0a0009;
    public static final int accountSetupInfoText = 0x7f0a000a;
    public static final int accountSetupLabelText = 0x7f0a0041;
    public static final int accountSetupTypePrevious = 0x7f0a0047;
    /**
     * Style names mix camelCase and snake_case; each field name matches its resource name
     * character for character apart from dots, so they must be used exactly as written.
     */
    public static final int action_bar_account_name = 0x7f0a001a;
    public static final int action_bar_account_name_secondary = 0x7f0a001b;
    public static final int action_bar_custom_view = 0x7f0a0016;
    public static final int action_bar_spinner_primary_text = 0x7f0a001c;
    public static final int action_bar_spinner_secondary_text = 0x7f0a001d;
    public static final int action_bar_unread_count = 0x7f0a0040;
    public static final int attachment_container = 0x7f0a0030;
    public static final int attachment_name = 0x7f0a0031;
    public static final int attachment_size = 0x7f0a0032;
    public static final int attachment_thumbnail = 0x7f0a0033;
    public static final int message_compose_header_field_container = 0x7f0a0044;
    public static final int message_compose_header_field_container_no_tray = 0x7f0a0043;
    public static final int message_compose_header_field_label = 0x7f0a0045;
    public static final int message_compose_header_field_value = 0x7f0a0046;
    public static final int message_compose_horizontal_divider = 0x7f0a0042;
    public static final int message_compose_scroll = 0x7f0a0048;
    public static final int message_details_label = 0x7f0a0012;
    public static final int message_details_value = 0x7f0a0010;
    public static final int message_details_value_selectable = 0x7f0a0011;
    public static final int message_header_sender_address = 0x7f0a0023;
    public static final int message_header_sender_name = 0x7f0a0022;
    public static final int message_list_item_normal = 0x7f0a001f;
    public static final int message_list_item_wide = 0x7f0a0020;
    public static final int message_view_action_buttons = 0x7f0a0021;
    public static final int message_view_horizontal_divider = 0x7f0a0018;
    public static final int message_view_subject = 0x7f0a0013;
    public static final int message_view_tab = 0x7f0a0019;
    public static final int message_view_text = 0x7f0a0017;
    public static final int notification_secondary_text = 0x7f0a000e;
    public static final int search_header = 0x7f0a001e;
    public static final int unreadCount = 0x7f0a0034;
    public static final int unreadCountActionBar = 0x7f0a0035;
    /**
     * widget_list_item is last by name yet has one of the lowest values, 0x7f0a000f, which again
     * shows that value order and field order are unrelated.
     */
    public static final int widget_list_item = 0x7f0a000f;
}
