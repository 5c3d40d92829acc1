/*
 * Read-only view of the health fields, implemented by QrcodeStrGenrateResp.
 */
package com.common.res.http.bean.riding;

public interface IHealth {
    //是否实名制
    boolean getHasRealNameAuth();

    //检测结果
    String getHsResult();

    //二维码颜色
    String getSkQrColor();
}
