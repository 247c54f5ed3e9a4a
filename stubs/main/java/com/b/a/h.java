package com.b.a;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

/**
 * Stand-in for the protobuf runtime's output stream and size computations, over protobuf-java's
 * CodedOutputStream.
 */
public final class h {

    final CodedOutputStream out;

    h(CodedOutputStream out) {
        this.out = out;
    }

    public void a(int field, int value) throws IOException {
        out.writeInt32(field, value);
    }

    public void b(int field, int value) throws IOException {
        out.writeEnum(field, value);
    }

    public void a(int field, f value) throws IOException {
        out.writeBytes(field, value.bytes);
    }

    public void b(int field, dz message) throws IOException {
        out.writeTag(field, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        out.writeUInt32NoTag(message.b());
        message.a(this);
    }

    public static int c(int field, int value) {
        return CodedOutputStream.computeInt32Size(field, value);
    }

    public static int d(int field, int value) {
        return CodedOutputStream.computeEnumSize(field, value);
    }

    public static int b(int field, f value) {
        return CodedOutputStream.computeBytesSize(field, value.bytes);
    }

    public static int d(int field, dz message) {
        int size = message.b();
        return CodedOutputStream.computeTagSize(field) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }
}
