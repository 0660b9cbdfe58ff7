/*
 * Lets the user view and edit an account's out-of-office auto-reply. The screen is filled from a
 * settings object passed in the launching intent. On OK, all four buttons and labels are disabled,
 * a fresh object is built from the widgets, and an AsyncTask sends it through the static send
 * helper with the account id read at creation. On success the activity returns that object with
 * RESULT_OK and closes. On failure it shows a message and re-enables the buttons so the user can
 * retry. Cancel returns RESULT_CANCELED without sending anything.
 */
package com.teldelio.email.activity.setup;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.teldelio.email.R;
import com.teldelio.email.widget.EditText;
import com.teldelio.emailcommon.utility.QueryHelper;
import com.teldelio.safeguard.android.container.SGActivity;

public class OutOfOfficeSettingsActivity extends SGActivity {
  public static final String EXTRA_OOF_DATA = "extra_oof_data";
  public static final String EXTRA_ACCOUNT_ID = "extra_account_id";

  View mOofOkButton;
  View mOofOkButtonLabel;
  View mOofCancelButton;
  View mOofCancelButtonLabel;
  CheckBox mOofEnabled;
  DateTimePicker mOofStartTime;
  DateTimePicker mOofEndTime;
  EditText mOofMessage;
  /**
   * Holds the caller's settings until OK is pressed, then is replaced by values read from the
   * widgets; onPostExecute returns whatever this field holds at that point.
   */
  OutOfOfficeSettingsData mOofData;
  /**
   * Defaults to -1 when the intent carries no account id, and is passed unchanged to the send
   * call.
   */
  long mAccountId;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    this.setContentView(R.layout.out_of_office_settings_view);

    Intent intent = getIntent();
    // The caller must supply this extra, because its getters are called below with no null check.
    this.mOofData = (OutOfOfficeSettingsData) intent.getParcelableExtra(EXTRA_OOF_DATA);
    this.mAccountId = getIntent().getLongExtra(EXTRA_ACCOUNT_ID, -1);

    mOofOkButton = findViewById(R.id.action_done);
    mOofOkButtonLabel = findViewById(R.id.action_done_label);
    mOofCancelButton = findViewById(R.id.action_cancel);
    mOofCancelButtonLabel = findViewById(R.id.action_cancel_label);
    mOofEnabled = (CheckBox) findViewById(R.id.oof_enabled);
    mOofStartTime = (DateTimePicker) findViewById(R.id.oof_start_time);
    mOofEndTime = (DateTimePicker) findViewById(R.id.oof_end_time);
    mOofMessage = (EditText) findViewById(R.id.oof_message);
    mOofEnabled.setChecked(mOofData.isEnabled());
    mOofStartTime.setDateTime(mOofData.getStartTime());
    mOofEndTime.setDateTime(mOofData.getEndTime());
    mOofMessage.setText(mOofData.getReplyMessage());


    mOofOkButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        // Disabling both buttons and their labels blocks a second send or a cancel while the task
        // runs; onPostExecute turns them back on.
        mOofOkButton.setEnabled(false);
        mOofOkButtonLabel.setEnabled(false);
        mOofCancelButton.setEnabled(false);
        mOofCancelButtonLabel.setEnabled(false);
        // Built as a new object rather than editing the one passed in, so the result handed back
        // reflects only what the widgets show now.
        mOofData =  new OutOfOfficeSettingsData();
        mOofData.setStartTime(mOofStartTime.getDateTime());
        mOofData.setEndTime(mOofEndTime.getDateTime());
        mOofData.setEnabled(mOofEnabled.isChecked());
        mOofData.setReplyMessage(mOofMessage.getText().toString());
        new SendOutOfOfficeSettingsTask().execute(new OutOfOfficeSettingsData[] {mOofData});
      }
    });

    mOofCancelButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        setResult(RESULT_CANCELED);
        finish();
      }
    });
  }

  private class SendOutOfOfficeSettingsTask extends AsyncTask<OutOfOfficeSettingsData, Void, Boolean> {


    @Override
    protected Boolean doInBackground(OutOfOfficeSettingsData... datas) {
      OutOfOfficeSettingsData data = datas[0];
      QueryHelper.showMessage(OutOfOfficeSettingsActivity.this, R.string.account_settings_out_of_office_sending_message);
      // Returns false when the Exchange service cannot be obtained or the remote call throws,
      // which leads to the failure branch of onPostExecute.
      return OutOfOfficeSettingsData.sendOutOfOfficeSettingsData(OutOfOfficeSettingsActivity.this, mAccountId, data);
    }

    @Override
    protected void onPostExecute(Boolean result) {
      if (result) {
        QueryHelper.showMessage(OutOfOfficeSettingsActivity.this, R.string.account_settings_out_of_office_message_sent);
        Intent resultIntent = new Intent();
        resultIntent.putExtra(EXTRA_OOF_DATA, mOofData);
        setResult(RESULT_OK, resultIntent);
        finish();
      } else {
        QueryHelper.showMessage(OutOfOfficeSettingsActivity.this, R.string.account_settings_out_of_office_send_message_failed);
      }
      // Runs after both branches, so after a failure the user can edit the fields and press OK
      // again.
      mOofOkButton.setEnabled(true);
      mOofOkButtonLabel.setEnabled(true);
      mOofCancelButton.setEnabled(true);
      mOofCancelButtonLabel.setEnabled(true);
    }
  }
}
