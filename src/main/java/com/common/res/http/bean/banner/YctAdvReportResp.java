package com.common.res.http.bean.banner;

import com.pellato.base.bean.base.BasePostEntity;

/**
 * 单次广告经营上报接口
 */
public class YctAdvReportResp extends BasePostEntity {
}
