package com.b.a;

/**
 * Stand-in for the protobuf runtime's abstract message builder: the two merge entry points that
 * the generated builders override.
 */
public abstract class c {

    public abstract c a(dx other);

    public abstract c a(g input, cx extensionRegistry);
}
