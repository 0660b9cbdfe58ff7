package com.teldelio.emailcommon.service;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * What the Exchange service does for the email screens. The out-of-office settings travel in a
 * Bundle under OutOfOfficeSettingsData.EXTRA_NAME.
 */
public interface ExchangeService {
    Bundle fetchOutOfOfficeSettings(long accountId) throws RemoteException;

    boolean sendOutOfOfficeSettings(long accountId, Bundle settings) throws RemoteException;
}
