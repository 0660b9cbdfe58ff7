/*
 * Parses the server's reply to an out-of-office query into an OutOfOfficeSettingsData object.
 * parse checks the root tag, reads the status and, on an Oof element, creates the settings object
 * and descends through parseOof, parseOofGet and parseOofMessage, each looping until its own
 * enclosing tag ends. The nested methods all write into the shared mSettings field, so they depend
 * on parse having created it first. Afterwards getData returns that object, or null if no Oof
 * element appeared.
 */
package com.teldelio.exchange.adapter;

import com.teldelio.email.activity.setup.OutOfOfficeSettingsData;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Used to parse the reply to an OOF 'Get' command.
 */
public class OofParser extends Parser {

    /**
     * The literal 'Z' is not read as a zone by the formatter, so each use also sets the format's
     * time zone to UTC.
     */
    public static final String MS_DATE_TIME_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    /**
     * Only STATE_DISABLED is compared in this class; any other state value counts as enabled.
     */
    public static final int STATE_DISABLED = 0;
    public static final int STATE_GLOBAL = 1;
    public static final int STATE_TIME_BASED = 2;
    
    /**
     * Stays null until an Oof element is met; a later Oof element replaces it with a fresh object.
     */
    private OutOfOfficeSettingsData mSettings = null;

    /**
     * @param is InputStream from which XML data is read
     */
    public OofParser(InputStream is) {
        super(is);
    }

    public OutOfOfficeSettingsData getData() {
        return mSettings;
    }

    @Override
    public boolean parse() throws IOException {
        // 1157: OOF result root tag
        if (nextTag(START_DOCUMENT) != 1157) {
            // A reply whose first tag is not the OOF result root is rejected before anything is
            // stored.
            throw new IOException();
        }
        boolean status = false;
        // status stays false unless a Status element holds exactly 1, so a missing Status or a
        // value such as 2 yields false.
        while (nextTag(START_DOCUMENT) != END) {
            if (tag == 1158) {
                // Status
                status = getValueInt() == 1;
            } else if (tag == 1161) {
                // Oof
                mSettings = new OutOfOfficeSettingsData();
                parseOof();
            } else {
                skipTag();
            }
        }
        return status;
    }

    public void parseOof() throws IOException {
        while (nextTag(1161) != END) {
            if (tag == 1159) {
                // Get
                parseOofGet();
            } else {
                skipTag();
            }
        }
    }

    public void parseOofGet() throws IOException {
        while (nextTag(1159) != END) {
            if (tag == 1162) {
                // Oof state: any non-disabled state enables OOF
                int state = getValueInt();
                // A value of 1 (global) or 2 (time-based) enables the setting in the same way.
                if (state == STATE_DISABLED) {
                    mSettings.setEnabled(false);
                } else {
                    mSettings.setEnabled(true);
                }
            } else if (tag == 1163) {
                // Start time
                SimpleDateFormat format = new SimpleDateFormat(MS_DATE_TIME_FORMAT_PATTERN);
                format.setTimeZone(TimeZone.getTimeZone("UTC")); // Dates from EAS
                                                                 // OOF are UTC
                try {
                    // A parse failure is rethrown as IOException, so callers of parse handle a
                    // single exception type; the stored value is epoch milliseconds.
                    Date startTime = format.parse(getValue());
                    mSettings.setStartTime(startTime.getTime());
                } catch (ParseException e) {
                    throw new IOException("Error parsing start time");
                }
            } else if (tag == 1164) {
                // End time
                SimpleDateFormat format = new SimpleDateFormat(MS_DATE_TIME_FORMAT_PATTERN);
                format.setTimeZone(TimeZone.getTimeZone("UTC")); // Dates from EAS
                                                                 // OOF are UTC
                try {
                    Date endTime = format.parse(getValue());
                    mSettings.setEndTime(endTime.getTime());
                } catch (ParseException e) {
                    throw new IOException("Error parsing end time");
                }
            } else if (tag == 1165) {
                // Oof message
                parseOofMessage();
            } else {
                skipTag();
            }
        }
    }

    public void parseOofMessage() throws IOException {
        // Enabled is an empty element, so its presence alone marks the message as enabled.
        boolean enabled = false;
        String message = null;
        /*
         * <Get> <OofMessage> <Enabled/> <ReplyMessage></ReplyMessage>
         * <BodyType></BodyType> </OofMessage> </Get>
         */
        while (nextTag(1165) != END) {
            if (tag == 1166) {
                // Enabled
                enabled = true;
                skipTag();
            } else if (tag == 1170) {
                // Reply message
                message = getValue();
            } else if (tag == 1171) {
                // Body type
                String type = getValue();
                // A non-text body type aborts the whole parse, discarding any values already read.
                if (!type.equalsIgnoreCase("text")) {
                    // Only text type EAS messages are supported.
                    throw new IOException("oof message is not in text format");
                }
            } else {
                skipTag();
            }
        }
        // Without an Enabled element the reply message is never stored, even if one was sent; with
        // it, a missing message becomes an empty string.
        if (enabled) {
            if (message == null) {
                message = "";
            }
            mSettings.setReplyMessage(message);
        }
    }

}
