/*
 * Reusable byte array paired with the length the USB transfer calls work on.
 */
package com.evbefen.usb;

/**
 * Data buffer for USB transfers
 */
public final class TransferBuffer {
	/**
	 * Length of the data buffer
	 */
	public int length = 0;
	/**
	 * Buffer
	 */
	public byte[] data = null;
	
	/**
	 * Only grows: a request no larger than data.length leaves both data and length unchanged; a
	 * negative size is caught, clears the buffer and makes the result false.
	 */
	public final boolean ensureCapacity(int length) {
		boolean result = false;
		try {
			if (this.data != null) {
				if (length > this.data.length) {
					this.data= new byte[length];
					this.length = length;
				}
			} else {
				this.data= new byte[length];
				this.length = length;
			}
		} catch (Exception e) {
			this.data = null;
			this.length = 0;
		}
		return this.data != null;
	}
}
