/*
 * Shows a password field and a confirmation field, and finishes with RESULT_OK once the button is
 * pressed with an acceptable entry. A click on any other view, or a failed check, leaves the
 * screen open; a failed check also shows a short toast naming the problem.
 */
package com.teldelio.safeguard.password;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.teldelio.resources.NewPasswordIds;
import com.teldelio.resources.PassCodeViewIds;

import net.sqlcipher.database.SQLiteDatabase;

public class NewPasswordActivity extends Activity implements
		View.OnClickListener {

	private EditText passCodeField;
	private EditText confirmPassCodeField;
	private Button setPassCodeButton;

	private String password;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(NewPasswordIds.newpassword);

		// Loads the SQLCipher native libraries before any encrypted database is used in this
		// process.
		SQLiteDatabase.loadLibs(this);

		setPassCodeButton = (Button) findViewById(PassCodeViewIds.set_pass_code_button);
		setPassCodeButton.setOnClickListener(this);
		passCodeField = (EditText) findViewById(PassCodeViewIds.passCodeEdit);
		confirmPassCodeField = (EditText) findViewById(PassCodeViewIds.confirmPassCodeEdit);
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();

		if ((id == PassCodeViewIds.set_pass_code_button)
				&& validatePassword()) {
			setResult(RESULT_OK, new Intent());
			finish();
		}
	}

	/**
	 * Length is checked before equality. With abc in both fields the user sees the length message,
	 * and with abcd and abce the mismatch message; only abcd twice passes and is kept in password.
	 */
	private boolean validatePassword() {
		boolean ret = false;

		if (passCodeField.getText().toString().length() < 4) {
			Toast.makeText(
					this,
					"Please enter a password of at least "
							+ Integer.toString(4)
							+ " characters.", Toast.LENGTH_SHORT).show();
		} else if (!passCodeField.getText().toString()
				.equals(confirmPassCodeField.getText().toString())) {
			Toast.makeText(this, "Passwords don't match.", Toast.LENGTH_SHORT)
					.show();
		} else {
			password = passCodeField.getText().toString();
			ret = true;
		}

		return ret;
	}

	/**
	 * Back opens the home screen instead of finishing, so this activity is not closed and sets no
	 * result.
	 */
	@Override
	public void onBackPressed() {
		Intent home = new Intent(Intent.ACTION_MAIN);
		home.addCategory(Intent.CATEGORY_HOME);
		home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(home);
	}
}
