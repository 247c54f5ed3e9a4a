package com.evbefen.iddk.camera;

import com.evbefen.transport.CaptureCallback;

/**
 * This class CallbackAdapter.
 */
final class CallbackAdapter implements CaptureCallback {

    /**
     * Instance of CameraManager.
     */
    final CameraManager owner;

    /**
     * Constructor of CallbackAdapter.
     * 
     * @param mgr
     *            the CameraManager instance
     */
    CallbackAdapter(final CameraManager mgr) {
        owner = mgr;
    }

    /**
     * This method is used for OnCapture operation.
     * 
     * @param dev
     *            the Object instance
     * @param token
     *            the CaptureToken {@link CaptureToken}
     */
    @Override
    public final void onCapture(final Object dev, final CaptureToken token) {
        // Only a CameraManager context is dispatched; other or null contexts are silently dropped.
        if (dev != null && dev instanceof CameraManager) {
            CameraManager mgr = (CameraManager) dev;
            mgr.dispatchCapture(token);
        }
    }
}
