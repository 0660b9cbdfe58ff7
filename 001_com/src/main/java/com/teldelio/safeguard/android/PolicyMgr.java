/*
 * Keeps one shared holder for the current policy and password policy, and stores their settings
 * plus user, server and unlock values through the inherited get/set preference store. load
 * rebuilds the policy from stored keys on first use and passes it through a filter chain. It then
 * hands the policy to policyUpdate, which writes it back and updates package states; policyUpdate
 * is also how a new policy replaces the cached one. Unlock handling reads a stored otpState
 * integer and two marker files: "ts" on external storage, holding a Unix time for the timebomb,
 * and "tsf" in the app files directory, which marks a lock pushed by the server. Lock-screen
 * timeout checks use an in-memory millisecond timestamp that a single check consumes.
 */
package com.teldelio.safeguard.android;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.teldelio.safeguard.AppLogger;
import com.teldelio.safeguard.android.policyfilter.FilterChainFactoryProvider;
import com.teldelio.safeguard.android.messages.response.commandparameters.ComParPolicy;
import com.teldelio.safeguard.android.messages.response.commandparameters.IComParPolicy;
import com.teldelio.safeguard.android.messages.response.commandparameters.IPasswordPolicy;
import com.teldelio.safeguard.android.messages.response.commandparameters.PasswordPolicy;
import com.teldelio.safeguard.android.util.AlertDialogs;
import com.teldelio.safeguard.android.util.RelativeTime;
import com.teldelio.safeguard.android.utils.SafeZoneUtils;
import com.teldelio.safeguard.fs.SGEnvironment;
import com.teldelio.safeguard.fs.SGFile;
import com.teldelio.safeguard.fs.SGFileInputStream;
import com.teldelio.safeguard.fs.SGFileOutputStream;
import com.teldelio.safeguard.password.PasswordRules;
import com.teldelio.safeguard.password.PasswordUtils;
import com.teldelio.safeguard.password.Prefs;
import com.teldelio.safeguard.prefs.AppPrefs;
import com.teldelio.safeguard.resources.StringIds;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

/**
 * The hub for all policies. Holds the current policy and persists its settings.
 */
public class PolicyMgr extends AppPrefs implements PreferenceStore {
  protected static final String TAG = "PolicyMgr";
  /**
   * Created lazily by getInstance; the private constructor leaves that as the only way to get an
   * instance.
   */
  private static PolicyMgr instance = null;
  /**
   * Null until load or policyUpdate sets it; checkForTimebomb dereferences it without a null
   * check.
   */
  private IComParPolicy policy = null;
  /**
   * In-memory copies that load reads from the store; setOtpGuid also updates otpguid.
   */
  private String otp, otpguid;
  /**
   * Set by loadPasswordPolicy or passwordPolicyUpdate; checkPassAgainstSetPolicy and
   * checkForPasswordExpiry read it without a null check, so one of those must have run first.
   */
  private IPasswordPolicy passwordPolicy = null;
  /**
   * Cached copies of stored values; their getters treat null or an empty string as not cached and
   * re-read the store.
   */
  private String domain, email, username, dataHost;
  /**
   * -1 means not cached yet, so the matching getter re-reads the store.
   */
  private int dataPort = -1, authenticationMethod = -1;
  /**
   * Static, so the values are shared class-wide; setters assign these fields as well as the store.
   */
  private static String protocolVersion, serverVersion;
  private int otpFlag;
  /*
   * 0 - No otp active 1 - too many tries condition
   */
  public final static int TOO_MANY_ATTEMPTS = 1;
  /*
   * 2 - timebomb condition 3 - server unlock internal condition
   */
  public final static int TIMEBOMB = 2;
  /*
   * otpState is an integer flag 0 - an otp is not needed for device 1 - need to get otp from server 2 - need to alert user about countermeasure limit or
   * time bomb; startActivity of UnlockTokenScreen after user presses OK 3 - waiting for unlock acknowledgement; start activity of unlock token screen 4 - server has locked the
   * device with an otp
   */
  public final static int OTP_NONE = 0;
  /**
   * These states share their values with the flags above: 1 equals TOO_MANY_ATTEMPTS and 2 equals
   * TIMEBOMB. handleSetUnlockTokenType's switch matches stored states through those flag names.
   */
  public final static int OTP_NEEDED_FROM_SERVER = 1;
  public final static int OTP_LOCKED = 2;
  public final static int WAITING_FOR_ACK_UNLOCK = 3;
  public final static int OTP_SERVER_LOCK = 4;
  public final static String LOSSLESS_CHARSET = "ISO-8859-1";
  /**
   * Turns day counts from the password policy into seconds, so they compare with the Unix-second
   * timestamps used throughout.
   */
  public static final int DAY_TO_SECONDS_CONVERT_RATE = 86400;
  /**
   * Wall-clock milliseconds set by setLockScreenTimestamp; 0 means no timeout check is pending.
   */
  private long lockTimestamp;
  public static final boolean FAKE_SERVER_CAC_SUPPORT = false;
  public static final boolean TURN_ON_CAC_SUPPORT = true;
  public static final int CAC_RANDOM_PW_LEN = 32;
  public static final int NONE = 0;
  public final static String KEY_POLICYSET_TIMESTAMP = "policysetTimestamp";

  // Server version this client is intended to work with.
  // MATCHING_SERVER_VERSION will be compared against what the server sends the client.
  public static final String MATCHING_SERVER_VERSION = "5.3.2";
  /**
   * JSON for an empty array; getValueForKey parses this in place of an empty stored string, so it
   * gets an empty list instead of a parse error.
   */
  public static final String EMPTY_LIST = "[]";
  public static final String KEY_ENROLLMENT_TIMESTAMP = "enrollmentTimestamp";

  private PolicyMgr() {
  }

  /**
   * With the file removed, the next checkForTimebomb takes its not-found path and starts a fresh
   * countdown from the current time; the delete result is ignored.
   */
  public void deleteTimebomb() {
    final File f = SGFile.get(SGEnvironment.getExternalStorageDirectory(), "ts");
    f.delete();
  }

  // look up timebomb and set appropriate OTPState
  @Override
  public void checkForTimebomb(Context c) {
    // The file holds a Unix time in seconds written as decimal digits; elapsed time since it is
    // compared with the policy's timebomb period. Example: file 1000, now 1900, period 600 gives
    // 900 > 600, so the lock state is set and the file is rewritten with now. A period of 0
    // disables the check.
    final File f = SGFile.get(SGEnvironment.getExternalStorageDirectory(), "ts");

    try {
      final FileInputStream fis = SGFileInputStream.create(f);
      final StringBuffer buf = new StringBuffer();
      int ch;
      // Reads one byte at a time and casts each byte to a char, which matches the ASCII digits
      // this class writes.
      while ((ch = fis.read()) != -1)
        buf.append((char) ch);
      fis.close();

      int pasttime = Integer.parseInt(buf.toString());
      int now = PasswordUtils.currentUnixTime();

      long timebombTime = now - pasttime;

      AppLogger.debug(TAG, "pasttime:" + pasttime + " now:" + now + " Timebomb is live for " + timebombTime + "seconds. Max val is:" + policy.getTimeBombPeriod());

      // Both conditions are needed: the elapsed time must exceed the period, and a zero period
      // means no timebomb at all.
      if (timebombTime > policy.getTimeBombPeriod() && policy.getTimeBombPeriod() != 0) {
        // check if otpState is 1 or 4 -- if so, do not do anything
        int otpState = get(c, "otpState", -1);
        // States 1 and 4 are left alone so a pending server fetch or server lock is not
        // overwritten; any other value, including -1 when nothing was stored, becomes 2.
        if (otpState != OTP_NEEDED_FROM_SERVER && otpState != OTP_SERVER_LOCK) {
          set(c, "otpState", OTP_LOCKED);// set otp internal state to 2 (locked)
        }
        // reset the timestamp file to the current unix time
        try {
          // Rewriting the file with the current time restarts the countdown, so the lock triggers
          // again only after another full period.
          f.delete();
          final FileOutputStream fos = SGFileOutputStream.create(f, false);
          fos.write((Integer.toString(PasswordUtils.currentUnixTime()).getBytes()));
          fos.close();
        } catch (FileNotFoundException ee) {
          ee.printStackTrace();
        } catch (IOException ex) {
          ex.printStackTrace();
        }
      }
    } catch (NumberFormatException e) {
      // Reached when the file content is not an integer, for example when it is empty; the file is
      // overwritten with the current time so the next check has a valid start.
      policy.getTimeBombPeriod();
      final File ts = SGFile.get(SGEnvironment.getExternalStorageDirectory(), "ts");
      try {
        final FileOutputStream fos = SGFileOutputStream.create(ts, false);
        fos.write((Integer.toString(PasswordUtils.currentUnixTime()).getBytes()));
        fos.close();
        AppLogger.debug(TAG, "Timestamp file corrupted - Creating new timestamp file");
      } catch (FileNotFoundException fe) {
        fe.printStackTrace();
      } catch (IOException ie) {
        ie.printStackTrace();
      }

      e.printStackTrace();
    } catch (FileNotFoundException e) {
      // Reached on first run or after deleteTimebomb; creating the file with the current time
      // starts the countdown.
      policy.getTimeBombPeriod();
      final File ts = SGFile.get(SGEnvironment.getExternalStorageDirectory(), "ts");
      try {
        final FileOutputStream fos = SGFileOutputStream.create(ts, false);
        fos.write((Integer.toString(PasswordUtils.currentUnixTime()).getBytes()));
        fos.close();
        AppLogger.debug(TAG, "Timestamp file not found - Creating new timestamp file");
      } catch (FileNotFoundException fe) {
        fe.printStackTrace();
      } catch (IOException ie) {
        ie.printStackTrace();
      }
      e.printStackTrace();
    } catch (IOException e) {
      // Any other read error leaves both the file and the stored state unchanged.
      e.printStackTrace();
    }

  }

  // return true if showing the token screen, false otherwise
  @Override
  public boolean checkTokenScreenFile(Context c) {
    // Only the file's presence is the flag; its contents are not read here.
    final String filesdir = c.getFilesDir().getAbsolutePath();
    final File tsf = new File(filesdir + "/tsf");
    AppLogger.debug(TAG, filesdir);
    return tsf.exists();
  }

  @Override
  public void setTokenScreenFile(Context c) {
    // Any existing file is deleted first, so the file ends up holding only the current Unix time.
    // setOTPState calls this when the server locks the device.
    final String filesdir = c.getFilesDir().getAbsolutePath();
    final File tsf = new File(filesdir + "/tsf");
    if (tsf.exists())
      tsf.delete();

    try {
      tsf.createNewFile();
      FileOutputStream fos;

      fos = new FileOutputStream(tsf);
      fos.write((Integer.toString(PasswordUtils.currentUnixTime())).getBytes());

      fos.close();

    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (IOException e) {
      AppLogger.error(TAG, "File cannot be created");
      e.printStackTrace();
    }

  }

  @Override
  public void deleteTokenScreenFile(Context c) {
    final String filesdir = c.getFilesDir().getAbsolutePath();
    final File tsf = new File(filesdir + "/tsf");
    // File.delete also returns false when the file does not exist, so a missing file is logged as
    // an error as well.
    if (!tsf.delete()) {
      AppLogger.error(TAG, "File cannot be deleted");
    }

  }

  // checks the last submitted password with the password policy
  // returns true if all is good, false otherwise
  @Override
  public boolean checkPassAgainstSetPolicy(Context c, String lastSubmittedPass) {
    // The thresholds come from the current passwordPolicy. The PasswordRules constructor takes
    // them in the order length, caps, digits, specials, lower, which differs from the order they
    // are read here.
    int caps = passwordPolicy.getMinimumCaps();
    int minpasslength = passwordPolicy.getMinimumPassLength();
    int numbers = passwordPolicy.getMinimumDigits();
    int special = passwordPolicy.getMinimumSpecialChars();
    int lower = passwordPolicy.getMinimumLowerCase();

    PasswordRules pr = new PasswordRules(minpasslength, caps, numbers, special, lower);
    AppLogger.error(TAG, "Checking pass against:" + pr.toString());
    return PasswordUtils.meetsRequirements(lastSubmittedPass, pr);
  }

  @Override
  public void checkForPasswordExpiry(Context c) {

    // All values are in seconds. expiredByThisMuch is positive when the password expired that long
    // ago and negative for the time still left. Example: created 1,000,000, max age 2,592,000, now
    // 3,000,000 gives -592,000, so 592,000 s remain. A 7-day warning is 604,800 s, so the
    // about-to-expire dialog is shown.
    int pwdCreatetime = get(c, "pwdCreationTime", -1);
    int expiryTime = passwordPolicy.getMaximumPasscodeAge();
    if (expiryTime == 0) {// there is no expiration
      return;
    }
    int currentTime = PasswordUtils.currentUnixTime();
    int expiredByThisMuch = (currentTime - expiryTime) - pwdCreatetime;

    int daysPrior = passwordPolicy.getMinimumPasscodeTimeForExpiryWarning() * DAY_TO_SECONDS_CONVERT_RATE;

    // The -1 defaults mean a value was never stored; that case shows the expired alert with the
    // error title. A max age of 0 has already returned above.
    if (pwdCreatetime < 0 || expiryTime < 0) {
      AppLogger.error(TAG, "Password expiry time stamps not saved correctly");

      RelativeTime member = new RelativeTime(expiredByThisMuch);
      AlertDialogs.showChangePasswordAlert(c, c.getString(StringIds.pass_expired_msg, member.getTimeAgo()), c.getString(StringIds.pass_expired_error));

    } else {
      // The comparison is strict, so a password exactly at its maximum age is not yet expired and
      // falls through to the warning check.
      if (PasswordUtils.currentUnixTime() - pwdCreatetime > expiryTime) {
        RelativeTime member = new RelativeTime(expiredByThisMuch);
        AlertDialogs.showChangePasswordAlert(c, c.getString(StringIds.pass_expired_msg, member.getTimeAgo()), c.getString(StringIds.pass_expired_title));
      } else {
        // Negating turns the negative remainder into seconds left; the warning shows only when
        // that is inside the warning window.
        if ((expiredByThisMuch * -1) < daysPrior) {
          AlertDialogs.showAboutToExpireDialog(c, (expiredByThisMuch * -1));
        }
      }
    }
  }

  /**
   * Uses a separate Prefs instance; the result is true only when "policyUpdated" is stored as 0,
   * and a missing key defaults to 1, which gives false.
   */
  public boolean handleNewPolicy(Context c) {
    Prefs p = new Prefs();
    int val = p.get(c, "policyUpdated", 1);
    if (val == 0) {
      return true;
    } else {
      return false;
    }
  }

  /*
   * handles the events that occur if the user still needs to unlock a device
   */
  @Override
  public boolean handleSetUnlockTokenType(final Context c) {
    // -1 means no state was ever stored. A false return means no unlock flow was started, and true
    // means one was started or is waiting on a dialog.
    int OTPState = get(c, "otpState", -1);
    if (OTPState == -1) {
      AppLogger.error(TAG, "There was an error with retrieving OTP state: most likely first run");
      return false;
    }
    if (OTPState == OTP_NONE) {
      AppLogger.debug(TAG, "OTP NONE");
      return false;
    }

    // dont bother getting otp here if the state is waiting for unlock type to signify good unlock
    if (needOTPValues(c) && OTPState != WAITING_FOR_ACK_UNLOCK) {
      AppLogger.debug(TAG, "Getting OTP");
      ClientInitLockService.sendInitLock(c);
    }

    switch (OTPState) {
    // Unlike the other states, the unlock screen opens only after the user presses the dialog
    // button.
    case TIMEBOMB:// time bombed; otp state 2
      AppLogger.warn(TAG, "Engaging timebomb otp showy logic");
      AlertDialogs.showAlert(c,
          c.getString(StringIds.timebomb_prompt_text), c.getString(StringIds.timebomb_prompt_title), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

              nextActivityFn(c);
            }
          }
      );
      break;
    case TOO_MANY_ATTEMPTS:
      AppLogger.debug(TAG, "OTP Too Many Attempts");
      nextActivityFn(c);
      break;
    case WAITING_FOR_ACK_UNLOCK:
      nextActivityFn(c);
      break;
    case OTP_SERVER_LOCK:
      AppLogger.debug(TAG, "OTP SERVER LOCK");
      nextActivityFn(c);
      break;
    case OTP_NONE:
      break;
    // Any value outside 0 to 4 returns false without starting anything.
    default:
      AppLogger.error(TAG, "Unknown OTPstate value set!");
      return false;
    }
    return true;
  }

  /**
   * Opens the unlock token screen with RESTPWD false.
   */
  final void nextActivityFn(Context c) {
    Intent i = new Intent(c, UnlockTokenScreenActivity.class);
    i.putExtra("RESTPWD", false);
    c.startActivity(i);
  }

  @Override
  public boolean load(Context c) {
    // Builds the policy only once; with a policy already held, the call returns true and does
    // nothing.
    if (null == policy) {
      // Make sure the password policy is setup
      if (-1 == getMaxPasswordHistorySize(c)) {// opening safezone up for the first time.
        return false;
      }
      AppLogger.warn(TAG, "DID NOT LOAD Policy");
      // Every field comes from the store with -1 or null defaults; loadPasswordPolicy also sets
      // the passwordPolicy field as a side effect.
      policy = new ComParPolicy(get(c, "policyGuid", null), get(c, "lockScreenTimeoutPeriod", -1), get(c, "timebombLength", -1), get(c, "autoLockWarningText", null),
          loadPasswordPolicy(c), getValueForKey(c, "enabledPackages", null), getValueForKey(c, "enabledApplications", null));
      // The filter chain is applied before the policy is written back, so the stored values
      // reflect its result.
      FilterChainFactoryProvider.create().createChain(c).apply(policy);

      otp = get(c, "otp", null);
      otpguid = get(c, "otpguid", null);

      // Writes the policy back to the store and updates package states through the same path a
      // server policy takes.
      policyUpdate(c, policy);
    }
    return true;
  }

  /**
   * Returns null when the key is absent or the JSON cannot be parsed; an empty string gives an
   * empty list. Example: a stored ["a","b"] gives a list of a and b.
   */
  private ArrayList<String> getValueForKey(Context c, String key, String defaultVal) {
    ArrayList<String> packageList = null;
    String packageListStr = get(c, key, defaultVal);
    if (packageListStr != null) {
      if (packageListStr.equals(""))
        packageListStr = EMPTY_LIST;

      try {
        packageList = new ObjectMapper().readValue(packageListStr, new TypeReference<ArrayList<String>>() {
        });
      } catch (Exception e) {
        Log.e(TAG, "exception while deserializing arraylist", e);
      }

    }
    return packageList;
  }

  private PasswordPolicy loadPasswordPolicy(Context c) {

    // Reads the same keys passwordPolicyUpdate writes, with -1 for missing numbers and false for a
    // missing reset flag.
    final PasswordPolicy pp = new PasswordPolicy(get(c, "pwdStrengthMinLen", -1), get(c, "pwdStrengthMinCaps", -1), get(c, "pwdStrengthMinNums", -1), get(c, "pwdStrengthMinSpecials", -1),
        get(c, "pwdStrengthMinLow", -1), get(c, "pwdExpiryDaysInSecond", -1), get(c, "pwdDaysToShowExpiryWarning", -1), get(c, "trysClientInitLock", -1), getMaxPasswordHistorySize(c),
        get(c, "pwdResetAllowed", false));
    passwordPolicy = pp;
    return pp;
  }

  public static PolicyMgr getInstance() {
    if (instance == null) {
      AppLogger.debug(TAG, "Creating new PolicyMgr()");
      instance = new PolicyMgr();
    } else {
      AppLogger.debug(TAG, "Returning existing PolicyMgr()");
    }
    return instance;
  }

  /**
   * store the given password policy locally
   * 
   * @param c
   * @param passwordPolicy
   */
  private void passwordPolicyUpdate(Context c, IPasswordPolicy passwordPolicy) {
    // The in-memory policy is replaced first, then each setting is stored under the key
    // loadPasswordPolicy reads. The history size also serves as load's first-run marker.
    this.passwordPolicy = passwordPolicy;
    set(c, "pwdStrengthMinLen", passwordPolicy.getMinimumPassLength());
    set(c, "pwdStrengthMinCaps", passwordPolicy.getMinimumCaps());
    set(c, "pwdStrengthMinNums", passwordPolicy.getMinimumDigits());
    set(c, "pwdStrengthMinSpecials", passwordPolicy.getMinimumSpecialChars());
    set(c, "pwdStrengthMinLow", passwordPolicy.getMinimumLowerCase());
    set(c, "pwdExpiryDaysInSecond", passwordPolicy.getMaximumPasscodeAge());
    set(c, "pwdDaysToShowExpiryWarning", passwordPolicy.getMinimumPasscodeTimeForExpiryWarning());
    set(c, "trysClientInitLock", passwordPolicy.getMaximumFailedPasscodeAttempts());
    setMaxPasswordHistorySize(c, passwordPolicy.getPasscodeHistory());
    set(c, "pwdResetAllowed", passwordPolicy.getPasscodeResetAllowed());
    AppLogger.debug(TAG, "Using default password policy");
  }

  /**
   * update the local policy cache and default password policy
   * 
   * @param c
   * @param policy
   * @return policy successfully updated
   */
  @Override
  public boolean policyUpdate(Context c, IComParPolicy policy) {
    // Replaces the cached policy and stores its fields. The password policy is replaced only when
    // the new policy carries one; otherwise the previous one stays in effect.
    this.policy = policy;
    set(c, "policyGuid", policy.getPolicyId());
    set(c, "autoLockWarningText", policy.getOtpLockMessage());
    set(c, "timebombLength", policy.getTimeBombPeriod());
    // a.k.a autolock msg period
    set(c, "lockScreenTimeoutPeriod", policy.getLockScreenTimeoutPeriod());
    if (policy.getPasswordPolicy() != null) {
      passwordPolicyUpdate(c, policy.getPasswordPolicy());
    }

    // The package lists are stored as JSON text. A failure here, or in updatePackageStates, is
    // only logged, and the method still returns true.
    try {
      set(c, "enabledPackages", new ObjectMapper().writeValueAsString(policy.getEnabledPackages()));
      set(c, "enabledApplications", new ObjectMapper().writeValueAsString(policy.getEnabledApplications()));
      SafeZoneUtils.updatePackageStates(c, policy.getEnabledPackages());
    } catch (Exception e) {
      AppLogger.debugException(TAG, "exception while serializing arraylist", e);
    }

    AppLogger.debug(TAG, "New policy updated");
    return true;
  }

  /**
   * update the locally stored auto locking period
   * 
   * @param c
   * @param seconds
   *          before auto lock
   * @return
   */
  public boolean lockScreenTimeOutUpdate(Context c, int seconds) {
    set(c, "lockScreenTimeoutPeriod", seconds);
    // Only the store changes; the cached policy keeps its old period, so
    // checkLockScreenTimeoutPeriod uses the old value until policyUpdate replaces the policy.
    return true;
  }

  /**
   * update number of wrong password attempts allowed
   * 
   * @param c
   * @param attempts
   * @return
   */
  public boolean wrongPasswordAttemptsUpdate(Context c, int attempts) {
    set(c, "trysClientInitLock", attempts);
    // Only the store changes; the in-memory passwordPolicy keeps its old attempt limit.
    return true;
  }

  /*
   * determines if the OTP was locked or not, and what the OTP values are, if they exist
   */
  public int isOTPEnabled(Context context, int attemptsfield) {
    // check the otpflag stored first
    // this if else statement determines if OTP state is NONE/LOCKED
    int otpFlagValue = (get(context, "otpFlag", NONE) == TOO_MANY_ATTEMPTS ? TOO_MANY_ATTEMPTS : -1);
    // Only a stored otpFlag of 1 counts as locked. It returns 1 when no otp is stored and 2 when
    // one is; any other flag value returns 0.
    if (otpFlagValue != -1) {
      // determine if we have the otp from the server here
      return get(context, "otp", "").isEmpty() ? OTP_NEEDED_FROM_SERVER : OTP_LOCKED;
    } else {
      return OTP_NONE;
    }
  }

  public boolean needOTPValues(Context context) {
    // Reads the store, not the otp field; a missing key and an empty stored value both count as
    // needing an OTP.
    return get(context, "otp", "").isEmpty();
  }

  @Override
  public void setServerUnlockToken(Context c, boolean set) {
    set(c, "serverUnlockTokenSet", set);
  }

  @Override
  public boolean getServerUnlockTokenStatus(Context c) {
    return get(c, "serverUnlockTokenSet", false);
  }

  @Override
  public ArrayList<String> getSupportedSlavePackages() {
    // An empty list is returned only when no policy is held; otherwise the result is whatever the
    // policy returns.
    ArrayList<String> supportedPackages = new ArrayList<String>();

    if (policy != null) {
      supportedPackages = this.policy.getEnabledPackages();
    }

    return supportedPackages;
  }

  @Override
  public IPasswordPolicy getPasswordPolicy() {
    return passwordPolicy;
  }

  @Override
  public IComParPolicy getPolicy() {
    return policy;
  }

  @Override
  public void setProtocolVersion(Context c, String pv) {
    protocolVersion = pv;
    set(c, "protocolVersion", pv);
  }

  public String getProtocolVersion(Context c) {
    // An empty string counts as not cached, so a version that was never stored causes a store read
    // on every call and returns "".
    if (protocolVersion == null || protocolVersion.isEmpty()) {
      protocolVersion = get(c, "protocolVersion", "");
    }
    return protocolVersion;
  }

  @Override
  public void setDomain(Context c, String domain) {
    set(c, "userDetailsDomain", domain);
    this.domain = domain;
  }

  @Override
  public String getDomain(Context c) {
    // Same lazy pattern as the other cached getters: the field is filled from the store on first
    // use, or again whenever it is empty.
    if (domain == null || domain.isEmpty()) {
      domain = get(c, "userDetailsDomain", "");
    }
    return domain;
  }

  @Override
  public void setEmail(Context c, String email) {
    set(c, "userDetailsEmail", email);
    this.email = email;
  }

  @Override
  public String getEmail(Context c) {
    if (email == null || email.isEmpty()) {
      email = get(c, "userDetailsEmail", "");
    }
    return email;
  }

  @Override
  public void setUsername(Context c, String username) {
    set(c, "userDetailsUsername", username);
    this.username = username;
  }

  @Override
  public String getUsername(Context c) {
    if (username == null || username.isEmpty()) {
      username = get(c, "userDetailsUsername", "");
    }
    return username;
  }

  @Override
  public void setDataHost(Context c, String dataHost) {
    set(c, "dataTvsHost", dataHost);
    this.dataHost = dataHost;
  }

  @Override
  public String getDataHost(Context c) {
    if (dataHost == null || dataHost.isEmpty()) {
      dataHost = get(c, "dataTvsHost", "");
    }
    return dataHost;
  }

  @Override
  public void setDataPort(Context c, int dataPort) {
    set(c, "dataTvsPort", dataPort);
    this.dataPort = dataPort;
  }

  @Override
  public int getDataPort(Context c) {
    // Uses -1 as the not-cached sentinel, which is also the store default, so a port that was
    // never stored is re-read each call.
    if (dataPort == -1) {
      dataPort = get(c, "dataTvsPort", -1);
    }
    return dataPort;
  }

  @Override
  public void setAuthMethod(Context c, int authMethod) {
    set(c, "authenticationMethod", authMethod);
    authenticationMethod = authMethod;
  }

  @Override
  public int getAuthMethod(Context c) {
    if (authenticationMethod == -1) {
      authenticationMethod = get(c, "authenticationMethod", -1);
    }
    return authenticationMethod;
  }

  @Override
  public void setkcdEnabled(Context c, boolean enabled) {
    set(c, "kcdEnabled", enabled);
  }

  @Override
  public boolean getkcdEnabled(Context c) {
    // Not cached in memory; each call reads the store, with false as the default.
    return get(c, "kcdEnabled", false);
  }

  /**
   * This is used to figure out if this client SafeZone is designed and tested to run against the server SafeZone currently communicating with.
   *
   * @param ctx
   * @return true only if the server version is at least MATCHING_SERVER_VERSION
   */
  @Override
  public boolean matchServerVersion(Context ctx) {
    // an unparseable server version counts as not matching
    try {
      // Delegates the comparison to SafeZoneUtils.isVersionAtLeast; a NumberFormatException from
      // it is logged and counted as no match.
      if (SafeZoneUtils.isVersionAtLeast(getServerVersion(ctx), MATCHING_SERVER_VERSION)) {
        return true;
      }
    } catch (NumberFormatException nfe) {
      // The static field was just filled by getServerVersion, so the log shows the value that
      // failed to parse.
      AppLogger.warn(TAG, "getServerVersion(context) retruned " + serverVersion + " which is not a parseable double.  Returning false for matchServerVersion");
    }
    return false;
  }

  @Override
  public void setServerVersion(Context c, String serverVersion) {
    set(c, "serverVersion", serverVersion);
    // Assigns the static field, so every reader of the server version sees the new value.
    PolicyMgr.serverVersion = serverVersion;
  }

  @Override
  public String getServerVersion(Context c) {
    if (serverVersion == null || serverVersion.isEmpty()) {
      serverVersion = get(c, "serverVersion", "");
    }
    return serverVersion;
  }

  @Override
  public void setOtpGuid(Context c, String guid) {
    otpguid = guid;
    set(c, "otpguid", guid);
  }

  /**
   * Returns only the in-memory value, which stays null until load or setOtpGuid sets it.
   */
  public String getOtpGuid() {
    if (otpguid != null) {
      return otpguid;
    } else {
      AppLogger.error(TAG, "Error getting OTP GUID. Returning null");
      return null;
    }
  }

  @Override
  public void setOTPState(Context c, int otpstate) {
    set(c, "otpState", otpstate);
    // Creating the tsf file makes checkTokenScreenFile return true. Other states do not remove it;
    // only deleteTokenScreenFile does.
    if (otpstate == OTP_SERVER_LOCK) {// set the unlock token file to reflect that it was pushed by the server
      setTokenScreenFile(c);
    }
  }

  @Override
  public int getOTPState(Context c) {
    // Returns -1 when no state was ever stored, the same sentinel handleSetUnlockTokenType checks.
    return get(c, "otpState", -1);
  }

  /**
   * Returns true if the stored token refresh date is more than 30 days old, clearing it in that case.
   */
  @Override
  public boolean checkExpiredToken(Context c) {
    // A missing key defaults to now, so the current time is stored and the elapsed time is 0,
    // giving false. With a stored 0, now is stored, but the comparison still uses 0, so the call
    // returns true and clears the date again. Example: stored 1,000,000 and now 3,600,000 gives
    // 2,600,000 > 2,592,000, which clears the date and returns true.
    int currentTime = PasswordUtils.currentUnixTime();
    int serverUnlockTimestamp = get(c, "tokenRefreshDate", currentTime);
    if (serverUnlockTimestamp == currentTime || serverUnlockTimestamp == 0) {
      setNewTokenDate(c, false);
    }
    if (PasswordUtils.currentUnixTime() - serverUnlockTimestamp > 30 * DAY_TO_SECONDS_CONVERT_RATE) {// hardcoded 30 days
      setNewTokenDate(c, true);
      return true;
    }

    return false;
  }

  /**
   * Store the current time as the token refresh date; if reset==true, clear the value instead
   */
  @Override
  public void setNewTokenDate(Context c, boolean reset) {
    // Stores 0 to clear the date; checkExpiredToken treats 0 like a missing value.
    if (reset) {
      set(c, "tokenRefreshDate", 0);
    } else {
      set(c, "tokenRefreshDate", PasswordUtils.currentUnixTime());
    }
  }

  @Override
  public boolean checkLockScreenTimeoutPeriod(Context context) {
    boolean autolock = false;
    // Runs only when a policy is held and setLockScreenTimestamp has set a timestamp. It returns
    // true when the check comes within the policy's period. Example: a check 4,500 ms after the
    // timestamp with a period of 5 gives 4.5 <= 5, so the result is true.
    if (this.policy != null && 0 != lockTimestamp) {
      long currentTime = System.currentTimeMillis();
      long timediff = (currentTime - lockTimestamp);
      double timediffseconds = timediff / 1000.0;
      if (timediffseconds <= policy.getLockScreenTimeoutPeriod()) {
        autolock = true;
      }
      if (timediff < 0)// elapsed time less than 0 means the clock went backwards since the timestamp was set
        autolock = false;
      // Clearing the timestamp makes any later call return false until setLockScreenTimestamp runs
      // again.
      lockTimestamp = 0; // only do this check once per screen lock
    }
    return autolock;
  }

  public void setLockScreenTimestamp() {
    // Starts the window that the next checkLockScreenTimeoutPeriod call measures.
    lockTimestamp = System.currentTimeMillis();
  }

  public void resetLockScreenTimestamp() {
    // Cancels any pending check, so checkLockScreenTimeoutPeriod returns false.
    lockTimestamp = 0;
  }

}
