/*
 * Integer constants for card view states: 0 not signed in, 1 loading, 2 empty, 3 showing data, and
 * 4 add card.
 */
package com.common.res.http.bean.server;

public class CardViewType {
    public static final int notSignIn=0;//尚未登录
    public static final int loading=1;//在加载中
    public static final int Empty=2;//内容为空
    public static final int Data=3;//内容为数据
    public static final int addCard=4;//添加卡片
}
