package com.evbefen.transport;

import com.evbefen.iddk.camera.CaptureToken;

/**
 * This class CaptureCallBack.
 */
public interface CaptureCallback {

    /**
     * The onCapture Callback interface.
     * 
     * @param dev
     *            hold reference of CameraManager
     * @param token
     *            the CaptureToken
     */
    public void onCapture(Object dev, CaptureToken token);

}
