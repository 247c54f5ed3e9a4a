package com.evbefen.iddk.camera;

/**
 * This class CaptureMode.
 */
public final class CaptureMode extends IddkIntValue {

    /**
     * Instance of validModes value.
     */
    private int[] validModes;

    /**
     * Constructor for captureMode.
     */
    public CaptureMode() {
         validModes = new int[] {1, 2};

        try {
            // The default is checked against the valid set; failures are only printed, leaving
            // value at 0.
            validate(validModes, 1,
                    "IddkCaptureMode invalid value !");
            value = 1;
        } catch (InvalidValueException e) {
            e.printStackTrace();
        }
    }

    /**
     * This method sets captureMode field.
     *
     * @param capType
     *            hold the capture type
     */
    @Override
    public final void setValue(final int capType) {
        try {
            // An invalid mode is logged and ignored, so the previous value stays.
            validate(validModes, capType, "IddkCaptureMode invalid value !");
            value = capType;
        } catch (InvalidValueException e) {
            e.printStackTrace();
        }
    }

    /**
     * This method returns captureMode value.
     *
     * @return captureMode value
     */
    @Override
    public final String toString() {

        switch (value) {
        case 1:
            return "IDDK_TIMEBASED";
        case 2:
            return "IDDK_FRAMEBASED";
        default:
            break;
        }

        return "Invalid value";
    }
}
