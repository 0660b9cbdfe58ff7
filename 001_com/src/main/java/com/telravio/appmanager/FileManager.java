package com.telravio.appmanager;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.telravio.android.sso.aidl.FileReadResponse;
import com.telravio.android.sso.aidl.IEnterpriseSecurityProvider;
import com.telravio.android.sso.aidl.ServiceResponseBase;
import com.telravio.auth.config.EnrollmentType;
import com.telravio.auth.config.SdkUtils;
import com.telravio.auth.service.ServiceBinding;
import com.telravio.auth.service.ServiceManager2;
import com.telravio.error.CodedException;

/**
 * This class provides File Service related API to manipulate files via
 * the Active Directory authentication service.
 */
public final class FileManager {
    /**
     * Singleton instance
     */
    private static FileManager instance;

    /**
     * Service manager connector
     */
    private ServiceManager2 connector;

    private FileManager() {
        connector = ServiceManager2.getInstance();
    }

    /**
     * @return Singleton
     */
    private static FileManager getInstance() {
        if (instance == null) {
            instance = new FileManager();
        }

        return instance;
    }

    /**
     * Write the content into the file.
     *
     * @param absolutePath the path of the file that will be saved in.
     * @param content the target file content
     * @param ctx application context
     * @param mode openning mode
     * 
     * @throws AuthFailureException
     * @throws ServiceUnavailableException
     * @throws CodedException
     */
    public static void writeFile(String absolutePath, byte[] content, Context ctx,
            int mode) throws AuthFailureException, ServiceUnavailableException,
            CodedException {
        // Installation and enrollment are checked before binding, so those failures surface as
        // their own exceptions before any service call.
        checkEnrollment(ctx);
        getInstance().writeFileInternal(absolutePath, content, ctx, mode);
    }

    /**
     * Write the content into the file.
     *
     * @param absolutePath the path of the file that will be saved in.
     * @param content the target file content
     * @param ctx application content
     * @param mode openning mode
     * @throws CodedException
     */
    private void writeFileInternal(String absolutePath, byte[] content, Context ctx,
            int mode) throws ServiceUnavailableException, CodedException {
        Log.i("TelravioFileManager", "writeToFileInternal method called ");
        // Reads and writes both go through the activedirectory service binding.
        ServiceBinding binding = connector.getServiceBinding(ctx,
                "com.telravio.sso.auth.type.activedirectory");
        if (binding.isConnected()) {
            IEnterpriseSecurityProvider aidl = binding.getService();
            try {
                aidl.checkConnection();
                ServiceResponseBase resp = aidl.writeFile(absolutePath,
                        ctx.getPackageName(), content, mode);
                // Result code 1 raises a plain CodedException. Codes 9 and 10 map to codes 201 and
                // 203. Any other code is treated as success.
                switch (resp.getResultCode()) {
                case 1:
                    throw new CodedException(resp.getErrorMessage());
                case 9:
                    throw new CodedException(201, resp.getErrorMessage());
                case 10:
                    throw new CodedException(203, resp.getErrorMessage());
                default:
                    break;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
                throw new CodedException(e.getMessage());
            }
            return;
        } else {
            // Code 101 is also used by checkEnrollment when the service is not installed.
            throw new ServiceUnavailableException(101,
                    "Failed to connect to service, app/service required is not installed.");
        }
    }

  
    /**
     * Read the file content.
     *
     * @param absolutePath the path of the file to read
     * @param ctx application context
     *
     * @throws AuthFailureException
     * @throws ServiceUnavailableException
     * @throws CodedException
     */
    public static byte[] readFile(String absolutePath, Context ctx)
            throws AuthFailureException, ServiceUnavailableException,
            CodedException {
        // The caller may receive null. This happens when the service returns a result code the
        // switch below does not list.
        checkEnrollment(ctx);
        return getInstance().readFileInternal(absolutePath, ctx);
    }

    /**
     * Read the file content.
     *
     * @throws CodedException
     */
    private byte[] readFileInternal(String absolutePath, Context ctx) 
    		throws ServiceUnavailableException, CodedException {
        Log.i("TelravioFileManager", "readFileInternal method called ");
        ServiceBinding binding = connector.getServiceBinding(ctx,
                "com.telravio.sso.auth.type.activedirectory");
        byte[] output = null;
        if (binding.isConnected()) {

            IEnterpriseSecurityProvider aidl = binding.getService();
            try {
                aidl.checkConnection();
                FileReadResponse resp = aidl.readFile(absolutePath,
                        ctx.getPackageName());
                // Only code 0 returns content. Code 14 maps to 205. An unlisted code returns null
                // without throwing.
                switch (resp.getResultCode()) {
                case 0:
                    output = resp.getContent();
                    break;
                case 1:
                    throw new CodedException(resp.getErrorMessage());
                case 9:
                    throw new CodedException(201, resp.getErrorMessage());
                case 10:
                    throw new CodedException(203, resp.getErrorMessage());
                case 14:
                    throw new CodedException(205, resp.getErrorMessage());
                default:
                    break;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
                throw new CodedException(e.getMessage());
            }
        } else {
            throw new ServiceUnavailableException(101,
                    "Failed to connect to service, app/service required is not installed.");
        }
        // Null here means the service returned no content.
        return output;
    }

    /**
     * Checks that the service is installed and the device is enrolled.
     *
     * @param context the current context
     * @throws AuthFailureException
     * @throws ServiceUnavailableException
     */
    private static void checkEnrollment(Context context)
            throws AuthFailureException, ServiceUnavailableException {
        if (!SdkUtils.isMdmServiceInstalled(context)) {
            throw new ServiceUnavailableException(101,
                    "Failed to connect to service, app/service required is not installed.");
        }
        // The comparison is by ordinal. Any enrollment state other than NOT_ENROLLED passes.
        // ManagedApp.checkManagedState is stricter and also requires MDM enrollment.
        if (SdkUtils.getEnrollmentType(context).ordinal() == EnrollmentType.NOT_ENROLLED
                .ordinal()) {
            throw new AuthFailureException(101, "Device is not enrolled");
        }
    }
}
