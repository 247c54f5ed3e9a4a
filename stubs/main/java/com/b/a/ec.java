package com.b.a;

/**
 * Stand-in for the protobuf runtime's message-or-builder view.
 */
public interface ec {

    boolean a();

    dx s();
}
