package com.evbefen.iddk.camera;

/**
 * This class IsoRevision.
 */
public final class IsoRevision extends IddkIntValue {

    /**
     * Instance of validValues value.
     */
    private int[] validValues;

    /**
     * Constructor of IsoRevision.
     */
    public IsoRevision() {
        // The default is 2, not the unknown 0.
        validValues = new int[] {0, 1, 2};

        try {
            validate(validValues, 2,
                    "IddkIsoRevision invalid value !");
            value = 2;
        } catch (InvalidValueException e) {
            e.printStackTrace();
        }
    }

    /**
     * This method set isoversion value.
     *
     * @param isoVersion
     *            value of isoVersion
     */
    @Override
    public final void setValue(final int isoVersion) {
        try {
            // Only 0, 1 and 2 are accepted; others leave the value unchanged.
            validate(validValues, isoVersion,
                    "IddkIsoRevision invalid value !");
            value = isoVersion;
        } catch (InvalidValueException e) {
            e.printStackTrace();
        }
    }

    /**
     * This method returns the string form of the Iso revision.
     *
     * @return iso revision value in string
     */
    @Override
    public final String toString() {

        switch (value) {
        case 0:
            return "IDDK_IISO_UNKNOWN";
        case 1:
            return "IDDK_IISO_2005";
        case 2:
            return "IDDK_IISO_2011";
        default:
            break;
        }

        return "Invalid value";
    }
}
