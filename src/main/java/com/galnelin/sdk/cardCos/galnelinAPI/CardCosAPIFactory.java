package com.galnelin.sdk.cardCos.galnelinAPI;

import android.content.Context;

/**
 * 取虚拟卡（CardCosAPI）的入口，进程内一个实例
 */
public class CardCosAPIFactory {

    private static volatile CardCosAPI instance;

    public static CardCosAPI getInstance(Context context) {
        if (instance == null) {
            synchronized (CardCosAPIFactory.class) {
                if (instance == null) {
                    instance = new CardCosAPI(context);
                }
            }
        }
        return instance;
    }
}
