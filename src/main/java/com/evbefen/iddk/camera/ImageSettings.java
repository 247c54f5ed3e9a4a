package com.evbefen.iddk.camera;

/**
 * The class ImageSettings.
 */
public final class ImageSettings {

    /**
     * Value of gain. Default 0.
     */
    private byte gain;

    /**
     * Value of autoMode. Default false.
     */
    private boolean autoMode;

    /**
     * Value of exposure. Default 0.
     */
    private float exposure;

    /**
     * Value of threshold. Default 0.
     */
    private float threshold;

    /**
     * Value of invert. Default false.
     */
    private boolean invert;

    /**
     * Value of sharpen. Default false.
     */
    private boolean sharpen;

    /**
     * Value of enabled. Default false.
     */
    private boolean enabled;

    /**
     * Value of brightness. Default 0.
     */
    private byte brightness;

    /**
     * Value of contrast. Default 0.
     */
    private byte contrast;

    /**
     * Value of saturation. Default 0.
     */
    private byte saturation;

    /**
     * Value of timeout. Default 0.
     */
    private int timeout;

    /**
     * Value of quality. Default 0.
     */
    private byte quality;

    /**
     * Value of denoise. Default false.
     */
    private boolean denoise;

    /**
     * Value of xAxisOffsetData. Default 0.
     */
    float offsetX;

    /**
     * Value of yAxisOffsetData. Default 0.
     */
    float offsetY;

    /**
     * Value of locked. Default false.
     */
    private boolean locked;

    /**
     * Value of mode. Default 0.
     */
    private byte mode;

    /**
     * Value of delay. Default 10.
     */
    private short delay;

    /**
     * Value of lut. Default 12 bytes.
     */
    private byte[] lut;

    /**
     * Default Constructor.
     */
    public ImageSettings() {
        gain = 0;
        autoMode = false;
        exposure = 0;
        threshold = 0;
        invert = false;
        sharpen = false;
        enabled = false;
        brightness = 0;
        contrast = 0;
        saturation = 0;
        timeout = 0;
        quality = 0;
        denoise = false;
        this.offsetX = 0;
        this.offsetY = 0;
        this.locked = false;
        mode = 0;
        // delay is the only field that defaults to non-zero.
        delay = 10;
        // lut defaults to 12 zero bytes; setLut stores any array without a length check.
        lut = new byte[12];
    }

    /**
     * This function sets mode of the settings.
     *
     * @param m
     *            Default 0
     */
    public final void setMode(final byte m) {
        this.mode = m;
    }

    /**
     * This function sets the exposure of the camera.
     *
     * @param exp
     *            holds the value of exposure of the image
     */
    public final void setExposure(final float exp) {
        this.exposure = exp;
    }

    /**
     * This function sets the timeout value.
     *
     * @param timeout
     *            hold the value of timeout
     */
    public final void setTimeout(final int timeout) {
        this.timeout = timeout;
    }

    /**
     * Set the delay field.
     *
     * @param delay
     *            hold the value of delay
     */
    public final void setDelay(final short delay) {
        this.delay = delay;
    }

    /**
     * Set the locked field.
     *
     * @param locked
     *            hold the boolean value
     */
    public final void setLocked(final boolean locked) {
        this.locked = locked;
    }

    /**
     * This function sets the LUT of the image.
     *
     * @param lut
     *            holds the value of LUT of the image
     */
    public final void setLut(final byte[] lut) {
        // The array is kept by reference and may be null or of any length.
        this.lut = lut;
    }

    /**
     * This function returns whether the setting is enabled or not.
     *
     * @return true if enabled else false
     */
    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Set gain value.
     *
     * @param gain
     *            hold the gain value
     */
    public final void setGain(final byte gain) {
        this.gain = gain;
    }

    /**
     * Set the threshold field.
     *
     * @param threshold
     *            hold the threshold value
     */
    public final void setThreshold(final float threshold) {
        this.threshold = threshold;
    }

    /**
     * This function sets the autoMode field.
     *
     * @param aMode
     *            hold boolean value
     */
    public final void setAutoMode(final boolean aMode) {
        this.autoMode = aMode;
    }

    /**
     * Set brightness value.
     *
     * @param bri
     *            set the value of brightness
     */
    public final void setBrightness(final byte bri) {
        this.brightness = bri;
    }

    /**
     * This function sets the invert field.
     *
     * @param inv
     *            hold the boolean value
     */
    public final void setInvert(final boolean inv) {
        this.invert = inv;
    }

    /**
     * This method set contrast parameter.
     * 
     * @param value
     *            the contrast value
     */
    public final void setContrast(final byte value) {
        this.contrast = value;
    }

    /**
     * Set sharpen parameter.
     * 
     * @param val
     *            the boolean value for sharpen
     */
    public final void setSharpen(final boolean val) {
        this.sharpen = val;
    }

    /**
     * This function sets the saturation field.
     *
     * @param value
     *            hold the saturation value.
     */
    public final void setSaturation(final byte value) {
        this.saturation = value;
    }

    /**
     * This function sets whether the setting is enabled or not with respect to
     * logics t or f.
     *
     * @param value
     * holds the boolean value
     */
    public final void setEnabled(final boolean value) {
        this.enabled = value;
    }

    /**
     * This function sets the quality of the image.
     *
     * @param qtype
     * holds the value of image quality
     */
    public final void setQuality(final byte qtype) {
        this.quality = qtype;
    }

    /**
     * Set denoise parameter.
     *
     * @param value
     * holds the boolean value of denoise mode
     */
    public final void setDenoise(final boolean value) {
        this.denoise = value;
    }

}
