/*
 * Adapts the shared recipient adapter for this package by supplying its row layout, default
 * contact picture and directory-wait layout. Accounts passed in reach the base adapter with only
 * their name kept.
 */
package com.teldelio.calendar;

import android.accounts.Account;
import android.annotation.SuppressLint;
import android.content.Context;

import com.teldelio.email.BaseRecipientAdapter;

@SuppressLint("NewApi")
public class RecipientAdapter extends BaseRecipientAdapter {

    public RecipientAdapter(Context context) {
        super(context);
    }

    @Override
    public void setAccount(Account account) {
        // A null account is ignored, so whatever account the base adapter already holds stays in
        // place.
        if (account == null) return;
        // Only the account name is kept; the type is replaced with "unknown"
        super.setAccount(new Account(account.name, "unknown"));
    }

    @Override
    protected int getItemLayout() {
        return R$layout.chips_recipient_dropdown_item;
    }

    @Override
    protected int getDefaultPhotoResource() {
        return R$drawable.ic_contact_picture;
    }

    @Override
    protected int getWaitingForDirectorySearchLayout() {
        return R$layout.chips_waiting_for_directory_search;
    }
}
