package com.teldelio.safeguard.android.messages.request;

/**
 * Asks for the next command, reporting how the previous one went.
 */
public class GetNextCommandMessage extends AbstractRequestMessage {

	public enum Status {
		SUCCESS, FAILURE
	}

	private String previousCommandId;
	private Status previousCommandStatus;
	private String previousPolicyGuid;

	@Override
	public MessageType getType() {
		return MessageType.NEXT_COMMAND;
	}

	public String getPreviousCommandId() {
		return previousCommandId;
	}

	public void setPreviousCommandId(String previousCommandId) {
		this.previousCommandId = previousCommandId;
	}

	public Status getPreviousCommandStatus() {
		return previousCommandStatus;
	}

	public void setPreviousCommandStatus(Status previousCommandStatus) {
		this.previousCommandStatus = previousCommandStatus;
	}

	public String getPreviousPolicyGuid() {
		return previousPolicyGuid;
	}

	public void setPreviousPolicyGuid(String previousPolicyGuid) {
		this.previousPolicyGuid = previousPolicyGuid;
	}
}
