package com.b.a;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Stand-in for the protobuf runtime's input stream, over protobuf-java's CodedInputStream. The
 * generated parsers declare no IOException, so read faults come out as UncheckedIOException.
 */
public final class g {

    final CodedInputStream in;

    g(CodedInputStream in) {
        this.in = in;
    }

    public int a() {
        try {
            return in.readTag();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int e() {
        try {
            return in.readInt32();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public f j() {
        try {
            return new f(in.readBytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int l() {
        try {
            return in.readEnum();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void a(ea builder, cx extensionRegistry) {
        try {
            int oldLimit = in.pushLimit(in.readRawVarint32());
            builder.c(this, extensionRegistry);
            in.checkLastTagWas(0);
            in.popLimit(oldLimit);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
