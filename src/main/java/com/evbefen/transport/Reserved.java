package com.evbefen.transport;

/**
 * The Reserved class.
 */
public final class Reserved {

}
