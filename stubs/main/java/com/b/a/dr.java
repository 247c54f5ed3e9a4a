package com.b.a;

/**
 * Stand-in for the protobuf runtime's internal helpers: the UTF-8 check of protobuf-java.
 */
public final class dr {

    private dr() {
    }

    public static boolean a(f bytes) {
        return bytes.bytes.isValidUtf8();
    }
}
