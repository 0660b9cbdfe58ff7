package com.teldelio.safeguard.util;

public class ReflectionUtils {

    // Index of the caller's frame in a stack trace taken inside this class, computed once at class load.
    private static final int GET_METHOD_NAME_STACK_INDEX;
    
    static {
        // count ends one past the first frame of this class, which is the frame just above the
        // method that takes the trace.
        int count = 0;
        for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
            count++;
            if (ReflectionUtils.class.getName().equals(element.getClassName())) {
                break;
            }
        }
        
        GET_METHOD_NAME_STACK_INDEX = count;
    }
    
    /**
     * Returns the name of the method that called this one. The caller must sit at the same stack
     * depth as the static block.
     */
    public static String getMethodName() {
        return Thread.currentThread().getStackTrace()[GET_METHOD_NAME_STACK_INDEX].getMethodName();
    }
    
    /**
     * One frame further up, the caller's caller.
     */
    public static String getCallingMethodName() {
        return Thread.currentThread().getStackTrace()[GET_METHOD_NAME_STACK_INDEX+1].getMethodName();
    }
}
