package com.teldelio.email.activity.setup;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.teldelio.email.R;

import java.util.Calendar;

/**
 * A date button and a time button showing one point in time; each opens its picker dialog.
 */
public class DateTimePicker extends LinearLayout {
    private final Calendar mCalendar = Calendar.getInstance();
    private final Button mDateButton;
    private final Button mTimeButton;

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.date_time_picker, this, true);
        mDateButton = (Button) findViewById(R.id.date_button);
        mTimeButton = (Button) findViewById(R.id.time_button);
        mDateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        mCalendar.set(year, month, day);
                        updateButtons();
                    }
                }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                        mCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        mTimeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        mCalendar.set(Calendar.HOUR_OF_DAY, hour);
                        mCalendar.set(Calendar.MINUTE, minute);
                        updateButtons();
                    }
                }, mCalendar.get(Calendar.HOUR_OF_DAY), mCalendar.get(Calendar.MINUTE),
                        DateFormat.is24HourFormat(getContext())).show();
            }
        });
        updateButtons();
    }

    private void updateButtons() {
        mDateButton.setText(DateFormat.getDateFormat(getContext()).format(mCalendar.getTime()));
        mTimeButton.setText(DateFormat.getTimeFormat(getContext()).format(mCalendar.getTime()));
    }

    public void setDateTime(long millis) {
        mCalendar.setTimeInMillis(millis);
        updateButtons();
    }

    public long getDateTime() {
        return mCalendar.getTimeInMillis();
    }
}
