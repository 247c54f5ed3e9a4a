package com.evbefen.transport;

import com.evbefen.iddk.camera.IddkResultCode;
import com.evbefen.usb.Logger;
import com.evbefen.usb.TransferBuffer;
import com.evbefen.usb.UsbController;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The class UsbCommander.
 */
public final class UsbCommander {

    /**
     * Instance of UsbController.
     */
    private static UsbController device = null;
    /**
     * Length of each command and status transfer.
     */
    private int transferLength = 0;
    /**
     * Default timeout value.
     */
    private byte timeoutSeconds = 0;
    /**
     * Set initial value null.
     */
    public TransferBuffer commandBuffer = null;
    /**
     * Set initial value null.
     */
    public CommandBlock commandBlock = null;
    /**
     * Set initial value null.
     */
    public TransferBuffer responseBuffer = null;
    /**
     * Set initial value null.
     */
    public CommandBlock responseBlock = null;

    /**
     * This the constructor of UsbCommander.
     *
     * @param dev
     *            hold reference of UsbController
     */
    public UsbCommander(final UsbController dev) {
        // device is static, so constructing a second UsbCommander replaces the controller for
        // every instance.
        device = dev;
        // Every command and status transfer is 88 bytes long.
        transferLength = 88;
        timeoutSeconds = device.getTimeoutSeconds();
        commandBuffer = new TransferBuffer();
        // Each transfer array is 104 bytes but only the first 88 are sent or read: a 12-byte
        // header plus 76 data bytes.
        commandBuffer.data = new byte[104];
        commandBuffer.length = transferLength;
        commandBlock = new CommandBlock();
        responseBuffer = new TransferBuffer();
        responseBuffer.data = new byte[104];
        responseBuffer.length = transferLength;
        responseBlock = new CommandBlock();
    }

    /**
     * This method execute USB command and wait for response.
     *
     * @param code
     *            command id
     * @param size
     *            command size
     * @param fd
     *            file descriptor of the open device
     * @return result of command execution.
     */
    private IddkResultCode sendCommand(final short code, final int size,
            final int fd) {
        Logger.writeLog("-->sendCommand", 2);
        IddkResultCode result = new IddkResultCode();
        // The timeout byte is sent before every command through ioctl with request 16.
        TransferBuffer buffer = new TransferBuffer();
        buffer.data = new byte[1];
        buffer.length = 1;
        buffer.data[0] = timeoutSeconds;
        // passes the timeout byte to the device before the command
        device.ioctl(16, buffer, fd);
        // command block signature
        commandBlock.header.signature = -1377947135;
        // The header length counts the 12 header bytes plus the payload size, e.g. size 4 gives
        // 16.
        commandBlock.header.length = size + 12;
        commandBlock.command = code;
        commandBlock.flags = 0;
        // Serialises commandBlock into commandBuffer; command data set by setCommandData is sent
        // as-is.
        fillDataFromCommandBlk(commandBlock, commandBuffer);
        int byteTransferred = device.bulkWrite(commandBuffer, fd);
        // A negative count is a transfer failure (8); a short write is a mismatch (10).
        if (byteTransferred >= 0) {
            if (commandBuffer.length != byteTransferred) {
                result.setValue(IddkResultCode.IDDK_DEVICE_IO_DATA_INVALID);
            }
            Logger.writeLog("<--sendCommand", 2);
        } else {
            result.setValue(IddkResultCode.IDDK_DEVICE_IO_FAILED);
        }
        return result;
    }

    /**
     * Method to read device status.
     *
     * @param code
     *            command code
     * @param size
     *            command size
     * @param fd
     *            file descriptor of the open device
     * @return result of command execution.
     */
    private IddkResultCode readStatus(final short code, final int size,
            final int fd) {
        Logger.writeLog("-->readStatus", 2);
        IddkResultCode result = new IddkResultCode();
        int byteReceived = device.bulkRead(responseBuffer, fd);
        if (byteReceived < 0) {
            result.setValue(IddkResultCode.IDDK_DEVICE_IO_FAILED);
        } else {
            fillDataFromUsbDataObject(responseBlock, responseBuffer);
            // A reply for a different command is treated as a mismatch (10).
            if (responseBlock.command != code) {
                result.setValue(IddkResultCode.IDDK_DEVICE_IO_DATA_INVALID);
            } else {
                // The device status in flags becomes the result code.
                result.setValue(responseBlock.flags);
                // a status that carries data must announce at least the expected size
                if ((result.getValue() == 0
                        || result.getValue() == IddkResultCode.IDDK_SE_LEFT_FRAME_UNQUALIFIED
                        || result.getValue() == IddkResultCode.IDDK_SE_RIGHT_FRAME_UNQUALIFIED)
                        && size > responseBlock.header.length
                                - 88
                                + 76) {
                	// Example: a header length of 88 gives a limit of 76, so a receiveSize of 80
                	// is rejected with 10.
                	result.setValue(IddkResultCode.IDDK_DEVICE_IO_DATA_INVALID);
                } else {
                    Logger.writeLog("<--readStatus", 2);
                }
            }
        }
        return result;
    }

    /**
     * Fill the data from command block.
     * 
     * @param commandBlock
     *            the command block
     * @param transferBuffer
     *            the transfer buffer {@link TransferBuffer}
     */
    private void fillDataFromCommandBlk(
            final CommandBlock commandBlock,
            final TransferBuffer transferBuffer) {
        Logger.writeLog("-->fillDataFromCommandBlk", 2);

        // Layout, little-endian: signature (4), length (4), command (2), flags (2), then 76 data
        // bytes.
        ByteBuffer buffer = ByteBuffer.wrap(transferBuffer.data);

        buffer.order(ByteOrder.LITTLE_ENDIAN);

        buffer.putInt(commandBlock.header.signature);
        buffer.putInt(commandBlock.header.length);
        buffer.putShort(commandBlock.command);
        buffer.putShort(commandBlock.flags);
        buffer.put(commandBlock.data, 0, 76);

        Logger.writeLog("<--fillDataFromCommandBlk", 2);
    }

    /**
     * Method to fill data in command block.
     * 
     * @param cb
     *            the command block
     * @param ub
     *            the TransferBuffer
     */
    private void fillDataFromUsbDataObject(final CommandBlock cb,
            final TransferBuffer ub) {
        Logger.writeLog("-->fillDataFromUsbDataObject", 2);

        // Reads the same 88-byte layout that fillDataFromCommandBlk writes.
        ByteBuffer buffer = ByteBuffer.wrap(ub.data);

        buffer.order(ByteOrder.LITTLE_ENDIAN);

        cb.header.signature = buffer.getInt();
        cb.header.length = buffer.getInt();
        cb.command = buffer.getShort();
        cb.flags = buffer.getShort();
        System.arraycopy(buffer.array(), buffer.position(), cb.data, 0,
                76);

        Logger.writeLog("<--fillDataFromUsbDataObject", 2);
    }

    /**
     * Execute command simple.
     *
     * @param command
     *            command code
     * @param sendSize
     *            command size
     * @param receiveSize
     *            command size
     * @param fd
     *            file descriptor of the open device
     * @return result of command execution.
     */
    public final synchronized IddkResultCode executeSimple(final short command,
            final int sendSize, final int receiveSize, final int fd) {
        Logger.writeLog("-->executeSimple", 2);

        // The status is read only after a successful send, so a failed send never consumes a
        // reply.
        IddkResultCode result = sendCommand(command, sendSize, fd);
        if (result.getValue() == 0) {

            result = readStatus(command, receiveSize, fd);
            if (result.getValue() == 0) {
                Logger.writeLog("<--executeSimple", 2);
            }
        }
        return result;
    }

    /**
     * Execute command with data(parameter).
     *
     * @param command
     *            command code
     * @param sendSize
     *            command size
     * @param receiveSize
     *            command size
     * @param outBuffer
     *            used data buffer
     * @param fd
     *            file descriptor of the open device
     * @return result of command execution.
     */
    public final synchronized IddkResultCode executeWithOutput(final short command,
            final int sendSize, final int receiveSize,
            final TransferBuffer outBuffer, final int fd) {
        Logger.writeLog("-->executeWithOutput", 2);

        IddkResultCode result = sendCommand(command, sendSize, fd);
        if (result.getValue() == 0) {
            result = readStatus(command, receiveSize, fd);
            // Statuses 12296 and 12295 also carry output data, like success, and are returned
            // unchanged after the read.
            if (result.getValue() == 0
                    || result.getValue() == IddkResultCode.IDDK_SE_LEFT_FRAME_UNQUALIFIED
                    || result.getValue() == IddkResultCode.IDDK_SE_RIGHT_FRAME_UNQUALIFIED) {
                ByteBuffer buffer = ByteBuffer.wrap(responseBlock.data);
                buffer.order(ByteOrder.LITTLE_ENDIAN);
                // The first 4 data bytes of the reply give the length of the data phase that
                // follows.
                int outLength = buffer.getInt();
                outBuffer.length = outLength;
                // A zero or negative length skips the extra bulk read.
                if (outBuffer.length > 0) {
                    if (device.bulkRead(outBuffer, fd) < 0) {
                        result.setValue(IddkResultCode.IDDK_DEVICE_IO_FAILED);
                        return result;
                    }
                }
                Logger.writeLog("<--executeWithOutput", 2);
            }
        }
        return result;
    }

    /**
     * This method store parameter in command block.
     * 
     * @param data
     *            byte array
     * @param size
     *            parameter size
     */
    public final void setCommandData(final byte[] data, final int size) {
        // Only the array length is checked, not size; a size larger than data.length or 76 makes
        // arraycopy throw.
        if (data.length <= 76) {
            System.arraycopy(data, 0, commandBlock.data, 0, size);
        }
    }

    /**
     * This method returns command data from command block.
     * 
     * @return byte array
     */
    public final byte[] getCommandData() {
        // Returns the live array, so changes by the caller go into the next command.
        return commandBlock.data;
    }

    /**
     * This method set response data from response data block.
     * 
     * @param data
     *            response byte data
     * @param size
     *            content of responase data block
     */
    public final void getResponseData(final byte[] data, final int size) {
        // A request over 76 bytes or larger than the target array copies nothing and reports
        // nothing.
        if (size <= 76
                && data != null
                && data.length >= size) {
            System.arraycopy(responseBlock.data, 0, data, 0, size);
        }
    }

}
