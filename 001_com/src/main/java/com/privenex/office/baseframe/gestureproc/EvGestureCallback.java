package com.privenex.office.baseframe.gestureproc;

/**
 * Messages from the document view to the screen that hosts it (5: screen size changed).
 */
public interface EvGestureCallback
{
	int ActivityMsgProc(int msg, int arg1, int arg2, int arg3, int arg4, Object ex);
}
