package com.evbefen.iddk.camera;

/**
 * Marker interface.
 */
public interface Marker {

}
