package com.b.a;

/**
 * Stand-in for the protobuf runtime's message enum: a value with its wire number.
 */
public interface ed {

    int y_();
}
