package com.teldelio.calendar.event;

/**
 * Run when the editor is left; the done code says what to do (see EditEventFragment$Done).
 */
public interface EditEventHelper$EditDoneRunnable extends Runnable {
    void setDoneCode(int code);
}
