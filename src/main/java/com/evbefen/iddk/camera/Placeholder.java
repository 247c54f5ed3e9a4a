package com.evbefen.iddk.camera;

/**
 * This class Placeholder.
 */
public final class Placeholder extends IddkIntValue {



    /**
     * Constructor.
     */
    public Placeholder() {


    }


}
