package com.evbefen.transport;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * This class ExtendedPacket.
 */
public final class ExtendedPacket {

    /**
     * Iddk kind.
     */
    Integer kind;

    /**
     * Attribute code. Default null.
     */
    Integer code;

    /**
     * Default null.
     */
    Integer third;

    /**
     * Set default null.
     */
    Integer extended;

    /**
     * Set defaul null.
     */
    Integer length;

    /**
     * Set default null.
     */
    Integer tail;

    /**
     * Set default null.
     */
    byte[] payload;


    /**
     * Set vardefault null.
     */
    public ExtendedPacket() {

    }

    /**
     * This function sets the kind field.
     *
     * @param kind
     *            hold the iddk kind
     */
    public final void setKind(final byte kind) {
        this.kind =  (int) kind;
    }

    /**
     * This function sets the code field.
     *
     * @param code
     *            hold the attribute code
     */
    public final void setCode(final byte code) {
        this.code = (int) code;
    }

    /**
     * This function sets the third fields.
     *
     * @param third
     *            hold the iddk third
     */
    public final void setThird(final byte third) {
        this.third = (int) third;
    }

    /**
     * This function sets the extended field.
     *
     * @param extended
     *            hold the iddk extended
     */
    public final void setExtended(final byte extended) {
        this.extended = (int) extended;
    }

    /**
     * This function sets the tail field.
     *
     * @param tail
     *            hold the iddk tail
     */
    public final void setTail(final byte tail) {
        this.tail = (int) tail;
    }

    /**
     * This function sets the length field.
     *
     * @param length
     *            hold the usbtransfer length
     */
    public final void setLength(final int length) {
        this.length = length;
    }

    /**
     * This function sets the payload field.
     *
     * @param payload
     *            hold the iddk payload
     */
    public final void setPayload(final byte[] payload) {
        this.payload = payload;
    }

    /**
     * This function writes the fields into the buffer.
     *
     * @param buffer
     *            the target buffer
     * @return buffer position
     */
    public final int encode(final byte[] buffer) {
        // Fields are written in order from index 0 of the caller's buffer; too small a buffer
        // throws BufferOverflowException.
        ByteBuffer byteBuffer = ByteBuffer.wrap(buffer);

        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

        // kind, code, third and length must be non-null, or unboxing throws NullPointerException.
        byteBuffer.put(kind.byteValue());

        byteBuffer.put(code.byteValue());

        byteBuffer.put(third.byteValue());

        // With extended set, length takes 4 little-endian bytes; without it, only its low byte is
        // written, so lengths above 255 are truncated.
        if (extended != null) {
            byteBuffer.put(extended.byteValue());
            byteBuffer.putInt(length.intValue());
        } else {
            byteBuffer.put(length.byteValue());
        }

        // tail and payload are optional and are skipped when null.
        if (tail != null) {
            byteBuffer.put(tail.byteValue());
        }

        if (payload != null) {

            // The whole payload array is appended, not length bytes of it.
            byteBuffer.put(payload);
        }

        // The position is the encoded size, e.g. 4 header bytes, 4 length bytes, 1 tail byte and
        // 10 payload bytes give 19.
        return byteBuffer.position();
    }

}
