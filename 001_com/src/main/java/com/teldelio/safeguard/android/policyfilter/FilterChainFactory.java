/*
 * Abstracts how a PolicyFilter chain is built from an Android Context.
 */
package com.teldelio.safeguard.android.policyfilter;

import android.content.Context;

public interface FilterChainFactory {

    PolicyFilter createChain(Context context);

}
