package com.teldelio.safeguard.android.messages.request;

/**
 * Gives the server the container's new unlock token.
 */
public class SetUnlockTokenMessage extends AbstractRequestMessage {

	private String unlockToken;

	@Override
	public MessageType getType() {
		return MessageType.SET_UNLOCK_TOKEN;
	}

	public String getUnlockToken() {
		return unlockToken;
	}

	public void setUnlockToken(String unlockToken) {
		this.unlockToken = unlockToken;
	}
}
