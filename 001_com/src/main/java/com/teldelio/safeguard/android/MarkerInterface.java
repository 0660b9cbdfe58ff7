package com.teldelio.safeguard.android;

// Marker interface with no members.
public interface MarkerInterface {
}
