/*
 * Opens the card page that matches a card type through ARouter and adds that card's nickname and
 * status from the cached card list. init stores the context that the cache lookup needs.
 * startCardPage picks the route, searches the cache and navigates with cardNumber, cardType, tag
 * and status extras.
 */
package com.alteria.physicalcard.jalvelio.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.res.http.bean.server.BindCardInfo;
import com.common.res.service.card.IJalveLioRouterService;

import unnamed.CardCacheHelper;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 打开一张已绑定卡片的卡片页：普通卡、记名卡、学生卡各有自己的卡面页，其余类型进通用卡片页。
 */
@Route(path = "/JalveLioService/JalveLioActivityArouter")
public class JalveLioRouterService implements IJalveLioRouterService {

    /** 卡片类型（与绑卡列表 card_type 一致） */
    public static final int CARD_TYPE_NORMAL = 1;
    public static final int CARD_TYPE_REALNAME = 2;
    public static final int CARD_TYPE_STUDENT = 4;

    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void startCardPage(String card_token, int card_type) {
        String path;
        // Any type other than 1, 2 or 4, including 0 or 3, falls back to the generic JalveLio
        // page; type 4, for example, goes to /card/studentCardActivity.
        switch (card_type) {
            case CARD_TYPE_NORMAL:
                path = "/card/unrealnameCardFaceActivity";
                break;
            case CARD_TYPE_REALNAME:
                path = "/card/realnameCardActivity";
                break;
            case CARD_TYPE_STUDENT:
                path = "/card/studentCardActivity";
                break;
            default:
                path = "/card/JalveLioActivity";
                break;
        }
        // 卡片列表刚保存的缓存里带着这张卡的昵称和状态，卡面页据此显示
        String tag = null;
        int status = 0;
        // Without init or a card token the cache is skipped, so the page gets a null tag and
        // status 0, the same as when no cached card has this number.
        if (context != null && card_token != null) {
            for (BindCardInfo info : new CardCacheHelper(context).getCachedCards()) {
                if (info.getCard_info() != null && card_token.equals(info.getCard_info().getCard_num())) {
                    tag = info.getCard_info().getCard_tag();
                    status = info.getCard_info().getStatus();
                    // The first match wins if the cache holds the number more than once.
                    break;
                }
            }
        }
        ARouter.getInstance().build(path)
                .withString("cardNumber", card_token)
                .withInt("cardType", card_type)
                .withString("tag", tag)
                .withInt("status", status)
                .navigation();
    }
}
