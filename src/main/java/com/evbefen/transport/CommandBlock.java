package com.evbefen.transport;

/**
 * The CommandBlock class.
 */
public final class CommandBlock {
    /**
     * Instance of command header.
     */
    CommandHeader header;

    /**
     * Instance of commanddata.
     */
    byte[] data;

    /**
     * Command.
     */
    short command;

    /**
     * Flags.
     */
    short flags;

    /**
     * Constructor.
     */
    public CommandBlock() {
        // The 76-byte data area matches what fillDataFromCommandBlk and fillDataFromUsbDataObject
        // copy after the 12-byte header.
        data = new byte[76];
        header = new CommandHeader();
        header.length = 0;
        header.signature = 0;
        command = 0;
        flags = 0;
    }

}
