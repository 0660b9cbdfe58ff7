package com.teldelio.safeguard.android.messages.request;

/**
 * Acknowledges a server unlock with the unlock token the user entered.
 */
public class AckUnlockMessage extends AbstractRequestMessage {

	private String previousCommandId;
	private String unlockToken;

	@Override
	public MessageType getType() {
		return MessageType.ACK_UNLOCK;
	}

	public String getPreviousCommandId() {
		return previousCommandId;
	}

	public void setPreviousCommandId(String previousCommandId) {
		this.previousCommandId = previousCommandId;
	}

	public String getUnlockToken() {
		return unlockToken;
	}

	public void setUnlockToken(String unlockToken) {
		this.unlockToken = unlockToken;
	}
}
