package com.b.a;

/**
 * Stand-in for the protobuf runtime's single field builder: holds a nested message for its
 * owning builder and tells the owner when it changes.
 */
public final class ei<M extends dx, B extends dc, O extends ec> {

    private final de parent;
    private M message;
    private boolean clean;

    public ei(M message, de parent, boolean clean) {
        this.message = message;
        this.parent = parent;
        this.clean = clean;
    }

    public M b() {
        return message;
    }

    public M c() {
        clean = true;
        return message;
    }

    public ei<M, B, O> a(M value) {
        message = value;
        changed();
        return this;
    }

    @SuppressWarnings("unchecked")
    public ei<M, B, O> b(M value) {
        message = (M) message.q().c(message).c(value).h();
        changed();
        return this;
    }

    private void changed() {
        if (clean && parent != null) {
            parent.a();
            clean = false;
        }
    }
}
