package com.evbefen.transport;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The class CommandPacket.
 */
public final class CommandPacket {

    /**
     * Iddk kind.
     */
    Integer kind;

    /**
     * Attribute code.
     */
    Integer code;

    /**
     * Attribute extended. Default null.
     */
    Integer extended;

    /**
     * Default null.
     */
    Integer wide;

    /**
     * Default null.
     */
    Integer tail;

    /**
     * Set vardefault null.
     */
    public CommandPacket() {

    }

    /**
     * Method to set buffer.
     *
     * @param buffer
     *            byte array
     * @param needTail
     *            boolean value
     * @return buffer position
     */
    public final int encode(final byte[] buffer, final boolean needTail) {

        // The buffer is written from index 0; a caller's buffer shorter than the encoded size
        // makes ByteBuffer throw BufferOverflowException.
        ByteBuffer byteBuffer = ByteBuffer.wrap(buffer);

        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

        // kind and code must be set first; a null here throws NullPointerException when byteValue
        // is unboxed.
        byteBuffer.put(kind.byteValue());

        byteBuffer.put(code.byteValue());

        // With extended set, wide is written as a 4-byte little-endian int, so the packet is 7
        // bytes (8 with tail); otherwise wide is one byte, giving 3 (4 with tail).
        if (extended != null) {
            byteBuffer.put(extended.byteValue());
            byteBuffer.putInt(wide.intValue());
        } else {
            byteBuffer.put(wide.byteValue());
        }

        // With needTail true, tail must have been set by clearTail, or unboxing throws.
        if (needTail) {
            byteBuffer.put(tail.byteValue());
        }

        // The position is the number of bytes written, e.g. 3 for the short form without a tail.
        return byteBuffer.position();

    }

    /**
     * This function sets the extended field to 2.
     *
     */
    public final void setExtended() {

        // The extended flag itself is written as one byte, so only its low 8 bits reach the wire.
        this.extended = 2;
    }

    /**
     * This function sets the kind fields.
     *
     * @param kind
     *            hold the iddk kind.
     */
    public final void setKind(final byte kind) {
        this.kind = (int) kind;

    }

    /**
     * This function sets the wide field to 1.
     *
     */
    public final void setWide() {
        this.wide = 1;

    }

    /**
     * This function sets the code fields.
     *
     * @param code
     *            hold the attribute code.
     */
    public final void setCode(final byte code) {
        this.code = (int) code;

    }

    /**
     * This function sets the tail to 0.
     *
     */
    public final void clearTail() {
        this.tail = 0;

    }

}
