// Stand-in for the app's backend (not the real server): the content services of the home tabs
// (adverts, board apps, service buttons, welfare zone, mall goods, digital-RMB texts, customer
// service link).
package com.alteria.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * <ul>
 * <li>yct.advert.query (YctAdvQueryReq: channel, column, advertNum) — {@code adverts}
 *     [AdvertBean: seqNo, advertId, imgUrl, linkUrl, gotoType, androidUrl, miniProgramPath,
 *     miniProgramAppId, miniProgramShareImg, feedbackUrl, feedbackClick] for channel/column.</li>
 * <li>yct.advert.report, yct.advert.batchreport — counted, success.</li>
 * <li>yctb.app.board.list — {@code maxNum}, {@code boardList} [name, imgUrl, isShow].</li>
 * <li>yctb.app.button.list (ButtonListReq: name, type) — {@code name}, {@code toast},
 *     {@code buttonList} [Button: name, imgUrl, linkType, linkUrl, reference, toast]; an empty
 *     name (the service manager's last board, 全部) lists the buttons of every list, each name once.</li>
 * <li>yctb.welfare.zone.query (WelfareReq) — {@code title}, {@code welfareList} [title,
 *     coverImageUrl, gototype, gotoWebUrl, wxMpAppOriginId, wxMpPath].</li>
 * <li>yctb.mall.goods.recommend (num) — {@code data} [Goods: goodsId, name, price, imgUrl, linkUrl];
 *     also answered for a body without service posted to /yctpay/mall/goods/recommend.</li>
 * <li>yctb.digital.item.list (DigitalItemListReq: type 1 activities, 2 description) —
 *     {@code title}, {@code word1}, {@code word2}, {@code imgUrl}, {@code linkUrl}.</li>
 * <li>yctb.customer.h5.url.query (YctbCustomerUrlReq: phone) — {@code url}.</li>
 * </ul>
 */
final class HomeServices {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private HomeServices() {
    }

    static void register(StandInServer s) {
        s.register("yct.advert.query", (req, reply) -> {
            BackendState state = req.state();
            String key = req.str("channel") + "/" + req.str("column");
            int max = req.integer("advertNum", Integer.MAX_VALUE);
            List<Map<String, Object>> adverts;
            synchronized (state) {
                List<Map<String, Object>> all = state.home().adverts.get(key);
                adverts = all == null ? new ArrayList<>() : new ArrayList<>(all.subList(0, Math.min(max, all.size())));
            }
            reply.put("adverts", absolute(state, adverts));
        });

        ServiceHandler report = (req, reply) -> { };
        s.register("yct.advert.report", report);
        s.register("yct.advert.batchreport", report);

        s.register("yctb.app.board.list", (req, reply) -> {
            BackendState state = req.state();
            synchronized (state) {
                reply.put("maxNum", state.home().boardMaxNum);
                reply.put("boardList", absolute(state, state.home().boards));
            }
        });

        s.register("yctb.app.button.list", (req, reply) -> {
            BackendState state = req.state();
            String name = req.str("name").trim();
            synchronized (state) {
                List<Map<String, Object>> buttons = name.isEmpty() || name.equals("全部") ? allButtons(state) : state.home().buttons.get(name);
                if (buttons == null) {
                    throw new ServiceError(ServiceError.REFUSED, "没有该服务列表: " + name);
                }
                String toast = state.home().buttonToasts.get(name);
                reply.put("name", name);
                reply.put("toast", toast == null ? "" : toast);
                reply.put("buttonList", absolute(state, buttons));
            }
        });

        s.register("yctb.welfare.zone.query", (req, reply) -> {
            BackendState state = req.state();
            synchronized (state) {
                reply.put("title", state.home().welfareTitle);
                reply.put("welfareList", absolute(state, state.home().welfare));
            }
        });

        ServiceHandler goods = (req, reply) -> {
            BackendState state = req.state();
            int num = req.integer("num", req.integer("size", Integer.MAX_VALUE));
            synchronized (state) {
                List<Map<String, Object>> all = state.home().goods;
                reply.put("data", absolute(state, all.subList(0, Math.min(Math.max(num, 0), all.size()))));
            }
        };
        s.register("yctb.mall.goods.recommend", goods);
        s.registerPath("/yctpay/mall/goods/recommend", goods);

        s.register("yctb.digital.item.list", (req, reply) -> {
            BackendState state = req.state();
            int type = req.integer("type", 1);
            synchronized (state) {
                Map<String, Object> item = state.home().digitalItems.get(type);
                if (item == null) {
                    throw new ServiceError(ServiceError.REFUSED, "没有该类型: " + type);
                }
                for (Map.Entry<String, JsonElement> e : absolute(state, item).getAsJsonObject().entrySet()) {
                    reply.put(e.getKey(), e.getValue());
                }
            }
        });

        s.register("yctb.customer.h5.url.query", (req, reply) -> {
            BackendState state = req.state();
            synchronized (state) {
                String url = state.home().customerUrl;
                String phone = req.str("phone");
                reply.put("url", (url.startsWith("/") ? state.baseUrl() + url : url)
                        + (phone.isEmpty() ? "" : "?phone=" + phone));
            }
        });
    }

    /** The buttons of every list, in list order, each button name once. */
    private static List<Map<String, Object>> allButtons(BackendState state) {
        List<Map<String, Object>> all = new ArrayList<>();
        java.util.Set<Object> names = new java.util.HashSet<>();
        for (List<Map<String, Object>> list : state.home().buttons.values()) {
            for (Map<String, Object> b : list) {
                if (names.add(b.get("name"))) {
                    all.add(b);
                }
            }
        }
        return all;
    }

    /**
     * The content as JSON with this server's links made absolute ("/img/…", "/page/…", also inside
     * JSON-in-a-string values such as the splash advert's imgUrl).
     */
    static JsonElement absolute(BackendState state, Object content) {
        String base = state.baseUrl();
        String json = GSON.toJson(content)
                .replace("\"/img/", "\"" + base + "/img/")
                .replace("\"/page/", "\"" + base + "/page/")
                .replace("\\\"/img/", "\\\"" + base + "/img/")
                .replace("\\\"/page/", "\\\"" + base + "/page/");
        return GSON.fromJson(json, JsonElement.class);
    }
}
