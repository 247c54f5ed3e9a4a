package com.evbefen.iddk.camera;

/**
 * This class LedId.
 */
public final class LedId extends IddkIntValue {

    /**
     * Instance of validValues value.
     */
    private int[] validValues = {3, 4, 6, 10};

    /**
     * Constructor.
     */
    public LedId() {
        // Skips validation; 3 is in the valid set.
        value = 3;
    }

    /**
     * Constructor.
     *
     * @param vl
     *            hold the int value
     */
    public LedId(final int vl) {
        try {
            // An invalid value leaves value at its default 0, outside the valid set.
            validate(validValues, vl, "IddkLedId invalid value !");
            value = vl;
        } catch (InvalidValueException e) {
            e.printStackTrace();
        }
    }

    /**
     * This method sets lid id value.
     *
     * @param vl
     *            hold the lid id value
     */
    @Override
    public final void setValue(final int vl) {
        try {
            validate(validValues, vl, "IddkLedId invalid value !");
            value = vl;
        } catch (InvalidValueException e) {
            e.printStackTrace();
        }
    }

    /**
     * This method converts enum to respective string.
     *
     * @return value of respective enum in string
     */
    @Override
    public final String toString() {

        // 10 passes validation but has no name, so toString gives "Invalid value".
        switch (value) {
        case 3:
            return "IDDK_LED_GREEN";
        case 4:
            return "IDDK_LED_RED";
        case 6:
            return "IDDK_LED_ORANGE";
        default:
            break;
        }
        return "Invalid value";
    }
}
