package com.evbefen.transport;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * This class ExtendedPacket.
 */
public final class ExtendedPacket {

    /**
     * ISO revision of the template.
     */
    Integer revision;

    /**
     * Image kind. Default null.
     */
    Integer kind;

    /**
     * Default null.
     */
    Integer format;

    /**
     * Set default null.
     */
    Integer compressionMode;

    /**
     * Set defaul null.
     */
    Integer compressionValue;

    /**
     * Set default null.
     */
    Integer eyeSubtype;

    /**
     * Set default null.
     */
    byte[] extension;


    /**
     * Set vardefault null.
     */
    public ExtendedPacket() {

    }

    /**
     * This function sets the revision field.
     *
     * @param revision
     *            hold the iso revision
     */
    public final void setRevision(final byte revision) {
        this.revision =  (int) revision;
    }

    /**
     * This function sets the kind field.
     *
     * @param kind
     *            hold the image kind
     */
    public final void setKind(final byte kind) {
        this.kind = (int) kind;
    }

    /**
     * This function sets the format field.
     *
     * @param format
     *            hold the image format
     */
    public final void setFormat(final byte format) {
        this.format = (int) format;
    }

    /**
     * This function sets the compressionMode field.
     *
     * @param compressionMode
     *            hold the compression mode
     */
    public final void setCompressionMode(final byte compressionMode) {
        this.compressionMode = (int) compressionMode;
    }

    /**
     * This function sets the eyeSubtype field.
     *
     * @param eyeSubtype
     *            hold the eye subtype
     */
    public final void setEyeSubtype(final byte eyeSubtype) {
        this.eyeSubtype = (int) eyeSubtype;
    }

    /**
     * This function sets the compressionValue field.
     *
     * @param compressionValue
     *            hold the compression value
     */
    public final void setCompressionValue(final int compressionValue) {
        this.compressionValue = compressionValue;
    }

    /**
     * This function sets the extension field.
     *
     * @param extension
     *            hold the template extension
     */
    public final void setExtension(final byte[] extension) {
        this.extension = extension;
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

        // revision, kind, format and compressionValue must be non-null, or unboxing throws NullPointerException.
        byteBuffer.put(revision.byteValue());

        byteBuffer.put(kind.byteValue());

        byteBuffer.put(format.byteValue());

        // With compressionMode set, compressionValue takes 4 little-endian bytes; without it, only its low byte is
        // written, so values above 255 are truncated.
        if (compressionMode != null) {
            byteBuffer.put(compressionMode.byteValue());
            byteBuffer.putInt(compressionValue.intValue());
        } else {
            byteBuffer.put(compressionValue.byteValue());
        }

        // eyeSubtype and extension are optional and are skipped when null.
        if (eyeSubtype != null) {
            byteBuffer.put(eyeSubtype.byteValue());
        }

        if (extension != null) {

            // The whole extension array is appended.
            byteBuffer.put(extension);
        }

        // The position is the encoded size, e.g. 4 header bytes, 4 compression value bytes, 1 eye
        // subtype byte and 10 extension bytes give 19.
        return byteBuffer.position();
    }

}
