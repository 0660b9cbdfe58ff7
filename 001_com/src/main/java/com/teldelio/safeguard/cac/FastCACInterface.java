/*
 * Drives smart-card operations in a separate card app by two routes and turns its answers into
 * return values or exceptions. Service calls bind through waitForService and pass bytes or a
 * read-only file descriptor together with a callback, then poll until onCallFinished stores
 * resultCode, resultData or resultPath and sets finished. Activity calls start CallerActivity,
 * which forwards the request as an intent and fills the same fields in onActivityResult while
 * waitForActivityResult polls with a timeout. All of this state is static and shared, so the
 * pkcs7, getCert, exitSession, encrypt and decrypt methods are synchronized and set finished to
 * false before starting a request. Service calls must set callType and useTempFiles before
 * calling, because onCallFinished reads them to choose between returning bytes, copying a result
 * file, or wrapping a signature in multipart/signed MIME.
 */
package com.teldelio.safeguard.cac;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.util.Log;
import android.widget.Toast;

import com.teldelio.safeguard.cac.errors.CacAuthException;
import com.teldelio.safeguard.cac.errors.CacCardException;
import com.teldelio.safeguard.cac.errors.CacException;
import com.teldelio.safeguard.cac.errors.CacKeyException;
import com.teldelio.safeguard.cac.errors.CacProtocolException;
import com.teldelio.safeguard.fs.SGFile;
import com.teldelio.safeguard.fs.SGFileInputStream;
import com.teldelio.safeguard.fs.SGFileOutputStream;
import com.selvato.BytePayload;
import com.galrodex.fastcac.service.CryptoCallback;
import com.galrodex.fastcac.service.CryptoCallbackStub;
import com.galrodex.fastcac.service.IFastCACService;
import com.galrodex.fastcac.service.IFastCACServiceStub;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.PublicKey;
import java.util.List;

/**
 * Handles the CAC-related operations with the FastCAC app and the CAC card.
 * FastCAC is started as an Activity or called through its service.
 */
public class FastCACInterface {
    static final String TAG = FastCACInterface.class.getSimpleName();

    /**
     * Returns the result code from the last call to FastCAC.
     */
    public static int lastResultCode = 0;

    // data returned in the result intent from FastCAC.
    static byte[] resultData;
    /**
     * Absolute path of the SGFile temp file that holds the output of a file-based service call. It
     * is written only by onCallFinished and by the catch blocks of the file calls, and it is null
     * whenever the call failed or did not use temp files.
     */
    private static String resultPath;

    // indicates that the result is ready.
    public static volatile Boolean finished;

    // resultCode as returned from FastCAC.
    static int resultCode;
    
    /**
     * Holds the application context used for bindService, so the binding is not tied to whichever
     * component first asked for it.
     */
    private static Context appContext = null;
    
    /**
     * The remote proxy is non-null only between onServiceConnected and onServiceDisconnected;
     * waitForService and isServiceConnected test exactly this field.
     */
    static IFastCACService service = null;
    
    /**
     * One shared connection object serves every bind, so a reconnect after a disconnect refills
     * the same static field.
     */
    private static ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // Wrapping the raw binder in the proxy is what lets a waiting waitForService loop
            // exit.
            service = IFastCACServiceStub.asInterface(binder);
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // Clearing the proxy makes the next bindFastCacService call issue a fresh bind,
            // because that method binds only while service is null.
            service = null;        
        }

    };
    
    /**
     * Binds if needed, then polls every 200 ms with no upper limit until the proxy appears. The
     * connection callback is delivered on the main thread, so this must run on a background
     * thread; on the main thread the loop would never see the field change.
     */
    private static void waitForService(Context context)
    {
        bindFastCacService( context );
        while (service == null) {
            Log.d(TAG, "connectToService() is still running");
            try {
                // An interrupted sleep is ignored and the loop keeps polling.
                Thread.sleep(200);
            } catch (Exception e) {
            }
        }
    }
    
    public static void bindFastCacService( Context context )
    {
        // Skips the bind while a proxy is present, so repeated calls after connecting cost
        // nothing.
        if ( service == null )
        {
            appContext = context.getApplicationContext();
            // The explicit component name sends the intent to that one service; BIND_AUTO_CREATE
            // starts it if it is not running, and BIND_NOT_FOREGROUND keeps the binding from
            // raising its scheduling priority to foreground level.
            appContext.bindService(new Intent().setClassName("com.galrodex.fastcac",
                    "com.galrodex.fastcac.service.FastCACService"), serviceConnection,
                    Context.BIND_AUTO_CREATE | Context.BIND_NOT_FOREGROUND);
        }
    }
    
    public static boolean isServiceConnected()
    {
        return service != null;
    }
    
    /**
     * startCallerActivity launches the card app only when this flag and fastCacAvailable are both
     * true.
     */
    public static boolean fastCacBound = false;
    
    /**
     * When either flag is false, every activity-based request returns at once with lastResultCode
     * set to 17.
     */
    public static boolean fastCacAvailable = false;
    
    /**
     * The object handed to the service; both its own onResult and that of the stub returned by
     * asBinder end in onCallFinished, so the result handling is the same whichever one the service
     * invokes.
     */
    private static CryptoCallback callback = new CryptoCallback() {

        @Override
        public IBinder asBinder() {
           
            Log.d(TAG, "callback::asBinder()");
            // Each asBinder call builds a new stub object, so the binder sent across processes is
            // not the same instance from call to call.
            return new CryptoCallbackStub() {

                @Override
                public void onResult(int resultCode, BytePayload result, ParcelFileDescriptor pfd) {
                    Log.d(TAG, "callback::asBinder()::onFinish()");
                    onCallFinished(resultCode, result, pfd);
                }
                
            };
        }

        @Override
        public void onResult(int resultCode, BytePayload result, ParcelFileDescriptor pfd) {
            Log.d(TAG, "callback::onFinish()");
            onCallFinished(resultCode, result, pfd);        
        }
        
    };
    
    // last call type when using the service:
    // 3 = decrypt
    // 5 = S/MIME sign
    // 8 = decrypt file
    // Integer.MAX_VALUE = end session
    public static int callType;  
    
    // decide whether or not to use temporary files.
    // WARNING: This should always be set by the calling call.
    public static Boolean useTempFiles;

    // used to synchronize the boundary sequence counter
    static final Object boundaryLock = new Object();
    // sequence counter for the boundary
    static byte boundarySeq = 0;
    
    /**
     * Clear-text file of the current sign call; onCallFinished opens it again for callType 5 to
     * embed it in the MIME output, so it must still exist when the result arrives.
     */
    public static File inputFile;

    /**
     * Returns the stored CAC certificate; the session is not used.
     * 
     * @param cacSession
     *            SafeGuard session.
     * @param context
     *            Application context.
     * @return stored CAC certificate.
     */
    public static byte[] readCertificate(String cacSession, Context context) {
        // The session argument plays no part; the certificate comes from the copy stored by
        // CacHelper.
        byte[] cert = CacHelper.getCertificate(context);
        return cert;
    }

    /**
     * Checks if the CAC functionality is enabled.
     * 
     * @param context
     *            Application context.
     * @return <code>true</code> if the CAC functionality is enabled and
     *         <code>false</code> otherwise.
     */
    public static boolean isCacEnabled(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                "com.teldelio.safeguard.android.appprefs", Context.MODE_PRIVATE);

        // A missing key reads as false, so CAC stays disabled until the preference is written.
        return sharedPref.getBoolean("cacEnabled", false);
    }

    /**
     * Checks whether the Smart Card encryption certificate exists.
     * 
     * @param context
     *            Application context.
     * @return <code>true</code> if the Smart Card encryption certificate exists
     *         and <code>false</code> otherwise.
     */
    public static boolean hasSmartCardCertificate(Context context) {
        SharedPreferences certificatePref = context.getSharedPreferences("SmimePrefs",
                Context.MODE_PRIVATE);

        // Only the presence of the stored string is tested; its content is not parsed or checked.
        return null != certificatePref.getString("SmartCardEncryptionCertificate", null);
    }

    /**
     * Start FastCAC activity with given intent.
     * 
     * @param context
     *            Application context.
     * @param intent
     *            Intent to start FastCAC activity.
     */
    public static void startCallerActivity(Context context, Intent intent) {
        try 
        {
            // Both flags are required; no binding or package check is made here.
            if ( fastCacBound && fastCacAvailable )
            {
                context.startActivity(intent);
            }
            else
            {
               // not bound but need to let the system finish and go out to the display loop so there are no zombie waits
                finished = true;
                // Setting finished right away lets waitForActivityResult return on its first check
                // instead of waiting out the timeout; the caller then gets whatever it had reset
                // its result field to.
                lastResultCode = 17;
            }
        } catch (ActivityNotFoundException e) {
            // The exception is only logged and finished stays false, so the following
            // waitForActivityResult gives up after about 5.5 seconds with CacException unless the
            // card app comes to the top.
            Log.d (TAG, "no fastcac or bai");
        }
    }

    /**
     * Matching is by substring, so asking for "com.a" also matches an installed "com.abc".
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        final List<ApplicationInfo> installedApplications = context.getPackageManager().getInstalledApplications(0);
        for (ApplicationInfo appInfo : installedApplications) {
            if (appInfo.packageName.contains(packageName)) {
                return true; 
            }
        }
        return false;
    }
    
    //Calls sign using the service.
    public static synchronized String pkcs7SignFile(String cacSession, Context context,
            int intentId, SGFile clearText) throws CacKeyException, CacAuthException {
        // Declared outside the try so the temp file can still be removed after the wait.
        FileOutputStream tempOut = null;
        FileInputStream clearIn = null;
        File temp = null;
        // The proxy must exist before the shared call state is set, since the call below uses it
        // directly.
        waitForService( context );
        // Type 5 selects the MIME-wrapping branch in onCallFinished.
        callType = 5;
        // Kept for onCallFinished, which copies this clear text into the signed MIME body.
        inputFile = clearText;
        // Reset before the call, because the callback may arrive and set it to true before
        // encryptStreamAuth returns.
        finished = false;
        // Temp-file mode makes onCallFinished write its output into an SGFile temp file and return
        // that file's path.
        useTempFiles = true;
        
        try
        {
            // The SGFile content is copied into a plain temp file so that a ParcelFileDescriptor
            // can be opened on it for the other process.
            temp = File.createTempFile( "fastcac-call-", "tmp");
            tempOut = new FileOutputStream( temp );
            clearIn = SGFileInputStream.create( clearText );
            copyStream(clearIn, tempOut);
            clearIn.close();
            tempOut.close();
            ParcelFileDescriptor pfd = ParcelFileDescriptor.open(temp, ParcelFileDescriptor.MODE_READ_ONLY);
            // The data travels only through the descriptor, with the stored certificate alongside;
            // the mode argument is 1 here and 2 in the decrypt calls.
            service.encryptStreamAuth( cacSession, null, pfd, 1, true, readCertificate( cacSession, context ), callback );
        }
        catch ( Exception e )
        {
            // Any failure while copying or calling ends the wait at once with a null path; the
            // switch below then sees whatever resultCode the previous call left.
            resultPath = null;
            finished = true;
        }
        
        // Polls every 500 ms with no timeout; only onCallFinished or the catch above can end this
        // loop.
        while (!finished) {
            Log.d(TAG, "pkcs7SignMessage: is still running");
            try {
                Thread.sleep(500);
            } catch (Exception e) {
            }
        }
        
        // The input copy is removed only after the result is in, since the service reads through
        // the descriptor until then.
        if ( temp != null && temp.exists() )
        {
            temp.delete();
        }
        
        // Code 4 maps to CacKeyException and 13 to CacAuthException; any other code returns
        // resultPath, which onCallFinished leaves null for every failure.
        switch (resultCode) {
            case 4:
                throw new CacKeyException();
            case 13:
                throw new CacAuthException();
            default:
                break;
        }  

        return resultPath;
    }
    
    //Calls decrypt using the activity.
    public static synchronized byte[] pkcs7DecryptViaActivity(
            String cacSession, Context context, int intentId, byte[] data)
            throws CacProtocolException {
        // Request type 8 makes CallerActivity send the PKCS7 decrypt action with ARG1 set to 2;
        // the certificate index is put here but that branch does not forward it.
        Intent intent = new Intent(context, CallerActivity.class);
        intent.putExtra("REQUEST_TYPE", 8);
        intent.putExtra("SESSION", cacSession);
        intent.putExtra("CERT_IDX", intentId);
        intent.putExtra("INPUT", data);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Both are reset before launching, so a result left by an earlier call cannot be returned.
        finished = false;
        resultData = null;

        startCallerActivity(context, intent);

        Log.d(TAG, "pkcs7DecryptMessage: activity started.");

        // Blocks until onActivityResult sets finished, or throws CacException or CacCardException
        // on a timeout, using sneakyThrow.
        waitForActivityResult(context);

        // Only code 6 is turned into an exception here; any other failure returns null.
        switch (resultCode) {
            case 6:
                throw new CacProtocolException();
            default:
                break;
        }

        return resultData;
    }

    // Sync call to Service to pkcs7 decrypt, throw in case of authentication
    // or
    // key problem.
    public static synchronized byte[] pkcs7DecryptViaService(
            String cacSession, Context context, int intentId, byte[] data)
            throws CacAuthException, CacKeyException {
        waitForService( context );
        callType = 3;     
        finished = false;
        // In-memory mode makes onCallFinished keep the returned bytes in resultData instead of
        // writing a file.
        useTempFiles = false;
        
        try {
            // The bytes are passed directly with no descriptor; only RemoteException is caught, so
            // other exceptions leave this method with finished still false.
            service.encryptStream( cacSession, data, null, 2, callback );
        } catch (RemoteException e) {
            resultData = null;
            finished = true;
        }
        
        // Same unbounded 500 ms poll as the file calls.
        while (!finished) {
            Log.d(TAG, "pkcs7DecryptMessage: is still running");
            try {
                Thread.sleep(500);
            } catch (Exception e) {
            }
        }
        
        switch (resultCode) {
            case 4:
                throw new CacKeyException();
            case 13:
                throw new CacAuthException();
            default:
                break;
        }

        // Null on any failure, and also when the service returned an empty array, which
        // onCallFinished maps to null.
        return resultData;
    }
    
    /**
     * Same flow as pkcs7SignFile with callType 8, mode 2 and no certificate; the parameter named
     * clearText holds the input to decrypt, and inputFile is not set because only type 5 reads it.
     */
    public static synchronized String pkcs7DecryptFile(String cacSession, Context context,
            int intentId, SGFile clearText) throws CacKeyException, CacAuthException {
        FileOutputStream tempOut = null;
        FileInputStream clearIn = null;
        File temp = null;
        waitForService( context );
        callType = 8;
        finished = false;
        useTempFiles = true;
        
        try
        {
            // Plain temp copy of the SGFile input, opened read-only for the service below.
            temp = File.createTempFile( "fastcac-call-", "tmp");
            tempOut = new FileOutputStream( temp );
            clearIn = SGFileInputStream.create( clearText );
            copyStream(clearIn, tempOut);
            clearIn.close();
            tempOut.close();
            ParcelFileDescriptor pfd = ParcelFileDescriptor.open(temp, ParcelFileDescriptor.MODE_READ_ONLY);
            service.encryptStream( cacSession, null, pfd, 2, callback );
        }
        catch ( Exception e )
        {
            resultPath = null;
            finished = true;
        }
        
        while (!finished) {
            Log.d(TAG, "pkcs7DecryptMessage: is still running");
            try {
                Thread.sleep(500);
            } catch (Exception e) {
            }
        }
        
        // Deleted after the wait, because the service reads through the descriptor until the
        // callback fires.
        if ( temp != null && temp.exists() )
        {
            temp.delete();
        }
        
        switch (resultCode) {
            case 4:
                throw new CacKeyException();
            case 13:
                throw new CacAuthException();
            default:
                break;
        }  

        return resultPath;
    }

    /**
     * Retrieves certificate from CAC card by starting FastCAC activity.
     * 
     * @param cacSession
     *            CAC session for certificate retrieval.
     * @param context
     *            Application context.
     * @param intentId
     *            Certificate index to retrieve.
     * @return contents of certificate.
     */
    public static synchronized byte[] getCert(String cacSession, Context context,
            int intentId) {
        // The session name is written to the log at warning level.
        Log.w(TAG, "attempting to get cert using cacSession:" + cacSession);

        resultData = null;

        Intent intent = new Intent(context, CallerActivity.class);
        // Type 4 becomes the GETCERT action with the certificate index as ARG0.
        intent.putExtra("REQUEST_TYPE", 4);
        intent.putExtra("SESSION", cacSession);
        intent.putExtra("CERT_IDX", intentId);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        finished = false;

        startCallerActivity(context, intent);

        Log.d(TAG, "getCert: activity started.");

        waitForActivityResult(context);
        Log.d(TAG,
                "done getcert, result len is "
                        + ((resultData == null) ? -1 : resultData.length));

        switch (resultCode) {
            case 6:
                // sneakyThrow raises CacProtocolException unchanged even though getCert declares
                // no exception.
                throw FastCACInterface.<RuntimeException>sneakyThrow(new CacProtocolException());
            default:
                break;
        }
        
        return resultData;
    }

    public static synchronized int exitSession(String cacSession,
            Context context) {
        resultData = null;
        Intent intent = new Intent(context, CallerActivity.class);
        // Integer.MAX_VALUE is the end-session case in CallerActivity.
        intent.putExtra("REQUEST_TYPE", Integer.MAX_VALUE);
        intent.putExtra("SESSION", cacSession);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        finished = false;

        startCallerActivity(context, intent);
        Log.d(TAG, "exitSession: activity started.");

        waitForActivityResult(context);
        
        // lastResultCode comes from onActivityResult, or is 17 when the app was not launched; if
        // the result intent was null it keeps the previous value.
        return lastResultCode;
    }
    
    public static synchronized int exitSessionViaService(String cacSession,
            Context context) 
    {
        // This path makes one synchronous service call and uses no callback, so the wait loop of
        // the other service methods is not needed.
        waitForService( context );
        callType = Integer.MAX_VALUE;     
        finished = false;
        useTempFiles = false;
        
        try {
            // The only call made is getStatus; its int return becomes resultCode and the return
            // value. On an exception, resultCode keeps its previous value.
            resultCode = service.getStatus( cacSession );
        } catch ( Exception e ) {
            Log.e( TAG, "Exception calling exitSessionThroughService", e );
        }
        
        finished = true;
        
        return resultCode;
    }

    public static synchronized byte[] encryptMessage(String cacSession,
            Context context, PublicKey publicKey, byte[] content) {
        Log.d(TAG, "attempting to encrypt");

        resultData = null;

        Intent intent = new Intent(context, CallerActivity.class);
        // Type 2 becomes the ENCRYPT action with the content in ARG0 and the encoded key in ARG1.
        intent.putExtra("REQUEST_TYPE", 2);
        intent.putExtra("SESSION", cacSession);
        // getEncoded gives the key's standard encoded form; a null publicKey throws here before
        // anything is started.
        intent.putExtra("PUBLIC_KEY", publicKey.getEncoded());
        intent.putExtra("INPUT", content);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        finished = false;

        startCallerActivity(context, intent);

        Log.d(TAG, "encryptMessage: activity started.");

        waitForActivityResult(context);
        Log.d(TAG,
                "done encrypt, result len is "
                        + ((resultData == null) ? -1 : resultData.length));

        // No result code is mapped to an exception; every failure simply returns null.
        return resultData;
    }

    public static synchronized byte[] decryptMessage(String cacSession,
            Context context, int intentId, byte[] payload) {
        Log.d(TAG, "attempting to decrypt");

        resultData = null;

        Intent intent = new Intent(context, CallerActivity.class);
        // Type 3 becomes the DECRYPT action with the payload in ARG0 and the certificate index in
        // ARG1.
        intent.putExtra("REQUEST_TYPE", 3);
        intent.putExtra("SESSION", cacSession);
        intent.putExtra("CERT_IDX", intentId);
        intent.putExtra("INPUT", payload);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        finished = false;

        startCallerActivity(context, intent);

        Log.d(TAG, "decryptMessage: activity started.");

        waitForActivityResult(context);
        Log.d(TAG,
                "done decrypt, result len is "
                        + ((resultData == null) ? -1 : resultData.length));

        // Null on failure, on an empty result, or when the app was not launched.
        return resultData;
    }

    /**
     * Same as pkcs7SignFile.
     */
    public static String signFile(String cacSession, Context context, int intentId, SGFile clearText)
            throws CacKeyException, CacAuthException {
        // Delegates to the synchronized method, so the same lock guards this entry point.
        return pkcs7SignFile(cacSession, context, intentId, clearText);
    }

    /**
     * Same as getCert.
     */
    public static byte[] requestCertificate(String cacSession, Context context, int intentId) {
        return getCert(cacSession, context, intentId);
    }

    /**
     * Same as decryptMessage.
     */
    public static byte[] processWithPrivateKey(String cacSession, Context context, int intentId,
            byte[] payload) {
        // Delegates to the activity route, not to pkcs7DecryptViaService.
        return decryptMessage(cacSession, context, intentId, payload);
    }

    /**
     * Same as readCertificate: the stored CAC certificate.
     */
    public static byte[] getUserEncryptionCert(String cacSession, Context context) {
        return readCertificate(cacSession, context);
    }

    /**
     * Opens the session again through the FastCAC activity, which asks for the PIN: a certificate
     * request in that session (getCert). A cancelled PIN entry throws CacProtocolException.
     */
    public static void openSession(String cacSession, Context context, int intentId) {
        // The certificate bytes are dropped; only the side effect of the PIN prompt and any thrown
        // exception matter here.
        getCert(cacSession, context, intentId);
    }
    
    /**
     * Runs on the thread that delivers the service callback and publishes its outcome through the
     * static fields, with finished written last. The caller must have set callType and
     * useTempFiles, and inputFile for type 5, before making the call.
     */
    public static void onCallFinished(int result, BytePayload data,
            ParcelFileDescriptor pfd) {
        // The given code is stored first so the caller's switch sees it even when a later step
        // fails.
        resultCode = result;
        resultData = null;
        resultPath = null;
        
        File output = null;
        // The output file is created before the code is examined, which is why the failure branch
        // below deletes it.
        if ( useTempFiles )
        {
            try {
                output = SGFile.createTempFile("fastcac-return-", "tmp");
            } catch (IOException e) {
                // If the output file cannot be created, the call ends with null results but keeps
                // the received resultCode.
                Log.d(TAG, "Got exception: " + e.getMessage());
                resultData = null;
                resultPath = null;  
                finished = true;
                return;
            }
        }

        switch (resultCode) {
            case 1: {
                Log.d(TAG,"callback: FastCAC call finished successfully");     
                InputStream pfds = null;
                OutputStream result2 = null;
                File temp = null;
                
                try {
                    // When bytes arrive in temp-file mode, they are written to a plain temp file
                    // and the descriptor is replaced by one opened on it, so the code below treats
                    // bytes and a descriptor the same way.
                    if ( data != null )
                    {
                        // if using temp files, dump to file
                        // otherwise just copy to resultData
                        if ( useTempFiles )
                        {
                            temp = File.createTempFile( "fastcac-tmp-", "tmp");
                            FileOutputStream tempOut = new FileOutputStream( temp );
                            tempOut.write( data.data );
                            tempOut.flush();
                            tempOut.close();
                            // This replaces any descriptor the service sent along with the bytes.
                            pfd = ParcelFileDescriptor.open(temp, ParcelFileDescriptor.MODE_READ_ONLY);
                        }
                        else
                        {
                            // In in-memory mode a sign call keeps resultData null; every other
                            // call type takes the returned bytes.
                            switch ( callType )
                            {
                                case 5:
                                    
                                    break;
                                    
                                default:
                                    resultData = data.data;
                                    break;
                            }
                        }
                    }
                    
                    // Any descriptor, whether received or made above, is streamed into the SGFile
                    // output file.
                    if ( pfd != null )
                    {
                        result2 = SGFileOutputStream.create( output );
                        pfds = new FileInputStream( pfd.getFileDescriptor() );
                        
                        switch ( callType )
                        {
                            // Signing writes the original clear text and the signature read from
                            // the descriptor as one multipart/signed message.
                            case 5:
                            {
                                FileInputStream inputStream = SGFileInputStream.create( inputFile );
                                writeSignedMime( result2, inputStream, pfds );
                                result2.close();
                                inputStream.close();
                                pfds.close();
                                break;
                            }
                            
                            // All other call types copy the descriptor's content unchanged.
                            default:
                                copyStream( pfds, result2 );
                                pfds.close();
                                result2.close();
                                break;
                        }                                              
                    }
                    
                    // clean up
                    if ( temp != null && temp.exists() )
                    {
                        temp.delete();
                    }                    
                } catch (Exception e) {
                    Log.d(TAG,"Got exception: " + e.getMessage());
                    e.printStackTrace();
                    // On any error both files are removed and the method returns early, so
                    // resultPath is never set to a partial file.
                    if ( output != null && output.exists() )
                    {
                        output.delete();
                    }
                    if ( temp != null && temp.exists() )
                    {
                        temp.delete();
                    }
                    resultData = null;
                    resultPath = null;
                    finished = true;
                    return;
                }
                break;
            }
            // For any code other than 1, the output file is deleted and set to null, so resultPath
            // stays null below.
            default:
                Log.d(TAG,"callback::asBinder(): FastCAC call failed, set result to null - resultCode=" + resultCode);
                resultData = null;
                resultPath = null;
                if ( output != null && output.exists() )
                {
                    output.delete();
                    output = null;
                }
                break;
        }
        
        // An empty array becomes null, so callers test a single value for failure.
        if ((resultData != null) && (resultData.length == 0)) {
            resultData = null;
        }
        
        // In temp-file mode a successful call that brought neither bytes nor a descriptor still
        // returns the path of an empty output file.
        if ( useTempFiles && output != null ) resultPath = output.getAbsolutePath();
        else resultPath = null;       
        // Written last: finished is volatile, so a thread that reads it as true also sees the
        // result fields written before it.
        finished = true;
    }
    
    /**
     * Writes the top-level headers, a first part holding the data as given, and a second base64
     * part holding the detached signature. Nothing is written between the opening boundary line
     * and the data, so any part headers must come from the data itself. It closes the signature
     * stream but not the other two.
     */
    private static void writeSignedMime(OutputStream out, InputStream data, InputStream signature) throws IOException {
        final String boundary = createBoundary();
        final byte[] boundaryBytes = boundary.getBytes();

        out.write("Content-Type: multipart/signed; ".getBytes());
        out.write("boundary=\"".getBytes());
        out.write(boundaryBytes);
        out.write("\"; ".getBytes());
        // The digest algorithm in the header is fixed and is not derived from the signature.
        out.write("protocol=\"application/pkcs7-signature\"; micalg=sha1".getBytes());
        out.write("\r\n".getBytes());

        out.write("MIME-Version: 1.0".getBytes());
        out.write("\r\n".getBytes());

        // The empty line ends the top-level headers.
        out.write("\r\n".getBytes());

        out.write("--".getBytes());
        out.write(boundaryBytes);
        out.write("\r\n".getBytes());

        copyStream(data, out);
        
        // Under MIME rules the CRLF before a boundary belongs to the delimiter, so the data keeps
        // its own final line ending.
        out.write("\r\n".getBytes());
        out.write("--".getBytes());
        out.write(boundaryBytes);
        out.write("\r\n".getBytes());

        out.write("Content-Disposition: attachment; filename=\"smime.p7s\"".getBytes());
        out.write("\r\n".getBytes());
        out.write("Content-Type: application/pkcs7-signature; name=\"smime.p7s\"".getBytes());
        out.write("\r\n".getBytes());
        out.write("Content-Transfer-Encoding: base64".getBytes());
        out.write("\r\n".getBytes());
        out.write("\r\n".getBytes());

        // CRLF makes the encoder break its lines with CRLF, and NO_CLOSE keeps the underlying
        // stream open when b64Out is closed, so the closing boundary can still be written.
        Base64OutputStream b64Out = new Base64OutputStream(out, Base64.CRLF | Base64.NO_CLOSE);
        copyStream(signature, b64Out);
        b64Out.flush();
        // Closing the encoder writes the last partial group and its padding; without it up to two
        // trailing signature bytes would be lost.
        b64Out.close();
        signature.close();
        
        out.write("\r\n".getBytes());
        out.write("--".getBytes());
        out.write(boundaryBytes);
        // The trailing "--" marks the closing delimiter that ends the multipart body.
        out.write("--".getBytes());
        out.write("\r\n".getBytes());

    }
    
    /**
     * Joins the prefix, nanoTime and one digit cycling 0 to 9, with no separators. For example,
     * nanoTime 123456789 with counter 3 gives "--_com.teldelio.email_1234567893". The digit keeps
     * boundaries distinct when two calls read the same nanoTime.
     */
    private static String createBoundary() {
        StringBuilder builder = new StringBuilder();
        builder.append("--_com.teldelio.email_").append(System.nanoTime());

        // The lock keeps the read and the increment of the shared digit together when two threads
        // build boundaries at once.
        synchronized (boundaryLock) {
            builder.append(boundarySeq);
            // The digit wraps from 9 back to 0: (9 + 1) % 10 = 0.
            boundarySeq = (byte) ((boundarySeq + 1) % 10);
        }

        return builder.toString();
    }
    
    /**
     * Copies in 1 KB chunks until read returns -1 and flushes the output, but closes neither
     * stream; the callers close them.
     */
    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int len;
        
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        out.flush();
    }

    /**
     * Waits for the activity result until it arrives or an exception is
     * thrown in case of timeout.
     * @param context Application context.
     */
    private static void waitForActivityResult(final Context context) {
        // Polls every 500 ms. After 5 seconds of waiting, if the card app is not on top, it throws
        // CacException when the app was never seen on top, or waits another second and throws
        // CacCardException when it was seen earlier and the result is still missing. While the app
        // stays on top it waits with no limit.
        long waitingTime = 0;
        final long timeout = 5000;
        final long sleepTime = 500;
        boolean isFastCacStarted = false;
        // Index 1 of the stack trace is the method that called this one, and its name is used only
        // in the log lines.
        final String caller = new Throwable().getStackTrace()[1]
                .getMethodName();
        
        while (!finished) {
            Log.d(TAG, caller + ": is still running");
            
            boolean isOnTop = isFastCacOnTop(context);
            // Once the app has been seen on top this stays true, which tells a failed launch apart
            // from an app that closed without answering.
            isFastCacStarted = isFastCacStarted || isOnTop;   
            
            // With waitingTime growing by 500 after each check, the first check past the timeout
            // happens at waitingTime 5500, after eleven sleeps.
            if (waitingTime > timeout && !isOnTop) {
                if (!isFastCacStarted) {
                    // The toast is posted to the main looper because this method runs on a waiting
                    // worker thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        public void run() {
                           Toast.makeText(context, "Failed launching FastCAC activity", Toast.LENGTH_LONG).show(); 
                        }
                    });
                    
                    throw FastCACInterface.<RuntimeException>sneakyThrow(new CacException());
                } else {
                    try {
                        Thread.sleep(1000);
                        if (!finished) {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                public void run() {
                                    Toast.makeText(context, "FastCAC activity terminated unexpectedly.", Toast.LENGTH_LONG).show();
                                }
                            });
                            throw FastCACInterface.<RuntimeException>sneakyThrow(new CacCardException());
                        }
                    } catch (InterruptedException e) {
                        Log.d(TAG, "Thread sleep failed.", e);
                        throw FastCACInterface.<RuntimeException>sneakyThrow(new CacException());
                    }
                }
            }
            waitingTime += sleepTime;
            
            try {
                Thread.sleep(sleepTime);
            } catch (InterruptedException e) {
                Log.d(TAG, "Thread sleep failed.", e);
                // An interrupted sleep aborts the wait with CacException instead of continuing.
                throw FastCACInterface.<RuntimeException>sneakyThrow(new CacException());
            }
        }
    }

    /**
     * Checks whether FastCAC activity currently resides on top of all activities.
     * @param context Application context.
     * @return <code>true</code> if FastCAC resides on top and <code>false</code>
     * otherwise.
     */
    private static boolean isFastCacOnTop(Context context) {
        // Takes the top activity of the most recent task; with no task FastCAC is not on top.
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // An empty task list counts as the card app not being on top.
        if (am.getRunningTasks(1).isEmpty()) {
            return false;
        }
        ComponentName componentName = am.getRunningTasks(1).get(0).topActivity;
        // Only the package of the top activity is compared, so any activity of the card app
        // counts.
        boolean isOnTop =  componentName.getPackageName().equals("com.galrodex.fastcac");
        Log.d(TAG, "FastCac Activity on top: " + isOnTop);
        
        return isOnTop;
    }

    // rethrows the given exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original exception is thrown
        // unchanged; the RuntimeException return type lets callers write "throw sneakyThrow(...)"
        // so the compiler treats the statement as ending the method.
        throw (T) thrown;
    }
    
    /**
     * Proxy class implementing FastCAC operations by starting the corresponding
     * Activity.
     */
    public static class CallerActivity extends Activity {

        /**
         * Both onCreate and onResume call startFastCacRequest; this flag limits each instance to
         * one request.
         */
        private Boolean started = false;

        @Override
        protected void onPause() {
            Log.d(TAG,"FastCACCallerActivity::onPause()");
            super.onPause();
        }
        
        @Override
        protected void onDestroy() {
            Log.d(TAG,"FastCACCallerActivity::onDestroy()");
            super.onDestroy();
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Log.d(TAG,"FastCACCallerActivity::onCreate()");

            startFastCacRequest();
        }

        @Override
        protected void onResume() {
            super.onResume();
            Log.d(TAG,"FastCACCallerActivity::onResume()");

            startFastCacRequest();
        }

        private void startFastCacRequest() {
            if (!started) {
                started = true;
                
                Intent intent = new Intent();

                // Missing extras read as -1 or null, so a request type not listed below leaves the
                // outgoing intent without an action.
                int reqType = getIntent().getIntExtra("REQUEST_TYPE", -1);
                int certIdx = getIntent().getIntExtra("CERT_IDX", -1);
                byte[] publicKey = getIntent().getByteArrayExtra("PUBLIC_KEY");
                byte[] payload = getIntent().getByteArrayExtra("INPUT");
                String session = getIntent().getStringExtra("SESSION");
                byte[] encryptionCert = getIntent().getByteArrayExtra("ENCRYPTION_CERT");

                // The session name is sent for every request type whenever one is given.
                if (session != null) {
                    intent.putExtra("com.galrodex.fastcac.SESSION_NAME", session);
                }
                // Maps the request type to an action: 0 sign, 2 encrypt, 3 decrypt, 4 get
                // certificate, 5 sign with the attached certificate, 7 PKCS7 encrypt, 8 PKCS7
                // decrypt, Integer.MAX_VALUE end session. For any other type no action is set and
                // the bare intent is still sent.
                switch (reqType) {
                    case 0:
                        intent.setAction("com.galrodex.fastcac.SIGN");
                        intent.putExtra("com.galrodex.fastcac.ARG0", payload);
                        intent.putExtra("com.galrodex.fastcac.ARG1", certIdx);
                        break;

                    case 3:
                        intent.setAction("com.galrodex.fastcac.DECRYPT");
                        intent.putExtra("com.galrodex.fastcac.ARG0", payload);
                        intent.putExtra("com.galrodex.fastcac.ARG1", certIdx);
                        break;

                    case 2:
                        intent.setAction("com.galrodex.fastcac.ENCRYPT");
                        intent.putExtra("com.galrodex.fastcac.ARG0", payload);
                        intent.putExtra("com.galrodex.fastcac.ARG1", publicKey);
                        break;

                    case 4:
                        intent.setAction("com.galrodex.fastcac.GETCERT");
                        intent.putExtra("com.galrodex.fastcac.ARG0", certIdx);
                        break;
                        
                    case 5:
                        intent.setAction("com.galrodex.fastcac.PKCS7_SIGN_CLEAR_WITH_ATTACHED_CERT");
                        intent.putExtra("com.galrodex.fastcac.ARG0", payload);
                        intent.putExtra("com.galrodex.fastcac.ARG1", 1);
                        intent.putExtra("com.galrodex.fastcac.ARG2", encryptionCert);
                        
                        break;
                        
                    case 7:
                        intent.setAction("com.galrodex.fastcac.PKCS7_ENCRYPT");
                        intent.putExtra("com.galrodex.fastcac.ARG0", payload);
                        // The stored certificate is read with this activity as the context.
                        intent.putExtra("com.galrodex.fastcac.ARG1", readCertificate(session, this));
                        
                        break;    
                    case 8:
                        intent.setAction("com.galrodex.fastcac.PKCS7_DECRYPT");
                        intent.putExtra("com.galrodex.fastcac.ARG0", payload);
                        intent.putExtra("com.galrodex.fastcac.ARG1", 2);
                        
                        break;  

                    case Integer.MAX_VALUE:
                        intent.setAction("com.galrodex.fastcac.END_SESSION");
                        if (session != null) {
                            intent.putExtra("com.galrodex.fastcac.ARG0", session.getBytes());
                        }
                        break;
                }

                // The request type doubles as the request code, so onActivityResult can check
                // which request returned.
                startActivityForResult(intent, reqType);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode,
                Intent data) {
            // A result with no intent ends the wait with result fields unchanged: resultData keeps
            // what the caller reset it to, and both result codes keep their previous values.
            if (data == null) {
                Log.e(TAG, "CallerActivity: finished with error, got empty data");
                finish();
                finished = true;
                return;
            } 
                
            Log.d(TAG, "getting result from fastCAC");
            resultData = data.getByteArrayExtra("com.galrodex.fastcac.RESULTDATA");
            // A missing code reads as -1, which takes the failure branch below.
            int fastCACResult = data.getIntExtra("com.galrodex.fastcac.RESULTCODE", -1);
            lastResultCode = fastCACResult;
            FastCACInterface.resultCode = fastCACResult;

            switch (fastCACResult) {
                case 1:
                    // Every request type sent above keeps its bytes on success; any other request
                    // code drops them.
                    switch( requestCode )
                    {
                        case Integer.MAX_VALUE:     
                        case 4:
                        case 3:
                        case 2:
                        case 5:
                        case 7:
                        case 8:
                        case 0:
                            break;
                        
                        default:
                            resultData = null;
                            break;
                     }
                    Log.d(TAG,"CallerActivity: FastCAC call finished successfully");
                    break;
                default:
                    resultData = null;
                    Log.d(TAG,"CallerActivity: FastCAC call failed, setting resultData to null - resultCode=" + fastCACResult);
                    break;
            }

            // An empty array becomes null, as on the service route.
            if ((resultData != null) && (resultData.length == 0)) {
                resultData = null;
            }

            // The activity is finished before finished is set, and that volatile write publishes
            // resultData and the codes to the thread waiting in waitForActivityResult.
            finish();
            Log.d(TAG, "CallerActivity: FastCAC call finished");
            finished = true;
        }

    }
}
