/*
 * Builds the default policy filter chain, where the version-dependent list filter runs first and
 * DefaultValuesFilter fills the remaining gaps.
 */
package com.teldelio.safeguard.android.policyfilter;

import android.content.Context;

public class DefaultFilterChainFactory implements FilterChainFactory {

    public DefaultFilterChainFactory() {
    }

    @Override
    public PolicyFilter createChain(Context context){
        PolicyFilter root = new EnabledPackagesApplicationsFilter(context);
        root.setNext(new DefaultValuesFilter());
        return root;
    }
}
