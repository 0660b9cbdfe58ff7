/*
 * Ids of two boolean resources, 0x7F080001 and 0x7F080002, under type byte 0x08.
 */
package com.teldelio.exchange;

public final class R$bool {
    public static final int use_two_pane = 2131230721;
    public static final int message_compose_action_tabs = 2131230722;
}
