package com.b.a;

/**
 * Stand-in for the protobuf runtime's field accessor table: only named as a type, since this
 * runtime works without reflection over fields.
 */
public final class dj {
}
