/*
 * Drives a USB imaging device through one shared manager. It enumerates and opens devices, checks
 * their firmware version, and initializes the camera, which sizes the reusable buffers. It then
 * starts and stops capture, reads preview frames or still images, and also reads image settings,
 * extracts templates and sets LED behaviour. Static fields hold the USB controller, the commander
 * and the comm settings, which getInstance and applyConfig create. Every capture call needs a
 * handle that openDevice returned. initCamera must succeed before startCapture, and startCapture
 * must succeed before frames can be read. Frames are returned in objects the manager owns and
 * refills on the next call.
 */
package com.evbefen.iddk.camera;

import android.content.Context;

import com.evbefen.transport.CaptureCallback;
import com.evbefen.transport.CaptureThread;
import com.evbefen.transport.CommandPacket;
import com.evbefen.transport.ExtendedPacket;
import com.evbefen.transport.UsbCommander;
import com.evbefen.usb.DeviceTable;
import com.evbefen.usb.Logger;
import com.evbefen.usb.TransferBuffer;
import com.evbefen.usb.UsbController;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

/**
 * The private constructor and getInstance keep one manager per process, and clone below refuses
 * copies. Public device methods synchronize on that single instance.
 */
public final class CameraManager
{
    /**
     * Set by the first getInstance call and returned unchanged after that.
     */
    private static CameraManager m_Manager = null;
    /**
     * Shared comm settings. openDevice refuses to open unless their standard is 1, and
     * enumerateDevices refuses when it is 2. The constructor replaces this object, so settings
     * from an applyConfig call made before the first getInstance are lost.
     */
    private static CommSettings m_OtgSettings = null;
    /**
     * Created once, from the Context of the first getInstance call that finds it null. Most public
     * methods return IDDK_FAILED while it is null.
     */
    private static UsbController m_UsbComm = null;
    private static UsbCommander m_Commander = null;
    /**
     * Copied from the enabled flag in applyConfig. When it is true, openDevice sends three extra
     * commands after a successful open.
     */
    private static boolean m_bUsePrivateInterface = false;
    /**
     * Parallel to m_DeviceHandleList: the same index holds a device's name and its handle.
     * openDevice caps both lists at two entries.
     */
    private ArrayList<String> m_DeviceList = null;
    private ArrayList<Integer> m_DeviceHandleList = null;
    /**
     * Size of the list from the last enumerateDevices call. openDevice enumerates first while this
     * is zero.
     */
    private int m_DeviceCount = 0;
    /**
     * Fixed buffer of 700416 bytes. readImageSettings and extractTemplate receive command
     * responses into it, and its length field says how many bytes were received.
     */
    private TransferBuffer m_ResponseData = null;
    /**
     * State shared with the capture thread: the initialized and ready flags, the frame-fetching
     * flag, the status, the capture parameters and the frame size from initCamera.
     */
    CaptureState m_CurrentDevice = null;
    private TransferBuffer m_SettingsData = null;
    private TransferBuffer m_StatusData = null;
    /**
     * Receives the preview block from command 8207: a 10-byte header followed by one or two
     * frames. initCamera sizes it to width*height*2+10.
     */
    private TransferBuffer m_RefreshData = null;
    /**
     * Two receive buffers sized in initCamera. captureImage reads both eye images out of index 0.
     */
    private TransferBuffer[] m_BufferData = null;
    private TransferBuffer m_TempBuffer = null;
    /**
     * Background capture thread. It is null when no thread is held, and stopCapture sets it back
     * to null after waiting for it.
     */
    CaptureThread m_ThisCap = null;
    /**
     * Set at open from bit 0x10000 of the product's flags. It doubles the frame count and widens
     * the eye-subtype values that are accepted.
     */
    private boolean m_bBinocular = false;
    /**
     * Per-eye preview frames. initCamera gives each a raw buffer of width*height bytes, and
     * readFrames copies into them and hands these same objects to callers.
     */
    private CaptureFrame[] m_OutputData = null;
    private Payload[] m_EyeMetadata = null;
    /**
     * Per-eye still-image frames. captureImage clears and refills them and returns them to the
     * caller.
     */
    private CaptureFrame[] m_ImageResponse = null;
    private BytePair[] m_EncodedImage = null;
    /**
     * Version word read by queryVersion at open. Thresholds 131099 and 262144 select command
     * packing and response layouts elsewhere.
     */
    private int m_DeviceVersion = 0;
    /**
     * Values of the version's upper 16 bits that openDevice accepts when those bits are nonzero.
     */
    private int[] m_SupportedFirmwares = { 0x00000002, 0x00000003 };
    /**
     * Adapter bound to this manager, passed to the capture thread when a capture starts.
     */
    private CaptureCallback m_CaptureCallback = new CallbackAdapter(this);

    private CameraManager()
    {
        // Writes the static settings; because only getInstance constructs the manager, this runs
        // once.
        m_OtgSettings = new CommSettings((byte) 0);
        m_DeviceList = new ArrayList<String>();
        m_DeviceHandleList = new ArrayList<Integer>();
        m_ResponseData = new TransferBuffer();
        // The length field is set to the full capacity here; captureImage resets it to zero before
        // each capture.
        m_ResponseData.data = new byte[700416];
        m_ResponseData.length = 700416;
        m_CurrentDevice = new CaptureState(this);
        m_SettingsData = new TransferBuffer();
        m_StatusData = new TransferBuffer();
        m_RefreshData = new TransferBuffer();
        m_BufferData = new TransferBuffer[2];
        m_OutputData = new CaptureFrame[2];
        m_EyeMetadata = new Payload[2];
        m_EncodedImage = new BytePair[2];
        m_ImageResponse = new CaptureFrame[2];

        // Index 0 and 1 hold one slot per eye. A monocular device uses only index 0.
        for (int i = 0; i < 2; i++)
        {
            m_BufferData[i] = new TransferBuffer();
            m_OutputData[i] = new CaptureFrame();
            m_EyeMetadata[i] = new Payload();
            m_EncodedImage[i] = new BytePair();
            m_ImageResponse[i] = new CaptureFrame();
        }

        m_TempBuffer = new TransferBuffer();
    }

    public static synchronized CameraManager getInstance(Context parent)
    {
        // Only the first call builds the manager. Later calls ignore parent and return the same
        // instance.
        if (m_Manager == null)
        {
            m_Manager = new CameraManager();

            // The controller and commander are created together, so the commander always wraps the
            // current controller.
            if (null == m_UsbComm)
            {
                m_UsbComm = new UsbController(parent);
                m_Commander = new UsbCommander(m_UsbComm);
            }

            IddkResultCode errCode = new IddkResultCode(0);

            // Reserves 180000 bytes for the settings buffer and 32256 bytes for the status buffer.
            // A failure here is only recorded in a local code.
            if (false == m_Manager.m_SettingsData.ensureCapacity(180000))
            {
                errCode.setValue(IddkResultCode.IDDK_MEMORY_ALLOCATION_FAILED);
            }
            else if (false == m_Manager.m_StatusData.ensureCapacity(32256))
            {
                errCode.setValue(IddkResultCode.IDDK_MEMORY_ALLOCATION_FAILED);
            }
        }

        return m_Manager;
    }

    /**
     * Reads the 32-bit device version with ioctl 20 into a 4-byte buffer, after checking the
     * handle, the open state and the out parameter. openDevice calls it right after a successful
     * open, and it alone feeds m_DeviceVersion.
     */
    private IddkResultCode queryVersion(CaptureToken deviceHandle
          , IntHolder pVersion)
    {
        IddkResultCode errCode = new IddkResultCode();

        if (0 > findDeviceIndex(deviceHandle))
        {
            errCode.setValue(IddkResultCode.IDDK_INVALID_HANDLE);
        }
        else
        {
            if (!m_UsbComm.isOpen())
            {
                errCode.setValue(IddkResultCode.IDDK_DEVICE_NOT_OPEN);
            }
            else
            {
                if (null == pVersion)
                {
                    errCode.setValue(IddkResultCode.IDDK_INVALID_PARAMETER);
                }
                else
                {
                    TransferBuffer dataOut = new TransferBuffer();
                    dataOut.data = new byte[4];

                    // A negative ioctl return maps to IDDK_DEVICE_IO_FAILED.
                    if (0 > m_UsbComm.ioctl(20, dataOut
                          , deviceHandle.getValue()))
                    {
                        errCode.setValue(IddkResultCode.IDDK_DEVICE_IO_FAILED);
                    }

                    // The four bytes are decoded little-endian. For example, bytes 01 00 03 00
                    // give 0x00030001, whose upper 16 bits (3) openDevice then checks.
                    ByteBuffer out = ByteBuffer.wrap(dataOut.data);
                    out.order(ByteOrder.LITTLE_ENDIAN);
                    pVersion.setValue(out.getInt());
                }
            }
        }

        return errCode;
    }

    /**
     * Static, so it can run without an instance. It accepts only comm standard 1: standard 2 is
     * reported as unsupported, and any other value or null settings are invalid.
     */
    public static IddkResultCode applyConfig(CommSettings settings)
    {
        IddkResultCode errCode = new IddkResultCode(0);

        if ((null == settings)
              || ((2 != settings.getCommStandard().getValue())
              && (1 != settings.getCommStandard().getValue())))
        {
            errCode.setValue(IddkResultCode.IDDK_INVALID_PARAMETER);
        }
        else
        {
            if (2 == settings.getCommStandard().getValue())
            {
                errCode.setValue(IddkResultCode.IDDK_UNSUPPORTED_COMMAND);
            }
            else
            {
                // The settings object is null only before the first getInstance. The one created
                // here is replaced when the manager is constructed.
                if (null == m_OtgSettings)
                {
                    m_OtgSettings = new CommSettings((byte) 0);
                }

                // Copies five fields instead of keeping the caller's object, so later changes to
                // that object have no effect.
                m_OtgSettings.setCommStandard(settings.getCommStandard());
                m_OtgSettings.setConnected(settings.isConnected());
                m_OtgSettings.setBaudRate(settings.getBaudRate());
                m_OtgSettings.setReady(settings.isReady());
                m_OtgSettings.setEnabled(settings.isEnabled());

                // The connected flag switches the shared Logger on or off for the whole process.
                if (m_OtgSettings.isConnected())
                {
                    Logger.enable();
                }
                else
                {
                    Logger.disable();
                }

                m_bUsePrivateInterface = settings.isEnabled();
            }
        }

        return errCode;
    }

    /**
     * Parses one image at offset pnOffset of data. The layout is a 1-byte kind, a 1-byte pixel
     * format, two 4-byte ints, then the pixels. The image is copied into a new array, and pnOffset
     * moves past it so the next call reads the following image. When bRefresh is true, command
     * 8204 first fills data, sending the first nOffset bytes of command data. captureImage calls
     * this with refresh for the first eye and without refresh for the second eye.
     */
    private static IddkResultCode readFrameData(boolean bRefresh
         , int nOffset
         , TransferBuffer data
         , IntHolder pnOffset, CaptureFrame frame, CaptureToken deviceHandle)
    {
        IddkResultCode errCode = new IddkResultCode(0);

        if (bRefresh)
        {
            errCode = m_Commander.executeWithOutput((short) 8204
                  , nOffset, 4, data, deviceHandle.getValue());
        }

        // The two unqualified-frame codes still carry image data, so they are parsed like OK. All
        // three need a data array with at least the 10 header bytes left after the offset.
        if (((IddkResultCode.IDDK_OK == errCode.getValue())
             || (IddkResultCode.IDDK_SE_LEFT_FRAME_UNQUALIFIED == errCode.getValue())
             || (IddkResultCode.IDDK_SE_RIGHT_FRAME_UNQUALIFIED == errCode.getValue()))
             && ((null == data.data) || (0 > pnOffset.getValue())
             || (data.data.length - pnOffset.getValue() < 10)))
        {
            errCode.setValue(IddkResultCode.IDDK_DEVICE_IO_DATA_INVALID);
        }

        if ((IddkResultCode.IDDK_OK == errCode.getValue())
             || (IddkResultCode.IDDK_SE_LEFT_FRAME_UNQUALIFIED == errCode.getValue())
             || (IddkResultCode.IDDK_SE_RIGHT_FRAME_UNQUALIFIED == errCode.getValue())
           )
        {
            ByteBuffer nDataSize = ByteBuffer.wrap(data.data);
            nDataSize.order(ByteOrder.LITTLE_ENDIAN);

            // Advances the read position to pnOffset one byte at a time.
            for (int i = 0; i < pnOffset.getValue(); i++)
            {
                nDataSize.get();
            }

            frame.setImageKindValue(nDataSize.get());
            int nPixelFormat = nDataSize.get();

            // The format byte is read signed, so 0x100 restores its unsigned value. For example,
            // -126 becomes 130, one of the formats captureImage accepts.
            if (nPixelFormat < 0)
            {
                nPixelFormat += 0x100;
            }

            frame.setImageFormatValue(nPixelFormat);
            int nImageSize = 0;

            // Format 2 carries width and height, and the size is their product. For example, 640
            // by 480 gives 307200 bytes.
            if (frame.getImageFormat().getValue() == 2)
            {
                frame.setWidth(nDataSize.getInt());
                frame.setHeight(nDataSize.getInt());
                nImageSize = frame.getWidth() * frame.getHeight();
            }
            else
            {
                // Other formats have no dimensions: the first int is the byte size, and the second
                // int is skipped to keep the header at 10 bytes.
                frame.setWidth(0);
                frame.setHeight(0);
                nImageSize = nDataSize.getInt();
                nDataSize.getInt();
            }

            // The arithmetic is done in long so that a product of large header values does not
            // wrap. For example, 70000 by 70000 is 4.9 billion, which exceeds any array and is
            // rejected instead of overflowing to a small int.
            long nAvailable = (long) data.data.length - pnOffset.getValue() - 10;
            long nRequired = (frame.getImageFormat().getValue() == 2)
                 ? (long) frame.getWidth() * frame.getHeight() : nImageSize;

            // Negative dimensions, a negative size or a size larger than the remaining bytes leave
            // the frame empty, and the method returns DEVICE_IO_DATA_INVALID.
            if ((0 > frame.getWidth()) || (0 > frame.getHeight())
                 || (0 > nRequired) || (nRequired > nAvailable))
            {
                errCode.setValue(IddkResultCode.IDDK_DEVICE_IO_DATA_INVALID);
                frame.setRawBuffer(null);
                frame.setWidth(0);
                frame.setHeight(0);
                return errCode;
            }

            byte[] imageBuffer = new byte[nImageSize];
            System.arraycopy(data.data, pnOffset.getValue() + 10
                 , imageBuffer, 0, nImageSize);
            frame.setRawBuffer(imageBuffer);
            // For example, offset 0 with a 307200-byte image moves the offset to 307210, the
            // header of the next image.
            pnOffset.setValue(pnOffset.getValue() + 10 + nImageSize);
        }
        else
        {
            // Any other result, such as a failed refresh command, leaves the frame empty and is
            // returned unchanged.
            frame.setRawBuffer(null);
            frame.setWidth(0);
            frame.setHeight(0);
        }

        return errCode;
    }

    // Entry of the capture callback: runs the capture loop for this manager.
    final void dispatchCapture(CaptureToken token)
    {
        // Neither this method nor captureProc takes the manager's lock, so the loop reads
        // m_CurrentDevice while the synchronized public methods may change it.
        captureProc(this, token);
    }

    // Body of the background capture thread: polls frames or the status
    // until the thread is stopped or the capture completes or fails.
    static void captureProc(CameraManager manager, CaptureToken deviceHandle)
    {
        // Set only in the final step after the loop, when a forced status change needs reporting.
        CaptureStatus lastReported = null;
        ArrayList<CaptureFrame> frames = new ArrayList<CaptureFrame>();
        IntHolder frameCount = new IntHolder();
        CaptureStatus previousStatus = new CaptureStatus();
        boolean bRunning = true;

        // Both conditions are checked each pass: the thread's own running flag, and bRunning,
        // which the loop clears on an error or a finishing status.
        while (manager.m_ThisCap.isRunning() && bRunning)
        {
            IddkResultCode errCode;

            // While fetchFrames is set, frames are polled and the status arrives with them. When
            // no frame is available yet, the status is read on its own. DEV_FUNCTION_DISABLED
            // turns frame fetching off for the rest of this run, so later passes only poll the
            // status.
            if (manager.m_CurrentDevice.fetchFrames)
            {
                errCode = manager.readFrames(deviceHandle, frames, frameCount
                     , manager.m_CurrentDevice.status);

                if (IddkResultCode.IDDK_OK == errCode.getValue())
                {
                    // previousStatus tracks the last status seen, so a change is noticed once per
                    // transition.
                    if (previousStatus.getValue()
                         != manager.m_CurrentDevice.status.getValue())
                    {
                        previousStatus.setValue(
                             manager.m_CurrentDevice.status.getValue());
                        new CaptureStatus((byte) 0).setValue(
                             manager.m_CurrentDevice.status.getValue());
                    }
                }
                else if (IddkResultCode.IDDK_SE_NO_FRAME_AVAILABLE == errCode.getValue())
                {
                    errCode = readStatusByte(deviceHandle
                         , manager.m_CurrentDevice.status);
                }
                else if (IddkResultCode.IDDK_DEV_FUNCTION_DISABLED == errCode.getValue())
                {
                    manager.m_CurrentDevice.fetchFrames = false;
                    errCode = readStatusByte(deviceHandle
                         , manager.m_CurrentDevice.status);
                }
            }
            else
            {
                errCode = readStatusByte(deviceHandle
                     , manager.m_CurrentDevice.status);
            }

            // Any non-OK result ends the loop, including readFrames codes that none of the
            // branches above handled.
            if (IddkResultCode.IDDK_OK != errCode.getValue())
            {
                if (null != manager.m_CurrentDevice.device)
                {
                    frameCount.setValue(0);
                }

                bRunning = false;
            }
            else
            {
                // changed is non-null only on the pass where the status differs from the previous
                // pass.
                CaptureStatus changed;

                if (previousStatus.getValue()
                     != manager.m_CurrentDevice.status.getValue())
                {
                    previousStatus.setValue(
                         manager.m_CurrentDevice.status.getValue());
                    changed = new CaptureStatus((byte) 0);
                    changed.setValue(manager.m_CurrentDevice.status.getValue());
                }
                else
                {
                    changed = null;
                }

                if ((null != manager.m_CurrentDevice.device) && (null != changed))
                {
                    frameCount.setValue(0);
                }
            }

            // Frame polling waits 30 ms between passes. Status-only polling runs without a delay.
            if (manager.m_CurrentDevice.fetchFrames)
            {
                try
                {
                    Thread.sleep(30L);
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                    Logger.writeLog("Sleep failed in capture proc !", 4);
                }
            }

            // A successful poll that reports status 3 or 5 ends the loop.
            if ((IddkResultCode.IDDK_OK == errCode.getValue())
                 && ((3 == manager.m_CurrentDevice.status.getValue())
                 || (5 == manager.m_CurrentDevice.status.getValue())))
            {
                bRunning = false;
            }
        }

        // If the loop ended while the status was still 2 or lower, for example because the thread
        // was stopped or a poll failed, the status is set to 5 so later readers see a finished
        // value.
        if (manager.m_CurrentDevice.status.getValue() <= 2)
        {
            manager.m_CurrentDevice.status.setValue(5);

            if (previousStatus.getValue()
                 != manager.m_CurrentDevice.status.getValue())
            {
                previousStatus.setValue(manager.m_CurrentDevice.status.getValue());
                lastReported = new CaptureStatus((byte) 0);
                lastReported.setValue(manager.m_CurrentDevice.status.getValue());
            }

            if ((null != manager.m_CurrentDevice.device) && (null != lastReported))
            {
                frameCount.setValue(0);
            }
        }
    }

    /**
     * True only between a complete initCamera and the next stopPreview.
     */
    private boolean isInitialized()
    {
        return ((m_CurrentDevice != null) && (m_CurrentDevice.initialized));
    }

    /**
     * Static, so the capture thread can poll without the manager's lock. Command 8206 requests one
     * response byte, and that byte becomes the status. The status is left unchanged when the
     * command fails.
     */
    static IddkResultCode readStatusByte(CaptureToken deviceHandle
         , CaptureStatus nStatus)
    {
        IddkResultCode errCode = new IddkResultCode();

        if (null == nStatus)
        {
            errCode.setValue(IddkResultCode.IDDK_INVALID_PARAMETER);
        }
        else
        {
            errCode = m_Commander.executeSimple((short) 8206
                 , 0, 1, deviceHandle.getValue());

            if (IddkResultCode.IDDK_OK == errCode.getValue())
            {
                // The status is cleared before the new byte is stored, so no earlier value
                // survives a successful read.
                nStatus.setValue(0);
                byte nCaptureStatus[] = new byte[1];
                m_Commander.getResponseData(nCaptureStatus, 1);
                nStatus.setValue(nCaptureStatus[0]);
            }
        }

        return errCode;
    }

    /**
     * Reads the latest preview block with command 8207 into m_RefreshData. The block holds a
     * status byte, a pixel-format byte, width and height ints, then frames of width*height bytes
     * each starting at offset 10. The frames are copied into the manager's per-eye frame objects
     * and added to outputData. The count is 2 on binocular devices and 1 otherwise. Without a
     * started capture, the method returns SE_NO_FRAME_AVAILABLE.
     */
    final IddkResultCode readFrames(CaptureToken deviceHandle
         , ArrayList<CaptureFrame> outputData, IntHolder outputDataCount
         , CaptureStatus pnStatus)
    {
        IddkResultCode errCode = new IddkResultCode();

        if ((null == outputData) || (null == outputDataCount))
        {
            errCode.setValue(IddkResultCode.IDDK_INVALID_PARAMETER);
        }
        else
        {
            // ready is set by a successful startCapture and cleared by stopCapture and
            // stopPreview.
            if (!m_CurrentDevice.ready)
            {
                errCode.setValue(IddkResultCode.IDDK_SE_NO_FRAME_AVAILABLE);
            }
            else
            {
                errCode = m_Commander.executeWithOutput(
                     (short) 8207, 0, 12
                     , m_RefreshData, deviceHandle.getValue()
                     );

                if (IddkResultCode.IDDK_OK == errCode.getValue())
                {
                    outputDataCount.setValue(m_bBinocular ? 2 : 1);
                    outputData.clear();
                    ByteBuffer stat = ByteBuffer.wrap(m_RefreshData.data);
                    stat.order(ByteOrder.LITTLE_ENDIAN);

                    // The status is taken from the first byte of the same block, so frame and
                    // status come from one device reply.
                    if (null != pnStatus)
                    {
                        pnStatus.setValue(stat.get());
                    }
                    else
                    {
                        stat.get();
                    }

                    byte nPixelFormat = (byte) (stat.get() & 0xFF);
                    int nWidth = stat.getInt();
                    int nHeight = stat.getInt();
                    // The frame size is computed in long so that a hostile width and height cannot
                    // wrap before the checks below.
                    long nFrameSize = (long) nWidth * nHeight;
                    boolean bValid = (0 <= nWidth) && (0 <= nHeight);

                    // Every slot is checked before anything is copied. The destination buffer from
                    // initCamera must hold one frame, and the source slice must lie inside the
                    // block. For example, 640 by 480 with eye subtype 0 puts slot 1 at offset
                    // 307210 and needs 614410 bytes, exactly what initCamera reserved. Eye subtype
                    // 2 reads both slots from offset 10.
                    for (int i = 0; bValid && (i < outputDataCount.getValue()); i++)
                    {
                        byte[] rawBuffer = m_OutputData[i].getRawBuffer();
                        long nSrcOffset = (m_CurrentDevice.eyeSubtype == 2 ? 0 : i)
                              * nFrameSize + 10;
                        bValid = (null != rawBuffer)
                              && (nFrameSize <= rawBuffer.length)
                              && (nSrcOffset + nFrameSize
                              <= m_RefreshData.data.length);
                    }

                    if (!bValid)
                    {
                        errCode.setValue(IddkResultCode.IDDK_DEVICE_IO_DATA_INVALID);
                    }

                    // The check above bounds width*height by an int-sized buffer length, so the
                    // int arithmetic in the copy cannot overflow.
                    for (int i = 0; (IddkResultCode.IDDK_OK == errCode.getValue())
                         && (i < outputDataCount.getValue()); i++)
                    {
                        // On a binocular device with eye subtype 2, the single frame at offset 10
                        // goes into slot 1, not slot 0.
                        if ((m_bBinocular) && (m_CurrentDevice.eyeSubtype == 2))
                        {
                            i = 1;
                        }

                        System.arraycopy(m_RefreshData.data
                              , (m_CurrentDevice.eyeSubtype == 2 ? 0 : i)
                              * nHeight * nWidth + 10, m_OutputData[i].getRawBuffer()
                              , 0, nWidth * nHeight
                              );

                        m_OutputData[i].setImageFormatValue(nPixelFormat);
                        m_OutputData[i].setWidth(nWidth);
                        m_OutputData[i].setHeight(nHeight);
                        outputData.add(m_OutputData[i]);

                        // On a binocular device with eye subtype 1 or 2, only one frame is copied.
                        // outputDataCount stays at 2 while the list holds one entry.
                        if (m_bBinocular
                             && ((m_CurrentDevice.eyeSubtype == 2)
                             || (m_CurrentDevice.eyeSubtype == 1)))
                        {
                            break;
                        }
                    }

                     // outputData was cleared before copying, so this only empties frames added by
                     // this call.
                     if (errCode.getValue() != IddkResultCode.IDDK_OK)
                     {
                         for (int i = 0; i < outputData.size(); i++)
                         {
                             outputData.get(i).setWidth(0);
                             outputData.get(i).setHeight(0);
                             outputData.get(i).setRawBuffer(null);
                         }
                     }
                }
            }
        }

        return errCode;
    }

    /**
     * Linear search of the open handles. It returns the index, or -1 for a null or unknown handle,
     * and every public device method uses it as its handle check.
     */
    private int findDeviceIndex(CaptureToken deviceHandle)
    {
        Logger.writeLog("-->findDeviceHandle", 4);

        if (null != deviceHandle)
        {
            for (int i = 0; i < m_DeviceHandleList.size(); i++)
            {
                if (m_DeviceHandleList.get(i) == deviceHandle.getValue())
                {
                    return i;
                }
            }

            Logger.writeLog("<--findDeviceHandle", 4);
            return -1;
        }

        return -1;
    }

    /**
     * Closes the handle through the controller and drops its entries from both lists. Both lists
     * are removed at the same index, which keeps names and handles aligned. It does not touch
     * capture state.
     */
    public synchronized final IddkResultCode removeDevice(CaptureToken deviceHandle)
    {
        IddkResultCode errCode = new IddkResultCode(0);

        if (null == m_UsbComm)
        {
            errCode.setValue(IddkResultCode.IDDK_FAILED);
        }
        else
        {
            int nDeviceIndex = findDeviceIndex(deviceHandle);

            if (0 > nDeviceIndex)
            {
                errCode.setValue(IddkResultCode.IDDK_INVALID_HANDLE);
            }
            else
            {
               m_UsbComm.closeDevice(deviceHandle.getValue());
               m_DeviceHandleList.remove(nDeviceIndex);
               m_DeviceList.remove(nDeviceIndex);
            }
        }

        return errCode;
    }

    /**
     * Validates the device state and the arguments, then sends command 8201 with a 7-byte
     * parameter packet. On success it sets ready, which lets readFrames and getFrames return
     * frames. Any earlier capture is stopped first.
     */
    public synchronized final IddkResultCode startCapture(
         CaptureToken deviceHandle,  CaptureMode captureMode
         , int captureTimeout, IddkQualityMode qualityMode
         , OperationMode operationMode, EyeSubtype pupilFlag)
    {
        IddkResultCode errCode = new IddkResultCode(0);

        if (null == m_UsbComm)
        {
            errCode.setValue(IddkResultCode.IDDK_FAILED);
        }
        else
        {
            if (0 > findDeviceIndex(deviceHandle))
            {
                errCode.setValue(IddkResultCode.IDDK_INVALID_HANDLE);
            }
            else
            {
                if (!m_UsbComm.isOpen())
                {
                    errCode.setValue(IddkResultCode.IDDK_DEVICE_NOT_OPEN);
                }
                else
                {
                    if (!isInitialized())
                    {
                        errCode.setValue(IddkResultCode.IDDK_SE_NOT_INIT);
                    }
                    else
                    {
                        if ((null == captureMode) || (null == qualityMode)
                            || (null == operationMode) || (null == pupilFlag))
                        {
                            errCode.setValue(IddkResultCode.IDDK_INVALID_PARAMETER);
                        }
                        else
                        {
                            // The wait finishes any running capture thread before its state is
                            // reset.
                            if (null != m_ThisCap)
                            {
                                m_ThisCap.awaitFinish(-1);
                            }

                            // The result is ignored because stopCapture returns
                            // STARTSTOP_CAPTURE_FAILED when no capture was running, which is
                            // normal here.
                            stopCapture(deviceHandle);

                            // Accepted values are: operation mode 1 or 2, with mode 2 only on
                            // versions above 131099; the three listed quality levels; a timeout
                            // from 1 to 600; capture mode 1 or 2; and pupil flag 0 to 3 on
                            // binocular devices, or only 0 on monocular ones.
                            if ((1 != operationMode.getValue()
                                 && 2 != operationMode.getValue())
                                || (IddkQualityMode.IDDK_QUALITY_NORMAL != qualityMode.getValue()
                                && IddkQualityMode.IDDK_QUALITY_HIGH != qualityMode.getValue()
                                && IddkQualityMode.IDDK_QUALITY_VERY_HIGH != qualityMode.getValue())
                                || (0 >= captureTimeout) || (600 <
                                captureTimeout) || (1 != captureMode.getValue()
                                && 2 != captureMode.getValue())
                                || ((131099 >= m_DeviceVersion)
                                && (2 == operationMode.getValue()))
                                || (m_bBinocular && (2 != pupilFlag.getValue())
                                    && (1 != pupilFlag.getValue())
                                    && (0 != pupilFlag.getValue())
                                    && (3 != pupilFlag.getValue()))
                                || (!m_bBinocular && (0 != pupilFlag.getValue())))
                            {
                                errCode.setValue(IddkResultCode.IDDK_INVALID_PARAMETER);
                            }
                            else
                            {
                                m_CurrentDevice.device = null;
                                m_CurrentDevice.userData = null;
                                // The packet is little-endian: capture mode byte, timeout short,
                                // quality byte, operation mode byte, a constant 1, then the pupil
                                // flag. For example, mode 1 with a 30 timeout starts 01 1E 00.
                                // Each value is also stored in m_CurrentDevice for the capture
                                // loop.
                                ByteBuffer temp = ByteBuffer.allocate(7);
                                temp.order(ByteOrder.LITTLE_ENDIAN);
                                temp.put((byte) captureMode.getValue());
                                m_CurrentDevice.captureMode =
                                     captureMode.getValue();
                                temp.putShort((short) captureTimeout);
                                temp.put((byte) qualityMode.getValue());
                                temp.put((byte) operationMode.getValue());
                                m_CurrentDevice.operationMode =
                                     operationMode.getValue();
                                temp.put((byte) 1);
                                m_CurrentDevice.kind = 1;
                                temp.put((byte) pupilFlag.getValue());
                                m_CurrentDevice.eyeSubtype =
                                     (byte) pupilFlag.getValue();
                                ((Buffer) temp).flip();
                                // The packet is the command data for the 8201 send below, which
                                // declares 7 command bytes and no response bytes.
                                m_Commander.setCommandData(temp.array()
                                     , temp.limit());
                                m_CurrentDevice.fetchFrames = true;
                                m_CurrentDevice.device = null;
                                errCode = m_Commander.executeSimple(
                                     (short) 8201, 7, 0
                                     , deviceHandle.getValue()
                                     );

                                // ready is set only after the device accepted the command, so a
                                // failed start leaves frame reads returning SE_NO_FRAME_AVAILABLE.
                                if (IddkResultCode.IDDK_OK == errCode.getValue())
                                {
                                    m_CurrentDevice.ready = true;

                                    if (null != m_CurrentDevice.device)
                                    {
                                        if (null == m_ThisCap)
                                        {
                                            m_ThisCap = new CaptureThread();
                                        }

                                        m_ThisCap.startCapture(
                                             m_CaptureCallback, this
                                             , deviceHandle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return errCode;
    }

    /**
     * Adds the handle and open checks to readStatusByte. A null status gives INVALID_PARAMETER.
     */
    public synchronized final IddkResultCode readStatus(CaptureToken deviceHandle
          , CaptureStatus status)
    {
        IddkResultCode errCode = new IddkResultCode(0);

        if (null == m_UsbComm)
        {
            errCode.setValue(IddkResultCode.IDDK_FAILED);
        }
        else
        {
            if (0 > findDeviceIndex(deviceHandle))
            {
                errCode.setValue(IddkResultCode.IDDK_INVALID_HANDLE);
            }
            else
            {
                if (!m_UsbComm.isOpen())
                {
                    errCode.setValue(IddkResultCode.IDDK_DEVICE_NOT_OPEN);
                }
                else
                {
                    errCode = readStatusByte(deviceHandle, status);
                }
            }
        }

        return errCode;
    }

    /**
     * Reads the camera's image settings with command 4288 into m_ResponseData and decodes them
     * little-endian. The 20-byte base part holds gain, auto mode, two floats, six flag or level
     * bytes and a timeout int. More fields follow on newer versions.
     */
    public synchronized final IddkResultCode readImageSettings(
         CaptureToken deviceHandle, ImageSettings captureOptions)
    {
        IddkResultCode errCode = new IddkResultCode(0);

        if (null == m_UsbComm)
        {
            errCode.setValue(IddkResultCode.IDDK_FAILED);
        }
        else
        {
            if (0 > findDeviceIndex(deviceHandle))
            {
                errCode.setValue(IddkResultCode.IDDK_INVALID_HANDLE);
            }
            else if (null == captureOptions)
            {
                errCode.setValue(IddkResultCode.IDDK_INVALID_PARAMETER);
            }
            else if (!m_UsbComm.isOpen())
            {
                errCode.setValue(IddkResultCode.IDDK_DEVICE_NOT_OPEN);
            }
            else
            {
               errCode = m_Commander.executeWithOutput(
                      (short) 4288, 0, 4
                      , m_ResponseData, deviceHandle.getValue());

              if (IddkResultCode.IDDK_OK == errCode.getValue())
              {
                  // 20 is the size of the base part: 1+1+4+4+6 single bytes+4.
                  if (m_ResponseData.length < 20)
                  {
                      errCode.setValue(IddkResultCode.IDDK_DEVICE_IO_DATA_INVALID);
                      return errCode;
                  }

                  ByteBuffer nData = ByteBuffer.wrap(m_ResponseData.data);
                  nData.order(ByteOrder.LITTLE_ENDIAN);
                  captureOptions.setGain(nData.get());
                  captureOptions.setAutoMode(nData.get() != 0);
                  captureOptions.setExposure(nData.getFloat());
                  captureOptions.setThreshold(nData.getFloat());
                  captureOptions.setInvert(nData.get() != 0);
                  captureOptions.setSharpen(nData.get() != 0);
                  captureOptions.setEnabled(nData.get() != 0);
                  captureOptions.setBrightness(nData.get());
                  captureOptions.setContrast(nData.get());
                  captureOptions.setSaturation(nData.get());
                  captureOptions.setTimeout(nData.getInt());

                  // Versions up to 131099 end after the base part, so the newer fields are set to
                  // zero or false. Later versions add quality, denoise and two offset floats (10
                  // bytes). From 262144 they also add lock, mode and a delay short (4 bytes), and
                  // all later versions end with 12 table bytes.
                  if (131099 >= m_DeviceVersion)
                  {
                      captureOptions.setQuality((byte) 0);
                      captureOptions.setDenoise(false);
                      captureOptions.offsetX = 0;
                      captureOptions.offsetY = 0;
                  }
                  else
                  {
                      captureOptions.setQuality(nData.get());
                      captureOptions.setDenoise(nData.get() != 0);
                      captureOptions.offsetX = nData.getFloat();
                      captureOptions.offsetY = nData.getFloat();
                      if (262144 <= m_DeviceVersion)
                      {
                          captureOptions.setLocked(nData.get() != 0);
                          captureOptions.setMode(nData.get());
                          captureOptions.setDelay(nData.getShort());
                      }
                      byte[] nLut = new byte[12];
                      for (int i = 0; i < 12; i++)
                      {
                          nLut[i] = nData.get();
                      }

                      captureOptions.setLut(nLut);
                  }
              }
            }
        }

        return errCode;
    }

    /**
     * Takes one still image per eye. It validates the kind and format, packs a command with
     * CommandPacket, then parses the images from one reply with readFrameData. The frames returned
     * are the manager's m_ImageResponse objects, so the next capture overwrites them.
     */
    public synchronized final IddkResultCode captureImage(
         CaptureToken deviceHandle, ImageKind nImageType
         , ImageFormat format, ArrayList<CaptureFrame> outputData
         , IntHolder outputDataCount)
    {
        IddkResultCode errCode = new IddkResultCode(0);

        if (null == m_UsbComm)
        {
            errCode.setValue(IddkResultCode.IDDK_FAILED);
        }
        else
        {
            if (0 > findDeviceIndex(deviceHandle))
            {
                errCode.setValue(IddkResultCode.IDDK_INVALID_HANDLE);
             }
             else if (!m_UsbComm.isOpen())
             {
                 errCode.setValue(IddkResultCode.IDDK_DEVICE_NOT_OPEN);
             }
             else
             {
                 IntHolder nOffset = new IntHolder();

                 if ((null == nImageType) || (null == format))
                 {
                     errCode.setValue(IddkResultCode.IDDK_INVALID_PARAMETER);
                 }
                 else if (((1 != nImageType.getValue())
                     && (2 != nImageType.getValue())
                     && (3 != nImageType.getValue())
                     && (7 != nImageType.getValue()))
                     || ((2 != format.getValue())
                     && (10 != format.getValue())
                     && (130 != format.getValue())
                     && (138 != format.getValue())))
                 {
                     errCode.setValue(IddkResultCode.IDDK_INVALID_PARAMETER);
                 }
                 else
                 {
                     if ((null == outputData) || (null == outputDataCount))
                     {
                         errCode.setValue(IddkResultCode.IDDK_INVALID_PARAMETER);
                     }
                     else
                     {
                         // The response length is reset to zero before the capture.
                         m_ResponseData.length = 0;
                         CommandPacket command = new CommandPacket();
                         command.setKind(nImageType.byteValue());
                         command.setCode(format.byteValue());

                         // Versions up to 131099 get only the wide flag. Later versions also get
                         // the extended flag.
                         if (131099 >= m_DeviceVersion)
                         {
                             command.setWide();
                         }
                         else
                         {
                             command.setExtended();
                             command.setWide();
                         }

                         command.clearTail();
                         // encode returns the packed length. That length becomes the command size
                         // passed to readFrameData, which forwards it as the number of command
                         // bytes to send.
                         int nCommandSize = command.encode(
                              m_Commander.getCommandData(), m_bBinocular);
                         ByteBuffer nCommand = ByteBuffer.wrap(
                              m_Commander.getCommandData());
                         nCommand.order(ByteOrder.LITTLE_ENDIAN);
                         ((Buffer) nCommand).position(nCommandSize);

                         // Both slots and their metadata are cleared first, so a slot that is not
                         // refilled comes back empty.
                         for (int i = 0; i < 2; i++)
                         {
                             m_ImageResponse[i].setRawBuffer(null);
                             m_ImageResponse[i].setWidth(0);
                             m_ImageResponse[i].setHeight(0);
                             m_EyeMetadata[i].setData(null);
                         }

                         outputDataCount.setValue(m_bBinocular ? 2 : 1);
                         // The first image is read with refresh, which sends the command and fills
                         // m_BufferData[0]. It starts at offset nOffset.
                         errCode = readFrameData(true, nCommand.position()
                              , m_BufferData[0], nOffset, m_ImageResponse[0]
                              , deviceHandle);

                         if ((IddkResultCode.IDDK_OK != errCode.getValue())
                              && (IddkResultCode.IDDK_SE_LEFT_FRAME_UNQUALIFIED != errCode.getValue())
                              && (IddkResultCode.IDDK_SE_RIGHT_FRAME_UNQUALIFIED != errCode.getValue()))
                         {
                             return errCode;
                         }

                         // On binocular devices: with RIGHT_FRAME_UNQUALIFIED, the one image is
                         // moved into slot 1 and slot 0 is emptied. Otherwise, except when the
                         // code is LEFT_FRAME_UNQUALIFIED, a second image is parsed from the same
                         // buffer at the advanced offset without another command. With
                         // LEFT_FRAME_UNQUALIFIED, slot 1 stays empty.
                         if (m_bBinocular && (IddkResultCode.IDDK_SE_LEFT_FRAME_UNQUALIFIED != errCode.getValue()))
                         {
                             if (IddkResultCode.IDDK_SE_RIGHT_FRAME_UNQUALIFIED == errCode.getValue())
                             {
                                 m_ImageResponse[1].setRawBuffer(
                                      m_ImageResponse[0].getRawBuffer());
                                 m_ImageResponse[1].setImageFormat(
                                      m_ImageResponse[0].getImageFormat());
                                 m_ImageResponse[1].setImageKind(
                                      m_ImageResponse[0].getImageKind());
                                 m_ImageResponse[1].setWidth(
                                      m_ImageResponse[0].getWidth());
                                 m_ImageResponse[1].setHeight(
                                      m_ImageResponse[0].getHeight());
                                 m_ImageResponse[0].setRawBuffer(null);
                                 m_ImageResponse[0].setWidth(0);
                                 m_ImageResponse[0].setHeight(0);
                             }
                             else
                             {
                                 errCode = readFrameData(false, nCommand.position()
                                      , m_BufferData[0], nOffset, m_ImageResponse[1]
                                      , deviceHandle);
                             }
                         }

                         if ((IddkResultCode.IDDK_OK != errCode.getValue())
                              && (IddkResultCode.IDDK_SE_LEFT_FRAME_UNQUALIFIED != errCode.getValue())
                              && (IddkResultCode.IDDK_SE_RIGHT_FRAME_UNQUALIFIED != errCode.getValue()))
                         {
                             return errCode;
                         }

                         // On binocular devices both slots are returned even when one of them is
                         // empty, so callers must check each frame's raw buffer.
                         outputData.clear();

                         if (m_bBinocular)
                         {
                             outputData.add(m_ImageResponse[0]);
                             outputData.add(m_ImageResponse[1]);
                             return errCode;
                         }

                         outputData.add(m_ImageResponse[0]);
                         return errCode;
                     }
                 }
             }
         }

        return errCode;
    }

    /**
     * Queries the frame size with command 8195 and sizes every frame buffer from it. It marks the
     * camera initialized only when all allocations succeed. A camera that is already initialized
     * is first stopped with stopPreview.
     */
    public synchronized final IddkResultCode initCamera(
         CaptureToken deviceHandle, IntHolder pnWidth, IntHolder pnHeight)
    {
        Logger.writeLog("-->initCamera", 4);
        IddkResultCode errCode = new IddkResultCode(0);

        if (null == m_UsbComm)
        {
            errCode.setValue(IddkResultCode.IDDK_FAILED);
        }
        else
        {
            if (0 > findDeviceIndex(deviceHandle))
            {
                errCode.setValue(IddkResultCode.IDDK_INVALID_HANDLE);
            }
            else
            {
                if (!m_UsbComm.isOpen())
                {
                    errCode.setValue(IddkResultCode.IDDK_DEVICE_NOT_OPEN);
                }
                else
                {
                    if (m_CurrentDevice.initialized)
                    {
                        errCode = stopPreview(deviceHandle);

                        // Only an I/O failure aborts. Other stopPreview results, such as
                        // SE_STARTSTOP_CAPTURE_FAILED, let initialization continue.
                        if (errCode.getValue() == IddkResultCode.IDDK_DEVICE_IO_FAILED)
                        {
                            return errCode;
                        }
                    }

                    errCode = m_Commander.executeSimple(
                         (short) 8195, 0, 8
                         , deviceHandle.getValue()
                         );

                    if (IddkResultCode.IDDK_OK == errCode.getValue())
                    {
                        // The 8-byte reply holds width and height as little-endian ints.
                        byte nReply[] = new byte[8];
                        m_Commander.getResponseData(nReply, 8);
                        ByteBuffer temp = ByteBuffer.wrap(nReply);
                        temp.order(ByteOrder.LITTLE_ENDIAN);
                        m_CurrentDevice.width = temp.getInt();
                        m_CurrentDevice.height = temp.getInt();

                        if (pnWidth != null)
                        {
                            pnWidth.setValue(m_CurrentDevice.width);
                        }

                        if (pnHeight != null)
                        {
                            pnHeight.setValue(m_CurrentDevice.height);
                        }

                        // For 640 by 480 this reserves 614410 bytes for two preview frames plus
                        // the header, then 616448 bytes for each receive buffer, 307200 bytes for
                        // each output frame and 614400 bytes for the temp buffer.
                        if (false == m_RefreshData.ensureCapacity(
                             m_CurrentDevice.width * m_CurrentDevice
                             .height * 2 + 10))
                        {
                            errCode.setValue(IddkResultCode.IDDK_MEMORY_ALLOCATION_FAILED);
                        }
                        else
                        {
                            for (int i = 0; i < m_BufferData.length; i++)
                            {
                                if (false == m_BufferData[i].ensureCapacity(
                                     (m_CurrentDevice.width * m_CurrentDevice
                                       .height + 1024) * 2))
                                {
                                    errCode.setValue(IddkResultCode.IDDK_MEMORY_ALLOCATION_FAILED);
                                    return errCode;
                                }

                                // A new array is made on each call, so frames returned before
                                // re-initialization keep their old buffers.
                                m_OutputData[i].setRawBuffer(new byte[
                                     m_CurrentDevice.width
                                     * m_CurrentDevice.height]);
                            }

                            if (false == m_TempBuffer.ensureCapacity(
                                 m_CurrentDevice.width
                                 * m_CurrentDevice.height * 2))
                            {
                                errCode.setValue(IddkResultCode.IDDK_MEMORY_ALLOCATION_FAILED);
                                return errCode;
                            }

                            // The flag is set last, so any allocation failure leaves the camera
                            // uninitialized and startCapture returns SE_NOT_INIT.
                            m_CurrentDevice.initialized = true;
                            Logger.writeLog("<--initCamera", 4);
                        }
                    }
                }
            }
        }

        return errCode;
    }

    /**
     * Asks the device, with command 8212, to build a template from its current image. The response
     * bytes are copied into pTemplate. Kinds 4103 to 4106 select compression mode 3 and are sent
     * as kind 7. Other kinds use mode 2 with value 7.
     */
    public synchronized final IddkResultCode extractTemplate(
         CaptureToken deviceHandle, IsoRevision isoRevision
         , ImageFormat nImageType, ImageKind imageKind, EyeSubtype pupilFlag
         , Payload pTemplate)
    {
        IddkResultCode errCode = new IddkResultCode(0);

        if (null == m_UsbComm)
        {
            errCode.setValue(IddkResultCode.IDDK_FAILED);
        }
        else
        {
            if (0 > findDeviceIndex(deviceHandle))
            {
                errCode.setValue(IddkResultCode.IDDK_INVALID_HANDLE);
            }
            else if (!m_UsbComm.isOpen())
            {
                errCode.setValue(IddkResultCode.IDDK_DEVICE_NOT_OPEN);
            }
            else
            {
                if ((imageKind != null) && (nImageType != null))
                {
                    int nCompressionMode = 3;
                    int nCompressionValue = 7;

                    // For example, kind 4104 gives mode 3 with value 2560. 4103, 4105 and 4106
                    // give 1536, 3584 and 5120.
                    if (4103 == imageKind.getValue())
                    {
                        nCompressionValue = 1536;
                    }
                    else if (4104 == imageKind.getValue())
                    {
                        nCompressionValue = 2560;
                    }
                    else if (4105 == imageKind.getValue())
                    {
                        nCompressionValue = 3584;
                    }
                    else if (4106 == imageKind.getValue())
                    {
                        nCompressionValue = 5120;
                    }
                    else
                    {
                        nCompressionMode = 2;
                    }

                    // Compression mode 3 requires image format 10.
                    if ((3 == nCompressionMode) && (10 != nImageType.getValue()))
                    {
                        errCode.setValue(IddkResultCode.IDDK_INVALID_PARAMETER);
                    }
                    else
                    {
                        byte[] nTemplateExtension = new byte[9];

                        // Accepted values are: ISO revision 1 or 2; format 2 or 10; the eight
                        // listed kinds; and with revision 1, only kinds 1 or 2.
                        if ((null != isoRevision) && (null != nImageType)
                             && (null != imageKind) && (null != pTemplate)
                             && (null != pupilFlag)
                             && ((1 == isoRevision.getValue())
                             || (2 == isoRevision.getValue()))
                             && ((2 == nImageType.getValue())
                             || (10 == nImageType.getValue()))
                             && ((1 == imageKind.getValue())
                             || (2 == imageKind.getValue())
                             || (3 == imageKind.getValue())
                             || (7 == imageKind.getValue())
                             || (4103 == imageKind.getValue())
                             || (4104 == imageKind.getValue())
                             || (4105 == imageKind.getValue())
                             || (4106 == imageKind.getValue()))
                             && ((1 != isoRevision.getValue())
                             || (1 == imageKind.getValue())
                             || (2 == imageKind.getValue()))
                             && (null != pTemplate))
                        {
                            // Pupil flags 0 to 2 are always accepted, and 3 only on a binocular
                            // device.
                            if ((2 != pupilFlag.getValue())
                                 && (1 != pupilFlag.getValue())
                                 && (0 != pupilFlag.getValue())
                                 && (!m_bBinocular || (3 != pupilFlag.getValue())))
                            {
                                errCode.setValue(IddkResultCode.IDDK_INVALID_PARAMETER);
                            }
                            else
                            {
                                // Versions up to 131099 accept only mode 2, so kinds 4103 to 4106
                                // are rejected there.
                                if (131099 >= m_DeviceVersion)
                                {
                                    if (2 != nCompressionMode)
                                    {
                                        errCode.setValue(IddkResultCode.IDDK_INVALID_PARAMETER);
                                        return errCode;
                                    }
                                }
                                else if (((138 == nImageType.getValue())
                                     || (10 == nImageType.getValue()))
                                     && (2 != nCompressionMode)
                                     && (1 != nCompressionMode)
                                     && (3 != nCompressionMode))
                                {
                                    errCode.setValue(IddkResultCode.IDDK_INVALID_PARAMETER);
                                    return errCode;
                                }

                                // For format 10, mode 2 with its value 7 lies within 1 to 100, and
                                // the mode-3 values are at least 1536.
                                if (10 == nImageType.getValue())
                                {
                                    if (((2 == nCompressionMode)
                                         || (1 == nCompressionMode))
                                         && ((0 >= nCompressionValue)
                                         || (100 < nCompressionValue)))
                                    {
                                        errCode.setValue(IddkResultCode.IDDK_INVALID_PARAMETER);
                                        return errCode;
                                    }

                                    if ((3 == nCompressionMode)
                                         && (nCompressionValue < 1536.0))
                                    {
                                        errCode.setValue(IddkResultCode.IDDK_INVALID_PARAMETER);
                                        return errCode;
                                    }
                                }

                                ExtendedPacket command = new ExtendedPacket();
                                command.setRevision((byte) isoRevision.getValue());

                                if ((4103 != imageKind.getValue())
                                     && (4104 != imageKind.getValue())
                                     && (4105 != imageKind.getValue())
                                     && (4106 != imageKind.getValue()))
                                {
                                    command.setKind(
                                         (byte) (imageKind.getValue() & 0xFF));
                                }
                                else
                                {
                                    command.setKind((byte) 7);
                                }

                                command.setFormat((byte) nImageType.getValue());

                                // Older versions receive only the compression value. Newer ones
                                // also get the eye subtype, the mode and a 9-byte extension: all
                                // 0xFF bytes for revision 1, all zero bytes for revision 2.
                                if (131099 >= m_DeviceVersion)
                                {
                                    command.setCompressionValue(nCompressionValue);
                                }
                                else
                                {
                                    command.setEyeSubtype(
                                         (byte) pupilFlag.getValue());
                                    command.setCompressionMode(
                                         (byte) nCompressionMode);
                                    command.setCompressionValue(nCompressionValue);

                                    if (1 == isoRevision.getValue())
                                    {
                                        byte nCaptureSpecialData[] = new byte[9];

                                        for (int i = 0; i < 9; i++)
                                        {
                                            nCaptureSpecialData[i] = -1;
                                        }

                                        command.setExtension(nCaptureSpecialData);
                                    }
                                    else
                                    {
                                        command.setExtension(nTemplateExtension);
                                    }
                                }

                                int nCommandSize = command.encode(
                                     m_Commander.getCommandData());
                                errCode = m_Commander.executeWithOutput(
                                     (short) 8212, nCommandSize, 4
                                     , m_ResponseData, deviceHandle.getValue()
                                     );

                                // Unqualified-frame results still return the template. Any other
                                // failure clears pTemplate's data.
                                if ((IddkResultCode.IDDK_OK != errCode.getValue())
                                      && (IddkResultCode.IDDK_SE_LEFT_FRAME_UNQUALIFIED != errCode.getValue())
                                      && (IddkResultCode.IDDK_SE_RIGHT_FRAME_UNQUALIFIED != errCode.getValue()))
                                {
                                    pTemplate.setData(null);
                                }
                                else
                                {
                                    // The copy covers exactly the received length, so no stale
                                    // bytes from the 700416-byte buffer reach the caller.
                                    byte nCompressedData[] = new byte[m_ResponseData
                                          .length];
                                    System.arraycopy(m_ResponseData.data, 0
                                          , nCompressedData, 0
                                          , nCompressedData.length
                                          );
                                    pTemplate.setData(nCompressedData);
                                }
                            }
                        }
                        else
                        {
                            errCode.setValue(IddkResultCode.IDDK_INVALID_PARAMETER);
                        }
                    }
                }
                else
                {
                    errCode.setValue(IddkResultCode.IDDK_INVALID_PARAMETER);
                }
            }
        }

        return errCode;
    }

    /**
     * Switches one LED with command 20482. Only IDs 3, 4, 6 and 10 are accepted. The packet sent
     * is 10 bytes.
     */
    public synchronized final IddkResultCode setLightingMode(
         CaptureToken deviceHandle, LedId nLED)
    {
        IddkResultCode errCode = new IddkResultCode(0);

        if (null == m_UsbComm)
        {
            errCode.setValue(IddkResultCode.IDDK_FAILED);
        }
        else
        {
            if (0 > findDeviceIndex(deviceHandle))
            {
                errCode.setValue(IddkResultCode.IDDK_INVALID_HANDLE);
            }
            else if (!m_UsbComm.isOpen())
            {
                errCode.setValue(IddkResultCode.IDDK_DEVICE_NOT_OPEN);
            }
            else
            {
                if (null == nLED)
                {
                    errCode.setValue(IddkResultCode.IDDK_INVALID_PARAMETER);
                }
                else if ((3 != nLED.intValue()) && (6 != nLED.intValue())
                     && (4 != nLED.intValue()) && (10 != nLED.intValue()))
                {
                    errCode.setValue(IddkResultCode.IDDK_INVALID_PARAMETER);
                }
                else
                {
                    // IDs 3, 4, 6 and 10 map to codes 1, 2, 4 and 8. For example, LED 6 gives the
                    // packet 04 01 32 00 00 00 00 00 00 00: code, constant 1, then the ints 50 and
                    // 0 little-endian.
                    int nLedCode = nLED.getValue() - 2;

                    ByteBuffer temp = ByteBuffer.allocate(10);
                    temp.order(ByteOrder.LITTLE_ENDIAN);
                    temp.put((byte) nLedCode);
                    temp.put((byte) 1);
                    temp.putInt(50);
                    temp.putInt(0);
                    ((Buffer) temp).flip();
                    m_Commander.setCommandData(temp.array(), temp.limit());
                    errCode = m_Commander.executeSimple(
                         (short) 20482, 10, 0, deviceHandle.getValue()
                         );
                }
            }
        }

        return errCode;
    }

    /**
     * Sets an LED's automatic switch-off with command 20481, using a 6-byte packet: LED code,
     * enabled flag, timeout int.
     */
    public synchronized final IddkResultCode setLightingAutoOff(
         CaptureToken deviceHandle, LedId nLED, boolean bEnabled
         , int nTimeoutMsec)
    {
        IddkResultCode errCode = new IddkResultCode(0);

        if (null == m_UsbComm)
        {
            errCode.setValue(IddkResultCode.IDDK_FAILED);
        }
        else
        {
            if (0 > findDeviceIndex(deviceHandle))
            {
                errCode.setValue(IddkResultCode.IDDK_INVALID_HANDLE);
            }
            else if (!m_UsbComm.isOpen())
            {
                errCode.setValue(IddkResultCode.IDDK_DEVICE_NOT_OPEN);
            }
            else
            {
                if (null == nLED)
                {
                    errCode.setValue(IddkResultCode.IDDK_INVALID_PARAMETER);
                }
                else if (((3 != nLED.intValue()) && (6 != nLED.intValue())
                     && (4 != nLED.intValue()) && (10 != nLED.intValue()))
                     || (bEnabled &&
                     ((600000 < nTimeoutMsec) || (0 > nTimeoutMsec))))
                {
                    errCode.setValue(IddkResultCode.IDDK_INVALID_PARAMETER);
                }
                else
                {
                    // For example, LED 10, enabled, with 5000 ms gives the packet 08 01 88 13 00
                    // 00.
                    int nLedCode = nLED.getValue() - 2;

                    ByteBuffer temp = ByteBuffer.allocate(6);
                    temp.order(ByteOrder.LITTLE_ENDIAN);
                    temp.put((byte) nLedCode);
                    temp.put((byte) (bEnabled ? 1 : 0));
                    temp.putInt(nTimeoutMsec);
                    ((Buffer) temp).flip();
                    m_Commander.setCommandData(temp.array(), temp.limit());
                    errCode = m_Commander.executeSimple(
                         (short) 20481, 6, 0
                         , deviceHandle.getValue()
                         );
                }
            }
        }

        return errCode;
    }

    /**
     * Adds the handle and open checks to readFrames. The frames added are the manager's own
     * objects, so the next call overwrites them.
     */
    public synchronized final IddkResultCode getFrames(
         CaptureToken deviceHandle, ArrayList<CaptureFrame> outputData
         , IntHolder outputDataCount, CaptureStatus pnStatus)
    {
        IddkResultCode errCode = new IddkResultCode(0);

        if (null == m_UsbComm)
        {
            errCode.setValue(IddkResultCode.IDDK_FAILED);
        }
        else
        {
            if (0 > findDeviceIndex(deviceHandle))
            {
                errCode.setValue(IddkResultCode.IDDK_INVALID_HANDLE);
            }
            else
            {
                if (!m_UsbComm.isOpen())
                {
                    errCode.setValue(IddkResultCode.IDDK_DEVICE_NOT_OPEN);
                }
                else
                {
                    errCode = readFrames(deviceHandle, outputData
                        , outputDataCount, pnStatus);
                }
            }
        }

        return errCode;
    }

    /**
     * Opens a named device and returns its handle, after checking the firmware version. A name
     * that is already open returns DEVICE_ALREADY_OPEN with the existing handle. At most two
     * devices can be open at once.
     */
    public synchronized final IddkResultCode openDevice(
          String deviceName, CaptureToken deviceHandle)
    {
        IddkResultCode errCode = new IddkResultCode(0);
        int nFd = -1;

        if (null == m_UsbComm)
        {
            errCode.setValue(IddkResultCode.IDDK_FAILED);
        }
        else
        {
            if ((null == deviceName) || (deviceName.isEmpty())
                || (null == deviceHandle))
            {
                errCode.setValue(IddkResultCode.IDDK_INVALID_PARAMETER);
            }
            else if (1 == m_OtgSettings.getCommStandard().getValue())
            {
                ArrayList<String> dummy = new ArrayList<String>();

                // When no enumeration has run, one runs first. enumerateDevices closes all open
                // devices and clears both lists.
                if (0 == m_DeviceCount)
                {
                    errCode = enumerateDevices(dummy);

                    if (errCode.getValue() != IddkResultCode.IDDK_OK)
                    {
                        return errCode;
                    }

                    if (0 == dummy.size())
                    {
                        errCode.setValue(IddkResultCode.IDDK_DEVICE_NOT_FOUND);
                        return errCode;
                    }
                }

                for (int i = 0; i < m_DeviceList.size(); i++)
                {
                    if (m_DeviceList.get(i).equals(deviceName))
                    {
                        errCode.setValue(IddkResultCode.IDDK_DEVICE_ALREADY_OPEN);
                        deviceHandle.setValue(m_DeviceHandleList.get(i));
                        return errCode;
                    }
                }

                if (2 <= m_DeviceList.size())
                {
                    errCode.setValue(IddkResultCode.IDDK_TOO_MANY_OPEN_DEVICES);
                }
                else
                {
                    // The controller returns 0 on success, -7 when access is denied and -8 when
                    // the device is not found. Each is mapped to its own result code.
                    nFd = m_UsbComm.openDevice(deviceName);

                    if (0 == nFd)
                    {
                        nFd = m_UsbComm.getFileDescriptor(deviceName);

                        if (nFd == -1)
                        {
                            m_UsbComm.closeDevice(nFd);
                            errCode.setValue(IddkResultCode.IDDK_DEVICE_OPEN_FAILED);
                            return errCode;
                        }

                        m_DeviceList.add(deviceName);
                        // The handle given to callers is the device's file descriptor, stored at
                        // the same index as its name.
                        m_DeviceHandleList.add(nFd);
                        deviceHandle.setValue(nFd);
                    }
                    else if (-7 == nFd)
                    {
                        errCode.setValue(IddkResultCode.IDDK_DEVICE_ACCESS_DENIED);
                    }
                    else if (-8 == nFd)
                    {
                        errCode.setValue(IddkResultCode.IDDK_DEVICE_NOT_FOUND);
                    }
                    else
                    {
                        errCode.setValue(IddkResultCode.IDDK_DEVICE_OPEN_FAILED);
                    }
                }
            }
            else
            {
                errCode.setValue(IddkResultCode.IDDK_DEVICE_OPEN_FAILED);
            }

            if (errCode.getValue() == IddkResultCode.IDDK_OK)
            {
                IntHolder pnVersion = new IntHolder();
                // The version is reset first, so a failed query leaves 0 and the oldest command
                // layouts.
                m_DeviceVersion = 0;
                errCode = queryVersion(deviceHandle, pnVersion);

                if (errCode.getValue() == IddkResultCode.IDDK_OK)
                {
                    m_DeviceVersion = pnVersion.getValue();
                    // A version whose upper 16 bits are zero skips the check. Otherwise those bits
                    // must match a supported value. For example, 0x00030001 gives 3 and is
                    // accepted, while 0x00050000 gives 5 and is rejected. When the top bit is set,
                    // the masked value is negative and the check is skipped.
                    int nFirmware = (0xFFFF0000 & pnVersion.getValue()) >> 16;

                    if (0 < (m_DeviceVersion & 0xFFFF0000))
                    {
                        errCode.setValue(IddkResultCode.IDDK_VERSION_INCOMPATIBLE);

                        for (int i = 0; i < m_SupportedFirmwares.length; i++)
                        {
                            if (nFirmware == m_SupportedFirmwares[i])
                            {
                                errCode.setValue(IddkResultCode.IDDK_OK);
                                break;
                            }
                        }
                    }
                }

                // Any failure after the open, including a rejected version, closes the device and
                // drops it from the lists.
                if (errCode.getValue() != IddkResultCode.IDDK_OK)
                {
                    removeDevice(deviceHandle);
                }

                if (errCode.getValue() == IddkResultCode.IDDK_OK)
                {
                    m_bBinocular = (DeviceTable.getFlagsForProduct(
                         m_UsbComm.getProductIdForFd(deviceHandle.getValue()))
                         & 0x10000) == 65536;

                    // With the private interface enabled, three commands are sent after open, the
                    // second with one zero data byte. Their results are not checked.
                    if (m_bUsePrivateInterface)
                    {
                        m_Commander.executeSimple(
                             (short) 8202, 0, 0, deviceHandle.getValue()
                             );
                        ByteBuffer temp = ByteBuffer.allocate(1);
                        temp.put((byte) 0);
                        ((Buffer) temp).flip();
                        m_Commander.setCommandData(temp.array(), temp.limit());
                        m_Commander.executeSimple(
                             (short) 8203, 1, 0, deviceHandle.getValue()
                             );
                        m_Commander.executeSimple(
                             (short) -28667, 0, 0, deviceHandle.getValue()
                             );
                    }
                }
            }
        }

        return errCode;
    }

    /**
     * Scans for devices through the controller and fills strings with their names. Afterwards it
     * closes every open device and clears both lists, even when the scan fails, so every earlier
     * handle becomes invalid.
     */
    public synchronized final IddkResultCode enumerateDevices(
         ArrayList<String> strings)
    {
        IddkResultCode errCode = new IddkResultCode(0);

        m_DeviceCount = 0;

        if (null == m_UsbComm)
        {
            errCode.setValue(IddkResultCode.IDDK_FAILED);
        }
        else if (strings == null)
        {
            errCode.setValue(IddkResultCode.IDDK_INVALID_PARAMETER);
        }
        else if (2 == m_OtgSettings.getCommStandard().getValue())
        {
            errCode.setValue(IddkResultCode.IDDK_UNSUPPORTED_COMMAND);
        }
        else
        {
            // A zero return from the scan is success. Any other value gives DEV_RUNTIME_EXCEPTION
            // and an empty list.
            if (0 == m_UsbComm.scanDevices(strings))
            {
                m_DeviceCount = strings.size();

                if (0 == strings.size())
                {
                    errCode.setValue(IddkResultCode.IDDK_DEVICE_NOT_FOUND);
                }
            }
            else
            {
                errCode.setValue(IddkResultCode.IDDK_DEV_RUNTIME_EXCEPTION);
                strings.clear();
            }

            m_UsbComm.closeAll();
            m_DeviceList.clear();
            m_DeviceHandleList.clear();
        }

        return errCode;
    }

    /**
     * Ends the preview: it stops any running capture and clears the initialized flag, then sends
     * command 8199.
     */
    public synchronized final IddkResultCode stopPreview(CaptureToken deviceHandle)
    {
        IddkResultCode errCode = new IddkResultCode(0);

        if (null == m_UsbComm)
        {
            errCode.setValue(IddkResultCode.IDDK_FAILED);
        }
        else
        {
            if (0 > findDeviceIndex(deviceHandle))
            {
                errCode.setValue(IddkResultCode.IDDK_INVALID_HANDLE);
            }
            else
            {
                if (!m_UsbComm.isOpen())
                {
                    errCode.setValue(IddkResultCode.IDDK_DEVICE_NOT_OPEN);
                }
                else
                {
                    if (!isInitialized())
                    {
                        errCode.setValue(IddkResultCode.IDDK_SE_NOT_INIT);
                    }
                    else
                    {
                        if (m_CurrentDevice.ready)
                        {
                            stopCapture(deviceHandle);
                            m_CurrentDevice.ready = false;
                        }

                        // initialized is cleared before the command is sent, so even a failed send
                        // leaves the camera needing initCamera again.
                        m_CurrentDevice.initialized = false;
                        errCode = m_Commander.executeSimple(
                          (short) 8199, 0, 0, deviceHandle.getValue()
                          );
                    }
                }
            }
        }

        return errCode;
    }

    /**
     * Stops a running capture with command 8202. It then waits for any capture thread and drops
     * it, even when no capture was running.
     */
    public synchronized final IddkResultCode stopCapture(CaptureToken deviceHandle)
    {
        IddkResultCode errCode = new IddkResultCode(0);

        if (null == m_UsbComm)
        {
            errCode.setValue(IddkResultCode.IDDK_FAILED);
        }
        else
        {
            if (0 > findDeviceIndex(deviceHandle))
            {
                errCode.setValue(IddkResultCode.IDDK_INVALID_HANDLE);
            }
            else
            {
                if (!m_UsbComm.isOpen())
                {
                    errCode.setValue(IddkResultCode.IDDK_DEVICE_NOT_OPEN);
                }
                else
                {
                    if (!isInitialized())
                    {
                        errCode.setValue(IddkResultCode.IDDK_SE_NOT_INIT);
                    }
                    else
                    {
                        if (m_CurrentDevice.ready)
                        {
                            // ready is cleared before the command, so frame reads stop even when
                            // the stop command fails.
                            m_CurrentDevice.ready = false;
                            errCode = m_Commander.executeSimple(
                                 (short) 8202, 0, 0, deviceHandle.getValue());
                        }
                        else
                        {
                            // Calling this without a running capture is reported, but the thread
                            // cleanup below still runs.
                            errCode.setValue(IddkResultCode.IDDK_SE_STARTSTOP_CAPTURE_FAILED);
                        }

                        if (null != m_ThisCap)
                        {
                            m_ThisCap.awaitFinish(-1);
                        }

                        m_ThisCap = null;
                    }
                }
            }
        }

        return errCode;
    }

    /**
     * Throws instead of copying, so the singleton and its shared buffers can never be duplicated.
     */
    @Override
    protected final Object clone() throws CloneNotSupportedException
    {
        throw new CloneNotSupportedException();
    }

}
