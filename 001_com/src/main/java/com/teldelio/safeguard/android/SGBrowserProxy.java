package com.teldelio.safeguard.android;

/**
 * The local proxy of the container's browser; AppManagementService stops it when the container
 * locks.
 */
public class SGBrowserProxy extends ProxyServerBase {
}
