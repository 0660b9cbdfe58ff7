/*
 * Acknowledges an unlock, with the work depending on which executor AbstractCommand's reflective
 * dispatch hands it, since that dispatch matches the executor's exact runtime class to an
 * executeOn overload. On a TelravioService it stores the unlock token in a private local file and
 * reports success itself. On a CommServiceWrapper it sends the request to the server and reports
 * the server's status and reply. Both paths end in OtpAckUnlockHandler.handleAckUnlockResponse,
 * and a DummyService does nothing.
 */
package com.teldelio.safeguard.android.command;

import android.content.Context;
import android.util.Log;

import com.telravio.appmanager.FileManager;
import com.teldelio.safeguard.android.OtpAckUnlockHandler;
import com.teldelio.safeguard.android.messages.request.AbstractRequestMessage;
import com.teldelio.safeguard.android.messages.request.AckUnlockMessage;
import com.teldelio.safeguard.android.messages.response.AbstractResponseMessage;
import com.teldelio.safeguard.android.messages.response.AckUnlockResponseMessage;
import com.teldelio.safeguard.android.messages.response.AckUnlockResponseMessage.Status;
import com.teldelio.safeguard.android.util.TelravioExceptionHandler;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;

public class AckUnlockCommand extends AbstractCommand{

    private static final String TAG = "AckUnlockCommand";
    /**
     * Holds the same Context as the inherited mContext; only the CommServiceWrapper path passes
     * this copy to the handler.
     */
    private Context context;

    public AckUnlockCommand(Context context,
                          AbstractRequestMessage abstractRequestMessage) {
        super(context, abstractRequestMessage);
        this.context=context;
    }

    /**
     * The local path never contacts a server: it saves the token, then reports status 200 with a
     * Success reply, as if the server had answered.
     */
    public void executeOn(TelravioService telravio){
        // This runs before the try, so a failure here is not passed to TelravioExceptionHandler.
        String unlockToken = ((com.teldelio.safeguard.android.messages.request.AckUnlockMessage) getRequestMessage()).getUnlockToken();
        try {
            // getBytes() encodes with the platform default charset, and MODE_PRIVATE keeps the
            // file readable only by this app.
            FileManager.writeFile("unlockToken.txt", unlockToken.getBytes(), mContext, Context.MODE_PRIVATE );

            AckUnlockResponseMessage resp = new AckUnlockResponseMessage();
            resp.setStatus(Status.Success);
            OtpAckUnlockHandler.handleAckUnlockResponse(mContext, HttpStatus.SC_OK, resp);
        } catch ( Exception e) {
            TelravioExceptionHandler.handleException(e, mContext);
        }

    }

    public void executeOn(CommServiceWrapper commServiceWrapper) {

        com.teldelio.safeguard.android.messages.request.AckUnlockMessage ackUnlockMsg = (com.teldelio.safeguard.android.messages.request.AckUnlockMessage) this.getRequestMessage();
        HttpResponse response = null;
        // These start empty so that resp stays null when dataAsObject returns nothing; the handler
        // then receives the real status code with a null message.
        int statusCode = 0;
        AckUnlockResponseMessage resp = null;

        try {
            Log.d(TAG, "Sending AckUnlock message");
            response = commServiceWrapper.sendSecuredRequest(getContext(), ackUnlockMsg);

            Log.d(TAG, "Processing AckUnlock message response");
            statusCode = response.getStatusLine().getStatusCode();
            AbstractResponseMessage tmp = commServiceWrapper.dataAsObject(response);
            if (tmp != null){
                // A reply of another response type makes this cast throw, which lands in the catch
                // below.
                resp = (AckUnlockResponseMessage) tmp;
            }

            OtpAckUnlockHandler.handleAckUnlockResponse(context, statusCode, resp);
        } catch (Exception e) {
            Log.e(TAG, "AckUnlock failed", e);
        }
    }

    /**
     * The empty body replaces the inherited default, which would throw
     * UnsupportedOperationException.
     */
    public void executeOn(DummyService dummyService) {
    }
}
