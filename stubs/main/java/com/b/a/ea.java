package com.b.a;

/**
 * Stand-in for the protobuf runtime's lite message builder: merges from a stream or from bytes,
 * and builds.
 */
public interface ea {

    ea c(g input, cx extensionRegistry);

    dz j();

    ea mergeFrom(byte[] data);
}
