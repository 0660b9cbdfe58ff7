/*
 * Fragment that creates or edits a calendar event. onAttach builds the helper, the query handler
 * and a fresh model. onCreateView makes the EditEventView and calls startQuery, which loads an
 * existing event with all four query bits outstanding, or for a new event loads only the writable,
 * visible calendars. setModelIfDone clears bits as results arrive; once none remain, it hands the
 * model to the view, possibly first asking which instances of a recurring event to change. The
 * Done, Cancel and Back actions set a code on the shared Done runnable and run it, and saved state
 * keeps the model, mode and event bundle for a recreated fragment.
 */
package com.teldelio.calendar.event;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.ContentProviderOperation;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.teldelio.calendar.AsyncQueryService;
import com.teldelio.calendar.CalendarContract$Calendars;
import com.teldelio.calendar.CalendarContract$Events;
import com.teldelio.calendar.CalendarContract$Instances;
import com.teldelio.calendar.CalendarController$EventHandler;
import com.teldelio.calendar.CalendarController$EventInfo;
import com.teldelio.calendar.CalendarEventInstanceModel;
import com.teldelio.calendar.CalendarEventModel;
import com.teldelio.calendar.CalendarUtils;
import com.teldelio.calendar.R$bool;
import com.teldelio.calendar.R$id;
import com.teldelio.calendar.R$layout;
import com.teldelio.calendar.R$menu;
import com.teldelio.calendar.R$string;
import com.teldelio.calendar.Utils;
import com.teldelio.emailcommon.provider.Account;
import com.teldelio.safeguard.android.utils.ProtocolVersion;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class EditEventFragment extends Fragment implements CalendarController$EventHandler {
    private static final String TAG = "EditEventActivity";
    private static final boolean DEBUG = false;

    /**
     * Value before any query starts. Clearing query bits from it never reaches zero, because the
     * sign bit stays set.
     */
    private static final int TOKEN_UNINITIALIZED = Integer.MIN_VALUE;
    private static final int TOKEN_EVENT = 1;
    private static final int TOKEN_ATTENDEES = 2;
    private static final int TOKEN_REMINDERS = 4;
    private static final int TOKEN_CALENDARS = 8;
    /**
     * 15 is 1|2|4|8, the bits of all four queries.
     */
    private static final int TOKEN_ALL = 15;

    private static final String BUNDLE_KEY_MODEL = "key_model";
    private static final String BUNDLE_KEY_EDIT_STATE = "key_edit_state";
    private static final String BUNDLE_KEY_EDIT_ON_LAUNCH = "key_edit_on_launch";
    private static final String BUNDLE_KEY_EVENT = "key_event";
    private static final String BUNDLE_KEY_READ_ONLY = "key_read_only";
    private static final String BUNDLE_KEY_ATTENDEES_LIST_VIEW_ONLY = "key_attendees_list_view_only";

    Uri mUri;
    CalendarEventModel mModel;
    CalendarEventModel mOriginalModel;
    /**
     * Model read from saved state; it replaces the queried model once all queries finish.
     */
    CalendarEventModel mRestoreModel;
    EditEventView mView;
    EditEventFragment$QueryHandler mHandler;
    private AlertDialog mModifyDialog;

    Activity mContext;
    private Intent mIntent;

    private int mOutstandingQueries = TOKEN_UNINITIALIZED;
    /**
     * Instance start and end in milliseconds, -1 until startQuery fills them.
     */
    long mBegin;
    long mEnd;
    EditEventHelper mHelper;
    private EditEventFragment$EventBundle mEventBundle;

    InputMethodManager mInputMethodManager;
    /**
     * Which instances an edit applies to. 0 means unset, and 3 is used for new and one-time events
     * and is the value the Done runnable maps to deleting all instances.
     */
    int mModification = 0;

    /**
     * Shared by the view, the query handler and the buttons; each caller sets a code before
     * calling run().
     */
    EditEventFragment$Done mOnDone = new EditEventFragment$Done(this);

    boolean mSaveOnDetach = true;
    boolean mIsReadOnly = false;

    boolean mAttendeesListIsViewOnly = false;
    public boolean mShowModifyDialogOnLaunch = false;

    private CalendarController$EventInfo mEvent;

    /**
     * setHasOptionsMenu lets the fragment add its menu when the custom action bar is not used.
     */
    public EditEventFragment(CalendarController$EventInfo event, boolean readOnlyMode, Intent intent) {
        mEvent = event;
        mIsReadOnly = readOnlyMode;
        mIntent = intent;
        setHasOptionsMenu(true);
    }

    /**
     * With no event info, startQuery falls back to the bundle restored in onCreate, or treats the
     * event as new.
     */
    public EditEventFragment() {
        this(null, false, null);
    }

    /**
     * Needs mModel, mHelper and mHandler from onAttach and mView from onCreateView. Live event
     * info takes precedence over the saved bundle, and a missing id leaves mUri null, which marks
     * a new event.
     */
    private void startQuery() {
        mUri = null;
        mBegin = -1;
        mEnd = -1;
        if (mEvent != null) {
            if (mEvent.id != -1) {
                mModel.mId = mEvent.id;
                mUri = ContentUris.withAppendedId(CalendarContract$Events.CONTENT_URI, mEvent.id);
            } else {
                mModel.mAllDay = mEvent.extraLong == 16;
            }
            if (mEvent.startTime != null) {
                mBegin = mEvent.startTime.toMillis(true);
            }
            if (mEvent.endTime != null) {
                mEnd = mEvent.endTime.toMillis(true);
            }
        } else if (mEventBundle != null) {
            if (mEventBundle.id != -1) {
                mModel.mId = mEventBundle.id;
                mUri = ContentUris.withAppendedId(CalendarContract$Events.CONTENT_URI, mEventBundle.id);
            }
            mBegin = mEventBundle.start;
            mEnd = mEventBundle.end;
        }

        // No URI means a new event
        boolean newEvent = mUri == null;


        if (mBegin <= 0) {
            // use a default value instead
            mBegin = mHelper.constructDefaultStartTime(System.currentTimeMillis());
        }
        // An end before the start, including the -1 default, is replaced by a default end computed
        // from the start.
        if (mEnd < mBegin) {
            // use a default value instead
            mEnd = mHelper.constructDefaultEndTime(mBegin);
        }

        if (!newEvent) {
            // Start a query in the background to read the event; the other
            // queries are started once it completes
            mModel.mCalendarAccessLevel = 0;
            // All four bits stay outstanding; the handler clears them as each query finishes or is
            // skipped.
            mOutstandingQueries = TOKEN_ALL;
            mHandler.startQuery(TOKEN_EVENT, null, mUri, EditEventHelper.EVENT_PROJECTION,
                    null, null, null);
        } else {
            // New event: only the writable, visible calendars are needed
            mOutstandingQueries = TOKEN_CALENDARS;
            mModel.mStart = mBegin;
            mModel.mEnd = mEnd;
            mModel.mSelfAttendeeStatus = 1;

            mHandler.startQuery(TOKEN_CALENDARS, null, CalendarContract$Calendars.CONTENT_URI,
                    EditEventHelper.CALENDARS_PROJECTION,
                    "calendar_access_level>=500 AND visible=1", null,
                    null);
            // New events get mode 3 at once, so setModelIfDone will not offer the recurring-event
            // choice.
            mModification = 3;
            mView.setModification(mModification);
        }
    }

    /**
     * For example, an existing event starts at 15 and loses 1, 2, 4 and 8 in any order, reaching 0
     * with the last result. A new event starts at 8 and finishes with its calendar result. The
     * lock stops two clears from interleaving.
     */
    final void setModelIfDone(int queryType) {
        synchronized (this) {
            mOutstandingQueries &= ~queryType;
            if (mOutstandingQueries == 0) {
                // A model restored from a saved state replaces the queried one
                if (mRestoreModel != null) {
                    // A recreated fragment therefore shows the model saved before the restart
                    // rather than the freshly read one.
                    mModel = mRestoreModel;
                }

                // The choice is offered only when launched with the modify dialog requested and no
                // mode has been chosen or restored.
                if (mShowModifyDialogOnLaunch && mModification == 0) {
                    if (!TextUtils.isEmpty(mModel.mRrule)) {
                        displayEditWhichDialog();                // This is a recurring event
                    } else if (mModel.mOriginalId != 0) {   // exception of a recurring event
                        long accountId = Account.getDefaultAccountId(mContext);
                        Account account = accountId == -1 ? null : Account.getAccountById(mContext, accountId);
                        String protocolVersion = account != null ? account.mProtocolVersion : null;
                        // For an exception on an account whose protocol version is 12.1 or lower,
                        // the attendee list becomes view-only before the choice is offered. No
                        // account, or one without a protocol version, leaves it editable.
                        if (protocolVersion != null && ProtocolVersion.parseProtocolVersion(protocolVersion) <= 12.1) {
                            mView.makeAttendeesListViewableOnly();
                            mAttendeesListIsViewOnly = true;
                        }
                        displayEditWhichDialog();
                    } else {                                  // one-time event
                        mModification = 3;
                    }
                }

                mView.setModel(mModel);
                mView.setModification(mModification);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Each attach creates a new model from the activity's intent.
        mContext = activity;
        mHelper = new EditEventHelper(activity, null);
        mHandler = new EditEventFragment$QueryHandler(this, activity.getContentResolver());
        mModel = new CalendarEventModel(activity, mIntent);

        mInputMethodManager = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // A single-pane layout uses the custom action bar with its own Done and Cancel buttons; a
        // multi-pane layout uses the options menu instead.
        mUseCustomActionBar = !Utils.getConfigBool(mContext, R$bool.multiple_pane_config);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Load the UI based on the read-only mode
        View view = null;
        if (mIsReadOnly) {
            view = inflater.inflate(R$layout.edit_event_single_column, null);
        } else {
            view = inflater.inflate(R$layout.edit_event, null);
        }
        // The view must exist before startQuery, because the new-event path calls
        // mView.setModification.
        mView = new EditEventView(mContext, view, mOnDone);
        startQuery();

       // The custom bar's buttons go through onActionBarItemSelected, like the menu items.
       if (mUseCustomActionBar) {
           View customActionBarView = inflater.inflate(
                   R$layout.edit_event_custom_actionbar, new LinearLayout(mContext), false);
           customActionBarView.findViewById(R$id.action_cancel).setOnClickListener(
                   mActionBarListener);
           customActionBarView.findViewById(R$id.action_done).setOnClickListener(
                   mActionBarListener);
           mContext.getActionBar().setCustomView(customActionBarView);
       }

        // Reapplies a view-only attendee list restored from saved state.
        if (mAttendeesListIsViewOnly) {
            mView.makeAttendeesListViewableOnly();
        }

        // The view is focusable in touch mode so the root view receives key events. Back runs code
        // 9, which shows the discard notice and finishes without saving.
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean res = false;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    mOnDone.setDoneCode(9);
                    mOnDone.run();
                    res = true;
                }
                return res;
            }
        });

        return view;
    }

    private View.OnClickListener mActionBarListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onActionBarItemSelected(v.getId());
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the custom bar set in onCreateView.
        if (mUseCustomActionBar) {
            mContext.getActionBar().setCustomView(null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored values are only stored here. They take effect in startQuery (event bundle),
        // setModelIfDone (model, mode, dialog flag) and onCreateView (read-only and attendee
        // flags).
        if (savedInstanceState != null) {
            // Restore the saved state
            if (savedInstanceState.containsKey(BUNDLE_KEY_MODEL)) {
                mRestoreModel = (CalendarEventModel) savedInstanceState
                        .getSerializable(BUNDLE_KEY_MODEL);
            }

            if (savedInstanceState.containsKey(BUNDLE_KEY_EDIT_STATE)) {
                mModification = savedInstanceState.getInt(BUNDLE_KEY_EDIT_STATE);
            }

            if (savedInstanceState.containsKey(BUNDLE_KEY_EDIT_ON_LAUNCH)) {
                mShowModifyDialogOnLaunch = savedInstanceState.getBoolean(BUNDLE_KEY_EDIT_ON_LAUNCH);
            }

            if (savedInstanceState.containsKey(BUNDLE_KEY_EVENT)) {
                mEventBundle = (EditEventFragment$EventBundle) savedInstanceState.getSerializable(BUNDLE_KEY_EVENT);
            }

            if (savedInstanceState.containsKey(BUNDLE_KEY_READ_ONLY)) {
                mIsReadOnly = savedInstanceState.getBoolean(BUNDLE_KEY_READ_ONLY);
            }

            if (savedInstanceState.containsKey(BUNDLE_KEY_ATTENDEES_LIST_VIEW_ONLY)) {
                mAttendeesListIsViewOnly =
                        savedInstanceState.getBoolean(BUNDLE_KEY_ATTENDEES_LIST_VIEW_ONLY);
            }
        }

    }

    private boolean mUseCustomActionBar;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (!mUseCustomActionBar) {
            inflater.inflate(R$menu.edit_event_title_bar, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return onActionBarItemSelected(item.getItemId());
    }

    /**
     * Yes continues to the normal save; No, or cancelling the dialog, finishes the activity
     * without saving.
     */
    private void displayModifyAllWarningMsg() {
        AlertDialog.Builder modifyMsgBuilder = new AlertDialog.Builder(mContext)
              .setTitle(R$string.modify_all_warning_dialog_title)
              .setMessage(R$string.modify_all_warning)
              .setPositiveButton(R$string.response_yes, new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                      handleDoneButtonClick();
                  }
              })
              .setNegativeButton(R$string.response_no, new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                      Activity act = getActivity();
                      if (act != null) {
                          act.finish();
                      }
                  }
              });
      AlertDialog msgDialog = modifyMsgBuilder.show();
      msgDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
          @Override
          public void onCancel(DialogInterface dialog) {
              Activity act = getActivity();
              if (act != null) {
                  act.finish();
              }
          }
      });
    }

    /**
     * Takes one of three paths: a full save with code 10, a reminders-only save with code 8, or
     * code 1, which only shows the discard notice.
     */
    final void handleDoneButtonClick() {
        // Save the event if the user can modify or respond to it; otherwise
        // only the reminders can be saved.
        if (EditEventHelper.canModifyEvent(mModel)
                || EditEventHelper.canRespond(mModel)) {
            if (mView == null || !mView.prepareForSave()) {
                // The model is not valid; discard the changes
                mOnDone.setDoneCode(1);
                mOnDone.run();
                return;
            }

            // An unset mode becomes 3. A single-instance edit must stay between its neighbouring
            // occurrences; otherwise an error is shown and nothing is saved.
            if (mModification == 0) {
                mModification = 3;
            } else if (mModification == EditEventHelper.MODIFY_SELECTED) {
                if (!isEventTimeLegal()) {
                    Utils.displayMsg(mContext, R$string.error_time_change);
                    return;
                }
            }

            // 10 is save (2) plus leave (8).
            mOnDone.setDoneCode(10);
            mOnDone.run();
        } else if (EditEventHelper.canAddReminders(mModel)) {
            // Save reminders
            if (mModel.mId != -1 && mOriginalModel != null
                    && mView.prepareForSave()) {
                saveReminders();
                mOnDone.setDoneCode(8);
                mOnDone.run();
            } else {
                // Model is not valid or the event has not been saved
                mOnDone.setDoneCode(1);
                mOnDone.run();
            }
        } else {
            // Nothing to save, so just quit
            mOnDone.setDoneCode(1);
            mOnDone.run();
        }
    }

    /**
     * Always returns true, so the item counts as handled whether or not its id matched.
     */
    final boolean onActionBarItemSelected(int id) {
        if (id == R$id.action_done) {
            // Warn before changing an existing exception or recurring series as a whole
            if (mModification == 3 && mModel.mId != -1)
            {
                // A stored event in mode 3 gets the warning when it is an exception (non-zero
                // mOriginalId) or has a recurrence rule.
                if (mModel.mOriginalId != 0 ||
                    (!TextUtils.isEmpty(mModel.mRrule))) {
                    displayModifyAllWarningMsg();
                } else {
                    handleDoneButtonClick();
                }
            } else {
                handleDoneButtonClick();
            }
        } else if (id == R$id.action_cancel) {
            mOnDone.setDoneCode(9);
            mOnDone.run();
        }

        return true;
    }

    // Returns the visible instances of the given event, ordered by begin time
    private Cursor queryInstances(long id) {
        String[] selectionArgs = new String[] { "1" };

        Uri.Builder builder = CalendarContract$Instances.CONTENT_BY_EVENT_ID_URI.buildUpon();
        ContentUris.appendId(builder, id);
        Uri query = builder.build();
        return mContext.getContentResolver().query(
                query, null /* all projections */,
                "visible=?", selectionArgs, "begin ASC");
    }

    // Returns the visible instances of the given recurring event, ordered by begin time
    private Cursor queryInstancesForRecurringEvents(long id) {
        String[] selectionArgs = new String[] { "1" };

        Uri.Builder builder = CalendarContract$Instances.CONTENT_BY_RECURRING_EVENT_ID_URI.buildUpon();
        ContentUris.appendId(builder, id);
        Uri query = builder.build();
        return mContext.getContentResolver().query(
                query, null /* all projections */,
                "visible=?", selectionArgs, "begin ASC");
    }

    /**
     * Compares the edited times with the previous, current and next occurrences of the series
     * found through mOriginalId. The new end must not pass the next start, and the new start must
     * lie between the previous end and the next start. By Julian day, the new start must fall
     * before the next occurrence's day and after the previous end day, or on that day if the
     * previous occurrence spans days. For example, with the previous occurrence ending on day 100
     * and the next starting on day 107, a start on day 103 passes, and day 100 passes only for a
     * multi-day previous occurrence.
     */
    private boolean isEventTimeLegal() {
        int eventStartJulianDay = 0;
        long eventId = mModel.mOriginalId;

        // check if the event time change is legal
        ArrayList<CalendarEventInstanceModel> eventList = determinePreviousAndNextOccurrences(eventId);

        CalendarEventInstanceModel firstRecurInstance = eventList.get(0);
        CalendarEventInstanceModel subjectRecurInstance = eventList.get(1);
        CalendarEventInstanceModel lastRecurInstance = eventList.get(2);
        if (mModel.mEnd <= lastRecurInstance.startTimeInMillis) {
            // The changed instance must stay between the previous and the next occurrence
            if (mModel.mStart >= firstRecurInstance.endTimeInMillis &&
                mModel.mStart <= lastRecurInstance.startTimeInMillis) {
                eventStartJulianDay = Utils.calculateJulianDate(mModel.mStart, subjectRecurInstance.startTimeInMillis, subjectRecurInstance.startDay);

                // 1 when the previous occurrence ends on a later day than it starts.
                int multipleDayEvent = (firstRecurInstance.endDay - firstRecurInstance.startDay) > 0? 1:0;
                return (lastRecurInstance.startDay > eventStartJulianDay) &&
                       ((firstRecurInstance.endDay == eventStartJulianDay && multipleDayEvent == 1) || (firstRecurInstance.endDay < eventStartJulianDay));
		    } else {
                return false;
            }
		} else {
            return false;
        }
    }

    // for time check
    private ArrayList<CalendarEventInstanceModel> determinePreviousAndNextOccurrences(long eventId) {
        long prevBeginInMilliSeconds = 0;
        long prevEndInMilliSeconds = 0;
        int prevStartDayJulian = 0;
        int prevEndDayJulian = 0;
        boolean firstEventReached = false;
        Cursor recurringEventCursor = queryInstancesForRecurringEvents(eventId);

        long recurringEventDuration = 0;
        CalendarEventInstanceModel firstRecurInstance = new CalendarEventInstanceModel();
        CalendarEventInstanceModel subjectRecurInstance = new CalendarEventInstanceModel();
        CalendarEventInstanceModel lastRecurInstance = new CalendarEventInstanceModel();

        // begin and end must exist, while the day columns are looked up without that check.
        final int instanceBeginIndex = recurringEventCursor.getColumnIndexOrThrow("begin");
        final int instanceEndIndex = recurringEventCursor.getColumnIndexOrThrow("end");
        final int startDayIndex = recurringEventCursor.getColumnIndex("startDay");
        final int endDayIndex = recurringEventCursor.getColumnIndex("endDay");

        int instanceIndex = 0;
        while (recurringEventCursor != null && recurringEventCursor.moveToNext()) {
            // Keep the instance read in the previous round as the previous occurrence
            firstRecurInstance.startTimeInMillis = prevBeginInMilliSeconds;
            firstRecurInstance.endTimeInMillis = prevEndInMilliSeconds;
            firstRecurInstance.startDay = prevStartDayJulian;
            firstRecurInstance.endDay = prevEndDayJulian;

            prevBeginInMilliSeconds = recurringEventCursor.getLong(instanceBeginIndex);
            prevStartDayJulian = recurringEventCursor.getInt(startDayIndex);

            prevEndInMilliSeconds = recurringEventCursor.getLong(instanceEndIndex);
            prevEndDayJulian = recurringEventCursor.getInt(endDayIndex);

            // Set once at least two rows have been read, meaning the match was not the only
            // instance.
            if (instanceIndex++ > 0) {
                firstEventReached = true;
            }

            if (prevBeginInMilliSeconds != mModel.mOriginalStart) {
                continue;
            }

            // subject instance - UI current event instance
            subjectRecurInstance.startTimeInMillis = prevBeginInMilliSeconds;
            subjectRecurInstance.startDay = recurringEventCursor.getInt(startDayIndex);
            subjectRecurInstance.endTimeInMillis = prevEndInMilliSeconds;
            subjectRecurInstance.endDay = prevEndDayJulian;
            break;
        }

        // calculate event (duration in ms)
        recurringEventDuration = prevEndInMilliSeconds - prevBeginInMilliSeconds;

        long lastEventBeginMillis = 0;
        int lastEventStartDay = 0;

        if (recurringEventCursor != null && recurringEventCursor.moveToNext()) {
            // the instance after the subject one is the next occurrence
            lastEventBeginMillis = recurringEventCursor.getLong(instanceBeginIndex);
            lastEventStartDay = recurringEventCursor.getInt(startDayIndex);
        } else if (firstEventReached) {
            // no occurrence after the subject one: use an open upper bound
            lastEventBeginMillis = Long.MAX_VALUE - recurringEventDuration;
            lastEventStartDay = Integer.MAX_VALUE;
        } else {
            // only 1 occurrence
            if (mModel.mIsFirstEventInSeries) {
                lastEventStartDay = Integer.MAX_VALUE;
                lastEventBeginMillis = Long.MAX_VALUE - recurringEventDuration;
            }
        }

        if (recurringEventCursor != null) {
            recurringEventCursor.close();
        }

        // Set next recorded day and time
        lastRecurInstance.startTimeInMillis = lastEventBeginMillis;
        lastRecurInstance.startDay = lastEventStartDay;

        firstRecurInstance.eventId = (int) eventId;
        lastRecurInstance.eventId = (int) eventId;

        ArrayList<CalendarEventInstanceModel> list = new ArrayList<CalendarEventInstanceModel>();
        // isEventTimeLegal reads this list by position: 0 is previous, 1 is the subject and 2 is
        // next.
        list.add(firstRecurInstance);    // 1
        list.add(subjectRecurInstance);  // 2
        list.add(lastRecurInstance);     // 3
        return list;
    }

    /**
     * Builds the reminder changes between the edited and original lists. Only when EditEventHelper
     * reports changes does it run the batch on the calendar provider's authority, update hasAlarm
     * if having any reminders changed, and show the saving notice. For example, if the original
     * had reminders and mHasAlarm was true but the edited list is empty, hasAlarm is written as 0.
     */
    private void saveReminders() {
        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>(3);
        if(EditEventHelper.saveReminders(ops, mModel.mId, mModel.mReminders, mOriginalModel.mReminders, false)) {
            AsyncQueryService service = new AsyncQueryService(getActivity());
            service.startBatch(0,
                    null,
                    CalendarContract$Calendars.CONTENT_URI.getAuthority(),
                    ops,
                    0);

            Uri eventUri = ContentUris.withAppendedId(CalendarContract$Events.CONTENT_URI, mModel.mId);
            final boolean hasAlarm = mModel.mReminders.size() > 0 ? true : false;
            if (hasAlarm != mOriginalModel.mHasAlarm) {
                ContentValues values = new ContentValues();
                values.put("hasAlarm", hasAlarm ? 1 : 0);
                service.startUpdate(0, null, eventUri, values, null, null, 0);
            }

            Toast.makeText(mContext, R$string.saving_event, Toast.LENGTH_SHORT).show();

        }
    }

    // Asks which instances of a recurring event are to be modified
    protected void displayEditWhichDialog() {
        // Does nothing once a mode is chosen.
        if (mModification == 0) {
            boolean notSynced = false;
            boolean isFirstEventInSeries = false;

            // For an exception instance both the original and its own sync id must exist
            if (mModel.mOriginalId != 0) {
                notSynced = (TextUtils.isEmpty(mModel.mOriginalSyncId) ||
                             TextUtils.isEmpty(mModel.mSyncId));

                // check if this event is the first event in the series based on the original start.
                isFirstEventInSeries = CalendarUtils.isFirstEventInSeries(mContext,
                     mModel.mOriginalStart, mModel.mOriginalId);
            }
            else {
                notSynced = TextUtils.isEmpty(mModel.mSyncId);
                isFirstEventInSeries = mModel.mIsFirstEventInSeries;
            }
            buildEditWhichDialog(notSynced, isFirstEventInSeries);
         }
    }

    /**
     * Item positions shift with notSynced. A synced event has the single instance at position 0
     * and all instances at position 1 (mode 3); an unsynced one has only all instances at position
     * 0, which also gives mode 3.
     */
    private void buildEditWhichDialog(final boolean notSynced, boolean isFirstEventInSeries) {
        int index = 0;
        CharSequence[] items;
        if (notSynced) {
            items = new CharSequence[1];
        } else {
            items = new CharSequence[2];
            items[index++] = mContext.getText(R$string.modify_event);
        }
        items[index++] = mContext.getText(R$string.modify_all);

        // Dismisses any earlier dialog so only one choice dialog is showing.
        if (mModifyDialog != null) {
            mModifyDialog.dismiss();
            mModifyDialog = null;
        }

        mModifyDialog = new AlertDialog.Builder(mContext)
            .setTitle(R$string.edit_event_label)
            .setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == 0) {
                        if (!notSynced) {
                            // Editing a single synced instance makes the attendee list view-only.
                            mView.makeAttendeesListViewableOnly();
                            mAttendeesListIsViewOnly = true;
                        }
                        mModification = notSynced ? 3 : EditEventHelper.MODIFY_SELECTED;
                        // Set original* info for current model
                        if (mModification == EditEventHelper.MODIFY_SELECTED) {
                            mModel.mOriginalSyncId = notSynced ? null : mModel.mSyncId;
                            mModel.mOriginalId     = mModel.mId;
                        }
                    } else if (which == 1) {
                        mModification = notSynced ? EditEventHelper.MODIFY_ALL_FOLLOWING : 3;
                    } else if (which == 2) {
                        mModification = EditEventHelper.MODIFY_ALL_FOLLOWING;
                    }

                    mView.setModelToRecurringSeries(mContext, mModification);
                    // For mode 3 the view's series model replaces the edited one, and a copy of it
                    // becomes the new original.
                    if (mModification == 3) {
                        // take over the model of the whole series
                        mModel = mView.getModel();
                        mOriginalModel = new CalendarEventModel(mModel);
                    }
                    mView.setModification(mModification);
                }
            }).show();
        // Cancelling the choice finishes the activity.
        mModifyDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Activity act = getActivity();
                if (act != null) {
                    act.finish();
                }
            }
        });
    }

    /**
     * An event with a loaded original is never empty. A new one is empty when its title, location
     * and description are all null or blank.
     */
    boolean isEmptyNewEvent() {
        if (mOriginalModel == null) {
            return isEmpty();
        }
        return false;
    }

    private boolean isEmpty() {
        return (mModel.mTitle == null || mModel.mTitle.trim().length() <= 0)
            && (mModel.mLocation == null || mModel.mLocation.trim().length() <= 0)
            && (mModel.mDescription == null || mModel.mDescription.trim().length() <= 0);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mView != null) {
            mView.setModel(null);
        }
        if (mModifyDialog != null) {
            mModifyDialog.dismiss();
            mModifyDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void eventsChanged() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        mView.prepareForSave();
        outState.putSerializable(BUNDLE_KEY_MODEL, mModel);
        outState.putInt(BUNDLE_KEY_EDIT_STATE, mModification);
        // The bundle is built from the live event info only once; an earlier or restored bundle is
        // kept as it is.
        if (mEventBundle == null && mEvent != null) {
            mEventBundle = new EditEventFragment$EventBundle();
            mEventBundle.id = mEvent.id;
            if (mEvent.startTime != null) {
                mEventBundle.start = mEvent.startTime.toMillis(true);
            }
            if (mEvent.endTime != null) {
                mEventBundle.end = mEvent.endTime.toMillis(true);
            }
        }
        outState.putBoolean(BUNDLE_KEY_EDIT_ON_LAUNCH, mShowModifyDialogOnLaunch);
        outState.putSerializable(BUNDLE_KEY_EVENT, mEventBundle);
        outState.putBoolean(BUNDLE_KEY_READ_ONLY, mIsReadOnly);
        outState.putBoolean(BUNDLE_KEY_ATTENDEES_LIST_VIEW_ONLY, mAttendeesListIsViewOnly);
    }

    @Override
    public long getSupportedEventTypes() {
        // Tells the controller this handler takes event type 512.
        return 512L;
    }

    @Override
    public void handleEvent(CalendarController$EventInfo event) {
        // For type 512 or 32, a view whose prepareForSave succeeds triggers code 1, which shows
        // the discard notice without leaving.
        if (event.eventType == 512L ||
                event.eventType == 32L) {
            if (mView != null && mView.prepareForSave()) {
                mOnDone.setDoneCode(1);
                mOnDone.run();
            }
        }
    }

}
