package com.vfchce.tool.util;

import com.galnelin.sdk.cardCos.model.SocketMACInfo;
import com.galnelin.sdk.cardCos.model.UpdateRecordInfo;

/**
 * 卡片处理一条读卡器指令的回调
 */
public interface ApduCallback {

    /** 一笔交易完成：结果码、金额（分）、卡号序号、要回写的卡文件 */
    void onSuccess(int resultCode, int sum, int cardNum, UpdateRecordInfo info);

    /** 需要联机计算 MAC */
    void onMacSocket(SocketMACInfo macInfo);

    void onError(String error);

    /** 一条指令与响应 */
    void onCmd(String command, String response);
}
