package com.evbefen.iddk.camera;

/**
 * This class CaptureState.
 */
final class CaptureState {

    /**
     * Instance of CameraManager.
     */
    final CameraManager owner;
    /**
     * Width of capture configuration.
     */
    int width;
    /**
     * height of capture configuration.
     */
    int height;
    /**
     * Whether the capture loop fetches frames; when false it only reads the status.
     */
    boolean fetchFrames;
    /**
     * value of captureMode property.
     */
    int captureMode;
    /**
     * value of operationMode property.
     */
    int operationMode;
    /**
     * Instance of CaptureStatus.
     */
    CaptureStatus status;
    /**
     * Whether initCamera has set the camera up; stopPreview clears it.
     */
    boolean initialized;
    /**
     * value of dataReady.
     */
    boolean ready;
    /**
     * Instance of Marker.
     */
    Marker device;
    /**
     * Instance of userData.
     */
    Object userData;
    /**
     * Kind value.
     */
    byte kind;
    /**
     * Eye subtype of the capture started last.
     */
    byte eyeSubtype;

    /**
     * Constructor.
     * 
     * @param mgr
     *            the CameraManager instance
     */
    public CaptureState(final CameraManager mgr) {
        owner = mgr;
        // Defaults are a 640x480 frame with mode 1 for both capture and operation.
        width = 640;
        height = 480;
        fetchFrames = false;
        captureMode = 1;
        operationMode = 1;
        status = new CaptureStatus();
        initialized = false;
        ready = false;
        device = null;
        userData = null;
        // kind is not set here and keeps the default 0.
        eyeSubtype = 0;
    }
}
