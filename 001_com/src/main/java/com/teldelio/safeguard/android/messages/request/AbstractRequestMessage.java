package com.teldelio.safeguard.android.messages.request;

import com.teldelio.safeguard.android.messages.AbstractMessage;

/**
 * A request to the server. CommService fills the versions and the container id of every request.
 */
public abstract class AbstractRequestMessage extends AbstractMessage {

	private String clientVersion;
	private String protocolVersion;
	private String sgContainerId;

	public abstract MessageType getType();

	public String getClientVersion() {
		return clientVersion;
	}

	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}

	public String getProtocolVersion() {
		return protocolVersion;
	}

	public void setProtocolVersion(String protocolVersion) {
		this.protocolVersion = protocolVersion;
	}

	public String getSgContainerId() {
		return sgContainerId;
	}

	public void setSgContainerId(String sgContainerId) {
		this.sgContainerId = sgContainerId;
	}
}
