package com.teldelio.exchange;

/** @generated */
public final class R$plurals {
    public static final int gal_completed_fmt=0x7f0f000e;
    public static final int message_delete_confirm=0x7f0f0007;
    public static final int message_deleted_toast=0x7f0f0008;
    public static final int message_moved_toast=0x7f0f0009;
    public static final int message_view_attachment_bytes=0x7f0f000a;
    public static final int message_view_attachment_gigabytes=0x7f0f000d;
    public static final int message_view_attachment_kilobytes=0x7f0f000b;
    public static final int message_view_attachment_megabytes=0x7f0f000c;
    public static final int message_view_selected_message_count=0x7f0f0005;
    public static final int message_view_show_attachments_action=0x7f0f0006;
    public static final int move_messages=0x7f0f0000;
    public static final int notification_new_multi_account_fmt=0x7f0f0002;
    public static final int notification_new_one_account_fmt=0x7f0f0001;
    public static final int number_of_accounts=0x7f0f0003;
    public static final int picker_combined_view_account_count=0x7f0f0004;
  }
