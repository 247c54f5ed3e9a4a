package com.evbefen.iddk.camera;

/**
 * This class CaptureFrame.
 */
public final class CaptureFrame {

    /**
     * Instance of imageKind.
     */
    private ImageKind imageKind;
    /**
     * Instance of imageFormat.
     */
    private ImageFormat imageFormat;
    /**
     * Default value 0.
     */
    private int width;
    /**
     * Default value 0.
     */
    private int height;
    /**
     * Default null.
     */
    private byte[] rawBuffer;

    /**
     * Constructor.
     */
    public CaptureFrame() {
        // Defaults are kind 0 and format 2; width, height and buffer stay empty until set.
        imageKind = new ImageKind(0);
        imageFormat = new ImageFormat(2);
        width = 0;
        height = 0;
        rawBuffer = null;
    }

    /**
     * Get image type.
     *
     * @return image type
     */
    public final ImageKind getImageKind() {
        return imageKind;
    }

    /**
     * Sets image kind.
     *
     * @param value
     *            hold the imagekind
     */
    public final void setImageKindValue(final int value) {
        // Changes the existing ImageKind in place, so any shared reference sees it.
        this.imageKind.setValue(value);
    }

    /**
     * Sets image format.
     *
     * @param value
     *            hold the imageformat
     */
    public final void setImageFormat(final ImageFormat value) {
        // No null check; a null makes setImageFormatValue throw.
        this.imageFormat = value;
    }

    /**
     * This method sets image type.
     *
     * @param value
     *            hold the image value
     */
    public final void setImageKind(final ImageKind value) {
        this.imageKind = value;
    }

    /**
     * Set rawBuffer field.
     *
     * @param value
     *            value of rawbuffer
     */
    public final void setRawBuffer(final byte[] value) {
        // The buffer is stored by reference and not checked against width and height.
        this.rawBuffer = value;
    }

    /**
     * Get image format .
     *
     * @return format of image
     */
    public final ImageFormat getImageFormat() {
        return imageFormat;
    }

    /**
     * Set image format.
     *
     * @param value
     *            set image format
     */
    public final void setImageFormatValue(final int value) {
        this.imageFormat.setValue(value);
    }

    /**
     * Get width of image.
     *
     * @return width of image
     */
    public final int getWidth() {
        return width;
    }

    /**
     * Set width of image.
     *
     * @param value
     *            width of image
     */
    public final void setWidth(final int value) {
        this.width = value;
    }

    /**
     * Get height of image.
     *
     * @return height of image
     */
    public final int getHeight() {
        return height;
    }

    /**
     * Set height of image.
     *
     * @param value
     *            height of image
     */
    public final void setHeight(final int value) {
        this.height = value;
    }

    /**
     * Get data in bytearray.
     *
     * @return raw data
     */
    public final byte[] getRawBuffer() {
        return rawBuffer;
    }

}
