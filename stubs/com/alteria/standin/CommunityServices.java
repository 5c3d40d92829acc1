// Stand-in for the app's backend (not the real server): the community services — the recommend
// page and notices, topics (羊城说) with comments, replies and likes, line talk (线路说: line
// stations, real-time buses, follows, ratings, passengers' messages), lost and found / missing
// people (友爱车厢), search, reports, "my" lists, messages, and the custom-bus (如约) applications.
package com.alteria.standin;

import com.baidu.mapapi.search.core.StandInPlaces;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Everything follows from {@link State}: a post, line rating, lost-and-found notice or comment
 * published is listed afterwards (newest first), a like counts and shows as liked for its user, a
 * delete (by the author only) removes the item and what hangs under it. Bus lines are the bus lines
 * of the Baidu stand-in's data set, numbered as {@link NavigationServices} numbers them, and
 * following a line is kept in {@link NavigationServices.State#follow}, which the line list reads.
 * Writing needs a logged-in user; reading works without one (nothing is then "mine" or liked).
 * <ul>
 * <li>The home page's "热门服务" list gets a "社区" button opening /community/CommunityActivity.</li>
 * <li>community.recommend.page.query — {@code recommendPagePost} [RecommendPost] newest topics,
 *     {@code recommendTagInfos} [RecommendPost] one tile a topic tag, {@code allTagInfos} [TagInfo];
 *     community.notice.message.query — {@code messages} [NoticeMessage] the announcements.</li>
 * <li>community.tag.list.query (tag_type 4 line-rating tags, 5 topic tags) — {@code tagInfos}.</li>
 * <li>community.post.query.list (page_no, page_size, sort_flag 1 new / 2 hot, myself_flag, post_id,
 *     tag_id) — {@code posts} [Post], {@code hasMore}; community.publish.post (title, tag_id,
 *     content, imageUrls) — {@code post_id}; community.post.delete (post_id).</li>
 * <li>community.publish.post.comment (type 1 topic, 2 comment (a reply), 3 lost-and-found, 4 line
 *     rating; rel_id; comment_content) — {@code comment_id}; community.comment.delete (comment_id).</li>
 * <li>community.sayline.reply.query / community.lovecar.reply.query (one of lineEvaluateId, postId,
 *     lovecarInfoId, commentId; isNewest; pageNo; pageSize) — {@code commentReplys}
 *     [{comment, replys}], {@code hasMore}; community.reply.query.list (comment_id, page_no,
 *     page_size) — {@code replys} [Comment], {@code comment_count}, {@code hasMore}.</li>
 * <li>community.user.fabulous (postId / lineEvaluateId / commentId / lovecarInfoId, operationType
 *     true like / false unlike); community.user.fabulous.list (pageNo, pageSize) — likes others gave
 *     to the user's things, {@code fabulousInfos}.</li>
 * <li>community.white.list.query (types) — {@code typeWhiteinfos} [{type, isWhite}]: a logged-in
 *     user not blocked ({@link State#setBlocked}) may do everything.</li>
 * <li>community.line.station.query (lineId) — {@code upStations}, {@code downStations};
 *     route.static.query (lineNo, direction 0 up / 1 down) — {@code routeId},
 *     {@code routeStaticInfos}; route.dynamic.query (routeId, direction, routeStationId) —
 *     {@code stationBusInfos} [{inStationBus, outStationBus}] per station and
 *     {@code timeForecastInfos} for the chosen station (1–3 stops away, 3 minutes a stop, as the
 *     station forecasts of {@link NavigationServices}); community.sayline.follow (lineId,
 *     operationType 1 follow / 2 unfollow); community.sayline.new.recommend (lineId).</li>
 * <li>community.sayline.evaluate.query (type 0 all / 1 mine / 2 of lineId; condition 1 with
 *     pictures; pageNo; pageSize) — {@code evaluates}, {@code hasMore}, {@code totalEvaluateCount};
 *     community.sayline.evaluate.submit (lineId, content, score 1–5, picUrls, tagIds) —
 *     {@code lineEvaluateId}; community.sayline.evaluate.delete (lineEvaluateId);
 *     community.sayline.doom.query (line_id, page_no, page_size) — the line's ratings with text as
 *     passengers' messages, {@code doom_datas}, {@code doom_num}.</li>
 * <li>community.lovecar.main.query — {@code lovecarMainpageInfos} per type (10 lost things, 30
 *     missing people) with its three newest notices; community.lovecar.info.query (pageNo,
 *     pageSize, lovecarTypeId, thingTypeId) — {@code lovecarInfos}, {@code hasMore};
 *     community.lovecar.info.submit (LovecarInfoSubmitReq; a title is required) ;
 *     community.lovecar.info.delete (lovecarInfoId); community.lovecar.thingtype.query —
 *     {@code types} [ThingsType].</li>
 * <li>community.search.query (searchType 10 lines / 20 topics / 30 lost and found, searchWord,
 *     pageNo, pageSize) — {@code lineinfos} / {@code postinfos} / {@code lovecarInfos},
 *     {@code hasMore}.</li>
 * <li>community.user.report.submit (post_id, type, report_content) — kept in {@link State#reports}.</li>
 * <li>community.mypage.comment.reply.query (pageNo, pageSize) — comments on the user's things and
 *     replies to the user's comments, {@code mypageCommentRepayInfos}, {@code hasMore}.</li>
 * <li>community.message.type.query — {@code message_type_list} with each type's unread count;
 *     community.message.query.list (message_type_id, page_no, page_size) — {@code messages};
 *     community.message.report (message_id) — the message is read.</li>
 * <li>ryzhuxue.line.apply.query — {@code ryzhuxueLineApplys} of the user. Applications are made on
 *     the custom-bus web page outside the app; {@link State#applyRuyueLine} stands for one.</li>
 * </ul>
 */
final class CommunityServices {

    static final int LOVECAR_THINGS = 10;
    static final int LOVECAR_PEOPLE = 30;
    static final int TAG_TYPE_LINE = 4;
    static final int TAG_TYPE_TOPIC = 5;
    static final int MESSAGE_TYPE_NOTICE = 1;
    static final int MESSAGE_TYPE_SYSTEM = 2;

    /** The author of the seeded content (no app user). */
    static final String OFFICIAL_ID = "1";
    static final String OFFICIAL_NAME = "示例卡小助手";

    private static final List<StandInPlaces.Line> BUS_LINES = new ArrayList<>();

    static {
        for (StandInPlaces.Line line : StandInPlaces.lines()) {
            if (!line.subway) {
                BUS_LINES.add(line);
            }
        }
    }

    /** One post, line rating or lost-and-found notice. */
    static final class Item {
        final long id;
        final String kind;      // "post", "evaluate", "lovecar"
        final String userId;
        final String userName;
        final String time;
        final Map<String, Object> fields = new LinkedHashMap<>();

        Item(long id, String kind, String userId, String userName, String time) {
            this.id = id;
            this.kind = kind;
            this.userId = userId;
            this.userName = userName;
            this.time = time;
        }

        String key() {
            return kind + ":" + id;
        }
    }

    /** A comment on an item, or a reply to a comment. */
    static final class Comment {
        final long id;
        final String userId;
        final String userName;
        final String content;
        final String time;
        final String parentKey;   // "post:1", "evaluate:2", "lovecar:3" or "comment:4"
        final long rootId;        // the top-level comment a reply belongs to (its own id if top-level)
        final String replyToUserId;
        final String replyToUserName;

        Comment(long id, String userId, String userName, String content, String time, String parentKey,
                long rootId, String replyToUserId, String replyToUserName) {
            this.id = id;
            this.userId = userId;
            this.userName = userName;
            this.content = content;
            this.time = time;
            this.parentKey = parentKey;
            this.rootId = rootId;
            this.replyToUserId = replyToUserId;
            this.replyToUserName = replyToUserName;
        }

        String key() {
            return "comment:" + id;
        }

        boolean topLevel() {
            return rootId == id;
        }
    }

    /** What the community services remember. */
    public static final class State {
        private long nextId = 100;
        final List<Item> items = new ArrayList<>();
        final List<Comment> comments = new ArrayList<>();
        /** target key → users who liked it, with the time of each like, in order. */
        final Map<String, LinkedHashMap<String, String>> likes = new HashMap<>();
        final Map<String, Set<Long>> readMessages = new HashMap<>();
        final List<Map<String, Object>> messages = new ArrayList<>();
        final Map<String, List<Map<String, Object>>> ruyue = new HashMap<>();
        final Set<String> blocked = new HashSet<>();
        final Set<Long> recommendedLines = new LinkedHashSet<>();
        /** The reports received: post_id, type, report_content, user_id. */
        public final List<Map<String, Object>> reports = new ArrayList<>();

        State() {
            seed();
        }

        synchronized long nextId() {
            return nextId++;
        }

        /** A user may not publish, comment or see the features that need the white list. */
        public synchronized void setBlocked(String userId, boolean blocked) {
            if (blocked) {
                this.blocked.add(userId);
            } else {
                this.blocked.remove(userId);
            }
        }

        /** Stands for an application made on the custom-bus web page; listed as "审核中". */
        public synchronized Map<String, Object> applyRuyueLine(String userId, String startPlace, String endPlace,
                                                               String startTime) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", "RY" + nextId());
            m.put("status", "审核中");
            m.put("startPlace", startPlace);
            m.put("endPlace", endPlace);
            m.put("startTime", startTime);
            m.put("lineId", 0L);
            ruyue.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, m);
            return m;
        }

        /** An application is accepted and runs as the given line (a line number of the line list). */
        public synchronized void openRuyueLine(String userId, String applicationId, long lineId) {
            for (Map<String, Object> m : ruyue.getOrDefault(userId, Collections.emptyList())) {
                if (applicationId.equals(m.get("id"))) {
                    m.put("status", "已开通");
                    m.put("lineId", lineId);
                }
            }
        }

        /** Adds a message of a type (1 announcements, 2 system messages), newest first. */
        public synchronized Map<String, Object> addMessage(int typeId, String title, String content) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("message_id", nextId());
            m.put("message_type_id", (long) typeId);
            m.put("message_title", title);
            m.put("message_content", content);
            m.put("create_time", now());
            m.put("images", "");
            m.put("scence", "");
            messages.add(0, m);
            return m;
        }

        private void seed() {
            addMessage(MESSAGE_TYPE_SYSTEM, "欢迎来到社区", "在这里可以评价线路、讨论话题、发布寻物寻人信息。");
            addMessage(MESSAGE_TYPE_NOTICE, "线路调整公告", "部分公交线路自下周一起调整首末班时间，请留意站牌信息。");
            addMessage(MESSAGE_TYPE_NOTICE, "文明乘车倡议", "请主动为有需要的乘客让座，共建文明出行环境。");

            Item post = new Item(nextId(), "post", OFFICIAL_ID, OFFICIAL_NAME, now());
            post.fields.put("title", "分享你的出行小技巧");
            post.fields.put("content", "早高峰怎么坐车最省时？欢迎在评论区分享。");
            post.fields.put("tag_id", 51L);
            post.fields.put("images", new ArrayList<String>());
            items.add(post);

            if (!BUS_LINES.isEmpty()) {
                Item evaluate = new Item(nextId(), "evaluate", OFFICIAL_ID, OFFICIAL_NAME, now());
                evaluate.fields.put("lineId", 1L);
                evaluate.fields.put("content", "车厢干净，司机开车很稳。");
                evaluate.fields.put("score", 5);
                evaluate.fields.put("picUrl", new ArrayList<String>());
                evaluate.fields.put("tagIds", "41");
                items.add(evaluate);
            }

            Item thing = new Item(nextId(), "lovecar", OFFICIAL_ID, OFFICIAL_NAME, now());
            thing.fields.put("lovecarTypeId", (long) LOVECAR_THINGS);
            thing.fields.put("thingTypeId", 2L);
            thing.fields.put("lostThingTitle", "捡到一把黑色雨伞");
            thing.fields.put("lostThingDesc", "在车上后排座位捡到，请失主联系。");
            thing.fields.put("lostLine", BUS_LINES.isEmpty() ? "" : BUS_LINES.get(0).name);
            thing.fields.put("lostLineStation", BUS_LINES.isEmpty() ? "" : BUS_LINES.get(0).stations.get(0));
            thing.fields.put("lostTime", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
            thing.fields.put("contact", "示例卡客服");
            thing.fields.put("contactInformation", "020-00000000");
            items.add(thing);
        }

        /** For tests: the items of a kind ("post", "evaluate", "lovecar"), newest first, each its fields plus id and userId. */
        public synchronized List<Map<String, Object>> list(String kind) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Item item : items(kind)) {
                Map<String, Object> m = new LinkedHashMap<>(item.fields);
                m.put("id", item.id);
                m.put("userId", item.userId);
                list.add(m);
            }
            return list;
        }

        /** For tests: the texts of the comments and replies on an item ("post:101") or comment ("comment:7"), oldest first. */
        public synchronized List<String> commentTexts(String key) {
            List<String> texts = new ArrayList<>();
            for (Comment c : comments) {
                Comment root = comment(c.rootId);
                if (c.parentKey.equals(key) || (root != null && root != c && root.parentKey.equals(key))) {
                    texts.add(c.content);
                }
            }
            return texts;
        }

        List<Item> items(String kind) {
            List<Item> list = new ArrayList<>();
            for (int i = items.size() - 1; i >= 0; i--) {
                if (items.get(i).kind.equals(kind)) {
                    list.add(items.get(i));
                }
            }
            return list;
        }

        Item item(String key) {
            for (Item item : items) {
                if (item.key().equals(key)) {
                    return item;
                }
            }
            return null;
        }

        Comment comment(long id) {
            for (Comment c : comments) {
                if (c.id == id) {
                    return c;
                }
            }
            return null;
        }

        /** The top-level comments of an item, oldest first. */
        List<Comment> topComments(String itemKey) {
            List<Comment> list = new ArrayList<>();
            for (Comment c : comments) {
                if (c.parentKey.equals(itemKey)) {
                    list.add(c);
                }
            }
            return list;
        }

        /** The replies under a top-level comment, oldest first. */
        List<Comment> replies(long rootId) {
            List<Comment> list = new ArrayList<>();
            for (Comment c : comments) {
                if (c.rootId == rootId && c.id != rootId) {
                    list.add(c);
                }
            }
            return list;
        }

        int commentCount(String itemKey) {
            int n = 0;
            for (Comment c : topComments(itemKey)) {
                n += 1 + replies(c.id).size();
            }
            return n;
        }

        /** Whether the user has opened this message (community.message.report). */
        public synchronized boolean isRead(String userId, long messageId) {
            Set<Long> read = readMessages.get(userId);
            return read != null && read.contains(messageId);
        }

        /** How many users like an item or comment ("post:101", "comment:7"). */
        public synchronized int likeCount(String key) {
            Map<String, String> m = likes.get(key);
            return m == null ? 0 : m.size();
        }

        boolean liked(String key, String userId) {
            Map<String, String> m = likes.get(key);
            return userId != null && m != null && m.containsKey(userId);
        }

        void removeComment(Comment c) {
            comments.removeIf(x -> x.rootId == c.id || x.id == c.id || x.parentKey.equals(c.key()));
            likes.remove(c.key());
        }

        void removeItem(Item item) {
            for (Comment c : topComments(item.key())) {
                removeComment(c);
            }
            items.remove(item);
            likes.remove(item.key());
        }
    }

    private CommunityServices() {
    }

    static void register(StandInServer s) {
        final State c = s.community();
        final NavigationServices.State nav = s.navigation();
        // The home page's service buttons lead to the community page (a route, as the app's
        // server-configured buttons do).
        synchronized (s.state()) {
            List<Map<String, Object>> hot = s.state().home().buttons.get("热门服务");
            if (hot != null) {
                Map<String, Object> button = new LinkedHashMap<>();
                button.put("name", "社区");
                button.put("imgUrl", "/img/btn-community.png");
                button.put("linkType", 2);
                button.put("linkUrl", "{\"ANDROID\":\"/community/CommunityActivity\"}");
                button.put("reference", "");
                button.put("toast", "");
                hot.add(Math.max(hot.size() - 1, 0), button);
            }
        }

        // ------------------------------------------------------------ recommend page, tags, white list

        s.register("community.recommend.page.query", (req, reply) -> {
            BackendState.User user = req.optionalUser();
            synchronized (c) {
                List<Map<String, Object>> down = new ArrayList<>();
                for (Item post : c.items("post")) {
                    Map<String, Object> m = post(c, post, user);
                    m.put("tag_id", String.valueOf(post.fields.get("tag_id")));
                    List<?> images = (List<?>) post.fields.get("images");
                    m.put("coverImage", images.isEmpty() ? "" : images.get(0));
                    down.add(m);
                }
                List<Map<String, Object>> up = new ArrayList<>();
                for (Map<String, Object> tag : tags(TAG_TYPE_TOPIC)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("tag_id", String.valueOf(tag.get("tag_id")));
                    m.put("title", tag.get("title"));
                    m.put("icon_url", tag.get("icon_url"));
                    m.put("h5Url", "");
                    m.put("advertId", "CT" + tag.get("tag_id"));
                    m.put("seqNo", String.valueOf(tag.get("tag_id")));
                    up.add(m);
                }
                reply.put("recommendPagePost", HomeServices.absolute(req.state(), down));
                reply.put("recommendTagInfos", HomeServices.absolute(req.state(), up));
                reply.put("allTagInfos", HomeServices.absolute(req.state(), tags(TAG_TYPE_TOPIC)));
            }
        });

        s.register("community.notice.message.query", (req, reply) -> {
            BackendState.User user = req.optionalUser();
            synchronized (c) {
                List<Map<String, Object>> notices = new ArrayList<>();
                for (Map<String, Object> m : c.messages) {
                    if (((Long) m.get("message_type_id")) == MESSAGE_TYPE_NOTICE) {
                        Map<String, Object> n = new LinkedHashMap<>(m);
                        n.put("message_type_title", "公告");
                        n.put("hasRead", user != null && read(c, user.userId).contains((Long) m.get("message_id")));
                        notices.add(n);
                    }
                }
                reply.putObject("messages", notices);
            }
        });

        s.register("community.tag.list.query", (req, reply) -> {
            int type = req.integer("tag_type", TAG_TYPE_TOPIC);
            reply.put("tagInfos", HomeServices.absolute(req.state(), tags(type)));
            reply.put("timeToLive", 3600);
        });

        s.register("community.white.list.query", (req, reply) -> {
            BackendState.User user = req.optionalUser();
            boolean white;
            synchronized (c) {
                white = user != null && !c.blocked.contains(user.userId);
            }
            List<Map<String, Object>> infos = new ArrayList<>();
            for (String type : strings(req, "types")) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("type", type);
                m.put("isWhite", white);
                infos.add(m);
            }
            reply.putObject("typeWhiteinfos", infos);
        });

        // ------------------------------------------------------------ topics

        s.register("community.post.query.list", (req, reply) -> {
            BackendState.User user = req.optionalUser();
            long postId = req.integer("post_id", 0);
            long tagId = req.integer("tag_id", 0);
            boolean mine = "1".equals(req.str("myself_flag"));
            boolean hot = "2".equals(req.str("sort_flag"));
            if (mine && user == null) {
                throw new ServiceError(ServiceError.SESSION_INVALID, "登录已失效，请重新登录");
            }
            synchronized (c) {
                List<Item> posts = new ArrayList<>();
                for (Item post : c.items("post")) {
                    if ((postId > 0 && post.id != postId)
                            || (tagId > 0 && ((Number) post.fields.get("tag_id")).longValue() != tagId)
                            || (mine && !post.userId.equals(user.userId))) {
                        continue;
                    }
                    posts.add(post);
                }
                if (hot) {
                    posts.sort(Comparator.comparingInt((Item p) -> c.likeCount(p.key()) + c.commentCount(p.key())).reversed());
                }
                List<Map<String, Object>> list = new ArrayList<>();
                for (Item post : page(req, posts, "page_no", "page_size", reply)) {
                    list.add(post(c, post, user));
                }
                reply.putObject("posts", list);
                reply.put("total_noread_comment_count", 0);
            }
        });

        s.register("community.publish.post", (req, reply) -> {
            BackendState.User user = writer(c, req);
            String title = req.required("title");
            String content = req.str("content").trim();
            long tagId = req.integer("tag_id", 0);
            if (tagId > 0 && tag(TAG_TYPE_TOPIC, tagId) == null) {
                throw new ServiceError(ServiceError.BAD_REQUEST, "话题标签不存在");
            }
            synchronized (c) {
                Item post = new Item(c.nextId(), "post", user.userId, user.username, now());
                post.fields.put("title", title);
                post.fields.put("content", content);
                post.fields.put("tag_id", tagId);
                post.fields.put("images", split(req.str("imageUrls")));
                c.items.add(post);
                reply.put("post_id", post.id);
            }
        });

        s.register("community.post.delete", (req, reply) -> deleteItem(c, req, "post", req.integer("post_id", 0)));

        // ------------------------------------------------------------ comments and replies

        s.register("community.publish.post.comment", (req, reply) -> {
            BackendState.User user = writer(c, req);
            String content = req.required("comment_content");
            String type = req.required("type");
            long relId = req.integer("rel_id", 0);
            synchronized (c) {
                Comment comment;
                if ("2".equals(type)) {
                    Comment parent = c.comment(relId);
                    if (parent == null) {
                        throw new ServiceError(ServiceError.REFUSED, "该评论已删除");
                    }
                    long id = c.nextId();
                    comment = new Comment(id, user.userId, user.username, content, now(), parent.key(),
                            parent.rootId, parent.userId, parent.userName);
                } else {
                    String kind = "1".equals(type) ? "post" : "3".equals(type) ? "lovecar" : "4".equals(type) ? "evaluate" : null;
                    if (kind == null) {
                        throw new ServiceError(ServiceError.BAD_REQUEST, "参数type格式错误");
                    }
                    Item item = c.item(kind + ":" + relId);
                    if (item == null) {
                        throw new ServiceError(ServiceError.REFUSED, "内容已删除");
                    }
                    long id = c.nextId();
                    comment = new Comment(id, user.userId, user.username, content, now(), item.key(), id,
                            item.userId, item.userName);
                }
                c.comments.add(comment);
                reply.put("comment_id", comment.id);
            }
        });

        s.register("community.comment.delete", (req, reply) -> {
            BackendState.User user = writer(c, req);
            synchronized (c) {
                Comment comment = c.comment(req.integer("comment_id", 0));
                if (comment == null) {
                    throw new ServiceError(ServiceError.REFUSED, "该评论已删除");
                }
                if (!comment.userId.equals(user.userId)) {
                    throw new ServiceError(ServiceError.REFUSED, "只能删除自己的评论");
                }
                c.removeComment(comment);
            }
        });

        ServiceHandler commentReplies = (req, reply) -> {
            BackendState.User user = req.optionalUser();
            String viewer = user == null ? null : user.userId;
            synchronized (c) {
                List<Comment> tops;
                long commentId = req.integer("commentId", 0);
                if (commentId > 0) {
                    Comment comment = c.comment(commentId);
                    tops = comment == null ? Collections.emptyList()
                            : Collections.singletonList(comment.topLevel() ? comment : c.comment(comment.rootId));
                } else {
                    String key = itemKey(req);
                    if (key == null) {
                        throw new ServiceError(ServiceError.BAD_REQUEST, "缺少参数");
                    }
                    tops = new ArrayList<>(c.topComments(key));
                    if (req.bool("isNewest", true)) {
                        Collections.reverse(tops);
                    } else {
                        tops.sort(Comparator.comparingInt((Comment x) -> c.likeCount(x.key())).reversed());
                    }
                }
                List<Map<String, Object>> list = new ArrayList<>();
                for (Comment top : page(req, tops, "pageNo", "pageSize", reply)) {
                    Map<String, Object> entry = new LinkedHashMap<>();
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("comment_id", top.id);
                    m.put("comment_content", top.content);
                    m.put("create_time", top.time);
                    m.put("publish_userinfo", userInfo(top.userId, top.userName));
                    m.put("comment_count", (long) c.replies(top.id).size());
                    m.put("fabulous_count", (long) c.likeCount(top.key()));
                    m.put("has_fabulous", c.liked(top.key(), viewer));
                    m.put("is_delete", 1);
                    entry.put("comment", m);
                    List<Map<String, Object>> replys = new ArrayList<>();
                    for (Comment r : c.replies(top.id)) {
                        replys.add(reply(c, r, viewer));
                    }
                    entry.put("replys", replys);
                    list.add(entry);
                }
                reply.putObject("commentReplys", list);
            }
        };
        s.register("community.sayline.reply.query", commentReplies);
        s.register("community.lovecar.reply.query", commentReplies);

        s.register("community.reply.query.list", (req, reply) -> {
            BackendState.User user = req.optionalUser();
            String viewer = user == null ? null : user.userId;
            synchronized (c) {
                Comment comment = c.comment(req.integer("comment_id", 0));
                if (comment == null) {
                    throw new ServiceError(ServiceError.REFUSED, "该评论已删除");
                }
                List<Comment> replies = c.replies(comment.rootId);
                Collections.reverse(replies);
                List<Map<String, Object>> list = new ArrayList<>();
                for (Comment r : page(req, replies, "page_no", "page_size", reply)) {
                    Map<String, Object> m = comment(c, r, viewer);
                    Comment parent = c.comment(Long.parseLong(r.parentKey.substring("comment:".length())));
                    if (parent != null) {
                        Map<String, Object> p = new LinkedHashMap<>();
                        p.put("comment_id", parent.id);
                        p.put("comment_content", parent.content);
                        m.put("parent_commentinfo", p);
                    }
                    list.add(m);
                }
                reply.putObject("replys", list);
                reply.put("comment_count", (long) replies.size());
            }
        });

        // ------------------------------------------------------------ likes

        s.register("community.user.fabulous", (req, reply) -> {
            BackendState.User user = writer(c, req);
            String key = likeKey(req);
            if (key == null) {
                throw new ServiceError(ServiceError.BAD_REQUEST, "缺少参数");
            }
            boolean like = req.bool("operationType", true);
            synchronized (c) {
                boolean exists = key.startsWith("comment:")
                        ? c.comment(Long.parseLong(key.substring("comment:".length()))) != null
                        : c.item(key) != null;
                if (!exists) {
                    throw new ServiceError(ServiceError.REFUSED, "内容已删除");
                }
                LinkedHashMap<String, String> users = c.likes.computeIfAbsent(key, k -> new LinkedHashMap<>());
                if (like) {
                    users.putIfAbsent(user.userId, now());
                } else {
                    users.remove(user.userId);
                }
            }
        });

        s.register("community.user.fabulous.list", (req, reply) -> {
            BackendState.User user = req.requireUser();
            synchronized (c) {
                List<Map<String, Object>> all = new ArrayList<>();
                for (Map.Entry<String, LinkedHashMap<String, String>> e : c.likes.entrySet()) {
                    String key = e.getKey();
                    for (Map.Entry<String, String> like : e.getValue().entrySet()) {
                        if (like.getKey().equals(user.userId)) {
                            continue;
                        }
                        Map<String, Object> m = new LinkedHashMap<>();
                        BackendState.User liker = req.state().user(like.getKey());
                        m.put("fabulous_userinfo", userInfo(like.getKey(), liker == null ? "乘客" : liker.username));
                        m.put("createTime", like.getValue());
                        if (key.startsWith("comment:")) {
                            Comment cm = c.comment(Long.parseLong(key.substring("comment:".length())));
                            if (cm == null || !cm.userId.equals(user.userId)) {
                                continue;
                            }
                            m.put(cm.topLevel() ? "comment" : "reply", cm.topLevel() ? comment(c, cm, user.userId) : reply(c, cm, user.userId));
                        } else {
                            Item item = c.item(key);
                            if (item == null || !item.userId.equals(user.userId)) {
                                continue;
                            }
                            if (item.kind.equals("post")) {
                                m.put("post", post(c, item, user));
                            } else if (item.kind.equals("evaluate")) {
                                m.put("lineEvaluate", evaluate(c, nav, item, user.userId));
                            } else {
                                continue;
                            }
                        }
                        all.add(m);
                    }
                }
                all.sort((a, b) -> String.valueOf(b.get("createTime")).compareTo(String.valueOf(a.get("createTime"))));
                reply.putObject("fabulousInfos", page(req, all, "pageNo", "pageSize", reply));
            }
        });

        s.register("community.mypage.comment.reply.query", (req, reply) -> {
            BackendState.User user = req.requireUser();
            synchronized (c) {
                List<Map<String, Object>> all = new ArrayList<>();
                for (int i = c.comments.size() - 1; i >= 0; i--) {
                    Comment cm = c.comments.get(i);
                    if (cm.userId.equals(user.userId) || !user.userId.equals(cm.replyToUserId)) {
                        continue;
                    }
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("createTime", cm.time);
                    if (cm.parentKey.startsWith("comment:")) {
                        Comment parent = c.comment(Long.parseLong(cm.parentKey.substring("comment:".length())));
                        m.put("reply", reply(c, cm, user.userId));
                        if (parent != null) {
                            m.put(parent.topLevel() ? "parentComment" : "parentReply",
                                    parent.topLevel() ? comment(c, parent, user.userId) : reply(c, parent, user.userId));
                        }
                    } else {
                        m.put("comment", comment(c, cm, user.userId));
                        Item item = c.item(cm.parentKey);
                        if (item != null) {
                            if (item.kind.equals("post")) {
                                m.put("parentPost", post(c, item, user));
                            } else if (item.kind.equals("evaluate")) {
                                m.put("parentLineEvaluate", evaluate(c, nav, item, user.userId));
                            } else {
                                m.put("parentLovecarInfo", lovecar(c, item));
                            }
                        }
                    }
                    all.add(m);
                }
                reply.putObject("mypageCommentRepayInfos", page(req, all, "pageNo", "pageSize", reply));
            }
        });

        // ------------------------------------------------------------ lines (线路说)

        s.register("community.line.station.query", (req, reply) -> {
            StandInPlaces.Line line = line(req.integer("lineId", 0));
            if (line == null) {
                throw new ServiceError(ServiceError.REFUSED, "线路不存在");
            }
            long lineId = BUS_LINES.indexOf(line) + 1;
            List<Map<String, Object>> up = new ArrayList<>();
            List<Map<String, Object>> down = new ArrayList<>();
            for (int i = 0; i < line.stations.size(); i++) {
                up.add(lineStation(lineId, i, line.stations.get(i)));
                int j = line.stations.size() - 1 - i;
                down.add(lineStation(lineId, j, line.stations.get(j)));
            }
            reply.putObject("upStations", up);
            reply.putObject("downStations", down);
        });

        s.register("route.static.query", (req, reply) -> {
            StandInPlaces.Line line = lineByName(req.str("lineNo").trim());
            List<Map<String, Object>> stations = new ArrayList<>();
            if (line != null) {
                long lineId = BUS_LINES.indexOf(line) + 1;
                boolean down = "1".equals(req.str("direction"));
                reply.put("routeId", "R" + lineId);
                for (int k = 0; k < line.stations.size(); k++) {
                    int i = down ? line.stations.size() - 1 - k : k;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("routeStationId", lineId + "-" + i);
                    m.put("routeStationName", line.stations.get(i));
                    double[] gcj = toGcj(line.points.get(i).longitude, line.points.get(i).latitude);
                    m.put("lng", gcj[0]);
                    m.put("lat", gcj[1]);
                    stations.add(m);
                }
            }
            reply.putObject("routeStaticInfos", stations);
        });

        s.register("route.dynamic.query", (req, reply) -> {
            String routeId = req.required("routeId");
            StandInPlaces.Line line = routeId.startsWith("R") ? line(parseLong(routeId.substring(1))) : null;
            if (line == null) {
                throw new ServiceError(ServiceError.REFUSED, "线路不存在");
            }
            int n = line.stations.size();
            boolean down = "1".equals(req.str("direction"));
            String stationId = req.str("routeStationId");
            int chosen = stationId.contains("-") ? (int) parseLong(stationId.substring(stationId.indexOf('-') + 1)) : 0;
            // position of the chosen stop along the direction of travel
            int pos = down ? n - 1 - chosen : chosen;
            int away = 1 + Math.max(chosen, 0) % 3;
            int busPos = pos - away;
            List<Map<String, Object>> infos = new ArrayList<>();
            for (int k = 0; k < n; k++) {
                Map<String, Object> m = new LinkedHashMap<>();
                List<Map<String, Object>> in = new ArrayList<>();
                List<Map<String, Object>> out = new ArrayList<>();
                if (k == busPos) {
                    in.add(bus(line, k, pos - k));
                }
                if (k == busPos - 3 && k >= 0) {
                    out.add(bus(line, k, pos - k));
                }
                m.put("inStationBus", in);
                m.put("outStationBus", out);
                infos.add(m);
            }
            reply.putObject("stationBusInfos", infos);
            List<Map<String, Object>> forecasts = new ArrayList<>();
            if (busPos >= 0) {
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("count", away);
                f.put("time", away * 3);
                f.put("distance", away * 600);
                f.put("plateNumber", "粤A" + (10000 + (BUS_LINES.indexOf(line) + 1) * 100));
                forecasts.add(f);
            }
            reply.putObject("timeForecastInfos", forecasts);
        });

        s.register("community.sayline.follow", (req, reply) -> {
            BackendState.User user = req.requireUser();
            long lineId = req.integer("lineId", 0);
            if (line(lineId) == null) {
                throw new ServiceError(ServiceError.REFUSED, "线路不存在");
            }
            String op = req.required("operationType");
            nav.follow(user.userId, lineId, "1".equals(op));
        });

        s.register("community.sayline.new.recommend", (req, reply) -> {
            synchronized (c) {
                c.recommendedLines.add((long) req.integer("lineId", 0));
            }
        });

        s.register("community.sayline.evaluate.query", (req, reply) -> {
            BackendState.User user = req.optionalUser();
            String type = req.str("type");
            long lineId = req.integer("lineId", 0);
            boolean withPictures = "1".equals(req.str("condition"));
            if ("1".equals(type) && user == null) {
                throw new ServiceError(ServiceError.SESSION_INVALID, "登录已失效，请重新登录");
            }
            synchronized (c) {
                List<Item> list = new ArrayList<>();
                for (Item e : c.items("evaluate")) {
                    if (("1".equals(type) && !e.userId.equals(user.userId))
                            || ("2".equals(type) && ((Number) e.fields.get("lineId")).longValue() != lineId)
                            || (withPictures && ((List<?>) e.fields.get("picUrl")).isEmpty())) {
                        continue;
                    }
                    list.add(e);
                }
                reply.put("totalEvaluateCount", list.size());
                List<Map<String, Object>> evaluates = new ArrayList<>();
                for (Item e : page(req, list, "pageNo", "pageSize", reply)) {
                    evaluates.add(evaluate(c, nav, e, user == null ? null : user.userId));
                }
                reply.putObject("evaluates", evaluates);
            }
        });

        s.register("community.sayline.evaluate.submit", (req, reply) -> {
            BackendState.User user = writer(c, req);
            long lineId = req.integer("lineId", 0);
            if (line(lineId) == null) {
                throw new ServiceError(ServiceError.REFUSED, "线路不存在");
            }
            int score = req.integer("score", 0);
            if (score < 1 || score > 5) {
                throw new ServiceError(ServiceError.BAD_REQUEST, "请为线路评分");
            }
            synchronized (c) {
                Item e = new Item(c.nextId(), "evaluate", user.userId, user.username, now());
                e.fields.put("lineId", lineId);
                e.fields.put("content", req.str("content").trim());
                e.fields.put("score", score);
                e.fields.put("picUrl", split(req.str("picUrls")));
                e.fields.put("tagIds", req.str("tagIds"));
                c.items.add(e);
                reply.put("lineEvaluateId", e.id);
            }
        });

        s.register("community.sayline.evaluate.delete", (req, reply) ->
                deleteItem(c, req, "evaluate", req.integer("lineEvaluateId", 0)));

        s.register("community.sayline.doom.query", (req, reply) -> {
            long lineId = req.integer("line_id", 0);
            synchronized (c) {
                List<Map<String, Object>> all = new ArrayList<>();
                for (Item e : c.items("evaluate")) {
                    String content = String.valueOf(e.fields.get("content"));
                    if (((Number) e.fields.get("lineId")).longValue() != lineId || content.isEmpty()) {
                        continue;
                    }
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("doom_id", e.id);
                    m.put("line_id", lineId);
                    m.put("plate_no", "");
                    m.put("doom_content", content);
                    m.put("nickName", e.userName);
                    m.put("avatarUrl", "");
                    m.put("send_time", e.time);
                    all.add(m);
                }
                reply.put("doom_num", all.size());
                reply.putObject("doom_datas", page(req, all, "page_no", "page_size", reply));
            }
        });

        // ------------------------------------------------------------ lost and found (友爱车厢)

        s.register("community.lovecar.main.query", (req, reply) -> {
            synchronized (c) {
                List<Map<String, Object>> sections = new ArrayList<>();
                for (Map<String, Object> type : lovecarTypes()) {
                    long typeId = (Long) type.get("id");
                    List<Map<String, Object>> infos = new ArrayList<>();
                    for (Item item : c.items("lovecar")) {
                        if (((Number) item.fields.get("lovecarTypeId")).longValue() == typeId && infos.size() < 3) {
                            infos.add(lovecar(c, item));
                        }
                    }
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("lovecarType", type);
                    m.put("lovecarInfos", infos);
                    sections.add(m);
                }
                reply.put("lovecarMainpageInfos", HomeServices.absolute(req.state(), sections));
            }
        });

        s.register("community.lovecar.info.query", (req, reply) -> {
            long typeId = req.integer("lovecarTypeId", 0);
            long thingTypeId = req.integer("thingTypeId", 0);
            synchronized (c) {
                List<Item> list = new ArrayList<>();
                for (Item item : c.items("lovecar")) {
                    if ((typeId > 0 && ((Number) item.fields.get("lovecarTypeId")).longValue() != typeId)
                            || (thingTypeId > 0 && !Long.valueOf(thingTypeId).equals(item.fields.get("thingTypeId")))) {
                        continue;
                    }
                    list.add(item);
                }
                List<Map<String, Object>> infos = new ArrayList<>();
                for (Item item : page(req, list, "pageNo", "pageSize", reply)) {
                    infos.add(lovecar(c, item));
                }
                reply.putObject("lovecarInfos", infos);
            }
        });

        s.register("community.lovecar.info.submit", (req, reply) -> {
            BackendState.User user = writer(c, req);
            long typeId = req.integer("lovecarTypeId", 0);
            if (typeId == LOVECAR_THINGS) {
                req.required("lostThingTitle");
                if (thingType(req.integer("thingTypeId", 0)) == null) {
                    throw new ServiceError(ServiceError.BAD_REQUEST, "请选择失物类型");
                }
            } else if (typeId == LOVECAR_PEOPLE) {
                req.required("missTitle");
            } else {
                throw new ServiceError(ServiceError.BAD_REQUEST, "参数lovecarTypeId格式错误");
            }
            req.required("contactInformation");
            synchronized (c) {
                Item item = new Item(c.nextId(), "lovecar", user.userId, user.username, now());
                item.fields.put("lovecarTypeId", typeId);
                for (String key : Arrays.asList("contact", "contactInformation", "lostLine", "lostLineStation",
                        "lostThingDesc", "lostThingTitle", "lostTime", "missAge", "missDescription", "missGender",
                        "missHigh", "missName", "missPicUrl", "missPlace", "missTime", "missTitle", "pickLine",
                        "pickLineStation", "pickThingDesc", "pickTime")) {
                    item.fields.put(key, req.str(key)); // empty where left unset
                }
                if (typeId == LOVECAR_THINGS) {
                    long thingTypeId = req.integer("thingTypeId", 0);
                    item.fields.put("thingTypeId", thingTypeId);
                    item.fields.put("lostThingTypeName", thingType(thingTypeId).get("name"));
                }
                c.items.add(item);
            }
        });

        s.register("community.lovecar.info.delete", (req, reply) ->
                deleteItem(c, req, "lovecar", req.integer("lovecarInfoId", 0)));

        s.register("community.lovecar.thingtype.query", (req, reply) -> {
            reply.put("types", HomeServices.absolute(req.state(), thingTypes()));
            reply.put("timeToLive", 3600);
        });

        // ------------------------------------------------------------ search, reports

        s.register("community.search.query", (req, reply) -> {
            BackendState.User user = req.optionalUser();
            String word = req.str("searchWord").trim();
            String type = req.required("searchType");
            synchronized (c) {
                if ("10".equals(type)) {
                    Set<Long> followed = user == null ? Collections.<Long>emptySet() : nav.followedLines(user.userId);
                    List<Map<String, Object>> lines = new ArrayList<>();
                    for (int i = 0; i < BUS_LINES.size(); i++) {
                        StandInPlaces.Line line = BUS_LINES.get(i);
                        if (!word.isEmpty() && line.name.contains(word)) {
                            lines.add(lineItem(line, i + 1, followed.contains((long) i + 1)));
                        }
                    }
                    reply.putObject("lineinfos", page(req, lines, "pageNo", "pageSize", reply));
                } else if ("20".equals(type)) {
                    List<Item> found = new ArrayList<>();
                    for (Item post : c.items("post")) {
                        if (!word.isEmpty() && (String.valueOf(post.fields.get("title")).contains(word)
                                || String.valueOf(post.fields.get("content")).contains(word))) {
                            found.add(post);
                        }
                    }
                    List<Map<String, Object>> posts = new ArrayList<>();
                    for (Item post : page(req, found, "pageNo", "pageSize", reply)) {
                        posts.add(post(c, post, user));
                    }
                    reply.putObject("postinfos", posts);
                } else if ("30".equals(type)) {
                    List<Item> found = new ArrayList<>();
                    for (Item item : c.items("lovecar")) {
                        for (Object v : item.fields.values()) {
                            if (!word.isEmpty() && v instanceof String && ((String) v).contains(word)) {
                                found.add(item);
                                break;
                            }
                        }
                    }
                    List<Map<String, Object>> infos = new ArrayList<>();
                    for (Item item : page(req, found, "pageNo", "pageSize", reply)) {
                        infos.add(lovecar(c, item));
                    }
                    reply.putObject("lovecarInfos", infos);
                } else {
                    throw new ServiceError(ServiceError.BAD_REQUEST, "参数searchType格式错误");
                }
            }
        });

        s.register("community.user.report.submit", (req, reply) -> {
            BackendState.User user = req.requireUser();
            String content = req.required("report_content");
            synchronized (c) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("post_id", (long) req.integer("post_id", 0));
                m.put("type", req.integer("type", 0));
                m.put("report_content", content);
                m.put("user_id", user.userId);
                c.reports.add(m);
            }
        });

        // ------------------------------------------------------------ messages

        s.register("community.message.type.query", (req, reply) -> {
            BackendState.User user = req.optionalUser();
            synchronized (c) {
                List<Map<String, Object>> types = new ArrayList<>();
                String[][] names = {{String.valueOf(MESSAGE_TYPE_NOTICE), "公告", "/img/message_notice.png"},
                        {String.valueOf(MESSAGE_TYPE_SYSTEM), "系统消息", "/img/message_system.png"}};
                for (String[] t : names) {
                    long typeId = Long.parseLong(t[0]);
                    long unread = 0;
                    for (Map<String, Object> m : c.messages) {
                        if (((Long) m.get("message_type_id")) == typeId
                                && (user == null || !read(c, user.userId).contains((Long) m.get("message_id")))) {
                            unread++;
                        }
                    }
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("message_type_id", typeId);
                    m.put("message_type_title", t[1]);
                    m.put("left_icon_url", t[2]);
                    m.put("no_read_count", unread);
                    types.add(m);
                }
                reply.put("message_type_list", HomeServices.absolute(req.state(), types));
            }
        });

        s.register("community.message.query.list", (req, reply) -> {
            long typeId = req.integer("message_type_id", 0);
            synchronized (c) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> m : c.messages) {
                    if (typeId <= 0 || ((Long) m.get("message_type_id")) == typeId) {
                        list.add(m);
                    }
                }
                reply.putObject("messages", page(req, list, "page_no", "page_size", reply));
            }
        });

        s.register("community.message.report", (req, reply) -> {
            BackendState.User user = req.requireUser();
            long id = req.integer("message_id", 0);
            synchronized (c) {
                read(c, user.userId).add(id);
            }
        });

        // ------------------------------------------------------------ custom bus (如约)

        s.register("ryzhuxue.line.apply.query", (req, reply) -> {
            BackendState.User user = req.requireUser();
            synchronized (c) {
                reply.putObject("ryzhuxueLineApplys", new ArrayList<>(c.ruyue.getOrDefault(user.userId, Collections.emptyList())));
            }
        });
    }

    // ------------------------------------------------------------------ helpers

    /** A logged-in user who is not blocked. */
    private static BackendState.User writer(State c, StandInRequest req) {
        BackendState.User user = req.requireUser();
        synchronized (c) {
            if (c.blocked.contains(user.userId)) {
                throw new ServiceError(ServiceError.REFUSED, "您暂时无法发布内容");
            }
        }
        return user;
    }

    private static void deleteItem(State c, StandInRequest req, String kind, long id) {
        BackendState.User user = req.requireUser();
        synchronized (c) {
            Item item = c.item(kind + ":" + id);
            if (item == null) {
                throw new ServiceError(ServiceError.REFUSED, "内容已删除");
            }
            if (!item.userId.equals(user.userId)) {
                throw new ServiceError(ServiceError.REFUSED, "只能删除自己发布的内容");
            }
            c.removeItem(item);
        }
    }

    private static String itemKey(StandInRequest req) {
        if (req.integer("lineEvaluateId", 0) > 0) {
            return "evaluate:" + req.integer("lineEvaluateId", 0);
        } else if (req.integer("postId", 0) > 0) {
            return "post:" + req.integer("postId", 0);
        } else if (req.integer("lovecarInfoId", 0) > 0) {
            return "lovecar:" + req.integer("lovecarInfoId", 0);
        }
        return null;
    }

    private static String likeKey(StandInRequest req) {
        if (req.integer("commentId", 0) > 0) {
            return "comment:" + req.integer("commentId", 0);
        }
        return itemKey(req);
    }

    private static Set<Long> read(State c, String userId) {
        return c.readMessages.computeIfAbsent(userId, k -> new HashSet<>());
    }

    /** The page asked for (page numbers from 1; no size = everything); sets hasMore. */
    private static <T> List<T> page(StandInRequest req, List<T> all, String noKey, String sizeKey, StandInReply reply) {
        int pageNo = Math.max(req.integer(noKey, 1), 1);
        int pageSize = req.integer(sizeKey, 0);
        if (pageSize <= 0) {
            reply.put("hasMore", false);
            return all;
        }
        int from = Math.min((pageNo - 1) * pageSize, all.size());
        int to = Math.min(from + pageSize, all.size());
        reply.put("hasMore", to < all.size());
        return new ArrayList<>(all.subList(from, to));
    }

    /** A list field sent as a JSON array or as comma-separated text. */
    private static List<String> strings(StandInRequest req, String key) {
        List<String> list = new ArrayList<>();
        JsonElement e = req.body().get(key);
        if (e == null || e.isJsonNull()) {
            return list;
        }
        if (e.isJsonArray()) {
            JsonArray array = e.getAsJsonArray();
            for (JsonElement x : array) {
                list.add(x.getAsString());
            }
            return list;
        }
        String text = e.getAsString().replace("[", "").replace("]", "").replace("\"", "");
        return split(text);
    }

    private static List<String> split(String text) {
        List<String> list = new ArrayList<>();
        for (String part : text.split(",")) {
            if (!part.trim().isEmpty()) {
                list.add(part.trim());
            }
        }
        return list;
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static Map<String, Object> userInfo(String userId, String name) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_id", parseLong(userId));
        m.put("open_id", "");
        m.put("nickname", name);
        m.put("avatar_url", "");
        return m;
    }

    private static Map<String, Object> post(State c, Item post, BackendState.User viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("post_id", post.id);
        m.put("title", post.fields.get("title"));
        m.put("content", post.fields.get("content"));
        m.put("comment_count", (long) c.commentCount(post.key()));
        m.put("fabulous_count", (long) c.likeCount(post.key()));
        m.put("images", post.fields.get("images"));
        m.put("has_fabulous", c.liked(post.key(), viewer == null ? null : viewer.userId) ? "1" : "0");
        m.put("create_time", post.time);
        m.put("publish_userinfo", userInfo(post.userId, post.userName));
        m.put("noread_comment_count", 0);
        m.put("comment_tip", "");
        m.put("order_flag", 0);
        m.put("is_delete", 1);
        return m;
    }

    private static Map<String, Object> comment(State c, Comment cm, String viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("is_delete", 1);
        m.put("comment_content", cm.content);
        m.put("comment_id", cm.id);
        m.put("comment_count", (long) (cm.topLevel() ? c.replies(cm.id).size() : 0));
        m.put("fabulous_count", (long) c.likeCount(cm.key()));
        m.put("create_time", cm.time);
        m.put("has_fabulous", c.liked(cm.key(), viewer) ? "1" : "0");
        m.put("publish_userinfo", userInfo(cm.userId, cm.userName));
        return m;
    }

    private static Map<String, Object> reply(State c, Comment r, String viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("comment_id", r.id);
        m.put("comment_content", r.content);
        m.put("create_time", r.time);
        m.put("publish_userinfo", userInfo(r.userId, r.userName));
        m.put("reply_userinfo", userInfo(r.replyToUserId, r.replyToUserName));
        m.put("fabulous_count", (long) c.likeCount(r.key()));
        m.put("has_fabulous", c.liked(r.key(), viewer));
        m.put("is_delete", 1);
        return m;
    }

    private static Map<String, Object> evaluate(State c, NavigationServices.State nav, Item e, String viewer) {
        long lineId = ((Number) e.fields.get("lineId")).longValue();
        StandInPlaces.Line line = line(lineId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", e.id);
        m.put("userId", parseLong(e.userId));
        m.put("content", e.fields.get("content"));
        if (line != null) {
            m.put("line", lineItem(line, lineId, viewer != null && nav.followedLines(viewer).contains(lineId)));
        }
        m.put("picUrl", e.fields.get("picUrl"));
        m.put("createTime", e.time);
        m.put("score", e.fields.get("score"));
        m.put("publish_userinfo", userInfo(e.userId, e.userName));
        m.put("fabulousCount", (long) c.likeCount(e.key()));
        m.put("has_fabulous", c.liked(e.key(), viewer));
        m.put("commentCount", (long) c.commentCount(e.key()));
        m.put("is_delete", 1);
        return m;
    }

    private static Map<String, Object> lovecar(State c, Item item) {
        Map<String, Object> m = new LinkedHashMap<>(item.fields);
        m.put("id", item.id);
        m.put("createTime", item.time);
        m.put("isDelete", 1);
        m.put("publishUserInfo", userInfo(item.userId, item.userName));
        return m;
    }

    private static StandInPlaces.Line line(long lineId) {
        return lineId >= 1 && lineId <= BUS_LINES.size() ? BUS_LINES.get((int) lineId - 1) : null;
    }

    private static StandInPlaces.Line lineByName(String name) {
        for (StandInPlaces.Line line : BUS_LINES) {
            if (line.name.equals(name) || line.name.equals(name + "路")) {
                return line;
            }
        }
        return null;
    }

    /** A line as the line list gives it (see NavigationServices). */
    private static Map<String, Object> lineItem(StandInPlaces.Line line, long id, boolean follow) {
        return NavigationServices.lineItem(line, id, follow);
    }

    private static Map<String, Object> lineStation(long lineId, int index, String name) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", lineId * 1000 + index);
        m.put("lineId", lineId);
        m.put("stationName", name);
        return m;
    }

    private static Map<String, Object> bus(StandInPlaces.Line line, int position, int stationsAway) {
        Map<String, Object> m = new LinkedHashMap<>();
        long lineId = BUS_LINES.indexOf(line) + 1;
        m.put("busId", "B" + lineId + "-" + position);
        m.put("plateNo", "粤A" + (10000 + lineId * 100 + position));
        m.put("stationNum", stationsAway);
        m.put("distance", stationsAway * 600);
        m.put("arriveTime", stationsAway * 3);
        return m;
    }

    private static double[] toGcj(double lng, double lat) {
        double xPi = Math.PI * 3000.0 / 180.0;
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        return new double[]{z * Math.cos(theta), z * Math.sin(theta)};
    }

    private static List<Map<String, Object>> tags(int type) {
        List<Map<String, Object>> list = new ArrayList<>();
        String[][] data = type == TAG_TYPE_LINE
                // a line-rating tag is offered for the star score it goes with (1–5)
                ? new String[][]{{"41", "车厢干净", "5"}, {"42", "司机礼貌", "5"}, {"43", "准点到站", "4"}, {"46", "乘坐舒适", "4"},
                        {"47", "车况一般", "3"}, {"45", "等车太久", "2"}, {"44", "车内拥挤", "1"}}
                : new String[][]{{"51", "出行攻略", "1"}, {"52", "随手拍", "1"}, {"53", "羊城热议", "1"}};
        for (String[] t : data) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("tag_id", Long.parseLong(t[0]));
            m.put("title", t[1]);
            m.put("content", t[1]);
            m.put("score", Integer.parseInt(t[2]));
            m.put("icon_url", "/img/tag_" + t[0] + ".png");
            list.add(m);
        }
        return list;
    }

    private static Map<String, Object> tag(int type, long id) {
        for (Map<String, Object> t : tags(type)) {
            if ((Long) t.get("tag_id") == id) {
                return t;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> lovecarTypes() {
        List<Map<String, Object>> list = new ArrayList<>();
        Object[][] data = {{(long) LOVECAR_THINGS, "寻物", "乘车遗失物品，大家帮忙找一找", "发布前请确认线路、站点与时间"},
                {(long) LOVECAR_PEOPLE, "寻人", "帮助走失的家人早日回家", "请如实填写走失者信息与联系方式"}};
        for (Object[] t : data) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", t[0]);
            m.put("title", t[1]);
            m.put("description", t[2]);
            m.put("backgroundUrl", "/img/lovecar_" + t[0] + ".png");
            m.put("publishTip", t[3]);
            list.add(m);
        }
        return list;
    }

    private static List<Map<String, Object>> thingTypes() {
        List<Map<String, Object>> list = new ArrayList<>();
        String[] names = {"证件", "雨伞", "钱包", "手机", "其他"};
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", (long) i + 1);
            m.put("name", names[i]);
            m.put("tagUrl", "/img/thing_tag_" + (i + 1) + ".png");
            m.put("picUrl", "/img/thing_" + (i + 1) + ".png");
            list.add(m);
        }
        return list;
    }

    private static Map<String, Object> thingType(long id) {
        for (Map<String, Object> t : thingTypes()) {
            if ((Long) t.get("id") == id) {
                return t;
            }
        }
        return null;
    }
}
