// Part of the replacement for the app's HTTP server (see StubServer.java), which is not available here.
package eswpserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Buy requests and supplies (store list "needs", state "1" request, "2" supply), shops and their pages, and
 * nearby shops.
 */
final class CompanyRoutes {

    /** The shop home's navigation grid: the flag picks the screen that a tap opens. */
    private static final String[][] NAVIGATION = {
            {"company_introduction", "企业介绍"}, {"company_product", "产品中心"}, {"company_contact", "联系我们"},
            {"company_need", "求购供应"}, {"company_album", "企业相册"}, {"company_map", "企业地图"}};

    private CompanyRoutes() {
    }

    static void register(Map<String, Routes.Route> routes) {
        routes.put("apps/index/needCategory", CompanyRoutes::categories);
        routes.put("apps/company/category", CompanyRoutes::categories);
        routes.put("apps/index/need", (store, p) -> needs(store, p, "1"));
        routes.put("apps/index/apply", (store, p) -> needs(store, p, "2"));
        routes.put("apps/index/needDetail", CompanyRoutes::needDetail);
        routes.put("apps/index/applyDetail", CompanyRoutes::needDetail);
        routes.put("apps/company/needList", shop(CompanyRoutes::needList));
        routes.put("apps/company/needAdd", (store, p) -> needAdd(store, p, "1"));
        routes.put("apps/company/applyAdd", (store, p) -> needAdd(store, p, "2"));
        routes.put("apps/company/needDel", (store, p) -> needDel(store, p, "1"));
        routes.put("apps/company/applyDel", (store, p) -> needDel(store, p, "2"));
        routes.put("apps/company/index", CompanyRoutes::companies);
        routes.put("apps/company/detail", shop(CompanyRoutes::detail));
        routes.put("apps/company/introduction", shop(CompanyRoutes::introduction));
        routes.put("apps/company/contact", shop(CompanyRoutes::contact));
        routes.put("apps/company/album", shop(CompanyRoutes::album));
        routes.put("apps/company/map", shop(CompanyRoutes::map));
        routes.put("apps/company/productList", shop(CompanyRoutes::productList));
        routes.put("apps/index/near", CompanyRoutes::near);
    }

    private interface ShopRoute {
        JSONObject answer(Store store, Map<String, String> p, JSONObject company);
    }

    /** A path about the shop named by "id". */
    private static Routes.Route shop(ShopRoute route) {
        return (store, p) -> {
            JSONObject company = store.find("companies", "company_id", p.get("id"));
            return company == null ? Routes.fail("40001", "企业不存在") : route.answer(store, p, company);
        };
    }

    /** The top categories of the catalog serve both buy requests and shops. */
    private static JSONObject categories(Store store, Map<String, String> p) {
        JSONArray category = new JSONArray();
        for (Object o : store.list("categories")) {
            JSONObject c = (JSONObject) o;
            if ("0".equals(c.getString("parent_id"))) {
                category.add(new JSONObject(true).fluentPut("category_id", c.getString("category_id"))
                        .fluentPut("name", c.getString("name")).fluentPut("logo", c.getString("img")));
            }
        }
        return Routes.ok().fluentPut("list", new JSONObject().fluentPut("category", category));
    }

    /** Requests or supplies of a category ("cid", empty for all) whose title holds "title", newest first. */
    private static JSONObject needs(Store store, Map<String, String> p, String state) {
        String cid = p.getOrDefault("cid", "");
        String title = p.getOrDefault("title", "");
        JSONArray found = new JSONArray();
        for (Object o : store.list("needs")) {
            JSONObject n = (JSONObject) o;
            if (n.getString("state").equals(state) && (cid.isEmpty() || cid.equals(n.getString("category_id")))
                    && n.getString("title").contains(title)) {
                found.add(item(n));
            }
        }
        return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("need_list", store.page(found, Routes.page(p), 10)));
    }

    private static JSONObject item(JSONObject n) {
        return new JSONObject(true).fluentPut("need_id", n.getString("need_id")).fluentPut("title", n.getString("title"))
                .fluentPut("short_title", n.getString("short_title")).fluentPut("img", n.getString("img"))
                .fluentPut("price", n.getString("price"));
    }

    /** One request or supply with its shop, whether the user collected it, and others of its kind. */
    private static JSONObject needDetail(Store store, Map<String, String> p) {
        JSONObject n = store.find("needs", "need_id", p.get("id"));
        if (n == null) {
            return Routes.fail("40001", "信息已被删除");
        }
        JSONObject company = store.find("companies", "company_id", n.getString("company_id"));
        String category = n.getString("state").equals("1") ? "4" : "6";
        JSONObject detail = new JSONObject(true).fluentPut("need_id", n.getString("need_id"))
                .fluentPut("title", n.getString("title")).fluentPut("short_title", n.getString("short_title"))
                .fluentPut("price", n.getString("price")).fluentPut("days", n.getString("days"))
                .fluentPut("num", n.getString("num")).fluentPut("summary", n.getString("summary"))
                .fluentPut("company_id", company.getString("company_id")).fluentPut("company_name", company.getString("name"))
                .fluentPut("logo", company.getString("logo")).fluentPut("business", company.getString("business"))
                .fluentPut("mobile", new JSONArray(Arrays.asList(company.getString("phone"), company.getString("subphone"))))
                .fluentPut("collect_code", ProductRoutes.collectCode(store, store.user(p), category, n.getString("need_id")))
                .fluentPut("shareurl", "{base}share/need?id=" + n.getString("need_id"))
                .fluentPut("share_img", n.getString("img"))
                .fluentPut("weburl", "{base}index.php?g=app&m=need&a=detail&id=" + n.getString("need_id"))
                .fluentPut("content_img", GeneralRoutes.pictures(store, "need/detail", n.getString("need_id")));
        JSONArray recommend = new JSONArray();
        for (Object o : store.list("needs")) {
            JSONObject other = (JSONObject) o;
            if (other != n && other.getString("state").equals(n.getString("state")) && recommend.size() < 4) {
                recommend.add(item(other));
            }
        }
        return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("detail", detail)
                .fluentPut("carousel", n.getJSONArray("carousel")).fluentPut("recommend", recommend));
    }

    /** A shop's requests ("state" 1) or supplies (2), with the shop's head; its owner may manage them. */
    private static JSONObject needList(Store store, Map<String, String> p, JSONObject company) {
        JSONArray found = new JSONArray();
        for (Object o : store.list("needs")) {
            JSONObject n = (JSONObject) o;
            if (n.getString("state").equals(p.get("state")) && n.getString("company_id").equals(company.getString("company_id"))) {
                found.add(item(n));
            }
        }
        return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("company_info", head(store, p, company))
                .fluentPut("need_list", store.page(found, Routes.page(p), 10)));
    }

    /** The shop's head over its lists; "40012" lets its owner manage them. */
    private static JSONObject head(Store store, Map<String, String> p, JSONObject company) {
        return new JSONObject(true).fluentPut("edit_code", owns(store, p, company) ? "40012" : "40011")
                .fluentPut("bgimg", company.getString("bgimg")).fluentPut("logo", company.getString("logo"))
                .fluentPut("name", company.getString("name"));
    }

    /**
     * Without "title" this is the form: the request or supply "id" (empty for a new one), the user's shop and
     * the categories. With "title" it saves the form: a new one goes to the user's first shop, newest first.
     */
    private static JSONObject needAdd(Store store, Map<String, String> p, String state) {
        JSONObject user = store.user(p);
        if (user == null) {
            return Routes.expired();
        }
        JSONObject company = store.find("companies", "uid", user.getString("uid"));
        if (company == null) {
            return Routes.fail("40010", "请先开通店铺");
        }
        String id = p.getOrDefault("id", "");
        JSONObject n = id.isEmpty() ? null : store.find("needs", "need_id", id);
        if (!id.isEmpty() && (n == null || !owns(store, p, store.find("companies", "company_id", n.getString("company_id"))))) {
            return Routes.fail("40001", "信息不存在");
        }
        if (!p.containsKey("title")) {
            JSONObject detail = new JSONObject(true).fluentPut("need_id", id)
                    .fluentPut("company_name", company.getString("name")).fluentPut("company_logo", company.getString("logo"))
                    .fluentPut("business", company.getString("business")).fluentPut("category_pic", "{base}img/need_category.png");
            if (n != null) {
                detail.fluentPut("pic_url", n.getJSONArray("carousel")).fluentPut("title", n.getString("title"))
                        .fluentPut("short_title", n.getString("short_title")).fluentPut("price", n.getString("price"))
                        .fluentPut("summary", n.getString("summary")).fluentPut("days", n.getString("days"))
                        .fluentPut("num", n.getString("num"));
            }
            JSONArray category = new JSONArray();
            for (Object o : categories(store, p).getJSONObject("list").getJSONArray("category")) {
                JSONObject c = (JSONObject) o;
                category.add(new JSONObject(true).fluentPut("name", c.getString("name")).fluentPut("cid", c.getString("category_id")));
            }
            return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("detail", detail).fluentPut("category", category));
        }
        if (n == null) {
            n = new JSONObject(true).fluentPut("need_id", store.nextId("needs", "need_id")).fluentPut("state", state)
                    .fluentPut("company_id", company.getString("company_id"));
            store.list("needs").add(0, n);
        }
        List<String> carousel = new ArrayList<>();
        for (String url : p.getOrDefault("carousel", "").split(",")) {
            if (!url.isEmpty()) {
                carousel.add(url);
            }
        }
        String categoryId = p.getOrDefault("buy_category_id", "").replace(",", "");
        n.fluentPut("category_id", categoryId.isEmpty() ? n.getOrDefault("category_id", "1") : categoryId)
                .fluentPut("title", p.get("title")).fluentPut("short_title", p.getOrDefault("short_title", ""))
                .fluentPut("price", p.getOrDefault("price", "0")).fluentPut("summary", p.getOrDefault("summary", ""))
                .fluentPut("days", p.getOrDefault("days", "")).fluentPut("num", p.getOrDefault("num", ""))
                .fluentPut("carousel", new JSONArray(new ArrayList<>(carousel)))
                .fluentPut("img", carousel.isEmpty() ? "" : carousel.get(0));
        return Routes.ok().fluentPut("hint", "发布成功");
    }

    /** Deletes the user's own requests or supplies named in "id" ("3,7"). */
    private static JSONObject needDel(Store store, Map<String, String> p, String state) {
        if (store.user(p) == null) {
            return Routes.expired();
        }
        List<String> ids = Arrays.asList(p.getOrDefault("id", "").split(","));
        boolean removed = store.list("needs").removeIf(o -> {
            JSONObject n = (JSONObject) o;
            return n.getString("state").equals(state) && ids.contains(n.getString("need_id"))
                    && owns(store, p, store.find("companies", "company_id", n.getString("company_id")));
        });
        return removed ? Routes.ok().fluentPut("hint", "删除成功") : Routes.fail("40001", "请选择要删除的信息");
    }

    /** Shops of a category ("cid", empty for all) whose name or business holds "title". */
    private static JSONObject companies(Store store, Map<String, String> p) {
        String cid = p.getOrDefault("cid", "");
        String title = p.getOrDefault("title", "");
        JSONArray found = new JSONArray();
        for (Object o : store.list("companies")) {
            JSONObject c = (JSONObject) o;
            if ((cid.isEmpty() || cid.equals(c.getString("company_category_id")))
                    && (c.getString("name").contains(title) || c.getString("business").contains(title))) {
                found.add(new JSONObject(true).fluentPut("company_id", c.getString("company_id"))
                        .fluentPut("name", c.getString("name")).fluentPut("business", c.getString("business"))
                        .fluentPut("logo", c.getString("logo")));
            }
        }
        return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("company_list", store.page(found, Routes.page(p), 10)));
    }

    /**
     * The shop home: its head, navigation, coupons that can be taken, products by page, and its top three
     * products by "type" (1 sales, 2 collections, 3 newest).
     */
    private static JSONObject detail(Store store, Map<String, String> p, JSONObject company) {
        String id = company.getString("company_id");
        if (Routes.page(p) == 1) {
            GeneralRoutes.visit(store, p, company);
        }
        List<JSONObject> products = new ArrayList<>();
        for (Object o : store.list("products")) {
            if (id.equals(((JSONObject) o).getString("company_id")) && MerchantRoutes.listed(store, ((JSONObject) o).getString("product_id"))) {
                products.add((JSONObject) o);
            }
        }
        JSONArray productList = new JSONArray();
        for (JSONObject product : products) {
            productList.add(product(product));
        }
        String type = p.getOrDefault("type", "1");
        Comparator<JSONObject> order = type.equals("3") ? Comparator.comparingLong(o -> o.getLongValue("product_id"))
                : type.equals("2") ? Comparator.comparingInt(o -> count(store, "2", o.getString("product_id")))
                : Comparator.comparingLong(o -> o.getLongValue("sales"));
        products.sort(order.reversed());
        JSONArray top = new JSONArray();
        for (JSONObject product : products.subList(0, Math.min(3, products.size()))) {
            top.add(product(product));
        }
        JSONArray navigation = new JSONArray();
        for (String[] nav : NAVIGATION) {
            navigation.add(new JSONObject(true).fluentPut("company_flag", nav[0]).fluentPut("name", nav[1])
                    .fluentPut("icon", "{base}img/" + nav[0] + ".png"));
        }
        JSONObject info = new JSONObject(true).fluentPut("company_id", id).fluentPut("name", company.getString("name"))
                .fluentPut("logo", company.getString("logo")).fluentPut("bgimg", company.getString("bgimg"))
                .fluentPut("business", company.getString("business")).fluentPut("user_id", company.getString("uid"))
                .fluentPut("share_url", "{base}share/company?id=" + id)
                .fluentPut("edit_code", owns(store, p, company) ? "40012" : "40013")
                .fluentPut("collect_code", ProductRoutes.collectCode(store, store.user(p), "3", id))
                .fluentPut("collect_count", String.valueOf(count(store, "3", id)));
        JSONArray coupons = new JSONArray();
        for (Object o : store.list("coupons")) {
            JSONObject coupon = (JSONObject) o;
            if (id.equals(coupon.getString("company_id")) && "1".equals(coupon.getString("receivable"))) {
                coupons.add(new JSONObject(true).fluentPut("money", coupon.getString("money"))
                        .fluentPut("condition", coupon.getString("condition"))
                        .fluentPut("end_time", coupon.getString("effect_time")).fluentPut("bgcolor", "#FF7043"));
            }
        }
        JSONObject ad = new JSONObject(true).fluentPut("ad_img", company.getString("bgimg"))
                .fluentPut("product_id", products.isEmpty() ? "" : products.get(0).getString("product_id"));
        JSONObject list = new JSONObject(true).fluentPut("company_info", info)
                .fluentPut("company_contact", new JSONObject().fluentPut("telephone", company.getString("phone")))
                .fluentPut("company_navigation", navigation)
                .fluentPut("product_list", store.page(productList, Routes.page(p), 6))
                .fluentPut("company_coupon", coupons).fluentPut("company_ad", ad)
                .fluentPut("ad_list", new JSONArray()).fluentPut("top_list", top);
        return Routes.ok().fluentPut("list", list);
    }

    /** The shop's products, ten a page, under the shop's head; its owner may manage them. */
    private static JSONObject productList(Store store, Map<String, String> p, JSONObject company) {
        JSONArray found = new JSONArray();
        for (Object o : store.list("products")) {
            JSONObject product = (JSONObject) o;
            if (product.getString("company_id").equals(company.getString("company_id"))
                    && (owns(store, p, company) || MerchantRoutes.listed(store, product.getString("product_id")))) {
                found.add(product(product).fluentPut("short_title", product.getString("short_title")));
            }
        }
        return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("company_info", head(store, p, company))
                .fluentPut("product_list", store.page(found, Routes.page(p), 10)));
    }

    private static JSONObject product(JSONObject product) {
        return new JSONObject(true).fluentPut("product_id", product.getString("product_id"))
                .fluentPut("title", product.getString("title")).fluentPut("price", product.getString("price"))
                .fluentPut("img", product.getString("img")).fluentPut("sale_num", product.getString("sales"));
    }

    private static JSONObject introduction(Store store, Map<String, String> p, JSONObject company) {
        return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("company_id", company.getString("company_id"))
                .fluentPut("name", company.getString("name")).fluentPut("introduction", company.getString("introduction"))
                .fluentPut("bgimg", company.getString(company.containsKey("introduction_bgimg") ? "introduction_bgimg" : "bgimg"))
                .fluentPut("edit_code", owns(store, p, company) ? "40012" : "40011")
                .fluentPut("collect_code", ProductRoutes.collectCode(store, store.user(p), "3", company.getString("company_id"))));
    }

    private static JSONObject contact(Store store, Map<String, String> p, JSONObject company) {
        JSONObject list = new JSONObject(true).fluentPut("edit_code", owns(store, p, company) ? "40012" : "40011")
                .fluentPut("telephone", company.getString("phone"));
        for (String key : new String[]{"name", "address", "contact_user", "subphone", "wechat", "site", "bgimg", "lat", "lng"}) {
            list.put(key, company.getString(key));
        }
        return Routes.ok().fluentPut("list", list);
    }

    /** The shop's album, ten pictures a page. */
    private static JSONObject album(Store store, Map<String, String> p, JSONObject company) {
        return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("company_id", company.getString("company_id"))
                .fluentPut("company_name", company.getString("name"))
                .fluentPut("edit_code", owns(store, p, company) ? "40012" : "40011")
                .fluentPut("album", store.page(company.getJSONArray("album"), Routes.page(p), 10)));
    }

    private static JSONObject map(Store store, Map<String, String> p, JSONObject company) {
        return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("lat", company.getString("lat"))
                .fluentPut("lng", company.getString("lng")));
    }

    /** Shops whose name or business holds "title", nearest to "latitude"/"longitude" first, ten a page. */
    private static JSONObject near(Store store, Map<String, String> p) {
        double lat = number(p.get("latitude"));
        double lng = number(p.get("longitude"));
        String title = p.getOrDefault("title", "");
        List<JSONObject> found = new ArrayList<>();
        for (Object o : store.list("companies")) {
            JSONObject c = (JSONObject) o;
            if (c.getString("name").contains(title) || c.getString("business").contains(title)) {
                found.add(c);
            }
        }
        found.sort(Comparator.comparingDouble(c -> metres(lat, lng, c)));
        JSONArray list = new JSONArray();
        for (JSONObject c : found) {
            long m = Math.round(metres(lat, lng, c));
            list.add(new JSONObject(true).fluentPut("company_id", c.getString("company_id")).fluentPut("name", c.getString("name"))
                    .fluentPut("logo", c.getString("logo")).fluentPut("business", c.getString("business"))
                    .fluentPut("lat", c.getString("lat")).fluentPut("lng", c.getString("lng"))
                    .fluentPut("meters", m < 1000 ? m + "m" : String.format(Locale.ROOT, "%.1fkm", m / 1000.0))
                    .fluentPut("mobile", new JSONArray(Arrays.asList(c.getString("phone"), c.getString("subphone")))));
        }
        return Routes.ok().fluentPut("list", store.page(list, Routes.page(p), 10));
    }

    private static double number(String text) {
        return text == null || text.isEmpty() ? 0 : Double.parseDouble(text);
    }

    /** Great-circle distance in metres from a point to a shop. */
    private static double metres(double lat, double lng, JSONObject c) {
        double lat1 = Math.toRadians(lat);
        double lat2 = Math.toRadians(c.getDoubleValue("lat"));
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(c.getDoubleValue("lng") - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /** Whether the request's user owns the shop. */
    static boolean owns(Store store, Map<String, String> p, JSONObject company) {
        JSONObject user = store.user(p);
        return user != null && company != null && user.getString("uid").equals(company.getString("uid"));
    }

    /** How many users collected the item of that favourite category. */
    private static int count(Store store, String category, String aid) {
        int n = 0;
        for (Object o : store.list("collects")) {
            JSONObject c = (JSONObject) o;
            if (category.equals(c.getString("favorite_category")) && aid.equals(c.getString("data_id"))) {
                n++;
            }
        }
        return n;
    }
}
