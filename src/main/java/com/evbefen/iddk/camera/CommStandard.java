package com.evbefen.iddk.camera;

/**
 * The class CommStandard.
 */
public final class CommStandard extends IddkIntValue {

    /**
     * Instance of communication mode.
     */
    private int[] validValues = {1, 2};

    /**
     * Default constructor.
     */
    public CommStandard() {

        // validValues is set by its field initializer before this body runs, so validation can use
        // it.
        try {
            validate(validValues, 1,
                    "IddkCommStd invalid value !");
            this.value = 1;
        } catch (InvalidValueException e) {
            e.printStackTrace();
        }
    }

    /**
     * This constructor sets the USB communication mode without validation.
     *
     * @param mode
     *            unused
     */
    public CommStandard(final byte mode) {

        // No validation runs, so building this never triggers InvalidValueException's file write.
        value = 1;
    }

    /**
     * This method sets communication type.
     *
     * @param value
     *            value of communication type
     */
    @Override
    public final void setValue(final int value) {
        try {
            // Only 1 (USB) and 2 (UART) are accepted; others leave the value unchanged.
            validate(validValues, value, "IddkCommStd invalid value !");
            this.value = value;
        } catch (InvalidValueException e) {
            e.printStackTrace();
        }

    }

    /**
     * This method gives the string representation of communication standard.
     *
     * @return string representation of communication standard
     */
    @Override
    public final String toString() {

        switch (value) {
        case 1:
            return "IDDK_COMM_USB";
        case 2:
            return "IDDK_COMM_UART";
        default:
            break;
        }
        return "Invalid value";
    }
}
