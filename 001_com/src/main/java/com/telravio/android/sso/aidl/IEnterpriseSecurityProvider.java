package com.telravio.android.sso.aidl;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Every method is a binder call and throws RemoteException when the call to the service fails.
 */
public interface IEnterpriseSecurityProvider extends IInterface {

    /**
     * Refresh the session
     * @throws RemoteException
     */
    public void refreshSession() throws RemoteException;

    /**
     * Clear the session
     * @throws RemoteException
     */
    public void clearSession() throws RemoteException;

    /**
     * Get information about the authenticated user
     *
     */
    public AuthUserInformation getAuthUserInformation()
            throws RemoteException;

    /**
     * lookup the users
     */
    public UserLookupResult lookupUsers(String[] additionalAttributes)
            throws RemoteException;


    /**
     * Get the security token
     *
     * @param resourceUrl      the resource URL
     * @param ensureRefreshed  refresh flag passed to the service
     * @return the security token
     */
    public SecurityTokenResponse getSecurityToken(String resourceUrl, boolean ensureRefreshed)
            throws RemoteException;


    /**
     * Takes the same arguments as getSecurityToken but returns a SecurityTokenDetailsResponse.
     */
    public SecurityTokenDetailsResponse getSecurityTokenDetails(String resourceUrl, boolean ensureRefreshed)
            throws RemoteException;


    public ServiceResponseBase invokeService(String serviceName, String params)
            throws RemoteException;

    /**
     * data crosses the binder as a byte array.
     */
    public ServiceResponseBase sendServiceRequest(String serviceUrl, String serviceName,byte[] data, int type)
            throws RemoteException;


    public FileReadResponse readFile(String entityId, String encryptedDataFileRelPath)
            throws RemoteException;

    /**
     * Throws when the service behind the binder is gone.
     */
    public void checkConnection() throws RemoteException;

    /**
     * Writes content to the file at path in the folder the service keeps for packageName; mode
     * is a Context file mode (MODE_APPEND appends).
     */
    public ServiceResponseBase writeFile(String path, String packageName, byte[] content, int mode)
            throws RemoteException;
}
