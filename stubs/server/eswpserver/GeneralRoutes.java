// Part of the replacement for the app's HTTP server (see StubServer.java), which is not available here.
package eswpserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.Base64;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Image uploads, and what the web addresses of the store answer: plain HTML pages made from the store's text
 * ("index.php?g=app&m=..&a=.." as the app's own addresses are), the uploaded images and the update download.
 */
final class GeneralRoutes {

    /** An answer that is not JSON. */
    record File(String type, byte[] body) {
    }

    /** A page's title and HTML body, or null when the store has nothing under its address. */
    private interface Page {
        String[] render(Store store, Map<String, String> params);
    }

    /** A picture in a page's HTML, with its address. */
    private static final Pattern PICTURE = Pattern.compile("<img[^>]*?\\bsrc=\"([^\"]*)\"[^>]*>");

    private static final Map<String, Page> PAGES = Map.ofEntries(
            Map.entry("apps/about", GeneralRoutes::about),
            Map.entry("apps/agreement", (store, p) -> text(store.seed.getJSONObject("pages").getJSONObject("agreement"))),
            Map.entry("apps/invitecode", GeneralRoutes::invite),
            Map.entry("news/detail", GeneralRoutes::news),
            Map.entry("score/rule", GeneralRoutes::scoreRule),
            Map.entry("score/detail", (store, p) -> product(store, "score_products", p.get("id"), "http://m.shop.example/")),
            Map.entry("product/content", (store, p) -> product(store, "products", p.get("id"), "http://shopsite.m.shopsite.example/")),
            Map.entry("need/detail", GeneralRoutes::need),
            Map.entry("apps/curvepv", GeneralRoutes::visits),
            Map.entry("product/activity", GeneralRoutes::activity),
            Map.entry("pay/successback", GeneralRoutes::paid));

    private GeneralRoutes() {
    }

    static void register(Map<String, Routes.Route> routes) {
        routes.put("apps/general/uploadImage", GeneralRoutes::upload);
    }

    /** Keeps the image (base64 "img_stream", "suffix") and answers the address it is served at. */
    private static JSONObject upload(Store store, Map<String, String> params) {
        byte[] image;
        try {
            image = Base64.getMimeDecoder().decode(params.getOrDefault("img_stream", ""));
        } catch (IllegalArgumentException e) {
            image = new byte[0];
        }
        if (image.length == 0) {
            return Routes.fail("40002", "图片上传失败");
        }
        String name = "upload/" + (store.list("uploads").size() + 1) + "."
                + params.getOrDefault("suffix", "jpg").replaceAll("[^A-Za-z0-9]", "");
        store.list("uploads").add(new JSONObject(true).fluentPut("name", name).fluentPut("data", image));
        JSONArray urls = new JSONArray();
        urls.add("{base}" + name);
        return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("imgUrl", urls));
    }

    /** The file or page at the path, or null when the path is none of them; base replaces "{base}" in a page. */
    static File file(Store store, String path, Map<String, String> params, String base) throws IOException {
        if (path.startsWith("upload/")) {
            JSONObject upload = store.find("uploads", "name", path);
            String type = URLConnection.guessContentTypeFromName(path);
            return upload == null ? null : new File(type == null ? "application/octet-stream" : type, (byte[]) upload.get("data"));
        }
        String download = store.seed.getJSONObject("start").getString("download_android").replace("{base}", "");
        if (!download.isEmpty() && path.equals(download)) {
            // the update is the app's package as this checkout builds it
            Path apk = Paths.get(System.getProperty("eswp.apk", "target/resources.ap_"));
            return Files.exists(apk) ? new File("application/vnd.android.package-archive", Files.readAllBytes(apk)) : null;
        }
        Page page = path.isEmpty() || path.equals("index.php") ? PAGES.get(params.get("m") + "/" + params.get("a")) : null;
        String[] shown = page == null ? null : page.render(store, params);
        if (shown == null) {
            return null;
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(shown[0]) + "</title></head><body><h1>"
                + escape(shown[0]) + "</h1>" + shown[1] + "</body></html>";
        return new File("text/html; charset=utf-8", html.replace("{base}", base).getBytes(StandardCharsets.UTF_8));
    }

    private static String[] text(JSONObject page) {
        return new String[]{page.getString("title"), paragraph(page.getString("content"))};
    }

    private static String[] about(Store store, Map<String, String> params) {
        JSONObject about = store.seed.getJSONObject("about_app");
        String[] page = text(store.seed.getJSONObject("pages").getJSONObject("about"));
        page[1] += paragraph("客服电话：" + about.getString("telephone")) + paragraph(about.getString("copyright"));
        return page;
    }

    /** The member's invite code and first-level connections; "uuid" is the member's token, a shared page names "uid". */
    private static String[] invite(Store store, Map<String, String> params) {
        JSONObject user = params.containsKey("uuid") ? store.user(Map.of("token", params.get("uuid")))
                : store.find("users", "uid", params.get("uid"));
        if (user == null) {
            return null;
        }
        StringBuilder body = new StringBuilder(paragraph(user.getString("nickname") + " 的邀请码：" + user.getString("uid")));
        for (Object o : store.list("connections")) {
            JSONObject member = (JSONObject) o;
            if (member.getString("uid").equals(user.getString("uid")) && member.getString("level").equals("1")) {
                body.append(paragraph(member.getString("name") + "　" + member.getString("sub_title")));
            }
        }
        body.append("<p><a href=\"?g=app&amp;m=apps&amp;a=invitefriend\">邀请好友</a></p>");
        return new String[]{"我的邀请", body.toString()};
    }

    private static String[] news(Store store, Map<String, String> params) {
        JSONObject news = store.find("news", "news_id", params.get("id"));
        if (news == null) {
            return null;
        }
        StringBuilder body = new StringBuilder(paragraph(news.getString("addtime")) + paragraph(news.getString("content")));
        for (Object image : news.getJSONArray("image")) {
            body.append(image((String) image));
        }
        return new String[]{news.getString("title"), linked(body.toString(), "http://m.shop.example/")};
    }

    /** A buy request's or supply's description, as its poster wrote it in HTML; each screen taps its own address. */
    private static String[] need(Store store, Map<String, String> params) {
        JSONObject need = store.find("needs", "need_id", params.get("id"));
        return need == null ? null : new String[]{need.getString("title"), linked(need.getString("summary"),
                need.getString("state").equals("1") ? "http://mobile.shop.example/" : "http://m.shop.example/")};
    }

    /** The pictures that the page at "m/a" about id shows, in its order: the content_img of a detail. */
    static JSONArray pictures(Store store, String page, String id) {
        String[] shown = PAGES.get(page).render(store, Map.of("id", id));
        JSONArray pictures = new JSONArray();
        for (Matcher picture = PICTURE.matcher(shown == null ? "" : shown[1]); picture.find(); ) {
            pictures.add(picture.group(1).replace("&amp;", "&"));
        }
        return pictures;
    }

    /** Counts a visitor's opening of a shop's home or product (not its owner's), per shop and day. */
    static void visit(Store store, Map<String, String> params, JSONObject company) {
        if (CompanyRoutes.owns(store, params, company)) {
            return;
        }
        String key = company.getString("company_id") + " " + LocalDate.now();
        JSONObject visits = store.find("shop_visits", "key", key);
        if (visits == null) {
            store.list("shop_visits").add(visits = new JSONObject(true).fluentPut("key", key).fluentPut("count", 0));
        }
        visits.put("count", visits.getIntValue("count") + 1);
    }

    /** The visits of the signed-in user's shop on each of the last seven days. */
    private static String[] visits(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        JSONObject shop = user == null ? null : store.find("companies", "uid", user.getString("uid"));
        if (shop == null) {
            return null;
        }
        StringBuilder table = new StringBuilder("<table border=\"1\"><tr><th>日期</th><th>访客数</th></tr>");
        for (int i = 6; i >= 0; i--) {
            String day = LocalDate.now().minusDays(i).toString();
            JSONObject visits = store.find("shop_visits", "key", shop.getString("company_id") + " " + day);
            table.append("<tr><td>").append(day).append("</td><td>")
                    .append(visits == null ? 0 : visits.getIntValue("count")).append("</td></tr>");
        }
        return new String[]{"访客统计", table.append("</table>").toString()};
    }

    /** The points of each day of a sign-in streak. */
    private static String[] scoreRule(Store store, Map<String, String> params) {
        StringBuilder body = new StringBuilder();
        JSONArray scores = store.seed.getJSONArray("sign_scores");
        for (int i = 0; i < scores.size(); i++) {
            body.append(paragraph("连续签到第" + (i + 1) + "天：+" + scores.getString(i) + " 积分"));
        }
        return new String[]{"积分规则", body.toString()};
    }

    /** A product's images and text: a shop's product, or a points product with its points and cash part. */
    private static String[] product(Store store, String list, String id, String host) {
        JSONObject product = store.find(list, "product_id", id);
        if (product == null) {
            return null;
        }
        StringBuilder body = new StringBuilder(paragraph(product.getString("short_title")));
        if (product.containsKey("summary")) {
            // the image-text editor posts HTML; the product form's text box, plain text
            String summary = product.getString("summary");
            body.append(product.getBooleanValue("summary_html") ? summary : paragraph(summary));
        }
        if (list.equals("score_products")) {
            body.append(paragraph(product.getString("score") + " 积分" + (product.getDoubleValue("score_price") > 0
                    ? " + ¥" + product.getString("score_price") : "")));
        }
        for (Object picture : ProductRoutes.pictures(product)) {
            body.append(image((String) picture));
        }
        return new String[]{product.getString("title"), linked(body.toString(), host)};
    }

    /**
     * A product's group buy (activity 4) or bargain (5), seen by the member that "token" names: its prices, per spec
     * the links the app opens as its confirm screen (buy alone, start a group or bargain, join another buyer's open
     * group), and the links to the shop, the comments, the shop's chat and phone, and sharing.
     */
    private static String[] activity(Store store, Map<String, String> params) {
        JSONObject product = store.find("products", "product_id", params.get("id"));
        JSONObject activity = product == null ? null : store.find("activity_products", "product_id", params.get("id"));
        if (activity == null || !"45".contains(activity.getString("activity_type"))) {
            return null;
        }
        String id = product.getString("product_id");
        String type = activity.getString("activity_type").equals("4") ? "2" : "3";
        String name = type.equals("2") ? "拼团" : "砍价";
        String price = OrderRoutes.activityPrice(store, id, product.getString("price"));
        JSONObject company = store.find("companies", "company_id", product.getString("company_id"));
        JSONObject viewer = store.user(params);
        String page = "{base}index.php?g=app&m=product&a=activity&id=" + id;
        String buy = "{base}index.php?g=app&type=" + type + "&buy=";
        StringBuilder body = new StringBuilder(link("http://shopsite.m.shopsite.example/?flag=clickimg&index=0",
                image(product.getString("img"))));
        body.append(paragraph("价格：¥" + product.getString("price") + "　" + name + "价：¥" + price));
        JSONArray specs = product.getJSONArray("spec");
        specs = specs == null || specs.isEmpty() ? new JSONArray().fluentAdd(new JSONObject().fluentPut("spec_id", "")) : specs;
        for (Object o : specs) {
            JSONObject spec = (JSONObject) o;
            String confirm = "&m=order&a=confirm=" + id + "," + spec.getString("spec_id") + ",1,2";
            body.append("<p>").append(spec.containsKey("spec1") ? escape(spec.getString("spec1") + " " + spec.getString("spec2")
                    + " ¥" + spec.getString("price")) + " " : "").append(link(buy + "one" + confirm, "单独购买"))
                    .append(" ").append(link(buy + "more" + confirm, "发起" + name));
            for (Object g : store.list("groups")) {
                JSONObject group = (JSONObject) g;
                if (group.getString("product_id").equals(id) && OrderRoutes.open(store, group, viewer)) {
                    JSONObject starter = store.find("users", "uid", group.getJSONArray("members").getString(0));
                    body.append(" ").append(link(buy + "more" + confirm + "," + group.getString("group_no"),
                            "参加" + escape(starter.getString("nickname")) + "的团"));
                }
            }
            body.append("</p>");
        }
        // the app opens the comments of the product that 评价's "company_id" names
        body.append(paragraph(company.getString("name"))).append("<p>")
                .append(link(page + "&name=shangpu&company_id=" + company.getString("company_id"), "店铺")).append(" ")
                .append(link(page + "&name=pingjia&company_id=" + id, "评价")).append(" ")
                .append(link(page + "&name=kefu&company_id=" + company.getString("company_id"), "联系")).append(" ")
                .append(link(page + "&telephone_num=" + company.getString("phone"), "电话")).append(" ")
                .append(link(page + "&share=1", "分享")).append("</p>");
        return new String[]{product.getString("title"), body.toString()};
    }

    /**
     * The paid trade that out_trade_no names, of the member that "token" names: each order's products and total, and
     * for a group buy its members and the places left.
     */
    private static String[] paid(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        StringBuilder body = new StringBuilder();
        for (Object o : store.list("orders")) {
            JSONObject order = (JSONObject) o;
            if (user == null || !order.getString("uid").equals(user.getString("uid"))
                    || !order.getString("trade_no").equals(params.get("out_trade_no")) || order.getString("paid") == null) {
                continue;
            }
            for (Object p : order.getJSONArray("products")) {
                JSONObject product = (JSONObject) p;
                body.append(paragraph(product.getString("goodname") + " ×" + product.getString("nums")));
            }
            body.append(paragraph("实付款：¥" + order.getString("total")));
            JSONObject group = store.find("groups", "group_no", order.getString("group_no"));
            if (group != null) {
                StringBuilder members = new StringBuilder();
                for (Object uid : group.getJSONArray("members")) {
                    members.append(members.length() == 0 ? "" : "、").append(store.find("users", "uid", (String) uid).getString("nickname"));
                }
                int left = OrderRoutes.groupSize(store, group.getString("product_id")) - group.getJSONArray("members").size();
                body.append(paragraph("团员：" + members)).append(paragraph(left > 0 ? "还差" + left + "人成团" : "已成团"));
            }
        }
        return body.length() == 0 ? null : new String[]{"支付成功", body.toString()};
    }

    /** A link around HTML. */
    private static String link(String url, String html) {
        return "<a href=\"" + escape(url) + "\">" + html + "</a>";
    }

    /** Links each picture of the HTML to the address that opens it large: "host?flag=clickimg&index=N". */
    private static String linked(String html, String host) {
        Matcher picture = PICTURE.matcher(html);
        StringBuilder linked = new StringBuilder();
        for (int index = 0; picture.find(); index++) {
            picture.appendReplacement(linked, Matcher.quoteReplacement(link(host + "?flag=clickimg&index=" + index, picture.group())));
        }
        return picture.appendTail(linked).toString();
    }

    private static String paragraph(String text) {
        return text == null || text.isEmpty() ? "" : "<p>" + escape(text) + "</p>";
    }

    private static String image(String url) {
        return url == null || url.isEmpty() ? "" : "<p><img src=\"" + escape(url) + "\" style=\"max-width:100%\"></p>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
