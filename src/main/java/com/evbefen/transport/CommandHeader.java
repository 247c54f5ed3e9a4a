package com.evbefen.transport;

/**
 * The CommandHeader class header of CommandBlock.
 */
public final class CommandHeader {
    /**
     * Signature value. Default 0.
     */
    int signature;

    /**
     * Length field of the header. Default 0.
     */
    int length;
}
