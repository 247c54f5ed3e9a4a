package com.evbefen.transport;

import com.evbefen.iddk.camera.CaptureToken;
import com.evbefen.usb.Logger;

/**
 * This class implements the capture functionality.
 */
public final class CaptureThread extends Thread {

    /**
     * Running flag.
     */
    private boolean running = false;

    /**
     * Instance of CaptureCallback.
     */
    private CaptureCallback callback = null;

    /**
     * Instance of Context
     */
    private Object context = null;

    /**
     * Instance of CaptureToken.
     */
    private CaptureToken token = null;

    /**
     * Constructor for CaptureThread.
     */
    public CaptureThread() {
        // running is a plain field with no volatile or lock, so the thread may not see changes
        // made by another thread.
        running = false;
    }

    /**
     * Mehtod to wait for thread completion.
     *
     *@param timeout 
     *Number of millisecond
     */
    public final void awaitFinish(final int timeout) {
        // Clearing running first stops a not-yet-started callback from running; a callback already
        // running is not interrupted.
        if (running) {
            running = false;
            try {
                // A timeout of -1 waits with no limit; other values are milliseconds for join.
                if (timeout == -1) {
                    this.join();
                } else {
                    this.join(timeout);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                Logger.writeLog("Capture thread exception !", 2);
            }
        }
    }

    /**
     *
     * @return boolean 
     * return status of thread.
     */
    public final boolean isRunning() {
        return running;
    }

    /**
     * Mehtod to start capture operation.
     *
     * @param cb
     *            the captureCallback instance
     * @param context
     *            the context instance
     * @param token
     *            the captureToken {@link CaptureToken}
     * @return boolean
     * status of operation.
     */
    public final boolean startCapture(final CaptureCallback cb,
            final Object context, final CaptureToken token) {
        // start() may be called only once per Thread; a second startCapture throws
        // IllegalThreadStateException.
        running = false;
        callback = cb;
        this.context = context;
        running = true;
        this.token = token;
        this.start();
        return true;
    }

    @Override
    protected final void finalize() {
        // Finalization may block for up to 10 seconds waiting for the thread.
        final int thread_finish_time = 10000;
        awaitFinish(thread_finish_time);
    }

    @Override
    public final void run() {
        // The callback runs only if awaitFinish has not already cleared running.
        if ((callback != null) && running) {
            callback.onCapture(context, token);
        }
        running = false;
    }

}
