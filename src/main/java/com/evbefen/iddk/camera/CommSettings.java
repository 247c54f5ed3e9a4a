package com.evbefen.iddk.camera;

/**
 * The class CommSettings.
 */
public final class CommSettings {

    /**
     * CommSettings instance.
     */
    private boolean connected;
    /**
     * CommSettings instance.
     */
    private int baudRate;
    /**
     * Flag commstandard.
     */
    private CommStandard commStandard;
    /**
     * CommSettings instance.
     */
    private boolean enabled;
    /**
     * CommSettings instance.
     */
    private boolean ready;

    /**
     * Default Constructor.
     */
    public CommSettings() {
        connected = false;
        baudRate = 0;
        // The no-arg form leaves baudRate 0 and skips validation; the byte form uses 115200.
        commStandard = new CommStandard((byte) 0);
        enabled = false;
        ready = false;
    }

    /**
     * Constructor with flag.
     *
     * @param flag
     *            byte
     */
    public CommSettings(final byte flag) {
        commStandard = new CommStandard();
        this.connected = false;
        // Only this constructor applies DEFAULT_BAUD_RATE.
        this.baudRate = DEFAULT_BAUD_RATE;
        this.enabled = false;
        this.ready = false;
    }

    /**
     * The get commstandard function.
     *
     * @return the commstandard current value
     */
    public final CommStandard getCommStandard() {
        return this.commStandard;
    }

    /**
     * This function sets the baudrate for the communication.
     *
     * @param baudRate
     *            holds the value of the baudrate for the communication
     */
    public final void setBaudRate(final int baudRate) {
        this.baudRate = baudRate;
    }

    /**
     * Sets the communication standard.
     *
     * @param commStd
     *            the communication standard
     */
    public final void setCommStandard(final CommStandard commStd) {

        // No null check; a null here makes useUsb throw NullPointerException.
        this.commStandard = commStd;
    }

    /**
     * This functio sets whether the unit is connected with respect to logic t
     * or f.
     *
     * @param conn
     *            hold the boolean value
     */
    public final void setConnected(final boolean conn) {

        this.connected = conn;
    }

    /**
     * Sets the communication standard to USB.
     *
     */
    public final void useUsb() {
        // Changes the shared CommStandard object, so any other holder of it sees the change.
        this.commStandard.setValue(1);
    }

    /**
     * This function sets the enable status of the skeleton.
     *
     * @param ena
     *            value to set
     */
    public final void setEnabled(final boolean ena) {
        this.enabled = ena;
    }

    /**
     * This function sets the readyness of the skeleton.
     *
     * @param r
     *            value of the readyness
     */
    public final void setReady(final boolean r) {
        this.ready = r;
    }

    /**
     * Checks for connectivity.
     *
     * @return connection value
     */
    public final boolean isConnected() {
        return connected;
    }

    /**
     * This function returns the baudrate of the communication.
     *
     * @return the baudrate set for the communication
     */
    public final int getBaudRate() {
        return this.baudRate;
    }

    /**
     * This returns whether the skeleton is enabled or not.
     *
     * @return the enable status of the skeleton
     */
    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Checks for readyness of skeleton.
     *
     * @return the readyness of skeleton
     */
    public final boolean isReady() {
        return ready;
    }

    /**
     * Set default value for BaudRate.
     */
    final static int DEFAULT_BAUD_RATE = 115200;
}
