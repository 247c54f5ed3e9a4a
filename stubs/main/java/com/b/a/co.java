package com.b.a;

/**
 * Stand-in for the protobuf runtime's descriptor assigner: a generated file class receives its
 * built file descriptor through it.
 */
public interface co {

    void a(cn root);
}
