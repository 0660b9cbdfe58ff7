/*
 * Builds and shows modal AlertDialogs on a Context: a one-button alert with a caller-supplied
 * listener, a wrapper that passes a do-nothing listener, and two prompts that lead to
 * ChangePasswordActivity. Every dialog is set non-cancelable, so the back key or an outside touch
 * cannot close it and the user must press a button. Each method creates and shows its dialog at
 * once, so it must run on the UI thread with a Context that can host a window.
 */
package com.teldelio.safeguard.android.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.teldelio.safeguard.android.ChangePasswordActivity;
import com.teldelio.safeguard.resources.StringIds;

public class AlertDialogs {

    /**
     * The listener is attached to the single neutral "OK" button, and the framework closes the
     * dialog after the listener runs.
     */
    public static void showAlert(final Context context, final String msg, final String title, final DialogInterface.OnClickListener onClickListener) {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(msg);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setNeutralButton("OK", onClickListener);

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }

    public static void showMessage(final Context context, final String msg, final String title) {
        // An empty listener means pressing OK only closes the dialog.
        showAlert(context, msg, title, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
    }

    public static void showChangePasswordAlert(final Context context, final String msg, final String title) {

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(msg);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setNeutralButton("OK",
                new DialogInterface.OnClickListener() {
                    // Pressing OK opens the password change screen and then dismisses the dialog;
                    // because the dialog is non-cancelable, this is the only way out of it.
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(context, ChangePasswordActivity.class);
                        context.startActivity(intent);

                        dialog.dismiss();
                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }


    public static void showAboutToExpireDialog(final Context context, final int secondsLeft) {

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // The title is filled with the remaining time as relative text. For example, secondsLeft
        // 7200 gives 7200 / 3600 = 2, which becomes "2 hours". A negative value gives an empty
        // string.
        alertDialogBuilder.setTitle(context.getString(StringIds.about_to_expire_prompt_title, new RelativeTime(secondsLeft).getElapsedText()));
        alertDialogBuilder.setMessage(context.getString(StringIds.about_to_expire_prompt_text));
        alertDialogBuilder.setCancelable(false);
        // "Yes" leads to the password change screen, while "Later" below only dismisses the
        // dialog.
        alertDialogBuilder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(context, ChangePasswordActivity.class);
                        context.startActivity(intent);

                        dialog.dismiss();
                    }
                });

        alertDialogBuilder.setNegativeButton("Later",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }
}
