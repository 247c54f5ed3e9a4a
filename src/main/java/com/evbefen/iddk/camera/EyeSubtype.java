package com.evbefen.iddk.camera;

/**
 * This class EyeSubtype.
 */
public final class EyeSubtype extends IddkIntValue {

    /**
     * Instance of validValues value.
     */
    private int[] validValues;

    /**
     * This is the Constructor.
     */
    public EyeSubtype() {
        validValues = new int[] {0, 1, 2, 3};

        try {
            // 0 is the default and must stay in validValues.
            validate(validValues, 0,
                    "IddkEyeSubtype invalid value !");
            value = 0;
        } catch (InvalidValueException e) {
            e.printStackTrace();
        }

    }
    /**
     * This method sets eye subtype enum.
     *
     * @param eyeSubType
     *            hold the eye subtype
     */
    @Override
    public final void setValue(final int eyeSubType) {
        try {
            // Only 0 to 3 are accepted; other values are logged and ignored.
            validate(validValues, eyeSubType,
                    "IddkEyeSubtype invalid value !");
            value = eyeSubType;
        } catch (InvalidValueException e) {
            e.printStackTrace();
        }

    }
    /**
     * This function returns the eye subtype.
     *
     * @return returns the eye subtype
     */
    @Override
    public final String toString() {

        switch (value) {
        case 0:
            return "IDDK_UNKNOWN_EYE";
        case 1:
            return "IDDK_RIGHT_EYE";
        case 2:
            return "IDDK_LEFT_EYE";
        case 3:
            return "IDDK_BOTH_EYE";
        default:
            break;
        }

        return "Invalid value";
    }
}
