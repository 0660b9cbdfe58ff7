package com.teldelio.safeguard.android.messages.request;

/**
 * Asks the server for a one-time unlock token after the container locked itself.
 */
public class ClientInitLockMessage extends AbstractRequestMessage {

	@Override
	public MessageType getType() {
		return MessageType.CLIENT_INITIATED_LOCK;
	}
}
