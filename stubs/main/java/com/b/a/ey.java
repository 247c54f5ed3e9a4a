package com.b.a;

import com.google.protobuf.UnknownFieldSet;

/**
 * Stand-in for the protobuf runtime's builder of unknown fields, over protobuf-java's
 * UnknownFieldSet.Builder.
 */
public final class ey {

    final UnknownFieldSet.Builder builder;

    ey(UnknownFieldSet.Builder builder) {
        this.builder = builder;
    }

    public ey a(int field, int value) {
        builder.mergeVarintField(field, value);
        return this;
    }

    public ex b() {
        return new ex(builder.build());
    }
}
