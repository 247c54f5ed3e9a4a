package com.b.a;

/**
 * Stand-in for the protobuf runtime's message: a lite message with a builder of its type.
 */
public interface dx extends dz, ec {

    dy q();
}
