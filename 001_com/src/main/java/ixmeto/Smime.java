/*
 * Wraps an SmimeEngine behind a public API: setters and getters pass through to the engine and
 * turn its CodedException into IxmeToException. The engine reports back through the
 * DecryptionListener fire methods, which forward events to a single SmimeEventListener. The
 * constructor applies default settings while the engine's initializing flag is set. The first
 * processing or stream call runs a license check, which either rethrows or, when a Context was
 * supplied, shows a blocking dialog once and lets the call continue.
 */
package ixmeto;

import app.crypto.AlgorithmIdentifier;
import app.crypto.CodedException;
import app.crypto.DecryptionListener;
import app.crypto.RuntimeKeyChecker;
import app.crypto.SmimeEngine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

public class Smime implements DecryptionListener, Serializable {

  /**
   * Key passed to RuntimeKeyChecker on the first gated call; setRuntimeLicense ignores null and
   * empty input and treats "-" as clearing it.
   */
  private String runtimeLicense = null;

  private transient String licenseCache = null;

  /**
   * Set once a check finishes without throwing, whether it passed or showed the evaluation dialog;
   * every gated method skips the check afterwards.
   */
  private boolean licenseChecked = false;

  /**
   * Used only to build the evaluation dialog; checkLicense nulls it in its finally block, so any
   * later failed check rethrows instead of showing a dialog.
   */
  private Context context = null;

  private SmimeEngine engine = null;

  public Smime(Context context, String runtimeLicense) {
    this.runtimeLicense = runtimeLicense;
    this.context = context;
    try {
      // The engine is given this object for both constructor arguments, so its events come back
      // through the fire methods below. A CodedException from any setter here is swallowed, which
      // skips the remaining defaults.
      engine = new SmimeEngine(this, this);
      engine.initializing = true;
      // Records whether the constructing thread had a Looper at construction time.
      engine.setHasLooper(Looper.myLooper() != null);
      engine.setDetachedSignature(true);
      engine.setEncryptionAlgorithm("3DES");
      engine.setIncludeCertificate(true);
      engine.setOptionFlag(false);
      engine.setMessage(new byte[0]);
      engine.setMessageHeadersString("");
      engine.setSignatureAlgorithm("SHA1");
    } catch (CodedException ex1) {
    }
    // Cleared outside the try, so the flag drops even when a default setter threw.
    engine.initializing = false;
  }

  public Smime() {
    // With no Context, a failed license check rethrows the RuntimeException instead of showing a
    // dialog.
    this(null, null);
  }

  public void setCertificate(Certificate newValue) throws IxmeToException {
    try {
      engine.setCertificate((newValue != null) ? newValue.getCert() : null);
    } catch (CodedException ex1) {
      throw new IxmeToException(ex1);
    }
  }

  public void setDetachedSignature(boolean newValue)
      throws IxmeToException {
    try {
      engine.setDetachedSignature(newValue);
    } catch (CodedException ex1) {
      throw new IxmeToException(ex1);
    }
  }

  public void setEncryptionAlgorithm(String newValue) throws IxmeToException {
    try {
      engine.setEncryptionAlgorithm(newValue);
    } catch (CodedException ex1) {
      throw new IxmeToException(ex1);
    }
  }

  public void setSignatureAlgorithm(String newValue) throws IxmeToException {
    try {
      engine.setSignatureAlgorithm(newValue);
    } catch (CodedException ex1) {
      throw new IxmeToException(ex1);
    }
  }

  public void setIncludeCertificate(boolean newValue)
      throws IxmeToException {
    try {
      engine.setIncludeCertificate(newValue);
    } catch (CodedException ex1) {
      throw new IxmeToException(ex1);
    }
  }

  public byte[] getMessage() {
    return engine.getMessage();
  }

  public void setMessage(byte[] newValue) throws IxmeToException {
    try {
      // Stores a copy, so later changes to the caller's array don't reach the engine; null is
      // passed through unchanged.
      engine.setMessage((newValue != null) ? newValue.clone() : null);
    } catch (CodedException ex1) {
      throw new IxmeToException(ex1);
    }
  }

  public boolean isMessageEncrypted() {
    return engine.isMessageEncrypted();
  }

  public String getMessageHeadersString() {
    return engine.getMessageHeadersString();
  }

  public void setMessageHeadersString(String newValue)
      throws IxmeToException {
    try {
      engine.setMessageHeadersString(newValue);
    } catch (CodedException ex1) {
      throw new IxmeToException(ex1);
    }
  }

  public boolean isMessageSigned() {
    return engine.isMessageSigned();
  }

  public Certificate getSignerCert() {
    AlgorithmIdentifier tmp =
        engine.getSignerCert();
    // Null from the engine stays null rather than becoming a Certificate wrapper.
    return (tmp != null) ? new Certificate(tmp) : null;
  }

  public CertificateList getSignerCertChain() {
    return new CertificateList(engine.getSignerCertChain(), true);
  }

  public void setRuntimeLicense(String newValue) {
    // Null and empty values keep the current key; "-" is first stored and then replaced by null,
    // so setRuntimeLicense("-") clears the key while setRuntimeLicense("") keeps it.
    if (newValue != null && newValue.length() > 0)
      this.runtimeLicense = newValue;
    if ("-".equals(newValue))
      this.runtimeLicense = null;
  }

  /**
   * Runs RuntimeKeyChecker with this class and the stored key. If that throws, the message is
   * logged; with no Context the exception reaches the caller, otherwise the evaluation dialog is
   * shown and the check is marked done. The finally block always clears context, even when the
   * check passes.
   */
  private void checkLicense() {
    try {
      RuntimeKeyChecker.checkRuntimeKey(79, Smime.class,
          this.runtimeLicense);
    } catch (RuntimeException e) {
      Log.e("IP*Works! S/MIME V9", e.getMessage());
      if (this.context == null)
        throw e;
      String str =
          "IP*Works! S/MIME V9 (Smime component).\r\n"
              + "This application uses an evaluation version of the component. ";
      str +=
          "You may test it for a period of 30 days as specified in the Licensing ";
      str +=
          "Agreement.  Further use requires a license.  For more information, ";
      str += "please visit www.component-vendor.example.";
      showEvaluationDialog(str);
      this.licenseChecked = true;
      return;
    } finally {
      context = null;
    }
  }

  private void showEvaluationDialog(final String str) {
    // Without a looper on this thread, run a temporary one until the dialog is dismissed
    final boolean z = Looper.myLooper() == null;
    // Prepares a Looper so the Handler below can be created on a thread that lacks one.
    if (z)
      Looper.prepare();
    final AlertDialog.Builder builder =
        new AlertDialog.Builder(this.context);
    // Bound to the current thread's Looper, the one just prepared when z is true, so posted tasks
    // run inside Looper.loop.
    final Handler handler = new Handler();
    builder.setMessage(str).setCancelable(false).setPositiveButton(
        "OK", new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int id) {
            dialog.dismiss();
            // Quit is posted to the same loop, which then ends and lets Looper.loop below return.
            if (z)
              handler.post(new Runnable() {
                public void run() {
                  Looper.myLooper().quit();
                }
              });
          }
        });
    if (z) {
      // show is queued before the loop starts, so the dialog appears once Looper.loop begins
      // dispatching; the call blocks this thread until OK is pressed.
      handler.post(new Runnable() {
        public void run() {
          builder.show();
        }
      });
      Looper.loop();
      Log.d("SSL", "Out of looper!");
    } else {
      // On a thread that already has a Looper the dialog is shown without blocking.
      builder.show();
    }
  }

  public void addRecipientCert(byte[] cert) throws IxmeToException {
    try {
      // If checkLicense throws, the flag stays false, so the next gated call checks again; the
      // same pattern guards each processing and stream method below.
      if (!licenseChecked) {
        checkLicense();
        licenseChecked = true;
      }
      engine.addRecipientCert(cert);
    } catch (CodedException ex1) {
      throw new IxmeToException(ex1);
    }
  }

  public void decrypt() throws IxmeToException {
    try {
      if (!licenseChecked) {
        checkLicense();
        licenseChecked = true;
      }
      engine.decrypt();
    } catch (CodedException ex1) {
      throw new IxmeToException(ex1);
    }
  }

  public void encrypt() throws IxmeToException {
    try {
      if (!licenseChecked) {
        checkLicense();
        licenseChecked = true;
      }
      engine.encrypt();
    } catch (CodedException ex1) {
      throw new IxmeToException(ex1);
    }
  }

  public void setInputStream(InputStream stream)
      throws IxmeToException {
    try {
      if (!licenseChecked) {
        checkLicense();
        licenseChecked = true;
      }
      engine.setInputStream(stream);
    } catch (CodedException ex1) {
      throw new IxmeToException(ex1);
    }
  }

  public void setOutputStream(OutputStream stream)
      throws IxmeToException {
    try {
      if (!licenseChecked) {
        checkLicense();
        licenseChecked = true;
      }
      engine.setOutputStream(stream);
    } catch (CodedException ex1) {
      throw new IxmeToException(ex1);
    }
  }

  public void sign() throws IxmeToException {
    try {
      if (!licenseChecked) {
        checkLicense();
        licenseChecked = true;
      }
      engine.sign();
    } catch (CodedException ex1) {
      throw new IxmeToException(ex1);
    }
  }

  public void signAndEncrypt() throws IxmeToException {
    try {
      if (!licenseChecked) {
        checkLicense();
        licenseChecked = true;
      }
      engine.signAndEncrypt();
    } catch (CodedException ex1) {
      throw new IxmeToException(ex1);
    }
  }

  public void verifySignature() throws IxmeToException {
    try {
      if (!licenseChecked) {
        checkLicense();
        licenseChecked = true;
      }
      engine.verifySignature();
    } catch (CodedException ex1) {
      throw new IxmeToException(ex1);
    }
  }

  private transient SmimeEventListener eventListener = null;

  /**
   * Only one listener is kept: a new call replaces the previous one and null stops events. The
   * field is transient, so a deserialized copy has none.
   */
  public void addSmimeEventListener(SmimeEventListener l) {
    eventListener = l;
  }

  @Override
  public void fireError(int errCode, String errMsg) {
    // A Throwable from the listener is wrapped as a CodedException with code -1 and handed to
    // engine.reportException; error is not called again for it.
    if (eventListener != null) {
      SmimeErrorEvent e = new SmimeErrorEvent(this);
      e.errorCode = errCode;
      e.description = errMsg;
      try {
        eventListener.error(e);
      } catch (Throwable t) {
        CodedException c = new CodedException(t,
            -1, "External application error: " + t.getMessage());
        engine.reportException(c);
      }
    }
  }

  @Override
  public void fireRecipientInfo(String issuer, String serialNumber,
      String algID) {
    if (eventListener != null) {
      SmimeRecipientInfoEvent e = new SmimeRecipientInfoEvent(this);
      e.issuer = issuer;
      e.serialNumber = serialNumber;
      e.encryptionAlgorithm = algID;
      try {
        eventListener.recipientInfo(e);
      } catch (Throwable t) {
        CodedException c = new CodedException(t,
            -1, "External application error: " + t.getMessage());
        SmimeErrorEvent ee = new SmimeErrorEvent(this);
        ee.errorCode = c.getCode();
        ee.description = c.getMessage();
        // The listener is told about its own failure through error before the exception goes to
        // the engine.
        eventListener.error(ee);
        engine.reportException(c);
      }
    }
  }

  @Override
  public void fireSignerCertInfo(String issuer, String serialNumber) {
    if (eventListener != null) {
      SmimeSignerCertInfoEvent e = new SmimeSignerCertInfoEvent(this);
      e.issuer = issuer;
      e.serialNumber = serialNumber;
      try {
        eventListener.signerCertInfo(e);
      } catch (Throwable t) {
        CodedException c = new CodedException(t,
            -1, "External application error: " + t.getMessage());
        SmimeErrorEvent ee = new SmimeErrorEvent(this);
        ee.errorCode = c.getCode();
        ee.description = c.getMessage();
        eventListener.error(ee);
        engine.reportException(c);
      }
    }
  }

}
