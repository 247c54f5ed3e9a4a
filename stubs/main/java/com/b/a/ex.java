package com.b.a;

import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Stand-in for the protobuf runtime's set of unknown fields, over protobuf-java's UnknownFieldSet.
 */
public final class ex {

    static final ex EMPTY = new ex(UnknownFieldSet.getDefaultInstance());

    final UnknownFieldSet fields;

    ex(UnknownFieldSet fields) {
        this.fields = fields;
    }

    public static ey a(ex prototype) {
        return new ey(UnknownFieldSet.newBuilder(prototype.fields));
    }

    public void a(h output) throws IOException {
        fields.writeTo(output.out);
    }

    public int b() {
        return fields.getSerializedSize();
    }
}
