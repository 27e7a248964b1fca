// Part of the replacement for the app's HTTP server (see StubServer.java), which is not available here.
package eswpserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Categories, product lists and details, comments, collecting, and search. Collections are the store list
 * "collects" (uid, favorite_category, data_id, ...); other detail paths report their collect code with
 * collectCode.
 */
final class ProductRoutes {

    private ProductRoutes() {
    }

    static void register(Map<String, Routes.Route> routes) {
        routes.put("apps/product/category", ProductRoutes::category);
        routes.put("apps/product/index", ProductRoutes::index);
        routes.put("apps/product/detail", ProductRoutes::detail);
        routes.put("apps/product/comment", ProductRoutes::comment);
        routes.put("apps/general/collectAdd", ProductRoutes::collectAdd);
        routes.put("apps/general/collectDel", ProductRoutes::collectDel);
        routes.put("apps/member/collect", ProductRoutes::collects);
        routes.put("apps/member/collectDel", ProductRoutes::memberCollectDel);
    }

    /** "40006" when the user has collected the item of that favorite_category, else "40005". */
    static String collectCode(Store store, JSONObject user, String category, String id) {
        return findCollect(store, user, category, id) == null ? "40005" : "40006";
    }

    private static JSONObject findCollect(Store store, JSONObject user, String category, String id) {
        for (Object item : store.list("collects")) {
            JSONObject collect = (JSONObject) item;
            if (user != null && user.getString("uid").equals(collect.getString("uid"))
                    && category.equals(collect.getString("favorite_category")) && collect.getString("data_id").equals(id)) {
                return collect;
            }
        }
        return null;
    }

    /** Top categories with their children from "product_subcategories" (two levels). */
    private static JSONObject category(Store store, Map<String, String> params) {
        JSONArray categories = new JSONArray();
        for (Object item : store.list("categories")) {
            JSONObject top = (JSONObject) item;
            JSONArray children = new JSONArray();
            for (Object s : store.list("product_subcategories")) {
                JSONObject sub = (JSONObject) s;
                if (sub.getString("parent_id").equals(top.getString("category_id"))) {
                    children.add(new JSONObject(true).fluentPut("cid", sub.getString("cid")).fluentPut("name", sub.getString("name"))
                            .fluentPut("logo", sub.getString("logo")).fluentPut("child", new JSONArray()));
                }
            }
            categories.add(new JSONObject(true).fluentPut("cid", top.getString("category_id")).fluentPut("name", top.getString("name"))
                    .fluentPut("child", children));
        }
        return Routes.ok().fluentPut("list", new JSONObject().fluentPut("category", categories));
    }

    /** Products matching title, cid (category or subcategory) and company_id, sorted by nav_id, paged. */
    private static JSONObject index(Store store, Map<String, String> params) {
        String title = params.getOrDefault("title", "");
        String cid = params.getOrDefault("cid", "");
        String company = params.getOrDefault("company_id", "");
        List<JSONObject> found = new ArrayList<>();
        for (Object item : store.list("products")) {
            JSONObject product = (JSONObject) item;
            if (product.getString("title").contains(title)
                    && (cid.isEmpty() || cid.equals(product.getString("category_id")) || cid.equals(product.getString("sub_category_id")))
                    && (company.isEmpty() || company.equals(product.getString("company_id")))
                    && MerchantRoutes.listed(store, product.getString("product_id"))) {
                found.add(product);
            }
        }
        // nav_id: 1/2 price, 3/4 sales, 5/6 newest; odd ascending, even descending.
        String nav = params.getOrDefault("nav_id", "0");
        if (!nav.equals("0")) {
            String key = nav.compareTo("3") < 0 ? "price" : nav.compareTo("5") < 0 ? "sales" : "product_id";
            Comparator<JSONObject> order = Comparator.comparingDouble(p -> p.getDoubleValue(key));
            found.sort(Integer.parseInt(nav) % 2 == 1 ? order : order.reversed());
        }
        JSONArray list = new JSONArray();
        for (JSONObject product : found) {
            list.add(new JSONObject(true).fluentPut("product_id", product.getString("product_id"))
                    .fluentPut("title", product.getString("title")).fluentPut("short_title", product.getString("short_title"))
                    .fluentPut("img", product.getString("img")).fluentPut("price", product.getString("price"))
                    .fluentPut("sale_num", product.getString("sales")));
        }
        JSONObject answer = new JSONObject(true).fluentPut("carousel", new JSONArray())
                .fluentPut("product_list", store.page(list, Routes.page(params), 6));
        return Routes.ok().fluentPut("list", answer);
    }

    /** The product with its shop, specs, recommendations and the signed-in user's collect code. */
    private static JSONObject detail(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null && !params.getOrDefault("token", "").isEmpty()) {
            return Routes.expired();
        }
        JSONObject product = store.find("products", "product_id", params.get("id"));
        if (product == null) {
            return Routes.fail("40001", "商品不存在");
        }
        String id = product.getString("product_id");
        JSONObject company = store.find("companies", "company_id", product.getString("company_id"));
        GeneralRoutes.visit(store, params, company);
        int comments = 0;
        for (Object c : store.list("product_comments")) {
            comments += id.equals(((JSONObject) c).getString("product_id")) ? 1 : 0;
        }
        JSONArray carousel = pictures(product);
        // Products published from a shop have no specs: they are bought without choosing one.
        JSONArray ownSpecs = product.containsKey("spec") ? product.getJSONArray("spec") : new JSONArray();
        // the shop's coupons still to get, the activity the shop put the product in (1 flash sale, 4 group buy,
        // 5 bargain), and the points exchange of the product
        String showCoupon = "0";
        for (Object c : store.list("coupons")) {
            JSONObject coupon = (JSONObject) c;
            if (coupon.getString("company_id").equals(company.getString("company_id")) && coupon.getString("receivable").equals("1")
                    && !WalletRoutes.end(coupon).isBefore(LocalDate.now())) {
                showCoupon = "1";
            }
        }
        JSONObject activity = store.find("activity_products", "product_id", id);
        String activityStatus = activity != null && "145".contains(activity.getString("activity_type"))
                ? activity.getString("activity_type") : "0";
        JSONObject score = store.find("score_products", "product_id", id);
        JSONObject detail = new JSONObject(true).fluentPut("product_id", id).fluentPut("title", product.getString("title"))
                .fluentPut("short_title", product.getString("short_title")).fluentPut("price", product.getString("price"))
                .fluentPut("oprice", product.getString("market_price")).fluentPut("num", product.getString("stock"))
                .fluentPut("sale_num", product.getString("sales")).fluentPut("score_member", score == null ? "" : "积分兑换：" + score.getString("score")
                        + "积分" + (score.getDoubleValue("score_price") > 0 ? "+¥" + score.getString("score_price") : ""))
                .fluentPut("score_price", score == null ? "" : score.getString("score_price"))
                .fluentPut("activity_status", activityStatus).fluentPut("residue_time", "").fluentPut("give_score", "")
                .fluentPut("company_id", company.getString("company_id")).fluentPut("company_name", company.getString("name"))
                .fluentPut("logo", company.getString("logo")).fluentPut("business", company.getString("business"))
                .fluentPut("service_phone", company.getString("phone")).fluentPut("show_coupon", showCoupon)
                .fluentPut("collect_code", collectCode(store, user, "2", id))
                .fluentPut("product_comment", "商品评价(" + comments + ")")
                .fluentPut("content_img", GeneralRoutes.pictures(store, "product/content", id))
                // a group buy or bargain is bought on its own page (GeneralRoutes), whose links open the app's screens
                .fluentPut("weburl", "{base}index.php?g=app&m=product&a=" + ("45".contains(activityStatus) ? "activity" : "content")
                        + "&id=" + id)
                .fluentPut("shareurl", "http://shopsite.m.shopsite.example/?m=product&a=detail&id=" + id)
                .fluentPut("share_img", product.getString("img")).fluentPut("is_spec", ownSpecs.isEmpty() ? "0" : "1");
        JSONArray specs = new JSONArray();
        for (Object s : ownSpecs) {
            JSONObject spec = new JSONObject(true);
            spec.putAll((JSONObject) s);
            specs.add(spec.fluentPut("img", product.getString("img")).fluentPut("title1", "规格")
                    .fluentPut("title2", "款式"));
        }
        JSONArray recommend = new JSONArray();
        for (Object item : store.list("products")) {
            JSONObject other = (JSONObject) item;
            if (recommend.size() < 4 && !other.getString("product_id").equals(id)
                    && other.getString("category_id").equals(product.getString("category_id"))
                    && MerchantRoutes.listed(store, other.getString("product_id"))) {
                recommend.add(new JSONObject(true).fluentPut("product_id", other.getString("product_id"))
                        .fluentPut("title", other.getString("title")).fluentPut("short_title", other.getString("short_title"))
                        .fluentPut("price", other.getString("price")).fluentPut("img", other.getString("img")));
            }
        }
        JSONObject list = new JSONObject(true).fluentPut("detail", detail).fluentPut("carousel", carousel)
                .fluentPut("recommend", recommend).fluentPut("spec", specs)
                .fluentPut("spec1", product.getJSONArray("spec1")).fluentPut("spec2", product.getJSONArray("spec2"));
        return Routes.ok().fluentPut("list", list);
    }

    /** The comments of a product, 10 a page. */
    private static JSONObject comment(Store store, Map<String, String> params) {
        JSONArray comments = new JSONArray();
        for (Object c : store.list("product_comments")) {
            if (((JSONObject) c).getString("product_id").equals(params.get("id"))) {
                comments.add(c);
            }
        }
        return Routes.ok().fluentPut("list", new JSONObject().fluentPut("comment_list", store.page(comments, Routes.page(params), 10)));
    }

    /** Collects an item (favorite_category, aid, title) for the user, keeping what the collection list shows. */
    private static JSONObject collectAdd(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        String category = params.get("favorite_category");
        String id = params.get("aid");
        if (findCollect(store, user, category, id) != null) {
            return Routes.fail("40006", "已收藏");
        }
        JSONObject collect = new JSONObject(true).fluentPut("collect_id", store.nextId("collects", "collect_id"))
                .fluentPut("uid", user.getString("uid")).fluentPut("favorite_category", category).fluentPut("data_id", id)
                .fluentPut("title", params.getOrDefault("title", "")).fluentPut("short_title", "").fluentPut("comment_count", "0")
                .fluentPut("ctime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())).fluentPut("price", "")
                .fluentPut("img", "");
        JSONObject product = category.equals("2") ? store.find("products", "product_id", id) : null;
        JSONObject company = category.equals("3") ? store.find("companies", "company_id", id) : null;
        if (product != null) {
            collect.fluentPut("short_title", product.getString("short_title")).fluentPut("price", product.getString("price"))
                    .fluentPut("img", product.getString("img"));
        } else if (company != null) {
            collect.fluentPut("short_title", company.getString("business")).fluentPut("img", company.getString("logo"));
        }
        store.list("collects").add(collect);
        return Routes.ok().fluentPut("hint", "收藏成功");
    }

    private static JSONObject collectDel(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        JSONObject collect = findCollect(store, user, params.get("favorite_category"), params.get("aid"));
        if (collect == null) {
            return Routes.fail("40005", "未收藏");
        }
        store.list("collects").remove(collect);
        return Routes.ok().fluentPut("hint", "已取消收藏");
    }

    /** The user's collections of one favorite_category, newest first, 10 a page. */
    private static JSONObject collects(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        JSONArray mine = new JSONArray();
        for (Object item : store.list("collects")) {
            JSONObject collect = (JSONObject) item;
            if (collect.getString("uid").equals(user.getString("uid"))
                    && collect.getString("favorite_category").equals(params.get("favorite_category"))) {
                mine.add(0, collect);
            }
        }
        return Routes.ok().fluentPut("list", new JSONObject().fluentPut("collect", store.page(mine, Routes.page(params), 10)));
    }

    /** Deletes the user's collections whose collect_id is in "id" (comma separated, spaces allowed). */
    private static JSONObject memberCollectDel(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        List<String> ids = new ArrayList<>();
        for (String id : params.getOrDefault("id", "").split(",")) {
            ids.add(id.trim());
        }
        boolean removed = store.list("collects").removeIf(item -> ((JSONObject) item).getString("uid").equals(user.getString("uid"))
                && ids.contains(((JSONObject) item).getString("collect_id")));
        return removed ? Routes.ok().fluentPut("hint", "删除成功") : Routes.fail("40001", "请选择要删除的收藏");
    }

    /** Every picture of the product: those its shop saved ("imgs"), else its one picture. */
    static JSONArray pictures(JSONObject product) {
        JSONArray pictures = new JSONArray();
        if (product.containsKey("imgs")) {
            pictures.addAll(product.getJSONArray("imgs"));
        } else if (product.getString("img") != null) {
            pictures.add(product.getString("img"));
        }
        return pictures;
    }
}
