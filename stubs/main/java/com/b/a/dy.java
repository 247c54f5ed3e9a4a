package com.b.a;

/**
 * Stand-in for the protobuf runtime's message builder.
 */
public interface dy extends ea, ec {

    dy c(dx other);

    dx h();

    dx i();
}
