/*
 * Keeps one TCP connection to a decode server whose host:port comes from a system property, and
 * exchanges length-prefixed frames over it. The constructor only parses the address. The socket is
 * opened on the first exchange and opened again after any I/O error, because exchange closes it
 * when a failure occurs.
 */
package unnamed;

import android.text.TextUtils;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * 与云解码服务的连接：每帧为 2 字节长度（低位在前）加数据；send 发一帧并读回一帧。
 * 服务地址由设置项（Java 系统属性）wiiauth.decode.server 给出，格式 host:port；未设置时无法读卡（ConfigException）。
 * 连接或读写失败时返回 null。
 */
public final class CryptoSession {

    public static final String PROP_DECODE_SERVER = "wiiauth.decode.server";

    private static final int TIMEOUT_MS = 10000;

    private final String host;
    private final int port;
    private Socket socket;

    public CryptoSession() throws ConfigException {
        String server = System.getProperty(PROP_DECODE_SERVER);
        int colon = server == null ? -1 : server.lastIndexOf(':');
        if (TextUtils.isEmpty(server) || colon <= 0) {
            throw new ConfigException("云解码服务地址未配置（" + PROP_DECODE_SERVER + "）");
        }
        host = server.substring(0, colon);
        try {
            // A trailing colon, as in "host:", leaves an empty port and ends in ConfigException.
            port = Integer.parseInt(server.substring(colon + 1));
        } catch (NumberFormatException e) {
            throw new ConfigException("云解码服务端口错误: " + server);
        }
    }

    /**
     * 发送读卡数据，返回服务的应答
     */
    public byte[] send(byte[] data) {
        byte[] frame = new byte[data.length + 2];
        // The length is written low byte first: 300 bytes gives 0x2C then 0x01, and only the low
        // 16 bits of the length are written.
        frame[0] = (byte) (data.length & 0xff);
        frame[1] = (byte) ((data.length >> 8) & 0xff);
        System.arraycopy(data, 0, frame, 2, data.length);
        return exchange(frame);
    }

    /**
     * 照片解码请求（已带长度头），返回照片图像数据
     */
    public byte[] sendPhotoRequest(byte[] framed) {
        // No header is added here; the caller has already prefixed the length.
        return exchange(framed);
    }

    private byte[] exchange(byte[] frame) {
        try {
            if (socket == null || socket.isClosed()) {
                socket = new Socket();
                socket.connect(new InetSocketAddress(host, port), TIMEOUT_MS);
                // Both the connect and each read give up after 10 seconds, which surfaces as an
                // IOException and a null result.
                socket.setSoTimeout(TIMEOUT_MS);
            }
            OutputStream out = socket.getOutputStream();
            out.write(frame);
            out.flush();
            DataInputStream in = new DataInputStream(socket.getInputStream());
            int low = in.readUnsignedByte();
            int high = in.readUnsignedByte();
            // The reply length is also read low byte first, so a header of 0x05 0x00 means 5 data
            // bytes follow.
            byte[] reply = new byte[low | (high << 8)];
            in.readFully(reply);
            return reply;
        } catch (IOException e) {
            Log2.warn("dkble", "decode server: " + e);
            // Closing here makes the next call reconnect instead of reusing a stream left in the
            // middle of a frame.
            close();
            return null;
        }
    }

    public void close() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // 已断开
            }
            // Clearing the field lets exchange treat the session as not connected.
            socket = null;
        }
    }
}
