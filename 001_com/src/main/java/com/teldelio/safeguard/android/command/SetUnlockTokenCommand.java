/*
 * Delivers an unlock token, either to the server or, on the Telravio service, to the private file
 * "unlockToken.txt" that NextCommandCommand reads when an UNLOCK arrives. Both paths end in
 * OtpAckUnlockHandler.handleSetUnlockTokenResponse with a status code and a response, so the
 * handler gets the same inputs either way.
 */
package com.teldelio.safeguard.android.command;

import android.content.Context;
import android.util.Log;

import com.telravio.appmanager.FileManager;
import com.teldelio.safeguard.android.OtpAckUnlockHandler;
import com.teldelio.safeguard.android.messages.request.AbstractRequestMessage;
import com.teldelio.safeguard.android.messages.request.SetUnlockTokenMessage;
import com.teldelio.safeguard.android.messages.response.AbstractResponseMessage;
import com.teldelio.safeguard.android.messages.response.SetUnlockTokenResponseMessage;
import com.teldelio.safeguard.android.util.TelravioExceptionHandler;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;

/**
 * Sends the unlock token to the server, or stores it locally
 * when running on the Telravio service.
 */
public class SetUnlockTokenCommand extends AbstractCommand {
    private static final String TAG = "SetUnlockToken";
    

    public SetUnlockTokenCommand(Context context, AbstractRequestMessage request) {
        super(context, request);
    }

    @Override
    public void executeOn(CommServiceWrapper service) {
        // Needs a SetUnlockTokenMessage request from the constructor.
        SetUnlockTokenMessage requestMsg = (SetUnlockTokenMessage) getRequestMessage();
        
        try {
            Log.d(TAG, "Sending SetUnlockToken message");
            HttpResponse res = service.sendSecuredRequest(getContext(), requestMsg);
            Log.d(TAG, "Processing SetUnlockToken message response");

            int responseStatus = res.getStatusLine().getStatusCode();
            
            // The body is parsed whatever the status code. An empty body leaves resData null, and
            // the handler still receives it together with the raw status, 200 or otherwise.
            AbstractResponseMessage obj = service.dataAsObject(res);
            SetUnlockTokenResponseMessage resData = null;
            
            if (obj != null) {
                resData = (SetUnlockTokenResponseMessage) obj;
            }
            
            OtpAckUnlockHandler.handleSetUnlockTokenResponse(mContext, responseStatus, resData);
            
        } catch (Exception e) {
            // Failures are only logged; the handler isn't called and no retry is scheduled.
            Log.e(TAG, "SetUnlockToken failed", e);
        }
    }
    
    @Override
    public void executeOn(TelravioService service) {
    	String unlockToken = ((SetUnlockTokenMessage)getRequestMessage()).getUnlockToken();
    	try {
			// The token is written with MODE_PRIVATE under the file name that the UNLOCK branch of
			// NextCommandCommand reads. A null token throws here and goes to the exception
			// handler.
			FileManager.writeFile("unlockToken.txt", unlockToken.getBytes(), mContext, Context.MODE_PRIVATE);
			SetUnlockTokenResponseMessage resData = new SetUnlockTokenResponseMessage();
            resData.setStatus(SetUnlockTokenResponseMessage.Status.Success);
            // The handler gets SC_OK and a Success response built locally, matching what a
            // successful server reply gives it.
            OtpAckUnlockHandler.handleSetUnlockTokenResponse(mContext, HttpStatus.SC_OK, resData);
		} catch (Exception e) {
            TelravioExceptionHandler.handleException(e, mContext);
		}
    	
    }

    @Override
    public void executeOn(DummyService service) {
    }
}
