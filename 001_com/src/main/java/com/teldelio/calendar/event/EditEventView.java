package com.teldelio.calendar.event;

import android.accounts.Account;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.util.Rfc822Token;
import android.text.util.Rfc822Tokenizer;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.SimpleCursorAdapter;
import android.widget.Spinner;
import android.widget.TimePicker;

import com.teldelio.calendar.CalendarEventModel;
import com.teldelio.calendar.CalendarEventModel$Attendee;
import com.teldelio.calendar.CalendarEventModel$ReminderEntry;
import com.teldelio.calendar.R$array;
import com.teldelio.calendar.R$id;
import com.teldelio.calendar.R$layout;
import com.teldelio.calendar.R$string;
import com.teldelio.calendar.RecipientAdapter;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Binds an event model to the editor's views (edit_event) and reads the user's input back into
 * the model.
 */
public class EditEventView implements View.OnClickListener {
    /** The repeat choices: none, daily, weekly, monthly, yearly. */
    private static final String[] REPEAT_RULES = {null, "FREQ=DAILY", "FREQ=WEEKLY", "FREQ=MONTHLY", "FREQ=YEARLY"};
    private static final int[] REPEAT_LABELS = {R$string.does_not_repeat, R$string.daily, R$string.weekly,
            R$string.monthly, R$string.yearly_plain};

    private final Activity mActivity;
    private final EditEventHelper$EditDoneRunnable mDone;
    private final EditText mTitleTextView;
    private final EditText mLocationTextView;
    private final EditText mDescriptionTextView;
    private final Button mStartDateButton;
    private final Button mStartTimeButton;
    private final Button mEndDateButton;
    private final Button mEndTimeButton;
    private final CheckBox mAllDayCheckBox;
    private final Spinner mCalendarsSpinner;
    private final Spinner mRepeatsSpinner;
    private final LinearLayout mReminderItems;
    private final MultiAutoCompleteTextView mAttendeesList;
    private final RecipientAdapter mAddressAdapter;
    private final View mDeleteButton;

    private final int[] mMinuteValues;
    private final int[] mMethodValues;

    private CalendarEventModel mModel;
    private Cursor mCalendarsCursor;
    private int mModification;
    private int mBoundRepeatIndex;
    private boolean mAttendeesViewOnly;
    private Calendar mStartTime = Calendar.getInstance();
    private Calendar mEndTime = Calendar.getInstance();

    public EditEventView(Activity activity, View view, EditEventHelper$EditDoneRunnable done) {
        mActivity = activity;
        mDone = done;
        mTitleTextView = (EditText) view.findViewById(R$id.title);
        mLocationTextView = (EditText) view.findViewById(R$id.location);
        mDescriptionTextView = (EditText) view.findViewById(R$id.description);
        mStartDateButton = (Button) view.findViewById(R$id.start_date);
        mStartTimeButton = (Button) view.findViewById(R$id.start_time);
        mEndDateButton = (Button) view.findViewById(R$id.end_date);
        mEndTimeButton = (Button) view.findViewById(R$id.end_time);
        mAllDayCheckBox = (CheckBox) view.findViewById(R$id.is_all_day);
        mCalendarsSpinner = (Spinner) view.findViewById(R$id.calendars_spinner);
        mRepeatsSpinner = (Spinner) view.findViewById(R$id.repeats);
        mReminderItems = (LinearLayout) view.findViewById(R$id.reminder_items_container);
        mAttendeesList = (MultiAutoCompleteTextView) view.findViewById(R$id.attendees);
        mDeleteButton = view.findViewById(R$id.delete);

        mMinuteValues = activity.getResources().getIntArray(R$array.reminder_minutes_values);
        mMethodValues = activity.getResources().getIntArray(R$array.reminder_methods_values);

        String[] repeats = new String[REPEAT_LABELS.length];
        for (int i = 0; i < repeats.length; i++) {
            repeats[i] = activity.getString(REPEAT_LABELS[i]);
        }
        mRepeatsSpinner.setAdapter(spinnerAdapter(repeats));

        mAddressAdapter = new RecipientAdapter(activity);
        mAttendeesList.setAdapter(mAddressAdapter);
        mAttendeesList.setTokenizer(new Rfc822Tokenizer());

        mStartDateButton.setOnClickListener(this);
        mStartTimeButton.setOnClickListener(this);
        mEndDateButton.setOnClickListener(this);
        mEndTimeButton.setOnClickListener(this);
        mDeleteButton.setOnClickListener(this);
        view.findViewById(R$id.reminder_add).setOnClickListener(this);
        mAllDayCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int visibility = isChecked ? View.GONE : View.VISIBLE;
                mStartTimeButton.setVisibility(visibility);
                mEndTimeButton.setVisibility(visibility);
            }
        });
    }

    private ArrayAdapter<String> spinnerAdapter(String[] items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    public CalendarEventModel getModel() {
        return mModel;
    }

    /**
     * Shows the model; null only lets go of the current one.
     */
    public void setModel(CalendarEventModel model) {
        mModel = model;
        if (model == null) {
            return;
        }
        TimeZone tz = TimeZone.getTimeZone(model.mTimezone != null ? model.mTimezone : TimeZone.getDefault().getID());
        mStartTime = Calendar.getInstance(tz);
        mEndTime = Calendar.getInstance(tz);
        mStartTime.setTimeInMillis(model.mStart);
        mEndTime.setTimeInMillis(model.mEnd);
        if (model.mAllDay) {
            // all-day times are UTC midnights and the end is exclusive: show the local dates
            Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            utc.setTimeInMillis(model.mStart);
            mStartTime.clear();
            mStartTime.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH));
            utc.setTimeInMillis(Math.max(model.mStart, model.mEnd - DateUtils.DAY_IN_MILLIS));
            mEndTime.clear();
            mEndTime.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH));
        }
        mTitleTextView.setText(model.mTitle);
        mLocationTextView.setText(model.mLocation);
        mDescriptionTextView.setText(model.mDescription);
        mAllDayCheckBox.setChecked(model.mAllDay);
        updateTimes();

        mBoundRepeatIndex = 0;
        for (int i = 1; i < REPEAT_RULES.length; i++) {
            if (model.mRrule != null && model.mRrule.contains(REPEAT_RULES[i])) {
                mBoundRepeatIndex = i;
            }
        }
        mRepeatsSpinner.setSelection(mBoundRepeatIndex);

        mReminderItems.removeAllViews();
        for (CalendarEventModel$ReminderEntry reminder : model.mReminders) {
            addReminder(reminder.getMinutes(), reminder.getMethod());
        }

        StringBuilder attendees = new StringBuilder();
        for (CalendarEventModel$Attendee attendee : model.mAttendeesList) {
            attendees.append(new Rfc822Token(attendee.mName, attendee.mEmail, null).toString()).append(", ");
        }
        mAttendeesList.setText(attendees);

        boolean canModify = EditEventHelper.canModifyEvent(model);
        for (View v : new View[] {mTitleTextView, mLocationTextView, mDescriptionTextView, mStartDateButton,
                mStartTimeButton, mEndDateButton, mEndTimeButton, mAllDayCheckBox, mRepeatsSpinner}) {
            v.setEnabled(canModify);
        }
        mAttendeesList.setEnabled(canModify && !mAttendeesViewOnly);
        mRepeatsSpinner.setEnabled(canModify && mModification != EditEventHelper.MODIFY_SELECTED);
        mCalendarsSpinner.setEnabled(model.mUri == null);
        mDeleteButton.setVisibility(model.mUri != null && EditEventHelper.canModifyCalendar(model)
                ? View.VISIBLE : View.GONE);
        selectCalendar();
    }

    /**
     * The calendars a new event may go into; an existing event shows its own.
     */
    public void setCalendarsCursor(Cursor cursor, boolean userVisible) {
        mCalendarsCursor = cursor;
        SimpleCursorAdapter adapter = new SimpleCursorAdapter(mActivity, android.R.layout.simple_spinner_item,
                cursor, new String[] {"calendar_displayName"}, new int[] {android.R.id.text1}, 0);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mCalendarsSpinner.setAdapter(adapter);
        selectCalendar();
    }

    private void selectCalendar() {
        if (mCalendarsCursor == null || mModel == null) {
            return;
        }
        int position = 0;
        for (int i = 0; mCalendarsCursor.moveToPosition(i); i++) {
            if (mCalendarsCursor.getLong(0) == mModel.mCalendarId) {
                position = i;
            }
        }
        mCalendarsSpinner.setSelection(position);
        if (mCalendarsCursor.moveToPosition(position)) {
            mAddressAdapter.setAccount(new Account(mCalendarsCursor.getString(4), mCalendarsCursor.getString(5)));
        }
    }

    /** 1: one occurrence, which cannot repeat on its own; 2 and 3: the series. */
    public void setModification(int modification) {
        mModification = modification;
        if (mModel != null) {
            mRepeatsSpinner.setEnabled(EditEventHelper.canModifyEvent(mModel)
                    && modification != EditEventHelper.MODIFY_SELECTED);
        }
    }

    public void makeAttendeesListViewableOnly() {
        mAttendeesViewOnly = true;
        mAttendeesList.setEnabled(false);
    }

    /**
     * For a change of all occurrences (3) the editor shows the whole series: the series' own row
     * (the original event of an exception), with its start, reminders and guests.
     */
    public void setModelToRecurringSeries(Context context, int modification) {
        if (modification != 3 || mModel == null || (TextUtils.isEmpty(mModel.mRrule) && mModel.mOriginalId == 0)) {
            return;
        }
        long seriesId = mModel.mOriginalId != 0 ? mModel.mOriginalId : mModel.mId;
        Cursor c = context.getContentResolver().query(EditEventHelper.eventUri(seriesId),
                EditEventHelper.EVENT_PROJECTION, null, null, null);
        if (c == null) {
            return;
        }
        CalendarEventModel series = new CalendarEventModel(mModel);
        try {
            if (c.getCount() == 0) {
                return;
            }
            EditEventHelper.setModelFromCursor(series, c);
        } finally {
            c.close();
        }
        series.mUri = EditEventHelper.eventUri(seriesId).toString();
        EditEventHelper.loadRemindersAndAttendees(context, series);
        setModel(series);
    }

    /**
     * Copies the user's input into the model. False when there is no model.
     */
    public boolean prepareForSave() {
        if (mModel == null) {
            return false;
        }
        mModel.mTitle = mTitleTextView.getText().toString();
        mModel.mLocation = mLocationTextView.getText().toString();
        mModel.mDescription = mDescriptionTextView.getText().toString();
        mModel.mAllDay = mAllDayCheckBox.isChecked();
        if (mModel.mAllDay) {
            mModel.mStart = utcMidnight(mStartTime, 0);
            mModel.mEnd = Math.max(utcMidnight(mEndTime, 1), utcMidnight(mStartTime, 1));
        } else {
            mModel.mStart = mStartTime.getTimeInMillis();
            mModel.mEnd = Math.max(mEndTime.getTimeInMillis(), mModel.mStart);
        }
        if (mModel.mUri == null && mCalendarsCursor != null
                && mCalendarsCursor.moveToPosition(mCalendarsSpinner.getSelectedItemPosition())) {
            mModel.mCalendarId = mCalendarsCursor.getLong(0);
            mModel.mCalendarDisplayName = mCalendarsCursor.getString(1);
            mModel.mOwnerAccount = mCalendarsCursor.getString(2);
            mModel.mCalendarAccessLevel = mCalendarsCursor.getInt(3);
        }
        int repeat = mRepeatsSpinner.getSelectedItemPosition();
        if (repeat != mBoundRepeatIndex && mModification != EditEventHelper.MODIFY_SELECTED) {
            mModel.mRrule = REPEAT_RULES[repeat];
        }
        mModel.mReminders.clear();
        for (int i = 0; i < mReminderItems.getChildCount(); i++) {
            View row = mReminderItems.getChildAt(i);
            int minutes = (Integer) ((Spinner) row.findViewById(R$id.reminder_minutes_value)).getSelectedItem();
            int method = mMethodValues[((Spinner) row.findViewById(R$id.reminder_method_value)).getSelectedItemPosition()];
            mModel.mReminders.add(CalendarEventModel$ReminderEntry.valueOf(minutes, method));
        }
        mModel.mHasAlarm = !mModel.mReminders.isEmpty();
        if (!mAttendeesViewOnly) {
            ArrayList<CalendarEventModel$Attendee> attendees = new ArrayList<CalendarEventModel$Attendee>();
            for (Rfc822Token token : Rfc822Tokenizer.tokenize(mAttendeesList.getText())) {
                if (TextUtils.isEmpty(token.getAddress())) {
                    continue;
                }
                CalendarEventModel$Attendee attendee = EditEventHelper.find(mModel.mAttendeesList, token.getAddress());
                attendees.add(attendee != null ? attendee : new CalendarEventModel$Attendee(token.getName(), token.getAddress()));
            }
            mModel.mAttendeesList = attendees;
        }
        return true;
    }

    private static long utcMidnight(Calendar date, int addDays) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        utc.add(Calendar.DAY_OF_MONTH, addDays);
        return utc.getTimeInMillis();
    }

    private void updateTimes() {
        DateFormat date = DateFormat.getDateInstance(DateFormat.MEDIUM);
        DateFormat time = DateFormat.getTimeInstance(DateFormat.SHORT);
        date.setTimeZone(mStartTime.getTimeZone());
        time.setTimeZone(mStartTime.getTimeZone());
        mStartDateButton.setText(date.format(mStartTime.getTime()));
        mStartTimeButton.setText(time.format(mStartTime.getTime()));
        mEndDateButton.setText(date.format(mEndTime.getTime()));
        mEndTimeButton.setText(time.format(mEndTime.getTime()));
    }

    /** A reminder row; minutes outside the offered list are added to it. */
    private void addReminder(int minutes, int method) {
        View row = mActivity.getLayoutInflater().inflate(R$layout.edit_reminder_item, mReminderItems, false);
        String[] labels = mActivity.getResources().getStringArray(R$array.reminder_minutes_labels);
        ArrayList<Integer> values = new ArrayList<Integer>();
        ArrayList<String> names = new ArrayList<String>();
        for (int i = 0; i < mMinuteValues.length; i++) {
            values.add(mMinuteValues[i]);
            names.add(labels[i]);
        }
        if (!values.contains(minutes)) {
            values.add(minutes);
            names.add(Integer.toString(minutes));
        }
        Spinner minutesSpinner = (Spinner) row.findViewById(R$id.reminder_minutes_value);
        ArrayAdapter<Integer> minutesAdapter = new ArrayAdapter<Integer>(mActivity, android.R.layout.simple_spinner_item, values) {
            @Override
            public View getView(int position, View convertView, android.view.ViewGroup parent) {
                return named(super.getView(position, convertView, parent), position);
            }

            @Override
            public View getDropDownView(int position, View convertView, android.view.ViewGroup parent) {
                return named(super.getDropDownView(position, convertView, parent), position);
            }

            private View named(View v, int position) {
                ((android.widget.TextView) v).setText(names.get(position));
                return v;
            }
        };
        minutesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        minutesSpinner.setAdapter(minutesAdapter);
        minutesSpinner.setSelection(values.indexOf(minutes));
        Spinner methodSpinner = (Spinner) row.findViewById(R$id.reminder_method_value);
        methodSpinner.setAdapter(spinnerAdapter(mActivity.getResources().getStringArray(R$array.reminder_methods_labels)));
        for (int i = 0; i < mMethodValues.length; i++) {
            if (mMethodValues[i] == method) {
                methodSpinner.setSelection(i);
            }
        }
        row.findViewById(R$id.reminder_remove).setOnClickListener(this);
        mReminderItems.addView(row);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R$id.reminder_add) {
            addReminder(10, 1);
        } else if (id == R$id.reminder_remove) {
            mReminderItems.removeView((View) v.getParent());
        } else if (id == R$id.delete) {
            // delete, then leave the editor
            mDone.setDoneCode(4 | 8);
            mDone.run();
        } else if (id == R$id.start_date || id == R$id.end_date) {
            final boolean start = id == R$id.start_date;
            final Calendar c = start ? mStartTime : mEndTime;
            new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int day) {
                    long before = c.getTimeInMillis();
                    c.set(year, month, day);
                    moved(start, c.getTimeInMillis() - before);
                }
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        } else if (id == R$id.start_time || id == R$id.end_time) {
            final boolean start = id == R$id.start_time;
            final Calendar c = start ? mStartTime : mEndTime;
            new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hour, int minute) {
                    long before = c.getTimeInMillis();
                    c.set(Calendar.HOUR_OF_DAY, hour);
                    c.set(Calendar.MINUTE, minute);
                    moved(start, c.getTimeInMillis() - before);
                }
            }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), android.text.format.DateFormat.is24HourFormat(mActivity)).show();
        }
    }

    /** A moved start takes the end along, so the event keeps its length. */
    private void moved(boolean start, long delta) {
        if (start) {
            mEndTime.setTimeInMillis(mEndTime.getTimeInMillis() + delta);
        }
        updateTimes();
    }
}
