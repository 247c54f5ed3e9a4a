package com.evbefen.iddk.camera;

/**
 * This class BytePair.
 */
public final class BytePair {

    /**
     * Set first value to 0.
     */
    private byte first;
    /**
     * Set second value to 0.
     */
    private byte second;

    /**
     * Constructor.
     */
    public BytePair() {
        this.first = 0;
        this.second = 0;
    }

}
