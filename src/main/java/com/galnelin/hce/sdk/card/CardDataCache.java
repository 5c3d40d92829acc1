/*
 * Static helpers that write, read, clear and inspect card data held through VCardUtil. Most
 * methods first call VCardUtil.initCardCos when the shared VCardUtil.cardCos is null. The two
 * write methods return VCardUtil's result code, and they call ConsumeSDKTransfer.refreshCardState
 * only when that code is 0. getToken takes the token from the live card info and falls back to a
 * CardRecordStore record, which is decrypted with LogCipher and parsed by Gson. getCardType and
 * getCardNumber send fixed hex commands through VCardUtil.transmit and pick results from fixed
 * offsets of the hex replies, storing them in static fields.
 */
package com.galnelin.hce.sdk.card;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galnelin.hce.sdk.card.HexUtil;
import com.tool.sign.ConstantDecryptor;
import com.tool.retain.SPrefUtil;
import com.vfchce.tool.util.VCardUtil;
import com.vfchce.tool.util.model.VCardInfo;
import com.galnelin.hce.sdk.core.CardRecordStore;
import com.galnelin.hce.sdk.core.ConsumeSDKTransfer;
import com.galnelin.hce.sdk.model.CardInfoRecord;
import com.galnelin.sdk.cardCos.model.CloudDataKey;

/**
 * 卡数据的读写与缓存
 */
public class CardDataCache {
    private static String cachedData = "";
    /**
     * Result of the last getCardType call; being static, it is shared by all callers and
     * overwritten by each call.
     */
    private static String cardType = "";
    /**
     * Result of the last getCardNumber call, shared and overwritten in the same way as cardType.
     */
    private static String cardNumber = "";

    /**
     * 保存卡数据
     * @param userId 用户id
     */
    public static int saveCardData(Context context, String userId, String cardDataResponse, CloudDataKey cloudDataKey) {
        if (null == VCardUtil.cardCos) {
            VCardUtil.cardCos = VCardUtil.initCardCos(context);
        }
        // The delete is issued before the update and whatever the update returns, so a non-zero
        // result from updateCardData follows a delete that has already run.
        VCardUtil.deleteCard(context, userId);
        int vUpdateResult = VCardUtil.updateCardData(context, userId, cardDataResponse, cloudDataKey);

        // Only 0 counts as success and triggers the state refresh; any other code goes back to the
        // caller unchanged.
        if (vUpdateResult == 0) {
            ConsumeSDKTransfer.refreshCardState(context);
        }
        return vUpdateResult;
    }

    /**
     * 读取卡信息
     */
    public static VCardInfo getCardInfo(Context context, String userId) {
        if (null == VCardUtil.cardCos) {
            VCardUtil.cardCos = VCardUtil.initCardCos(context);
        }
        return VCardUtil.getCardInfo(context, userId);
    }

    /**
     * 获取卡数据
     */
    public static String getCardData(Context context, String userId, CloudDataKey cloudDataKey) {
        if (null == VCardUtil.cardCos) {
            VCardUtil.initCardCos(context);
        }

        String cardResponse = VCardUtil.getCardData(context, userId, cloudDataKey);

        return cardResponse;
    }

    /**
     * 将字符串转换为数值右移三位后再转换回字符串
     * @param encryptedData 需要转换的字符串
     * @return 转换后的结果，出错时为空
     */
    public static String decodeString(String encryptedData) {
        String result = "";
        try {
            // Parses the string to an int, shifts it right three bits and formats it back; e.g. if
            // hexToInt yields 80, 80 >> 3 = 10, which intToHex turns back into a string. Any
            // exception leaves result empty.
            String decodeString = HexUtil.intToHex(HexUtil.hexToInt(encryptedData) >> 3);
            result = decodeString;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 清空卡信息缓存
     */
    public static void clearCardCache(Context context) {
        // A new store is built on each call; it is the same kind of store getToken reads its
        // fallback record from.
        CardRecordStore cardRecordStore = new CardRecordStore(context);
        cardRecordStore.clear();
    }

    /**
     * 清空sp缓存信息
     */
    public static void resetPrefs(SPrefUtil sPrefUtil) {
        // The caller supplies the SPrefUtil instance; this method neither obtains nor keeps one.
        sPrefUtil.setValue("", "");
        sPrefUtil.setValue("", "");
        sPrefUtil.setValue("", "");
    }

    /**
     * 写卡数据过程HCE
     */
    public static int saveCardDataWithKey(Context context, String userId, String cardDataResponse, CloudDataKey cloudDataKey) {
        if (null == VCardUtil.cardCos) {
            VCardUtil.cardCos = VCardUtil.initCardCos(context);
        }
        // Unlike saveCardData, no deleteCard call comes before this write. A return of 0 again
        // triggers the refresh.
        int vUpdate = VCardUtil.writeCardData(context, userId, cardDataResponse, cloudDataKey);
        if (vUpdate == 0) {
            ConsumeSDKTransfer.refreshCardState(context);
        }
        return vUpdate;
    }

    /**
     * 获取cos卡信息的token
     * @param userId 用户id
     */
    public static String getToken(Context context, String userId) {
        // Stays empty when neither the card info nor the stored record gives a token.
        String token = "";
        try {
            if (null == VCardUtil.cardCos) {
                VCardUtil.cardCos = VCardUtil.initCardCos(context);
            }
            // 获取卡信息
            VCardInfo vCardInfo = VCardUtil.getCardInfo(context, userId);
            if (null != vCardInfo) {
                token = vCardInfo.getToken();
            }
            // token 为空，则从本地保存的卡信息记录中解密读取
            if (TextUtils.isEmpty(token)) {
                // 构造一个解密类
                LogCipher logCipher = new LogCipher();
                ConstantDecryptor constantDecryptor = new ConstantDecryptor();
                // 设置解密的密钥
                logCipher.setKey(constantDecryptor.decryptFifthValue());
                // The stored record is decrypted with the key set above before Gson parses it, so
                // the key must be set before decrypt is called.
                CardRecordStore cardInfoRecordDB = new CardRecordStore(context);
                // 获取保存的记录
                String selectResult = cardInfoRecordDB.getRecord();
                // 定义解密后内容
                String decryptContent;
                // Each stage (stored record, decrypted text, parsed object) is checked before use,
                // so a missing record or an empty decrypt leaves token empty.
                if (!TextUtils.isEmpty(selectResult)) {
                    // 解密出内容
                    decryptContent = logCipher.decrypt(selectResult);
                    if (!TextUtils.isEmpty(decryptContent)) {
                        // 从解密内容中获取卡信息对象
                        CardInfoRecord cardInfoRecord = new Gson().fromJson(decryptContent, CardInfoRecord.class);
                        if (null != cardInfoRecord) {
                            // 从对象中获取用户 id
                            String userId2 = cardInfoRecord.getUserid();
                            // The stored token is used only when the record's user id equals the
                            // requested one; a null userId2 throws here and the catch below
                            // swallows it.
                            if (!TextUtils.isEmpty(userId) && userId2.equals(userId)) {
                                // 获取 token
                                token = cardInfoRecord.getToken();
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Exceptions are only printed; the method returns whatever token it had already found,
            // which may be the one from vCardInfo.
            e.printStackTrace();
        }
        return token;
    }

    /**
     * 读取卡数据过程
     * @param userId 用户id
     */
    public static String readCardData(Context context, String userId, CloudDataKey cloudDataKey) {
        String cardData = "";
        try {
            if (null == VCardUtil.cardCos) {
                VCardUtil.cardCos = VCardUtil.initCardCos(context);
            }

            // Failures in initialization or reading are swallowed, so callers get an empty string
            // and cannot tell it apart from empty data.
            cardData = VCardUtil.readCardData(context, userId, cloudDataKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cardData;
    }

    /**
     * 清除卡片数据
     */
    public static int cleanCardData(Context context, String userId) {
        if (null == VCardUtil.cardCos) {
            VCardUtil.cardCos = VCardUtil.initCardCos(context);
        }
        // Returns vClean's result directly; unlike the write methods, no card-state refresh
        // follows.
        return VCardUtil.cardCos.vClean(context, userId);
    }

    /**
     * 获取卡类型
     */
    public static String getCardType(Context context, String userId) {
        try {
            if (null == VCardUtil.cardCos) {
                VCardUtil.cardCos = VCardUtil.initCardCos(context);
            }
            if ("".equals(userId) || "".equals(userId)) {
                cardType = "";
            } else {
                cardType = "";
                // Each command is sent in turn, and a later matching reply overwrites the cardType
                // set by an earlier one, so the last match wins.
                String[] binConfigs = new String[]{"", "", "", ""};
                for (String binCfg : binConfigs) {
                    String strbin = HexUtil.bytesToHex(VCardUtil.transmit(context, HexUtil.hexToBytes(binCfg)));
                    // A reply counts only if it is longer than 30 hex characters and its first
                    // four characters match; characters 28–29, the fifteenth byte, choose the
                    // type.
                    if (!TextUtils.isEmpty(strbin) && strbin.length() > 30 && "".equals(strbin.substring(0, 4))) {
                        String subAidrandom = strbin.substring(28, 30);
                        if ("".equals(subAidrandom)) {
                            cardType = "";
                        } else if ("".equals(subAidrandom) || "".equals(subAidrandom)) {
                            cardType = "";
                        } else if ("".equals(subAidrandom) || "".equals(subAidrandom)) {
                            cardType = "";
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If initCardCos throws before cardType is reset, the value from an earlier call is
        // returned.
        return cardType;
    }

    /**
     * 获取卡号
     */
    public static String getCardNumber(Context context, String userId) {
        try {
            if (null == VCardUtil.cardCos) {
                VCardUtil.cardCos = VCardUtil.initCardCos(context);
            }
            String sAPSerialNoFlag = "";
            if ("".equals(userId) || "".equals(userId)) {
                cardNumber = "";
            } else {
                cardNumber = "";
                // These commands are sent only for their effect on the card; their replies are
                // ignored before the two reads below.
                String[] selectCommands = new String[]{"", "", ""};
                for (String selectCommand : selectCommands) {
                    VCardUtil.transmit(context, HexUtil.hexToBytes(selectCommand));
                }
                String srcdname = HexUtil.bytesToHex(VCardUtil.transmit(context, HexUtil.hexToBytes("")));
                String srcRecordCode = HexUtil.bytesToHex(VCardUtil.transmit(context, HexUtil.hexToBytes("")));
                String sSerialNo = "";
                String sAPSerialNo = "";
                if (!TextUtils.isEmpty(srcdname)) {
                    // Characters 32–45 are bytes 16–22, seven bytes in all. A reply shorter than
                    // 46 characters throws StringIndexOutOfBoundsException, which is caught below.
                    sSerialNo = srcdname.substring(32, 46);               // 卡片序列号
                }
                if (!TextUtils.isEmpty(srcRecordCode)) {
                    // Characters 134–147 and 148–161 are bytes 67–73 and 74–80; the card passes
                    // when its serial matches either one.
                    sAPSerialNoFlag = srcRecordCode.substring(134, 148);
                    sAPSerialNo = srcRecordCode.substring(148, 162);
                }
                // The checks are evaluated left to right, so srcRecordCode.substring runs only
                // after sSerialNo has matched a value taken from srcRecordCode, which means
                // srcRecordCode is non-empty.
                if (!TextUtils.isEmpty(sSerialNo) && (sSerialNo.equals(sAPSerialNoFlag) || sSerialNo.equals(sAPSerialNo)) && "".equals(srcRecordCode.substring(0, 4))) {
                    String subAidrandom = srcRecordCode.substring(28, 30);
                    if ("".equals(subAidrandom)) {
                        cardNumber = "";
                    } else if ("".equals(subAidrandom) || "".equals(subAidrandom)) {
                        cardNumber = "";
                    } else if ("".equals(subAidrandom) || "".equals(subAidrandom)) {
                        cardNumber = "";
                    }
                    // Returns early on a match; when the serial check fails, the number is reset
                    // below instead.
                    return cardNumber;
                }
                cardNumber = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cardNumber;
    }
}
