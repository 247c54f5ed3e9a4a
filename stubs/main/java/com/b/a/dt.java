package com.b.a;

/**
 * Stand-in for the protobuf runtime's enum value map type.
 */
public interface dt<T extends ed> {
}
