/*
 * Drives a secure element through the Open Mobile API. bind() creates an SEService, and its
 * serviceConnected callback opens a session on a background executor, then reports success or
 * failure to the caller's callback on the main thread. After that, readCard, checkSe and
 * getCardNumber send fixed hex command strings over a logical channel held in the channel field.
 * close() ends that channel but keeps the session, and release() tears everything down. Session
 * and channel are shared mutable fields with no locking.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.simalliance.openmobileapi.Channel;
import org.simalliance.openmobileapi.Reader;
import org.simalliance.openmobileapi.SEService;
import org.simalliance.openmobileapi.Session;

public class SecureElementManager implements SeSession, SEService.CallBack {
    private Context context;
    private SEService seService;
    private ExecutorService executor;
    /**
     * Opened once in initSession and reused for every logical channel until release(); close()
     * leaves it open.
     */
    private Session session;
    /**
     * Holds the single current logical channel: each select-type command replaces it, and
     * transmit() sends every other command on it.
     */
    private Channel channel;
    /**
     * Set by bind(). While it is null, notifyResult still shuts down on failure but posts nothing.
     */
    private SeSession.Callback callback;
    private String tag = "CrbOmaImpl";

    public SecureElementManager(Context context) {
        this.context = context;
        // The cached pool runs session setup off the SEService callback thread; release() stops it
        // with shutdownNow.
        executor = Executors.newCachedThreadPool();
    }

    /**
     * Delivers results on the main looper: notifyResult packs the flag under "result" and the text
     * under "msg". This handler reads the callback field at delivery time, so whichever callback
     * is set then receives the result.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            SeSession.Callback callback = getCallback(SecureElementManager.this);
            callback.onResult(bundle.getBoolean("result"), bundle.getString("msg"));
        }
    };

    public static SeSession.Callback getCallback(SecureElementManager secureElementManager) {
        return secureElementManager.callback;
    }

    @Override
    public void serviceConnected(SEService seService) {
        Logger.info(tag, "===serviceConnected:" + Process.myTid());
        this.seService = seService;
        executor.execute(() -> initialize());
    }

    private void initialize() {
        initSession();
    }

    /**
     * Name prefix initSession uses to prefer one reader over the others.
     */
    public String getReaderPrefix() {
        return "SIM";
    }

    /**
     * Picks the first reader whose name starts with getReaderPrefix(), falling back to index 0
     * when none match; for example, readers named eSE1 and SIM1 give index 1. A disconnected
     * service or a chosen reader posts one result. An empty reader array posts nothing.
     */
    private void initSession() {
        if (seService.isConnected()) {
            Reader[] readers = seService.getReaders();
            int theIdx = 0;
            if (readers.length >= 1) {
                for (int index = 0; index < readers.length; index++) {
                    Logger.info(tag, "===readers name:" + readers[index].getName());
                    if (readers[index].getName().startsWith(getReaderPrefix())) {
                        theIdx = index;
                        break;
                    }
                }
                if (readers[theIdx].isSecureElementPresent()) {
                    try {
                        // A failure to open the session is reported with the exception text and
                        // ends initialization.
                        this.session = readers[theIdx].openSession();
                    } catch (Exception ex) {

                        notifyResult(false, "初始化异常：" + ex.toString());
                        ex.printStackTrace();
                        return;
                    }
                    notifyResult(true, "初始化成功");
                    return;
                } else {
                    Logger.info(tag, "===isSecureElementPresent is false");
                    notifyResult(false, "初始化失败，安全模块不可用");
                    return;
                }

            }
        } else {
            notifyResult(false, "SEService 绑定失败");
        }
    }

    /**
     * Accepts a hex response when the first two of its last four characters are 61, or when it
     * ends in 9000; null gives false, and the response must be at least four characters long for
     * the substring.
     */
    private boolean isSuccessResponse(String rapdu) {
        if(rapdu == null){
            return false;
        }
        String tmp = rapdu.substring(rapdu.length() - 4, rapdu.length() - 2);
        if (tmp.equals("61") || rapdu.endsWith("9000")) {
            return true;
        }
        return false;
    }

    /**
     * On failure the service is shut down and cleared first, so the next bind() builds a new
     * SEService instead of answering as already connected. The result then goes through handler,
     * so the callback runs on the main thread whichever thread reported it.
     */
    private void notifyResult(boolean isSuccess, String message) {
        if (isSuccess == false) {
            if (seService != null) {
                seService.shutdown();
                seService = null;
            }
        }
        if (callback != null) {
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putBoolean("result", isSuccess);
            bundle.putString("msg", message);
            msg.setData(bundle);
            handler.sendMessage(msg);
        }
    }

    @Override
    public void bind(Callback callback) {
        Logger.info(tag, "===start bind:" + Process.myTid());
        this.callback = callback;
        if (seService != null && seService.isConnected()) {
            if (callback != null) {
                callback.onResult(true, "已经初始化");
            }
        } else {
            seService = new SEService(context, SecureElementManager.this);
        }
    }

    @Override
    public boolean isClosed() {
        return false;
    }

    @Override
    public String getSeId() {
        return null;
    }

    @Override
    public SimCardInfo readCard() {
        ArrayList<String> cmdList = new ArrayList<>();
        cmdList.add("00A40400085943542E55534552");
        cmdList.add("00a4000002ddf1");
        cmdList.add("00b0950058");
        cmdList.add("00a4000002adf3");
        cmdList.add("805c000204");
        cmdList.add("C4FE000000");
        List<String> rapduList = transmitAll(cmdList);
        close();
        if (rapduList == null) {
            return null;
        }
        // transmitAll returns one entry per command, so this list always holds six entries and
        // indexes 4 and 5 are in range.
        if (rapduList.size() < 4) {
            return null;
        }
        String rapdu = rapduList.get(0);
        if (TextUtils.isEmpty(rapdu)) {
            return null;
        }
        if (!rapdu.endsWith("9000")) {
            Logger.info(tag, "aid 选择失败");
            return null;
        }
        rapdu = rapduList.get(1);
        if (rapdu == null || !rapdu.endsWith("9000")) {
            Logger.info(tag, "ddf1 选择失败");
            return null;
        }
        SimCardInfo cardInfo = new SimCardInfo();
        // The AID stored on the result is a fixed value, not read from any reply.
        cardInfo.setAid("A0000006320101050220581058000000");
        //读卡号
        rapdu = rapduList.get(2);
        if (rapdu == null || !rapdu.endsWith("9000")) {
            return null;
        }
        // The card number is hex characters 16 to 31 of the third reply, which is bytes 8 to 15.
        String cardNum = rapdu.substring(16, 32);
        cardInfo.setCardNum(cardNum);
        rapdu = rapduList.get(3);
        if (rapdu == null || !rapdu.endsWith("9000")) {
            Logger.info(tag, "adf3 选择失败");
            return null;
        }
        rapdu = rapduList.get(4);
        if (rapdu == null || !rapdu.endsWith("9000")) {
            return null;
        }
        // The balance is the first eight hex characters read in base 16; for example, 000003E8
        // gives 1000.
        int balance = Integer.parseInt(rapdu.substring(0, 8), 16);
        cardInfo.setCardBalance(balance);
        rapdu = rapduList.get(5);
        if(rapdu != null && rapdu.endsWith("9000")){
            // The UID is the first eight hex characters of the sixth reply.
            cardInfo.setUid(rapdu.substring(0,8));
        }
        return cardInfo;
    }

    @Override
    public boolean checkSe() {
        ArrayList<String> cmdList = new ArrayList<>();
        cmdList.add("00A4040010A0000006320101050220581058000000");
        cmdList.add("805C000204");
        List<String> rapduList = transmitAll(cmdList);
        close();
        if (rapduList == null) {
            return false;
        }
        if (rapduList.size() < 2) {
            return false;
        }
        for (String rapdu : rapduList) {
            if (rapdu == null || !rapdu.endsWith("9000")) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void close() {
        if (channel != null) {
            if (!channel.isClosed()) {
                channel.close();
            }
        }
    }

    @Override
    public String getCardNumber() {
        String aid = "D15600010101917100000000B0006F01";
        String cmd = "80CA00440F";
        Logger.info(tag, "capdu:" + aid);
        close();
        String rapdu = openChannel(aid);
        Logger.info(tag, "rapdu:" + rapdu);
        if(TextUtils.equals("SecureElement-AccessControlEnforcerno APDU access allowed", rapdu) || rapdu.contains("Exception")){
            close();
            return "SecureElement-AccessControlEnforcerno APDU access allowed";
        }

        String str = "";
        if (TextUtils.isEmpty(rapdu)) {
            return "";
        }
        // Takes the first two of the last four characters, the same test isSuccessResponse
        // applies.
        str = rapdu.substring(rapdu.length() - 4, rapdu.length() - 2);
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        if (str.equals("61") || rapdu.endsWith("9000")) {
            Logger.info(tag, "capdu:" + cmd);
            rapdu = transmit(cmd);
            if (TextUtils.isEmpty(rapdu)) {
                close();
                return "";
            }
            Logger.info(tag, "rapdu:" + rapdu);
            if (rapdu.endsWith("9000")) {
                // These two cuts keep the 20 hex characters just before the final four. For a
                // 44-character reply, dropping 3 leaves indexes 0 to 40, and the second cut takes
                // 20 to 40 of that, which is characters 20 to 39 of the reply.
                str = rapdu.substring(0, rapdu.length() - 3);
                str = str.substring(str.length() - 21, str.length() - 1);
                close();
                return str;
            }
        }
        // Every path that matches no success case ends here, with the channel closed and an empty
        // string returned.
        close();
        return "";
    }

    @Override
    public String open() {
        return null;
    }

    @Override
    public List<String> transmitAll(List<String> capduList) {
        List<String> rapduList = new ArrayList<>();
        for (String capdu : capduList) {
            rapduList.add(transmitApdu(capdu));
        }
        return rapduList;
    }

    @Override
    public String transmitApdu(String capdu) {
        if (capdu == null) {
            return null;
        }
        Logger.info(tag, "=========capdu====>" + capdu);
        String rapdu = null;
        if (ApduUtils.isSelectCommand(capdu)) {
            String aid = ApduUtils.extractData(capdu);
            close();
            rapdu = openChannel(aid);
        } else {
            rapdu = transmit(capdu);
        }
        Logger.info(tag, "<=========rapdu====" + rapdu);
        return rapdu;
    }

    /**
     * Errors come back as strings rather than exceptions: exception text when opening fails, or
     * the access-denied marker when the select response is empty. Callers must check for these
     * before reading status characters.
     */
    public String openChannel(String aid) {
        try {
            channel = session.openLogicalChannel(HexUtils.hexToBytes(aid));
        } catch (Exception e) {
            e.printStackTrace();
            Logger.info(tag, "openChannel Exception-->" + e.toString());
            return e.toString();
        }
        byte[] rapdu = channel.getSelectResponse();
        if (rapdu == null || rapdu.length <= 0) {
            return "SecureElement-AccessControlEnforcerno APDU access allowed";
        }
        return HexUtils.bytesToHex(rapdu);
    }

    /**
     * Fills cardInfo from fixed hex offsets: city id 4-7, card number 24-39, start date 40-47, end
     * date 48-55, activate flag 58-59. Null input, or input shorter than 60 characters, leaves
     * cardInfo unchanged.
     */
    public void parseCardInfo(String hexStr, SimCardInfo cardInfo) {
        if (hexStr == null) {
            return;
        }
        int hexLen = hexStr.length();
        if (hexLen < 60) {
            return;
        }
        String activeFlag = hexStr.substring(58, 60);
        cardInfo.setActivateFlag(activeFlag);
        String cardNum = hexStr.substring(24, 40);
        String startDate = hexStr.substring(40, 48);
        String endDate = hexStr.substring(48, 56);
        String cityId = hexStr.substring(4, 8);
        cardInfo.setCityId(cityId);
        cardInfo.setCardNum(cardNum);
        cardInfo.setStartCardDate(startDate);
        cardInfo.setOverCardDate(endDate);
    }

    /**
     * Any exception, including a NullPointerException when no channel has been opened yet, gives
     * null rather than propagating.
     */
    public String transmit(String capdu) {
        try {
            return HexUtils.bytesToHex(channel.transmit(HexUtils.hexToBytes(capdu)));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void release() {
        if (channel != null) {
            if (!channel.isClosed()) {
                try {
                    channel.close();
                    channel = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (session != null) {
            if (!session.isClosed()) {
                try {
                    session.close();
                    session = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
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
