/*
 * Card operations for the HCE feature, driven by a VfcHceInfo that carries the user, account and
 * location values. init, loginHce and into answer synchronously with a String, and getNFCState and
 * initNFC return an int. cleanCard and vfcCardQuery return nothing and report through a
 * GalnelinHceCallBack. Callers get an instance from GalnelinHceApiFactory.
 */
package com.brabetix.baseview.galnelin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/**
 * hce卡操作接口
 *
 */

public interface GalnelinHceApi {

    /**
     * sdk上下文初始化
     *
     * @param context
     */
    String init(Application context, VfcHceInfo vfuchonHceInfo);

    /**
     * Unlike init, this takes any Context rather than an Application.
     */
    String loginHce(Context context, VfcHceInfo vfuchonHceInfo);

    /***
     * @return true:成功 false:失败
     */
    boolean setHCEType(boolean isPrivateSDK);

    /***
     * 串卡
     */
    void cleanCard(Context context, VfcHceInfo vfuchonHceInfo, GalnelinHceCallBack callback);

    /**
     * nfc状态返回
     */
    int getNFCState(Context context);

    /**
     * 进入充值/交易页面
     */
    String into(Context context, VfcHceInfo vfuchonHceInfo);

    /***
     * 卡查询
     */
    void vfcCardQuery(Context context, VfcHceInfo vfuchonHceInfo, GalnelinHceCallBack callback);

    /***
     * @param context           上下文
     * @param onClickListenerId 响应按钮点击id
     */
    int initNFC(Activity context, int onClickListenerId);

}
