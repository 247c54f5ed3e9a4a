package com.b.a;

/**
 * Stand-in for the protobuf runtime's file descriptor. The descriptor data is not decoded: the file
 * descriptor made from it describes no message types, and is handed to the file's assigner.
 */
public final class cn {

    private cn() {
    }

    public static void a(String[] descriptorData, cn[] dependencies, co assigner) {
        assigner.a(new cn());
    }
}
