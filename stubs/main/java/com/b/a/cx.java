package com.b.a;

/**
 * Stand-in for the protobuf runtime's extension registry: the messages here declare no
 * extensions, so the registry handed through parsing is always the empty one.
 */
public final class cx {

    static final cx EMPTY = new cx();

    private cx() {
    }
}
