/*
 * Exposes the PreferenceStore operations by forwarding each call, through reflection, to the
 * singleton of a PolicyMgr class loaded with the class loader of the Context given to the first
 * getInstance call. Each forwarding method packs its parameter types and arguments into two arrays
 * and hands them to getMethodAndInvoke, which fetches the PolicyMgr singleton, looks up the method
 * named by ReflectionUtils.getCallingMethodName() with exactly those types, and invokes it. Lookup
 * and access failures are printed and become a null result. Exceptions raised inside PolicyMgr
 * come back as InvocationTargetException and are rethrown wrapped in RuntimeException. Forwarders
 * that return a value check the result's runtime type before casting or unboxing it.
 */
package com.teldelio.safeguard.android;

import android.content.Context;

import com.teldelio.safeguard.android.messages.response.commandparameters.ComParPolicyProxy;
import com.teldelio.safeguard.android.messages.response.commandparameters.IComParPolicy;
import com.teldelio.safeguard.android.messages.response.commandparameters.IPasswordPolicy;
import com.teldelio.safeguard.util.ReflectionUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Singleton proxy that forwards each call by reflection to the PolicyMgr
 * singleton loaded through the package context's class loader.
 */

public class PolicyMgrProxy implements PreferenceStore {
    /**
     * The one proxy handed out by getInstance; it is assigned only while still null, so once built
     * it is never replaced.
     */
    private static PolicyMgrProxy instance = null;

    /**
     * Context from the first getInstance call; its class loader supplies PolicyMgr, and getPolicy
     * passes it on to ComParPolicyProxy.
     */
    private Context packageContext = null;

    /**
     * PolicyMgr as resolved by the package context's loader; it stays null if that loader cannot
     * find the class, because the constructor only prints the exception.
     */
    private Class<?> policyMgrClass = null;

    /**
     * Only loads the class; PolicyMgr's own singleton is not fetched here but again on every
     * forwarded call in getMethodAndInvoke.
     */
    private PolicyMgrProxy(Context context) {
        this.packageContext = context;
        try {
            // Loading by name through the context's class loader resolves whichever PolicyMgr that
            // loader provides; ClassLoader.loadClass does not initialise the class, so its static
            // setup runs on the first reflective call.
            policyMgrClass = packageContext.getClassLoader().loadClass(
                    "com.teldelio.safeguard.android.PolicyMgr");
        } catch (ClassNotFoundException e) {
            // A missing class is only reported; construction still completes and the proxy is
            // returned with policyMgrClass left null.
            e.printStackTrace();
        }
    }

    /**
     * Builds the proxy on the first call and returns the same object afterwards; contexts passed
     * on later calls are ignored, so the first caller's context fixes the class loader used for
     * PolicyMgr.
     */
    public static PreferenceStore getInstance(Context context) {
        if (null == instance) {
            instance = new PolicyMgrProxy(context);
        }
        return instance;
    }

    /**
     * Invokes the PolicyMgr method that has the same name as the calling
     * method, with the given parameter types and arguments. Returns null if
     * the method cannot be found or accessed.
     */
	private Object getMethodAndInvoke(Class<?>[] parameterTypes, Object[] args)
            throws InvocationTargetException {
        // Stays null unless the invoke below completes, which is how lookup and access failures
        // reach the forwarders.
        Object returnVal = null;
        try {
            Method method = null;

            // This local shadows the static proxy field and holds PolicyMgr's singleton instead,
            // fetched anew on each call by invoking getInstance with no arguments and null as the
            // receiver, which is how reflection calls a static method.
            Object instance = policyMgrClass.getMethod("getInstance").invoke(
                    null);

            // getMethod matches only public methods, by name and by exact parameter types:
            // int.class finds a method taking int, not one taking Integer. The name comes from
            // ReflectionUtils.getCallingMethodName(), and each forwarder relies on that being its
            // own name, so renaming a forwarder changes which PolicyMgr method is sought.
            method = policyMgrClass.getMethod(
                    ReflectionUtils.getCallingMethodName(), parameterTypes);
            // Method.invoke unboxes wrapper arguments into primitive parameters, boxes a primitive
            // return value, and yields null for a void method; anything the target throws arrives
            // as InvocationTargetException and passes straight out of this method.
            returnVal = method.invoke(instance, args);
        } catch (IllegalArgumentException e) {
            // These three failures are printed and swallowed, leaving returnVal null. A null
            // policyMgrClass is not among them: calling getMethod on it throws
            // NullPointerException, which none of the forwarders' catches take.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return returnVal;
    }

	/* (non-Javadoc)
	 * @see com.teldelio.safeguard.android.PreferenceStore#load(android.content.Context)
	 */
    @Override
	public boolean load(Context context) {
    	try {
    		// A null result, whether from a failed lookup or from PolicyMgr, fails the instanceof
    		// test and is reported as the wrong type. The same pattern repeats in the other forwarding
    		// methods that return a value, except the String get, getOtpGuid and getPasswordPolicy,
    		// which pass null through.
    		Object result = getMethodAndInvoke(new Class<?>[] {Context.class},  new Object[] {context});
			if (result instanceof Boolean)
				return (Boolean) result;
			else 
				throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
    	} catch (InvocationTargetException e) {
			// The exception PolicyMgr threw sits two levels down: it is the cause of the
			// InvocationTargetException that becomes this RuntimeException's cause.
			throw new RuntimeException(e);
		}
    }

	/* (non-Javadoc)
	 * @see com.teldelio.safeguard.android.PreferenceStore#getPasswordPolicy()
	 */
    @Override
	public IPasswordPolicy getPasswordPolicy() {
    	try {
    		// Empty type and argument arrays make getMethod look for a getPasswordPolicy that
    		// takes no parameters at all.
    		Object result = getMethodAndInvoke(new Class<?>[0],  new Object[0]);
			if (result == null || result instanceof IPasswordPolicy)
				return (IPasswordPolicy) result;
			else 
				throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

    @Override
	public boolean policyUpdate(Context context, IComParPolicy data) {
    	try {
    		// The lookup uses this side's IComParPolicy.class, so PolicyMgr's policyUpdate must
    		// declare that same Class object as its second parameter; a null data argument still
    		// matches, since only declared types take part in the lookup.
    		Object result = getMethodAndInvoke(new Class<?>[] {Context.class, IComParPolicy.class},  new Object[] {context, data});
			if (result instanceof Boolean)
				return (Boolean) result;
			else 
				throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

	public int isOTPEnabled(Context context, int scenarioId) {
    	try {
    		// Example: isOTPEnabled(ctx, 3) autoboxes 3 into an Integer in the argument array,
    		// int.class selects isOTPEnabled(Context, int), Method.invoke unboxes 3 for the call,
    		// and the int result returns boxed as Integer for the cast below.
    		Object result = getMethodAndInvoke(new Class<?>[] {Context.class, int.class},  new Object[] {context, scenarioId});
			if (result instanceof Integer)
				return (Integer) result;
			else 
				throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

    public boolean needOTPValues(Context context) {
    	try {
    		Object result = getMethodAndInvoke(new Class<?>[] {Context.class},  new Object[] {context});
			if (result instanceof Boolean)
				return (Boolean) result;
			else 
				throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

	/* (non-Javadoc)
	 * @see com.teldelio.safeguard.android.PreferenceStore#setServerUnlockToken(android.content.Context, boolean)
	 */
    @Override
	public void setServerUnlockToken(Context context, boolean val) {
    	try {
    		// The result is discarded, so when the method cannot be found this setter returns
    		// normally and the only sign is the stack trace printed in getMethodAndInvoke.
    		getMethodAndInvoke(new Class<?>[] {Context.class, boolean.class},  new Object[] {context, val});
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

	/* (non-Javadoc)
	 * @see com.teldelio.safeguard.android.PreferenceStore#getServerUnlockTokenStatus(android.content.Context)
	 */
    @Override
	public boolean getServerUnlockTokenStatus(Context context) {
    	try {
    		Object result = getMethodAndInvoke(new Class<?>[] {Context.class},  new Object[] {context});
			if (result instanceof Boolean)
				return (Boolean) result;
			else 
				throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.teldelio.safeguard.android.PreferenceStore#getSupportedSlavePackages()
     */
    @Override
	public ArrayList<String> getSupportedSlavePackages() {
        try {
            Object result = getMethodAndInvoke(new Class<?>[0], new Object[0]);
            // instanceof can only test the raw ArrayList, so the unchecked cast to
            // ArrayList<String> leaves the elements unchecked; a non-String element fails with
            // ClassCastException only when a caller reads it as a String.
            if (result instanceof ArrayList<?>)
                return (ArrayList<String>) result;
            else
                throw new RuntimeException(
                        "getMethodAndInvoke returned the wrong type!");
        } catch (Exception e) {
            // This catch takes every Exception, including the wrong-type RuntimeException thrown
            // just above, which therefore ends up wrapped inside a second RuntimeException.
            throw new RuntimeException(e);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.teldelio.safeguard.android.PreferenceStore#getPolicy()
     */
    @Override
	public IComParPolicy getPolicy() {
        try {
            Object result = getMethodAndInvoke(new Class<?>[0], new Object[0]);
            // No type check is made: the raw result, null after a failed lookup included, goes to
            // ComParPolicyProxy together with the package context instead of being cast to
            // IComParPolicy here.
            return new ComParPolicyProxy(result, packageContext);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }

    }

    @Override
	public void setProtocolVersion(Context context, String version) {
    	try {
    		// A null version still finds the method, because String.class in the type array, not
    		// the argument value, drives the lookup.
    		getMethodAndInvoke(new Class<?>[] {Context.class, String.class},  new Object[] {context, version});
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

    @Override
	public String getServerVersion(Context context) {
    	try {
    		Object result = getMethodAndInvoke(new Class<?>[] {Context.class},  new Object[] {context});
			if (result instanceof String)
				return (String) result;
			else 
				throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

	public String getProtocolVersion(Context context) {
    	try {
    		Object result = getMethodAndInvoke(new Class<?>[] {Context.class},  new Object[] {context});
			if (result instanceof String)
				return (String) result;
			else 
				throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

    @Override
	public void setDomain(Context context, String domain) {
    	try {
    		getMethodAndInvoke(new Class<?>[] {Context.class, String.class},  new Object[] {context, domain});
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

    @Override
	public String getDomain(Context context) {
    	try {
    		Object result = getMethodAndInvoke(new Class<?>[] {Context.class},  new Object[] {context});
			if (result instanceof String)
				return (String) result;
			else 
				throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

    @Override
	public void setEmail(Context context, String email) {
    	try {
    		getMethodAndInvoke(new Class<?>[] {Context.class, String.class},  new Object[] {context, email});
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

    @Override
	public String getEmail(Context context) {
    	try {
    		Object result = getMethodAndInvoke(new Class<?>[] {Context.class},  new Object[] {context});
			if (result instanceof String)
				return (String) result;
			else 
				throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

    @Override
	public void setUsername(Context context, String username) {
    	try {
    		getMethodAndInvoke(new Class<?>[] {Context.class, String.class},  new Object[] {context, username});
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

    @Override
	public String getUsername(Context context) {
    	try {
    		Object result = getMethodAndInvoke(new Class<?>[] {Context.class},  new Object[] {context});
			if (result instanceof String)
				return (String) result;
			else 
				throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

    @Override
	public void setDataHost(Context context, String host) {
    	try {
    		getMethodAndInvoke(new Class<?>[] {Context.class, String.class},  new Object[] {context, host});
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

    @Override
	public String getDataHost(Context context) {
    	try {
    		Object result = getMethodAndInvoke(new Class<?>[] {Context.class},  new Object[] {context});
			if (result instanceof String)
				return (String) result;
			else 
				throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

    @Override
	public void setDataPort(Context context, int port) {
    	try {
    		getMethodAndInvoke(new Class<?>[] {Context.class, int.class},  new Object[] {context, port});
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

    @Override
	public int getDataPort(Context context) {
    	try {
    		Object result = getMethodAndInvoke(new Class<?>[] {Context.class},  new Object[] {context});
			// A PolicyMgr method declared to return int comes back boxed as Integer, passes this
			// test and is unboxed; a result of another numeric type, such as a Long holding the
			// same value, throws instead.
			if (result instanceof Integer)
				return (Integer) result;
			else 
				throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

    @Override
	public void setAuthMethod(Context context, int value) {
    	try {
    		getMethodAndInvoke(new Class<?>[] {Context.class, int.class},  new Object[] {context, value});
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

    @Override
	public int getAuthMethod(Context context) {
    	try {
    		Object result = getMethodAndInvoke(new Class<?>[] {Context.class},  new Object[] {context});
			if (result instanceof Integer)
				return (Integer) result;
			else 
				throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

    @Override
	public void setkcdEnabled(Context context, boolean kcdEnabled) {
    	try {
    		// Lookup by name is case-sensitive, so the lowercase kcd here must match PolicyMgr's
    		// spelling exactly or the method is not found.
    		getMethodAndInvoke(new Class<?>[] {Context.class, boolean.class},  new Object[] {context, kcdEnabled});
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

    @Override
	public boolean getkcdEnabled(Context context) {
    	try {
    		Object result = getMethodAndInvoke(new Class<?>[] {Context.class},  new Object[] {context});
			if (result instanceof Boolean)
				return (Boolean) result;
			else 
				throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

    @Override
	public boolean matchServerVersion(Context context) {
    	try {
    		Object result = getMethodAndInvoke(new Class<?>[] {Context.class},  new Object[] {context});
			if (result instanceof Boolean)
				return (Boolean) result;
			else 
				throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

    @Override
	public void setOtpGuid(Context context, String guid) {
    	try {
    		getMethodAndInvoke(new Class<?>[] {Context.class, String.class},  new Object[] {context, guid});
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

	public String getOtpGuid() {
    	try {
    		// The lookup is for a getOtpGuid with no parameters, even though setOtpGuid above
    		// passes a Context; the two are separate PolicyMgr signatures.
    		Object result = getMethodAndInvoke(new Class<?>[0],  new Object[0]);
			if (result == null || result instanceof String)
				return (String) result;
			else 
				throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

    @Override
	public void setOTPState(Context context, int state) {
    	try {
    		getMethodAndInvoke(new Class<?>[] {Context.class, int.class},  new Object[] {context, state});
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}


    public boolean handleNewPolicy(Context context) {
    	try {
    		Object result = getMethodAndInvoke(new Class<?>[] {Context.class},  new Object[] {context});
			if (result instanceof Boolean)
				return (Boolean) result;
			else 
				throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }
    
	/* (non-Javadoc)
	 * @see com.teldelio.safeguard.android.PreferenceStore#handleSetUnlockTokenType(android.content.Context)
	 */
    @Override
	public boolean handleSetUnlockTokenType(Context context) {
    	try {
    		Object result = getMethodAndInvoke(new Class<?>[] {Context.class},  new Object[] {context});
			if (result instanceof Boolean)
				return (Boolean) result;
			else 
				throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

	/* (non-Javadoc)
	 * @see com.teldelio.safeguard.android.PreferenceStore#checkExpiredToken(android.content.Context)
	 */
    @Override
	public boolean checkExpiredToken(Context context) {
    	try {
    		Object result = getMethodAndInvoke(new Class<?>[] {Context.class},  new Object[] {context});
			if (result instanceof Boolean)
				return (Boolean) result;
			else 
				throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

	/* (non-Javadoc)
	 * @see com.teldelio.safeguard.android.PreferenceStore#setNewTokenDate(android.content.Context, boolean)
	 */
    @Override
	public void setNewTokenDate(Context context, boolean setNewTime) {
    	try {
    		// The boolean is boxed to Boolean for the argument array but matched against
    		// boolean.class, so PolicyMgr's method must take a primitive boolean, not Boolean.
    		getMethodAndInvoke(new Class<?>[] {Context.class, boolean.class},  new Object[] {context, setNewTime});
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

	public void deleteTimebomb() {
    	try {
    		// With no arguments and the result ignored, a failed lookup is visible only through
    		// the printed trace; the caller gets no return value or exception to react to.
    		getMethodAndInvoke(new Class<?>[0],  new Object[0]);
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

	/* (non-Javadoc)
	 * @see com.teldelio.safeguard.android.PreferenceStore#checkForTimebomb(android.content.Context)
	 */
    @Override
	public void checkForTimebomb(Context context) {
    	try {
    		getMethodAndInvoke(new Class<?>[] {Context.class},  new Object[] {context});
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

	/* (non-Javadoc)
	 * @see com.teldelio.safeguard.android.PreferenceStore#checkTokenScreenFile(android.content.Context)
	 */
    @Override
	public boolean checkTokenScreenFile(Context context) {
    	try {
    		Object result = getMethodAndInvoke(new Class<?>[] {Context.class},  new Object[] {context});
			if (result instanceof Boolean)
				return (Boolean) result;
			else 
				throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

	/* (non-Javadoc)
	 * @see com.teldelio.safeguard.android.PreferenceStore#setTokenScreenFile(android.content.Context)
	 */
    @Override
	public void setTokenScreenFile(Context context) {
    	try {
    		getMethodAndInvoke(new Class<?>[] {Context.class},  new Object[] {context});
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

	/* (non-Javadoc)
	 * @see com.teldelio.safeguard.android.PreferenceStore#deleteTokenScreenFile(android.content.Context)
	 */
    @Override
	public void deleteTokenScreenFile(Context context) {
    	try {
    		getMethodAndInvoke(new Class<?>[] {Context.class},  new Object[] {context});
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

	/* (non-Javadoc)
	 * @see com.teldelio.safeguard.android.PreferenceStore#checkPassAgainstSetPolicy(android.content.Context, java.lang.String)
	 */
    @Override
	public boolean checkPassAgainstSetPolicy(Context context, String newPassword) {
    	try {
    		// The password is forwarded as given and PolicyMgr makes the decision; if the method
    		// cannot be found the null result raises the wrong-type RuntimeException rather than
    		// being read as false.
    		Object result = getMethodAndInvoke(new Class<?>[] {Context.class, String.class},  new Object[] {context, newPassword});
			if (result instanceof Boolean)
				return (Boolean) result;
			else 
				throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

	/* (non-Javadoc)
	 * @see com.teldelio.safeguard.android.PreferenceStore#checkForPasswordExpiry(android.content.Context)
	 */
    @Override
	public void checkForPasswordExpiry(Context context) {
    	try {
    		getMethodAndInvoke(new Class<?>[] {Context.class},  new Object[] {context});
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

	/* (non-Javadoc)
	 * @see com.teldelio.safeguard.android.PreferenceStore#checkLockScreenTimeoutPeriod(android.content.Context)
	 */
    @Override
	public boolean checkLockScreenTimeoutPeriod(Context context) {
    	try {
    		Object result = getMethodAndInvoke(new Class<?>[] {Context.class},  new Object[] {context});
			if (result instanceof Boolean)
				return (Boolean) result;
			else 
				throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

	public void setLockScreenTimestamp() {
    	try {
    		// Looks up a setLockScreenTimestamp with no parameters, unlike the Context-taking
    		// methods around it, and discards whatever PolicyMgr returns.
    		getMethodAndInvoke(new Class<?>[0],  new Object[0]);
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

	/* (non-Javadoc)
	 * @see com.teldelio.safeguard.android.PreferenceStore#getPasswordHashHistory(android.content.Context)
	 */
    @Override
	public String[] getPasswordHashHistory(Context context) {
    	try {
    		Object result = getMethodAndInvoke(new Class<?>[] {Context.class},  new Object[] {context});
			// Any String array passes, an empty one included; a List of strings or a null result
			// fails the test and throws.
			if (result instanceof String[])
				return (String[]) result;
			else 
				throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

	/* (non-Javadoc)
	 * @see com.teldelio.safeguard.android.PreferenceStore#getMaxPasswordHistorySize(android.content.Context)
	 */
    @Override
	public int getMaxPasswordHistorySize(Context context) {
    	try {
    		Object result = getMethodAndInvoke(new Class<?>[] {Context.class},  new Object[] {context});
			if (result instanceof Integer)
				return (Integer) result;
			else 
				throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

	/* (non-Javadoc)
	 * @see com.teldelio.safeguard.android.PreferenceStore#addPasswordHash(android.content.Context, java.lang.String)
	 */
    @Override
	public void addPasswordHash(Context context, String hash) {
    	try {
    		getMethodAndInvoke(new Class<?>[] {Context.class, String.class},  new Object[] {context, hash});
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

	/* (non-Javadoc)
	 * @see com.teldelio.safeguard.android.PreferenceStore#set(android.content.Context, java.lang.String, java.lang.String)
	 */
    @Override
	public void set(Context context, String key, String value) {
    	try {
    		// The set overloads share one name, so the type array alone decides which PolicyMgr
    		// overload runs: set(ctx, "k", "v") looks up set(Context, String, String), while
    		// set(ctx, "k", 5) looks up set(Context, String, int).
    		getMethodAndInvoke(new Class<?>[] {Context.class, String.class, String.class},  new Object[] {context, key, value});
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

	/* (non-Javadoc)
	 * @see com.teldelio.safeguard.android.PreferenceStore#get(android.content.Context, java.lang.String, java.lang.String)
	 */
    @Override
	public String get(Context context, String key, String defValue) {
    	try {
    		// defValue is only forwarded; whether it is returned for a missing key is decided
    		// inside PolicyMgr, not here.
    		Object result = getMethodAndInvoke(new Class<?>[] {Context.class, String.class, String.class},  new Object[] {context, key, defValue});
			if (result == null || result instanceof String)
				return (String) result;
			else 
				throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

	/* (non-Javadoc)
	 * @see com.teldelio.safeguard.android.PreferenceStore#set(android.content.Context, java.lang.String, int)
	 */
    @Override
	public void set(Context context, String key, int value) {
    	try {
    		getMethodAndInvoke(new Class<?>[] {Context.class, String.class, int.class},  new Object[] {context, key, value});
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

	/* (non-Javadoc)
	 * @see com.teldelio.safeguard.android.PreferenceStore#set(android.content.Context, java.lang.String, boolean)
	 */
    @Override
	public void set(Context context, String key, boolean value) {
    	try {
    		getMethodAndInvoke(new Class<?>[] {Context.class, String.class, boolean.class},  new Object[] {context, key, value});
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

	/* (non-Javadoc)
	 * @see com.teldelio.safeguard.android.PreferenceStore#get(android.content.Context, java.lang.String, int)
	 */
    @Override
	public int get(Context context, String key, int defValue) {
    	try {
    		// This proxy never falls back to defValue: a missing PolicyMgr method yields null,
    		// fails the Integer test and throws.
    		Object result = getMethodAndInvoke(new Class<?>[] {Context.class, String.class, int.class},  new Object[] {context, key, defValue});
			if (result instanceof Integer)
				return (Integer) result;
			else 
				throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

	public boolean get(Context context, String key, boolean defValue) {
    	try {
    		// boolean.class selects the boolean overload of get; a null result is not turned into
    		// defValue or false but raises the wrong-type RuntimeException.
    		Object result = getMethodAndInvoke(new Class<?>[] {Context.class, String.class, boolean.class},  new Object[] {context, key, defValue});
			if (result instanceof Boolean)
				return (Boolean) result;
			else 
				throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

	public boolean delete(Context context, String key) {
    	try {
    		// Whatever Boolean PolicyMgr returns is passed back unchanged; a null result after a
    		// failed lookup throws rather than reporting that nothing was deleted.
    		Object result = getMethodAndInvoke(new Class<?>[] {Context.class, String.class},  new Object[] {context, key});
			if (result instanceof Boolean)
				return (Boolean) result;
			else 
				throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }

	/* (non-Javadoc)
	 * @see com.teldelio.safeguard.android.PreferenceStore#setServerVersion(android.content.Context, java.lang.String)
	 */
	@Override
	public void setServerVersion(Context context, String version) {
    	try {
    		getMethodAndInvoke(new Class<?>[] {Context.class, String.class},  new Object[] {context, version});
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
		
	}

	/* (non-Javadoc)
	 * @see com.teldelio.safeguard.android.PreferenceStore#getOTPState(android.content.Context)
	 */
    @Override
	public int getOTPState(Context context) {
    	try {
    		// The int PolicyMgr returns arrives boxed from Method.invoke and is unboxed by the
    		// cast below; any other type, null included, throws.
    		Object result = getMethodAndInvoke(new Class<?>[] {Context.class},  new Object[] {context});
			if (result instanceof Integer)
				return (Integer) result;
			else 
				throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
    	} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
    }
}
