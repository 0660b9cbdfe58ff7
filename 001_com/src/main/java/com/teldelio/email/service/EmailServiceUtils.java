package com.teldelio.email.service;

import android.content.Context;

import com.teldelio.emailcommon.service.ExchangeService;
import com.teldelio.exchange.EasExchangeService;

/**
 * Hands out the services that the email screens call.
 */
public final class EmailServiceUtils {
    private EmailServiceUtils() { }

    /** The Exchange service; callback is reserved for progress reports and may be null. */
    public static ExchangeService getExchangeService(Context context, Object callback) {
        return new EasExchangeService(context);
    }
}
