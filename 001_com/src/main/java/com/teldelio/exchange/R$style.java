/*
 * Integer resource identifiers for the app's style resources, one per style, for Android calls
 * that take a style or theme ID. All fields are static, so nothing here holds instance state, and
 * no call order applies.
 */
package com.teldelio.exchange;

public final class R$style
{
    /**
     * Each value is a compile-time constant, so Java copies it into every class that reads it;
     * changing a number without rebuilding those classes leaves them using the old one.
     */
    public static final int AccountSwitchSpinnerItem = 2131361846;
    /**
     * Fields are sorted by name, not by value: ActionButton's number is lower than
     * AccountSwitchSpinnerItem's above it, so code must not assume the IDs rise down the list.
     */
    public static final int ActionButton = 2131361794;
    public static final int AppBaseTheme = 2131361792;
    public static final int AppTheme = 2131361793;
    public static final int Attachment = 2131361812;
    /**
     * Underscored names such as Attachment_Button share a prefix with a related style, but each
     * still has its own separate ID.
     */
    public static final int Attachment_Button = 2131361813;
    public static final int ComposeBodyStyle = 2131361837;
    public static final int ComposeButton = 2131361839;
    public static final int ComposeButtonColumn = 2131361838;
    public static final int ComposeEditTextView = 2131361831;
    public static final int ComposeFieldLayout = 2131361835;
    public static final int ComposeHeading = 2131361833;
    public static final int EditEventCustomActionButton = 2131361853;
    public static final int EditEventCustomActionButtonImage = 2131361854;
    public static final int EditEventCustomActionButtonText = 2131361855;
    public static final int EmailTheme = 2131361798;
    public static final int PlainEditText = 2131361805;
    public static final int QuotedTextHeaderStyle = 2131361828;
    public static final int RecipientComposeFieldLayout = 2131361836;
    public static final int RecipientComposeFieldSpacer = 2131361832;
    public static final int RecipientComposeHeading = 2131361834;
    public static final int RecipientEditTextView = 2131361829;
    public static final int RecipientEditTextViewStyle = 2131361830;
    public static final int SearchBar = 2131361797;
    /**
     * The TextAppearance entries form one family by prefix, with EditEvent variants for value,
     * spinner, spinner button, small and small label text.
     */
    public static final int TextAppearance = 2131361795;
    public static final int TextAppearance_ActionButton = 2131361796;
    public static final int TextAppearance_EditEvent = 2131361847;
    public static final int TextAppearance_EditEvent_LabelSmall = 2131361852;
    public static final int TextAppearance_EditEvent_Small = 2131361851;
    public static final int TextAppearance_EditEvent_Spinner = 2131361849;
    public static final int TextAppearance_EditEvent_SpinnerButton = 2131361850;
    public static final int TextAppearance_EditEvent_Value = 2131361848;
    public static final int ThemeNoTitleBar = 2131361799;
    /**
     * The lower-case names are style IDs just like the capitalised ones above and are used in the
     * same way; only the naming differs.
     */
    public static final int accountSettingsButton = 2131361804;
    public static final int accountSettingsHeadline = 2131361800;
    public static final int accountSetupButton = 2131361803;
    public static final int accountSetupHeadline = 2131361801;
    public static final int accountSetupInfoText = 2131361802;
    public static final int accountSetupLabelText = 2131361857;
    public static final int accountSetupTypePrevious = 2131361863;
    public static final int action_bar_account_name = 2131361818;
    public static final int action_bar_account_name_secondary = 2131361819;
    public static final int action_bar_custom_view = 2131361814;
    public static final int action_bar_spinner_primary_text = 2131361820;
    public static final int action_bar_spinner_secondary_text = 2131361821;
    public static final int action_bar_unread_count = 2131361856;
    public static final int attachment_container = 2131361840;
    public static final int attachment_name = 2131361841;
    public static final int attachment_size = 2131361842;
    public static final int attachment_thumbnail = 2131361843;
    /**
     * The _no_tray entry is a distinct style with its own number, so choosing between it and
     * message_compose_header_field_container means passing a different ID.
     */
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
    public static final int message_list_item_normal = 2131361823;
    public static final int message_list_item_wide = 2131361824;
    public static final int message_view_action_buttons = 2131361825;
    public static final int message_view_horizontal_divider = 2131361816;
    public static final int message_view_subject = 2131361811;
    public static final int message_view_tab = 2131361817;
    public static final int message_view_text = 2131361815;
    public static final int notification_secondary_text = 2131361806;
    public static final int search_header = 2131361822;
    /**
     * unreadCount and unreadCountActionBar are separate styles; code that shows the count in the
     * action bar must pick the second explicitly.
     */
    public static final int unreadCount = 2131361844;
    public static final int unreadCountActionBar = 2131361845;
    public static final int widget_list_item = 2131361807;
}
