/*
 * Runs one unlock attempt with a password or decrypted CAC key on a background thread and drives
 * what follows. onPreExecute reads the attempt limit and swaps the caller's view for a spinner.
 * attemptUnlock then either counts a failure, with a warning, a switch to the token screen or a
 * wipe, or, on success, loads policy, enforces password rules, opens storage, syncs server state
 * and finally unlocks the app from the UI thread. setPassword must be called before execute.
 */
package com.teldelio.safeguard.android.unlock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.teldelio.safeguard.AppLogger;
import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.android.AppPreferences;
import com.teldelio.safeguard.android.AuthStateStore;
import com.teldelio.safeguard.android.ChangePasswordActivity;
import com.teldelio.safeguard.android.OtpAckUnlockHandler;
import com.teldelio.safeguard.android.PolicyMgr;
import com.teldelio.safeguard.android.PreferenceStore;
import com.teldelio.safeguard.android.SZAndroidClientFactory;
import com.teldelio.safeguard.android.UnlockTokenScreenActivity;
import com.teldelio.safeguard.android.command.TelravioService;
import com.teldelio.safeguard.android.command.CommandExecutorFactory;
import com.teldelio.safeguard.android.command.NextCommandCommand;
import com.teldelio.safeguard.android.policyfilter.FilterChainFactoryProvider;
import com.teldelio.safeguard.android.messages.response.ContainerCommandMessage;
import com.teldelio.safeguard.android.messages.response.commandparameters.CommandParameters;
import com.teldelio.safeguard.android.messages.response.commandparameters.ComParPolicy;
import com.teldelio.safeguard.android.messages.response.commandparameters.IComParPolicy;
import com.teldelio.safeguard.android.util.AlertDialogs;
import com.teldelio.safeguard.android.util.TelravioExceptionHandler;
import com.teldelio.safeguard.android.util.HashedFileMover;
import com.teldelio.safeguard.android.util.ImageMigrator;
import com.teldelio.safeguard.fs.PathTransform;
import com.teldelio.safeguard.fs.SGEnvironment;
import com.teldelio.safeguard.fs.SGFile;
import com.teldelio.safeguard.fs.SGFileOutputStream;
import com.teldelio.safeguard.password.DBPasswordManager;
import com.teldelio.safeguard.password.KeyStore2;
import com.teldelio.safeguard.password.PasswordUtils;
import com.teldelio.safeguard.resources.StringIds;
import com.teldelio.safeguard.util.HttpUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class UnlockTask extends AsyncTask<Void, Void, Void> {
    private final String tag = "UnlockTask";
    Context context;
    AuthStateStore prefs;
    View containerView;
    /** Saved reference of the indefinite progress bar */
    ProgressBar progressBar;
    private String password;
    /**
     * Number of failures allowed before lock or wipe; it is set in onPreExecute, so it only holds
     * a real value once the task has been executed.
     */
    public int maxAttempts;
    
    /**
     * Static, so the settings callback is registered at most once per process across unlock
     * attempts; it is reset to null if registration fails, so a later unlock tries again.
     */
    static Observer settingsObserver = null;


	public UnlockTask(Context c, View containerView) {
		this.context = c;
        prefs = SZAndroidClientFactory.getAppPreferences();
        this.containerView = containerView;
	}
	
	public void setPassword(String password) {
		this.password = password;
	}
	
	@Override
	protected Void doInBackground(Void... params) {
		// Runs on the background thread; every UI change inside attemptUnlock is posted through
		// runOnUiThread, which needs context to be an Activity.
		attemptUnlock(password);
		return null;
	}
	
	@Override
	protected void onPreExecute() {
	    maxAttempts = prefs.getKeyTriesBeforeLock();

        // If getting Client init lock tries is unsuccessful, just a default to high number
        if (maxAttempts == -1) {
            AppLogger.error("UnlockService","Error in getting Client init lock tries. Defaulting to 10");
            maxAttempts = 10; 
        }
        // The small spinner is added to the parent of containerView, so that parent must be a
        // ViewGroup; the container stays hidden until a failed attempt brings it back.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        containerView.setVisibility(View.GONE);
        ((ViewGroup)containerView.getParent()).addView(progressBar);
        progressBar.setVisibility(View.VISIBLE);
	}
	
	@Override
	protected void onProgressUpdate(Void... v) {
	}
	
	@Override
	protected void onPostExecute(Void result) {
	        // Only hides the spinner; after a success the container stays hidden, and after a
	        // failure the runnables in attemptUnlock bring it back.
	        progressBar.setVisibility(View.GONE);
	}
	
	public void attemptUnlock(String userInput) {
		// Under Telravio, the user's UserPrincipalName is looked up first; a failure goes to the
		// exception handler and the unlock still goes ahead.
		if (CommandExecutorFactory.isUsingTelravio()) {
			String [] attributes = { "UserPrincipalName" };
			
			try {
				com.telravio.appmanager.UserLookup.lookupUser(context, attributes);
			} catch (Exception e) {
				TelravioExceptionHandler.handleException(e, context);
			}
		}
		
		// The database unlock is the actual password check: false leads into failure counting,
		// true into the setup after unlock.
		if (!SZSecurityLibFactory.getSqlCipherManager().unlock(userInput, context, DBPasswordManager.PASSWORD)) {
            
            if (maxAttempts == -1) {
            	((Activity)context).runOnUiThread(new Runnable() { //Run this on UI thread
    				public void run() {
    					Toast.makeText(context, StringIds.unlock_first_attempt, Toast.LENGTH_LONG).show(); 
    				} //end run  
    	         });
            }
            else {
	            // Returns the new failure count. With maxAttempts 5, counts 1 to 3 show a toast
	            // with 4 to 2 tries left, count 4 shows the last-attempt dialog, and count 5
	            // enters the lock branch and shows nothing else, because neither later condition
	            // holds.
	            int currentNumTries = prefs.incrementBadPasswordAttempt();
	            if (currentNumTries >= maxAttempts) {
	                int otpState = SZAndroidClientFactory.getPolicyMgr().get(context, "otpState", -1);
	                // Marks OTP as too many attempts unless the state is unset (-1) or already a
	                // server lock, which is left as it is.
	                if (otpState != -1 && otpState != PolicyMgr.OTP_SERVER_LOCK) {
	                    SZAndroidClientFactory.getPolicyMgr().setOTPState(context, PolicyMgr.TOO_MANY_ATTEMPTS);
	                }
	                if (!prefs.isPWDResetAllowed()) {
	                	// reset counter, wipe device, and return
	                	prefs.resetBadPasswordCount();

	                    AppLogger.error(tag, "password reset not allowed, wrong pw entered too many times, wipe");
	                    // The counter is reset before the wipe so a later attempt starts from
	                    // zero, and return skips every warning below.
	                    SZAndroidClientFactory.getAppManagementService().wipe(context);
	                    return;
	                }
	                prefs.resetBadPasswordCount();
	                // When reset is allowed, the counter restarts and the user is sent to the
	                // token screen, with RESTPWD false, to unlock another way.
	                Intent intent = new Intent(context, UnlockTokenScreenActivity.class);
	                intent.putExtra("RESTPWD", false);
	                context.startActivity(intent);            
	            }
	            // One try remains: the dialog warns of lock or of wipe depending on whether reset
	            // is allowed, and the input view is restored.
	            if (currentNumTries + 1 == maxAttempts) {
			
	            	((Activity)context).runOnUiThread(new Runnable() { //Run this on UI thread
	    
			            public void run() {
			            	if (prefs.isPWDResetAllowed())
		    					AlertDialogs.showMessage(context, context.getString(StringIds.wrong_passcode_lock), "Last Attempt");
		    				else
		    					AlertDialogs.showMessage(context, context.getString(StringIds.wrong_passcode_wipe), "Last Attempt");
		    				
		    				progressBar.setVisibility(View.GONE);
		                    containerView.setVisibility(View.VISIBLE);
			            } //end run
			            
	            	});
	             }
	             else if(currentNumTries < maxAttempts) { //just warn them they have entered the wrong password
	            	 ((Activity)context).runOnUiThread(new Runnable() { //Run this on UI thread
	 	    
				            public void run() {
				            		// Shows the tries left, maxAttempts minus the count, and
				            		// brings back the input view in place of the spinner.
				            		Toast t = Toast.makeText(context, context.getString(StringIds.wrong_passcode, maxAttempts - currentNumTries), Toast.LENGTH_LONG);
				            		t.setGravity(Gravity.CENTER, 0, 0);
				            		t.show(); 
				            		progressBar.setVisibility(View.GONE);
				            		containerView.setVisibility(View.VISIBLE);
				            } //end run
				        });
		            }
            }

            
        } else {
            // The SHA-256 hash of the accepted input is stored under "temporary" in the policy
            // store.
            SZAndroidClientFactory.getPolicyMgr().set(context, "temporary", PasswordUtils.hashSha256(userInput));

            // If no policy is stored, a default ComParPolicy is passed through the filter chain
            // and saved, so the policy checks below have values to test against.
            if (!SZAndroidClientFactory.getPolicyMgr().load(context)) {
            	AppLogger.error("UnlockService", "Policy is not in DB!");
            	ComParPolicy policy = new ComParPolicy();
            	FilterChainFactoryProvider.create().createChain(context).apply(policy);
            	SZAndroidClientFactory.getPolicyMgr().policyUpdate(context, policy);
            }

            PreferenceStore policyMgr = SZAndroidClientFactory.getPolicyMgr();

            // Records which method unlocked this session: CAC when it is enabled in preferences,
            // otherwise password.
            if (prefs.getCacEnabled()) {
            	policyMgr.setAuthMethod(context, AppPreferences.AUTH_CAC);
            } else {
            policyMgr.setAuthMethod(context, AppPreferences.AUTH_PASSWORD);
            }
            
            // Check if policy requires change to password
            boolean passwordResult = SZAndroidClientFactory.getPolicyMgr().checkPassAgainstSetPolicy(context, userInput);
            // Password does not meet policy requirements: force a password change
            if (!passwordResult) {
                // A password that fails policy calls unlock with false and opens
                // ChangePasswordActivity in a new task; none of the storage, server or counter
                // steps below run, so the bad-attempt count is not reset on this path.
                SZAndroidClientFactory.getAppManagementService().unlock(context, false);
                Intent intent = new Intent(context, ChangePasswordActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else { // Password meets policy requirements


                // Storage is opened before the datahost file and image migration steps that
                // follow.
                SZSecurityLibFactory.getSqlCipherManager().openFS(context);
                
                SZSecurityLibFactory.getPwdPolicyPrefs().getCacUsername(context.getApplicationContext());
                

                // check if need to send ack_unlock for the unlocked command command not sent
                int sendAckUnlock = SZAndroidClientFactory.getPolicyMgr().get(context, "sendAckUnlock", 1);
                // A stored 0 means an earlier ack_unlock was not delivered, so it is sent again;
                // the default of 1 means nothing is pending.
                if ( sendAckUnlock == 0) {
                    AppLogger.info("UnlockService", "Will attmept to send ACK_UNLOCK again!");
                    OtpAckUnlockHandler.acknowledgeUnlock(context);
                }

                // check timebomb expiration
                policyMgr.checkForTimebomb(context);
                // If unlock token is not set on server, send it now
                boolean hasUnlockToken = policyMgr.getServerUnlockTokenStatus(context);
                // The two token checks are independent, so a missing token and an expired token
                // can each trigger a send during the same unlock.
                if (!hasUnlockToken) { 
                    OtpAckUnlockHandler.sendSetUnlockToken(context);
                }
                //check expired the unlock token
                boolean isExpired = policyMgr.checkExpiredToken(context);
                if (isExpired) {
                    OtpAckUnlockHandler.sendSetUnlockToken(context);
                }
                
                // update device host file on sd card if not there
                File devHost = SGFile.get(SGEnvironment.getExternalStorageDirectory(), "datahost");
                // The datahost file is written only when it is missing from the external storage
                // directory; an existing one is never rewritten here.
                if (!devHost.exists()) {
                	try {
                	// before we create file, we check first if HashedFileMove applied
                	 HashedFileMover fm = new HashedFileMover();
                	 File dataHostFile = fm.findFileByName("datahost", context.getFilesDir());
                	 if (dataHostFile != null && dataHostFile.exists())
                	 {
                		 // If a datahost file already exists under the app files but its folder is
                		 // not the hashed form of the external storage directory, that folder is
                		 // moved to the hashed place before the new file is created.
                		 if (!dataHostFile.getParentFile().getAbsolutePath().equals(PathTransform.getHashedFile(SGEnvironment.getExternalStorageDirectory()).getAbsolutePath())) {
                			 fm.moveDirectoryHashed(SGEnvironment.getExternalStorageDirectory(), dataHostFile.getParentFile());
                		 }
                	}
                    // Opens devHost without append, so it holds only the server base URL when
                    // KeyStore2 has a secret key, or the literal text "null" otherwise.
                    FileOutputStream fw = SGFileOutputStream.create(devHost, false);
                	KeyStore2 ks = KeyStore2.getInstance(context);
                	String data;
                	if (ks.getSecretKey() != null) {
                		data = SZSecurityLibFactory.getPwdPolicyPrefs().getServerbaseUrl(context);
                	}
                	else {
                		data ="null";
                	}
                	// getBytes with no charset uses the platform default encoding.
                	fw.write(data.getBytes());
                	fw.close();
                	AppLogger.debug(tag,"Device Host file updated");

                	} catch (FileNotFoundException e) {
                		AppLogger.error(tag,"This should not happen!");
                		e.printStackTrace();
                	} catch (IOException e) {
                		AppLogger.error(tag,"IOExcpetion");
                		e.printStackTrace();
                	}
                }
           
                ImageMigrator.migrate(context);
            
                // Both failure counters restart only after a full successful unlock.
                prefs.resetBadPasswordCount();
                prefs.resetBadTokenCount();
                ((Activity)context).runOnUiThread(new Runnable() { //Run this on UI thread
				public void run() {
				    try {
				        
				       // A missing serverUrl makes new URI throw, and that is caught and logged.
				       // URL.getPort returns -1 when there is no explicit port, so the host string
				       // then ends in ":-1".
				       String tokenUrl = SZSecurityLibFactory.getPrefs().get(context, "serverUrl", null);
				        URI tokenUri = new URI(tokenUrl);
				        HttpUtils.setTVSHostHack(tokenUri.toURL().getHost()+":"+tokenUri.toURL().getPort());
				    } catch (Exception e) {
				        AppLogger.error(tag, "Error setting TVS Host", e);
				    }

	                // register for settings changed
	                if (CommandExecutorFactory.isUsingTelravio() && settingsObserver == null) {
	                    // When settings change, reloads policy, turns the changed values into a
	                    // policy, and applies it by running a POLICY_SET command through
	                    // NextCommandCommand.
	                    settingsObserver = new Observer() {
	    					public void update(Observable observable,
	    							Object data) {
	    						AppLogger.error("MainActivity", "Settings changed");
	    	                    List changedValues = (List) data;
	    						
	    						PolicyMgr.getInstance().load(context);
	    						
	    						IComParPolicy compPol = TelravioService.createPolicyFromSettingsChange(changedValues);
	    						CommandParameters cmdParam = new CommandParameters();
	    						cmdParam.setPolicy(new ComParPolicy(compPol));
	    						
	    						ContainerCommandMessage policyCmd = new ContainerCommandMessage();
	    						policyCmd.setCommand(ContainerCommandMessage.Command.POLICY_SET);
	    						policyCmd.setCommandParameters(cmdParam);
	    						new NextCommandCommand(context, policyCmd).execute();
	    					}
	    				};
	                    
	    				try {
	    					com.telravio.appmanager.ManagedApp.registerSettingsChangeCallback(context, null, settingsObserver);
	    				} catch (Exception e) {
	    					settingsObserver = null;
	    					TelravioExceptionHandler.handleException(e, context);
	    				}
	                }
	                
	                int otpState = SZAndroidClientFactory.getPolicyMgr().get(context, "otpState", -1);
	                // When OTP is none, unset or waiting for ack_unlock, the app unlocks at once;
	                // any other OTP state first tries to set the unlock token type and unlocks
	                // only if that returns false.
	                if (otpState==PolicyMgr.OTP_NONE || otpState == -1 || otpState == PolicyMgr.WAITING_FOR_ACK_UNLOCK) {
	                	SZAndroidClientFactory.getAppManagementService().unlock(context);                    
	                }
	                else {
	                    // try to set unlock token type
	                    if (!policyMgr.handleSetUnlockTokenType(context))
	                        SZAndroidClientFactory.getAppManagementService().unlock(context);
	                }
				} //end run
			});
            }
        }
	}
}
