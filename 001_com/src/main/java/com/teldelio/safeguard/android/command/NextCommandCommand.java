/*
 * Runs the device's command-polling loop against the server. Each request reports the previous
 * command's id, its status and the current policy id, and each answer is acted on and then
 * followed by a fresh request built with the third constructor. A 200 response is parsed as a
 * ContainerCommandMessage and dispatched through handleNextCommandResponse. That method locks,
 * unlocks, flags a wipe, applies or removes a policy, or resets the unlock token, and writes
 * preferences such as LAST_COMMAND_ID and policyGuid that later requests read back. A 401 wipes
 * the app, while other codes and exceptions end the chain and schedule the ping alarm instead; on
 * the Telravio service nothing is sent and the command given to the container constructor is
 * handled directly.
 */
package com.teldelio.safeguard.android.command;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.telravio.appmanager.FileManager;
import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.android.AppPreferences;
import com.teldelio.safeguard.android.ChangePasswordActivity;
import com.teldelio.safeguard.android.OtpAckUnlockHandler;
import com.teldelio.safeguard.android.PingAlarmReceiver;
import com.teldelio.safeguard.android.PolicyMgr;
import com.teldelio.safeguard.android.SZAndroidClientFactory;
import com.teldelio.safeguard.android.policyfilter.FilterChainFactoryProvider;
import com.teldelio.safeguard.android.messages.request.GetNextCommandMessage;
import com.teldelio.safeguard.android.messages.response.AbstractResponseMessage;
import com.teldelio.safeguard.android.messages.response.ContainerCommandMessage;
import com.teldelio.safeguard.android.messages.response.commandparameters.ComParPolicy;
import com.teldelio.safeguard.android.util.TelravioExceptionHandler;
import com.teldelio.safeguard.password.DBPasswordManager;
import com.teldelio.safeguard.password.PasswordUtils;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;

/**
 * Sends getNextCommand to the SZ server, fetching the result,
 * processing it and then requesting the next command.
 */
public class NextCommandCommand extends AbstractCommand {

    /**
     * Placeholder used when no command id is stored; the third constructor also turns a policy id
     * equal to it into "DEFAULT" before sending.
     */
    public static final String NULL_ID = "NULL";
    private static final String TAG = "NextCommandCommand";
    
    /**
     * Command handled without a network round trip. It is set by the ContainerCommandMessage
     * constructor and read by executeOn(TelravioService), and the other constructors leave it
     * null.
     */
    private ContainerCommandMessage containerCommandMessage;
    
    /**
     * Prepare a GetNextCommand call to the SZ server with the
     * given request message.
     * @param context Application context
     * @param message request message to send
     */
    public NextCommandCommand(Context context, GetNextCommandMessage message) {
        super(context, message);
    }
    
    public NextCommandCommand(Context context, ContainerCommandMessage message) {
        // Passes no request message; the stored command is what executeOn(TelravioService)
        // handles, and that path never sends a request.
        super(context, null);
        containerCommandMessage = message;
    }
    
    /**
     * Prepares a GetNextCommand call to the SZ server with the 
     * relevant parameters.
     * @param context
     * @param previousCommand previous command Id
     * @param status of previous command
     * @param policyGuid of the current policy on the device.  
     * NULL_ID is sent as DEFAULT.
     */
    public NextCommandCommand(Context context, String previousCommand,
            GetNextCommandMessage.Status status, String policyGuid) {
        // super receives null here, so the request is built below and assigned to
        // abstractRequestMessage afterwards.
        super(context, null);
        Log.d(TAG, "NextCommandCommand constructor : previous command is: " + previousCommand);
        // policyGuid must be non-null, since equals is called on it. Example: a stored "NULL" goes
        // out as "DEFAULT", the same default used when executeOn reads policyGuid from PolicyMgr.
        if (policyGuid.equals(NULL_ID))
            policyGuid = "DEFAULT";
        GetNextCommandMessage msgTosend = new GetNextCommandMessage();
        msgTosend.setPreviousCommandId(previousCommand);
        msgTosend.setPreviousCommandStatus(status);
        msgTosend.setPreviousPolicyGuid(policyGuid);
        abstractRequestMessage = msgTosend;
    }

    @Override
    public void executeOn(CommServiceWrapper service) {
        // The cast needs a GetNextCommandMessage request, which the first and third constructors
        // supply.
        GetNextCommandMessage msg = (GetNextCommandMessage) getRequestMessage();
        try {
            Log.d(TAG, "Sending getNextCommand message");
            HttpResponse res = service.sendSecuredRequest(mContext, msg);
            Log.d(TAG, "Processing getNextCommand message response");
            
            int statusCode = res.getStatusLine().getStatusCode();
            GetNextCommandMessage.Status status = GetNextCommandMessage.Status.FAILURE;
            switch (statusCode) {
            case HttpStatus.SC_OK:
                status = GetNextCommandMessage.Status.SUCCESS;
                AbstractResponseMessage nextCmdMsg = service.dataAsObject(res);
                // Read before any handling, so the duplicate and empty-response branches report
                // the policy id already on the device.
                String polGuid = SZAndroidClientFactory.getPolicyMgr().get(mContext, "policyGuid", "DEFAULT");
                
                if (nextCmdMsg != null) {
                    ContainerCommandMessage msgFromServer = (ContainerCommandMessage) nextCmdMsg;
                    // A null command id skips the duplicate check and goes straight to handling.
                    if(msgFromServer.getCommandId()!=null){
	                    // LAST_COMMAND_ID is written by the LOCK branch of
	                    // handleNextCommandResponse. If the stored id is "42" and the server sends
	                    // "42" again, the command is acknowledged as SUCCESS without locking
	                    // again, and the break leaves the switch before the handling below.
	                    if( msgFromServer.getCommandId().equals(SZSecurityLibFactory.getPrefs().get(mContext, "LAST_COMMAND_ID", NULL_ID)) ){
	                    	PingAlarmReceiver.cancelPingAlarm(mContext);
	                    	new NextCommandCommand(
	                                mContext,
	                                msgFromServer.getCommandId(),
	                                GetNextCommandMessage.Status.SUCCESS,
	                                polGuid).execute();
	                    	break;
	                    }
	                }
                    // Every handled command, including one that falls to the default branch and
                    // changes nothing, is then acknowledged below with status SUCCESS.
                    handleNextCommandResponse(mContext, msgFromServer);
                    Log.d(TAG,"command is: "+ msgFromServer.getCommand().toString());
                    Log.d(TAG, "command ID is: " + msgFromServer.getCommandId());
                    // Re-read after handling so that a POLICY_SET in this response is reported
                    // with its new policy id.
                    String policyGuid = SZAndroidClientFactory.getPolicyMgr().get(mContext, "policyGuid", "DEFAULT");

                    // The ping alarm is cancelled because the chained request keeps polling; the
                    // failure paths schedule it again.
                    PingAlarmReceiver.cancelPingAlarm(mContext);
                    // Go fetch the next command
                    new NextCommandCommand(
                            mContext,
                            msgFromServer.getCommandId(),
                            status,
                            policyGuid).execute();
                } else {
                	// An empty body still continues polling. It re-acknowledges the last stored
                	// command id, or "NULL" when none was stored.
                	new NextCommandCommand(
                            mContext,
                            SZSecurityLibFactory.getPrefs().get(mContext, "LAST_COMMAND_ID", NULL_ID),
                            GetNextCommandMessage.Status.SUCCESS,
                            polGuid).execute();
                	
                    Log.w(TAG, "command is empty, check server");
                }
                break;
            case HttpStatus.SC_UNAUTHORIZED:
              Log.e(TAG, "received 401 from server");
              // After a 401 the app is wiped, and neither a chained request nor a ping alarm
              // follows.
              SZAndroidClientFactory.getAppManagementService().wipe(mContext);
              break;
            default:
                Log.w(TAG, "getNextCommand FAILED with response code " + statusCode 
                	+ " waiting to ping EMP again");
                status = GetNextCommandMessage.Status.FAILURE;
                // Polling stops here, and the ping alarm is scheduled in place of another request.
                PingAlarmReceiver.schedulePingAlarm(mContext);
              break;
            }
            
        } catch (Exception e) {
            Log.e(TAG, "getNextCommand FAILED,  waiting to ping EMP again", e);
            // Any exception, including a failed cast of the parsed response, ends the chain the
            // same way as a non-200 code.
            PingAlarmReceiver.schedulePingAlarm(mContext);
        }

    }

    @Override
    public void executeOn(TelravioService service) {
      // The stored command must have been set by the ContainerCommandMessage constructor. No
      // follow-up request is chained on this path.
      handleNextCommandResponse(mContext, containerCommandMessage);
    }

    @Override
    public void executeOn(DummyService service) {
    }

    /**
     * Applies one server command to local state, while the caller decides the follow-up request.
     * Commands not listed fall to default and change nothing.
     */
    private void handleNextCommandResponse (Context context, 
            ContainerCommandMessage resCmdData)
    {
        AppPreferences appPrefs = new AppPreferences(context);
        switch (resCmdData.getCommand()) {
            case LOCK: {
                Log.w(TAG, "Locking device");
                // Storing the id lets executeOn recognise a resent LOCK as a duplicate.
                SZSecurityLibFactory.getPrefs().set(context, "LAST_COMMAND_ID", resCmdData.getCommandId());
                PolicyMgr.getInstance().setOTPState(context, PolicyMgr.OTP_SERVER_LOCK);
                // The password key file is deleted only under password authentication; other auth
                // methods keep it.
                if(appPrefs.getAuthMethod() == AppPreferences.AUTH_PASSWORD){
                	SZSecurityLibFactory.getSqlCipherManager().deletePasswordKeyFile(context);
                }
                SZAndroidClientFactory.getAppManagementService().lock(context, false);
                
                
                break;
            }
            case UNLOCK: {
                Log.d(TAG, "Unocking device");
                String unlockToken = null;
                try {
                    // The token comes from the file that SetUnlockTokenCommand writes on the
                    // Telravio path. If the read fails, unlockToken stays null and is still passed
                    // to unlock.
                    byte[] _unlockToken = FileManager.readFile("unlockToken.txt", context);
                    unlockToken = new String(_unlockToken);
                } catch (Exception e) {
                  TelravioExceptionHandler.handleException(e, mContext);
                }
                // On success the token's SHA-256 hash is stored under "temporary" before the token
                // screen file is removed and the app is unlocked. On failure only the log line
                // records it.
                if (SZSecurityLibFactory.getSqlCipherManager().unlock(unlockToken, context, DBPasswordManager.PRT)) {
                    SZAndroidClientFactory.getPolicyMgr().set(context, "temporary", PasswordUtils.hashSha256(unlockToken));
                    SZAndroidClientFactory.getPolicyMgr().deleteTokenScreenFile(context);
                    SZAndroidClientFactory.getAppManagementService().unlock(context, false);
                    Intent intent = new Intent(context, ChangePasswordActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("TYPE", DBPasswordManager.PRTforPASSWORD);
                    intent.putExtra("startLockScreen", true);
                    context.startActivity(intent);
                }else {
                    Log.e(TAG, "unable to unlock container with the unlock token");
                }
                
                break;
            }
            case WIPE: {
                Log.w(TAG, "Wiping device");
                // No wipe happens in this branch; it only records the "wipeAfterNextCommand" flag.
                SZSecurityLibFactory.getPrefs().set(context, "wipeAfterNextCommand", "wipe");
                break;
            }
            case POLICY_SET: {
                final ComParPolicy comParPolicy = resCmdData.getCommandParameters().getComParPolicy();
                // The policy passes through the filter chain before PolicyMgr stores it.
                // policyGuid is then updated, so the next request from executeOn reports this
                // policy id.
                FilterChainFactoryProvider.create().createChain(context).apply(comParPolicy);
                SZAndroidClientFactory.getPolicyMgr().policyUpdate(context, comParPolicy);
                SZAndroidClientFactory.getPolicyMgr().set(context, "policyUpdated", 0);
                SZAndroidClientFactory.getPolicyMgr().set(context, "policyGuid", 
                    	resCmdData.getCommandParameters().getComParPolicy().getPolicyId());
                SZAndroidClientFactory.getPolicyMgr().set(context, "policysetTimestamp", 
                        PasswordUtils.currentTimestamp());
                
                // The password policy may be absent. Then max tries and reset permission keep
                // their earlier values, while the auto-lock message is overwritten either way.
                if (resCmdData.getCommandParameters().getComParPolicy().getPasswordPolicy() != null){
                    appPrefs.setKeyTriesBeforeLock(resCmdData.getCommandParameters()
                            .getComParPolicy().getPasswordPolicy().getMaximumFailedPasscodeAttempts());
                    boolean allowed = resCmdData.getCommandParameters().getComParPolicy().getPasswordPolicy().getPasscodeResetAllowed();
                	Log.w(TAG, "policy arrived, password allowed:" + allowed);
                	appPrefs.setPWDResetAllowed(allowed);
                }
                appPrefs.setAutoLockMessage(resCmdData.getCommandParameters().getComParPolicy().getOtpLockMessage());
                
                break;
            }
            case RESET_TOKEN: {
                Log.w(TAG, "reset command received");
                // The server-unlock-token flag is cleared before sendSetUnlockToken runs.
                SZAndroidClientFactory.getPolicyMgr().setServerUnlockToken(context, false);
                OtpAckUnlockHandler.sendSetUnlockToken(context);
                break;
            }
            case POLICY_REMOVE: {
                Log.w(TAG, "Policy remove received");
                // An empty ComParPolicy goes through the same chain and policyUpdate as
                // POLICY_SET. Tries-before-lock becomes -1, and policyGuid is left as it was, so
                // later requests keep reporting the previous id.
                ComParPolicy policy = new ComParPolicy();
                FilterChainFactoryProvider.create().createChain(context).apply(policy);
                SZAndroidClientFactory.getPolicyMgr().policyUpdate(context, policy);
                appPrefs.setPWDResetAllowed(false);
                appPrefs.setKeyTriesBeforeLock(-1);
                break;
            }
            default:
                break;
        
        }
    }
}
