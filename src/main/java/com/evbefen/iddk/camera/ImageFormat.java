package com.evbefen.iddk.camera;

/**
 * This class image format.
 */
public final class ImageFormat extends IddkIntValue {

    /**
     * Instance of validValues value.
     */
    private int[] validValues = {2, 6, 10, 14, 130, 138};

    /**
     * Default Constructor.
     */
    public ImageFormat() {
        // Skips validation; 2 is in the valid set.
        value = 2;

    }

    /**
     * Parameterized constructor to set image format.
     *
     * @param vl
     *            hold the int value
     */
    public ImageFormat(final int vl) {
        try {
            // Invalid formats leave value at its default 0, which toString reports as invalid.
            validate(validValues, vl, "IddkImageFormat invalid value !");
            value = vl;
        } catch (InvalidValueException e) {
            e.printStackTrace();
        }
    }

    /**
     * This method sets image format.
     *
     * @param vl
     *            hold the int value
     */
    @Override
    public final void setValue(final int vl) {
        try {
            validate(validValues, vl, "IddkImageFormat invalid value !");
            value = vl;
        } catch (InvalidValueException e) {
            e.printStackTrace();
        }
    }

    /**
     * This is overloaded toString() method.
     *
     * @return value in string format
     */
    @Override
    public final String toString() {

        switch (value) {
        case 2:
            return "IDDK_IFORMAT_MONO_RAW";
        case 6:
            return "IDDK_IFORMAT_MONO_JPEG";
        case 10:
            return "IDDK_IFORMAT_MONO_JPEG2000";
        case 14:
            return "IDDK_IFORMAT_MONO_PNG";
        case 130:
            return "IDDK_IFORMAT_EVBEFEN_RAW";
        case 138:
            return "IDDK_IFORMAT_EVBEFEN_JPEG2000";
        default:
            break;
        }

        return "Invalid value";
    }

}
