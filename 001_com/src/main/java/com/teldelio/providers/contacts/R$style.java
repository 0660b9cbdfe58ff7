/*
 * Assigns int IDs, in decimal, to style and theme resources. Subtracting 2131361792 (0x7f0a0000)
 * from a value gives its entry index, and the 109 fields fill entries 0 through 108 with each used
 * once, so type 0x0a has no gaps or duplicates here. The IDs are not in name order, so a new
 * entry's number cannot be worked out from where its name would sort. All fields are compile-time
 * constants without behaviour, which javac inlines into the classes that read them.
 */
package com.teldelio.providers.contacts;

public final class R$style {
    /**
     * Although this name sorts first, it is entry 54 (2131361846 - 2131361792), while AppBaseTheme
     * two lines down holds entry 0.
     */
    public static final int AccountSwitchSpinnerItem = 2131361846;
    public static final int ActionButton = 2131361794;
    public static final int AppBaseTheme = 2131361792;
    public static final int AppTheme = 2131361793;
    public static final int Attachment = 2131361812;
    public static final int Attachment_Button = 2131361813;
    public static final int BackgroundOnlyTheme = 2131361869;
    public static final int CallDetailActivityTheme = 2131361866;
    public static final int ComposeBodyStyle = 2131361837;
    public static final int ComposeButton = 2131361839;
    public static final int ComposeButtonColumn = 2131361838;
    public static final int ComposeEditTextView = 2131361831;
    public static final int ComposeFieldLayout = 2131361835;
    public static final int ComposeHeading = 2131361833;
    public static final int ConfirmAddDetailDialogTheme = 2131361887;
    public static final int ConfirmAddDetailHeaderViewStyle = 2131361894;
    public static final int ConfirmAddDetailViewStyle = 2131361893;
    public static final int ContactDetailItemType = 2131361890;
    public static final int ContactEditorAccountsChangedActivityTheme = 2131361888;
    public static final int ContactListFilterTheme = 2131361882;
    /**
     * This field holds the highest entry, 108 = 0x6c, which is 2131361792 + 108 = 2131361900 and
     * the top of the range the class covers.
     */
    public static final int ContactListSeparatorTextViewStyle = 2131361900;
    public static final int ContactPickerLayout = 2131361879;
    public static final int ContactPickerTheme = 2131361878;
    public static final int ContactsActionBarStyle = 2131361873;
    public static final int ContactsActionBarTabView = 2131361875;
    public static final int ContactsActionBarTheme = 2131361874;
    public static final int ContactsPreferencesTheme = 2131361881;
    public static final int CustomContactListFilterView = 2131361883;
    public static final int DetailActivityTheme = 2131361867;
    public static final int DialtactsActionBarStyle = 2131361895;
    public static final int DialtactsDialpadButtonStyle = 2131361892;
    public static final int DialtactsDigitsTextAppearance = 2131361891;
    public static final int DialtactsTheme = 2131361865;
    public static final int DirectoryHeader = 2131361884;
    public static final int EditEventCustomActionButton = 2131361853;
    public static final int EditEventCustomActionButtonImage = 2131361854;
    public static final int EditEventCustomActionButtonText = 2131361855;
    public static final int EditorActivityTheme = 2131361868;
    public static final int EmailTheme = 2131361798;
    public static final int GroupMembershipSizeTextAppearance = 2131361899;
    public static final int JoinContactActivityTheme = 2131361880;
    public static final int ListViewDropdownStyle = 2131361876;
    public static final int ListViewStyle = 2131361877;
    public static final int NonPhoneActivityTheme = 2131361885;
    public static final int NonPhoneDialogTheme = 2131361886;
    public static final int PeopleTheme = 2131361872;
    public static final int PlainEditText = 2131361805;
    public static final int QuickContactListBottomStyle = 2131361898;
    public static final int QuickContactListItemStyle = 2131361896;
    public static final int QuickContactListItemTextWrapperStyle = 2131361897;
    public static final int QuotedTextHeaderStyle = 2131361828;
    public static final int RecipientComposeFieldLayout = 2131361836;
    public static final int RecipientComposeFieldSpacer = 2131361832;
    public static final int RecipientComposeHeading = 2131361834;
    public static final int RecipientEditTextView = 2131361829;
    public static final int RecipientEditTextViewStyle = 2131361830;
    public static final int SearchBar = 2131361797;
    public static final int SectionDivider = 2131361889;
    /**
     * TextAppearance and the field after it are entries 3 and 4, but the TextAppearance_EditEvent
     * group below uses entries 55 to 60. Names that share a prefix therefore need not share a
     * block of IDs.
     */
    public static final int TextAppearance = 2131361795;
    public static final int TextAppearance_ActionButton = 2131361796;
    public static final int TextAppearance_EditEvent = 2131361847;
    public static final int TextAppearance_EditEvent_LabelSmall = 2131361852;
    public static final int TextAppearance_EditEvent_Small = 2131361851;
    public static final int TextAppearance_EditEvent_Spinner = 2131361849;
    public static final int TextAppearance_EditEvent_SpinnerButton = 2131361850;
    public static final int TextAppearance_EditEvent_Value = 2131361848;
    /**
     * Theme is entry 78 and Theme_QuickContact is entry 79, while ThemeNoTitleBar, listed between
     * them, is entry 7.
     */
    public static final int Theme = 2131361870;
    public static final int ThemeNoTitleBar = 2131361799;
    public static final int Theme_QuickContact = 2131361871;
    public static final int accountSettingsButton = 2131361804;
    public static final int accountSettingsHeadline = 2131361800;
    public static final int accountSetupButton = 2131361803;
    public static final int accountSetupHeadline = 2131361801;
    public static final int accountSetupInfoText = 2131361802;
    public static final int accountSetupLabelText = 2131361857;
    public static final int accountSetupTypePrevious = 2131361863;
    public static final int action_bar_account_name = 2131361818;
    public static final int action_bar_account_name_secondary = 2131361819;
    /**
     * The value 2131361814 is entry 22 of the style type and has nothing to do with the layout
     * constant of the same name at 0x7f04001a. Passing this number where a layout ID is expected
     * refers to a different resource.
     */
    public static final int action_bar_custom_view = 2131361814;
    public static final int action_bar_spinner_primary_text = 2131361820;
    public static final int action_bar_spinner_secondary_text = 2131361821;
    public static final int action_bar_unread_count = 2131361856;
    public static final int attachment_container = 2131361840;
    public static final int attachment_name = 2131361841;
    public static final int attachment_size = 2131361842;
    public static final int attachment_thumbnail = 2131361843;
    public static final int message_compose_header_field_container = 2131361860;
    public static final int message_compose_header_field_container_no_tray = 2131361859;
    public static final int message_compose_header_field_label = 2131361861;
    public static final int message_compose_header_field_value = 2131361862;
    public static final int message_compose_horizontal_divider = 2131361858;
    public static final int message_compose_scroll = 2131361864;
    public static final int message_details_label = 2131361810;
    public static final int message_details_value = 2131361808;
    public static final int message_details_value_selectable = 2131361809;
    public static final int message_header_sender_address = 2131361827;
    public static final int message_header_sender_name = 2131361826;
    /**
     * This field and the one below are entries 31 and 32 here. The layout constants with the same
     * two names hold 0x7f040101 and 0x7f040102, so the type the constant comes from decides which
     * resource is loaded.
     */
    public static final int message_list_item_normal = 2131361823;
    public static final int message_list_item_wide = 2131361824;
    public static final int message_view_action_buttons = 2131361825;
    public static final int message_view_horizontal_divider = 2131361816;
    public static final int message_view_subject = 2131361811;
    public static final int message_view_tab = 2131361817;
    public static final int message_view_text = 2131361815;
    public static final int notification_secondary_text = 2131361806;
    /**
     * The layout constant named search_header holds 0x7f040136, while this style ID is entry 30.
     * The two cannot be swapped for each other.
     */
    public static final int search_header = 2131361822;
    public static final int unreadCount = 2131361844;
    public static final int unreadCountActionBar = 2131361845;
    /**
     * This is entry 15, distinct from the layout ID of the same name, 0x7f040169. It is the last
     * field listed but not the highest ID in the class.
     */
    public static final int widget_list_item = 2131361807;
}
