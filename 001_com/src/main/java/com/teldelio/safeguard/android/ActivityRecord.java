package com.teldelio.safeguard.android;

import android.util.SparseArray;

/**
 * This class holds the state of a specific activity and of each of its instances. It also tracks
 * whether the activity is changing configurations.
 */
class ActivityRecord {

    /**
     * Set from Activity.isChangingConfigurations() on each stop and cleared on the next resume.
     */
    private boolean changingConfigurations;

    private LifecycleState state;
    
    /**
     * Keyed by System.identityHashCode of each instance. Entries are removed when that instance is
     * destroyed.
     */
    private SparseArray<LifecycleState> instanceStates;
    
    final ActivityLifecycleManager manager;

    public ActivityRecord(ActivityLifecycleManager manager) {
        this.manager = manager;
        this.changingConfigurations = false;
        this.setState(LifecycleState.CREATED);
        this.instanceStates = new SparseArray<LifecycleState>();
    }

    public boolean isChangingConfigurations() {
        return changingConfigurations;
    }

    public void setChangingConfigurations(boolean changingConfigurations) {
        this.changingConfigurations = changingConfigurations;
    }

    public LifecycleState getState() {
        return state;
    }

    public void setState(LifecycleState state) {
        this.state = state;
    }

    public SparseArray<LifecycleState> getInstanceStates() {
        return instanceStates;
    }

}
