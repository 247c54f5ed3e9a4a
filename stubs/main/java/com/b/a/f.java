package com.b.a;

import com.google.protobuf.ByteString;

/**
 * Stand-in for the protobuf runtime's immutable bytes, over protobuf-java's ByteString.
 */
public final class f {

    final ByteString bytes;

    f(ByteString bytes) {
        this.bytes = bytes;
    }

    public static f a(String text) {
        return new f(ByteString.copyFromUtf8(text));
    }

    public String b() {
        return bytes.toStringUtf8();
    }
}
