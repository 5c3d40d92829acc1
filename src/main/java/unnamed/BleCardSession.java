/*
 * Runs one session with a Bluetooth card reader. transceive writes a command frame, then blocks on
 * a SynchronousQueue until onPacket reassembles a matching reply; onPacket is fed by the
 * GattManager packet listener that the constructor installs. Packets are buffered until a whole
 * frame is present. Search-card frames go straight to streamCallback and set protocolType, while
 * other valid frames are handed only to the command in waitingCommand. Only one transceive can
 * wait at a time, because waitingCommand holds a single command.
 */
package unnamed;

import android.bluetooth.BluetoothProfile;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;

/**
 * 与蓝牙读卡器的一次读卡会话：按 ApduBuilder 的帧格式收发指令。
 * 应答帧为 0x5A、指令码、状态、数据长度（2 字节大端）、数据、异或校验。
 * 寻卡（0x62）的结果由读卡器主动上报，交给 streamCallback.onFrame（状态为卡片类型，2 为二代证；
 * 数据首字节为卡片协议，记在 protocolType）；其他指令的应答交给正在等待的 transceive。
 */
public final class BleCardSession {

    public static final byte CMD_VERSION = 0x10;
    public static final byte CMD_SEARCH_CARD = 0x62;
    public static final byte CMD_STOP = 0x63;

    private static final long TIMEOUT_MS = 3000L;

    public final GattManager gattManager;
    public StreamCallback streamCallback;
    public int protocolType;

    /**
     * Seven protocol objects, numbered 1 to 7; BleCloudDecoder.decodeCard picks one of them by
     * protocolType.
     */
    public final CardProtocol firstProtocol = new CardProtocolImpl(1);
    public final CardProtocol secondProtocol = new CardProtocolImpl(2);
    public final CardProtocol thirdProtocol = new CardProtocolImpl(3);
    public final CardProtocol fourthProtocol = new CardProtocolImpl(4);
    public final CardProtocol fifthProtocol = new CardProtocolImpl(5);
    public final CardProtocol sixthProtocol = new CardProtocolImpl(6);
    public final CardProtocol seventhProtocol = new CardProtocolImpl(7);

    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private final SynchronousQueue<byte[]> responses = new SynchronousQueue<>();
    /**
     * The value -1 means no caller is waiting. It is set before the write so that a fast reply
     * still matches, and cleared in finally so that late replies are dropped.
     */
    private volatile byte waitingCommand = -1;

    public BleCardSession(GattManager gattManager) {
        this.gattManager = gattManager;
        gattManager.packetListener = this::onPacket;
    }

    /**
     * 读卡器固件版本（十进制数字文本）
     */
    public String getFirmwareVersion() throws BleException {
        byte[] data = transceive(CMD_VERSION, null, 0);
        return new String(data, StandardCharsets.US_ASCII).trim();
    }

    /**
     * 发送指令并等待它的应答数据；状态非 0 时抛出 BleException
     */
    public byte[] transceive(byte command, byte[] data, int param) throws BleException {
        if (gattManager.connectionState != BluetoothProfile.STATE_CONNECTED) {
            throw new BleException("读卡器未连接");
        }
        waitingCommand = command;
        responses.clear();
        if (!gattManager.write(ApduBuilder.build(command, data, param))) {
            waitingCommand = -1;
            throw new BleException("写入读卡器失败");
        }
        byte[] frame;
        try {
            frame = responses.poll(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new BleException("等待读卡器应答被中断");
        } finally {
            waitingCommand = -1;
        }
        if (frame == null) {
            throw new BleException("读卡器应答超时");
        }
        // The status byte is at index 2; the payload is returned only for status 0, and any other
        // status becomes a BleException carrying the unsigned status value.
        if (frame[2] != 0) {
            throw new BleException("读卡器返回错误 " + (frame[2] & 0xff));
        }
        return payload(frame);
    }

    /**
     * 停止寻卡
     */
    public void stop() throws BleException {
        // waitingCommand is cleared first so that a late reply is not queued. When the reader is
        // not connected, nothing is written and no error is raised.
        waitingCommand = -1;
        if (gattManager.connectionState == BluetoothProfile.STATE_CONNECTED
                && !gattManager.write(ApduBuilder.build(CMD_STOP, null, 0))) {
            throw new BleException("写入读卡器失败");
        }
    }

    /**
     * Synchronized so that appends to buffer and frame extraction do not interleave. Bytes before
     * a head byte are skipped and discarded, and a partial frame stays in buffer until later
     * packets complete it.
     */
    private synchronized void onPacket(byte[] packet) {
        if (packet == null) {
            return;
        }
        buffer.write(packet, 0, packet.length);
        byte[] bytes = buffer.toByteArray();
        int start = 0;
        while (true) {
            while (start < bytes.length && bytes[start] != ApduBuilder.HEAD) {
                start++;
            }
            if (bytes.length - start < 6) {
                break;
            }
            int length = ((bytes[start + 3] & 0xff) << 8) | (bytes[start + 4] & 0xff);
            // A frame is five header bytes, the payload and one checksum byte. For example, length
            // bytes 0x00 0x03 give 5 + 3 + 1 = 9 bytes.
            int total = 5 + length + 1;
            if (bytes.length - start < total) {
                break;
            }
            byte[] frame = new byte[total];
            System.arraycopy(bytes, start, frame, 0, total);
            start += total;
            onFrame(frame);
        }
        buffer.reset();
        buffer.write(bytes, start, bytes.length - start);
    }

    private void onFrame(byte[] frame) {
        // The checksum is computed over every byte except the last and compared with the last
        // byte.
        boolean valid = ApduBuilder.checksum(frame, frame.length - 1) == frame[frame.length - 1];
        byte command = frame[1];
        byte[] data = payload(frame);
        // Search-card frames are delivered even when the checksum fails, with valid passed as
        // false, and they never reach a waiting transceive.
        if (command == CMD_SEARCH_CARD) {
            protocolType = data.length > 0 ? data[0] & 0xff : 0;
            StreamCallback callback = streamCallback;
            if (callback != null) {
                callback.onFrame(valid, frame[2] & 0xff, new byte[]{command}, data);
            }
            return;
        }
        if (valid && command == waitingCommand) {
            try {
                // offer waits up to TIMEOUT_MS for transceive to take the frame and drops it if no
                // one polls. That wait runs inside the synchronized onPacket, so further packets
                // wait too.
                responses.offer(frame, TIMEOUT_MS, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Returns the bytes between the 5-byte header and the trailing checksum, which is frame.length
     * minus 6 bytes.
     */
    private static byte[] payload(byte[] frame) {
        byte[] data = new byte[frame.length - 6];
        System.arraycopy(frame, 5, data, 0, data.length);
        return data;
    }
}
