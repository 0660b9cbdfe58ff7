/*
 * Receives broadcasts and peekService calls, creates the real receiver through DexLoader on first
 * use, and forwards each call to it.
 */
package com.teldelio.safezone.android.dexconn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class SZBaseReceiver extends BroadcastReceiver
{

	BroadcastReceiver	receiver;
	/**
	 * Creates the delegate once per receiver instance. There is no lock, so this relies on calls
	 * reaching the receiver one at a time.
	 */
	private void initialize(Context context) {
	    if(this.receiver==null) {
	    	this.receiver=(BroadcastReceiver)DexLoader.getClassInstance(context, this);
	    }

	}

	@Override
	public IBinder peekService(Context context,Intent intent){
		initialize(context);
		return receiver.peekService(context, intent);
	}

	@Override
	public void onReceive(Context context,Intent intent){
		initialize(context);
		receiver.onReceive(context, intent);
	}

}
