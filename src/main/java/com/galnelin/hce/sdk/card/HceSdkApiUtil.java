/*
 * Implements the HCE transit-card SDK interface on Android. It checks NFC readiness, hands APDU
 * processing to HceServiceUtil, and turns the processing callbacks into consume uploads, APDU
 * logs, a saved city code and WebSocket MAC exchanges. A shared instance from getInstance holds
 * per-tap state: the log buffer, APDU list, serial number, card state, session id and card info.
 * processCommand fills that state, and onDeactivated sends it and clears it. Configuration and
 * account values live in SPrefUtil preferences, which the setup and card methods write before
 * calling CardTransactionService or CardPayManager. Two Handlers route asynchronous results: one
 * answers WebSocket messages, and the other chains a card query into a card update or a state
 * sync.
 */
package com.galnelin.hce.sdk.card;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.nfc.cardemulation.HostApduService;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.tool.core.AccountUtil;
import com.tool.cipher.CipherConfig;
import com.tool.core.CommonUtil;
import com.tool.util.LogUtil;
import com.tool.util.RequestCallback;
import com.tool.model.AttachInfo;
import com.tool.model.UrlInfo;
import com.tool.retain.ConfigUtil;
import com.tool.retain.SPrefUtil;
import com.vfchce.tool.util.HceToolUtil;
import com.vfchce.tool.util.model.VCardInfo;
import com.galnelin.hce.sdk.model.AidListInfo;
import com.galnelin.hce.sdk.model.ApduInfo;
import com.galnelin.hce.sdk.model.CloudDataKeyParamInfo;
import com.galnelin.hce.sdk.model.PledgePayInfo;
import com.galnelin.hce.sdk.trace.ConsumeTrace;
import com.galnelin.hce.sdk.galnelin.CardInfo;
import com.galnelin.hce.sdk.galnelin.ConfigInfo;
import com.galnelin.hce.sdk.galnelin.ConfigLogUtil;
import com.galnelin.hce.sdk.galnelin.HceCallback;
import com.galnelin.hce.sdk.galnelin.HceSdkApi;
import com.galnelin.hce.sdk.galnelin.HceSdkCallback;
import com.galnelin.hce.sdk.galnelin.GalnelinHceInfo;
import com.galnelin.sdk.cardCos.model.CloudDataKey;
import com.galnelin.sdk.cardCos.model.SocketMACInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * SDK接口实现工具类
 */
public class HceSdkApiUtil implements HceSdkApi {
    private Context appContext;
    private SPrefUtil prefs;
    /**
     * Network layer used for the AID list, generic HTTP posts and card queries. It is created per
     * instance, unlike the static cardService.
     */
    private CardTransactionService cardApi;
    private String tag = "HceSdkApiUtil";
    /**
     * Text entries added by appendLog during a tap. onDeactivated passes them to ApduLogSender and
     * then clears the list.
     */
    private ArrayList<String> logBuffer = new ArrayList<>();                           //日志信息
    /**
     * Command/response pairs recorded by addApduLog during a tap. They are sent and cleared in
     * onDeactivated.
     */
    private List<ApduInfo> apduInfoList = new ArrayList<>();                           //apdu指令和响应信息
    /**
     * Stays -1 until a processing success stores consumeState. An error resets it to -1.
     * onDeactivated records it as text, so a tap with no success logs "-1".
     */
    private int cardState = -1;
    /**
     * Marks a consume upload in progress. While it is true, sendConsumeData returns early without
     * calling its callback. Both network outcomes clear it.
     */
    private boolean isSending = false;                                                //消费上送
    private boolean isReady = false;
    /**
     * Last MAC data from onMacSocket. It is static, so socketHandler replies use the most recent
     * value across taps.
     */
    private static SocketMACInfo macInfo;                                              //socket通讯使用的mac数据
    /**
     * Created lazily by the socket methods. socketHandler message 2 sets it back to null, so the
     * next connect builds a fresh client.
     */
    private static WebSocketManager socketClient;                                      //WebSocket封装客户端
    /**
     * Serial number for the next recorded APDU pair. It starts at 0 and is reset to 0 on
     * deactivation.
     */
    private int serialNumber = 0;                                                      //序号
    /**
     * Stored by webSocketConnect. connectSocket only opens a connection once this is non-empty.
     */
    private static String socketUrl;
    /**
     * Set true by onDeactivated and false at the start of each processCommand. While true,
     * socketHandler sends no replies and sendConsumeData flushes the APDU log first.
     */
    private boolean deactivated = false;        				                       //是否取消激活
    /**
     * Only getInstance assigns this. initNFC, cleanCard, updateCardData and the sync step in
     * mainHandler therefore need getInstance to have run at least once.
     */
    private static CardPayManager cardService;
    private static HceSdkApiUtil instance;
    /**
     * Saved by queryVfcCard and read by mainHandler message 2. A later query overwrites it before
     * an earlier message is handled.
     */
    private GalnelinHceInfo queryInfo;                                                 //查询前保存的数据
    private HceSdkCallback queryCallback;                                              //查询回调
    /**
     * Saved by the open-card method and read by mainHandler message 1 when the query answers with
     * code "5".
     */
    private GalnelinHceInfo updateInfo;                                                //查询前保存的数据
    private HceSdkCallback updateCallback;                                             //查询回调
    /**
     * "1" after a processing success and "2" after an error. It stays null if neither callback ran
     * before deactivation.
     */
    private String sessionId;                                                          //日志Id
    /**
     * Card info last reported by the processing callbacks. onDeactivated logs it.
     */
    private VCardInfo cardInfo;                                                        //交通卡信息

    /**
     * The constructor does not create cardService or initialize HceToolUtil. Only getInstance does
     * both.
     */
    public HceSdkApiUtil(Context context) {
        appContext = context;
        cardApi = new CardTransactionService(appContext);
        prefs = SPrefUtil.getInstance(context);
    }

    /**
     * Only the first call builds the instance, creates cardService and initializes HceToolUtil
     * with its context. Later calls ignore their context and return the same object.
     */
    public static HceSdkApiUtil getInstance(Context context) {
        if (null == instance) {
            synchronized (HceSdkApiUtil.class) {
                if (null == instance) {
                    instance = new HceSdkApiUtil(context);
                    cardService = new CardPayManager(context);
                    HceToolUtil.init(context);
                }
            }
        }
        return instance;
    }

    /**
     * NFC HCE状态校验
     */
    @Override
    public int getNFCState(Context context, String serviceName) {
        // Below KitKat no checks run and 0 is returned. Otherwise the first failing check decides
        // the code. For example, NFC hardware that is switched off returns 13001 even if HCE is
        // also unsupported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(context);
            if (nfcAdapter == null) {
                return 13000; // 不支持NFC功能
            }
            if (!nfcAdapter.isEnabled()) {
                return 13001; // 没开启NFC功能，请设置
            }
            if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION)) {
                return 13002;  // 不支持HCE
            }
            CardEmulation cardEmulation = CardEmulation.getInstance(NfcAdapter.getDefaultAdapter(context));
            // The component uses this app's package plus serviceName. serviceName must therefore
            // be the class name of a HostApduService declared in this app.
            ComponentName componentName = new ComponentName(context.getApplicationContext(), serviceName);
            // Returns 13004 unless that service is the default handler for the payment category.
            // This is the last check, so 0 means all four checks passed.
            if (!cardEmulation.isDefaultServiceForCategory(componentName, CardEmulation.CATEGORY_PAYMENT)) {
                return 13004;       // 默认服务不为当前app
            }
        }
        return 0;
    }

    /**
     * 动态注册AID
     */
    @Override
    public void dynamicRegisterAid(String userId, AidListInfo aidListInfo, String instId) {
        // The AID list result is not passed back to the caller. Both callbacks only defer to
        // RequestCallback's own handling.
        cardApi.queryAidList(userId, aidListInfo, new RequestCallback<String>(appContext) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
            }

            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
            }
        });
    }

    /**
     * 初始化NFC
     */
    @Override
    public int initNFC(Activity context, int resultCode, String merchant) {
        // Runs the same two NFC checks as getNFCState. It then returns whatever
        // cardService.checkAndSetDefaultPay returns for resultCode and merchant.
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(context);
        if (nfcAdapter == null) {
            return 13000; // 不支持NFC功能
        }
        if (!nfcAdapter.isEnabled()) {
            return 13001; // 没开启NFC功能，请设置
        }
        return cardService.checkAndSetDefaultPay(context, resultCode, merchant);
    }

    @Override
    public void initProcessCommand(Context context) {
    }

    /**
     * 处理APDU指令
     */
    @Override
    public byte[] processCommand(HostApduService apduService, byte[] commandApdu, boolean isInstallChannel, HceCallback callback) {
        // Cleared so socket replies resume for the new tap after a previous deactivation.
        deactivated = false;
        // The wrapper forwards each event to the caller first and then records it for the tap log.
        // onUpdate events from processing are dropped here.
        return HceServiceUtil.processApdu(apduService, commandApdu, isInstallChannel, new HceCallback() {
            @Override
            public void onUpdate(String code, String error) {
            }

            @Override
            public void onError(String code, String error) {
                // An error resets cardState to -1 and tags the session "2". The error text is
                // appended to the log buffer for the deactivation report.
                callback.onError(code, error);
                sessionId = "2"; // 设置日志sessionid
                cardState = -1;
                appendLog("errorCode:" + code + ",error:" + error);
            }

            @Override
            public void onCmd(String cmd, String resp) {
                // Each pair gets the next serial number in apduInfoList and is checked by saveCity
                // for a city code.
                callback.onCmd(cmd, resp);
                addApduLog(cmd, resp);
                saveCity(cmd);
            }

            @Override
            public void onSuccess(int state, int consumeState, int switchMachine, int trafficType, int stateId) {
                callback.onSuccess(state, consumeState, switchMachine, trafficType, stateId);
                // "false" marks an upload as pending. sendConsumeData writes "true" when the
                // upload succeeds or fails.
                prefs.setValue("consumeEnd", "false");
                sessionId = "1"; // 设置日志sessionid
                cardState = consumeState;
                // A consume upload starts only when the processing state is 0. Other states are
                // just logged.
                if (state == 0) {
                    LogUtil.debug(tag, "11111111111111111");
                    sendConsumeWithCallback(apduService, consumeState, callback);
                }
                // The log line is built from label strings picked by trafficType and stateId.
                // Values not listed leave their label empty.
                String typeStr = "";
                if (1 == trafficType) {
                    typeStr = "";
                } else if (2 == trafficType) {
                    typeStr = "";
                }
                String cardStateStr = "";
                if (1 == stateId) {
                    cardStateStr = "";
                } else if (2 == stateId) {
                    cardStateStr = "";
                } else if (3 == stateId) {
                    cardStateStr = "";
                }
                appendLog("trafficType:" + typeStr + ",state:" + cardStateStr);
            }

            @Override
            public void onMacSocket(SocketMACInfo macInfo) {
                LogUtil.debug(tag, "onMacSocket");
                // Uses the application context, so the socket outlives the HostApduService passed
                // in.
                connectSocket(appContext, macInfo);
            }

            @Override
            public void onVCardInfo(VCardInfo info) {
                cardInfo = info;
            }
        });
    }

    /**
     * 发送消费请求
     */
    private void sendConsumeWithCallback(Context apduService, int state, HceCallback callback) {
        // The state is recorded by ConsumeTrace only when AppConfig.debugMode equals 1.
        if (1L == AppConfig.debugMode) {
            new ConsumeTrace().recordState(apduService, state + "");
        }
        try {
            // 公交卡上送
            LogUtil.debug(tag, "vfcCardConsumeCallback isSend=" + isSending);
            // Cleared before sending, so an upload still marked in progress from an earlier tap
            // does not make sendConsumeData skip this one.
            isSending = false;
            // isConsume "0" means the empty-card-data shortcut in sendConsumeData does not apply,
            // so the upload always goes to the network.
            sendConsumeData(apduService, "0", new HceSdkCallback(apduService) {
                // Not an override. onComplete routes here, so a successful upload reaches the
                // caller as onUpdate("000000", "success").
                public void handleResult(String result) {
                    super.onComplete(result);
                    callback.onUpdate("000000", "success");
                }

                @Override
                public void onCode(String code, String error) {
                    super.onCode(code, error);
                    LogUtil.debug(tag, "sendConsumeData code=" + code + "    error=" + error);
                    // Failures reach the caller through onUpdate, not onError, carrying the
                    // upload's own code.
                    callback.onUpdate(code, error);
                }

                @Override
                public void onComplete(Object result) {
                    handleResult((String) result);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 连接Socket
     */
    private void connectSocket(Context context, SocketMACInfo macInfo) {
        // A null MAC is ignored entirely. Otherwise the MAC is stored statically for socketHandler
        // before it is sent.
        if (null != macInfo) {
            HceSdkApiUtil.macInfo = macInfo;
            // The client is created only when absent, and it connects only if a URL was already
            // stored. sendSocketInfo still runs every time, even when no connect was attempted.
            if (null == socketClient) {
                socketClient = WebSocketManager.getInstance(context);
                if (!TextUtils.isEmpty(socketUrl)) {
                    socketClient.connect(socketUrl, socketHandler);
                }
            }
            socketClient.sendSocketInfo(macInfo);
        }
    }


    /**
     * 添加apdu日志
     */
    private void addApduLog(String cmd, String resp) {
        // apdu命令添加
        ApduInfo info = new ApduInfo();
        // Post-increment numbers the pairs from 0 within a tap. For example, the first three pairs
        // get "0", "1" and "2".
        info.setSerialNumber("" + serialNumber++);
        info.setReceice(cmd);
        info.setSend(resp);
        apduInfoList.add(info);
    }

    /**
     * 保存城市id
     */
    private void saveCity(String cmd) {
        // Commands shorter than four hex characters (two bytes) are ignored.
        if (TextUtils.isEmpty(cmd) || cmd.length() < 4) {
            return;
        }
        // The first two bytes of the hex command select the instruction this method handles.
        String instruction = cmd.substring(0, 4);
        if ("".equals(instruction)) {
            if (cmd.length() < 8) {
                return;
            }
            // Characters 6 to 8 are the fourth byte. CommonUtil.formatStatus turns it into the
            // status compared below.
            String checkStatus = cmd.substring(6, 8);
            String cmdResult = CommonUtil.formatStatus(checkStatus);
            if ("".equals(cmdResult)
                    || "".equals(cmdResult)) {
                // Characters 8 to 10 hold a one-byte hex length, doubled to count hex characters.
                // For example, "30" is 48 bytes, so record is cmd[10, 106). The command must be at
                // least 10 + length characters long, or substring throws.
                String strLength = cmd.substring(8, 10);
                int length = HexUtil.hexToInt(strLength) * 2;
                String record = cmd.substring(10, 10 + length);
                // The record needs at least 76 hex characters (38 bytes). Characters 72 to 76, its
                // 37th and 38th bytes, are saved as "postCity".
                if (TextUtils.isEmpty(record) || (record.length() < 76)) {
                    return;
                }
                String citycode = record.substring(72, 76);
                prefs.setValue("postCity", citycode);
            }
        }
    }

    /**
     * 新增日志信息
     */
    private void appendLog(String textStr) {
        // Each entry gets a leading space and a trailing ", ", so entries joined in order read as
        // a comma-separated list.
        logBuffer.add(" " + textStr + ", ");
    }

    @SuppressLint("HandlerLeak")
    private Handler socketHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    try {
                        // After deactivation, responses are dropped. A null or empty response is
                        // sent as an empty string.
                        if (!deactivated) {
                            String response = (String) msg.obj;
                            if (!TextUtils.isEmpty(response)) {
                                // 发送socket信息
                                HceToolUtil.sendSocketResponse(appContext, macInfo, response);
                            } else {
                                HceToolUtil.sendSocketResponse(appContext, macInfo, "");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
                case 2: { // 关闭socket
                    try {
                        if (macInfo != null) {
                            // On close, an empty reply is sent for the last MAC if one exists.
                            // socketClient is then set to null so the next connect creates a new
                            // client.
                            HceToolUtil.sendSocketResponse(appContext, macInfo, "");
                        }
                        socketClient = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // 更新卡
                    updateInfo.setCardCity(prefs.getValue("cityid", ""));
                    updateCardData(appContext, updateInfo, updateCallback);
                    break;
                case 2:
                    String result = (String) msg.obj;
                    // 同步结果
                    cardService.syncCardState(result, queryInfo.getUserid(), queryCallback);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 获取手机唯一标识
     */
    @Override
    public String getDeviceId(Context context) {
        return HceToolUtil.getDeviceId(context);
    }

    /**
     * 获取当前配置列表
     */
    @Override
    public UrlInfo getConfig(Context context) {
        UrlInfo urlInfo = new UrlInfo();
        SPrefUtil prefUtil = SPrefUtil.getInstance(context);
        // Static ConfigUtil values set by setConfig win. The preference copies that setConfig also
        // writes are the fallback once the statics are empty, for example after a process restart.
        urlInfo.setHceUrl(!TextUtils.isEmpty(ConfigUtil.HCE_URL) ? ConfigUtil.HCE_URL : prefUtil.getValue("", ""));
        urlInfo.setNfclogUrl(!TextUtils.isEmpty(ConfigUtil.nfclog_URL) ? ConfigUtil.nfclog_URL : prefUtil.getValue("nfcUrl", ""));
        urlInfo.setPhpURL(!TextUtils.isEmpty(ConfigUtil.PHP_URL) ? ConfigUtil.PHP_URL : prefUtil.getValue("accoutUrl", ""));
        return urlInfo;
    }

    /**
     * 获取地铁状态
     */
    @Override
    public String getMetroState(Context context) {
        // The card type comes from CardDataCache for the city stored under "cityid".
        SPrefUtil prefUtil = SPrefUtil.getInstance(context);
        String cityId = prefUtil.getValue("cityid", "");
        return CardDataCache.getCardType(context, cityId);
    }

    /**
     * 获取用户状态
     */
    @Override
    public String getByCardState(Context context) {
        // Reads the stored city but always returns an empty string.
        SPrefUtil prefUtil = SPrefUtil.getInstance(context);
        prefUtil.getValue("cityid", "");
        return "";
    }

    /**
     * 获取公交状态
     */
    @Override
    public String getBusState(Context context) {
        SPrefUtil prefUtil = SPrefUtil.getInstance(context);
        String cityId = prefUtil.getValue("cityid", "");
        // Returns the cached card number for the city stored under "cityid".
        return CardDataCache.getCardNumber(context, cityId);
    }

    /**
     * 获取交通卡数据
     */
    @Override
    public String getRecord(Context context, String userId, CloudDataKey cloudDataKey) {
        return CardDataCache.getCardData(context, userId, cloudDataKey);
    }

    /**
     * 发送HTTP请求方法
     */
    @Override
    public void post(String user, String url, String header, String param, int type, final HceSdkCallback callback) {
        // A success body goes to onComplete and a failure to onCode. callback must not be null.
        cardApi.sendRequest(user, url, header, param, type, new RequestCallback<String>(appContext) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                callback.onComplete(s);
            }

            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                callback.onCode(code, msg);
            }
        });
    }

    /**
     * 启动消费，消费后发送数据
     */
    @Override
    public void sendConsumeData(Context context, String isConsume, final HceSdkCallback callback) {
        // Builds a fresh CardPayManager per call instead of using the shared cardService. Card
        // data and the token come from CardDataCache for the stored "user_id".
        final SPrefUtil prefUtil = SPrefUtil.getInstance(context);
        final CardPayManager cardPayManager = new CardPayManager(context);
        CloudDataKey cloudDataKey = CloudDataKeyParamInfo.getCloudDataKeyObject(context);
        // cloudDataKey must not be null here, because toString is called on it.
        LogUtil.debug(tag, "sendConsumeData get cloudDataKey: " + cloudDataKey.toString());
        final String userId = prefUtil.getValue("user_id", "");
        String cardData = CardDataCache.getCardData(context, userId, cloudDataKey);
        VCardInfo cardInfo = CardDataCache.getCardInfo(context, userId);
        String token = "";
        // The token stays empty when no card info is cached for the user.
        if (null != cardInfo) {
            token = cardInfo.getToken();
        }
        // An upload triggered after deactivation first flushes the pending APDU log.
        if (deactivated) { // 取消激活的时候上送
            sendApduLog(context);
        }
        // With isConsume "1" and no local card data, the call completes with "000000" and never
        // reaches the network.
        if ("1".equals(isConsume) && TextUtils.isEmpty(cardData)) {
            isSending = false;
            callback.onComplete("000000");
            return;
        }
        LogUtil.debug(tag, "sendConsumeData get isSend: " + isSending);
        // An upload in progress makes this call return silently, so the callback is never invoked
        // for it.
        if (isSending) // 发送中
            return;
        isSending = true;
        // Both outcomes clear isSending and set "consumeEnd" to "true" before reporting. This
        // pairs with the "false" written when processing succeeds.
        cardPayManager.syncCardData(context, token, isConsume, cardData, cloudDataKey, new RequestCallback<String>(context) {
            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                isSending = false;
                LogUtil.debug(tag, "error =" + msg);
                prefUtil.setValue("consumeEnd", "true");
                if ("003".equals(code)) {// 验签失败
                    ConfigLogUtil.d(tag, "vfcCardConsumeCallback 验签失败");
                } else if ("004".equals(code)) {
                    ConfigLogUtil.d(tag, "");
                } else if ("500".equals(code)) {
                    ConfigLogUtil.d(tag, "vfcCardConsumeCallback 被挤出登录");
                } else if ("001".equals(code)) {
                    // Only the network-error code "001" also restarts the card service. Every
                    // code, including unlisted ones, still reaches callback.onCode after logging.
                    ConfigLogUtil.d(tag, "vfcCardConsumeCallback 网络异常");
                    // 网络异常重启服务
                    startHceService();
                } else if ("002".equals(code) || "".equals(code)) { // 请求失败
                    ConfigLogUtil.d(tag, "vfcCardConsumeCallback 请求失败");
                }
                callback.onCode(code, msg);
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                isSending = false;
                LogUtil.debug(tag, "vfcCardConsumeDataSend result=" + s);
                // 当前消费上送完成
                prefUtil.setValue("consumeEnd", "true");
                // After a successful upload, the tool layer and ConsumeTrace are told the
                // consumption was uploaded. The caller then gets "000000".
                HceToolUtil.onConsumeUploaded(context, userId);
                ConsumeTrace.onUploaded(context);
                callback.onComplete("000000");
            }
        });
    }

    /**
     * 启动service
     */
    private void startHceService() {
        try {
            Intent service = new Intent();
            // The service component is this app's package plus CipherConfig.cardServiceClass. A
            // failure to start the service is caught and only printed.
            service.setComponent(new ComponentName(appContext.getPackageName(), CipherConfig.cardServiceClass));
            appContext.startService(service);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取SDK版本
     */
    @Override
    public String getVersion() {
        return "2.4.2";
    }

    /**
     * 发送日志
     */
    @Override
    public void sendApduLog(Context context) {
        // Flushes stored APDU logs with the same arguments initHceApi uses.
        new ApduLogSender(context).flushLog("", "1");
    }

    /**
     * 取消激活处理
     */
    @Override
    public void onDeactivated(Context context, int reasonCode) {
        // The flag is set first so socketHandler stops replying. Buffers are recorded before they
        // are cleared, because clearing first would send an empty report.
        deactivated = true;
        new ApduLogSender(context).recordConsume(cardInfo, cardState + "", sessionId, logBuffer, apduInfoList);
        // Resets the processing session with the platform's deactivation reason code.
        HceServiceUtil.resetSession(context, reasonCode);
        logBuffer.clear();
        apduInfoList.clear();
        serialNumber = 0;
    }

    /**
     * 功能描述：关闭webSocket
     */
    @Override
    public void webSocketClosing(Context context) {
        // Creates a client when none exists, so close always has an object to act on.
        if (socketClient == null) {
            socketClient = WebSocketManager.getInstance(context);
        }
        // 关闭socket
        socketClient.close();
    }

    /**
     * 功能描述：连接webSocket
     */
    @Override
    public void webSocketConnect(Context context, String socketServer) {
        // Stored statically, so connectSocket can connect later when a MAC arrives. Unlike
        // connectSocket, this connects on every call with a non-empty URL, even if a client
        // already exists.
        socketUrl = socketServer;
        if (null == socketClient) {
            socketClient = WebSocketManager.getInstance(context);
        }
        // 进行连接服务器
        if (!TextUtils.isEmpty(socketUrl)) {
            socketClient.connect(socketUrl, socketHandler);
        }
    }

    /**
     * 功能描述：发送心跳包，保持连接socket通道
     */
    @Override
    public void webSocketHeartbeat(String uuid, String socketServer) {
        // A new client is connected only when uuid is non-empty. keepAlive runs either way, on the
        // existing client or the new one.
        if (null == socketClient) {
            socketClient = WebSocketManager.getInstance(appContext);
            if (!TextUtils.isEmpty(uuid)){
                socketClient.connect(socketServer, socketHandler);
            }
        }
        // socket心跳包保持通道
        socketClient.keepAlive(socketServer, socketHandler);
    }

    /**
     * 设置初始参数
     */
    @Override
    public String initHceApi(Context context, GalnelinHceInfo hceInfo) {
        // 保存信息到配置项
        if (null == hceInfo) {
            // The first missing field decides the code: 201 for a null object, 202 for the
            // institution id, 203 for the merchant id.
            return "201";
        }
        if (TextUtils.isEmpty(hceInfo.getInstid())) {
            return "202";
        }
        if (TextUtils.isEmpty(hceInfo.getMchntid())) {
            return "203";
        }
        SPrefUtil prefUtil = SPrefUtil.getInstance(context);
        prefUtil.setValue("instid", hceInfo.getInstid());
        prefUtil.setValue("Mchntid", hceInfo.getMchntid());
        // Location fields only overwrite stored values when non-empty. Token and phone are always
        // written, even when empty.
        if (!TextUtils.isEmpty(hceInfo.getLocationCity())) {
            prefUtil.setValue("locationCity", hceInfo.getLocationCity());
        }
        if (!TextUtils.isEmpty(hceInfo.getLocationName())) {
            prefUtil.setValue("locationName", hceInfo.getLocationName());
        }
        prefUtil.setValue("cur_account_token", hceInfo.getLoginToken());
        prefUtil.setValue("cur_account_phone", hceInfo.getPhone());
        SupplementDataUtil supplementDataUtil = new SupplementDataUtil(context);
        supplementDataUtil.syncSupplementData();
        ApduLogSender logSender = new ApduLogSender(context);
        logSender.flushLog("", "1");
        try {
            // If AccountUtil reports a user change, all local user data is cleared and "102" is
            // returned. An exception from the check is printed and the method still returns
            // "000000".
            boolean isHave = AccountUtil.isUserChanged(prefUtil);
            if (isHave) {
                // 清除以前的数据
                clearUserData();
                return "102";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "000000";
    }

    /**
     * 用户注销，清除用户产生的相关数据
     *
     * @return 清卡code
     */
    public int clearUserData() {
        // The user id must be read before deleteAllValue wipes the preferences. The returned code
        // comes from CardDataCache.cleanCardData, and callers treat 0 as success.
        String userId = prefs.getValue("user_id", "");
        LogUtil.debug(tag, "user_id=" + userId);
        // 清除该用户之前保存HCE数据
        int code = CardDataCache.cleanCardData(appContext, userId);
        CardDataCache.clearCardCache(appContext);
        // 删除所有配置项
        prefs.deleteAllValue();
        // Lets CardDataCache reset its preference state after all values are deleted.
        CardDataCache.resetPrefs(prefs);
        return code;
    }

    /**
     * 清除卡片
     */
    @Override
    public void cleanCard(Context context, GalnelinHceInfo info, final HceSdkCallback callback) {
        // Uses the same 201 to 204 validation as the other card methods. The account fields are
        // stored before the network call.
        if (null == info) {
            callback.onCode("201", "对象不能为空");
            return;
        }
        if (TextUtils.isEmpty(info.getInstid())) {
            callback.onCode("202", "机构号不能为空");
            return;
        }
        if (TextUtils.isEmpty(info.getMchntid())) {
            callback.onCode("203", "商户号不能为空");
            return;
        }
        if (TextUtils.isEmpty(info.getUserid())) {
            callback.onCode("204", "");
            return;
        }
        prefs.setValue("instid", info.getInstid());
        prefs.setValue("Mchntid", info.getMchntid());
        if (!TextUtils.isEmpty(info.getLocationCity())) {
            prefs.setValue("locationCity", info.getLocationCity());
        }
        prefs.setValue("user_id", info.getUserid());
        prefs.setValue("cur_account_token", info.getLoginToken());
        prefs.setValue("cur_account_phone", info.getPhone());
        PledgePayInfo pledgePayInfo = new PledgePayInfo();
        pledgePayInfo.setInstid(info.getInstid());
        pledgePayInfo.setMchntid(info.getMchntid());
        pledgePayInfo.setMch_userid(info.getUserid());
        pledgePayInfo.setCity(prefs.getValue("cityid", ""));
        pledgePayInfo.setDatacity(prefs.getValue("cityid", ""));
        AttachInfo attachInfo = new AttachInfo();
        attachInfo.setLoginToken(info.getLoginToken());
        attachInfo.setConsumecardcity(prefs.getValue("locationCity", ""));
        // Mode "1" is sent to pay. Local data is cleared whether the call succeeds or fails, so
        // the caller sees "000000" whenever cleanup returns 0, even after a network failure.
        cardService.pay(context, pledgePayInfo, attachInfo, "1", new RequestCallback<String>(context) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                int code = clearUserData();
                if (code == 0) {
                    callback.onComplete("000000");
                } else {
                    callback.onCode("" + code, "");
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                ConfigLogUtil.d(tag, "code:" + code + "  error:" + msg);
                int cleanCode = clearUserData();
                ConfigLogUtil.d(tag, "cleanCode:" + cleanCode);
                if (cleanCode == 0) {
                    callback.onComplete("000000");
                } else {
                    callback.onCode("" + cleanCode, "");
                }
            }
        });
    }

    /**
     * 初始化配置项
     */
    @Override
    public String setConfig(ConfigInfo info) {
        if (null == info) {
            return "201";
        }
        if (TextUtils.isEmpty(info.getHceUrl())) {
            return "206";
        }
        if (TextUtils.isEmpty(info.getNfcUrl())) {
            return "207";
        }
        if (TextUtils.isEmpty(info.getPrivateExponent())) {
            return "208";
        }
        if (TextUtils.isEmpty(info.getPrivateModulus())) {
            return "209";
        }
        if (TextUtils.isEmpty(info.getPublicModulus())) {
            return "210";
        }
        prefs.setValue("", info.getHceUrl());
        prefs.setValue("nfcUrl", info.getNfcUrl());
        prefs.setValue("accoutUrl", info.getAccoutUrl());
        prefs.setValue("privateExponent", info.getPrivateExponent());
        prefs.setValue("privateModulus", info.getPrivateModulus());
        prefs.setValue("publicModulus", info.getPublicModulus());
        ConfigUtil.HCE_URL = info.getHceUrl();
        ConfigUtil.nfclog_URL = info.getNfcUrl();
        ConfigUtil.PHP_URL = info.getAccoutUrl();
        ConfigUtil.privateExponent = info.getPrivateExponent();
        ConfigUtil.privateModulus = info.getPrivateModulus();
        ConfigUtil.publicModulus = info.getPublicModulus();
        return "000000";
    }

    /**
     * 开通平台卡
     */
    @Override
    public void galnelinUpdateCard(Context context, GalnelinHceInfo info, HceSdkCallback callback) {
        // Validates and stores the account fields. An empty location city is filled from
        // preferences before the query.
        if (null == info) {
            callback.onCode("201", "对象不能为空");
            return;
        }
        if (TextUtils.isEmpty(info.getInstid())) {
            callback.onCode("202", "机构号不能为空");
            return;
        }
        if (TextUtils.isEmpty(info.getMchntid())) {
            callback.onCode("203", "商户号不能为空");
            return;
        }
        if (TextUtils.isEmpty(info.getUserid())) {
            callback.onCode("204", "");
            return;
        }
        // 保存状态
        prefs.setValue("instid", info.getInstid());
        prefs.setValue("Mchntid", info.getMchntid());
        if (!TextUtils.isEmpty(info.getLocationCity())) {
            prefs.setValue("locationCity", info.getLocationCity());
        } else {
            info.setLocationCity(prefs.getValue("locationCity", ""));
        }
        prefs.setValue("user_id", info.getUserid());
        prefs.setValue("cur_account_token", info.getLoginToken());
        prefs.setValue("cur_account_phone", info.getPhone());
        info.setInstid(info.getInstid());
        info.setMchntid(info.getMchntid());
        info.setUserid(info.getUserid());
        //保存更新卡参数，用于回调查询结果后自动更新卡
        this.updateInfo = info;
        this.updateCallback = callback;
        // If the query type is not "1", its success passes through mainHandler message 2 with this
        // wrapper as the saved callback. The wrapper's onComplete then forwards the sync result to
        // the caller.
        queryVfcCard(context, info, new HceSdkCallback(context) {
            public void handleResult(String result) {
                super.onComplete(result);
                callback.onComplete(result);
                ConfigLogUtil.d(tag, "result=" + result);

            }

            @Override
            public void onCode(String code, String error) {
                super.onCode(code, error);
                ConfigLogUtil.d(tag, "code=" + code + "  error=" + error);
                // Code "5" hides the query error and triggers a card update through mainHandler
                // instead. Every other code is passed to the caller.
                if ("5".equals(code)) {// 重新更新卡片
                    mainHandler.sendEmptyMessage(1);
                } else {
                    callback.onCode(code, error);
                }
            }

            @Override
            public void onComplete(Object result) {
                handleResult((String) result);
            }
        });
    }

    /**
     * 更新卡片数据
     */
    @Override
    public void updateCardData(Context context, GalnelinHceInfo info, final HceSdkCallback callback) {
        // Same 201 to 204 validation. Mode "0" is then sent to pay, and the raw success body or
        // failure code is forwarded.
        if (null == info) {
            callback.onCode("201", "对象不能为空");
            return;
        }
        if (TextUtils.isEmpty(info.getInstid())) {
            callback.onCode("202", "机构号不能为空");
            return;
        }
        if (TextUtils.isEmpty(info.getMchntid())) {
            callback.onCode("203", "商户号不能为空");
            return;
        }
        if (TextUtils.isEmpty(info.getUserid())) {
            callback.onCode("204", "");
            return;
        }
        prefs.setValue("instid", info.getInstid());
        prefs.setValue("Mchntid", info.getMchntid());
        if (!TextUtils.isEmpty(info.getLocationCity())) {
            prefs.setValue("locationCity", info.getLocationCity());
        }
        prefs.setValue("user_id", info.getUserid());
        prefs.setValue("cur_account_token", info.getLoginToken());
        prefs.setValue("cur_account_phone", info.getPhone());
        PledgePayInfo pledgePayInfo = new PledgePayInfo();
        pledgePayInfo.setInstid(info.getInstid());
        pledgePayInfo.setMchntid(info.getMchntid());
        pledgePayInfo.setMch_userid(info.getUserid());
        // A given card city is used for both city fields and saved as "cityid". Otherwise the
        // stored "cityid" is used. For example, card city "X" makes later getBusState lookups use
        // "X".
        if (!TextUtils.isEmpty(info.getCardCity())) {
            pledgePayInfo.setCity(info.getCardCity());
            pledgePayInfo.setDatacity(info.getCardCity());
            prefs.setValue("cityid", info.getCardCity());
        } else {
            pledgePayInfo.setCity(prefs.getValue("cityid", ""));
            pledgePayInfo.setDatacity(prefs.getValue("cityid", ""));
        }
        AttachInfo attachInfo = new AttachInfo();
        attachInfo.setLoginToken(info.getLoginToken());
        attachInfo.setConsumecardcity(prefs.getValue("locationCity", ""));
        cardService.pay(context, pledgePayInfo, attachInfo, "0", new RequestCallback<String>(context) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                callback.onComplete(s);
            }

            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                callback.onCode(code, msg);
            }
        });
    }

    /**
     * 查询平台卡
     */
    @Override
    public void queryVfcCard(final Context context, GalnelinHceInfo info, final HceSdkCallback callback) {
        // Validates the input, stores the account fields, fills empty location fields from
        // preferences, and sends the institution, merchant, IMEI and user id.
        AttachInfo attachInfo = new AttachInfo();
        PledgePayInfo pledgePayInfo = new PledgePayInfo();
        if (null == info) {
            callback.onCode("201", "对象不能为空");
            return;
        }
        if (TextUtils.isEmpty(info.getInstid())) {
            callback.onCode("202", "机构号不能为空");
            return;
        }
        if (TextUtils.isEmpty(info.getMchntid())) {
            callback.onCode("203", "商户号不能为空");
            return;
        }
        if (TextUtils.isEmpty(info.getUserid())) {
            callback.onCode("204", "");
            return;
        }
        final SPrefUtil prefUtil = SPrefUtil.getInstance(context);

        prefUtil.setValue("instid", info.getInstid());
        prefUtil.setValue("Mchntid", info.getMchntid());
        if (!TextUtils.isEmpty(info.getLocationCity())) {
            prefUtil.setValue("locationCity", info.getLocationCity());
        } else {
            info.setLocationCity(prefUtil.getValue("locationCity", ""));
        }
        if (!TextUtils.isEmpty(info.getLocationName())) {
            prefUtil.setValue("locationName", info.getLocationName());
        } else {
            info.setLocationName(prefUtil.getValue("locationName", ""));
        }
        prefUtil.setValue("cur_account_token", info.getLoginToken());
        prefUtil.setValue("cur_account_phone", info.getPhone());

        pledgePayInfo.setInstid(info.getInstid());
        pledgePayInfo.setMchntid(info.getMchntid());
        pledgePayInfo.setImei(CommonUtil.getImei(context));
        pledgePayInfo.setUserid(info.getUserid());

        attachInfo.setConsumecardcity(prefUtil.getValue("locationCity", ""));
        // Saved for mainHandler message 2. A second query before that message is handled replaces
        // both values.
        this.queryInfo = info;
        this.queryCallback = callback;
        final String responseMode = info.getType();
        cardApi.queryVCard(pledgePayInfo, attachInfo, new RequestCallback<String>(context) {
            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                ConfigLogUtil.e(tag, "vfcCardQuery get code: " + code + " ,des: " + msg);
                callback.onCode(code, msg);
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // Type "1" returns the raw response directly. Any other type, including null, is
                // synced on mainHandler's thread, and the caller gets the sync result instead.
                if ("1".equals(responseMode)) {
                    callback.onComplete(s);
                } else {
                    mainHandler.obtainMessage(2, s).sendToTarget();
                }
            }
        });
    }

    /**
     * 查询卡片信息
     */
    @Override
    public CardInfo vQuery(String userId) {
        // Fields stay unset when no card is cached for the user.
        VCardInfo info = CardDataCache.getCardInfo(appContext, userId);
        CardInfo cardInfo = new CardInfo();
        if (null != info) {
            cardInfo.setBalance(info.getBalance());
            cardInfo.setCardAvailDate(info.getCardAvailDate());
            cardInfo.setCardId(info.getLogic());
            cardInfo.setCardStartDate(info.getCardStartDate());
            cardInfo.setState(info.getState());
            cardInfo.setCity(info.getCity());
            cardInfo.setToken(info.getToken());
        }
        // Falls back to the card id stored under "cardLogic" when the cache has none.
        if (TextUtils.isEmpty(cardInfo.getCardId()) || cardInfo.getCardId() == null) {
            String cardId = prefs.getValue("cardLogic", "");
            if (!TextUtils.isEmpty(cardId)) {
                cardInfo.setCardId(cardId);
            }
        }
        CloudDataKey cloudDataKey = CloudDataKeyParamInfo.getCloudDataKeyObject(appContext);
        String recordData = CardDataCache.getCardData(appContext, userId, cloudDataKey);
        // 返回是否有本地数据
        cardInfo.setRecordState(TextUtils.isEmpty(recordData) ? "1" : "0");
        // 没有获取到城市时，保存默认城市
        if (TextUtils.isEmpty(cardInfo.getCity())) {
            cardInfo.setCity(prefs.getValue("cityid", ""));
        }
        return cardInfo;
    }
}
