package com.b.a;

/**
 * Stand-in for the protobuf runtime's builder parent: told when a nested builder changes.
 */
public interface de {

    void a();
}
