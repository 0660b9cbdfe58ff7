/*
 * Returns a new DefaultFilterChainFactory on each call; no other factory is ever chosen.
 */
package com.teldelio.safeguard.android.policyfilter;

public class FilterChainFactoryProvider{

  public static FilterChainFactory create(){
      return new DefaultFilterChainFactory();
  }

}
