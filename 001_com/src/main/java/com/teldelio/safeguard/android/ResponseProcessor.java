/*
 * Holds one static Jackson ObjectMapper shared by the whole class.
 */
package com.teldelio.safeguard.android;

import org.codehaus.jackson.map.ObjectMapper;

public class ResponseProcessor {
	private static final ObjectMapper objectMapper = new ObjectMapper();
}
