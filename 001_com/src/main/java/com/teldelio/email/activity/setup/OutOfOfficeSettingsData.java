/*
 * Carries an account's out-of-office state between the settings screen and the Exchange service:
 * an enabled flag, start and end times as longs, and a reply message. It is Parcelable, so it can
 * travel in intent extras and in a Bundle under EXTRA_NAME, the key both static helpers use when
 * passing it to and from the service. Each helper looks up the service first. The fetch helper
 * returns null and the send helper returns false when the service is absent or the remote call
 * throws a RemoteException.
 */
package com.teldelio.email.activity.setup;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.teldelio.email.service.EmailServiceUtils;
import com.teldelio.emailcommon.service.ExchangeService;

public class OutOfOfficeSettingsData implements Parcelable {
    public static final String EXTRA_NAME = "com.teldelio.email.oof_data";
    private static final String TAG = OutOfOfficeSettingsData.class.getSimpleName();

    private boolean enabled;
    private String replyMessage;
    private long startTime;
    private long endTime;

    /**
     * Rebuilds instances through the Parcel constructor, which reads the fields in the same order
     * that writeToParcel wrote them.
     */
    public static final Parcelable.Creator<OutOfOfficeSettingsData> CREATOR
            = new Parcelable.Creator<OutOfOfficeSettingsData>() {

        public OutOfOfficeSettingsData createFromParcel(Parcel in) {
            return new OutOfOfficeSettingsData(in);
        }

        public OutOfOfficeSettingsData[] newArray(int size) {
            return new OutOfOfficeSettingsData[size];
        }
    };

    /**
     * Leaves every field at its Java default: disabled, both times zero, and a null message.
     */
    public OutOfOfficeSettingsData() {

    }

    public String getReplyMessage() {
        return replyMessage;
    }

    public void setReplyMessage(String replyMessage) {
        this.replyMessage = replyMessage;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public static OutOfOfficeSettingsData fetchOutOfOfficeSettingsData(Context context, long accountId) {
        OutOfOfficeSettingsData outOfOfficeSettingsData = null;
        ExchangeService exchangeService = EmailServiceUtils.getExchangeService(context, null);
        if (exchangeService != null) {
            try {
                Bundle bundle = exchangeService.fetchOutOfOfficeSettings(accountId);
                // The service's reply is expected to hold the data under EXTRA_NAME; if that entry
                // is missing, getParcelable yields null.
                outOfOfficeSettingsData = (OutOfOfficeSettingsData) bundle.getParcelable(OutOfOfficeSettingsData.EXTRA_NAME);
            } catch (RemoteException re) {
                Log.e(TAG, "RemoteException", re);
            }
        }
        return outOfOfficeSettingsData;
    }

    public static boolean sendOutOfOfficeSettingsData(Context context, long accountId, OutOfOfficeSettingsData data) {
        boolean result = false;
        ExchangeService exchangeService = EmailServiceUtils.getExchangeService(context, null);
        if (exchangeService != null) {
            try {

                Bundle args = new Bundle();
                args.putParcelable(OutOfOfficeSettingsData.EXTRA_NAME, data);

                // The result is whatever the service reports; it stays false if no service was
                // found or the call throws.
                result = exchangeService.sendOutOfOfficeSettings(accountId, args);
            } catch (RemoteException re) {
                Log.e(TAG, "RemoteException", re);
            }
        }
        return result;
    }

    public OutOfOfficeSettingsData(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order here must match readFromParcel exactly. The flag is written as 1 or 0
        // because the parcel stores it as an int.
        out.writeInt(isEnabled() ? 1 : 0);
        out.writeLong(getStartTime());
        out.writeLong(getEndTime());
        out.writeString(getReplyMessage());
    }

    private void readFromParcel(Parcel in) {
        // Any stored value other than 1 reads back as disabled.
        setEnabled(in.readInt() == 1);
        setStartTime(in.readLong());
        setEndTime(in.readLong());
        // readString gives back null when null was written, so an unset message round-trips as
        // null.
        setReplyMessage(in.readString());
    }
}
