/*
 * Integer constants for card kinds: 1 normal, 2 real-name, 3 student, and -1 for an error card.
 */
package com.common.res.http.bean.server;

public class CardType {
    public static final int normalCard = 1;//普通卡
    public static final int realNameCard = 2;//实名卡
    public static final int studentCard = 3;//学生卡
    public static final int errorCard = -1;//错误卡
}
