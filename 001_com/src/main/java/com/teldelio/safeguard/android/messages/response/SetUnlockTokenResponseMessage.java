package com.teldelio.safeguard.android.messages.response;

/**
 * The server's answer to a new unlock token.
 */
public class SetUnlockTokenResponseMessage extends AbstractResponseMessage {

	public enum Status {
		Success, Failure
	}

	private Status status;

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}
}
