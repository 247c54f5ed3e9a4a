package com.b.a;

import java.io.IOException;

/**
 * Stand-in for the protobuf runtime's lite message: writes itself and tells its size.
 */
public interface dz {

    void a(h output) throws IOException;

    int b();
}
