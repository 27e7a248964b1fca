// Part of the replacement for the app's HTTP server (see StubServer.java), which is not available here.
package eswpserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

/** The paths that the app calls, each doing the work its callers imply on the store. */
final class Routes {

    interface Route {
        JSONObject answer(Store store, Map<String, String> params);
    }

    private static final Map<String, Route> ROUTES = new HashMap<>();

    static {
        ROUTES.put("apps/start/index", (store, p) -> ok().fluentPut("list", store.seed.getJSONObject("start")));
        ROUTES.put("apps/index/index", Routes::home);
        AccountRoutes.register(ROUTES);
        ProductRoutes.register(ROUTES);
        OrderRoutes.register(ROUTES);
        WalletRoutes.register(ROUTES);
        NewsRoutes.register(ROUTES);
        CompanyRoutes.register(ROUTES);
        MerchantRoutes.register(ROUTES);
        GeneralRoutes.register(ROUTES);
    }

    private Routes() {
    }

    static JSONObject answer(Store store, String path, Map<String, String> params) {
        Route route = ROUTES.get(path);
        return route == null ? fail("40001", "接口不存在: " + path) : route.answer(store, params);
    }

    static JSONObject ok() {
        return new JSONObject(true).fluentPut("code", "40000").fluentPut("hint", "成功");
    }

    static JSONObject fail(String code, String hint) {
        return new JSONObject(true).fluentPut("code", code).fluentPut("hint", hint);
    }

    /** The answer to a request whose token names no signed-in user. */
    static JSONObject expired() {
        return fail("40004", "登录已失效，请重新登录");
    }

    static int page(Map<String, String> params) {
        return Integer.parseInt(params.getOrDefault("page", "1"));
    }

    /** Page 1 is the whole home: navigation and sections; later pages hold only the next "page" section. */
    private static JSONObject home(Store store, Map<String, String> params) {
        JSONObject home = store.seed.getJSONObject("home");
        int page = page(params);
        JSONObject list = new JSONObject(true);
        JSONArray sections = new JSONArray();
        if (page == 1) {
            // The sign-in item reminds a signed-in user who keeps reminders on and has not signed in today.
            JSONObject navigation = JSON.parseObject(home.getJSONObject("navigation").toJSONString());
            JSONObject user = store.user(params);
            JSONObject purse = user == null ? null : store.find("wallets", "uid", user.getString("uid"));
            boolean remind = purse != null && "1".equals(purse.getString("remind"))
                    && !LocalDate.now().toString().equals(purse.getString("last_sign"));
            for (Object item : navigation.getJSONArray("navigation_items")) {
                if ("sign_in".equals(((JSONObject) item).getString("type"))) {
                    ((JSONObject) item).put("remind", remind ? "1" : "0");
                }
            }
            list.put("navigation", navigation);
            for (Object s : home.getJSONArray("section")) {
                JSONObject section = new JSONObject(true);
                section.putAll((JSONObject) s);
                sections.add(section.fluentPut("section_datas", listed(store, section.getJSONArray("section_datas"))));
            }
        }
        JSONObject paged = new JSONObject(true).fluentPut("section_type", "page").fluentPut("section_top", "10")
                .fluentPut("section_bottom", "0").fluentPut("section_title_show", "0").fluentPut("section_title_arrow", "0")
                .fluentPut("section_title_text", "").fluentPut("section_title_href", "")
                .fluentPut("section_datas", store.page(listed(store, home.getJSONArray("page_datas")), page, 4));
        sections.add(paged);
        list.put("section", sections);
        return ok().fluentPut("list", list);
    }

    /**
     * The home's items less the products that are gone or wait in their shop's warehouse; a product shows its current
     * title, price and picture.
     */
    private static JSONArray listed(Store store, JSONArray items) {
        JSONArray shown = new JSONArray();
        for (Object item : items) {
            JSONObject product = store.find("products", "product_id", ((JSONObject) item).getString("data_id"));
            if (!"product_detail".equals(((JSONObject) item).getString("href_model"))) {
                shown.add(item);
            } else if (product != null && MerchantRoutes.listed(store, product.getString("product_id"))) {
                shown.add(new JSONObject(true).fluentPutAll((JSONObject) item).fluentPut("title", product.getString("title"))
                        .fluentPut("price", product.getString("price")).fluentPut("img", product.getString("img")));
            }
        }
        return shown;
    }
}
