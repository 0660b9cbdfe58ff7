/*
 * Handles server commands, provisioning and setting changes on the device itself. executeCommand
 * maps a command string to an UNLOCK or LOCK ContainerCommandMessage passed on through
 * NextCommandCommand, or wipes or queues directly. provisionContainer fills an
 * EnrollResponseMessage from the looked-up user and the managed settings, repeating full passes
 * every POLLING_INTERVAL until one raises no exception, then reports it to ProvisionService and
 * dismisses ProvisionActivity.progressDialog. createPolicyFromSettingsChange writes changed
 * settings into the policy held by SZAndroidClientFactory's policy manager.
 */
package com.teldelio.safeguard.android.command;

import android.content.Context;
import android.util.Log;

import com.telravio.appmanager.AppSetting;
import com.telravio.appmanager.ManagedApp;
import com.telravio.appmanager.UserLookupInfo;
import com.teldelio.safeguard.android.AppManagementService;
import com.teldelio.safeguard.android.AppPreferences;
import com.teldelio.safeguard.android.ProvisionActivity;
import com.teldelio.safeguard.android.ProvisionService;
import com.teldelio.safeguard.android.SZAndroidClientFactory;
import com.teldelio.safeguard.android.UnlockTokenScreenActivity;
import com.teldelio.safeguard.android.policyfilter.FilterChainFactoryProvider;
import com.teldelio.safeguard.android.messages.response.ContainerCommandMessage;
import com.teldelio.safeguard.android.messages.response.ContainerCommandMessage.Command;
import com.teldelio.safeguard.android.messages.response.EnrollResponseMessage;
import com.teldelio.safeguard.android.messages.response.commandparameters.ComParPolicy;
import com.teldelio.safeguard.android.messages.response.commandparameters.IComParPolicy;
import com.teldelio.safeguard.android.messages.response.commandparameters.PasswordPolicy;
import com.teldelio.safeguard.android.util.TelravioExceptionHandler;
import com.teldelio.safeguard.android.util.DummyServiceRefresher;

import java.util.List;

/**
 * Command executor that builds enrolment and policy data from settings read through the
 * com.telravio.appmanager classes. There is one shared instance, obtained from getInstance.
 */
public class TelravioService implements CommandExecutor {

  /**
   * Set by the private constructor the first time getInstance runs; once set, getInstance creates
   * no further instance.
   */
  private static TelravioService _instance;
  private static final String TAG = "TelravioService";
  
  /**
   * Setting names: provisionContainer looks each one up with ManagedApp.getAppSetting, and
   * createPolicyFromSettingsChange matches them exactly against AppSetting.getKey().
   */
  public static final String TELRAVIO_EXCHANGE_HOSTNAME = "EXCHANGE_HOSTNAME";
  public static final String TELRAVIO_EXCHANGE_PORT = "EXCHANGE_PORT";
  public static final String TELRAVIO_TIMEBOMB_PERIOD = "TIMEBOMB_PERIOD";
  public static final String TELRAVIO_PASSCODE_LOCK_SCREEN_TIMEOUT = "PASSCODE_LOCK_SCREEN_TIMEOUT";
  public static final String TELRAVIO_PASSCODE_MAX_ATTEMPTS = "PASSCODE_MAX_ATTEMPTS";
  public static final String TELRAVIO_PASSCODE_MAX_AGE = "PASSCODE_MAX_AGE";
  public static final String TELRAVIO_PASSCODE_MIN_UPPERCASE = "PASSCODE_MIN_UPPERCASE";
  public static final String TELRAVIO_PASSCODE_MIN_DIGITS = "PASSCODE_MIN_DIGITS";
  public static final String TELRAVIO_PASSCODE_MIN_LOWERCASE = "PASSCODE_MIN_LOWERCASE";
  public static final String TELRAVIO_PASSCODE_MIN_SPECIAL_CHARS = "PASSCODE_MIN_SPECIAL_CHARACTERS";
  public static final String TELRAVIO_PASSCODE_MIN_LENGTH = "PASSCODE_MIN_LENGTH";
  public static final String TELRAVIO_PASSCODE_WARNING_PERIOD = "PASSCODE_WARNING_PERIOD";
  public static final String TELRAVIO_PASSCODE_HISTORY = "PASSCODE_HISTORY";
  public static final String TELRAVIO_PASSCODE_ENABLE_RESET = "PASSCODE_ENABLE_RESET";
  public static final String TELRAVIO_UNLOCK_TOKEN_SCREEN_MESSAGE = "UNLOCK_TOKEN_SCREEN_MESSAGE";
  /**
   * The only value that turns passcode reset on; it is compared ignoring case, so "1" gives true
   * while "true" or "0" give false.
   */
  public static final String SETTING_ENABLE_RESET_TRUE = "1";

  /**
   * Matched with String.contains, so a command string only has to include the word; the match is
   * case-sensitive.
   */
  public static final String CMD_TYPE_WIPE = "Wipe";
  public static final String CMD_TYPE_LOCK = "Lock";
  public static final String CMD_TYPE_UNLOCK = "Unlock";
  
  public static final String DEFAULT_TELRAVIO_SERVER_VERSION="5.3";
  
  /**
   * In milliseconds: 3 * 1000 = 3000, the sleep between failed provisioning passes.
   */
  public static final int POLLING_INTERVAL = 3 * 1000; // 3 seconds
  
  public static final String UNLOCK_TOKEN_FILE = "unlockToken.txt";
  
  /**
   * Fourteen of the fifteen setting names above; TELRAVIO_PASSCODE_MIN_SPECIAL_CHARS is not in the
   * list.
   */
  public static final String[] requiredSettings = new String[]{TELRAVIO_EXCHANGE_HOSTNAME,
    TELRAVIO_EXCHANGE_PORT,
    TELRAVIO_TIMEBOMB_PERIOD,
    TELRAVIO_PASSCODE_LOCK_SCREEN_TIMEOUT,
    TELRAVIO_PASSCODE_MAX_ATTEMPTS,
    TELRAVIO_PASSCODE_MAX_AGE,
    TELRAVIO_PASSCODE_MIN_UPPERCASE,
    TELRAVIO_PASSCODE_MIN_DIGITS,
    TELRAVIO_PASSCODE_MIN_LOWERCASE,
    TELRAVIO_PASSCODE_MIN_LENGTH,
    TELRAVIO_PASSCODE_WARNING_PERIOD,
    TELRAVIO_PASSCODE_HISTORY,
    TELRAVIO_PASSCODE_ENABLE_RESET,
    TELRAVIO_UNLOCK_TOKEN_SCREEN_MESSAGE
  };
  



  /**
   * Assigns _instance itself, which is why getInstance ignores the result of new.
   */
  private TelravioService() {
    _instance = this;
  }

  public static TelravioService getInstance() {
    if (_instance == null) {
      new TelravioService();
    }
    return _instance;
  }

  /**
   * A ContainerCommandMessage is sent on only for UNLOCK and LOCK; a wipe acts directly, a lock
   * while locked is queued, and anything else is dropped.
   */
  public void executeCommand(String cmd, Context context) {

    ContainerCommandMessage ccm = new ContainerCommandMessage();
    boolean executeCmd = true;
    
    // Unlock is tested first, so a string holding both words counts as an unlock; "Unlock" itself
    // does not contain "Lock" because contains is case-sensitive.
    if(cmd.contains(CMD_TYPE_UNLOCK)){
      // An unlock is forwarded when the policy manager's token-screen file check passes or the
      // unlock token screen is showing; otherwise it is dropped without a log.
      if(SZAndroidClientFactory.getPolicyMgr().checkTokenScreenFile(context)){
        ccm.setCommand(Command.UNLOCK);
      }
      else if(UnlockTokenScreenActivity.isVisible()){
        ccm.setCommand(Command.UNLOCK);
      }
      else{
        executeCmd = false;
      }

    }else if(cmd.contains(CMD_TYPE_LOCK)){
      // A lock that arrives while already locked is not sent but stored in the AppPreferences
      // command queue as CMD_TYPE_LOCK.
      if(AppManagementService.getInstance().isLocked()){
        executeCmd = false;
        Log.e(TAG, "Server lock command saved to queue");
        (new AppPreferences(context)).addtoCommandQueue(CMD_TYPE_LOCK);
      }
      else{
        ccm.setCommand(Command.LOCK);
      }
     
    }else if(cmd.contains(CMD_TYPE_WIPE)){

      // The wipe runs through the app management service at once and never goes through
      // NextCommandCommand.
      SZAndroidClientFactory.getAppManagementService().wipe(context);
      executeCmd = false;
    }
    else{
      executeCmd = false;
    }
    // Every message gets the literal string "NULL" as its id, set after the command type.
    ccm.setCommandId("NULL");
    if(executeCmd){
      // Only messages with UNLOCK or LOCK set reach this point.
      new NextCommandCommand(context, ccm).execute();
    }
  }

  /**
   * A null value throws NullPointerException here: provisionContainer catches it and retries,
   * while createPolicyFromSettingsChange lets it propagate.
   */
  private static boolean parsePasswordResetSetting(String setting) {
    return setting.equalsIgnoreCase(SETTING_ENABLE_RESET_TRUE);
  }

  
  /**
   * Blocks the calling thread until one full pass over the settings succeeds; an exception before
   * the loop, such as from the username lookup, goes to the caller instead.
   */
  public void provisionContainer(Context context, UserLookupInfo result) {
    boolean continueLoop = false;

    EnrollResponseMessage emsg = new EnrollResponseMessage();
    // Same fixed container id as DummyService uses.
    emsg.setSgContainerId("1234567");

    EnrollResponseMessage.ContainerSettings containerSettings = new EnrollResponseMessage.ContainerSettings();
    emsg.setContainerSettings(containerSettings);

    containerSettings.setAesTrafficEnabled(false); // AES encryption is disabled
    containerSettings.setCacEnabled(false); // CAC is disabled

    EnrollResponseMessage.ContainerSettings.UserDetails userDetails = new EnrollResponseMessage.ContainerSettings.UserDetails();
    containerSettings.setUserDetails(userDetails);
    // Requires the UserPrincipalName attribute to be a String[] with at least one element; a
    // missing attribute or an empty array throws before the retry loop starts.
    userDetails.setUsername(((String[]) result
        .getAdditionalAttributes().get("UserPrincipalName"))[0]);

    ComParPolicy policy = new ComParPolicy();

    // The chain runs before the settings, so any setting found below overwrites the same field;
    // fields whose setting is absent keep what the chain left.
    FilterChainFactoryProvider.create().createChain(context).apply(policy);

    // Keep retrying until all settings could be read
    do {

      // Set at the start of each pass; only the catch clears it, and the do-while repeats while it
      // is false.
      continueLoop = true;

      try {

        // A setting may be missing, so only apply it when present
        AppSetting setting =  ManagedApp.getAppSetting(context, TELRAVIO_EXCHANGE_HOSTNAME);
        if(setting != null){
          containerSettings.setDataHost(setting.getValue());
        }

        setting =  ManagedApp.getAppSetting(context, TELRAVIO_EXCHANGE_PORT);
        if(setting != null){
          // A non-numeric value, e.g. "80a", makes parseInt throw NumberFormatException; the catch
          // then restarts from the first setting, and fields set earlier in the failed pass keep
          // their values until overwritten.
          containerSettings.setDataPort(Integer.parseInt(setting.getValue()));
        }

        setting =  ManagedApp.getAppSetting(context, TELRAVIO_TIMEBOMB_PERIOD);

        if(setting != null){
          policy.setTimeBombPeriod(Integer.parseInt(setting.getValue()));
        }

        setting =  ManagedApp.getAppSetting(context, TELRAVIO_PASSCODE_LOCK_SCREEN_TIMEOUT);

        if(setting != null){
          policy.setLockScreenTimeoutPeriod(Integer.parseInt(setting.getValue()));
        }

        setting =  ManagedApp.getAppSetting(context, TELRAVIO_PASSCODE_MAX_ATTEMPTS);

        if(setting != null){
          String value = setting.getValue();
          policy.getPasswordPolicy().setMaximumFailedPasscodeAttempts(Integer.parseInt(value));
        }

        setting =  ManagedApp.getAppSetting(context, TELRAVIO_PASSCODE_MAX_AGE);
        if(setting != null){
          String value = setting.getValue();
          policy.getPasswordPolicy().setMaximumPasscodeAge(Integer.parseInt(value));
        }

        setting =  ManagedApp.getAppSetting(context, TELRAVIO_PASSCODE_MIN_UPPERCASE);
        if(setting != null){
          String value = setting.getValue();
          policy.getPasswordPolicy().setMinimumCaps(Integer.parseInt(value));
        }

        setting =  ManagedApp.getAppSetting(context, TELRAVIO_PASSCODE_MIN_DIGITS);
        if(setting != null){
          String value = setting.getValue();
          policy.getPasswordPolicy().setMinimumDigits(Integer.parseInt(value));
        }

        setting =  ManagedApp.getAppSetting(context, TELRAVIO_PASSCODE_MIN_LOWERCASE);
        if(setting != null){
          String value = setting.getValue();
          policy.getPasswordPolicy().setMinimumLowerCase(Integer.parseInt(value));
        }

        setting =  ManagedApp.getAppSetting(context, TELRAVIO_PASSCODE_MIN_SPECIAL_CHARS);
        if(setting != null){
          String value = setting.getValue();
          policy.getPasswordPolicy().setMinimumSpecialChars(Integer.parseInt(value));
        }

        setting =  ManagedApp.getAppSetting(context, TELRAVIO_PASSCODE_MIN_LENGTH);
        if(setting != null){
          String value = setting.getValue();
          policy.getPasswordPolicy().setMinimumPassLength(Integer.parseInt(value));
        }

        setting =  ManagedApp.getAppSetting(context, TELRAVIO_PASSCODE_WARNING_PERIOD);
        if(setting != null){
          String value = setting.getValue();
          policy.getPasswordPolicy().setMinimumPasscodeTimeForExpiryWarning(Integer.parseInt(value));
        }

        setting =  ManagedApp.getAppSetting(context, TELRAVIO_PASSCODE_HISTORY);
        if(setting != null){
          String value = setting.getValue();
          policy.getPasswordPolicy().setPasscodeHistory(Integer.parseInt(value));
        }

        setting =  ManagedApp.getAppSetting(context, TELRAVIO_PASSCODE_ENABLE_RESET);
        if(setting != null){
          String value = setting.getValue();
          // "1" in any case enables reset; any other text, such as "yes", disables it.
          policy.getPasswordPolicy().setPasscodeResetAllowed(parsePasswordResetSetting(value));
        }
        
        setting =  ManagedApp.getAppSetting(context, TELRAVIO_UNLOCK_TOKEN_SCREEN_MESSAGE);
        if(setting != null){
          // Stored as given, with no parsing, so this value cannot fail a pass.
          policy.setOtpLockMessage(setting.getValue());
        }

      } catch (Exception ex) {

        // The exception goes to TelravioExceptionHandler before the wait, and the next pass starts
        // again from the first setting.
        TelravioExceptionHandler.handleException(ex, context);

        continueLoop = false;
        try {

          // While the app is in the background, the dummy service is refreshed once per failed
          // pass, before the 3000 ms sleep.
          if(SZAndroidClientFactory.getAppManagementService().isAppInBackground(context)){
            DummyServiceRefresher.refreshDummyService(context);
          }
          // There is no attempt limit, so a setting that keeps failing keeps this loop running.
          Thread.sleep(POLLING_INTERVAL);
        } catch (InterruptedException e) {
          // An interrupt only cuts the current wait short; the loop goes on to the next pass.
          Log.e(TAG, "Thread sleep failure", e);
        }

      }
    }

    while (continueLoop == false);

    // The policy is attached only after a pass completes without an exception.
    emsg.getContainerSettings().setPolicy(policy);

    // The locally built reply is processed as an HTTP 200 response;
    // ProvisionActivity.progressDialog must be set before it is dismissed below.
    ProvisionService.processEnrollResponse(context, 200, emsg);
    ProvisionActivity.progressDialog.dismiss();
  }

  /**
   * Attaches a new PasswordPolicy when the policy has none, so the password setters below never
   * run on null; the new object stays on the policy.
   */
  private static PasswordPolicy getOrCreatePasswordPolicy(IComParPolicy policy) {
    if (policy.getPasswordPolicy() == null) {
      policy.setPasswordPolicy(new PasswordPolicy());
    }
    return policy.getPasswordPolicy();
  }

  /**
   * Applies each entry to the policy returned by getPolicy() and returns that same reference.
   * Entries are matched by getKey() against the setting names, and a later entry for a name overwrites
   * an earlier one.
   */
  public static IComParPolicy createPolicyFromSettingsChange(
      List<AppSetting> apps) {

    IComParPolicy appliedPolicy = SZAndroidClientFactory.getPolicyMgr().getPolicy();
    // Entries are applied in list order with no rollback: for [PASSCODE_LOCK_SCREEN_TIMEOUT "5",
    // PASSCODE_MAX_AGE "x"], the timeout is set to 5 on the shared policy before parseInt throws
    // on "x".
    for (AppSetting setting : apps) {
      // The comparison is exact and case-sensitive; a null key throws NullPointerException.
      if (setting.getKey().equals(
          TelravioService.TELRAVIO_PASSCODE_LOCK_SCREEN_TIMEOUT)){
        appliedPolicy.setLockScreenTimeoutPeriod(Integer.parseInt(setting
            .getValue()));
      } 
      else if (setting.getKey().equals(TelravioService.TELRAVIO_TIMEBOMB_PERIOD)){
        appliedPolicy.setTimeBombPeriod(Integer.parseInt(setting.getValue()));
      }

      else if (setting.getKey().equals(TelravioService.TELRAVIO_PASSCODE_MAX_ATTEMPTS)){
        getOrCreatePasswordPolicy(appliedPolicy).setMaximumFailedPasscodeAttempts(Integer.parseInt(setting.getValue()));
      } 
      else if (setting.getKey().equals(TelravioService.TELRAVIO_PASSCODE_MAX_AGE)){
        getOrCreatePasswordPolicy(appliedPolicy).setMaximumPasscodeAge(Integer.parseInt(setting.getValue()));
      } 
      else if (setting.getKey().equals(TelravioService.TELRAVIO_PASSCODE_MIN_UPPERCASE)){
        getOrCreatePasswordPolicy(appliedPolicy).setMinimumCaps(Integer.parseInt(setting.getValue()));
      }
      else if (setting.getKey().equals(TelravioService.TELRAVIO_PASSCODE_MIN_DIGITS)){
        getOrCreatePasswordPolicy(appliedPolicy).setMinimumDigits(Integer.parseInt(setting.getValue()));
      } 
      else if (setting.getKey().equals(TelravioService.TELRAVIO_PASSCODE_MIN_LOWERCASE)){
        getOrCreatePasswordPolicy(appliedPolicy).setMinimumLowerCase(Integer.parseInt(setting.getValue()));
      } 
      else if (setting.getKey().equals(TelravioService.TELRAVIO_PASSCODE_MIN_LENGTH)){
        getOrCreatePasswordPolicy(appliedPolicy).setMinimumPassLength(Integer.parseInt(setting.getValue()));
      } 
      else if (setting.getKey().equals(TelravioService.TELRAVIO_PASSCODE_WARNING_PERIOD)){
        getOrCreatePasswordPolicy(appliedPolicy).setMinimumPasscodeTimeForExpiryWarning(Integer.parseInt(setting.getValue()));
      }
      else if (setting.getKey().equals(TelravioService.TELRAVIO_PASSCODE_HISTORY)){
        getOrCreatePasswordPolicy(appliedPolicy).setPasscodeHistory(Integer.parseInt(setting.getValue()));
      }
      else if (setting.getKey().equals(TelravioService.TELRAVIO_PASSCODE_ENABLE_RESET)){
        String resetSetting = setting.getValue();
        // Same rule as in provisioning: "1" in any case gives true, anything else false.
        getOrCreatePasswordPolicy(appliedPolicy).setPasscodeResetAllowed(parsePasswordResetSetting(resetSetting));
      }
      else if (setting.getKey().equals(TelravioService.TELRAVIO_PASSCODE_MIN_SPECIAL_CHARS)){
        getOrCreatePasswordPolicy(appliedPolicy).setMinimumSpecialChars(Integer.parseInt(setting.getValue()));
      }
      else if (setting.getKey().equals(TelravioService.TELRAVIO_UNLOCK_TOKEN_SCREEN_MESSAGE)){
        appliedPolicy.setOtpLockMessage(setting.getValue());
      }
      else{
        // Names not listed above, including TELRAVIO_EXCHANGE_HOSTNAME and TELRAVIO_EXCHANGE_PORT,
        // are only logged.
        Log.e(TAG, "key not handled "+setting.getKey());
      }
    }

    return appliedPolicy;

  }

}
