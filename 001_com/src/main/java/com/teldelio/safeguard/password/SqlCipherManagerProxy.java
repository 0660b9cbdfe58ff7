/*
 * Routes every PasswordContainerManager call, plus a few extra methods, to a class that is looked
 * up by name at runtime through a Context's class loader. A single lazily created proxy holds the
 * loaded Class. Each method builds the parameter types and argument values matching its own
 * signature and passes them to getMethodAndInvoke. That helper obtains the target's instance from
 * its static getInstance() and calls the target method with the same name as the calling proxy
 * method. The results are then checked: boolean methods demand a Boolean, object methods accept
 * null or the expected type, and void methods ignore the result.
 */
package com.teldelio.safeguard.password;

import android.app.Activity;
import android.content.Context;

import com.teldelio.safeguard.util.ReflectionUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.spec.SecretKeySpec;

/**
 * {@link SqlCipherManagerProxy} forwards calls by reflection to the SqlCipherManager class loaded through
 * the package context's class loader, and checks the types of the values it returns. It implements
 * {@link PasswordContainerManager} so it can be used as one at other parts of the code.
 * 
 * @see SqlCipherManager
 */
public class SqlCipherManagerProxy implements PasswordContainerManager {

    /**
     * The Context given to the first getInstance call; only its class loader is used, and only in
     * the constructor.
     */
    private Context packageContext = null;
    private static SqlCipherManagerProxy instance = null;
    /**
     * Stays null if loading fails, and then each later call throws a NullPointerException from
     * getMethod, which none of the catch clauses below handle.
     */
    private Class<?> sqlCipherManagerClass = null;

    private SqlCipherManagerProxy(Context context) {
        packageContext = context;
        try {
            // Loading by name means the target is never referenced directly. A
            // ClassNotFoundException is only printed, so construction still succeeds.
            sqlCipherManagerClass = packageContext.getClassLoader().loadClass("com.teldelio.safeguard.password.SqlCipherManager");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Only the first caller's Context is kept, and later contexts are ignored. The return type is
     * the interface, so the extra methods such as generateUnlockToken need a SqlCipherManagerProxy
     * reference.
     */
    public static PasswordContainerManager getInstance(Context context) {
        if (instance == null) {
            instance = new SqlCipherManagerProxy(context);
        }
        return instance;
    }
    
    // Invokes the method of the same name as the caller on the SqlCipherManager singleton.
    private Object getMethodAndInvoke(Class<?>[] argTypes, Object[] args) {
        Object obj = null;
        try {
            // getInstance is looked up and invoked with a null receiver on every call, so the
            // target must expose it as a public static method with no parameters.
            Method gotInstance = sqlCipherManagerClass.getMethod("getInstance");
            Object managerInstance = gotInstance.invoke(null);
            // getMethod matches public methods only, with exactly these parameter types. Renaming
            // a proxy method therefore changes which target method is looked up, and a mismatch
            // lands in the NoSuchMethodException branch.
            Method method = sqlCipherManagerClass.getMethod(ReflectionUtils.getCallingMethodName(), argTypes);
            obj = method.invoke(managerInstance, args);
        } catch (IllegalArgumentException e) {
            // Argument, access and lookup failures are printed and swallowed, leaving obj null.
            // For example, a missing target method makes exists() throw "wrong type", while
            // getContainerId() quietly returns null.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            // An exception thrown inside the target method itself is not swallowed; it reaches the
            // caller wrapped in a RuntimeException.
            throw new RuntimeException(e);
        }
        return obj;
    }
    
    @Override
    public boolean exists(Context context) {
        // A null from a swallowed failure also fails the instanceof test below. So boolean
        // wrappers never return a default; they either return the target's value or throw.
        Object obj = getMethodAndInvoke(new Class<?>[] {Context.class}, new Object[] {context});
        if (!(obj instanceof Boolean)) {
            throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
        }
        return (Boolean) obj;
    }

    @Override
    public boolean unlock(String password, final Context context, int mode) {
        // int.class is needed because getMethod compares types exactly: a target parameter
        // declared as Integer would not match, while the boxed mode in the array is unboxed by
        // invoke.
        Object obj = getMethodAndInvoke(new Class<?>[] {String.class, Context.class, int.class}, new Object[] {password, context, mode});
        if (!(obj instanceof Boolean)) {
            throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
        }
        return (Boolean) obj;
    }

    @Override
    public void createDatabase(String password, Context context) {
        // The result is discarded, so a failed lookup here only shows as a printed stack trace.
        getMethodAndInvoke(new Class<?>[] {String.class, Context.class}, new Object[] {password, context});
    }

    /**
     * Not part of the interface. Unlike getUnlockToken, a null result is rejected here with an
     * exception.
     */
    public String generateUnlockToken() {
        Object obj = getMethodAndInvoke(new Class<?>[0], new Object[0]);
        if (!(obj instanceof String)) {
            throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
        }
        return (String) obj;
    }

    /**
     * Not part of the interface; whatever the target returns is ignored.
     */
    public void clearUnlockToken() {
        getMethodAndInvoke(new Class<?>[0], new Object[0]);
    }

    @Override
    public String getUnlockToken() {
        Object obj = getMethodAndInvoke(new Class<?>[0], new Object[0]);
        String ret = null;
        // null is let through as a valid result, so a caller cannot tell an absent token from a
        // swallowed reflection failure.
        if (obj instanceof String) {
            ret = (String) obj;
        } else if (obj != null) {
            throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
        }
        return ret;
    }

    @Override
    public String generateCacSession(boolean testOnly) {
        // testOnly is boxed to Boolean and unboxed again by invoke for the boolean parameter.
        Object obj = getMethodAndInvoke(new Class<?>[] {boolean.class}, new Object[] {testOnly});
        // Here null is not accepted: a target that returns no session makes this throw.
        if (!(obj instanceof String)) {
            throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
        }
        return (String) obj;
    }

    @Override
    public String getAndClearCacSession() {
        // The clearing is done by the target; the proxy only forwards the call and checks that the
        // result is a String or null.
        Object obj = getMethodAndInvoke(new Class<?>[0], new Object[0]);
        String ret = null;
        if (obj instanceof String) {
            ret = (String) obj;
        } else if (obj != null) {
            throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
        }
        return ret;
    }

    @Override
    public String getCacSession() {
        Object obj = getMethodAndInvoke(new Class<?>[0], new Object[0]);
        String ret = null;
        if (obj instanceof String) {
            ret = (String) obj;
        } else if (obj != null) {
            throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
        }
        return ret;
    }

    @Override
    public boolean deletePasswordKeyFile(Context context) {
        // Each of the Context-taking boolean methods below uses the same lookup shape, differing
        // only in the method name taken from the caller.
        Object obj = getMethodAndInvoke(new Class<?>[] {Context.class}, new Object[] {context});
        if (!(obj instanceof Boolean)) {
            throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
        }
        return (Boolean) obj;
    }

    @Override
    public boolean checkPasswordKeyFile(Context context) {
        Object obj = getMethodAndInvoke(new Class<?>[] {Context.class}, new Object[] {context});
        if (!(obj instanceof Boolean)) {
            throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
        }
        return (Boolean) obj;
    }

    @Override
    public boolean deleteTokenKeyFile(Context context) {
        Object obj = getMethodAndInvoke(new Class<?>[] {Context.class}, new Object[] {context});
        if (!(obj instanceof Boolean)) {
            throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
        }
        return (Boolean) obj;
    }

    @Override
    public boolean deleteDatabases(Context context) {
        Object obj = getMethodAndInvoke(new Class<?>[] {Context.class}, new Object[] {context});
        if (!(obj instanceof Boolean)) {
            throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
        }
        return (Boolean) obj;
    }

    /**
     * Not part of the interface. The lookup uses Activity.class, so a target declared with a
     * Context parameter would not be found.
     */
    public void pushSetPasswordActivity(Activity activity) {
        getMethodAndInvoke(new Class<?>[] {Activity.class}, new Object[] {activity});
    }

    @Override
    public boolean isProvisioned(Context context) {
        Object obj = getMethodAndInvoke(new Class<?>[] {Context.class}, new Object[] {context});
        if (!(obj instanceof Boolean)) {
            throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
        }
        return (Boolean) obj;
    }

    @Override
    public void openFS(Context context) {
        // Any return value of the target is dropped.
        getMethodAndInvoke(new Class<?>[] {Context.class}, new Object[] {context});
    }

    @Override
    public void setKeyPair(PublicKey publicKey, PrivateKey privateKey, Context context) {
        // Types and values must stay in the same order as the target's parameters, public key
        // first and Context last.
        getMethodAndInvoke(new Class<?>[] {PublicKey.class, PrivateKey.class, Context.class}, new Object[] {publicKey, privateKey, context});
    }

    @Override
    public void setSecretKey(String secretKeyb64, Context context) {
        // The key string is passed on as received; the proxy does no decoding.
        getMethodAndInvoke(new Class<?>[] {String.class, Context.class}, new Object[] {secretKeyb64, context});
    }

    @Override
    public void setupFilesystemKey(Context context) {
        getMethodAndInvoke(new Class<?>[] {Context.class}, new Object[] {context});
    }

    @Override
    public void setContainerId(String containerId, Context context) {
        // A null containerId is forwarded unchanged, since invoke accepts null for reference
        // parameters.
        getMethodAndInvoke(new Class<?>[] {String.class, Context.class}, new Object[] {containerId, context});
    }

    @Override
    public boolean changePassword(String oldPassword, String newPassword, Context context, int mode) {
        // Old password comes before the new one. The mode is looked up as a primitive int, as in
        // unlock.
        Object obj = getMethodAndInvoke(new Class<?>[] {String.class, String.class, Context.class, int.class}, new Object[] {oldPassword, newPassword, context, mode});
        if (!(obj instanceof Boolean)) {
            throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
        }
        return (Boolean) obj;
    }

    @Override
    public boolean changeUnlockToken(String newUnlockToken, Context context) {
        Object obj = getMethodAndInvoke(new Class<?>[] {String.class, Context.class}, new Object[] {newUnlockToken, context});
        if (!(obj instanceof Boolean)) {
            throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
        }
        return (Boolean) obj;
    }

    /**
     * Not part of the interface. A null result passes through, while any non-String throws.
     */
    public String getPrivateKeyb64() {
        Object obj = getMethodAndInvoke(new Class<?>[0], new Object[0]);
        String ret = null;
        if (obj instanceof String) {
            ret = (String) obj;
        } else if (obj != null) {
            throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
        }
        return ret;
    }

    /**
     * The target must have a method spelled exactly getPublicKey64, which is a different lookup
     * from getPublicKey below.
     */
    public String getPublicKey64() {
        Object obj = getMethodAndInvoke(new Class<?>[0], new Object[0]);
        String ret = null;
        if (obj instanceof String) {
            ret = (String) obj;
        } else if (obj != null) {
            throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
        }
        return ret;
    }

    @Override
    public PrivateKey getPrivateKey() {
        Object obj = getMethodAndInvoke(new Class<?>[0], new Object[0]);
        PrivateKey ret = null;
        // instanceof accepts any PrivateKey implementation the target returns, not one specific
        // class.
        if (obj instanceof PrivateKey) {
            ret = (PrivateKey) obj;
        } else if (obj != null) {
            throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
        }
        return ret;
    }

    @Override
    public PublicKey getPublicKey() {
        Object obj = getMethodAndInvoke(new Class<?>[0], new Object[0]);
        PublicKey ret = null;
        if (obj instanceof PublicKey) {
            ret = (PublicKey) obj;
        } else if (obj != null) {
            throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
        }
        return ret;
    }

    @Override
    public SecretKeySpec getSecretKey() {
        Object obj = getMethodAndInvoke(new Class<?>[0], new Object[0]);
        SecretKeySpec ret = null;
        // A subclass of SecretKeySpec would also pass this check.
        if (obj instanceof SecretKeySpec) {
            ret = (SecretKeySpec) obj;
        } else if (obj != null) {
            throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
        }
        return ret;
    }

    @Override
    public SecretKeySpec getFilesystemKey() {
        Object obj = getMethodAndInvoke(new Class<?>[0], new Object[0]);
        SecretKeySpec ret = null;
        if (obj instanceof SecretKeySpec) {
            ret = (SecretKeySpec) obj;
        } else if (obj != null) {
            // This message also names the class that was actually returned, unlike the other
            // wrappers.
            throw new RuntimeException("getMethodAndInvoke returned the wrong type! " + (obj == null ? "null" : obj.getClass().getName()));
        }
        return ret;
    }

    @Override
    public String getContainerId() {
        Object obj = getMethodAndInvoke(new Class<?>[0], new Object[0]);
        String ret = null;
        if (obj instanceof String) {
            ret = (String) obj;
        } else if (obj != null) {
            throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
        }
        return ret;
    }

    @Override
    public String getConfigDbName() {
        Object obj = getMethodAndInvoke(new Class<?>[0], new Object[0]);
        String ret = null;
        if (obj instanceof String) {
            ret = (String) obj;
        } else if (obj != null) {
            throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
        }
        return ret;
    }

    @Override
    public String getEncryptionKey(String dbName) {
        // dbName is forwarded as is, including null; the proxy does no lookup of its own.
        Object obj = getMethodAndInvoke(new Class<?>[] {String.class}, new Object[] {dbName});
        String ret = null;
        if (obj instanceof String) {
            ret = (String) obj;
        } else if (obj != null) {
            throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
        }
        return ret;
    }

    @Override
    public void lock() {
        // Failures to find or call the target's lock are only printed, so the caller gets no sign
        // that the lock did not happen.
        getMethodAndInvoke(new Class<?>[0], new Object[0]);
    }

    @Override
    public boolean containerIsLocked() {
        // Each call repeats the getInstance and method lookups; no reflection result is cached
        // between calls.
        Object obj = getMethodAndInvoke(new Class<?>[0], new Object[0]);
        if (!(obj instanceof Boolean)) {
            throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
        }
        return (Boolean) obj;
    }

    @Override
    public boolean isDatabaseUnlocked() {
        // A separate target call from containerIsLocked, so the two answers come from two
        // independent invocations.
        Object obj = getMethodAndInvoke(new Class<?>[0], new Object[0]);
        if (!(obj instanceof Boolean)) {
            throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
        }
        return (Boolean) obj;
    }
}
