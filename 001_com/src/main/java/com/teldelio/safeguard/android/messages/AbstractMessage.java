package com.teldelio.safeguard.android.messages;

/**
 * A JSON message between the container and its management server.
 */
public abstract class AbstractMessage {

	/**
	 * The request types; each goes to its own service URL of the server.
	 */
	public enum MessageType {
		ENROLL, NEXT_COMMAND, ACK_UNLOCK, CLIENT_INITIATED_LOCK, SET_UNLOCK_TOKEN
	}
}
