package com.evbefen.iddk.camera;

/**
 * This class implements image kind.
 */
public final class ImageKind extends IddkIntValue {

    /**
     * Instance of validValues value.
     */
    private int[] validValues;

    /**
     * Constructor.
     */
    public ImageKind() {
        // The upper values 4103 to 4106 are accepted next to the low kinds.
        validValues = new int[] {0, 1, 2, 3, 7, 4103, 4104, 4105, 4106};

        value = 0;
    }

    /**
     * Parameterized constructor.
     *
     * @param vl
     *            hold the integer value
     */
    public ImageKind(final int vl) {
        validValues = new int[] {0, 1, 2, 3, 7, 4103, 4104, 4105, 4106};

        try {
            // An invalid kind leaves value at 0, which is itself valid.
            validate(validValues, vl, "IddkImageKind invalid value !");
            value = vl;
        } catch (InvalidValueException e) {
            e.printStackTrace();
        }
    }

    /**
     * This method sets the image kind value.
     *
     * @param vl
     *            hold the integer value of image kind value
     */
    @Override
    public final void setValue(final int vl) {
        // Rejected values are printed and the previous kind kept.
        try {
            validate(validValues, vl, "IddkImageKind invalid value !");
            value = vl;
        } catch (InvalidValueException e) {
            e.printStackTrace();
        }
    }

    /**
     * This function gives the string representation of image kind value.
     *
     * @return string representation of image kind
     */
    @Override
    public final String toString() {
        switch (value) {
            case 0:
                return "IDDK_IKIND_UNKNOWN";
            case 1:
                return "IDDK_IKIND_K1";
            case 2:
                return "IDDK_IKIND_K2";
            case 3:
                return "IDDK_IKIND_K3";
            case 7:
                return "IDDK_IKIND_K7";
            case 4103:
                return "IDDK_IKIND_K7_1_5";
            case 4104:
                return "IDDK_IKIND_K7_2_5";
            case 4105:
                return "IDDK_IKIND_K7_3_5";
            case 4106:
                return "IDDK_IKIND_K7_5_0";
            default:
                break;
            }

            return "Invalid value";
    }

}
