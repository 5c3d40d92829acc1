// Stand-in for the app's backend (not the real server): what its operators would have configured
// and issued before the app starts — home-tab content and a few sold transit cards.
package com.alteria.standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Image links are "/img/…" and page links "/page/…" on this server; the answers make them absolute.
 * Route links (linkType 2) are the app's ARouter JSON {"ANDROID": path}.
 */
final class DefaultContent {

    private DefaultContent() {
    }

    static void seed(BackendState state) {
        BackendState.HomeContent h = state.home();

        // Adverts by channel/column: 1404 service-tab banner, 1427 digital-pay banner,
        // 1414 splash (imgUrl is JSON {infoUrl, infoType}), 1415 card page.
        h.adverts.put("1401/1404", list(
                advert("1", "/img/banner-1.png", "/page/banner-1", "03"),
                advert("2", "/img/banner-2.png", "/page/banner-2", "03")));
        h.adverts.put("1401/1427", list(advert("3", "/img/digital-banner.png", "/page/digital", "03")));
        h.adverts.put("1401/1414", list(advert("4",
                "{\"infoUrl\":\"/img/splash.png\",\"infoType\":\"image\"}", "/page/splash", "03")));
        h.adverts.put("1401/1415", list(advert("5", "/img/card-banner.png", "/page/card", "03")));

        h.boards.add(board("乘车码", "/img/board-ride.png"));
        h.boards.add(board("卡片充值", "/img/board-recharge.png"));
        h.boards.add(board("学生卡", "/img/board-student.png"));
        h.boards.add(board("全部", "/img/board-all.png")); // the last shown board: every list's buttons
        h.boards.add(board("隐藏", "/img/board-hidden.png", 0));

        h.buttons.put("热门服务", list(
                button("我的卡片", "/img/btn-card.png", 2, "{\"ANDROID\":\"/card/CardActivity\"}"),
                button("自助充值", "/img/btn-recharge.png", 2, "{\"ANDROID\":\"/service/RechargeCenterActivity\"}"),
                button("乘车码", "/img/btn-ride.png", 2, "{\"ANDROID\":\"/ride/RidingActivity\"}"),
                button("学生卡", "/img/btn-student.png", 2, "{\"ANDROID\":\"/studentcard/StudentCardMainActivity\"}"),
                button("儿童卡", "/img/btn-child.png", 2, "{\"ANDROID\":\"/card/ChildrenCardMainActivity\"}"),
                button("出行导航", "/img/btn-navi.png", 2, "{\"ANDROID\":\"/navi/NavigationActivity\"}"),
                button("客服", "/img/btn-service.png", 1, "/page/customer")));
        h.buttons.put("数字货币", list(
                button("数字人民币钱包", "/img/btn-ecny.png", 1, "/page/ecny-wallet"),
                button("数字人民币充值", "/img/btn-ecny-recharge.png", 1, "/page/ecny-recharge")));
        h.buttonToasts.put("数字货币", "即将开放");

        h.welfareTitle = "福利专区";
        h.welfare.add(welfare("乘车优惠", "/img/welfare-1.png", "/page/welfare-1"));
        h.welfare.add(welfare("充值立减", "/img/welfare-2.png", "/page/welfare-2"));
        h.welfare.add(welfare("新人礼包", "/img/welfare-3.png", "/page/welfare-3"));

        h.goods.add(goods("1", "交通卡纪念卡", 3000, "/img/goods-1.png"));
        h.goods.add(goods("2", "卡套", 1500, "/img/goods-2.png"));
        h.goods.add(goods("3", "挂件卡", 4500, "/img/goods-3.png"));
        h.goods.add(goods("4", "学生卡套装", 2500, "/img/goods-4.png"));
        h.goods.add(goods("5", "旅游卡", 8800, "/img/goods-5.png"));
        h.goods.add(goods("6", "公交月票", 9900, "/img/goods-6.png"));

        h.digitalItems.put(1, digital("数字人民币活动", "乘车享优惠", "活动期间每周可享", "/img/digital-act.png",
                "/page/digital-activity"));
        h.digitalItems.put(2, digital("数字人民币", "使用数字人民币钱包支付乘车和充值", "", "/img/digital-desc.png",
                "/page/digital-desc"));

        h.customerUrl = "/page/customer";

        // Cards sold by the card system (number, type, owner, balance in fen).
        state.issueCard("5100000000000001", 1, null, null, 2350);
        state.issueCard("5100000000000002", 1, null, null, 0);
        state.issueCard("5100000000000003", 2, "张三", "440101199001011234", 10000);
        state.issueCard("5100000000000004", 4, "李四", "44010120100101123X", 500);
        state.issueCard("5100000000000005", 5, "王五", "440101195001011235", 6000);
    }

    @SafeVarargs
    private static List<Map<String, Object>> list(Map<String, Object>... items) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> m : items) {
            l.add(m);
        }
        return l;
    }

    private static Map<String, Object> advert(String id, String imgUrl, String linkUrl, String gotoType) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("seqNo", id);
        m.put("advertId", id);
        m.put("imgUrl", imgUrl);
        m.put("linkUrl", linkUrl);
        m.put("gotoType", gotoType);
        m.put("androidUrl", "");
        m.put("miniProgramPath", "");
        m.put("miniProgramAppId", "");
        m.put("miniProgramShareImg", "");
        m.put("feedbackUrl", "");
        m.put("feedbackClick", "");
        return m;
    }

    private static Map<String, Object> board(String name, String imgUrl) {
        return board(name, imgUrl, 1);
    }

    private static Map<String, Object> board(String name, String imgUrl, int isShow) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", name);
        m.put("imgUrl", imgUrl);
        m.put("isShow", isShow);
        return m;
    }

    private static Map<String, Object> button(String name, String imgUrl, int linkType, String linkUrl) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", name);
        m.put("imgUrl", imgUrl);
        m.put("linkType", linkType);
        m.put("linkUrl", linkUrl);
        m.put("reference", "");
        m.put("toast", "");
        return m;
    }

    private static Map<String, Object> welfare(String title, String coverImageUrl, String gotoWebUrl) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", title);
        m.put("coverImageUrl", coverImageUrl);
        m.put("gototype", "1");
        m.put("gotoWebUrl", gotoWebUrl);
        m.put("wxMpAppOriginId", "");
        m.put("wxMpPath", "");
        return m;
    }

    private static Map<String, Object> goods(String id, String name, int price, String imgUrl) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("goodsId", id);
        m.put("name", name);
        m.put("price", price);
        m.put("imgUrl", imgUrl);
        m.put("linkUrl", "/page/goods-" + id);
        return m;
    }

    private static Map<String, Object> digital(String title, String word1, String word2, String imgUrl, String linkUrl) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", title);
        m.put("word1", word1);
        m.put("word2", word2);
        m.put("imgUrl", imgUrl);
        m.put("linkUrl", linkUrl);
        return m;
    }
}
