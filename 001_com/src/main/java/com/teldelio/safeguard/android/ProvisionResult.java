/*
 * Provisioning outcomes: one success and five distinct failure causes.
 */
package com.teldelio.safeguard.android;

public enum ProvisionResult {
	PROVISION_SUCCESS,
	PROVISION_FAILED_NOT_FOUND,
	PROVISION_FAILED_INVALID_TOKEN,
	PROVISION_FAILED_SERVER_ERROR, PROVISION_FAILED_DEVICE_ERROR, PROVISION_FAILED_CAC_NOT_SUPPORTED;
}
