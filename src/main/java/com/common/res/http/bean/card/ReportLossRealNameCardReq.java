package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BasePostEntity;

/**
 * 实名卡挂失请求
 */
public class ReportLossRealNameCardReq extends BasePostEntity {
}
