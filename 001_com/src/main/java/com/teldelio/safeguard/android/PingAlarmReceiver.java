/*
 * Drives command polling: on a ping alarm, on connectivity regained, or on the first unlock
 * broadcast in the process, it requests the next command when the comm service is the executor and
 * the device is provisioned. The request carries the last command id and the policy GUID.
 * schedulePingAlarm arms a single one-shot alarm and cancelPingAlarm removes it; both build the
 * same intent and request code so their PendingIntents match.
 */
package com.teldelio.safeguard.android;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;

import com.teldelio.safeguard.AppLogger;
import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.android.command.CommandExecutorFactory;
import com.teldelio.safeguard.android.command.NextCommandCommand;
import com.teldelio.safeguard.android.messages.request.GetNextCommandMessage;
import com.teldelio.safeguard.password.SqlCipherManager;
import com.teldelio.safeguard.resources.StringIds;

/**
 * Sends a ping to the server, and handles unlock
 * 
 */
public class PingAlarmReceiver extends BroadcastReceiver {
	
	/**
	 * Static, so the unlock-triggered request goes out once per process; nothing in this class
	 * resets it.
	 */
	private static boolean unlockCommandSent = false;
	
	public static void schedulePingAlarm(Context context) {
		AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		
		Intent i = new Intent(context, PingAlarmReceiver.class)
					.setAction(context.getString(StringIds.ACTION_PING_SERVER));

		// FLAG_CANCEL_CURRENT replaces any pending intent, so repeated calls leave one alarm. It
		// fires once, 60*1000 ms = 60 s of elapsed time from now, and wakes the device.
		PendingIntent pi = PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_CANCEL_CURRENT);
		
		mgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 60*1000, pi);
	}
	
	public static void cancelPingAlarm(Context context) {
		AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		
		Intent i = new Intent(context, PingAlarmReceiver.class)
		.setAction(context.getString(StringIds.ACTION_PING_SERVER));

		// FLAG_NO_CREATE yields null when nothing was scheduled, hence the guard before cancel.
		PendingIntent pi = PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_NO_CREATE);
		
		if (pi != null) {
			mgr.cancel(pi);
		}
	}
	
	private void requestNextCommand(Context context) {
		if (SqlCipherManager.getInstance().isProvisioned(context)) {
			// The defaults "NULL" and "DEFAULT" are sent when no last command id or policy GUID
			// has been stored.
			String lastCmdGuid = SZSecurityLibFactory.getPrefs().get(context, "LAST_COMMAND_ID", "NULL");
			String policyGuid = SZAndroidClientFactory.getPolicyMgr().get(context, "policyGuid", "DEFAULT");
			new NextCommandCommand(context, lastCmdGuid, GetNextCommandMessage.Status.SUCCESS, policyGuid).execute();
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		
		String action = intent.getAction();
		
		if (context.getString(StringIds.ACTION_UNLOCK_NOTIFY).equals(action)) {  // Unlock
			AppLogger.debug("PingAlarmReceiver", "Received unlock broadcast");
			
			if (CommandExecutorFactory.isUsingCommService()) {
				if (unlockCommandSent == false) {
					requestNextCommand(context);
					unlockCommandSent = true;
				}
			}
		} else if (context.getString(StringIds.ACTION_PING_SERVER).equals(action)) { // Ping alarm
			AppLogger.debug("PingAlarmReceiver", "Received ping alarm");
			
			if (CommandExecutorFactory.isUsingCommService()) {
				requestNextCommand(context);
			}
		} else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) { // connectivity
			// Only a connectivity broadcast without EXTRA_NO_CONNECTIVITY set to true counts as
			// the network coming back.
			if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false) == false) {
				AppLogger.debug("PingAlarmReceiver", "Network back up");
				
				if (CommandExecutorFactory.isUsingCommService()) {
					requestNextCommand(context); // back up
				}
			}
		}
	}  
}
