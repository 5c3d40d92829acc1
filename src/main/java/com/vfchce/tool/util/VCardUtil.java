package com.vfchce.tool.util;

import android.content.Context;
import android.text.TextUtils;

import com.galnelin.hce.sdk.card.AidList;
import com.galnelin.sdk.cardCos.galnelinAPI.CardCosAPI;
import com.galnelin.sdk.cardCos.galnelinAPI.CardCosAPIFactory;
import com.galnelin.sdk.cardCos.model.CloudDataKey;
import com.google.gson.Gson;
import com.tool.retain.SPrefUtil;
import com.tool.util.ByteUtil;
import com.vfchce.tool.util.model.VCardInfo;

/**
 * 手机上虚拟卡数据的存取：写入后台下发的卡数据、读出卡信息、取要上送的卡数据、清卡，以及直接发指令给卡。
 */
public class VCardUtil {

    public static CardCosAPI cardCos;

    public static CardCosAPI initCardCos(Context context) {
        cardCos = CardCosAPIFactory.getInstance(context);
        return cardCos;
    }

    private static CardCosAPI cos(Context context) {
        return cardCos == null ? initCardCos(context) : cardCos;
    }

    /** 更新卡数据（后台下发的 JSON）；0 成功 */
    public static int updateCardData(Context context, String userId, String cardData, CloudDataKey cloudDataKey) {
        return cos(context).write(userId, cardData);
    }

    /** 写入卡数据；0 成功 */
    public static int writeCardData(Context context, String userId, String cardData, CloudDataKey cloudDataKey) {
        return cos(context).write(userId, cardData);
    }

    /** 当前卡数据（上送后台用，JSON）；没有卡时为空串 */
    public static String getCardData(Context context, String userId, CloudDataKey cloudDataKey) {
        CardCosAPI.CardData data = cos(context).load(userId);
        return data == null ? "" : new Gson().toJson(data);
    }

    public static String readCardData(Context context, String userId, CloudDataKey cloudDataKey) {
        return getCardData(context, userId, cloudDataKey);
    }

    /** 卡信息；没有卡数据时 state 为 224（未安装卡数据） */
    public static VCardInfo getCardInfo(Context context, String userId) {
        VCardInfo info = new VCardInfo();
        info.setUserid(userId);
        CardCosAPI.CardData data = TextUtils.isEmpty(userId) ? null : cos(context).load(userId);
        if (data == null) {
            info.setState(CardCosAPI.STATE_NO_CARD);
            return info;
        }
        info.setCardId(data.cardId);
        info.setBalance(data.balance);
        info.setCity(data.city);
        info.setCardCity(data.city);
        info.setState(data.state);
        info.setCardStartDate(data.startDate);
        info.setCardAvailDate(data.availDate);
        info.setToken(data.token);
        return info;
    }

    public static void deleteCard(Context context, String userId) {
        cos(context).vClean(context, userId);
    }

    public static void clearCard(Context context, String userId) {
        cos(context).vClean(context, userId);
    }

    /** 以当前用户（SDK 配置 user_id）的卡处理一条指令 */
    public static byte[] transmit(Context context, byte[] apdu) {
        String userId = SPrefUtil.getInstance(context).getValue("user_id", "");
        String response = cos(context).process(userId, ByteUtil.bytesToHex(apdu), AidList.aids, null);
        return ByteUtil.hexToBytes(response);
    }
}
