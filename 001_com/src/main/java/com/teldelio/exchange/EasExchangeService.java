package com.teldelio.exchange;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.teldelio.email.activity.setup.OutOfOfficeSettingsData;
import com.teldelio.emailcommon.provider.Account;
import com.teldelio.exchange.adapter.OofParser;
import com.teldelio.exchange.adapter.Serializer;

import org.apache.http.HttpStatus;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * The Exchange service: reads and writes an account's out-of-office settings with the
 * ActiveSync Settings command (Oof Get / Oof Set), answers parsed by OofParser.
 */
public class EasExchangeService implements com.teldelio.emailcommon.service.ExchangeService {
    // Settings code page (18) tags
    private static final int SETTINGS = 1157;
    private static final int GET = 1159;
    private static final int SET = 1160;
    private static final int OOF = 1161;
    private static final int OOF_STATE = 1162;
    private static final int START_TIME = 1163;
    private static final int END_TIME = 1164;
    private static final int OOF_MESSAGE = 1165;
    private static final int APPLIES_TO_INTERNAL = 1166;
    private static final int ENABLED = 1169;
    private static final int REPLY_MESSAGE = 1170;
    private static final int BODY_TYPE = 1171;

    private final Context mContext;

    public EasExchangeService(Context context) {
        mContext = context;
    }

    public Bundle fetchOutOfOfficeSettings(long accountId) throws RemoteException {
        Serializer s = new Serializer();
        s.start(SETTINGS).start(OOF).start(GET).data(BODY_TYPE, "Text").end().end().end();
        OofParser parser = send(accountId, s);
        Bundle bundle = new Bundle();
        bundle.putParcelable(OutOfOfficeSettingsData.EXTRA_NAME, parser.getData());
        return bundle;
    }

    public boolean sendOutOfOfficeSettings(long accountId, Bundle settings) throws RemoteException {
        OutOfOfficeSettingsData data = settings.getParcelable(OutOfOfficeSettingsData.EXTRA_NAME);
        SimpleDateFormat format = new SimpleDateFormat(OofParser.MS_DATE_TIME_FORMAT_PATTERN);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Serializer s = new Serializer();
        s.start(SETTINGS).start(OOF).start(SET);
        s.data(OOF_STATE, Integer.toString(data.isEnabled() ? OofParser.STATE_TIME_BASED : OofParser.STATE_DISABLED));
        s.data(START_TIME, format.format(new Date(data.getStartTime())));
        s.data(END_TIME, format.format(new Date(data.getEndTime())));
        s.start(OOF_MESSAGE).start(APPLIES_TO_INTERNAL).end();
        s.data(ENABLED, "1");
        s.data(REPLY_MESSAGE, data.getReplyMessage() != null ? data.getReplyMessage() : "");
        s.data(BODY_TYPE, "Text");
        s.end().end().end().end();
        return send(accountId, s) != null;
    }

    /** Sends a Settings command; the parsed answer, which must have status 1. */
    private OofParser send(long accountId, Serializer s) throws RemoteException {
        Account account = Account.restoreAccountWithId(mContext, accountId);
        EasSyncService service = account == null ? null : EasSyncService.setupServiceForAccount(mContext, account);
        if (service == null) {
            throw new RemoteException("No Exchange account " + accountId);
        }
        try {
            s.done();
            EasResponse resp = service.sendHttpClientPost("Settings", s.toByteArray());
            try {
                if (resp.getStatus() != HttpStatus.SC_OK) {
                    throw new RemoteException("Settings returned " + resp.getStatus());
                }
                InputStream is = resp.getInputStream();
                try {
                    OofParser parser = new OofParser(is);
                    if (!parser.parse()) {
                        throw new RemoteException("Settings failed");
                    }
                    return parser;
                } finally {
                    is.close();
                }
            } finally {
                resp.close();
            }
        } catch (IOException e) {
            throw new RemoteException(e.toString());
        }
    }
}
