/*
 * Holds the fixed resource IDs of quantity strings, which Resources.getQuantityString takes
 * together with a count to pick the wording the locale's plural rules require. Only constants are
 * declared, so there is no state or call order.
 */
package com.teldelio.calendar;

public final class R$plurals {
        /**
         * Unlike the layout and menu constants, these values do not rise down the list. The 30 IDs
         * cover 0x7F0F0000 through 0x7F0F001D, one each for entries 0 to 29. Ndays, at 2131689499,
         * is entry 27, while move_messages, at 2131689472, is entry 0.
         */
        public static final int Ndays = 2131689499;
        public static final int Nhours = 2131689498;
        public static final int Nmins = 2131689497;
        public static final int Nminutes = 2131689496;
        public static final int gal_completed_fmt = 2131689486;
        public static final int group_list_num_contacts_in_group = 2131689494;
        public static final int listFoundAllContacts = 2131689489;
        public static final int listTotalAllContacts = 2131689488;
        public static final int listTotalPhoneContacts = 2131689487;
        public static final int merge_info = 2131689491;
        public static final int message_delete_confirm = 2131689479;
        public static final int message_deleted_toast = 2131689480;
        public static final int message_moved_toast = 2131689481;
        /**
         * The attachment-size IDs take consecutive entries in a different order from their names:
         * bytes is 10, kilobytes 11, megabytes 12 and gigabytes 13.
         */
        public static final int message_view_attachment_bytes = 2131689482;
        public static final int message_view_attachment_gigabytes = 2131689485;
        public static final int message_view_attachment_kilobytes = 2131689483;
        public static final int message_view_attachment_megabytes = 2131689484;
        public static final int message_view_selected_message_count = 2131689477;
        public static final int message_view_show_attachments_action = 2131689478;
        public static final int month_more_events = 2131689501;
        public static final int move_messages = 2131689472;
        public static final int notification_new_multi_account_fmt = 2131689474;
        public static final int notification_new_one_account_fmt = 2131689473;
        public static final int notification_voicemail_title = 2131689495;
        public static final int num_contacts_in_group = 2131689493;
        public static final int num_groups_in_account = 2131689492;
        public static final int number_of_accounts = 2131689475;
        public static final int picker_combined_view_account_count = 2131689476;
        public static final int searchFoundContacts = 2131689490;
        public static final int weekN = 2131689500;
    }
