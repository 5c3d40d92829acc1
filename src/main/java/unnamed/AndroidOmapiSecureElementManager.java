/*
 * Binds to the Android OMAPI secure-element service, picks a reader whose name starts with a
 * prefix, opens a session, and then exchanges hex-encoded APDUs over logical channels. init
 * creates the SEService, whose onConnected callback runs the reader and session setup on the
 * cached executor. The result is posted through a main-looper Handler to the callback stored by
 * init. Commands classified as SELECT close the current channel and open a new logical channel;
 * all other commands go over the last opened channel, so a select has to come first. release tears
 * down the channel, then the session, then the service, then the executor.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.se.omapi.Channel;
import android.se.omapi.Reader;
import android.se.omapi.SEService;
import android.se.omapi.Session;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RequiresApi(api = Build.VERSION_CODES.P)
public class AndroidOmapiSecureElementManager implements SeSession, SEService.OnConnectedListener {

    private String tag = "CrbOmaImplByGoogle";

    private Context context;

    private Channel channel;

    private SEService seService;

    private ExecutorService executor;

    private Session session;

    private SeSession.InitCallback listener;

    public AndroidOmapiSecureElementManager(Context context) {
        this.context = context;
        executor = Executors.newCachedThreadPool();
    }

    /**
     * Runs on the executor once the service connects. If no reader name matches the prefix, index
     * stays 0 and the first reader is used. Every failure goes through notifyResult(false, ...),
     * which also shuts the service down. On success the session field is set for selectApplet to
     * use.
     */
    private void initSecureElement() {
        if (!seService.isConnected()) {
            notifyResult(false, "SEService 绑定失败");
            return;
        }
        Reader[] readers = seService.getReaders();
        if (readers.length < 1) {
            notifyResult(false, "初始化失败，未找到读卡器");
            return;
        }

        //2、获取读卡器。获取SIM卡的名称
        int index = 0;
        // The first match wins: for readers "eSE1", "SIM1", "SIM2" the index becomes 1.
        for (int i = 0; i < readers.length; i++) {
            String name = readers[i].getName();
            if (name.startsWith(getReaderPrefix())) {
                index = i;
                Logger.i(tag, "===readers name:" + name);
                break;
            }
        }
        //3、判断安全模块状态
        if (!readers[index].isSecureElementPresent()) {
            Logger.i(tag, "===isSecureElementPresent is false");
            notifyResult(false, "初始化失败，安全模块不可用");
            return;
        }
        //4、创建会话
        try {
            session = readers[index].openSession();
        } catch (Exception e) {
            notifyResult(false, "初始化异常：" + e.toString());
            e.printStackTrace();
            return;
        }
        notifyResult(true, "初始化成功");
    }

    private void initialize() {
        initSecureElement();
    }


    /**
     * Matched with startsWith, so reader names such as "SIM1" and "SIM2" both qualify.
     */
    public String getReaderPrefix() {
        return "SIM";
    }

    /**
     * A failure shuts down and clears the service, so a later init binds again instead of
     * answering "already initialized". The result travels through handler as a Bundle, so the
     * callback runs on the main thread rather than the executor thread. With no listener, nothing
     * is posted.
     */
    private void notifyResult(boolean result, String msg) {
        if (!result && seService != null) {
            seService.shutdown();
            seService = null;
        }
        if (listener != null) {
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putBoolean("result", result);
            bundle.putString("msg", msg);
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }


    /**
     * A null callback is ignored. If the service is already connected, the callback fires
     * synchronously on the caller's thread. Otherwise a new SEService is built, and its
     * onConnected call triggers initialization later.
     */
    @Override
    public void init(SeSession.InitCallback listener) {
        if (listener == null) {
            return;
        }
        Logger.i(tag, "===start bind:" + Process.myTid());
        this.listener = listener;
        if (seService != null && seService.isConnected()) {
            this.listener.onResult(true, "已经初始化");
        } else {
            seService = new SEService(context, executor, this);
        }
    }


    @Override
    public String open() {
        return null;
    }

    /**
     * Only the channel is closed. The session and service stay open so the next select can open a
     * fresh logical channel.
     */
    @Override
    public void close() {
        if (channel != null && channel.isOpen()) {
            channel.close();
        }
    }

    /**
     * Transmits on whatever channel the last selectApplet stored. Any exception, including the one
     * raised when no channel exists yet, is printed and yields null.
     */
    public String sendApdu(String commandApdu) {
        String rapdu = null;
        try {
            rapdu = HexUtils.bytesToHexString(channel.transmit(HexUtils.hexStringToBytes(commandApdu)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rapdu;
    }

    /**
     * Closes any open channel first, then opens a new one with a fixed selection value. If the
     * select yields no response, the fixed access-denied text is returned unchanged.
     */
    @Override
    public String getSerialNumber() {
        String capdu = "D15600010101917100000000B0006F01";
        Logger.i(tag, "capdu:" + capdu);
        //2、选择应用
        close();
        String rapdu = selectApplet(capdu);
        Logger.i(tag, "rapdu:" + rapdu);
        if (TextUtils.equals("SecureElement-AccessControlEnforcerno APDU access allowed", rapdu)) {
            close();
            return rapdu;
        }
        // A failed channel open comes back as the exception's toString, which is mapped to the
        // same access-denied text.
        if (rapdu.contains("Exception")) {
            return "SecureElement-AccessControlEnforcerno APDU access allowed";
        }
        if (TextUtils.isEmpty(rapdu)) {
            return "";
        }
        // tmp is SW1, the two hex characters before the last two. For a response ending "6110",
        // tmp is "61".
        String tmp = rapdu.substring(rapdu.length() - 4, rapdu.length() - 2);
        if (TextUtils.isEmpty(tmp)) {
            return "";
        }
        if (tmp.equals("61") || rapdu.endsWith("9000")) {
            capdu = "80CA00440F";
            Logger.i(tag, "capdu:" + capdu);
            //3、GET DATA 指令获取卡片序列号
            rapdu = sendApdu(capdu);
            if (TextUtils.isEmpty(rapdu)) {
                close();
                return "";
            }
            Logger.i(tag, "rapdu:" + rapdu);
            if (rapdu.endsWith("9000")) {
                // First the last three characters are dropped, then the 20 characters ending one
                // before the new end are taken. Together these keep the 20 hex characters (10
                // bytes) that sit right before "9000".
                rapdu = rapdu.substring(0, rapdu.length() - 3);
                rapdu = rapdu.substring(rapdu.length() - 21, rapdu.length() - 1);
                close();
                return rapdu;
            }
        }
        close();
        return "";
    }

    /**
     * Commands go through transmit one by one in list order. Null results stay at their index, so
     * the output has the same size as the input.
     */
    @Override
    public List<String> transmitAll(List<String> capdus) {
        List<String> list = new ArrayList<>();
        for (String capdu : capdus) {
            list.add(transmit(capdu));
        }
        return list;
    }

    /**
     * A null command returns null. For a select, the data extracted by ApduUtils becomes the
     * selection value of a new channel, and that channel's select response is the result.
     */
    @Override
    public String transmit(String capdu) {
        if (capdu == null) {
            return null;
        }
        Logger.i(tag, "=========capdu====>" + capdu);
        String rapdu;
        if (ApduUtils.isSelectCommand(capdu)) {
            String aid = ApduUtils.extractData(capdu);
            close();
            rapdu = selectApplet(aid);
        } else {
            rapdu = sendApdu(capdu);
        }
        Logger.i(tag, "<=========rapdu====" + rapdu);
        return rapdu;
    }


    @Override
    public String getSessionId() {
        return null;
    }

    /**
     * Returns false whatever the channel or session state.
     */
    @Override
    public boolean isClosed() {
        return false;
    }

    /**
     * The argument is hex-decoded and passed as the selection bytes to openLogicalChannel, not as
     * a full command APDU. The opened channel is stored in the field, so later sendApdu calls use
     * it.
     */
    public String selectApplet(String capdu) {
        //5.1 建立逻辑通道，向SE传送commandApdu命令
        String rapdu;
        byte[] response;
        Channel openedChannel;
        try {
            openedChannel = channel = session.openLogicalChannel(HexUtils.hexStringToBytes(capdu));
        } catch (Exception e) {
            e.printStackTrace();
            Logger.i(tag, "====>>open channel error：" + e.toString());
            rapdu = e.toString();
            return rapdu;
        }
        //5.2 获取RSP
        response = openedChannel.getSelectResponse();
        // An empty or null select response is reported as fixed access-denied text, and a failed
        // open as the exception text. Neither path returns null.
        if (response != null && response.length > 0) {
            rapdu = HexUtils.bytesToHexString(response);
            return rapdu;
        } else {
            Logger.i(tag, "====>>rapdu is null，no APDU access allowed");
            rapdu = "SecureElement-AccessControlEnforcerno APDU access allowed";
        }
        return rapdu;
    }

    /**
     * Created on the main looper when the instance is built. It reads the keys written by
     * notifyResult and calls the listener stored by init.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            listener.onResult(bundle.getBoolean("result"), bundle.getString("msg"));
        }
    };

    /**
     * Initialization is submitted to the cached executor rather than run inside the callback.
     */
    @Override
    public void onConnected() {
        Logger.i(tag, "===serviceConnected:" + Process.myTid());
        executor.execute(this::initialize);
    }


    /**
     * The six commands run in this fixed order through transmit, so each one depends on the
     * channel and card state left by the ones before. The list indexes checked below follow this
     * order.
     */
    @Override
    public SimCardInfo readCardInfo() {
        List<String> capdus = new ArrayList<>();
        capdus.add("00A40400085943542E55534552");
        capdus.add("00a4000002ddf1");
        capdus.add("00b0950058");
        capdus.add("00a4000002adf3");
        capdus.add("805c000204");
        capdus.add("C4FE000000");
        List<String> list = transmitAll(capdus);
        close();
        if (list == null) {
            return null;
        }
        if (list.size() < 4) {
            return null;
        }
        String str = list.get(0);
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        if (!str.endsWith("9000")) {
            Logger.i(tag, "aid 选择失败");
            return null;
        }
        if (!list.get(1).endsWith("9000")) {
            Logger.i(tag, "ddf1 选择失败");
            return null;
        }
        SimCardInfo cardInfo = new SimCardInfo();
        // The AID is a constant here; it is not read from the card.
        cardInfo.setAid("A0000006320101050220581058000000");
        str = list.get(2);
        if (str == null || !str.endsWith("9000")) {
            return null;
        }
        // The card number is hex characters 16 to 31 of the read response, which is 16 characters.
        cardInfo.setCardNum(str.substring(16, 32));
        if (!list.get(3).endsWith("9000")) {
            Logger.i(tag, "adf3 选择失败");
            return null;
        }
        str = list.get(4);
        if (str == null || !str.endsWith("9000")) {
            return null;
        }
        // The first 8 hex characters are parsed as base 16, so "000003E8..." gives 1000. Values
        // from 80000000 upward exceed int and make parseInt throw.
        int balance = Integer.parseInt(str.substring(0, 8), 16);
        cardInfo.setCardBalance(balance);
        str = list.get(5);
        // The UID is optional: if the last response is missing or failed, uid stays unset and the
        // card info is still returned.
        if (str != null && str.endsWith("9000")) {
            cardInfo.setUid(str.substring(0, 8));
        }
        return cardInfo;
    }

    /**
     * Returns true only when both responses end in "9000". The channel is closed either way.
     */
    @Override
    public boolean isAppletSelectable() {
        List<String> capdus = new ArrayList<>();
        capdus.add("00A4040010A0000006320101050220581058000000");
        capdus.add("805C000204");
        List<String> list = transmitAll(capdus);
        close();
        if (list == null || list.size() < 2) {
            return false;
        }
        for (String str : list) {
            if (str == null || !str.endsWith("9000")) {
                return false;
            }
        }
        return true;
    }


    /**
     * Each field is nulled only after its close succeeds. A failure is printed and teardown
     * continues with the next resource. shutdownNow also interrupts an initialization that is
     * still running.
     */
    @Override
    public void release() {
        if (channel != null && channel.isOpen()) {
            try {
                channel.close();
                channel = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (session != null && !session.isClosed()) {
            try {
                session.close();
                session = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (seService != null) {
            try {
                seService.shutdown();
                seService = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }


}
