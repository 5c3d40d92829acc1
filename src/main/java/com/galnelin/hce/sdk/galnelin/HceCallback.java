package com.galnelin.hce.sdk.galnelin;

import com.galnelin.sdk.cardCos.model.SocketMACInfo;
import com.vfchce.tool.util.model.VCardInfo;

/**
 * 读卡器刷卡（APDU 处理）过程的回调
 */
public interface HceCallback {

    /** 一条指令与卡的响应 */
    void onCmd(String command, String response);

    /** 刷卡失败：错误码与说明 */
    void onError(String code, String error);

    /** 一笔交易完成：交易类型、金额、附加值、交通类型、卡状态 */
    void onSuccess(int requestType, int money, int extra, int trafficType, int state);

    /** 卡数据已更新 */
    void onUpdate(String code, String message);

    /** 需要联机计算 MAC 的交易信息（经 websocket 发给后台） */
    default void onMacSocket(SocketMACInfo info) {
    }

    /** 当前卡片信息 */
    default void onVCardInfo(VCardInfo info) {
    }
}
