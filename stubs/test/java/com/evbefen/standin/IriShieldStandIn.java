/*
 * Stand-in for the USB iris camera (IriShield): a Robolectric shadow of UsbDeviceConnection that
 * answers the device side of the protocol CameraManager and UsbCommander speak (version control
 * transfer, 88-byte command and status blocks, data phases), with frames and the ISO template made
 * from an eye image file (binary PGM). attach() plugs the device into Robolectric's UsbManager.
 */
package com.evbefen.standin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;

import com.evbefen.usb.DeviceTable;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowUsbDeviceConnection;

@Implements(UsbDeviceConnection.class)
public class IriShieldStandIn extends ShadowUsbDeviceConnection
{
	static final int SIGNATURE = -1377947135;
	// Firmware 3: CameraManager then uses its extended command forms
	static final int VERSION = 0x00030001;
	// Status polls a capture takes from capturing (2) to complete (3)
	static final int POLLS = 3;

	private static int productId;
	private static int width;
	private static int height;
	private static byte[] pixels;
	private static boolean initialized;
	private static int status;
	private static int polls;
	private static int eye;
	// What the next IN transfers read: status block, then the data phase
	private static ByteBuffer pending = ByteBuffer.allocate(0);

	/** Attaches an M2120 with USB permission; image names a PGM on the classpath or a file. */
	public static UsbDevice attach(Context context, String image) throws IOException
	{
		return attach(context, image, 0xF001, true);
	}

	public static UsbDevice attach(Context context, String image, int product, boolean permission)
			throws IOException
	{
		reset();
		productId = product;
		if (image != null)
		{
			readImage(image);
		}
		UsbEndpoint in = new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 512, 0);
		UsbEndpoint out = new UsbEndpoint(0x02, UsbConstants.USB_ENDPOINT_XFER_BULK, 512, 0);
		UsbInterface usbInterface = new UsbInterface(0, 0, "iris", 255, 0, 0);
		usbInterface.setEndpoints(new Parcelable[] { in, out });
		UsbConfiguration configuration = new UsbConfiguration(1, "c", 0, 50);
		configuration.setInterfaces(new Parcelable[] { usbInterface });
		UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x1F63, product, 0, 0, 0,
				"EvbeFen", DeviceTable.getProductName(product), "1",
				new UsbConfiguration[] { configuration }, "0001", false, false, false, false, false)
				.build(new IUsbSerialReader.Stub()
				{
					@Override
					public String getSerial(String packageName)
					{
						return "0001";
					}
				});
		shadowOf(context.getSystemService(UsbManager.class)).addOrUpdateUsbDevice(device, permission);
		return device;
	}

	// Binary PGM (P5, 8 bits): header tokens, one whitespace byte, then the pixels
	private static void readImage(String name) throws IOException
	{
		InputStream stream = IriShieldStandIn.class.getResourceAsStream("/" + name);
		DataInputStream in = new DataInputStream(stream != null ? stream : new FileInputStream(name));
		try
		{
			String[] header = new String[4];
			for (int i = 0; i < 4; i++)
			{
				StringBuilder token = new StringBuilder();
				int c = in.read();
				while (Character.isWhitespace(c))
				{
					c = in.read();
				}
				for (; c >= 0 && !Character.isWhitespace(c); c = in.read())
				{
					token.append((char) c);
				}
				header[i] = token.toString();
			}
			if (!"P5".equals(header[0]) || !"255".equals(header[3]))
			{
				throw new IOException(name + ": not an 8-bit binary PGM");
			}
			width = Integer.parseInt(header[1]);
			height = Integer.parseInt(header[2]);
			pixels = new byte[width * height];
			in.readFully(pixels);
		}
		finally
		{
			in.close();
		}
	}

	@Resetter
	public static void reset()
	{
		pixels = null;
		initialized = false;
		status = 0;
		pending = ByteBuffer.allocate(0);
	}

	/**
	 * Always 3 in this stub, unlike Android, where getFileDescriptor gives the descriptor of the
	 * opened device file and -1 once the connection is closed.
	 */
	@Implementation
	protected int getFileDescriptor()
	{
		return 3;
	}

	// Only the version request is answered with data; other control requests succeed.
	@Implementation
	protected int controlTransfer(int requestType, int request, int value, int index, byte[] buffer,
			int length, int timeout)
	{
		// The timeout is ignored here, while Android's controlTransfer waits up to it for the
		// device to answer.
		if (requestType == 0xC1 && request == 2 && buffer != null && length >= 4)
		{
			ByteBuffer.wrap(buffer).order(ByteOrder.LITTLE_ENDIAN).putInt(VERSION);
			return 4;
		}
		return 0;
	}

	@Implementation
	protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout)
	{
		if (endpoint.getDirection() == UsbConstants.USB_DIR_IN)
		{
			int count = Math.min(length, pending.remaining());
			// With nothing pending this stub fails at once with -1 and ignores the timeout, unlike
			// Android's bulkTransfer, which blocks up to the timeout before failing.
			if (count == 0)
			{
				return -1; // nothing to read: timeout
			}
			pending.get(buffer, 0, count);
			return count;
		}
		ByteBuffer block = ByteBuffer.wrap(buffer, 0, length).order(ByteOrder.LITTLE_ENDIAN);
		if (length != 88 || block.getInt() != SIGNATURE)
		{
			return -1;
		}
		block.getInt();
		short command = block.getShort();
		block.getShort();
		byte[] data = new byte[76];
		block.get(data);
		command(command, data);
		return length;
	}

	private static void command(short command, byte[] data)
	{
		switch (command)
		{
		case 8195: // init camera: frame size
			initialized = true;
			status = 0;
			reply(command, 0, ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN)
					.putInt(width).putInt(height).array(), null);
			break;
		case 8199: // deinit
			initialized = false;
			status = 0;
			reply(command, 0, null, null);
			break;
		case 8201: // start capture: mode, timeout (2), quality, operation, kind, eye
			if (!initialized)
			{
				reply(command, 0x3001, null, null); // IDDK_SE_NOT_INIT
				break;
			}
			eye = data[6];
			status = 2;
			polls = 0;
			reply(command, 0, null, null);
			break;
		case 8202: // stop capture: a running capture is aborted
			if (status == 2)
			{
				status = 5;
			}
			reply(command, 0, null, null);
			break;
		case 8206: // capture status
			poll();
			reply(command, 0, new byte[] { (byte) status }, null);
			break;
		case 8207: // frames: status, pixel format, width, height, pixels
			if (status == 0)
			{
				reply(command, 0x3005, null, null); // IDDK_SE_NO_FRAME_AVAILABLE
				break;
			}
			poll();
			reply(command, 0, null, frame((byte) status, (byte) 2));
			break;
		case 8204: // best image: kind, format
			if (imageRefused(command, data[1]))
			{
				break;
			}
			reply(command, 0, null, frame(data[0], data[1]));
			break;
		case 8212: // template: revision, kind, format, compression mode and value, eye
			if (imageRefused(command, data[2]))
			{
				break;
			}
			reply(command, 0, null, template(data[0], data[1], data[2]));
			break;
		case 4288: // image settings
			reply(command, 0, null, imageSettings());
			break;
		case 20482: // lighting mode: LED, on, intensity
		case 20481: // lighting auto-off: LED, on/off, time-out (ms); no lights to drive here
			reply(command, 0, null, null);
			break;
		default:
			reply(command, 0x14, null, null); // IDDK_UNSUPPORTED_COMMAND
			break;
		}
	}

	private static void poll()
	{
		if (status == 2 && ++polls >= POLLS)
		{
			status = 3;
		}
	}

	// Images come only from a complete capture and only as raw 8-bit pixels
	private static boolean imageRefused(short command, byte format)
	{
		if (status != 3)
		{
			reply(command, 0x3006, null, null); // IDDK_SE_NO_QUALIFIED_FRAME
		}
		else if (format != 2)
		{
			reply(command, 0x0B, null, null); // IDDK_UNSUPPORTED_IMAGE_FORMAT
		}
		return status != 3 || format != 2;
	}

	private static byte[] frame(byte first, byte format)
	{
		return ByteBuffer.allocate(10 + pixels.length).order(ByteOrder.LITTLE_ENDIAN).put(first)
				.put(format).putInt(width).putInt(height).put(pixels).array();
	}

	// Firmware 3's block: gain, auto mode, exposure (ms), threshold, invert, sharpen, enabled,
	// brightness, contrast, saturation, timeout (ms), quality, denoise, offsets x and y, LUT
	private static byte[] imageSettings()
	{
		ByteBuffer block = ByteBuffer.allocate(42).order(ByteOrder.LITTLE_ENDIAN);
		block.put((byte) 1).put((byte) 1).putFloat(8f).putFloat(0.5f);
		block.put(new byte[] { 0, 0, 1, 50, 50, 0 }).putInt(5000);
		block.put((byte) 1).put((byte) 0).putFloat(0f).putFloat(0f);
		for (int i = 0; i < 12; i++)
		{
			block.put((byte) (i * 255 / 11)); // linear LUT
		}
		return block.array();
	}

	// ISO/IEC 19794-6 style iris image record (big-endian) holding one raw image of the eye
	private static byte[] template(byte revision, byte kind, byte format)
	{
		int representation = 52 + pixels.length;
		ByteBuffer record = ByteBuffer.allocate(16 + representation);
		record.put(new byte[] { 'I', 'I', 'R', 0, '0', (byte) ('0' + revision), '0', 0 });
		record.putInt(16 + representation).putShort((short) 1).put((byte) 0).put((byte) 1);
		record.putInt(representation);
		for (int i = 0; i < 9; i++)
		{
			record.put((byte) 0xFF); // capture date and time not given
		}
		record.put((byte) 1).putShort((short) 0x1F63).putShort((short) productId).put((byte) 0);
		record.putShort((short) 1).put((byte) eye).put(kind).put(format).put((byte) 0);
		record.putShort((short) width).putShort((short) height).put((byte) 8).putShort((short) 0);
		record.putShort((short) -1).putShort((short) -1); // roll angle and uncertainty not given
		record.put(new byte[12]); // iris centre and diameter not given
		record.putInt(pixels.length).put(pixels);
		return record.array();
	}

	// Status block; the data phase, if any, follows it and its length leads the block's data
	private static void reply(short command, int result, byte[] info, byte[] dataPhase)
	{
		ByteBuffer out = ByteBuffer.allocate(88 + (dataPhase != null ? dataPhase.length : 0))
				.order(ByteOrder.LITTLE_ENDIAN);
		out.putInt(SIGNATURE).putInt(88).putShort(command).putShort((short) result);
		if (dataPhase != null)
		{
			out.putInt(dataPhase.length);
			out.position(88);
			out.put(dataPhase);
		}
		else if (info != null)
		{
			out.put(info);
		}
		out.rewind();
		pending = out;
	}
}
