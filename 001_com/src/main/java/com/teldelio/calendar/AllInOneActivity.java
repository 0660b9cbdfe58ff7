package com.teldelio.calendar;

import android.app.ActionBar;
import android.content.ContentUris;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Time;

import com.teldelio.calendar.event.EditEventFragment;
import com.teldelio.safeguard.android.container.SGActivity;

/**
 * The calendar app of the menu: the event editor, for a new event, or for the event the intent
 * names (data .../events/&lt;id&gt;, extras beginTime and endTime of the occurrence).
 */
public class AllInOneActivity extends SGActivity {
    private static final int HANDLER_KEY = 0;

    private EditEventFragment mEditFragment;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM,
                ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE);
        mEditFragment = (EditEventFragment) getFragmentManager().findFragmentById(android.R.id.content);
        if (mEditFragment == null) {
            CalendarController$EventInfo info = getEventInfoFromIntent(getIntent());
            mEditFragment = new EditEventFragment(info, false, getIntent());
            // an existing event asks first which of its occurrences to change
            mEditFragment.mShowModifyDialogOnLaunch = info.id != -1;
            getFragmentManager().beginTransaction().add(android.R.id.content, mEditFragment).commit();
        }
        CalendarController.getInstance(this).registerEventHandler(HANDLER_KEY, mEditFragment);
    }

    private static CalendarController$EventInfo getEventInfoFromIntent(Intent intent) {
        CalendarController$EventInfo info = new CalendarController$EventInfo();
        if (intent.getData() != null) {
            info.id = ContentUris.parseId(intent.getData());
        }
        long begin = intent.getLongExtra("beginTime", -1);
        long end = intent.getLongExtra("endTime", -1);
        if (begin != -1) {
            info.startTime = new Time();
            info.startTime.set(begin);
        }
        if (end != -1) {
            info.endTime = new Time();
            info.endTime.set(end);
        }
        return info;
    }

    @Override
    protected void onDestroy() {
        CalendarController.getInstance(this).deregisterEventHandler(HANDLER_KEY);
        super.onDestroy();
    }
}
