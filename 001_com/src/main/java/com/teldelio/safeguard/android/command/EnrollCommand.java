/*
 * Carries out enrollment on whichever executor runs it: CommServiceWrapper posts the request
 * unsecured and forwards the status and parsed reply, TelravioService looks up the user and builds
 * the reply from managed settings, and DummyService fakes one. Results go to
 * ProvisionService.processEnrollResponse, and caught failures are sent there as code 1000 or 1001
 * with a null message.
 */
package com.teldelio.safeguard.android.command;

import android.content.Context;
import android.util.Log;

import com.telravio.appmanager.UserLookup;
import com.telravio.appmanager.UserLookupInfo;
import com.teldelio.safeguard.android.ProvisionService;
import com.teldelio.safeguard.android.SafeguardException;
import com.teldelio.safeguard.android.ServerUrlException;
import com.teldelio.safeguard.android.messages.request.EnrollMessage;
import com.teldelio.safeguard.android.messages.response.AbstractResponseMessage;
import com.teldelio.safeguard.android.messages.response.EnrollResponseMessage;

import java.io.IOException;

import org.apache.http.HttpResponse;

public class EnrollCommand extends AbstractCommand {
	private static final String TAG = "EnrollCommand";
	public static final String ACTION_PROVISION_STATUS_UPDATE = "com.teldelio.safeguard.android.action.ACTION_PROVISION_STATUS_UPDATE";
	public static final String EXTRA_PROVISION_STATUS = "PROVISION_STATUS";

	public EnrollCommand(Context context, EnrollMessage msg) {
		super(context, msg);
	}

	@Override
	public void executeOn(DummyService dummyService) {
		// mContext is the base-class context; DummyService reports status 200 by itself.
		dummyService.executeEnrollCommand(this, mContext);
		
	  
	}
	
	@Override
	public void executeOn(CommServiceWrapper svc) {
		EnrollMessage msg = (EnrollMessage) getRequestMessage();
		EnrollResponseMessage responseMessage = null;
		int requestStatus;

		try {
			Log.d(TAG, "Sending enroll message");
			// The checked SafeguardException and IOException of this unsecured send are what the
			// catch blocks below turn into codes.
			HttpResponse response = svc.sendUnsecuredRequest(mContext, msg);
			Log.d(TAG, "Processing enroll message response");
			requestStatus = response.getStatusLine().getStatusCode();
      AbstractResponseMessage message = svc.dataAsObject(response);
			// If dataAsObject returns null, the real status is still forwarded, with a null
			// message.
			if (message != null) {
				responseMessage = (EnrollResponseMessage) message;
			}

			ProvisionService.processEnrollResponse(mContext, requestStatus, 
		        responseMessage);
		} catch (SafeguardException e) {
			// 1000 and 1001 lie outside the three-digit HTTP status range, so they cannot clash
			// with a real status, and both are sent with a null message. Other SafeguardException
			// subtypes are reported as 1001, as a failed send is.
			if (e instanceof ServerUrlException) {
				requestStatus = 1000;
				ProvisionService.processEnrollResponse(mContext, requestStatus, 
		        null);
			} else {
				requestStatus = 1001;
				ProvisionService.processEnrollResponse(mContext, requestStatus, 
		        null);
			}
		} catch (IOException e) {
			requestStatus = 1001;
			 ProvisionService.processEnrollResponse(mContext, requestStatus, 
              null);
		}
	}

  @Override
  public void executeOn(TelravioService service) {

    // provisionContainer reads this attribute as a String[] and takes its first element as the
    // username.
    String[] extraAttributes = new String[] {"UserPrincipalName" };
    try {
      UserLookupInfo result = UserLookup.lookupUser(getContext(), extraAttributes);
       
      Log.i(TAG, "User info loaded, result:"+result);
      
      // A null result makes toString throw NullPointerException here, which the catch below
      // handles.
      Log.d(TAG, "RESULT:\n" + result.toString());

      service.provisionContainer(mContext, result);
     
    } catch (Exception e) {
      // This also catches anything thrown inside provisionContainer. The failure is reported as
      // a failed send is.
      Log.w(TAG, "Authentication failed:" + e);
      ProvisionService.processEnrollResponse(mContext, 1001, null);
    }

  }
}
