/*
 * At class load, the code checks whether AWT is present and reads the Java version string to set
 * jdkVersion and pick a PlatformSupport implementation. A new instance turns debug on when AWT
 * exists and leaves legacy mode when the detected version is 7 or above. Waits hold the lock and
 * sleep in slices of at most 20 ms, checking for a recorded error before and after each slice.
 * interruptWait records an error and wakes waiters on the same lock.
 */
package app.crypto;

import java.io.FileOutputStream;
import java.util.Vector;

public class TimeoutWorker extends AsyncBase
{
  private static boolean awtAvailable = true;
  static final String LEVEL_NAMES[] = { "CLIENT", "SERVER", "INFO" };

  protected static PlatformSupport platform = null;
  protected static int jdkVersion = 1;

  private static boolean isJdkAtLeast(int version)
  {
    // A request above the detected version only logs and returns false, so selectPlatform leaves
    // platform as it was.
    boolean ok = version <= jdkVersion;
    if (!ok)
      System.err.println("Cannot simulate JDK " + version + ". Current JDK is " + System.getProperty("java.version", "unknown") + ".");
    return ok;
  }

  private static void selectPlatform(int jdkVersion)
  {
    // Versions below 2 use Jdk11Platform, 2 and 3 use Jdk12Platform, and 4 and above use
    // Jdk14Platform.
    if (isJdkAtLeast(jdkVersion)) {
      if (jdkVersion < 2)
        platform = new Jdk11Platform();
      else if (jdkVersion < 4)
        platform = new Jdk12Platform();
      else
        platform = new Jdk14Platform();
    }
  }

  TimeoutWorker(Object parent)
  {
    super(parent);
    this.handler = null;
    this.retryCount = 0;
    this.startTime = 0;
    this.stopped = false;
    this.timeoutMillis = 1000;
    this.workerThread = null;
    this.queue = new Vector();
    this.closed = false;
    this.autoFlush = true;

    this.debug = false;
    this.legacyMode = true;
    this.logPrefix = "";
    this.logStream = null;
    this.logFile = "";
    this.logLabel = "";
    try {
      // A CodedException from either call is ignored, which leaves legacyMode true.
      setDebug(awtAvailable);
      if (getJdkVersion() >= 7)
        legacyMode = false;
    }
    catch (CodedException e) {
    }
  }
  static int getJdkVersion()
  {
    return jdkVersion;
  }

  static {
    try {
      Class eventQueue = Class.forName("java.awt.EventQueue");
      awtAvailable = (eventQueue != null);
    } catch (ClassNotFoundException e) {
      awtAvailable = false;
    }
    // The comparisons are lexicographic string comparisons. "1.4.2" gives 4, and a missing
    // property gives "1.1" and so 1. "11.0.2" or "17" compare above "1.8" because '1' sorts after
    // '.', so they fall through to 7.
    String vs = System.getProperty("java.version", "1.1");
    if (vs.equals("0") && System.getProperty("java.vm.name").equals("Dalvik")) // Dalvik reports version "0"
      jdkVersion = 5;
    else if (vs.compareTo("1.2") < 0)
      jdkVersion = 1;
    else if (vs.compareTo("1.3") < 0)
      jdkVersion = 2;
    else if (vs.compareTo("1.4") < 0)
      jdkVersion = 3;
    else if (vs.compareTo("1.5") < 0)
    {
      jdkVersion = 4;
    }
    else if (vs.compareTo("1.6") < 0)
      jdkVersion = 5;
    else if (vs.compareTo("1.7") < 0)
      jdkVersion = 6;
    else if (vs.compareTo("1.8") < 0)
      jdkVersion = 7;
    else
    {
      jdkVersion = 7;
    }
    selectPlatform(jdkVersion);
  }

  protected AsyncHandler handler;
  protected int retryCount; // Used to calculate the new timeout value
  protected long startTime;
  protected boolean stopped;
  protected int timeoutMillis;
  protected Thread workerThread;
  private Vector queue;
  protected boolean closed;
  private boolean autoFlush;
  private boolean debug;
  private boolean legacyMode;
  private String logPrefix;
  private FileOutputStream logStream;
  private String logFile;
  private String logLabel;
  void interruptWait()
  {
    synchronized (lock) {
      setError(new CodedException(301, "Interrupted."));
      OidRegistry.notifyWaiters(lock);
    }
  }

  @Override
  public void abortIf(boolean iFlag)
  {
    // The flag only triggers an interrupt while the operation is not yet done.
    if (iFlag && !done)
      interruptWait();
  }

  @Override
  public void setDebug(boolean debugFlag)
  {
    synchronized (lock) {
      this.debug = debugFlag;
    }
  }

  void computeWaitTime()
  {
    // Compute corrected time out value
    int timeout = (startTime == 0) ? 100
      : (int) (startTime + (retryCount * timeoutMillis) - System.currentTimeMillis());
    waitWithTimeout(timeout);
  }

  void waitWithTimeout(int timeout)
  {
    synchronized (lock) {
      if (timeout < 0)
        throw new CodedException(201, "Timeout.");
      checkError();
      if (debug)
        DebugDumper.dump((TimeoutWorker) this);
      if (timeout > 0)
        OidRegistry.waitOn(lock, ((timeout > 20) ? 20 : timeout)); // Chunks of 1/50 second.
      checkError();
    }
  }
}
