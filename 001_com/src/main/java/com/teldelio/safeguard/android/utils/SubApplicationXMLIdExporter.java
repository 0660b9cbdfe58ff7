/*
 * Exposes the subapplication XML resource id, the same one LocalBroadcastRegistry parses.
 */
package com.teldelio.safeguard.android.utils;

public class SubApplicationXMLIdExporter {
	private static final int subapplicationXmlId = SubapplicationResourceIds.subapplication;
	
	static public int getSubApplicationXMLId() {
		return subapplicationXmlId;
	}
}
