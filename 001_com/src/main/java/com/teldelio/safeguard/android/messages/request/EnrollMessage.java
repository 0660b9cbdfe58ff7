package com.teldelio.safeguard.android.messages.request;

/**
 * Enrolment with the provisioning token and a certificate request for the container's key pair.
 */
public class EnrollMessage extends AbstractRequestMessage {

	private String deviceType;
	private String deviceId;
	private String token;
	private String csr;

	@Override
	public MessageType getType() {
		return MessageType.ENROLL;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getCsr() {
		return csr;
	}

	public void setCsr(String csr) {
		this.csr = csr;
	}
}
