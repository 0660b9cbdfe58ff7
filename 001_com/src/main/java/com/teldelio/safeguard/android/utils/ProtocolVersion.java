/*
 * Maps the exact strings 2.5, 12.0, 12.1, 14.0 and 14.1 to Double values and throws
 * IllegalArgumentException for anything else, including null or "12".
 */
package com.teldelio.safeguard.android.utils;

public class ProtocolVersion {
	static public Double parseProtocolVersion(String protocolVersionString) {
		final Double protocolVersion;
		if ("2.5".equals(protocolVersionString)) {
			protocolVersion = 2.5;
		} else if ("12.0".equals(protocolVersionString)) {
			protocolVersion = 12.0;
		} else if ("12.1".equals(protocolVersionString)) {
			protocolVersion = 12.1;
		} else if ("14.0".equals(protocolVersionString)) {
			protocolVersion = 14.0;
		} else if ("14.1".equals(protocolVersionString)) {
			protocolVersion = 14.1;
		} else {
			throw new IllegalArgumentException("illegal protocol version");
		}
		return protocolVersion;
	}
}
