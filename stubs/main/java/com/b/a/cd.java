package com.b.a;

/**
 * Stand-in for the protobuf runtime's message descriptor: only named as a type, since this runtime
 * works without reflection over descriptors.
 */
public final class cd {
}
