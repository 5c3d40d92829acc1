package com.galnelin.hce.sdk.card;

/**
 * 本应用 HCE 服务登记的交通卡 AID：读卡器 SELECT 这些 AID 时按交通卡交易处理
 */
public class AidList {

    /** 交通联合电子钱包应用 */
    public static String[] aids = {"A000000632010105"};
}
