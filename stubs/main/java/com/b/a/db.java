package com.b.a;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * Stand-in for the protobuf runtime's generated message base: keeps the unknown fields a message
 * was built with. A message that knows none of its fields writes, sizes and checks those alone.
 */
public abstract class db implements dx {

    public static boolean a_4;

    private final ex unknownFields;

    protected db() {
        unknownFields = ex.EMPTY;
    }

    protected db(dc builder) {
        unknownFields = builder.e_();
    }

    public final ex e_() {
        return unknownFields;
    }

    protected dj b_() {
        throw new UnsupportedOperationException("no field reflection");
    }

    protected dy a(de parent) {
        return q();
    }

    public ea r() {
        return q().c(this);
    }

    public void a(h output) throws IOException {
        unknownFields.a(output);
    }

    public int b() {
        return unknownFields.b();
    }

    public boolean a() {
        return true;
    }

    public final byte[] toByteArray() {
        byte[] data = new byte[b()];
        CodedOutputStream output = CodedOutputStream.newInstance(data);
        try {
            a(new h(output));
            output.checkNoSpaceLeft();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return data;
    }
}
