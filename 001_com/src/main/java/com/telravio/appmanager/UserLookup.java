package com.telravio.appmanager;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.telravio.android.sso.aidl.IEnterpriseSecurityProvider;
import com.telravio.android.sso.aidl.UserLookupResult;
import com.telravio.auth.service.ServiceBinding;
import com.telravio.auth.service.ServiceManager2;
import com.telravio.error.CodedException;

/**
 * @class UserLookup
 * This class brokers user lookup requests to the Telravio SSO service.
 */
public final class UserLookup {
    
    // Singleton instance.
    private static UserLookup instance;  
    
    /**
     * Shared manager; its lock lets only one bind request run at a time across all callers.
     */
    private ServiceManager2 serviceManager = ServiceManager2.getInstance();
    
    /**
     * Private so that instances come only from getInstance.
     */
    private UserLookup() {
    }
    
    /**
     * @return the singleton instance.
     */
    private static UserLookup getInstance() {
        if (instance == null) {
            instance = new UserLookup();
        }
        return instance;
    }
    
    /**
     * Looks up the user attributes through the SSO service
     * @param context app context
     * @param additionalAttributes string array of additional user attributes to be retrieved
     * @return the UserLookupInfo object containing the attributes
     * @throws AuthFailureException
     * @throws ServiceUnavailableException
     * @throws CodedException
     */
    public static UserLookupInfo lookupUser(Context context, String[] additionalAttributes) 
                throws AuthFailureException, ServiceUnavailableException, CodedException 
    {
         // Each call binds, queries and unbinds, so no connection is kept between lookups.
         return UserLookup.getInstance().doUserLookup(context, additionalAttributes);
    }
    
    private String getAuthTypeName() {
        return "com.telravio.sso.auth.type.activedirectory";
    }
    
    /**
     * Makes the call to the service to obtain the user attributes
     * @param context app context
     * @param additionalAttributes string array of additional user attributes to be retrieved
     * @return the UserLookupInfo object containing the attributes
     * @throws AuthFailureException
     * @throws ServiceUnavailableException
     * @throws CodedException
     */
    private UserLookupInfo doUserLookup(Context context, String[] additionalAttributes) 
                throws AuthFailureException, ServiceUnavailableException, CodedException 
    {
        String authType = getAuthTypeName();
        Log.i("EnterpriseAuthentication", "userLookup method called ");
        ServiceBinding binding = serviceManager.getServiceBinding(context,authType);
        // getServiceBinding waits up to 20 seconds for the connection. If the service has not
        // connected by then, this fails before any service call is made.
        if(!binding.isConnected()) {
            throw new ServiceUnavailableException(101,
                    "Failed to connect to service, app/service required is not installed.");
        }
        // A null or empty array is allowed and passed to the service as is; only its elements are
        // checked.
        if(additionalAttributes != null && additionalAttributes.length > 0 ) {
            for(String attr : additionalAttributes) {
                if(attr == null || attr.length() == 0) {
                    throw new IllegalArgumentException("Additional attribute array cannot contain a null or empty attribute name");
                }
            }
        }
        IEnterpriseSecurityProvider service = binding.getService();
        UserLookupResult result;
        try {
            // The session is refreshed first, and the lookup then runs within the same binding.
            service.refreshSession();
            result = service.lookupUsers(additionalAttributes);
        } catch (RemoteException e) {
            e.printStackTrace();
            serviceManager.disconnectService(binding,context);
            // A binder failure surfaces as a CodedException built from the exception message only.
            throw new CodedException(e.getMessage());
        }
        // Released before the response code is mapped, so the binding is also released when the
        // result maps to an exception.
        serviceManager.disconnectService(binding,context);
        
        // Map the service response code to the matching exception
        switch(result.getResponseCode()) {
        // Response codes map as follows. Codes 2 and 13 give AuthFailureException 103, and 7 gives
        // AuthFailureException 102. Code 9 gives CodedException 201, 10 gives 203, and 12 keeps
        // 12. Code 0 is the only success.
        case 2:
        case 13:
            throw new AuthFailureException(103,result.getResponseMessage());
            
        case 9:
            throw new CodedException(201,result.getResponseMessage());
            
        case 10:
            throw new CodedException(203,result.getResponseMessage());
            
        case 12:
            throw new CodedException(12,result.getResponseMessage());

        case 7:
            throw new AuthFailureException(102,result.getResponseMessage());

        case 0:{
            return new UserLookupInfo(result);
        }
        default:
            // Unmapped codes keep the service's own code and message.
            throw new CodedException(result.getResponseCode(),"Not authenticated, responseCode = " + result.getResponseCode()+",message:"+result.getResponseMessage());
        }
    }


}
