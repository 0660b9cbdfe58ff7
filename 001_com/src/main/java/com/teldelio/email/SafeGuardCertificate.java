package com.teldelio.email;

/**
 * A certificate looked up for an address: status 1 when it is there and within its dates, -1
 * otherwise (then the data may be null).
 */
public class SafeGuardCertificate {
    private final String mEmail;
    private int mStatus;
    private final byte[] mCertData;

    public SafeGuardCertificate(String email, int status, byte[] certData) {
        mEmail = email;
        mStatus = status;
        mCertData = certData;
    }

    public String getEmail() {
        return mEmail;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public byte[] getCertData() {
        return mCertData;
    }
}
