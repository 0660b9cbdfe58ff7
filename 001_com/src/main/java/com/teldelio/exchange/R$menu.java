package com.teldelio.exchange;

/** @generated */
public final class R$menu {
    public static final int account_settings_add_account_option=0x7f120000;
    public static final int email_activity_options=0x7f120012;
    public static final int message_compose_option=0x7f120018;
    public static final int message_header_overflow_menu=0x7f120019;
    public static final int message_list_fragment_cab_options=0x7f12001a;
    public static final int message_list_fragment_option=0x7f12001b;
    public static final int message_view_fragment_option=0x7f12001c;
    public static final int webview_context_menu=0x7f120025;
    public static final int welcome=0x7f120026;
  }
