/*
 * Names the six lifecycle stages that an activity record keeps per activity and per instance.
 */
package com.teldelio.safeguard.android;

public enum LifecycleState {
  CREATED, STARTED, RESUMED, PAUSED, STOPPED, DESTROYED  
}
