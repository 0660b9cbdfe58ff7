package com.teldelio.safeguard.android.messages.response;

/**
 * The one-time unlock token the server issues for a client-initiated lock.
 */
public class ClientInitLockResponseMessage extends AbstractResponseMessage {

	private String otpGuid;
	private String otp;

	public String getOtpGuid() {
		return otpGuid;
	}

	public void setOtpGuid(String otpGuid) {
		this.otpGuid = otpGuid;
	}

	public String getOtp() {
		return otp;
	}

	public void setOtp(String otp) {
		this.otp = otp;
	}
}
