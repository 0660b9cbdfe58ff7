/*
 * Runs the end-of-editing actions for the event editor from a bit code set just before run(). Bit
 * 0x1 shows a discard notice, 0x2 saves the model through the helper, 0x4 deletes the original
 * event, and 0x8 finishes the activity, first opening the saved event when 0x2 is also set. It
 * reads and changes the fragment's fields directly, so callers set the code with setDoneCode and
 * then call run(). At the end it also hides the soft keyboard if a view has focus.
 */
package com.teldelio.calendar.event;

import android.app.Activity;
import android.text.format.Time;
import android.view.View;
import android.widget.Toast;

import com.teldelio.calendar.CalendarController;
import com.teldelio.calendar.DeleteEventHelper;
import com.teldelio.calendar.R$string;
import com.teldelio.calendar.Utils;

class EditEventFragment$Done implements EditEventHelper$EditDoneRunnable
{
    final EditEventFragment fragment;
    /**
     * Action bits read by run(); the starting value -1 has every bit set.
     */
    private int mCode;

    EditEventFragment$Done(EditEventFragment editEventFragment)
    {
        fragment = editEventFragment;
        mCode = -1;
    }

    /**
     * Codes combine bits. For example, 8 only leaves, 9 shows the discard notice and leaves, and
     * 10 saves and leaves.
     */
    @Override
    public void setDoneCode(int code)
    {
        mCode = code;
    }

    @Override
    public void run()
    {
        if ((mCode & 0x1) != 0)
            Toast.makeText(fragment.mContext, R$string.discard_event_changes, Toast.LENGTH_SHORT).show();
        fragment.mSaveOnDetach = false;
        // An unset mode (0) becomes 3, which the delete switch below maps to DELETE_ALL.
        if (fragment.mModification == 0)
            fragment.mModification = 3;
        // Save the event
        if (((0x2 & mCode) != 0) && (fragment.mModel != null)
                && (EditEventHelper.canRespond(fragment.mModel) || EditEventHelper.canModifyEvent(fragment.mModel))
                && fragment.mView.prepareForSave() && !fragment.isEmptyNewEvent()
                && fragment.mModel.normalizeReminders()
                && fragment.mHelper.saveEvent(fragment.mModel, fragment.mOriginalModel, fragment.mModification))
        {
            int messageId;
            // A model with a URI already exists, so the notice says saving rather than creating,
            // and a non-empty attendee list picks the guest variant.
            if (!fragment.mModel.mAttendeesList.isEmpty())
                messageId = fragment.mModel.mUri != null ? R$string.saving_event_with_guest : R$string.creating_event_with_guest;
            else
                messageId = fragment.mModel.mUri != null ? R$string.saving_event : R$string.creating_event;
            Toast.makeText(fragment.mContext, messageId, Toast.LENGTH_SHORT).show();
        }
        else if (((mCode & 0x2) != 0) && (fragment.mModel != null) && fragment.isEmptyNewEvent())
        {
            // Reached when saving was asked for but the new event is empty.
            Toast.makeText(fragment.mContext, R$string.empty_event, Toast.LENGTH_SHORT).show();
        }
        // Delete the event
        if (((0x4 & mCode) != 0) && (fragment.mOriginalModel != null)
                && EditEventHelper.canModifyCalendar(fragment.mOriginalModel))
        {
            // The deletion uses the edited model's times but removes the event described by the
            // original model.
            long start = fragment.mModel.mStart;
            long end = fragment.mModel.mEnd;
            // Map the modification mode to the delete helper's choice
            int which = -1;
            switch (fragment.mModification)
            {
                case EditEventHelper.MODIFY_SELECTED:
                    which = DeleteEventHelper.DELETE_SELECTED;
                    break;
                case EditEventHelper.MODIFY_ALL_FOLLOWING:
                    which = DeleteEventHelper.DELETE_ALL_FOLLOWING;
                    break;
                case 3:
                    which = DeleteEventHelper.DELETE_ALL;
                    break;
                // Any other mode leaves which at -1.
                default:
                    break;
            }
            new DeleteEventHelper(fragment.mContext, fragment.mContext, !fragment.mIsReadOnly).delete(start, end, fragment.mOriginalModel, which);
        }
        // Leave the editor, showing the saved event if it was saved
        if ((mCode & 0x8) != 0)
        {
            if (((mCode & 0x2) != 0) && (fragment.mContext != null))
            {
                long startMillis = fragment.mModel.mStart;
                long endMillis = fragment.mModel.mEnd;
                // For all-day events the UTC wall-clock fields are kept and read again in the
                // user's time zone. For example, 00:00 UTC on a date becomes 00:00 local time on
                // that same date, for both start and end.
                if (fragment.mModel.mAllDay)
                {
                    String timeZone = Utils.getTimeZone(fragment.mContext, null);
                    Time time = new Time("UTC");
                    time.set(startMillis);
                    time.timezone = timeZone;
                    startMillis = time.toMillis(true);
                    time.timezone = "UTC";
                    time.set(endMillis);
                    time.timezone = timeZone;
                    endMillis = time.toMillis(true);
                }
                CalendarController.getInstance(fragment.mContext).launchViewEvent(-1L, startMillis, endMillis);
            }
            Activity activity = fragment.getActivity();
            if (activity != null)
                activity.finish();
        }
        // This runs for every code, so focus is cleared even when the activity stays open, as with
        // code 1 alone.
        View currentFocus = fragment.mContext.getCurrentFocus();
        if (currentFocus != null)
        {
            fragment.mInputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            currentFocus.clearFocus();
        }
    }
}
