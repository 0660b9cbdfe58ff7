/*
 * Sends a client-initiated lock request through CommServiceWrapper's secured channel, then passes
 * the HTTP status and the parsed reply to ClientInitLockService.handleInitLockResponse.
 */
package com.teldelio.safeguard.android.command;

import android.content.Context;
import android.util.Log;

import com.teldelio.safeguard.android.ClientInitLockService;
import com.teldelio.safeguard.android.messages.request.AbstractRequestMessage;
import com.teldelio.safeguard.android.messages.request.ClientInitLockMessage;
import com.teldelio.safeguard.android.messages.response.AbstractResponseMessage;
import com.teldelio.safeguard.android.messages.response.ClientInitLockResponseMessage;

import org.apache.http.HttpResponse;

/**
 * A client-initiated lock is sent only through CommServiceWrapper. The DummyService and
 * TelravioService overloads do nothing.
 */
public class ClientInitLockCommand extends AbstractCommand {

  /**
   * Used for the handler call; the send itself uses getContext() from the base class.
   */
  private Context context;

  private static final String TAG = "ClientInitLockCommand";

  public ClientInitLockCommand(Context context, AbstractRequestMessage msg) {
    super(context, msg);
    this.context = context;
  }

  @Override
  public void executeOn(CommServiceWrapper svc) {

    // This cast is outside the try, so a request of another type throws ClassCastException to the
    // caller instead of being logged.
    ClientInitLockMessage msg = (ClientInitLockMessage) getRequestMessage();
    ClientInitLockResponseMessage responseMessage = null;
    int requestStatus;

    try {
      Log.d(TAG, "Sending ClientInitLock message");
      HttpResponse response = svc.sendSecuredRequest(getContext(), msg);
      Log.d(TAG, "Processing ClientInitLock message response");
      requestStatus = response.getStatusLine().getStatusCode();
      AbstractResponseMessage message = svc.dataAsObject(response);
      // A null parse still reaches the handler, as the real status with a null message.
      if (message != null) {
        responseMessage = (ClientInitLockResponseMessage) message;
      }

      ClientInitLockService.handleInitLockResponse(context, requestStatus,
          responseMessage);

    } catch (Exception ex) {
      // Failures are only logged; one raised before the handler call leaves the lock result
      // unreported.
      Log.e(TAG, "ClientInitLockCommand failed", ex);
    }

  }

  @Override
  public void executeOn(DummyService service) {

  }

  @Override
  public void executeOn(TelravioService service) {

  }

}
