package com.evbefen.iddk.camera;

import java.io.Serializable;

/**
 * This class Payload.
 */
public final class Payload implements Serializable {

    /**
     * Set data byte array.
     */
    private byte[] data = null;

    /**
     * This method sets raw data.
     * 
     * @param rawData
     *            raw data
     */
    public final void setData(final byte[] rawData) {

        // The array is stored, not copied, so later changes by the caller show through.
        this.data = rawData;
    }

    /**
     * This method returns payload data.
     * 
     * @return payload data
     */
    public final byte[] getData() {
        return data;
    }

}
