package com.teldelio.email;

/**
 * Boolean resource identifiers. These are compile-time constants, inlined into every class that
 * reads them.
 */
public final class R$bool
{
    public static final int message_compose_action_tabs = 2131230722;
    public static final int use_two_pane = 2131230721;
}
