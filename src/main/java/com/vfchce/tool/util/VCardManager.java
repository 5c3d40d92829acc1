package com.vfchce.tool.util;

import android.content.Context;
import android.nfc.cardemulation.HostApduService;

import com.galnelin.hce.sdk.card.AidList;
import com.galnelin.hce.sdk.core.ConsumeSDKTransfer;
import com.galnelin.sdk.cardCos.galnelinAPI.CardCosAPI;
import com.galnelin.sdk.cardCos.model.CloudDataKey;
import com.google.gson.Gson;
import com.tool.util.ByteUtil;
import com.tool.util.DateUtil;
import com.tool.util.DeviceUtil;
import com.tool.util.SeqGenerator;
import com.tool.retain.SPrefUtil;
import com.vfchce.tool.util.model.VCardInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 刷卡时的卡片：读卡器的每条指令交给虚拟卡处理，响应经 HostApduService 发回读卡器；
 * 一笔消费完成后记下待上送的消费数据并回调 onSuccess。
 */
public class VCardManager {

    public static VCardManager instance;

    private final Context context;

    private VCardManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized VCardManager init(Context context) {
        if (instance == null) {
            instance = new VCardManager(context);
            VCardUtil.initCardCos(context);
        }
        return instance;
    }

    /** 读卡器离开（或超时）：结束本次刷卡 */
    public static void reset(Context context, int timeOut) {
        VCardUtil.initCardCos(context).reset();
    }

    public static VCardInfo getCardInfo(Context context, String userId) {
        return VCardUtil.getCardInfo(context, userId);
    }

    public static void processApdu(HostApduService service, String userId, byte[] apdu, ApduCallback callback) {
        CardCosAPI cos = VCardUtil.initCardCos(service);
        String command = ByteUtil.bytesToHex(apdu);
        CardCosAPI.TradeResult[] trade = new CardCosAPI.TradeResult[1];
        String response = cos.process(userId, command, AidList.aids, trade);
        service.sendResponseApdu(ByteUtil.hexToBytes(response));
        callback.onCmd(command, response);
        if (trade[0] != null) {
            savePendingConsume(service, userId, trade[0]);
            callback.onSuccess(0, trade[0].amount, trade[0].offlineSeq, trade[0].updateRecordInfo);
        } else if (!response.endsWith(CardCosAPI.SW_OK) && command.startsWith("8054")) {
            callback.onError(response);
        }
    }

    /** 待上送的消费：{key: 令牌, value: 取数密钥参数 JSON}，并记下本笔金额 */
    private static void savePendingConsume(Context context, String userId, CardCosAPI.TradeResult trade) {
        SPrefUtil prefs = SPrefUtil.getInstance(context);
        CloudDataKey key = new CloudDataKey();
        key.setCitycode(prefs.getValue("postCity", prefs.getValue("locationCity", "")));
        key.setImei(DeviceUtil.getImei(context));
        key.setSeqno(SeqGenerator.generate(20, 0));
        key.setTxndate(DateUtil.format("yyyyMMdd"));
        key.setTxntime(DateUtil.format("HHmmss"));
        Gson gson = new Gson();
        Map<String, String> pending = new HashMap<>();
        VCardInfo info = VCardUtil.getCardInfo(context, userId);
        pending.put("key", info.getToken() == null ? prefs.getValue("cur_account_token", "") : info.getToken());
        pending.put("value", gson.toJson(key));
        ConsumeSDKTransfer.savePendingConsumeData(context, gson.toJson(pending));
        prefs.setValue("consumeAmt", String.valueOf(trade.amount));
        prefs.setValue("consumeEnd", "false");
    }
}
