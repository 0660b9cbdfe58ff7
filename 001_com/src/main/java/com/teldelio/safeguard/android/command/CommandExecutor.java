package com.teldelio.safeguard.android.command;

/**
 * Marker type with no methods that groups CommServiceWrapper, TelravioService and DummyService.
 */
public interface CommandExecutor {
}
