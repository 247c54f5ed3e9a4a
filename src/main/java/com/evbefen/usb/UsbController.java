/*
 * Manages up to 16 USB connections to supported devices, each slot holding a connection and its
 * bulk IN and OUT endpoints. scanDevices() fills parallel lists of device names, labels and
 * product IDs, and a label's list index is also the slot openDevice() fills for it. After opening,
 * callers identify the device by its connection's file descriptor, which bulkRead, bulkWrite,
 * ioctl and closeDevice map back to a slot by scanning. All transfers pass through handleCommand()
 * and share one 16 KB staging buffer and one read timeout.
 */
package com.evbefen.usb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import com.evbefen.iddk.camera.IddkResultCode;

import java.util.ArrayList;
import java.util.HashMap;

public final class UsbController {
	/**
	 * Package-private so PermissionRequester can reach the Context to register the permission
	 * receiver.
	 */
	Context context = null;
	private UsbManager usbManager = null;
	private NotificationHelper notifier = null;
	private UsbEndpoint[] inEndpoints = null;
	private UsbEndpoint[] outEndpoints = null;
	private UsbDeviceConnection[] connections = null;
	/**
	 * Entry i of deviceNames, labels and productIds describes the same supported device, and i is
	 * also its slot in the arrays above.
	 */
	private ArrayList<String> deviceNames = null;
	private ArrayList<String> labels = null;
	private ArrayList<Integer> productIds = null;

	/**
	 * Used only for bulk reads; writes use a fixed 10000 ms, and ioctl code 16 changes this value.
	 */
	private int timeoutMs = 10000; // default timeout 10s
	/**
	 * Staging buffer for every bulk transfer; reads are chunked to its 16384 bytes.
	 */
	private byte[] buffer = new byte[16384];

	/**
	 * Set true here and in the constructor, so openDevice starts a permission request whenever
	 * access is missing.
	 */
	private boolean autoRequestPermission = true;

	/**
	 * Clears today's log file, then sets up the empty lists and 16 empty slots.
	 */
	public UsbController(Context ctx) {
		this.context = ctx;

		this.usbManager = (UsbManager) this.context
				.getSystemService(Context.USB_SERVICE);
		Logger.clearLogFile();
		this.deviceNames = new ArrayList<String>();
		this.labels = new ArrayList<String>();
		this.productIds = new ArrayList<Integer>();
		this.autoRequestPermission = true;
		this.notifier = NotificationHelper.getInstance(ctx);

		connections = new UsbDeviceConnection[16];
		inEndpoints = new UsbEndpoint[16];
		outEndpoints = new UsbEndpoint[16];
		for (int i = 0; i < 16; i++) {
			connections[i] = null;
			inEndpoints[i] = null;
			outEndpoints[i] = null;
		}
	}

	/**
	 * Opens the device into slot deviceIndex, closing a connection the slot still holds, claims
	 * interface 0 and records its bulk IN and OUT endpoints; returns 0 on success or -7 (and closes
	 * the new connection) if the device does not open, there is no interface, the claim fails, or
	 * either endpoint is missing.
	 */
	private int analyzeDevice(UsbDevice device, int deviceIndex) {
		int result = 0;
		Logger.writeLog("-->analyzeDevice", 1);
		// Closing first keeps a slot from holding two connections when the same label is opened
		// again.
		if (connections[deviceIndex] != null)
			connections[deviceIndex].close();
		connections[deviceIndex] = this.usbManager.openDevice(device);
		if (connections[deviceIndex] == null) {
			Logger.writeLog("Open device failed !", 1);
			result = -7;
		} else if (device.getInterfaceCount() <= 0) {
			Logger.writeLog("There is no interface in usb !",
					1);
			result = -7;
		} else {
			if (connections[deviceIndex].claimInterface(device.getInterface(0),
					true)) {
				UsbInterface usbInterface = device.getInterface(0);
				// Every bulk endpoint of interface 0 is examined; if several share a direction,
				// the last one found is kept.
				for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
					if (usbInterface.getEndpoint(i).getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
						if (usbInterface.getEndpoint(i).getDirection() == UsbConstants.USB_DIR_IN) {
							Logger.writeLog("Endpoint IN found !",
									1);
							inEndpoints[deviceIndex] = usbInterface
									.getEndpoint(i);
						} else {
							Logger.writeLog("Endpoint OUT found!",
									1);
							outEndpoints[deviceIndex] = usbInterface
									.getEndpoint(i);
						}
					}
				}
				if (inEndpoints[deviceIndex] == null || outEndpoints[deviceIndex] == null) {
					Logger.writeLog("No endpoint found !",
							1);
					result = -7;
				}
				Logger.writeLog("<--analyzeDevice: " + result,
						1);
			} else {
				Logger.writeLog("Claim interface failed !",
						1);
				result = -7;
			}
		}
		// Clearing the slot keeps findIndexByFd from matching a connection that failed to open.
		if (result != 0 && connections[deviceIndex] != null) {
			connections[deviceIndex].close();
			connections[deviceIndex] = null;
		}
		return result;
	}

	/**
	 * Dispatches on command: 34 writes buffer.data, 33 fills it, 32 runs the ioctl selected by
	 * code. Returns -1 if the slot lacks a connection or either endpoint; reads and writes return
	 * buffer.length on success, or -2 (read) or -3 (write) as soon as one transfer fails.
	 */
	private int handleCommand(TransferBuffer buffer, int command, int code,
			int deviceIndex) {
		int result = 0;
		if (null == connections[deviceIndex]
				|| outEndpoints[deviceIndex] == null
				|| inEndpoints[deviceIndex] == null)
			result = -1;
		else {
			if (command == 34) { // bulk write
				int length = buffer.length;
				int maxPacketSize = outEndpoints[deviceIndex]
						.getMaxPacketSize();
				int currPacketSize;
				// Sends chunks of at most the endpoint's max packet size; the offset follows the
				// bytes actually sent, so a short transfer resumes at the first unsent byte. E.g.
				// length 1000 with max 512 sends 512, then the remaining 488.
				while (length > 0) {
					if (maxPacketSize > length) {
						currPacketSize = length;
					} else {
						currPacketSize = maxPacketSize;
					}
					int offset = buffer.length - length;
					System.arraycopy(buffer.data, offset, this.buffer, 0,
							currPacketSize);
					int nbytes = connections[deviceIndex].bulkTransfer(
							outEndpoints[deviceIndex], this.buffer,
							currPacketSize, 10000);
					if (nbytes < 0) {
						return -3;
					}
					length -= nbytes;
				}
				return buffer.length;
			} else if (command == 33) { // bulk read
				int length = buffer.length;
				while (length > 0) {
					// E.g. a 40000-byte read asks for 16384, 16384 and 7232 bytes when each
					// transfer returns in full; a short read simply asks for the rest next time.
					int planToRead = length > 16384 ? 16384 : length;
					int currentRead = connections[deviceIndex]
							.bulkTransfer(inEndpoints[deviceIndex],
									this.buffer, planToRead, this.timeoutMs);
					if (currentRead < 0) {
						return -2;
					}
					System.arraycopy(this.buffer, 0, buffer.data,
							buffer.length - length, currentRead);
					length -= currentRead;
				}
				return buffer.length;
			} else if (command == 32) { // ioctl
				// A code not listed below leaves result at 0.
				switch (code) {
				// A zero byte is replaced by 16 and written back, so the caller's buffer shows the
				// timeout actually set; e.g. 5 gives 5000 ms.
				case 16:
					// first byte holds the timeout in seconds
					if (0 == buffer.data[0])
						buffer.data[0] = 16;
					this.timeoutMs = buffer.data[0] * 1000;
					result = 0;
					break;

				// Replaces buffer.data with a new 4-byte array holding 0, 0, 0, 1 and sets length
				// 4, so the caller's own array is no longer referenced.
				case 17:
					buffer.data = new byte[4];
					buffer.data[0] = 0;
					buffer.data[1] = 0;
					buffer.data[2] = 0;
					buffer.data[3] = 1;
					buffer.length = 4;
					break;

				// Vendor request 2 from the interface, reading 4 bytes into buffer.data; the byte
				// count or negative error is returned as is, not mapped to -4.
				case 20:
					result = this.connections[deviceIndex].controlTransfer(
							0xc1, 2, 0, 0, buffer.data, 4,
							5000);
					Logger.writeLog(
							String.format("controlTransfer return %d", result),
							1);
					if (result < 0) {
						Logger.writeLog(
								"Data control return: " + result,
								1);
					}
					buffer.length = 4;
					break;

				case 19: // fail
					result = -6; // could not support
					break;
				// Standard CLEAR_FEATURE (request 1, feature 0, endpoint halt) sent first to the
				// IN endpoint, then the OUT one; a failure maps to -4, and a failed IN skips the
				// OUT.
				case 22:
					result = this.connections[deviceIndex].controlTransfer(
							0x02, 0x01, 0, this.inEndpoints[deviceIndex]
									.getAddress(), null, 0, 5000);
					if (result < 0) {
						result = -4; // USB failed
					} else {
						result = this.connections[deviceIndex].controlTransfer(
								0x02, 0x01, 0, this.outEndpoints[deviceIndex]
										.getAddress(), null, 0, 5000);
						if (result < 0)
							result = -4; // USB failed
					}
					break;

				// Vendor request 1 to the interface with no data stage; a negative result becomes
				// -4.
				case 18:
					result = this.connections[deviceIndex].controlTransfer(
							0x41, 0x01, 0, 0, null, 0, 5000);
					Logger.writeLog("Data control return: " + result, 1);
					if (result < 0) {
						Logger.writeLog(
								String.format("controlTransfer(USB_REQUEST_TYPE_HOST_TO_DEVICE) failed: %d",
										result),
								1);
						result = -4; // USB failed
					}
					break;
				case 23: // fail
				case 24: // fail
					result = -6; // could not support
					break;
				}
			}
			// Only ioctl results reach this line; reads and writes return from inside their
			// branches.
			if (Logger.debugEnabled)
				Logger.writeLog("-->handleCommand: " + result,
						1);
		}
		return result;
	}

	/**
	 * Linear scan of the 16 slots; -1 when no open connection has that descriptor.
	 */
	private int findIndexByFd(int fileDescriptor) {
		for (int i = 0; i < this.connections.length; i++) {
			if (this.connections[i] != null
					&& this.connections[i].getFileDescriptor() == fileDescriptor)
				return i;
		}
		return -1;
	}

	/**
	 * Index of the first exact label match, which is also the slot index; -1 if absent, and a null
	 * label throws NullPointerException once labels is non-empty.
	 */
	private int findIndexByLabel(String label) {
		for (int i = 0; i < labels.size(); i++) {
			if (label.equals(labels.get(i)))
				return i;
		}
		return -1;
	}

	/**
	 * Maps a label to its device name through the parallel lists; the name is empty if the lists
	 * differ in size or the label is unknown.
	 */
	private String resolveDeviceName(String label) {
		if (this.labels.size() == this.deviceNames.size()) {
			String deviceName = "";
			for (int i = 0; i < this.labels.size(); i++) {
				if (label.equals(this.labels.get(i))) {
					deviceName = deviceNames.get(i);
					break;
				}
			}
			return deviceName;
		}
		return "";
	}

	/**
	 * Get timeout seconds a.k.a bulk transfer time-units
	 */
	public final byte getTimeoutSeconds() {
		// Integer division, so 16000 ms gives 16.
		return (byte) (this.timeoutMs / 1000);
	}

	/**
	 * Also unregisters the permission receiver if a permission request still waits for it.
	 */
	public final int closeDevice(int fd) {
		int result = -1;
		int index = findIndexByFd(fd);
		if (index >= 0) {
			result = 0;
			try {
				// The shared receiver is unregistered whichever slot is being closed.
				if (this.context != null)
					unregisterPermissionReceiver();
				if (connections != null) {
					if (connections[index] != null) {
						connections[index].close();
						connections[index] = null;
						outEndpoints[index] = null;
						inEndpoints[index] = null;
					}
				}
			} catch (IllegalArgumentException e) {
				// An unknown fd also gives -1, without touching any slot.
				result = -1;
			}
		}
		return result;
	}

	/**
	 * Returns -1 for a null buffer or unknown fd, otherwise the result of handleCommand; any
	 * nonzero result is logged with its IddkResultCode text.
	 */
	public final int ioctl(int code, TransferBuffer buffer, int fd) {
		int result = -1;
		if (buffer != null && findIndexByFd(fd) >= 0) {
			result = handleCommand(buffer, 32,
					code, findIndexByFd(fd));
			if (result != 0)
				Logger.writeLog(String.format(
						"ioctl(code = %d) failed. %s",
						code,
						new IddkResultCode(result).toString()),
						1);
		}
		return result;
	}

	/**
	 * Unlike bulkRead, also rejects a null buffer.data; returns the number of bytes written or a
	 * negative code.
	 */
	public final int bulkWrite(TransferBuffer buffer, int fd) {
		if (buffer != null && buffer.data != null && findIndexByFd(fd) >= 0) {
			return handleCommand(buffer, 34, -1,
					findIndexByFd(fd));
		} else {
			return -1;
		}
	}

	/**
	 * Opens the connected supported device whose name matches the label from the last scanDevices.
	 * Returns 0 on success, -7 if access is missing or analyzeDevice fails, -8 if no supported
	 * device matches, and -1 for a null label or a missing UsbManager.
	 */
	public final int openDevice(String deviceLabel) {
		int result = -1;
		if (deviceLabel == null) {
			Logger.writeLog(
					String.format("OpenDevice: invalid parameter. '%s'",
							deviceLabel), 1);
		} else {
			PermissionCallback callback = new PermissionRequester(this);
			if (null != this.usbManager) {
				HashMap<String, UsbDevice> devices = this.usbManager
						.getDeviceList();
				for (UsbDevice device : devices.values()) {
					Logger.writeLog(
							"Found device: "
									+ String.format("%04X:%04X",
											device.getVendorId(),
											device.getProductId()),
							1);
					if (DeviceTable.isSupported(device.getVendorId(),
							device.getProductId())) {
						Logger.writeLog(
								"Device under: " + device.getDeviceName(),
								1);
						String deviceName = resolveDeviceName(deviceLabel);
						if (deviceName.equals(device.getDeviceName())) {
							Logger.writeLog(
									"Specified device matched with: "
											+ deviceLabel,
									1);
							if (!this.usbManager.hasPermission(device)) {
								Logger.writeLog("Permission denied!",
										1);
								// The grant itself opens nothing, so openDevice has to be called
								// again once access is given.
								if (this.autoRequestPermission)
									callback.onPermissionDenied(device);
								return -7; // common error
							} else {
								Logger.writeLog(
										"Have permission to access to device!",
										1);
								// The slot is the label's list index, as assigned by scanDevices.
								result = this.analyzeDevice(device,
										findIndexByLabel(deviceLabel));
								if (result == 0)
									this.notifier
											.showNotification("Connected to IriShield.");
								Logger.writeLog("<--enumerate: " + result,
										1);
								return result;
							}
						} else
							continue;
					} else
						continue;
				}
				// no supported device matched the label
				return -8;
			}
		}
		return result;
	}

	/**
	 * Clears and refills the caller's list and the three internal lists with one entry per
	 * supported device, labelled with the product name and a counter starting at 1. E.g. a device
	 * with ID 0xF001 found second is labelled "IriShield M2120 #2". Returns -1 for a null list or
	 * a missing UsbManager.
	 */
	public final int scanDevices(ArrayList<String> productNames) {
		int result = 0;
		if (productNames == null) {
			Logger.writeLog("ScanDevice: invalid parameter !",
					1);
			result = -1;
		} else {
			productNames.clear();
			Logger.debug("enumerating");
			if (null != this.usbManager) {
				HashMap<String, UsbDevice> devices = this.usbManager
						.getDeviceList();
				// Cleared before the null check, so a null device map leaves the lists empty with
				// result 0.
				this.deviceNames.clear();
				this.labels.clear();
				this.productIds.clear();
				if (devices != null) {
					int i = 0;
					for (UsbDevice device : devices.values()) {
						// The counter advances for unsupported devices too, and getDeviceList
						// returns a HashMap, so numbers can have gaps and follow its iteration
						// order, not attach order.
						++i;
						Logger.writeLog(
								"Found device: "
										+ String.format("%04X:%04X",
												device.getVendorId(),
												device.getProductId()),
								1);
						Logger.debug("Found device: "
								+ String.format("%04X:%04X",
										device.getVendorId(),
										device.getProductId()));
						if (DeviceTable.isSupported(device.getVendorId(),
								device.getProductId())) {
							Logger.writeLog(
									"Device under: " + device.getDeviceName(),
									1);
							this.deviceNames.add(device.getDeviceName());
							productNames.add(DeviceTable.getProductName(device
									.getProductId()) + " #" + i);
							this.labels
									.add(DeviceTable.getProductName(device
											.getProductId()) + " #" + i);
							this.productIds.add(device.getProductId());
						}
					}
				}
			} else
				result = -1;
		}
		return result;
	}

	/**
	 * Unregisters the permission receiver if it is still registered, then closes every connection.
	 */
	public final int closeAll() {
		int result = 0;
		try {
			if (this.context != null)
				unregisterPermissionReceiver();
			if (connections != null) {
				for (int i = 0; i < connections.length; i++) {
					if (connections[i] != null) {
						connections[i].close();
						connections[i] = null;
						outEndpoints[i] = null;
						inEndpoints[i] = null;
					}
				}
			}
		} catch (IllegalArgumentException e) {
			result = -1;
		}
		return result;
	}

	// The receiver unregisters itself once the permission answer comes, so it may not be registered.
	private void unregisterPermissionReceiver() {
		try {
			this.context.unregisterReceiver(this.permissionReceiver);
		} catch (IllegalArgumentException e) {
			Logger.writeLog("permission receiver not registered", 1);
		}
	}

	/**
	 * An unknown fd gives index -1, and get(-1) throws IndexOutOfBoundsException.
	 */
	public final int getProductIdForFd(int fd) {
		int index = this.findIndexByFd(fd);
		return this.productIds.get(index);
	}

	/**
	 * Reports only that the slot array exists; the constructor creates it and this class never
	 * sets it back to null, so any constructed controller reports true.
	 */
	public final boolean isOpen() {
		return this.connections != null;
	}

	/**
	 * One receiver per controller, used by every permission request and logging denials through
	 * DeniedPermissionLogger; package-private so PermissionRequester can register it.
	 */
	BroadcastReceiver permissionReceiver = new UsbPermissionReceiver(this,
			new DeniedPermissionLogger(this));

	/**
	 * buffer.data is not checked here; it must already hold at least buffer.length bytes, e.g. via
	 * ensureCapacity, or the copy throws.
	 */
	public final int bulkRead(TransferBuffer buffer, int fd) {
		if (buffer != null && findIndexByFd(fd) >= 0) {
			return handleCommand(buffer, 33, -1,
					findIndexByFd(fd));
		} else {
			return -1;
		}
	}

	/**
	 * Returns 0 for an unknown label, a label index of 16 or more, or a slot not yet opened.
	 */
	public final int getFileDescriptor(String label) {
		int index = this.findIndexByLabel(label);
		if (index >= 0 && index < 16 && connections[index] != null) {
			return connections[index].getFileDescriptor();
		} else
			return 0;
	}
}
