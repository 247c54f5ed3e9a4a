package com.b.a;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Collections;

/**
 * Stand-in for the protobuf runtime's generated message builder base: unknown fields, change
 * notice to a parent builder, the build check, and merging from bytes. A builder that knows none
 * of its fields keeps everything it reads as unknown fields.
 */
public abstract class dc extends c implements dy {

    private final de parent;
    private boolean clean;
    private ex unknownFields = ex.EMPTY;

    protected dc() {
        this(null);
    }

    protected dc(de parent) {
        this.parent = parent;
    }

    public final ex e_() {
        return unknownFields;
    }

    protected final void c(ex fields) {
        unknownFields = fields;
        r();
    }

    protected final void d(ex fields) {
        c(new ex(UnknownFieldSet.newBuilder(unknownFields.fields).mergeFrom(fields.fields).build()));
    }

    protected final void r() {
        if (clean && parent != null) {
            parent.a();
            clean = false;
        }
    }

    protected final void n() {
        if (parent != null) {
            clean = true;
        }
    }

    protected final boolean p() {
        return clean;
    }

    protected final de q() {
        return this::r;
    }

    protected final boolean a(g input, ey fields, cx extensionRegistry, int tag) {
        try {
            return fields.builder.mergeFieldFrom(tag, input.in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    protected static UninitializedMessageException b(dx message) {
        return new UninitializedMessageException(Collections.<String>emptyList());
    }

    public cd c_() {
        throw new UnsupportedOperationException("no descriptors");
    }

    protected dj d_() {
        throw new UnsupportedOperationException("no field reflection");
    }

    public boolean a() {
        return h().a();
    }

    public dc g() {
        dx message = h();
        return (dc) message.q().c(message);
    }

    @Override
    public c a(dx other) {
        if (other.s() != s()) {
            throw new IllegalArgumentException("mergeFrom(Message) can only merge messages of the same type.");
        }
        return mergeFrom(((db) other).toByteArray());
    }

    @Override
    public c a(g input, cx extensionRegistry) {
        ey fields = ex.a(unknownFields);
        int tag = input.a();
        while (tag != 0 && a(input, fields, extensionRegistry, tag)) {
            tag = input.a();
        }
        c(fields.b());
        return this;
    }

    public dy c(dx other) {
        a(other);
        return this;
    }

    public ea c(g input, cx extensionRegistry) {
        a(input, extensionRegistry);
        return this;
    }

    public dx i() {
        dx message = h();
        if (!message.a()) {
            throw b(message);
        }
        return message;
    }

    public dz j() {
        return i();
    }

    public final dc mergeFrom(byte[] data) {
        g input = new g(CodedInputStream.newInstance(data));
        c(input, cx.EMPTY);
        try {
            input.in.checkLastTagWas(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }
}
