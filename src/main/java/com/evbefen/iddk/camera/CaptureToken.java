package com.evbefen.iddk.camera;

/**
 * This class capturetoken.
 */
public final class CaptureToken {

    /**
     * capturetoken instance.
     */
    private int value;

    /**
     * Constructor of CaptureToken.
     */
    public CaptureToken() {
        // -1 marks a token that has not been assigned.
        value = -1;
    }

    /**
     * Returns the capture token value.
     *
     * @return capturetoken value
     */
    public final int getValue() {
        return value;
    }

    /**
     * This method set capture token.
     *
     * @param value
     *            capturetoken value
     */
    public final void setValue(final int value) {
        this.value = value;
    }

    /**
     * Returns a boolean representing equality.
     * 
     * @return equality of two tokens
     */
    @Override
    public final boolean equals(final Object obj) {
        // equals compares only value, and hashCode is that value.
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof CaptureToken)) {
            return false;
        }
        return (value == ((CaptureToken) obj).value);
    }

    @Override
    public final int hashCode() {
        return value;
    }

}
