package com.evbefen.iddk.camera;

/**
 * A plain int holder: CameraManager's out-parameter for the firmware version, a read offset, the
 * frame width and height, and frame counts.
 */
public final class IntHolder extends IddkIntValue {



    /**
     * Constructor.
     */
    public IntHolder() {


    }


}
