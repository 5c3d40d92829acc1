package com.common.res.http.bean.search;

import com.pellato.base.bean.base.BasePostEntity;

/**
 * 查询热门搜索词；除公共字段外无参数
 */
public class SearchwordQueryReq extends BasePostEntity {
}
