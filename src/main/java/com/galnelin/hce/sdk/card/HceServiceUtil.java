/*
 * Handles each command APDU that an Android host card emulation service receives for a virtual
 * transit card. processApdu runs session checks (login, root flag, card data installed) only while
 * isBusy is false. It then applies a three-second repeat guard to commands starting 8050 and a
 * city whitelist to update-record commands, and hands the APDU to VCardManager. VCardManager's
 * callbacks record the trade time and balance, turn the returned update records into a traffic
 * type and state pair through parseUpdateRecords, and save a post-city value from update commands.
 * The static state, chiefly isBusy, cardType, lastResult and prefs, lasts across calls until init
 * or resetSession clears part of it, and prefs must be set by init before any preference read.
 */
package com.galnelin.hce.sdk.card;

import android.content.Context;
import android.nfc.cardemulation.HostApduService;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tool.retain.SPrefUtil;
import com.tool.util.ByteUtil;
import com.tool.util.DateUtil;
import com.tool.util.LogUtil;
import com.tool.util.NfcUtil;
import com.vfchce.tool.util.ApduCallback;
import com.vfchce.tool.util.VCardManager;
import com.vfchce.tool.util.model.VCardInfo;
import com.galnelin.hce.sdk.galnelin.ConfigLogUtil;
import com.galnelin.hce.sdk.galnelin.HceCallback;
import com.galnelin.sdk.cardCos.model.SocketMACInfo;
import com.galnelin.sdk.cardCos.model.UpdataCardSFI;
import com.galnelin.sdk.cardCos.model.UpdateRecordInfo;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class HceServiceUtil {
    /**
     * Status word returned instead of a normal reply when a session check in processApdu fails: no
     * user logged in, root flag set, or card data state 224.
     */
    private static byte[] APDU_SELECT_FAILED = HexUtil.hexToBytes("6D00");
    /**
     * Set to "1" when the last SELECT seen by checkSelectAid named an AID from AidList.aids, and
     * to "0" when it named another. Other commands leave it unchanged, so it carries over to the
     * later commands of the session.
     */
    public static String cardType = "0";
    /**
     * Loaded from the "checkRoot" preference by init; when true, the first command of a session
     * wipes the card data through cleanCards and is refused.
     */
    private static boolean isCheckRoot = false;
    /**
     * Loaded from the "whiteUserFlag" preference by init; only the value "0" turns on the city
     * whitelist in isCityAllowed.
     */
    private static String whiteUserFlag;
    private static String logTag = "HceSeviceUtil";
    /**
     * Set by init; every method that reads or writes preferences depends on init having run first.
     */
    private static SPrefUtil prefs;
    private static boolean isHasCardEmulation = false;
    /**
     * False marks a new session, so the next processApdu call reruns init and the login, root and
     * card checks. It becomes true once those pass and stays true after VCardManager reports
     * success or error. resetSession, a failed session check and a city refusal set it back to
     * false.
     */
    public static boolean isBusy = false;
    /**
     * The {trafficType, state} pair from parseTrafficInfo. init clears it and the success callback
     * fills it only while it is null, so it is parsed once per initialisation and reused
     * afterwards.
     */
    private static int[] lastResult = null;
    /**
     * Read from the user_id preference on the first command of a session and reused for every
     * later command through VCardManager.processApdu.
     */
    private static String userId = "";
    /**
     * Last traffic type copied from lastResult in the success callback: 1 or 2 from the parsers, 0
     * when no rule matched.
     */
    private static int trafficType = 0;
    /**
     * Last card state copied from lastResult together with trafficType; the parsers produce values
     * 0 to 3.
     */
    private static int state = 0;

    public static int getTrafficType() {
        return trafficType;
    }

    public static int getState() {
        return state;
    }

    public static int setTrafficType(int trafficType) {
        HceServiceUtil.trafficType = trafficType;
        return trafficType;
    }

    public static SPrefUtil getPrefs() {
        return prefs;
    }

    /**
     * Rebuilds the shared state for a new session: the preference store, VCardManager, a cleared
     * lastResult and the root and whitelist flags re-read from preferences. processApdu calls it
     * on the first command of each session, so a preference change takes effect at the next
     * session.
     */
    public static void init(Context context) {
        prefs = SPrefUtil.getInstance(context);
        VCardManager.init(context);
        lastResult = null;
        isCheckRoot = prefs.getValue("checkRoot", false);
        whiteUserFlag = prefs.getValue("whiteUserFlag", "");
        isHasCardEmulation = NfcUtil.hasCardEmulation(context);
    }

    /**
     * Ends the current session so the next command runs the session checks again; the timeout is
     * passed unchanged to VCardManager.reset.
     */
    public static void resetSession(Context context, int timeOut) {
        isBusy = false;
        VCardManager.reset(context, timeOut);
    }

    /**
     * 如果apdu 有 postcity 需要保存
     */
    public static void savePostCity(String apduStr) {
        // Called from the onCmd callback with the hex string of each command that VCardManager
        // reports.
        extractPostCity(apduStr);
    }


    /**
     * 判断地铁刷卡的城市是否在白名单列表
     *
     * @return true : 支持刷该城市的地铁
     */
    private static boolean isCityAllowed(String apduStr, String whiteUserFlag) {
        //白名单标志为0时才检查
        if ("0".equals(whiteUserFlag)) {
            // The whitelist is a comma-separated preference. Splitting an empty string gives one
            // empty entry, so in the SFI 19 branch an empty cityid counts as listed.
            String whitelist = prefs.getValue("whitecitylist", "");
            String[] citys = whitelist.split(",");
            // A command too short to hold the CLA and INS bytes is let through.
            if (apduStr == null || apduStr.length() < 4) {
                return true;
            }
            // Hex chars 0-1 are the CLA byte and 2-3 the INS byte. Only CLA 80 with INS DC, an
            // update record, is inspected; any other command reaches the final return and is
            // allowed.
            String apdusendpart = apduStr.substring(0, 2);

            String getInfo = "";
            //解析卡片信息
            String ins = apduStr.substring(2, 4);
            if ("80".equals(apdusendpart) && ("DC".equals(ins)||"dc".equals(ins))) {
                // An update command without the P1, P2 and Lc bytes is refused rather than let
                // through.
                if (apduStr.length() < 10) {
                    return false;
                }
                // Header layout: P1 at chars 4-5, the byte read as sfi at 6-7, Lc at 8-9. The body
                // is Lc bytes long, so Lc 20 hex gives 32 bytes at chars 10 to 73, and a string
                // too short for that is refused.
                String p1 = apduStr.substring(4, 6);
                String sfi = apduStr.substring(6, 8);
                String dataLength = apduStr.substring(8, 10);
                int length = ByteUtil.hexToInt(dataLength);
                if (length < 0 || apduStr.length() < 10 + length * 2) {
                    return false;
                }
                String apduBody = apduStr.substring(10, 10 + length * 2);
                // The sfi byte goes through CardDataCache.decodeString before it is compared with
                // 1A and 19.
                String sfistr = CardDataCache.decodeString(sfi);
                if ("1A".equals(sfistr) || "1a".equals(sfistr)) {
                    if (!TextUtils.isEmpty(apduBody) && apduBody.length() > 4) {
                        // The body begins with a two-byte record type; only type 2701 is checked
                        // against the whitelist, and other types pass.
                        String recordtype = apduBody.substring(0, 4);
                        if ("2701".equals(recordtype)) {
                            // Body byte 14 (chars 28-29) decides where the two-byte city code
                            // sits. 01 or 03 reads chars 42-45 (bytes 21-22), and 02 or 04 reads
                            // chars 58-61 (bytes 29-30). Any other value, or a body too short,
                            // leaves getInfo empty, and the command is refused.
                            String typeheader = apduBody.length() >= 30 ? apduBody.substring(28, 30) : "";
                            if ("01".equals(typeheader) || "03".equals(typeheader)) {
                                if (apduBody.length() > 46) {
                                    getInfo = apduBody.substring(42, 46);
                                }
                            }
                            if ("02".equals(typeheader) || "04".equals(typeheader)) {
                                if (apduBody.length() > 62) {
                                    getInfo = apduBody.substring(58, 62);
                                }
                            }
                            if (!TextUtils.isEmpty(getInfo)) {
                                for (int i = 0; i < citys.length; i++) {
                                    if (getInfo.equals(citys[i])) {
                                        return true;
                                    }
                                }
                            }
                            return false;
                        } else {
                            return true;
                        }
                    } else {
                        // A body of four hex chars or fewer is refused only when P1 is 01; with
                        // any other P1, control falls to the final return and the command passes.
                        if ("01".equals(p1)) {
                            return false;
                        }
                    }
                }
                else if ("19".equals(sfistr)) {
                    // For SFI 19 the city comes from the stored cityid preference, not from the
                    // command.
                    String tradeCode = prefs.getValue("cityid", "");
                    //当前城市在白名单
                    for (int i = 0; i < citys.length; i++) {
                        if (tradeCode.equals(citys[i])) {
                            return true;
                        }
                    }
                    // Every remaining branch returns false except trade code 02205810, so an
                    // unlisted city is refused whatever P1 holds, unless it is that code.
                    if ("2420".equals(tradeCode)) {
                        if ("03".equals(p1)) {
                            return false;
                        }
                    }
                    else if ("01343930".equals(tradeCode)) {
                        if ("05".equals(p1)) {
                            return false;
                        }
                    }
                    else if ("02205810".equals(tradeCode)) {
                        return true;
                    }
                    else if ("02".equals(p1)) {
                        return false;
                    }
                    return false;
                }
            }
        }
        // Reached when the whitelist is off, the command is not an update record, the SFI is
        // neither 1A nor 19, or a short 1A body has a P1 other than 01.
        return true;
    }

    /**
     * 刷地铁处理
     */
    public static byte[] processApdu(HostApduService service, byte[] apdu, boolean isAppOpen, HceCallback callback) {
        // Every later check works on this hex string, two characters per byte.
        String apduStr = ByteUtil.bytesToHex(apdu);
        LogUtil.debug(logTag, "apduStr=" + apduStr);
        try {
            // Runs before the busy check so that every SELECT, including the first one of a
            // session, updates cardType; a parse failure is swallowed.
            checkSelectAid(apduStr);
            LogUtil.debug(logTag, "type=" + cardType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The session checks run only on the first command after init or a reset. Once they pass,
        // isBusy stays true and later commands go straight to the gates below.
        if (!isBusy) {
            // The service is passed as the Context, so prefs and VCardManager are ready for the
            // reads that follow.
            init(service);
            HceServiceUtil.isBusy = true;
            userId = prefs.getValue("user_id", "");
            if (TextUtils.isEmpty(userId)) {
                callback.onError("101", "未登录");
                HceServiceUtil.isBusy = false;
                return APDU_SELECT_FAILED;
            }

            // A set root flag wipes the stored card data of the current user before the command is
            // refused.
            if (isCheckRoot) {
                if (isCheckRoot) {
                    cleanCards(service);
                    callback.onError("102", "已root");
                    HceServiceUtil.isBusy = false;
                    return APDU_SELECT_FAILED;
                }
            }
            // State 224 is refused with the error "card data not installed". The callback receives
            // the card info before that test, so it sees the info even on refusal.
            VCardInfo vCardInfo = VCardManager.getCardInfo(service, userId);
            final int cardState = vCardInfo.getState();
            callback.onVCardInfo(vCardInfo);
            if (224 == cardState) {
                callback.onError("224", "未安装卡数据");
                HceServiceUtil.isBusy = false;
                return APDU_SELECT_FAILED;
            }
        }
        // With the app closed, the 6A81 reply is pushed through sendResponseApdu and null is
        // returned, which HostApduService treats as a reply sent separately. isBusy is left as it
        // was.
        if (!isAppOpen) {
            service.sendResponseApdu(HexUtil.hexToBytes("6A81"));
            callback.onError("107", "请打开APP后刷卡");
            callback.onCmd(apduStr, "6A81");
            return null;
        } else {
            // Commands starting 8050 go through the repeat guard. For cardType 1 only a non-zero
            // amount is guarded: Lc at chars 8-9 sizes the body, and body bytes 1-4 hold the
            // amount. For example, Lc 0B gives 22 body chars, and an amount field of 000003E8 is
            // 1000, so the guard runs. Other card types are always guarded.
            if (apduStr.startsWith("8050")) {
                try {
                    if ("1".equals(cardType)) {
                        if (apduStr.length() > 10) {
                            String length = apduStr.substring(8, 10);
                            int nLength = HexUtil.hexToInt(length) * 2;
                            String bodytext = apduStr.substring(10, 10 + nLength);
                            String trade_money = bodytext.substring(2, 10);
                            int trade_moneyInt = HexUtil.hexToInt(trade_money);
                            LogUtil.debug(logTag, "trade_moneyInt=" + trade_moneyInt);
                            if (trade_moneyInt > 0) {
                                //如果时间间隔小于3秒，禁止重复刷卡
                                byte[] result = checkTradeInterval(callback, apduStr);
                                if (result != null) {
                                    return result;
                                }

                            }
                        }
                    } else {
                        //如果时间间隔小于3秒，禁止重复刷卡
                        byte[] result = checkTradeInterval(callback, apduStr);
                        if (result != null) {
                            return result;
                        }
                    }
                } catch (Exception e) {
                    // Any parse error skips the guard and the command continues.
                    e.printStackTrace();
                }
            }
            //检查城市白名单
            boolean allowed = isCityAllowed(apduStr, whiteUserFlag);
            if (!allowed) {
                // A refused city is answered with 9407 through sendResponseApdu and ends the
                // session, so the next command reruns init.
                service.sendResponseApdu(HexUtil.hexToBytes("9407"));
                callback.onError("106", "暂不支持刷该城市的地铁");
                callback.onCmd(apduStr, "9407");
                HceServiceUtil.isBusy = false;
                return null;
            }
            // The command is handed to VCardManager with the callbacks below. This method then
            // returns null, so the reply is left to a later sendResponseApdu.
            VCardManager.processApdu(service, userId, apdu, new ApduCallback() {
                @Override
                public void onSuccess(int resultCode, int sum, int cardNum, UpdateRecordInfo info) {
                    // Stores the reported sum, then records the trade time as a yyyyMMddHHmmss
                    // number, which checkTradeInterval reads to block a repeat within three
                    // seconds.
                    prefs.setValue("sum", sum);
                    try {
                        String time = DateUtil.formatNow("yyyyMMddHHmmss");
                        AppConfig.lastTradeTime = Long.parseLong(time);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Parsed only while lastResult is null, so the first successful command after
                    // init fixes the pair for the rest of the session.
                    if (getLastResult() == null) {
                        int[] result = parseTrafficInfo(info);
                        setLastResult(result);
                    }
                    // The stored pair is copied into trafficType and state so that the getters and
                    // onSuccess report the same values.
                    if (getLastResult() != null && getLastResult().length >= 2) {

                        int trafficType = getLastResult()[0];
                        setTrafficType(trafficType);
                        LogUtil.info(getLogTag(), " trafficType=" + getTrafficType());
                        int state = getLastResult()[1];
                        setState(state);
                        LogUtil.info(getLogTag(), " state=" + getState());
                    }
                    callback.onSuccess(resultCode, sum, cardNum, getTrafficType(), getState());

                    // Success and error both keep the session open, so the following commands skip
                    // the session checks.
                    isBusy = true;

                }

                @Override
                public void onMacSocket(SocketMACInfo macInfo) {
                    callback.onMacSocket(macInfo);
                }

                @Override
                public void onError(String error) {
                    LogUtil.info(getLogTag(), "刷卡错误 onError=" + error);
                    // The VCardManager error string is passed as both the code and the message.
                    callback.onError(error + "", error + "");
                    isBusy = true;
                }


                @Override
                public void onCmd(String command, String response) {
                    callback.onCmd(command, response);

                    // Each command that VCardManager reports is also scanned for a post-city
                    // value.
                    HceServiceUtil.savePostCity(command);
                }

            });
        }
        // Every path past the session checks returns null. Only the session-check failures and the
        // repeat guard return bytes directly.
        return null;
    }

    /**
     * The difference is in true seconds between the two parsed yyyyMMddHHmmss times. A lastTradeTime later than now
     * gives a negative value and is blocked. Returning null lets the command proceed, and so does
     * any exception.
     */
    private static byte[] checkTradeInterval(HceCallback callback, String apduStr) {
        try {
            String time = DateUtil.formatNow("yyyyMMddHHmmss");
            long now = Long.parseLong(time);
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            // Both numbers are parsed back into dates, so the gap is in real elapsed seconds
            // across minute or day boundaries rather than a plain numeric difference. A gap of 2
            // is blocked and a gap of 3 is allowed.
            long timeLong = (format.parse(String.valueOf(now)).getTime() - format.parse(String.valueOf(AppConfig.lastTradeTime)).getTime()) / 1000;
            LogUtil.debug(logTag, "timeLong=" + timeLong);
            if (timeLong < 3) {
                ConfigLogUtil.e(logTag, "3秒限制");
                callback.onError("103", "5s内连续刷卡");
                callback.onCmd(apduStr, "6987");
                // processApdu returns these 6987 bytes as its reply, unlike the refusals that go
                // through sendResponseApdu.
                return HexUtil.hexToBytes("6987");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析卡片信息
     */
    public static int[] parseTrafficInfo(UpdateRecordInfo updateRecordInfo){
        // Delegates to parseUpdateRecords, which always returns a two-element array.
        return parseUpdateRecords(updateRecordInfo);
    }

    /**
     * Maps the data of an SFI 1A update record to {trafficType, state}. Record type 2701 gives
     * type 2 and 2702 gives type 1. Byte 14 (chars 28-29) gives the state: 00 gives 0, 01 or 03
     * gives 1, 02 or 04 gives 2, and, for 2702 only, 05 to 08 give 3. Other record types or empty
     * data give {0, 0}. Data shorter than 30 chars throws, and parseUpdateRecords catches that.
     */
    private static int[] parseSfiStatus(String binSfi, String issuerBuyCode, UpdataCardSFI updataCardSFI) {
        int trafficType = 0;
        int state = 0;
        //计算卡状态
        String data = updataCardSFI.getData();
        LogUtil.debug(logTag, "data=" + data);
        if (!TextUtils.isEmpty(data)) {
            String prex = data.substring(0, 4);

            if ("2701".equals(prex)) {
                trafficType = 2;
                String statusStr = data.substring(28, 30);
                if ("00".equals(statusStr)) {
                    trafficType = 2;
                    state = 0;
                } else if ("01".equals(statusStr) || "03".equals(statusStr)) {
                    trafficType = 2;
                    state = 1;
                } else if ("02".equals(statusStr) || "04".equals(statusStr)) {
                    trafficType = 2;
                    state = 2;
                }
            } else if ("2702".equals(prex)) {
                trafficType = 1;
                String statusStr = data.substring(28, 30);
                if ("00".equals(statusStr)) {
                    trafficType = 1;
                    state = 0;
                } else if ("01".equals(statusStr) || "03".equals(statusStr)) {
                    trafficType = 1;
                    state = 1;
                } else if ("02".equals(statusStr) || "04".equals(statusStr)) {
                    trafficType = 1;
                    state = 2;
                } else if ("05".equals(statusStr) || "06".equals(statusStr) || "07".equals(statusStr) || "08".equals(statusStr)) {
                    trafficType = 1;
                    state = 3;
                }
            }
        }
        int[] states = new int[2]; //状态集合
        states[0] = trafficType;
        states[1] = state;

        return states;
    }

    public static int[] setLastResult(int[] lastResult) {
        HceServiceUtil.lastResult = lastResult;
        return lastResult;
    }

    public static int setState(int state) {
        HceServiceUtil.state = state;
        return state;
    }

    /**
     * Makes sure VCardManager has an instance before CardDataCache.cleanCardData removes the
     * stored data of the user named in the user_id preference; the result code is only logged.
     */
    private static void cleanCards(Context context) {
        if (VCardManager.instance == null) {
            VCardManager.instance = VCardManager.init(context);
        }
        int code = CardDataCache.cleanCardData(context, prefs.getValue("user_id", ""));
        LogUtil.debug(logTag, "cleanCode=" + code);
    }

    /**
     * Looks only at SELECT commands, CLA 00 with INS A4 in upper case. Lc at chars 8-9 sizes the
     * AID, which is upper-cased and compared with AidList.aids. A string too short throws inside
     * and is swallowed, leaving cardType as it was.
     */
    private static void checkSelectAid(String aidCode) {
        try {
            if (!TextUtils.isEmpty(aidCode)) {
                String ins = aidCode.substring(0, 2);
                String ins2 = aidCode.substring(2, 4);
                if ("00".equals(ins) && "A4".equals(ins2)) {
                    try {
                        String length = aidCode.substring(8, 10);
                        int nLength = HexUtil.hexToInt(length) * 2;
                        String bodytext = aidCode.substring(10, 10 + nLength);
                        if (!TextUtils.isEmpty(bodytext)) {
                            bodytext = bodytext.toUpperCase();
                        }
                        String[] aids = AidList.aids;
                        // A match sets "1" and stops the loop, and each non-match sets "0", so the
                        // result is "1" only when some entry matches. An empty AID list or an
                        // empty body leaves cardType unchanged.
                        for (int i = 0; i < aids.length; i++) {
                            if (!TextUtils.isEmpty(bodytext)) {
                                if (bodytext.equals(aids[i].toUpperCase())) {
                                    cardType = "1";
                                    break;
                                } else {
                                    cardType = "0";
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int[] getLastResult() {
        return lastResult;
    }

    /**
     * Turns the update records returned by VCardManager into {trafficType, state}. The issuer code
     * is the first 8 hex chars of the SFI 15 data; without that data the result is {0, 0}. For
     * each record, an SFI string holding 1E sets {1, 3} and the walk goes on. One holding 1A is
     * decided by parseSfiStatus and ends the walk. Any other record goes to parseBinSfi, whose
     * result is returned at once. An exception keeps the values reached so far.
     */
    private static int[] parseUpdateRecords(UpdateRecordInfo updateRecordInfo) {
        int trafficType = 0;
        int state = 0;
        String binSfi = "";
        String issuerBuyCode = "";
        try {
            Gson gson = new Gson();
            if (updateRecordInfo != null) {
                String binSfi15 = updateRecordInfo.getBinSFI_15();
                List<UpdataCardSFI> updateDatas = updateRecordInfo.getUpdataCardSFIList();
                if (!TextUtils.isEmpty(binSfi15)) {
                    issuerBuyCode = binSfi15.substring(0, 8);
                    LogUtil.debug(logTag, "issuer=" + issuerBuyCode);
                    if (updateDatas != null) {
                        for (int i = 0; i < updateDatas.size(); i++) {
                            String method = "update_data（）";
                            UpdataCardSFI updataCardSFI = updateDatas.get(i);
                            LogUtil.debug(logTag, method + " updataCardSFI=" + updataCardSFI);
                            // A null record leaves binSfi holding the previous record's value.
                            if (updataCardSFI != null) {
                                binSfi = updataCardSFI.getBinSFI();
                            }
                            if (!TextUtils.isEmpty(binSfi)) {
                                binSfi = binSfi.toUpperCase();
                                LogUtil.debug(logTag, "BinSFI=" + binSfi);
                            }
                            // indexOf matches the two characters anywhere in the upper-cased SFI
                            // string.
                            int icc_1e_index = binSfi.indexOf("1E");
                            int icc_1a_index = binSfi.indexOf("1A");
                            if (icc_1e_index != -1) {
                                trafficType = 1;
                                state = 3;
                            } else if (icc_1a_index != -1) {
                                int[] sfiStatus = parseSfiStatus(binSfi, issuerBuyCode, updataCardSFI);
                                trafficType = sfiStatus[0];
                                state = sfiStatus[1];
                                break;
                            } else {
                                int[] state_type = parseBinSfi(binSfi, issuerBuyCode, updataCardSFI);
                                // parseBinSfi never returns null or an empty array, so this return
                                // is always taken and the first such record decides the result.
                                if (state_type != null && state_type.length > 0) {
                                    return state_type;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        int[] state_type = new int[2]; //状态集合
        state_type[0] = trafficType;
        state_type[1] = state;
        return state_type;
    }

    /**
     * Derives {trafficType, state} by issuer code for records that are neither 1E nor 1A. Unknown
     * issuers and issuer 02205810 give {0, 0}.
     */
    private static int[] parseBinSfi(String binSfi, String issuerBuyCode, UpdataCardSFI updataCardSFI) {
        int[] state_type = new int[2];
        int trafficType = 0;
        int state = 0;
        if ("09918300".equals(issuerBuyCode)) {
            // Issuer 09918300 reads only SFI 17 records. A first data byte of 02 gives {1, 3}; 03
            // gives type 2, with the state taken from byte 4 (chars 8-9) shifted right by three
            // bits.
            int des_17 = binSfi.indexOf("17");
            if (des_17 == -1) {
                return state_type;
            }
            String data = updataCardSFI.getData();
            LogUtil.debug(logTag, "data=" + data);
            if (!TextUtils.isEmpty(data)) {
                String prex = data.substring(0, 2);
                if ("02".equals(prex)) {
                    trafficType = 1;
                    state = 3;
                } else if ("03".equals(prex)) {
                    trafficType = 2;
                    String status = data.substring(8, 10);
                    if (!TextUtils.isEmpty(status)) {
                        LogUtil.debug(logTag, "trafficState 111=" + status);
                        try {
                            // Reading status as hex, 20 is 32, which shifts to 4 and gives state
                            // 1; 28 is 40, which shifts to 5 and gives state 2. Other values keep
                            // state 0.
                            int mTrafficState = HexUtil.hexToInt(HexUtil.intToHex(HexUtil.hexToInt(status) >> 3));
                            LogUtil.debug(logTag, "trafficState 222=" + HexUtil.hexToInt(HexUtil.intToHex(HexUtil.hexToInt(status) >> 3)));
                            if (4 == mTrafficState) {
                                trafficType = 2;
                                state = 1;
                            } else if (5 == mTrafficState) {
                                trafficType = 2;
                                state = 2;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else if ("02205810".equals(issuerBuyCode)) {
            trafficType = 0;
            state = 0;
        } else if ("86982610".equals(issuerBuyCode)) {
            if (!TextUtils.isEmpty(binSfi)) {
                binSfi = binSfi.toUpperCase();
                LogUtil.debug(logTag, "BinSFI=" + binSfi);
            }
            // Issuer 86982610 reads only SFI 19 records: a first data byte of 01 or 02 gives {1,
            // 3}, and 03 gives traffic type 2.
            int des_19 = binSfi.indexOf("19");
            if (des_19 != -1) {
                String data = updataCardSFI.getData();
                LogUtil.debug(logTag, "data=" + data);
                if (!TextUtils.isEmpty(data)) {
                    String prex = data.substring(0, 2);
                    if ("01".equals(prex) || "02".equals(prex)) {
                        trafficType = 1;
                        state = 3;
                    } else if ("03".equals(prex)) {
                        trafficType = 2;
                        String status = data.substring(0, 2);
                        if (!TextUtils.isEmpty(status)) {
                            int mTrafficState = HexUtil.hexToInt(status);
                            LogUtil.debug(logTag, "trafficState 111=" + status);
                            if (mTrafficState == 0) {
                                trafficType = 2;
                                state = 1;
                            } else if (1 == mTrafficState) {
                                trafficType = 2;
                                state = 2;
                            }
                        }
                    }
                }
            }
        } else if (("01273020".equals(issuerBuyCode))) {
            if (!TextUtils.isEmpty(binSfi)) {
                binSfi = binSfi.toUpperCase();
                LogUtil.debug(logTag, "BinSFI=" + binSfi);
            }
            // Issuer 01273020 reads only SFI 05 records that have data. The traffic type is 2, and
            // byte 10 (chars 20-21) gives the state: 00 gives 1, 01 gives 2, and other values give
            // 0.
            int des_05 = binSfi.indexOf("05");
            if (des_05 != -1) {
                String data = updataCardSFI.getData();
                LogUtil.debug(logTag, "data=" + data);
                if (TextUtils.isEmpty(data)) {
                    return state_type;
                }
                trafficType = 2;
                String status = data.substring(20, 22);
                if (!TextUtils.isEmpty(status)) {
                    int mTrafficState = HexUtil.hexToInt(status);
                    LogUtil.debug(logTag, "trafficState 111=" + status);
                    if (mTrafficState == 0) {
                        trafficType = 2;
                        state = 1;
                    } else if (1 == mTrafficState) {
                        trafficType = 2;
                        state = 2;
                    }
                }
            }
        }
        state_type[0] = trafficType;
        state_type[1] = state;
        return state_type;
    }

    public static String getLogTag() {
        return logTag;
    }

    /**
     * Saves a post-city code from an update-record command whose SFI byte decodes to 1E through
     * NfcUtil.decodeSfi. The body is sized by Lc as in isCityAllowed. When it holds at least 38
     * bytes, bytes 36-37 (chars 72-75) go to the postCity preference; for example, Lc 30 gives 48
     * bytes (96 chars), so the code is saved. Only upper-case 80DC is matched.
     */
    private static void extractPostCity(String apdu) {
        if (!TextUtils.isEmpty(apdu)) {
            if (apdu.length() >= 4) {
                String s = apdu.substring(0, 4);
                if ("80DC".equals(s)) {
                    if (apdu.length() >= 10) {
                        String sfi = apdu.substring(6, 8);
                        String decode = NfcUtil.decodeSfi(sfi);
                        if ("1E".equals(decode) || "1e".equals(decode)) {
                            String length = apdu.substring(8, 10);
                            int bodyLength = ByteUtil.hexToInt(length) * 2;
                            // A body longer than the command would make substring throw, so the
                            // command is skipped instead.
                            if (bodyLength < 0 || apdu.length() < 10 + bodyLength) {
                                return;
                            }
                            String body = apdu.substring(10, 10 + bodyLength);
                            if (!TextUtils.isEmpty(body) && body.length() >= 76) {
                                String postCity = body.substring(72, 76);
                                prefs.setValue("postCity", postCity);
                            }
                        }
                    }
                }
            }
        }
    }
}
