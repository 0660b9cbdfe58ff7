/*
 * Chain of responsibility: apply runs this link's doFilter, then passes the same policy object on
 * to next until next is null.
 */
package com.teldelio.safeguard.android.policyfilter;

import com.teldelio.safeguard.android.messages.response.commandparameters.IComParPolicy;

public abstract class PolicyFilter  {
    protected PolicyFilter next = null;

    public void apply(IComParPolicy iComParPolicy) {
        doFilter(iComParPolicy);

        if (next != null){
            next.apply(iComParPolicy);
        }
    }

    /**
     * Returns this link rather than next, so chained calls all set the first filter's successor.
     */
    public PolicyFilter setNext(PolicyFilter next) {
        this.next = next;
        return this;
    }

    protected abstract void doFilter(IComParPolicy iComParPolicy);

}
