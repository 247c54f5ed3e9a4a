/*
 * Holds a capture operation mode of 1 or 2, checked against validModes through the inherited
 * validate, and maps it to a display name; an InvalidValueException is only printed, never passed
 * to the caller.
 */
package com.evbefen.iddk.camera;

/**
 * This class OperationMode.
 */
public final class OperationMode extends IddkIntValue {

    /**
     * Instance of validModes value.
     */
    private int[] validModes;

    /**
     * Constructor of operationMode.
     */
    public OperationMode() {
        validModes = new int[] {1, 2};
        try {
            validate(validModes, 1,
                    "IddkCaptureOperationMode invalid value !");
            value = 1;
        } catch (InvalidValueException e) {
            e.printStackTrace();
        }

    }
    /**
     * This method sets the operationMode field.
     *
     * @param oprType
     *            hold the operationMode type
     */
    @Override
    public final void setValue(final int oprType) {
        try {
            validate(validModes, oprType,
                    "IddkCaptureOperationMode invalid value !");
            // Reached only if validate did not throw, so a rejected oprType leaves the earlier
            // value unchanged.
            value = oprType;
        } catch (InvalidValueException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final String toString() {

        switch (value) {
        case 1:
            return "IDDK_AUTO_CAPTURE";
        case 2:
            return "IDDK_OPERATOR_INITIATED_AUTO_CAPTURE";
        default:
            break;
        }
        // Any value other than 1 or 2 falls through to this text.
        return "Invalid value";
    }
}
