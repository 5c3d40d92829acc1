package com.common.res.http.bean.server;

/**
 * 用来标记是否实现了接口
 */
public class AppInterface {
}
