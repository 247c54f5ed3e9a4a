package com.evbefen.iddk.camera;

/**
 * The class CaptureStatus.
 */
public final class CaptureStatus extends IddkIntValue {

    /**
     * Instance of validStatus value.
     */
    private int[] validStatus;

    /**
     * Default constructor. Sets status of capture to idle.
     */
    public CaptureStatus() {
        // 4 is left out of the valid set, so it cannot be stored and has no name.
        validStatus = new int[] {0, 1, 2, 3, 5};

        try {
            validate(validStatus, 0,
                    "IddkCaptureStatus invalid value !");
            value = 0;
        } catch (InvalidValueException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets status of capture to idle without validation.
     *
     * @param flag
     *            unused
     */
    public CaptureStatus(final byte flag) {
        // This constructor skips validation, so no exception or error file is created.
        validStatus = new int[] {0, 1, 2, 3, 5};
        value = 0;
    }

    /**
     * This method set status of capture as per enum.
     *
     * @param status
     *            the value of status
     */
    @Override
    public final void setValue(final int status) {
        try {
            // An invalid status is printed and dropped; callers get no signal.
            validate(validStatus, status, "IddkCaptureStatus invalid value !");
            value = status;
        } catch (InvalidValueException e) {
            e.printStackTrace();
        }
    }

    /**
     * This is the to string function.
     *
     * @return the status in string
     */
    @Override
    public final String toString() {

        switch (value) {
        case 0:
            return "IDDK_IDLE";
        case 1:
            return "IDDK_READY";
        case 2:
            return "IDDK_CAPTURING";
        case 3:
            return "IDDK_COMPLETE";
        case 5:
            return "IDDK_ABORT";
        default:
            break;
        }

        return "Invalid value";
    }
}
