/*
 * connect creates an SEService, or reuses one that is already connected. serviceConnected then
 * selects the card applet and reports state 0, 1 or 2 to the stored ConnectCallback. read sends
 * two APDUs through command and transmit, and each reply must end in 9000. channel and session are
 * shared state, changed only inside methods synchronized on this object. transmit reopens the
 * channel when needed, close releases only the channel and session, and shutdown also releases the
 * service and forgets the callback.
 */
package unnamed;

import android.content.Context;

import org.simalliance.openmobileapi.Channel;
import org.simalliance.openmobileapi.Reader;
import org.simalliance.openmobileapi.SEService;
import org.simalliance.openmobileapi.Session;

import java.io.IOException;

/**
 * 手机 SIM 卡（安全元件）里的交通卡应用，经 Open Mobile API 访问：
 * 连接服务后在 SIM 卡读卡器上打开会话，用逻辑通道选择交通卡应用（{@link SimConstants#SIM_AID}）。
 * 读卡：读公共信息文件（SFI 15，卡号为第 8–15 字节）与余额（805C000204）。
 * 通道上的收发在调用线程进行，应放在 io 线程。
 */
public class SimCardApp implements SEService.CallBack {

    /**
     * 读卡完成：卡号、账户里待写入卡的金额（分）、卡内余额（分）与读到的内容
     */
    public interface AcctRechargeCallback {
        void onAcctRecharge(String cardNum, int acctAmount, int cardBalance, ReadResult result);
    }

    /**
     * 连接服务并选择交通卡应用的结果，值同 {@link SimCardPresenterCallback}：0 可用，1 取不到卡信息，2 不支持
     */
    public interface ConnectCallback {
        void onConnected(int state);
    }

    public static final int STATE_READY = 0;
    public static final int STATE_FETCH_FAILED = 1;
    public static final int STATE_UNSUPPORTED = 2;

    /**
     * 一次读卡的结果
     */
    public static class ReadResult {
        private final String cardNum;
        /** 卡内余额，分 */
        private final int balance;

        public ReadResult(String cardNum, int balance) {
            this.cardNum = cardNum;
            this.balance = balance;
        }

        public String getCardNum() {
            return cardNum;
        }

        public int getBalance() {
            return balance;
        }
    }

    private static final String TAG = "SimCardApp";
    static final String READ_PUBLIC_INFO = "00B0950058";
    static final String GET_BALANCE = "805C000204";

    private final Context context;
    private SEService service;
    private Session session;
    private Channel channel;
    private ConnectCallback connectCallback;

    public SimCardApp(Context context) {
        // Only the application context is kept, so holding this object does not keep an activity
        // alive.
        this.context = context.getApplicationContext();
    }

    /**
     * 连接 SIM 卡服务；结果在主线程交给 callback
     */
    public void connect(ConnectCallback callback) {
        this.connectCallback = callback;
        // A service that is still connected skips reconnecting: serviceConnected runs at once on
        // the calling thread and selects the applet again.
        if (service != null && service.isConnected()) {
            serviceConnected(service);
            return;
        }
        try {
            // The constructor reports back through this object's serviceConnected. If construction
            // throws, STATE_FETCH_FAILED is reported straight away.
            service = new SEService(context, this);
        } catch (RuntimeException e) {
            Logger.log(TAG, "SEService: " + e);
            callback.onConnected(STATE_FETCH_FAILED);
        }
    }

    @Override
    public void serviceConnected(SEService seService) {
        int state;
        try {
            // A false result from openChannel, meaning the applet could not be selected, gives
            // UNSUPPORTED. An exception, such as finding no SIM reader, gives FETCH_FAILED.
            state = openChannel() ? STATE_READY : STATE_UNSUPPORTED;
        } catch (IOException | RuntimeException e) {
            Logger.log(TAG, "open channel: " + e);
            state = STATE_FETCH_FAILED;
        }
        // After shutdown the callback is null and the result is dropped.
        if (connectCallback != null) {
            connectCallback.onConnected(state);
        }
    }

    /**
     * 在 SIM 卡读卡器上选择交通卡应用；SIM 卡里没有该应用时返回 false
     */
    private synchronized boolean openChannel() throws IOException {
        // Any earlier channel and session are closed first, so at most one of each is held.
        closeChannel();
        Reader reader = simReader();
        if (reader == null) {
            throw new IOException("no SIM reader");
        }
        session = reader.openSession();
        Channel ch;
        try {
            ch = session.openLogicalChannel(HexUtil.hexToBytes(SimConstants.SIM_AID));
        } catch (java.util.NoSuchElementException e) {
            return false;
        }
        if (ch == null) {
            return false;
        }
        byte[] select = ch.getSelectResponse();
        // The select response must end with the status word 9000. Any other ending closes the new
        // channel and reports the applet as absent.
        if (!HexUtil.toHex(select).endsWith("9000")) {
            ch.close();
            return false;
        }
        channel = ch;
        return true;
    }

    private Reader simReader() {
        if (service == null || !service.isConnected()) {
            return null;
        }
        for (Reader reader : service.getReaders()) {
            // Picks the first reader whose name starts with "SIM" (in any case) and has a secure
            // element present. For example, "sim1" matches and "eSE1" does not.
            if (reader.getName() != null && reader.getName().toUpperCase().startsWith("SIM") && reader.isSecureElementPresent()) {
                return reader;
            }
        }
        return null;
    }

    /**
     * 读卡号与余额
     */
    public ReadResult read() throws IOException, CardException {
        String info = command(READ_PUBLIC_INFO, "读取卡号失败");
        // At least 32 hex characters of data plus 4 for the status word are required; the card
        // number is hex characters 16 to 31.
        if (info.length() < 32 + 4) {
            throw new CardException(-1, "读取卡号失败");
        }
        String balance = command(GET_BALANCE, "读取余额失败");
        if (balance.length() < 8 + 4) {
            throw new CardException(-1, "读取余额失败");
        }
        // The first 8 hex characters of the balance reply are read as a big-endian number and cast
        // to int; for example "000003E8" gives 1000 fen.
        return new ReadResult(info.substring(16, 32), (int) Long.parseLong(balance.substring(0, 8), 16));
    }

    private String command(String apdu, String message) throws IOException, CardException {
        String response = HexUtil.toHex(transmit(HexUtil.hexToBytes(apdu)));
        // Any status word other than 9000 raises CardException with code -1 and the caller's
        // message.
        if (!response.endsWith("9000")) {
            throw new CardException(-1, message);
        }
        return response;
    }

    /**
     * 在交通卡应用的通道上发送一条指令；通道已关闭时重新选择应用
     */
    public synchronized byte[] transmit(byte[] command) throws IOException {
        // A null or closed channel, whether on first use or after close, is opened again before
        // sending. An absent applet becomes an IOException.
        if (channel == null || channel.isClosed()) {
            if (!openChannel()) {
                throw new IOException("SIM card applet not found");
            }
        }
        return channel.transmit(command);
    }

    private synchronized void closeChannel() {
        if (channel != null && !channel.isClosed()) {
            channel.close();
        }
        // Both references are cleared even when already closed, so the next transmit always
        // reselects the applet.
        channel = null;
        if (session != null && !session.isClosed()) {
            session.close();
        }
        session = null;
    }

    /**
     * 关闭通道（下一次收发会重新选择应用）
     */
    public void close() {
        closeChannel();
    }

    /**
     * 关闭通道并断开服务
     */
    public void shutdown() {
        closeChannel();
        if (service != null) {
            service.shutdown();
            service = null;
        }
        // Clearing the callback means a serviceConnected that arrives late reports to nobody.
        connectCallback = null;
    }
}
