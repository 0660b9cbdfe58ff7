package com.teldelio.safeguard.android.command;

import android.content.Context;

import com.teldelio.safeguard.android.messages.request.AbstractRequestMessage;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class AbstractCommand {

    protected AbstractRequestMessage abstractRequestMessage;
    protected Context mContext;

	
	public AbstractCommand(Context context, AbstractRequestMessage abstractRequestMessage) {
        this.abstractRequestMessage = abstractRequestMessage;
        this.mContext = context;
    }

	protected final AbstractRequestMessage getRequestMessage() {
		return this.abstractRequestMessage;
	}

    protected final Context getContext(){
        return this.mContext;
    }

	/**
	 * will execute the command against the current {@link CommandExecutor} on a new thread
	 * Relies on Strategy pattern to specify Executor
	 */
	public final void execute(){
        // Each call starts a new thread, so execute returns before the command runs, and failures
        // show only in logs and stack traces.
        new Thread(
            new Runnable() {

                @Override
                public void run() {
    				CommandExecutor commandExecutor = CommandExecutorFactory.getCommandExecutor();
                    dynamicExecuteOn(commandExecutor);
				}
                	
            }
        ).start();
	}

	/**
	 * Dynamically figures out the correct method to call
	 * based on supplied object
	 * Will call executeOn(....) if one exists
	 * otherwise will call default catch all
	 * defaultCatchAll must be overriden
	 */
	final void dynamicExecuteOn(CommandExecutor actor){
        Method dispatchMethod = getMethod(actor.getClass());
		try {
			// An exception thrown inside executeOn arrives wrapped in InvocationTargetException
			// and is only printed.
			dispatchMethod.invoke(this, new Object[] { actor });
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
	}

	
	/**
	 * The commands override these for the executors they run on; the others fall to
	 * defaultCatchAll.
	 */
	public void executeOn(CommServiceWrapper executor) {
		defaultCatchAll(executor);
	}

	public void executeOn(TelravioService executor) {
		defaultCatchAll(executor);
	}

	public void executeOn(DummyService executor) {
		defaultCatchAll(executor);
	}

	/**
	 * lets us execute different code based on the kind of actor
	 * we are talking to
	 */
	protected void defaultCatchAll(Object actor){
		// Commands without an executeOn for the current executor end here; the exception is only
		// printed by dynamicExecuteOn.
		throw new UnsupportedOperationException();
	}

	/**
	 * for a given class, finds the correct method to handle
	 * dispatching...
	 */
	private Method getMethod(Class<? extends CommandExecutor> clazz){
        try {
            // Class.getMethod sees only public methods and matches the parameter type exactly, so
            // executeOn must be public and declared for the executor's concrete class.
            Method method = this.getClass().getMethod("executeOn", new Class[] { clazz });
            return method;
        } catch (NoSuchMethodException e) {
            // no matching executeOn, fall back to defaultCatchAll
        }

        Method method = null;
        try {
            method = this.getClass().getMethod("defaultCatchAll", new Class[] { Object.class });
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return method;
	}
}
