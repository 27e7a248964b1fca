// Part of the replacement for the app's HTTP server (see StubServer.java), which is not available here.
package eswpserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** News, the trade circle, and messages. */
final class NewsRoutes {

    private static final int NEWS_PAGE = 10;
    private static final int COMMENT_PAGE = 10;
    private static final int CIRCLE_PAGE = 10;

    private NewsRoutes() {
    }

    static void register(Map<String, Routes.Route> routes) {
        routes.put("apps/news/category", (store, p) -> Routes.ok().fluentPut("list", store.list("news_categories")));
        // The news list and the circle feed also answer the search screen (title / content).
        routes.put("apps/news/index", NewsRoutes::newsIndex);
        routes.put("apps/news/detail", NewsRoutes::newsDetail);
        routes.put("apps/news/comment", NewsRoutes::newsComment);
        routes.put("apps/news/commentPraiseAdd", (store, p) -> newsPraise(store, p, true));
        routes.put("apps/news/commentPraiseDel", (store, p) -> newsPraise(store, p, false));
        routes.put("apps/news/commentDel", NewsRoutes::newsCommentDel);
        routes.put("apps/news/commentDetail", NewsRoutes::newsCommentDetail);
        routes.put("apps/news/reply", NewsRoutes::newsReply);
        routes.put("apps/news/replyDel", NewsRoutes::newsReplyDel);

        routes.put("apps/circle/category", (store, p) -> Routes.ok().fluentPut("list", store.list("circle_categories")));
        routes.put("apps/circle/indexNew", NewsRoutes::circleIndexNew);
        routes.put("apps/circle/index", NewsRoutes::circleIndex);
        routes.put("apps/circle/detail", NewsRoutes::circleDetail);
        routes.put("apps/circle/del", NewsRoutes::circleDel);
        routes.put("apps/circle/add", NewsRoutes::circleAdd);
        routes.put("apps/circle/praiseAdd", (store, p) -> circlePraise(store, p, true));
        routes.put("apps/circle/praiseDel", (store, p) -> circlePraise(store, p, false));
        routes.put("apps/circle/comment", NewsRoutes::circleComment);
        routes.put("apps/circle/commentDel", NewsRoutes::circleCommentDel);
        routes.put("apps/circle/history", NewsRoutes::circleHistory);
        routes.put("apps/circle/focusList", NewsRoutes::focusList);
        routes.put("apps/circle/focusAdd", (store, p) -> focus(store, p, true));
        routes.put("apps/circle/focusDel", (store, p) -> focus(store, p, false));

        routes.put("apps/member/message", NewsRoutes::messageCounts);
        routes.put("apps/member/newsMessage", NewsRoutes::newsMessage);
        routes.put("apps/member/newsMessageDel", (store, p) -> messageDel(store, p, "news_replies", "reply_id"));
        routes.put("apps/member/circleMessage", NewsRoutes::circleMessage);
        routes.put("apps/member/circleMessageDel", (store, p) -> messageDel(store, p, "circle_comments", "comment_id"));
        routes.put("apps/member/siteMessage", NewsRoutes::siteMessage);
        routes.put("apps/member/siteMessageDel", (store, p) -> messageDel(store, p, "site_messages", "message_id"));
    }

    // ---- news ----

    /** A category's news (or a title search), newest first; page 1 also carries the carousel. */
    private static JSONObject newsIndex(Store store, Map<String, String> params) {
        String cid = params.getOrDefault("categoryid", "");
        String title = params.getOrDefault("title", "");
        JSONObject user = store.user(params);
        JSONArray news = new JSONArray();
        JSONArray carousel = new JSONArray();
        for (Object o : store.list("news")) {
            JSONObject item = (JSONObject) o;
            if ((cid.isEmpty() || cid.equals(item.getString("cid"))) && item.getString("title").contains(title)) {
                news.add(newsItem(store, item, user));
                if (item.getString("carousel").equals("1") && Routes.page(params) == 1) {
                    carousel.add(new JSONObject(true).fluentPut("url", "{base}index.php?g=app&m=news&a=detail&id=" + item.getString("news_id"))
                            .fluentPut("thumbnail", item.getJSONArray("image").getString(0)).fluentPut("name", item.getString("title")));
                }
            }
        }
        JSONObject list = new JSONObject(true).fluentPut("carousel", carousel)
                .fluentPut("newslist", store.page(news, Routes.page(params), NEWS_PAGE));
        return Routes.ok().fluentPut("list", list);
    }

    private static JSONObject newsItem(Store store, JSONObject news, JSONObject user) {
        String id = news.getString("news_id");
        return new JSONObject(true).fluentPut("id", id).fluentPut("title", news.getString("title"))
                .fluentPut("short_title", news.getString("short_title"))
                .fluentPut("comment_count", String.valueOf(count(store, "news_comments", "news_id", id)))
                .fluentPut("collect_count", String.valueOf(collectCount(store, "1", id)))
                .fluentPut("addtime", news.getString("addtime")).fluentPut("collect_code", ProductRoutes.collectCode(store, user, "1", id))
                .fluentPut("image", news.getJSONArray("image"));
    }

    /** A news item with one page of its comments, newest first. */
    private static JSONObject newsDetail(Store store, Map<String, String> params) {
        JSONObject news = store.find("news", "news_id", params.get("id"));
        if (news == null) {
            return Routes.fail("40001", "资讯已被删除");
        }
        JSONObject user = store.user(params);
        String id = news.getString("news_id");
        JSONObject detail = new JSONObject(true).fluentPut("news_id", id).fluentPut("title", news.getString("title"))
                .fluentPut("content", news.getString("content")).fluentPut("shareurl", "{base}index.php?g=app&m=news&a=detail&id=" + id)
                .fluentPut("img", news.getJSONArray("image").isEmpty() ? "" : news.getJSONArray("image").getString(0))
                .fluentPut("weburl", "{base}index.php?g=app&m=news&a=detail&id=" + id)
                .fluentPut("comment_count", String.valueOf(count(store, "news_comments", "news_id", id)))
                .fluentPut("collect_code", ProductRoutes.collectCode(store, user, "1", id)).fluentPut("content_img", news.getJSONArray("image"));
        JSONArray comments = new JSONArray();
        for (JSONObject comment : reversed(store, "news_comments", "news_id", id)) {
            JSONObject item = newsComment(store, comment, user);
            JSONArray replies = new JSONArray();
            for (JSONObject reply : all(store, "news_replies", "comment_id", comment.getString("comment_id"))) {
                replies.add(newsReplyItem(store, reply, user));
            }
            comments.add(item.fluentPut("reply", replies));
        }
        JSONObject list = new JSONObject(true).fluentPut("news", detail)
                .fluentPut("comment", store.page(comments, Routes.page(params), COMMENT_PAGE));
        return Routes.ok().fluentPut("list", list);
    }

    private static JSONObject newsComment(Store store, JSONObject comment, JSONObject user) {
        JSONObject item = person(store, comment.getString("uid"));
        JSONArray praise = comment.getJSONArray("praise");
        return item.fluentPut("comment_id", comment.getString("comment_id")).fluentPut("content", comment.getString("content"))
                .fluentPut("ctime", comment.getString("ctime"))
                .fluentPut("praise_code", user != null && praise.contains(user.getString("uid")) ? "40008" : "40007")
                .fluentPut("praise_count", String.valueOf(praise.size()))
                .fluentPut("delect_code", mine(user, comment) ? "40010" : "40009")
                .fluentPut("reply_count", String.valueOf(count(store, "news_replies", "comment_id", comment.getString("comment_id"))));
    }

    private static JSONObject newsReplyItem(Store store, JSONObject reply, JSONObject user) {
        return person(store, reply.getString("uid")).fluentPut("reply_id", reply.getString("reply_id"))
                .fluentPut("content", reply.getString("content")).fluentPut("ctime", reply.getString("ctime"))
                .fluentPut("delect_code", mine(user, reply) ? "40010" : "40009");
    }

    private static JSONObject newsComment(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        String content = params.getOrDefault("content", "").trim();
        if (content.isEmpty() || store.find("news", "news_id", params.get("pid")) == null) {
            return Routes.fail("40002", "评论内容不能为空");
        }
        store.list("news_comments").add(new JSONObject(true).fluentPut("comment_id", store.nextId("news_comments", "comment_id"))
                .fluentPut("news_id", params.get("pid")).fluentPut("uid", user.getString("uid")).fluentPut("content", content)
                .fluentPut("ctime", now()).fluentPut("praise", new JSONArray()));
        return Routes.ok().fluentPut("hint", "评论成功");
    }

    private static JSONObject newsPraise(Store store, Map<String, String> params, boolean add) {
        return praise(store, params, add, "news_comments", "comment_id", "评论已被删除");
    }

    /** Adds or takes back the user's praise on an item (pid) of a list; twice the same way is refused. */
    private static JSONObject praise(Store store, Map<String, String> params, boolean add, String list, String key, String gone) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        JSONObject item = store.find(list, key, params.get("pid"));
        if (item == null) {
            return Routes.fail("40002", gone);
        }
        JSONArray praise = item.getJSONArray("praise");
        if (praise.contains(user.getString("uid")) == add) {
            return Routes.fail("40002", add ? "您已经点过赞了" : "您还没有点赞");
        }
        if (add) {
            praise.add(user.getString("uid"));
        } else {
            praise.remove(user.getString("uid"));
        }
        return Routes.ok().fluentPut("hint", add ? "点赞成功" : "已取消点赞");
    }

    /** Only its writer deletes a comment; its replies go with it. */
    private static JSONObject newsCommentDel(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        JSONObject comment = store.find("news_comments", "comment_id", params.get("id"));
        if (comment == null || !mine(user, comment)) {
            return Routes.fail("40002", "只能删除自己的评论");
        }
        store.list("news_comments").remove(comment);
        store.list("news_replies").removeAll(all(store, "news_replies", "comment_id", comment.getString("comment_id")));
        return Routes.ok().fluentPut("hint", "删除成功");
    }

    /** One comment with one page of its replies (oldest first) and the news it is on. */
    private static JSONObject newsCommentDetail(Store store, Map<String, String> params) {
        JSONObject comment = store.find("news_comments", "comment_id", params.get("id"));
        if (comment == null) {
            return Routes.fail("40002", "评论已被删除");
        }
        JSONObject user = store.user(params);
        JSONArray replies = new JSONArray();
        for (JSONObject reply : all(store, "news_replies", "comment_id", comment.getString("comment_id"))) {
            replies.add(newsReplyItem(store, reply, user));
        }
        JSONObject item = newsComment(store, comment, user).fluentPut("reply", store.page(replies, Routes.page(params), COMMENT_PAGE));
        JSONObject news = store.find("news", "news_id", comment.getString("news_id"));
        JSONObject newsItem = new JSONObject(true)
                .fluentPut("image", news.getJSONArray("image").isEmpty() ? "" : news.getJSONArray("image").getString(0))
                .fluentPut("title", news.getString("title")).fluentPut("short_title", news.getString("short_title"))
                .fluentPut("comment_count", String.valueOf(count(store, "news_comments", "news_id", news.getString("news_id"))))
                .fluentPut("addtime", news.getString("addtime"));
        return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("comment", item).fluentPut("news", newsItem));
    }

    private static JSONObject newsReply(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        String content = params.getOrDefault("content", "").trim();
        if (content.isEmpty() || store.find("news_comments", "comment_id", params.get("pid")) == null) {
            return Routes.fail("40002", "回复内容不能为空");
        }
        store.list("news_replies").add(new JSONObject(true).fluentPut("reply_id", store.nextId("news_replies", "reply_id"))
                .fluentPut("comment_id", params.get("pid")).fluentPut("uid", user.getString("uid")).fluentPut("content", content)
                .fluentPut("ctime", now()).fluentPut("read", false).fluentPut("msg_del", false));
        return Routes.ok().fluentPut("hint", "回复成功");
    }

    private static JSONObject newsReplyDel(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        JSONObject reply = store.find("news_replies", "reply_id", params.get("id"));
        if (reply == null || !mine(user, reply)) {
            return Routes.fail("40002", "只能删除自己的回复");
        }
        store.list("news_replies").remove(reply);
        return Routes.ok().fluentPut("hint", "删除成功");
    }

    // ---- trade circle ----

    /** The feed of a category (all with an empty cid), newest first. */
    private static JSONObject circleIndexNew(Store store, Map<String, String> params) {
        JSONObject list = new JSONObject(true).fluentPut("circle_num", "")
                .fluentPut("circle_list", circlePosts(store, params));
        return Routes.ok().fluentPut("list", list);
    }

    /** The same feed as a bare list, also narrowed to one writer (user_id) or to a text (content). */
    private static JSONObject circleIndex(Store store, Map<String, String> params) {
        return Routes.ok().fluentPut("list", circlePosts(store, params));
    }

    private static JSONArray circlePosts(Store store, Map<String, String> params) {
        String cid = params.getOrDefault("cid", "");
        String writer = params.getOrDefault("user_id", "");
        String text = params.getOrDefault("content", "");
        JSONObject user = store.user(params);
        JSONArray posts = new JSONArray();
        for (JSONObject post : reversed(store, "circle_posts", null, null)) {
            if ((cid.isEmpty() || cid.equals(post.getString("cid"))) && (writer.isEmpty() || writer.equals(post.getString("uid")))
                    && post.getString("content").contains(text)) {
                posts.add(circleItem(store, post, user));
            }
        }
        return store.page(posts, Routes.page(params), CIRCLE_PAGE);
    }

    private static JSONObject circleItem(Store store, JSONObject post, JSONObject user) {
        String id = post.getString("id");
        JSONObject writer = store.find("users", "uid", post.getString("uid"));
        JSONObject company = store.find("companies", "uid", post.getString("uid"));
        JSONObject category = store.find("circle_categories", "id", post.getString("cid"));
        JSONArray comments = new JSONArray();
        for (JSONObject comment : all(store, "circle_comments", "circle_id", id)) {
            comments.add(circleCommentItem(store, comment, post, user));
        }
        JSONArray praise = post.getJSONArray("praise");
        return new JSONObject(true).fluentPut("id", id).fluentPut("circle_num", "")
                .fluentPut("praise_code", user != null && praise.contains(user.getString("uid")) ? "40008" : "40007")
                .fluentPut("praise_count", String.valueOf(praise.size())).fluentPut("collect_code", ProductRoutes.collectCode(store, user, "5", id))
                .fluentPut("comment", comments).fluentPut("comment_count", String.valueOf(comments.size()))
                .fluentPut("share_model", post.getString("share_model")).fluentPut("image", post.getJSONArray("image"))
                .fluentPut("mobile", company == null ? new JSONArray() : new JSONArray().fluentAdd(company.getString("phone")))
                .fluentPut("uid", post.getString("uid")).fluentPut("logo", writer.getString("head_pic"))
                .fluentPut("company_id", company == null ? "" : company.getString("company_id"))
                .fluentPut("company_name", company == null ? "" : company.getString("name"))
                .fluentPut("data_id", post.getString("data_id")).fluentPut("content", post.getString("content"))
                .fluentPut("username", writer.getString("username")).fluentPut("cname", category == null ? "" : category.getString("title"))
                .fluentPut("ctime", post.getString("ctime")).fluentPut("share_image", post.getString("share_image"))
                .fluentPut("share_title", post.getString("share_title"));
    }

    /**
     * reply_code 40014: someone else's comment, which may be answered; delete_code 40010: the user wrote
     * the comment or the post, and may delete it. reply_id is the answered writer's uid ("" for none).
     */
    private static JSONObject circleCommentItem(Store store, JSONObject comment, JSONObject post, JSONObject user) {
        JSONObject writer = store.find("users", "uid", comment.getString("uid"));
        JSONObject company = store.find("companies", "uid", comment.getString("uid"));
        JSONObject replied = store.find("circle_comments", "comment_id", comment.getString("reply_cid"));
        JSONObject repliedUser = replied == null ? null : store.find("users", "uid", replied.getString("uid"));
        JSONObject repliedCompany = replied == null ? null : store.find("companies", "uid", replied.getString("uid"));
        return new JSONObject(true).fluentPut("reply_code", mine(user, comment) ? "40013" : "40014")
                .fluentPut("delete_code", mine(user, comment) || mine(user, post) ? "40010" : "40009")
                .fluentPut("username", writer.getString("username")).fluentPut("comment_id", comment.getString("comment_id"))
                .fluentPut("company_name", company == null ? "" : company.getString("name"))
                .fluentPut("company_id", company == null ? "" : company.getString("company_id"))
                .fluentPut("uid", comment.getString("uid")).fluentPut("reply_id", replied == null ? "" : replied.getString("uid"))
                .fluentPut("reply_object", repliedUser == null ? "" : repliedUser.getString("username"))
                .fluentPut("content", comment.getString("content")).fluentPut("ctime", comment.getString("ctime"))
                .fluentPut("reply_company_id", repliedCompany == null ? "" : repliedCompany.getString("company_id"));
    }

    /** One post with delete_code 40010 when it is the user's own. */
    private static JSONObject circleDetail(Store store, Map<String, String> params) {
        JSONObject post = store.find("circle_posts", "id", params.get("id"));
        if (post == null) {
            return Routes.fail("40002", "动态已被删除");
        }
        JSONObject user = store.user(params);
        JSONObject item = circleItem(store, post, user).fluentPut("delete_code", mine(user, post) ? "40010" : "40009");
        return Routes.ok().fluentPut("list", item);
    }

    private static JSONObject circleDel(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        JSONObject post = store.find("circle_posts", "id", params.get("id"));
        if (post == null || !mine(user, post)) {
            return Routes.fail("40002", "只能删除自己的动态");
        }
        store.list("circle_posts").remove(post);
        store.list("circle_comments").removeAll(all(store, "circle_comments", "circle_id", post.getString("id")));
        return Routes.ok().fluentPut("hint", "删除成功");
    }

    /** A new post; a shared one takes its title and image from what it shares. */
    private static JSONObject circleAdd(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        String content = params.getOrDefault("content", "").trim();
        String image = params.getOrDefault("image", "");
        if (store.find("circle_categories", "id", params.get("cid")) == null) {
            return Routes.fail("40002", "请选择分类");
        }
        if (content.isEmpty() && image.isEmpty()) {
            return Routes.fail("40002", "请输入动态内容");
        }
        JSONArray images = new JSONArray();
        for (String url : image.split(",")) {
            if (!url.trim().isEmpty()) {
                images.add(url.trim());
            }
        }
        String model = params.getOrDefault("share_model", "");
        String dataId = params.getOrDefault("data_id", "");
        String shareTitle = "";
        String shareImage = "";
        JSONObject shared = null;
        if (model.equals("news_detail")) {
            shared = store.find("news", "news_id", dataId);
            shareTitle = shared == null ? "" : shared.getString("title");
            shareImage = shared == null || shared.getJSONArray("image").isEmpty() ? "" : shared.getJSONArray("image").getString(0);
        } else if (model.equals("product_detail")) {
            shared = store.find("products", "product_id", dataId);
            shareTitle = shared == null ? "" : shared.getString("title");
            shareImage = shared == null ? "" : shared.getString("img");
        } else if (model.equals("company_home") || model.equals("company_album")) {
            shared = store.find("companies", "company_id", dataId);
            shareTitle = shared == null ? "" : shared.getString("name");
            shareImage = shared == null ? "" : shared.getString("logo");
        }
        if (shareTitle.isEmpty()) {
            shareTitle = content;
        }
        if (shareImage.isEmpty() && !images.isEmpty()) {
            shareImage = images.getString(0);
        }
        store.list("circle_posts").add(new JSONObject(true).fluentPut("id", store.nextId("circle_posts", "id"))
                .fluentPut("cid", params.get("cid")).fluentPut("uid", user.getString("uid")).fluentPut("content", content)
                .fluentPut("image", images).fluentPut("share_model", model).fluentPut("data_id", dataId)
                .fluentPut("share_image", model.isEmpty() ? "" : shareImage).fluentPut("share_title", model.isEmpty() ? "" : shareTitle)
                .fluentPut("ctime", now()).fluentPut("praise", new JSONArray()));
        return Routes.ok().fluentPut("hint", "发布成功");
    }

    private static JSONObject circlePraise(Store store, Map<String, String> params, boolean add) {
        return praise(store, params, add, "circle_posts", "id", "动态已被删除");
    }

    /** A comment on a post (cid "0") or an answer to a comment (cid = its id); the new comment comes back. */
    private static JSONObject circleComment(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        JSONObject post = store.find("circle_posts", "id", params.get("pid"));
        String content = params.getOrDefault("content", "").trim();
        if (post == null || content.isEmpty()) {
            return Routes.fail("40002", "请输入评论内容");
        }
        String replyCid = params.getOrDefault("cid", "0");
        JSONObject comment = new JSONObject(true).fluentPut("comment_id", store.nextId("circle_comments", "comment_id"))
                .fluentPut("circle_id", post.getString("id")).fluentPut("uid", user.getString("uid")).fluentPut("content", content)
                .fluentPut("reply_cid", store.find("circle_comments", "comment_id", replyCid) == null ? "0" : replyCid)
                .fluentPut("ctime", now()).fluentPut("read", false).fluentPut("msg_del", false);
        store.list("circle_comments").add(comment);
        return Routes.ok().fluentPut("hint", "评论成功").fluentPut("list", circleCommentItem(store, comment, post, user));
    }

    /** The writer of a comment or of the post deletes it. */
    private static JSONObject circleCommentDel(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        JSONObject comment = store.find("circle_comments", "comment_id", params.get("id"));
        JSONObject post = comment == null ? null : store.find("circle_posts", "id", comment.getString("circle_id"));
        if (post == null || !mine(user, comment) && !mine(user, post)) {
            return Routes.fail("40002", "无权删除该评论");
        }
        store.list("circle_comments").remove(comment);
        return Routes.ok().fluentPut("hint", "删除成功");
    }

    /** A user's posts (id "" is the signed-in user), one page grouped by day, newest first. */
    private static JSONObject circleHistory(Store store, Map<String, String> params) {
        JSONObject me = store.user(params);
        String uid = params.getOrDefault("id", "");
        if (uid.isEmpty()) {
            if (me == null) {
                return Routes.expired();
            }
            uid = me.getString("uid");
        }
        JSONObject user = store.find("users", "uid", uid);
        if (user == null) {
            return Routes.fail("40002", "用户不存在");
        }
        JSONArray posts = new JSONArray();
        posts.addAll(reversed(store, "circle_posts", "uid", uid));
        JSONArray days = new JSONArray();
        JSONObject day = null;
        for (Object o : store.page(posts, Routes.page(params), CIRCLE_PAGE)) {
            JSONObject post = (JSONObject) o;
            String date = post.getString("ctime").substring(0, 10);
            if (day == null || !date.equals(day.getString("date"))) {
                day = new JSONObject(true).fluentPut("date", date).fluentPut("day", date.substring(8))
                        .fluentPut("month", Integer.parseInt(date.substring(5, 7)) + "月").fluentPut("data", new JSONArray());
                days.add(day);
            }
            JSONArray images = post.getJSONArray("image");
            // Four pictures at most are shown; total tells how many there are.
            day.getJSONArray("data").add(new JSONObject(true).fluentPut("circle_id", post.getString("id"))
                    .fluentPut("content", post.getString("content"))
                    .fluentPut("img", new JSONArray(images.subList(0, Math.min(4, images.size()))))
                    .fluentPut("share_model", post.getString("share_model")).fluentPut("total", String.valueOf(images.size()))
                    .fluentPut("share_image", post.getString("share_image")).fluentPut("share_title", post.getString("share_title")));
        }
        boolean focused = me != null && focusOf(store, me.getString("uid"), uid) != null;
        JSONObject list = new JSONObject(true).fluentPut("username", user.getString("username"))
                .fluentPut("head_pic", user.getString("head_pic")).fluentPut("bg_img", "{base}img/circle_bg.png")
                .fluentPut("is_focus", focused ? "1" : "0").fluentPut("circle", days);
        return Routes.ok().fluentPut("list", list);
    }

    private static JSONObject focusList(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        JSONArray people = new JSONArray();
        for (JSONObject focus : all(store, "circle_focus", "uid", user.getString("uid"))) {
            JSONObject person = store.find("users", "uid", focus.getString("focus_uid"));
            people.add(new JSONObject(true).fluentPut("uid", person.getString("uid")).fluentPut("name", person.getString("username"))
                    .fluentPut("head_pic", person.getString("head_pic")));
        }
        return Routes.ok().fluentPut("list", new JSONObject().fluentPut("focus_list", store.page(people, Routes.page(params), 10)));
    }

    private static JSONObject focus(Store store, Map<String, String> params, boolean add) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        String uid = params.getOrDefault("uid", "");
        if (store.find("users", "uid", uid) == null || uid.equals(user.getString("uid"))) {
            return Routes.fail("40002", "不能关注该用户");
        }
        JSONObject focus = focusOf(store, user.getString("uid"), uid);
        if (add && focus == null) {
            store.list("circle_focus").add(new JSONObject(true).fluentPut("uid", user.getString("uid")).fluentPut("focus_uid", uid));
        } else if (!add && focus != null) {
            store.list("circle_focus").remove(focus);
        }
        return Routes.ok().fluentPut("hint", add ? "关注成功" : "已取消关注");
    }

    private static JSONObject focusOf(Store store, String uid, String focusUid) {
        for (JSONObject focus : all(store, "circle_focus", "uid", uid)) {
            if (focus.getString("focus_uid").equals(focusUid)) {
                return focus;
            }
        }
        return null;
    }

    // ---- messages ----

    /** Unread counts of the three message boxes. */
    private static JSONObject messageCounts(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        JSONObject list = new JSONObject(true)
                .fluentPut("circle_count", String.valueOf(unread(circleMessages(store, user))))
                .fluentPut("news_count", String.valueOf(unread(newsMessages(store, user))))
                .fluentPut("site_count", String.valueOf(unread(all(store, "site_messages", "uid", user.getString("uid")))));
        return Routes.ok().fluentPut("list", list);
    }

    /** Others' replies to the user's news comments, newest first; the page shown becomes read. */
    private static JSONObject newsMessage(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        JSONArray items = new JSONArray();
        for (JSONObject reply : read(store, newsMessages(store, user), params)) {
            JSONObject writer = store.find("users", "uid", reply.getString("uid"));
            items.add(new JSONObject(true).fluentPut("reply_id", reply.getString("reply_id"))
                    .fluentPut("comment_id", reply.getString("comment_id")).fluentPut("name", writer.getString("username"))
                    .fluentPut("content", reply.getString("content")).fluentPut("ctime", reply.getString("ctime"))
                    .fluentPut("head_pic", writer.getString("head_pic")));
        }
        return Routes.ok().fluentPut("list", new JSONObject().fluentPut("news_message", items));
    }

    /** Others' comments on the user's posts, newest first; the page shown becomes read. */
    private static JSONObject circleMessage(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        JSONArray items = new JSONArray();
        for (JSONObject comment : read(store, circleMessages(store, user), params)) {
            JSONObject writer = store.find("users", "uid", comment.getString("uid"));
            items.add(new JSONObject(true).fluentPut("comment_id", comment.getString("comment_id"))
                    .fluentPut("circle_id", comment.getString("circle_id")).fluentPut("name", writer.getString("username"))
                    .fluentPut("content", comment.getString("content")).fluentPut("ctime", comment.getString("ctime"))
                    .fluentPut("head_pic", writer.getString("head_pic")));
        }
        return Routes.ok().fluentPut("list", new JSONObject().fluentPut("circle_message", items));
    }

    private static JSONObject siteMessage(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        JSONArray items = new JSONArray();
        for (JSONObject message : read(store, all(store, "site_messages", "uid", user.getString("uid")), params)) {
            items.add(new JSONObject(true).fluentPut("message_id", message.getString("message_id"))
                    .fluentPut("title", message.getString("title")).fluentPut("addtime", message.getString("addtime"))
                    .fluentPut("message", message.getString("message")));
        }
        return Routes.ok().fluentPut("list", new JSONObject().fluentPut("site_message", items));
    }

    /** Takes messages (ids joined by "," or ", ") out of the user's box; the replies and comments stay. */
    private static JSONObject messageDel(Store store, Map<String, String> params, String list, String key) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        List<JSONObject> own = list.equals("site_messages") ? all(store, list, "uid", user.getString("uid"))
                : list.equals("news_replies") ? newsMessages(store, user) : circleMessages(store, user);
        int deleted = 0;
        for (String id : params.getOrDefault("id", "").split(",")) {
            for (JSONObject message : own) {
                if (message.getString(key).equals(id.trim())) {
                    message.put("msg_del", true);
                    deleted++;
                }
            }
        }
        return deleted == 0 ? Routes.fail("40002", "请选择要删除的消息") : Routes.ok().fluentPut("hint", "删除成功");
    }

    private static List<JSONObject> newsMessages(Store store, JSONObject user) {
        List<JSONObject> replies = new ArrayList<>();
        for (JSONObject reply : reversed(store, "news_replies", null, null)) {
            JSONObject comment = store.find("news_comments", "comment_id", reply.getString("comment_id"));
            if (comment != null && mine(user, comment) && !mine(user, reply)) {
                replies.add(reply);
            }
        }
        return replies;
    }

    private static List<JSONObject> circleMessages(Store store, JSONObject user) {
        List<JSONObject> comments = new ArrayList<>();
        for (JSONObject comment : reversed(store, "circle_comments", null, null)) {
            JSONObject post = store.find("circle_posts", "id", comment.getString("circle_id"));
            if (post != null && mine(user, post) && !mine(user, comment)) {
                comments.add(comment);
            }
        }
        return comments;
    }

    private static int unread(List<JSONObject> messages) {
        int count = 0;
        for (JSONObject message : messages) {
            if (!message.getBooleanValue("read") && !message.getBooleanValue("msg_del")) {
                count++;
            }
        }
        return count;
    }

    /** One page of the messages still in the box, marked read. */
    private static List<JSONObject> read(Store store, List<JSONObject> messages, Map<String, String> params) {
        JSONArray kept = new JSONArray();
        for (JSONObject message : messages) {
            if (!message.getBooleanValue("msg_del")) {
                kept.add(message);
            }
        }
        List<JSONObject> page = new ArrayList<>();
        for (Object o : store.page(kept, Routes.page(params), 10)) {
            ((JSONObject) o).put("read", true);
            page.add((JSONObject) o);
        }
        return page;
    }

    // ---- helpers ----

    private static boolean mine(JSONObject user, JSONObject item) {
        return user != null && user.getString("uid").equals(item.getString("uid"));
    }

    /** The name, picture and shop of a user, as comments show them. */
    private static JSONObject person(Store store, String uid) {
        JSONObject user = store.find("users", "uid", uid);
        JSONObject company = store.find("companies", "uid", uid);
        return new JSONObject(true).fluentPut("username", user.getString("username")).fluentPut("head_pic", user.getString("head_pic"))
                .fluentPut("company_name", company == null ? "" : company.getString("name"))
                .fluentPut("company_id", company == null ? "" : company.getString("company_id"));
    }

    /** The items of a list whose key has the value (all with a null key), in store order. */
    private static List<JSONObject> all(Store store, String list, String key, String value) {
        List<JSONObject> items = new ArrayList<>();
        for (Object o : store.list(list)) {
            if (key == null || value.equals(((JSONObject) o).getString(key))) {
                items.add((JSONObject) o);
            }
        }
        return items;
    }

    private static List<JSONObject> reversed(Store store, String list, String key, String value) {
        List<JSONObject> items = all(store, list, key, value);
        Collections.reverse(items);
        return items;
    }

    private static int count(Store store, String list, String key, String value) {
        return all(store, list, key, value).size();
    }

    private static int collectCount(Store store, String category, String aid) {
        int count = 0;
        for (Object o : store.list("collects")) {
            JSONObject collect = (JSONObject) o;
            if (category.equals(collect.getString("favorite_category")) && aid.equals(collect.getString("data_id"))) {
                count++;
            }
        }
        return count;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
