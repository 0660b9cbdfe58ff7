/*
 * Exposes a policy object held only as an Object through IPasswordPolicy by calling the matching
 * PasswordPolicy method on it by reflection. The constructor resolves the PasswordPolicy class
 * through the given Context's class loader. Every interface method then hands its parameter types
 * and argument values to getMethodAndInvoke, which finds the public method of the same name on
 * that class and invokes it on the wrapped instance. Setters discard the result, getters unbox it
 * after a type check, and exceptions thrown by the target method come back wrapped in
 * RuntimeException.
 */
package com.teldelio.safeguard.android.messages.response.commandparameters;

import android.content.Context;

import com.teldelio.safeguard.util.ReflectionUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PasswordPolicyProxy implements IPasswordPolicy {
	/**
	 * Target of every reflective call; it must be an instance of the class held in policyClass, or
	 * Method.invoke rejects it with IllegalArgumentException, which getMethodAndInvoke prints and
	 * turns into a null result.
	 */
	private Object policyInstance = null;
	private Context packageContext = null;
	private Class<?> policyClass = null;
	
	public PasswordPolicyProxy(Object instance, Context packageContext) {
		policyInstance = instance;
		this.packageContext = packageContext;
		try {
			// Looked up by name through packageContext's loader, so methods are resolved on the
			// class as that loader defines it, which can be a different Class object from the one
			// this proxy's own loader sees.
			policyClass = this.packageContext.getClassLoader().loadClass("com.teldelio.safeguard.android.messages.response.commandparameters.PasswordPolicy");
		} catch (ClassNotFoundException e) {
			// On failure the trace is printed and policyClass stays null, so every later proxy
			// call ends in a NullPointerException from policyClass.getMethod, which
			// getMethodAndInvoke does not catch.
			e.printStackTrace();
		}
	}
	
	// Invokes the method named like the calling method on the wrapped policy instance
	private Object getMethodAndInvoke(Class<?>[] parameterTypes, Object[] methodArgs) throws InvocationTargetException {
		try {
			// Because the method name comes from the caller, each proxy method must call this
			// helper directly and carry exactly the name of its PasswordPolicy counterpart.
			String methodName = ReflectionUtils.getCallingMethodName();		
			// getMethod finds only public methods and needs exact parameter types, so an int
			// parameter must be given as int.class, not Integer.class.
			Method method = policyClass.getMethod(methodName, parameterTypes);
			// Method.invoke boxes a primitive return, so an int getter comes back as Integer and a
			// void setter as null.
			return method.invoke(policyInstance, methodArgs);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
		// Reached after any reflection failure other than InvocationTargetException: a setter then
		// has no effect and reports nothing, while a getter rejects the null through its
		// instanceof check and throws.
		return null;
	}
	
	@Override
	public void setMinimumPassLength(int minimumPassLength) {
		try {
			getMethodAndInvoke(new Class[]{int.class}, new Object[]{minimumPassLength});
		} catch (InvocationTargetException e) {
			// InvocationTargetException means the target method itself threw; it is rethrown
			// unchecked because this method declares no checked exceptions.
			throw new RuntimeException(e);
		}
	}

	@Override
	public int getMinimumPassLength() {
		try {
			Object ret = getMethodAndInvoke(new Class[]{}, new Object[]{});
			// A null from a failed lookup also fails this test and ends in the wrong-type
			// exception below.
			if (ret instanceof Integer) {
				return (Integer)ret;
			}
			throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void setMinimumCaps(int minimumCaps) {
		try {
			getMethodAndInvoke(new Class[]{int.class}, new Object[]{minimumCaps});
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public int getMinimumCaps() {
		try {
			Object ret = getMethodAndInvoke(new Class[]{}, new Object[]{});
			if (ret instanceof Integer) {
				return (Integer)ret;
			}
			throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void setMinimumDigits(int minimumDigits) {
		try {
			getMethodAndInvoke(new Class[]{int.class}, new Object[]{minimumDigits});
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public int getMinimumDigits() {
		try {
			Object ret = getMethodAndInvoke(new Class[]{}, new Object[]{});
			if (ret instanceof Integer) {
				return (Integer)ret;
			}
			throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void setMinimumSpecialChars(int minimumSpecialChars) {
		try {
			getMethodAndInvoke(new Class[]{int.class}, new Object[]{minimumSpecialChars});
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public int getMinimumSpecialChars() {
		try {
			Object ret = getMethodAndInvoke(new Class[]{}, new Object[]{});
			if (ret instanceof Integer) {
				return (Integer)ret;
			}
			throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void setMinimumLowerCase(int minimumLowerCase) {
		try {
			getMethodAndInvoke(new Class[]{int.class}, new Object[]{minimumLowerCase});
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public int getMinimumLowerCase() {
		try {
			Object ret = getMethodAndInvoke(new Class[]{}, new Object[]{});
			if (ret instanceof Integer) {
				return (Integer)ret;
			}
			throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void setMaximumPasscodeAge(int days) {
		try {
			// The day count is passed through unconverted; PasswordPolicy.setMaximumPasscodeAge
			// does the conversion to seconds, which getMaximumPasscodeAge then returns.
			getMethodAndInvoke(new Class[]{int.class}, new Object[]{days});
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public int getMaximumPasscodeAge() {
		try {
			Object ret = getMethodAndInvoke(new Class[]{}, new Object[]{});
			if (ret instanceof Integer) {
				return (Integer)ret;
			}
			throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void setMinimumPasscodeTimeForExpiryWarning(int minimumPasscodeTimeForExpiryWarning) {
		try {
			getMethodAndInvoke(new Class[]{int.class}, new Object[]{minimumPasscodeTimeForExpiryWarning});
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public int getMinimumPasscodeTimeForExpiryWarning() {
		try {
			Object ret = getMethodAndInvoke(new Class[]{}, new Object[]{});
			if (ret instanceof Integer) {
				return (Integer)ret;
			}
			throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void setPasscodeHistory(int passcodeHistory) {
		try {
			getMethodAndInvoke(new Class[]{int.class}, new Object[]{passcodeHistory});
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public int getPasscodeHistory() {
		try {
			Object ret = getMethodAndInvoke(new Class[]{}, new Object[]{});
			if (ret instanceof Integer) {
				return (Integer)ret;
			}
			throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void setMaximumFailedPasscodeAttempts(int maximumFailedPasscodeAttempts) {
		try {
			getMethodAndInvoke(new Class[]{int.class}, new Object[]{maximumFailedPasscodeAttempts});
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public int getMaximumFailedPasscodeAttempts() {
		try {
			Object ret = getMethodAndInvoke(new Class[]{}, new Object[]{});
			if (ret instanceof Integer) {
				return (Integer)ret;
			}
			throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void setPasscodeResetAllowed(boolean passcodeResetAllowed) {
		try {
			// boolean.class matches the primitive parameter of setPasscodeResetAllowed;
			// Boolean.class would give NoSuchMethodException and the call would quietly do
			// nothing.
			getMethodAndInvoke(new Class[]{boolean.class}, new Object[]{passcodeResetAllowed});
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public boolean getPasscodeResetAllowed() {
		try {
			Object ret = getMethodAndInvoke(new Class[]{}, new Object[]{});
			// Method.invoke boxes the primitive boolean result, so Boolean is the type expected
			// here.
			if (ret instanceof Boolean) {
				return (Boolean)ret;
			}
			throw new RuntimeException("getMethodAndInvoke returned the wrong type!");
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

}
