// Part of the replacement for the app's HTTP server (see StubServer.java), which is not available here.
package eswpserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The shop owner's side: applying, the dashboard, products, comments, orders, coupons, freight. */
final class MerchantRoutes {

    private static final int SIZE = 10;

    private MerchantRoutes() {
    }

    /** A path that needs the signed-in user. */
    private interface UserRoute {
        JSONObject answer(Store store, JSONObject user, Map<String, String> p);
    }

    static void register(Map<String, Routes.Route> routes) {
        // opening a shop
        routes.put("apps/company/status", signed(MerchantRoutes::status));
        routes.put("apps/company/add", signed(MerchantRoutes::companyAdd));
        routes.put("apps/company/introductionEdit", signed(MerchantRoutes::introductionEdit));
        routes.put("apps/company/contactEdit", signed(MerchantRoutes::contactEdit));
        routes.put("apps/company/albumAdd", signed(MerchantRoutes::albumAdd));
        routes.put("apps/company/setBgImg", signed((s, u, p) -> setImage(s, u, p, "bgimg")));
        routes.put("apps/company/setIntroductionBgImg", signed((s, u, p) -> setImage(s, u, p, "introduction_bgimg")));
        // dashboard
        routes.put("apps/merchants/index", signed(MerchantRoutes::dashboard));
        routes.put("apps/merchants/assets", signed(MerchantRoutes::assets));
        routes.put("apps/merchants/withdrawals", signed(MerchantRoutes::withdraw));
        routes.put("apps/merchants/withdrawalsLogs", signed(MerchantRoutes::withdrawLogs));
        // products
        routes.put("apps/merchantsProduct/screening", signed(MerchantRoutes::screening));
        // the marketing group's activity lists (types 4 to 8) share this path
        Routes.Route activityLists = routes.get("apps/merchantsProduct/index");
        routes.put("apps/merchantsProduct/index", (store, p) -> p.getOrDefault("type", "").matches("[4-8]")
                && activityLists != null ? activityLists.answer(store, p) : signed(MerchantRoutes::products).answer(store, p));
        routes.put("apps/company/productAdd", signed(MerchantRoutes::productAdd));
        routes.put("apps/company/productDel", signed(MerchantRoutes::productDel));
        routes.put("apps/merchantsProduct/upSale", signed((s, u, p) -> shelf(s, u, p, "1", "已上架")));
        routes.put("apps/merchantsProduct/downSale", signed((s, u, p) -> shelf(s, u, p, "0", "已下架")));
        routes.put("apps/merchantsProduct/moveWarehouse", signed((s, u, p) -> shelf(s, u, p, "0", "已移入仓库")));
        routes.put("apps/merchantsProduct/addStock", signed(MerchantRoutes::addStock));
        routes.put("apps/merchantsProduct/moveGroup", signed(MerchantRoutes::moveGroup));
        routes.put("apps/merchantsProduct/groupList", signed(MerchantRoutes::groupList));
        routes.put("apps/merchantsProduct/groupAdd", signed(MerchantRoutes::groupAdd));
        routes.put("apps/merchantsProduct/groupDel", signed(MerchantRoutes::groupDel));
        // comments
        routes.put("apps/merchantsProduct/commentList", signed(MerchantRoutes::commentList));
        routes.put("apps/merchantsProduct/commentDetail", signed(MerchantRoutes::commentDetail));
        routes.put("apps/merchantsProduct/reply", signed(MerchantRoutes::reply));
        // orders
        routes.put("apps/merchantsOrder/index", signed(MerchantRoutes::orders));
        routes.put("apps/merchantsOrder/detail", signed(MerchantRoutes::orderDetail));
        routes.put("apps/merchantsOrder/expressList", signed((s, u, p) -> list("express_list", s.list("shop_express"))));
        routes.put("apps/merchantsOrder/delivery", signed(MerchantRoutes::delivery));
        routes.put("apps/merchantsOrder/editPrice", signed(MerchantRoutes::editPrice));
        routes.put("apps/merchantsOrder/close", signed(MerchantRoutes::close));
        routes.put("apps/merchantsOrder/remark", signed(MerchantRoutes::remark));
        routes.put("apps/merchantsOrder/remind", signed(MerchantRoutes::remind));
        routes.put("apps/merchantsOrder/refundAgree", signed((s, u, p) -> refund(s, u, p, "6", "4", "已同意退款，请打款")));
        routes.put("apps/merchantsOrder/refundComplete", signed(MerchantRoutes::refundComplete));
        routes.put("apps/merchantsOrder/refundRefuse", signed(MerchantRoutes::refundRefuse));
        // coupons
        routes.put("apps/merchants/couponList", signed(MerchantRoutes::couponList));
        routes.put("apps/merchants/couponAdd", signed(MerchantRoutes::couponAdd));
        routes.put("apps/merchants/couponDel", signed(MerchantRoutes::couponDel));
        // freight templates
        routes.put("apps/merchants/freightList", signed(MerchantRoutes::freightList));
        routes.put("apps/merchants/freightAdd", signed(MerchantRoutes::freightAdd));
        routes.put("apps/merchants/freightDel", signed(MerchantRoutes::freightDel));
    }

    private static Routes.Route signed(UserRoute route) {
        return (store, p) -> {
            JSONObject user = store.user(p);
            return user == null ? Routes.expired() : route.answer(store, user, p);
        };
    }

    // ---------------------------------------------------------------- shared helpers

    private static JSONObject list(String key, Object value) {
        return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut(key, value));
    }

    private static JSONObject done(String hint) {
        return Routes.ok().fluentPut("hint", hint);
    }

    private static JSONObject invalid(String hint) {
        return Routes.fail("40010", hint);
    }

    private static List<String> ids(String csv) {
        List<String> ids = new ArrayList<>();
        for (String id : (csv == null ? "" : csv).split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    private static JSONArray page(Store store, List<?> all, Map<String, String> p) {
        JSONArray array = new JSONArray();
        array.addAll(all);
        return store.page(array, Routes.page(p), SIZE);
    }

    private static boolean number(String text) {
        try {
            return Double.parseDouble(text) >= 0;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** The ids of the companies the user owns. */
    private static List<String> shops(Store store, JSONObject user) {
        List<String> ids = new ArrayList<>();
        for (Object c : store.list("companies")) {
            if (user.getString("uid").equals(((JSONObject) c).getString("uid"))) {
                ids.add(((JSONObject) c).getString("company_id"));
            }
        }
        return ids;
    }

    /** The user's own company by id, or the first one when the id is empty; null if not theirs. */
    private static JSONObject shop(Store store, JSONObject user, String id) {
        List<String> shops = shops(store, user);
        if (id == null || id.isEmpty()) {
            id = shops.isEmpty() ? null : shops.get(0);
        }
        return shops.contains(id) ? store.find("companies", "company_id", id) : null;
    }

    /** A form field of the server-driven forms. */
    private static JSONObject field(String type, String title, String name, String placeholder, Object... value) {
        return new JSONObject(true).fluentPut("type", type).fluentPut("title", title).fluentPut("name", name)
                .fluentPut("placeholder", placeholder).fluentPut("required", "1").fluentPut("num", "").fluentPut("top", "")
                .fluentPut("value", new JSONArray(Arrays.asList(value)));
    }

    /** The fields of a posted form ("datas": sections of fields) by title. */
    private static JSONObject form(String datas) {
        JSONObject fields = new JSONObject();
        for (Object section : JSON.parseArray(datas)) {
            for (Object f : (JSONArray) section) {
                fields.put(((JSONObject) f).getString("title"), f);
            }
        }
        return fields;
    }

    private static String value(JSONObject fields, String title, int index) {
        JSONArray value = fields.getJSONObject(title).getJSONArray("value");
        return value == null || value.size() <= index ? "" : value.getString(index).trim();
    }

    /** The id before ",1" among a field's radio children ("id,flag"), or "". */
    private static String checked(JSONObject field) {
        for (Object c : field.getJSONArray("child")) {
            JSONArray value = ((JSONObject) c).getJSONArray("value");
            if ("radio".equals(((JSONObject) c).getString("type")) && value.getString(0).endsWith(",1")) {
                return value.getString(0).split(",")[0];
            }
        }
        return "";
    }

    // ---------------------------------------------------------------- opening a shop

    /** The user's shop status: "2" open, "1" applied, "3" refused, "-1" none. */
    private static JSONObject status(Store store, JSONObject user, Map<String, String> p) {
        JSONObject info = new JSONObject(true).fluentPut("service_phone", "4008800000").fluentPut("reason", "");
        JSONObject shop = shop(store, user, "");
        JSONObject application = store.find("shop_applications", "uid", user.getString("uid"));
        if (shop != null) {
            info.fluentPut("status", "2").fluentPut("company_id", shop.getString("company_id"))
                    .fluentPut("notice", "您的店铺「" + shop.getString("name") + "」已开通");
        } else if (application != null) {
            info.fluentPut("status", application.getString("status")).fluentPut("company_id", application.getString("company_id"))
                    .fluentPut("notice", "您的入驻申请已提交，请耐心等待审核").fluentPut("reason", application.getString("reason"));
        } else {
            info.fluentPut("status", "-1").fluentPut("company_id", "").fluentPut("notice", "您还没有店铺，申请入驻即可开店");
        }
        return list("info", info);
    }

    private static final String[] COMPANY_FIELDS = {"name", "company_category_id", "logo", "bgimg", "introduction_bgimg",
        "business", "summary", "linkid", "address", "contact_user", "site", "subphone", "telephone", "lng", "lat", "wechat"};

    /** The company item's key for a posted field: the shop pages read "introduction" and "phone". */
    private static String key(String field) {
        return field.equals("summary") ? "introduction" : field.equals("telephone") ? "phone" : field;
    }

    /** GET: the company (or the user's application) to edit, with the shop categories. POST: saves it or applies. */
    private static JSONObject companyAdd(Store store, JSONObject user, Map<String, String> p) {
        String id = p.getOrDefault("id", "");
        JSONObject application = store.find("shop_applications", "uid", user.getString("uid"));
        JSONObject company = id.isEmpty() || application != null && id.equals(application.getString("company_id"))
                ? application : shop(store, user, id);
        if (!id.isEmpty() && company == null) {
            return invalid("无权编辑该店铺");
        }
        if (!p.containsKey("name")) {
            JSONObject detail = new JSONObject(true);
            for (String field : COMPANY_FIELDS) {
                detail.put(field, company == null ? "" : str(company, key(field)));
            }
            detail.put("cert", company == null || company.get("cert") == null ? new JSONArray() : company.get("cert"));
            JSONArray categories = new JSONArray();
            for (Object c : store.list("categories")) {
                if ("0".equals(((JSONObject) c).getString("parent_id"))) {
                    categories.add(new JSONObject(true).fluentPut("category_id", ((JSONObject) c).getString("category_id"))
                            .fluentPut("name", ((JSONObject) c).getString("name")).fluentPut("check", false));
                }
            }
            return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("detail", detail).fluentPut("category", categories));
        }
        if (p.get("name").trim().isEmpty()) {
            return invalid("请输入店铺名称");
        }
        boolean applying = company == null || company == application;
        if (company == null) {
            company = new JSONObject(true).fluentPut("company_id", "a" + user.getString("uid")).fluentPut("uid", user.getString("uid"));
            store.list("shop_applications").add(company);
        }
        for (String field : COMPANY_FIELDS) {
            if (p.containsKey(field)) {
                company.put(key(field), p.get(field).trim());
            }
        }
        company.put("cert", new JSONArray(new ArrayList<Object>(ids(p.get("cert")))));
        if (applying) {
            company.fluentPut("status", "1").fluentPut("reason", "");
            return done("申请已提交，请等待审核");
        }
        return done("保存成功");
    }

    private static JSONObject introductionEdit(Store store, JSONObject user, Map<String, String> p) {
        return edit(store, user, p, "name", "summary", "logo");
    }

    private static JSONObject contactEdit(Store store, JSONObject user, Map<String, String> p) {
        return edit(store, user, p, "name", "address", "subphone", "telephone", "site", "wechat", "contact_user");
    }

    private static JSONObject edit(Store store, JSONObject user, Map<String, String> p, String... fields) {
        JSONObject shop = shop(store, user, p.getOrDefault("id", ""));
        if (shop == null) {
            return invalid("无权编辑该店铺");
        }
        if (p.getOrDefault("name", "").trim().isEmpty()) {
            return invalid("请输入店铺名称");
        }
        for (String field : fields) {
            shop.put(key(field), p.getOrDefault(field, "").trim());
        }
        return done("保存成功");
    }

    private static JSONObject albumAdd(Store store, JSONObject user, Map<String, String> p) {
        JSONObject shop = shop(store, user, p.getOrDefault("id", ""));
        if (shop == null) {
            return invalid("无权编辑该店铺");
        }
        shop.put("album", new JSONArray(new ArrayList<Object>(ids(p.get("album")))));
        return done("相册已保存");
    }

    private static JSONObject setImage(Store store, JSONObject user, Map<String, String> p, String key) {
        JSONObject shop = shop(store, user, "");
        if (shop == null) {
            return invalid("您还没有店铺");
        }
        shop.put(key, p.getOrDefault("img", ""));
        return done("设置成功");
    }

    // ---------------------------------------------------------------- dashboard

    private static JSONObject dashboard(Store store, JSONObject user, Map<String, String> p) {
        JSONObject shop = shop(store, user, "");
        if (shop == null) {
            return invalid("您还没有店铺");
        }
        JSONObject info = new JSONObject(true).fluentPut("company_id", shop.getString("company_id"))
                .fluentPut("bgimg", shop.getString("bgimg") == null ? "" : shop.getString("bgimg"))
                .fluentPut("logo", shop.getString("logo")).fluentPut("company_name", shop.getString("name"));
        return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("company_info", info)
                .fluentPut("section", store.list("shop_sections")));
    }

    private static JSONObject assets(Store store, JSONObject user) {
        JSONObject assets = store.find("shop_assets", "uid", user.getString("uid"));
        if (assets == null) {
            assets = new JSONObject(true).fluentPut("uid", user.getString("uid")).fluentPut("withdrawals", "0.00").fluentPut("withdrawn", "0.00");
            store.list("shop_assets").add(assets);
        }
        return assets;
    }

    private static JSONObject assets(Store store, JSONObject user, Map<String, String> p) {
        return list("withdrawals", assets(store, user).getString("withdrawals"));
    }

    /** The user's withdrawal account by id (the first one when the id is empty), or null. */
    private static JSONObject account(Store store, JSONObject user, String id) {
        for (Object a : store.list("withdraw_accounts")) {
            JSONObject account = (JSONObject) a;
            if (user.getString("uid").equals(account.getString("uid")) && (id.isEmpty() || id.equals(account.getString("account_id")))) {
                return account;
            }
        }
        return null;
    }

    /** GET: the account and the amount that can be withdrawn. POST (with "withdrawals"): withdraws it. */
    private static JSONObject withdraw(Store store, JSONObject user, Map<String, String> p) {
        JSONObject assets = assets(store, user);
        JSONObject account = account(store, user, p.getOrDefault("id", ""));
        if (!p.containsKey("withdrawals")) {
            JSONObject info = new JSONObject(true).fluentPut("img", account == null ? "" : account.getString("img"))
                    .fluentPut("account", account == null ? "请选择收款账户" : account.getString("bank_card") + " " + account.getString("account"))
                    .fluentPut("account_id", account == null ? "" : account.getString("account_id"))
                    .fluentPut("withdrawals_money", assets.getString("withdrawals"));
            return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("mobile", user.getString("mphone"))
                    .fluentPut("account_info", info).fluentPut("msg", "提现申请将在1-3个工作日内到账"));
        }
        String amount = p.get("withdrawals");
        if (account == null) {
            return invalid("请选择收款账户");
        }
        if (!number(amount) || Double.parseDouble(amount) <= 0) {
            return invalid("请输入正确的提现金额");
        }
        double balance = assets.getDoubleValue("withdrawals");
        if (Double.parseDouble(amount) > balance) {
            return invalid("提现金额不能大于可提现金额");
        }
        assets.put("withdrawals", money(balance - Double.parseDouble(amount)));
        assets.put("withdrawn", money(assets.getDoubleValue("withdrawn") + Double.parseDouble(amount)));
        store.list("shop_withdrawals").add(0, new JSONObject(true).fluentPut("uid", user.getString("uid")).fluentPut("ctime", now())
                .fluentPut("commission", money(Double.parseDouble(amount))).fluentPut("status", "审核中")
                .fluentPut("remark", account.getString("bank_card")));
        return done("提现申请已提交");
    }

    private static JSONObject withdrawLogs(Store store, JSONObject user, Map<String, String> p) {
        JSONObject assets = assets(store, user);
        List<Object> mine = new ArrayList<>();
        for (Object w : store.list("shop_withdrawals")) {
            if (user.getString("uid").equals(((JSONObject) w).getString("uid"))) {
                mine.add(w);
            }
        }
        JSONArray info = new JSONArray();
        info.add(new JSONObject().fluentPut("money", assets.getString("withdrawn")));
        info.add(new JSONObject().fluentPut("money", assets.getString("withdrawals")));
        return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("commission_info", info)
                .fluentPut("withdrawals_list", page(store, mine, p)));
    }

    // ---------------------------------------------------------------- products

    /** The owner's side of a product: on the shelf ("1") or in the warehouse ("0"), its group. */
    private static JSONObject state(Store store, String productId) {
        JSONObject state = store.find("shop_product_states", "product_id", productId);
        if (state == null) {
            state = new JSONObject(true).fluentPut("product_id", productId).fluentPut("shelf", "1").fluentPut("group_id", "0");
            store.list("shop_product_states").add(state);
        }
        return state;
    }

    /** Whether buyers see the product in lists: not while it waits in its shop's warehouse. */
    static boolean listed(Store store, String productId) {
        return !"0".equals(state(store, productId).getString("shelf"));
    }

    /** "1" on sale, "2" sold out, "3" in the warehouse. */
    private static String type(Store store, JSONObject product) {
        if (!listed(store, product.getString("product_id"))) {
            return "3";
        }
        return product.getIntValue("stock") > 0 ? "1" : "2";
    }

    private static List<JSONObject> myProducts(Store store, JSONObject user) {
        List<String> shops = shops(store, user);
        List<JSONObject> mine = new ArrayList<>();
        for (Object item : store.list("products")) {
            if (shops.contains(((JSONObject) item).getString("company_id"))) {
                mine.add((JSONObject) item);
            }
        }
        return mine;
    }

    /** The user's products among the ids, or null if one is not theirs. */
    private static List<JSONObject> myProducts(Store store, JSONObject user, String csv) {
        List<JSONObject> found = new ArrayList<>();
        List<JSONObject> mine = myProducts(store, user);
        for (String id : ids(csv)) {
            JSONObject product = store.find("products", "product_id", id);
            if (!mine.contains(product)) {
                return null;
            }
            found.add(product);
        }
        return found.isEmpty() ? null : found;
    }

    private static JSONObject screening(Store store, JSONObject user, Map<String, String> p) {
        return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("group_list", groups(store, user, ""))
                .fluentPut("order_list", store.list("shop_sorts")));
    }

    /** The user's products by status ("type"), group, title and sort ("flag"). */
    private static JSONObject products(Store store, JSONObject user, Map<String, String> p) {
        String type = p.getOrDefault("type", "");
        String group = p.getOrDefault("group_id", "");
        String title = p.getOrDefault("title", "");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject product : myProducts(store, user)) {
            if ((type.isEmpty() || type.equals(type(store, product)))
                    && (group.isEmpty() || group.equals(state(store, product.getString("product_id")).getString("group_id")))
                    && product.getString("title").contains(title)) {
                found.add(product);
            }
        }
        String flag = p.getOrDefault("flag", "");
        if (flag.equals("1") || flag.equals("2")) {
            found.sort(Comparator.comparingDouble(o -> o.getDoubleValue("price") * (flag.equals("1") ? -1 : 1)));
        } else if (flag.equals("3")) {
            found.sort(Comparator.comparingInt(o -> -o.getIntValue("sales")));
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject product : found) {
            JSONObject activity = store.find("activity_products", "product_id", product.getString("product_id"));
            rows.add(new JSONObject(true).fluentPut("product_id", product.getString("product_id"))
                    .fluentPut("title", product.getString("title")).fluentPut("img", product.getString("img"))
                    .fluentPut("price", product.getString("price")).fluentPut("num", product.getString("stock"))
                    .fluentPut("sale_num", product.getString("sales"))
                    .fluentPut("activity_type", activity == null ? "0" : activity.getString("activity_type")));
        }
        return list("product_list", page(store, rows, p));
    }

    /** The product form (section lists of fields) for adding or editing, with the category tree. */
    private static JSONObject productAdd(Store store, JSONObject user, Map<String, String> p) {
        if (p.containsKey("datas") || p.containsKey("title")) {
            return productSave(store, user, p);
        }
        String id = p.getOrDefault("id", "");
        JSONObject product = id.isEmpty() ? new JSONObject() : store.find("products", "product_id", id);
        if (product == null || !id.isEmpty() && !myProducts(store, user).contains(product)) {
            return invalid("商品不存在");
        }
        String category = product.getString("category_id") == null ? "" : product.getString("category_id");
        JSONObject categoryItem = store.find("categories", "category_id", category);
        String group = id.isEmpty() ? "0" : state(store, id).getString("group_id");
        // the groups of the product's shop (a new product goes to the user's first shop)
        String shop = id.isEmpty() ? shop(store, user, "") == null ? "" : shop(store, user, "").getString("company_id")
                : product.getString("company_id");
        JSONArray groups = new JSONArray();
        for (Object g : groups(store, user, shop)) {
            String groupId = ((JSONObject) g).getString("group_id");
            groups.add(field("radio", ((JSONObject) g).getString("title"), "group_id|array", "", groupId + "," + (groupId.equals(group) ? "1" : "0"))
                    .fluentPut("num", "1").fluentPut("required", "0"));
        }
        groups.add(field("group_add", "新建分组", "group_add", "").fluentPut("required", "0"));
        JSONArray section = new JSONArray();
        section.add(new JSONArray(Arrays.asList(
                field("hidden", "商品ID", "product_id", "", id),
                field("edit_text", "商品名称", "title", "请输入商品名称", str(product, "title")),
                field("edit_text", "商品价格", "price", "请输入商品价格(元)", str(product, "price")),
                field("edit_text", "商品库存", "stock", "请输入库存数量", str(product, "stock")),
                field("select_category", "商品分类", "category_id", "请选择商品分类",
                        category, categoryItem == null ? "" : categoryItem.getString("name")))));
        section.add(new JSONArray(Arrays.asList(
                field("img_view", "商品图片", "img", "最多上传5张图片").fluentPut("num", "5").fluentPut("value", ProductRoutes.pictures(product)),
                field("textarea", "商品描述", "summary", "请输入商品描述", str(product, "summary")).fluentPut("required", "0"))));
        section.add(new JSONArray(Arrays.asList(
                field("href", "选择分组", "group", "", "").fluentPut("required", "0").fluentPut("child", groups),
                field("href", "商品规格", "spec", "", "").fluentPut("required", "0").fluentPut("child", standards(product)))));
        JSONObject company = store.find("companies", "company_id", shop);
        JSONObject detail = new JSONObject(true).fluentPut("product_id", id).fluentPut("title", str(product, "title"))
                .fluentPut("short_title", str(product, "short_title")).fluentPut("num", str(product, "stock")).fluentPut("price", str(product, "price"))
                .fluentPut("summary", str(product, "summary")).fluentPut("pic_url", ProductRoutes.pictures(product))
                .fluentPut("business", str(company, "business")).fluentPut("company_logo", str(company, "logo"))
                .fluentPut("company_name", str(company, "name")).fluentPut("category_pic", str(categoryItem, "img"));
        return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("section", section)
                .fluentPut("category", categoryTree(store, "0")).fluentPut("detail", detail));
    }

    /**
     * The standards (规格) rows that ProductAttributeSetAdapter edits: the switch that 添加规格 needs
     * on (child 0), the names of the two spec levels, the template block that the first 添加规格
     * copies (under child 3), a block for each 规格 the product has, and 添加规格 last.
     */
    private static JSONArray standards(JSONObject product) {
        JSONArray specs = product.getJSONArray("spec") == null ? new JSONArray() : product.getJSONArray("spec");
        JSONArray rows = new JSONArray(new ArrayList<>(Arrays.asList(
                field("switch", "开启规格", "is_spec", "", specs.isEmpty() ? "0" : "1").fluentPut("required", "0"),
                field("hidden", "规格一", "title1", "", "规格"), field("hidden", "规格二", "title2", "", "款式"),
                field("hidden", "规格模板", "template", "").fluentPut("child", standard("", "", new ArrayList<>())))));
        Map<String, List<JSONObject>> byName = new LinkedHashMap<>();
        for (Object spec : specs) {
            byName.computeIfAbsent(((JSONObject) spec).getString("spec1"), name -> new ArrayList<>()).add((JSONObject) spec);
        }
        for (List<JSONObject> styles : byName.values()) {
            rows.addAll(standard(styles.get(0).getString("spec1"), styles.get(0).getString("price"), styles));
        }
        rows.add(field("spec_add", "添加规格", "spec_add", "").fluentPut("required", "0"));
        return rows;
    }

    /** One 12-row block: its count row (value[0], kept by the app), the 规格 and its price, ten 款式 with their stock. */
    private static JSONArray standard(String name, String price, List<JSONObject> styles) {
        JSONArray block = new JSONArray();
        block.add(field("title", "规格", "spec_num", "", "0").fluentPut("num", "0").fluentPut("required", "0"));
        block.add(field("parent_two", "规格名称,价格", "spec1", "如 标准装,请输入价格(元)", name, price));
        for (int i = 0; i < 10; i++) {
            block.add(field("child_two", "款式,库存", "spec2", "如 红色,请输入库存",
                    i < styles.size() ? styles.get(i).getString("spec2") : "", i < styles.size() ? styles.get(i).getString("stock") : ""));
        }
        return block;
    }

    /** The specs of a posted standards block (empty with the switch off), or null when one lacks a price, 款式 or stock. */
    private static JSONArray postedSpecs(JSONArray rows) {
        JSONArray specs = new JSONArray();
        if (!"1".equals(rows.getJSONObject(0).getJSONArray("value").getString(0))) {
            return specs;
        }
        for (int i = 4; i + 12 < rows.size(); i += 12) {
            JSONArray parent = rows.getJSONObject(i + 1).getJSONArray("value");
            String name = parent.getString(0).trim();
            int styles = 0;
            for (int j = i + 2; j < i + 12 && !name.isEmpty(); j++) {
                JSONArray child = rows.getJSONObject(j).getJSONArray("value");
                String style = child.getString(0).trim(), stock = child.getString(1).trim();
                if (style.isEmpty()) {
                    continue;
                }
                if (!number(parent.getString(1).trim()) || !stock.matches("\\d+")) {
                    return null;
                }
                styles++;
                JSONObject spec = new JSONObject(true).fluentPut("spec_id", "").fluentPut("spec1", name).fluentPut("spec2", style)
                        .fluentPut("price", money(Double.parseDouble(parent.getString(1).trim()))).fluentPut("stock", String.valueOf(Integer.parseInt(stock)));
                // a copied block starts with the values of the one before it, so a pair may come twice
                if (specs.stream().noneMatch(s -> name.equals(((JSONObject) s).getString("spec1")) && style.equals(((JSONObject) s).getString("spec2")))) {
                    specs.add(spec);
                }
            }
            if (!name.isEmpty() && styles == 0) {
                return null;
            }
        }
        return specs;
    }

    /** Puts the posted specs on the product, keeping the ids of those it had; its stock becomes theirs. */
    private static void putSpecs(JSONObject product, JSONArray specs) {
        JSONArray old = product.getJSONArray("spec") == null ? new JSONArray() : product.getJSONArray("spec");
        JSONArray names = new JSONArray(), styles = new JSONArray();
        int next = Integer.parseInt(product.getString("product_id")) * 100;
        int stock = 0;
        for (Object o : specs) {
            JSONObject spec = (JSONObject) o;
            for (Object k : old) {
                if (((JSONObject) k).getString("spec1").equals(spec.getString("spec1")) && ((JSONObject) k).getString("spec2").equals(spec.getString("spec2"))) {
                    spec.put("spec_id", ((JSONObject) k).getString("spec_id"));
                }
            }
            while (spec.getString("spec_id").isEmpty()) {
                String id = String.valueOf(++next);
                if (old.stream().noneMatch(k -> id.equals(((JSONObject) k).getString("spec_id")))
                        && specs.stream().noneMatch(k -> id.equals(((JSONObject) k).getString("spec_id")))) {
                    spec.put("spec_id", id);
                }
            }
            if (!names.contains(spec.getString("spec1"))) {
                names.add(spec.getString("spec1"));
            }
            if (!styles.contains(spec.getString("spec2"))) {
                styles.add(spec.getString("spec2"));
            }
            stock += spec.getIntValue("stock");
        }
        product.fluentPut("spec", specs).fluentPut("spec1", names.isEmpty() ? new JSONArray(Arrays.asList("默认")) : names)
                .fluentPut("spec2", styles.isEmpty() ? new JSONArray(Arrays.asList("默认")) : styles);
        if (!specs.isEmpty()) {
            product.put("stock", String.valueOf(stock));
        }
    }

    private static String str(JSONObject item, String key) {
        return item == null || item.getString(key) == null ? "" : item.getString(key);
    }

    private static JSONArray categoryTree(Store store, String parent) {
        JSONArray tree = new JSONArray();
        for (Object c : store.list("categories")) {
            JSONObject category = (JSONObject) c;
            if (parent.equals(category.getString("parent_id") == null ? "0" : category.getString("parent_id"))) {
                tree.add(new JSONObject(true).fluentPut("name", category.getString("name")).fluentPut("cid", category.getString("category_id"))
                        .fluentPut("child", categoryTree(store, category.getString("category_id"))));
            }
        }
        return tree;
    }

    /** Saves the posted product form ("datas"), or the plain fields of the older release screen. */
    private static JSONObject productSave(Store store, JSONObject user, Map<String, String> p) {
        String id, title, price, stock, category, summary, group = null, shortTitle = null;
        List<String> imgs;
        JSONArray specs = null;
        if (p.containsKey("datas")) {
            JSONObject fields = form(p.get("datas"));
            id = value(fields, "商品ID", 0);
            title = value(fields, "商品名称", 0);
            price = value(fields, "商品价格", 0);
            stock = value(fields, "商品库存", 0);
            category = ids(value(fields, "商品分类", 0)).stream().findFirst().orElse("");
            summary = value(fields, "商品描述", 0);
            imgs = new ArrayList<>();
            for (Object picture : fields.getJSONObject("商品图片").getJSONArray("value")) {
                if (!String.valueOf(picture).trim().isEmpty()) {
                    imgs.add(String.valueOf(picture).trim());
                }
            }
            group = checked(fields.getJSONObject("选择分组"));
            if (fields.containsKey("商品规格") && (specs = postedSpecs(fields.getJSONObject("商品规格").getJSONArray("child"))) == null) {
                return invalid("请填写规格的价格、款式和库存");
            }
        } else {
            id = p.getOrDefault("id", "");
            title = p.get("title").trim();
            price = p.getOrDefault("price", "");
            stock = p.getOrDefault("num", "");
            category = ids(p.get("sale_category_id")).stream().findFirst().orElse("");
            summary = p.getOrDefault("summary", "");
            imgs = ids(p.get("carousel"));
            shortTitle = p.get("short_title");
        }
        if (title.isEmpty()) {
            return invalid("请输入商品名称");
        }
        if (!number(price)) {
            return invalid("请输入正确的商品价格");
        }
        if (!stock.isEmpty() && !stock.matches("\\d+")) {
            return invalid("库存须为整数");
        }
        JSONObject product;
        if (id.isEmpty()) {
            JSONObject shop = shop(store, user, "");
            if (shop == null) {
                return invalid("您还没有店铺");
            }
            product = new JSONObject(true).fluentPut("product_id", store.nextId("products", "product_id"))
                    .fluentPut("img", "{base}img/product_new.png").fluentPut("sales", "0").fluentPut("stock", "0")
                    .fluentPut("company_id", shop.getString("company_id")).fluentPut("category_id", "1")
                    .fluentPut("spec1", new JSONArray(Arrays.asList("默认"))).fluentPut("spec2", new JSONArray(Arrays.asList("默认")));
            store.list("products").add(product);
        } else {
            product = store.find("products", "product_id", id);
            if (product == null || !myProducts(store, user).contains(product)) {
                return invalid("商品不存在");
            }
        }
        // a summary that the save leaves as it was keeps its kind (HTML from the release screen, or plain text)
        product.fluentPut("summary_html", summary.trim().equals(str(product, "summary").trim()) ? product.getBooleanValue("summary_html") : !p.containsKey("datas"))
                .fluentPut("title", title).fluentPut("price", money(Double.parseDouble(price)))
                .fluentPut("market_price", money(Double.parseDouble(price))).fluentPut("summary", summary);
        if (shortTitle != null) {
            product.put("short_title", shortTitle);
        }
        if (!stock.isEmpty()) {
            product.put("stock", String.valueOf(Integer.parseInt(stock)));
        }
        if (!category.isEmpty()) {
            product.put("category_id", category);
        }
        if (!imgs.isEmpty()) {
            product.fluentPut("img", imgs.get(0)).put("imgs", imgs);
        }
        if (group != null) {
            state(store, product.getString("product_id")).put("group_id", group.isEmpty() ? "0" : group);
        }
        if (specs != null) {
            putSpecs(product, specs);
        }
        return done(id.isEmpty() ? "商品发布成功" : "商品修改成功");
    }

    private static JSONObject productDel(Store store, JSONObject user, Map<String, String> p) {
        List<JSONObject> products = myProducts(store, user, p.get("id"));
        if (products == null) {
            return invalid("请选择要删除的商品");
        }
        for (JSONObject product : products) {
            store.list("products").remove(product);
            store.list("shop_product_states").remove(state(store, product.getString("product_id")));
        }
        return done("删除成功");
    }

    private static JSONObject shelf(Store store, JSONObject user, Map<String, String> p, String shelf, String hint) {
        List<JSONObject> products = myProducts(store, user, p.get("id"));
        if (products == null) {
            return invalid("请选择商品");
        }
        for (JSONObject product : products) {
            state(store, product.getString("product_id")).put("shelf", shelf);
        }
        return done(hint);
    }

    private static JSONObject addStock(Store store, JSONObject user, Map<String, String> p) {
        List<JSONObject> products = myProducts(store, user, p.get("id"));
        String num = p.getOrDefault("num", "");
        if (products == null) {
            return invalid("请选择商品");
        }
        if (!num.matches("\\d+") || Integer.parseInt(num) == 0) {
            return invalid("请输入正确的库存数量");
        }
        for (JSONObject product : products) {
            product.put("stock", String.valueOf(product.getIntValue("stock") + Integer.parseInt(num)));
            JSONArray specs = product.getJSONArray("spec");
            if (specs != null && !specs.isEmpty()) {
                specs.getJSONObject(0).put("stock", String.valueOf(specs.getJSONObject(0).getIntValue("stock") + Integer.parseInt(num)));
            }
        }
        return done("库存已补充");
    }

    private static JSONObject moveGroup(Store store, JSONObject user, Map<String, String> p) {
        List<JSONObject> products = myProducts(store, user, p.get("id"));
        String group = p.getOrDefault("group_id", "0");
        if (products == null) {
            return invalid("请选择商品");
        }
        if (!group.equals("0") && groups(store, user, "").stream().noneMatch(g -> group.equals(((JSONObject) g).getString("group_id")))) {
            return invalid("分组不存在");
        }
        for (JSONObject product : products) {
            state(store, product.getString("product_id")).put("group_id", group);
        }
        return done(group.equals("0") ? "已移出分组" : "已移入分组");
    }

    /** The groups of one company (by id) or of all the user's companies, with their product counts. */
    private static JSONArray groups(Store store, JSONObject user, String companyId) {
        List<String> shops = companyId.isEmpty() ? shops(store, user) : Arrays.asList(companyId);
        JSONArray groups = new JSONArray();
        for (Object g : store.list("shop_groups")) {
            JSONObject group = (JSONObject) g;
            if (shops.contains(group.getString("company_id"))) {
                int count = 0;
                for (Object s : store.list("shop_product_states")) {
                    if (group.getString("group_id").equals(((JSONObject) s).getString("group_id"))
                            && store.find("products", "product_id", ((JSONObject) s).getString("product_id")) != null) {
                        count++;
                    }
                }
                groups.add(new JSONObject(true).fluentPut("group_id", group.getString("group_id"))
                        .fluentPut("title", group.getString("title")).fluentPut("product_num", String.valueOf(count)));
            }
        }
        return groups;
    }

    private static JSONObject groupList(Store store, JSONObject user, Map<String, String> p) {
        return list("group_list", page(store, groups(store, user, p.getOrDefault("id", "")), p));
    }

    private static JSONObject groupAdd(Store store, JSONObject user, Map<String, String> p) {
        String title = p.getOrDefault("title", "").trim();
        JSONObject shop = shop(store, user, "");
        if (title.isEmpty()) {
            return invalid("请输入分组名称");
        }
        if (shop == null) {
            return invalid("您还没有店铺");
        }
        for (Object g : groups(store, user, "")) {
            if (title.equals(((JSONObject) g).getString("title"))) {
                return invalid("分组名称已存在");
            }
        }
        JSONObject group = new JSONObject(true).fluentPut("group_id", store.nextId("shop_groups", "group_id"))
                .fluentPut("company_id", shop.getString("company_id")).fluentPut("title", title);
        store.list("shop_groups").add(group);
        return done("添加分组成功").fluentPut("list", new JSONObject(true).fluentPut("group_id", group.getString("group_id")).fluentPut("title", title));
    }

    private static JSONObject groupDel(Store store, JSONObject user, Map<String, String> p) {
        List<String> ids = ids(p.get("id"));
        List<String> shops = shops(store, user);
        for (String id : ids) {
            JSONObject group = store.find("shop_groups", "group_id", id);
            if (group == null || !shops.contains(group.getString("company_id"))) {
                return invalid("分组不存在");
            }
        }
        if (ids.isEmpty()) {
            return invalid("请选择要删除的分组");
        }
        for (String id : ids) {
            store.list("shop_groups").remove(store.find("shop_groups", "group_id", id));
            for (Object s : store.list("shop_product_states")) {
                if (id.equals(((JSONObject) s).getString("group_id"))) {
                    ((JSONObject) s).put("group_id", "0");
                }
            }
        }
        return done("删除分组成功");
    }

    // ---------------------------------------------------------------- comments

    /** A comment on one of the user's products (the buyers' comments, store list "product_comments"), or null. */
    private static JSONObject comment(Store store, JSONObject user, String id) {
        JSONObject comment = store.find("product_comments", "comment_id", id);
        return comment != null && myProducts(store, user).contains(store.find("products", "product_id", comment.getString("product_id")))
                ? comment : null;
    }

    private static JSONObject commentList(Store store, JSONObject user, Map<String, String> p) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object c : store.list("product_comments")) {
            JSONObject comment = (JSONObject) c;
            if (comment.getString("product_id").equals(p.get("id")) && comment(store, user, comment.getString("comment_id")) != null) {
                rows.add(new JSONObject(true).fluentPut("comment_id", comment.getString("comment_id")).fluentPut("name", comment.getString("name"))
                        .fluentPut("head_pic", comment.getString("head_pic")).fluentPut("praise", comment.getString("praise"))
                        .fluentPut("content", comment.getString("content")).fluentPut("time_spec_info", comment.getString("time_spec_info")));
            }
        }
        return list("comment_list", page(store, rows, p));
    }

    /**
     * The comment (type "1") followed by the shop's reply (type "2"), also for buyers who open it from the product's
     * comments; reply_num is the replies still allowed: one, for the shop.
     */
    private static JSONObject commentDetail(Store store, JSONObject user, Map<String, String> p) {
        JSONObject comment = store.find("product_comments", "comment_id", p.get("id"));
        if (comment == null) {
            return invalid("评论不存在");
        }
        JSONArray rows = new JSONArray();
        rows.add(new JSONObject(true).fluentPut("type", "1").fluentPut("name", comment.getString("name"))
                .fluentPut("head_pic", comment.getString("head_pic")).fluentPut("praise", comment.getString("praise"))
                .fluentPut("time_spec_info", comment.getString("time_spec_info")).fluentPut("content", comment.getString("content")));
        for (Object reply : comment.getJSONArray("replies")) {
            rows.add(new JSONObject(true).fluentPut("type", "2").fluentPut("content", reply));
        }
        return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("comment_list", rows)
                .fluentPut("reply_num", comment(store, user, p.get("id")) != null && comment.getJSONArray("replies").isEmpty() ? "1" : "0"));
    }

    private static JSONObject reply(Store store, JSONObject user, Map<String, String> p) {
        JSONObject comment = comment(store, user, p.get("id"));
        String content = p.getOrDefault("content", "").trim();
        if (comment == null) {
            return invalid("评论不存在");
        }
        if (content.isEmpty()) {
            return invalid("请输入回复内容");
        }
        if (!comment.getJSONArray("replies").isEmpty()) {
            return invalid("已回复过该评论");
        }
        comment.getJSONArray("replies").add(content);
        return done("回复成功");
    }

    // ---------------------------------------------------------------- orders

    /** The shop's words for the buyers' order states (OrderRoutes: the store list "orders" and its states). */
    private static final String[] STATUS = {"等待买家付款", "等待卖家发货", "卖家已发货", "交易成功，待评价", "退款中，待打款",
        "交易关闭", "买家申请退款", "已拒绝退款", "交易完成", "退款成功"};

    /** An order of one of the user's shops, or null. */
    private static JSONObject order(Store store, JSONObject user, String id) {
        JSONObject order = store.find("orders", "order_id", id);
        return order != null && shops(store, user).contains(order.getString("company_id")) ? order : null;
    }

    /**
     * The orders of a tab: "4" holds the refunds (4, 6, 7), "5" the closed ones (5, 9), "-2" all with "search",
     * none ("null": a pager's first page asks before it has read its tab) all.
     */
    private static JSONObject orders(Store store, JSONObject user, Map<String, String> p) {
        String state = p.getOrDefault("state", "");
        String search = p.getOrDefault("search", "").trim();
        List<String> shops = shops(store, user);
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : store.list("orders")) {
            JSONObject order = (JSONObject) o;
            String s = order.getString("state");
            boolean inTab = state.equals("-2") ? (order.getString("order_no") + order.getJSONArray("products")).contains(search)
                    : state.equals("4") ? "467".contains(s) : state.equals("5") ? "59".contains(s)
                    : state.isEmpty() || state.equals("null") || state.equals(s);
            if (shops.contains(order.getString("company_id")) && inTab) {
                rows.add(row(store, order));
            }
        }
        return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("order_list", page(store, rows, p))
                .fluentPut("order_close_reason_list", store.list("shop_order_reasons")));
    }

    private static JSONObject row(Store store, JSONObject order) {
        int count = 0;
        JSONArray products = new JSONArray();
        for (Object item : order.getJSONArray("products")) {
            count += ((JSONObject) item).getIntValue("nums");
            products.add(item);
        }
        JSONObject company = store.find("companies", "company_id", order.getString("company_id"));
        return new JSONObject(true).fluentPut("order_id", order.getString("order_id")).fluentPut("state", order.getString("state"))
                .fluentPut("status", STATUS[order.getIntValue("state")]).fluentPut("pay_price", order.getString("total"))
                .fluentPut("freight_price", order.getString("freight_price")).fluentPut("remark", str(order, "remark"))
                .fluentPut("company_id", order.getString("company_id")).fluentPut("company_name", company.getString("name"))
                .fluentPut("etime", order.getString("created")).fluentPut("product_list", products)
                .fluentPut("order_bottom", "共" + count + "件商品 合计：¥" + order.getString("total") + "（含运费¥" + order.getString("freight_price") + "）");
    }

    private static JSONObject orderDetail(Store store, JSONObject user, Map<String, String> p) {
        JSONObject order = order(store, user, p.get("id"));
        if (order == null) {
            return invalid("订单不存在");
        }
        JSONObject company = store.find("companies", "company_id", order.getString("company_id"));
        JSONArray products = new JSONArray();
        for (Object item : order.getJSONArray("products")) {
            products.add(new JSONObject(true).fluentPut("activity_img", "").fluentPutAll((JSONObject) item));
        }
        JSONArray other = new JSONArray();
        other.add(other("运费", "¥" + order.getString("freight_price")));
        other.add(other("实付款", "¥" + order.getString("total")));
        // the reason to look at: the buyer's for a refund asked for, else the shop's (closing, refusing, refunding)
        String reason = str(order, order.getString("state").equals("6") ? "refund_reason" : "reason");
        JSONObject detail = new JSONObject(true).fluentPut("company_id", company.getString("company_id"))
                .fluentPut("company_name", company.getString("name")).fluentPut("company_logo", company.getString("logo"))
                .fluentPut("remark", str(order, "remark")).fluentPut("reason", reason).fluentPut("score_info", "")
                .fluentPut("product_list", products).fluentPut("other_info", other);
        boolean sent = order.getString("express_no") != null;
        JSONObject logistics = new JSONObject(true).fluentPut("logistics_icon", "")
                .fluentPut("logistics_message", sent ? order.getString("express_name") + " " + order.getString("express_no") : "")
                .fluentPut("logistics_time", sent ? order.getJSONArray("express_list").getJSONObject(0).getString("time") : "");
        JSONArray info = new JSONArray();
        info.add("订单编号：" + order.getString("order_no"));
        info.add("下单时间：" + order.getString("created"));
        if (!str(order, "remark").isEmpty()) {
            info.add("备注：" + order.getString("remark"));
        }
        JSONObject list = new JSONObject(true).fluentPut("order_status", order.getString("state")).fluentPut("payment_id", "")
                .fluentPut("order_status_pic", "{base}img/order_status.png")
                .fluentPut("order_status_first", STATUS[order.getIntValue("state")]).fluentPut("order_status_second", reason)
                .fluentPut("order_detail", detail).fluentPut("logistics_info", logistics).fluentPut("order_info", info)
                .fluentPut("address_info", new JSONObject(true).fluentPut("address_title", order.getString("address_title"))
                        .fluentPut("address_detail", order.getString("address_detail")));
        return Routes.ok().fluentPut("list", list);
    }

    private static JSONObject other(String left, String right) {
        return new JSONObject(true).fluentPut("other_left", left).fluentPut("other_right", right)
                .fluentPut("other_left_color", "#333333").fluentPut("other_right_color", "#333333");
    }

    /** The order if it is the user's and in one of the states, else null. */
    private static JSONObject order(Store store, JSONObject user, Map<String, String> p, String states) {
        JSONObject order = order(store, user, p.get("id"));
        return order != null && states.contains(order.getString("state")) ? order : null;
    }

    private static JSONObject delivery(Store store, JSONObject user, Map<String, String> p) {
        JSONObject order = order(store, user, p, "1");
        if (order == null) {
            return invalid("该订单不能发货");
        }
        JSONObject express = store.find("shop_express", "express_id", p.get("express_id"));
        if (p.getOrDefault("express_no", "").trim().isEmpty() || express == null) {
            return invalid("请填写快递公司和运单号");
        }
        JSONArray track = new JSONArray();
        track.add(new JSONObject(true).fluentPut("context", "商家已发货").fluentPut("time", now()));
        order.fluentPut("state", "2").fluentPut("express_name", express.getString("title"))
                .fluentPut("express_no", p.get("express_no").trim()).fluentPut("express_list", track);
        return done("发货成功");
    }

    /** pay_price is the goods' new price; the order pays it plus the freight. */
    private static JSONObject editPrice(Store store, JSONObject user, Map<String, String> p) {
        JSONObject order = order(store, user, p, "0");
        if (order == null) {
            return invalid("只有待付款的订单可以改价");
        }
        if (!number(p.get("pay_price")) || !number(p.get("freight_price"))) {
            return invalid("请输入正确的价格");
        }
        double goods = Double.parseDouble(p.get("pay_price"));
        double freight = Double.parseDouble(p.get("freight_price"));
        order.fluentPut("goods_price", money(goods)).fluentPut("coupon_money", "0.00").fluentPut("freight_price", money(freight))
                .fluentPut("total", money(goods + freight));
        return done("改价成功");
    }

    private static JSONObject close(Store store, JSONObject user, Map<String, String> p) {
        JSONObject order = order(store, user, p, "0");
        if (order == null) {
            return invalid("只有待付款的订单可以关闭");
        }
        if (p.getOrDefault("reason", "").isEmpty()) {
            return invalid("请选择关闭理由");
        }
        order.fluentPut("state", "5").fluentPut("reason", p.get("reason"));
        return done("订单已关闭");
    }

    private static JSONObject remark(Store store, JSONObject user, Map<String, String> p) {
        JSONObject order = order(store, user, p.get("id"));
        if (order == null) {
            return invalid("订单不存在");
        }
        order.put("remark", p.getOrDefault("remark", "").trim());
        return done("备注已保存");
    }

    private static JSONObject remind(Store store, JSONObject user, Map<String, String> p) {
        return order(store, user, p, "3") == null ? invalid("该订单无需提醒") : done("已提醒买家评价");
    }

    private static JSONObject refund(Store store, JSONObject user, Map<String, String> p, String from, String to, String hint) {
        JSONObject order = order(store, user, p, from);
        if (order == null) {
            return invalid("该订单不在退款处理中");
        }
        order.put("state", to);
        return done(hint);
    }

    private static JSONObject refundComplete(Store store, JSONObject user, Map<String, String> p) {
        JSONObject order = order(store, user, p, "4");
        String money = p.getOrDefault("money", "");
        if (order == null) {
            return invalid("该订单不在退款处理中");
        }
        if (!number(money) || Double.parseDouble(money) <= 0 || Double.parseDouble(money) > order.getDoubleValue("total")) {
            return invalid("退款金额须大于0且不超过实付款");
        }
        order.fluentPut("state", "9").fluentPut("reason", "已退款¥" + money(Double.parseDouble(money)));
        return done("退款成功");
    }

    private static JSONObject refundRefuse(Store store, JSONObject user, Map<String, String> p) {
        JSONObject order = order(store, user, p, "6");
        if (order == null) {
            return invalid("该订单不在退款处理中");
        }
        if (p.getOrDefault("remark", "").trim().isEmpty()) {
            return invalid("请输入拒绝理由");
        }
        order.fluentPut("state", "7").fluentPut("reason", "卖家拒绝退款：" + p.get("remark").trim());
        return done("已拒绝退款");
    }

    // ---------------------------------------------------------------- coupons

    /** A coupon's start and end (epoch seconds): its own, or the days of its "effect_time" ("2024.01.01-2030.12.31"). */
    private static long[] couponTimes(JSONObject coupon) {
        if (coupon.containsKey("start_time")) {
            return new long[]{coupon.getLongValue("start_time"), coupon.getLongValue("end_time")};
        }
        String[] days = coupon.getString("effect_time").replace('.', '-').split("(?<=\\d{2})-(?=\\d{4})");
        return new long[]{LocalDate.parse(days[0]).atStartOfDay(ZoneId.systemDefault()).toEpochSecond(),
            LocalDate.parse(days[1]).plusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond()};
    }

    /** "1" not started, "2" under way, "3" expired. */
    private static String couponType(JSONObject coupon) {
        long now = System.currentTimeMillis() / 1000;
        long[] times = couponTimes(coupon);
        return now < times[0] ? "1" : now < times[1] ? "2" : "3";
    }

    /** The shop coupons (in the buyers' coupon list) of the user's shops. */
    private static List<JSONObject> myCoupons(Store store, JSONObject user) {
        List<String> shops = shops(store, user);
        List<JSONObject> mine = new ArrayList<>();
        for (Object c : store.list("coupons")) {
            if (shops.contains(((JSONObject) c).getString("company_id"))) {
                mine.add((JSONObject) c);
            }
        }
        return mine;
    }

    /** How many users got the coupon (state null) or used it (state "1"). */
    private static int holders(Store store, String couponId, String state) {
        int count = 0;
        for (Object o : store.list("member_coupons")) {
            JSONObject held = (JSONObject) o;
            if (couponId.equals(held.getString("coupon_id")) && (state == null || state.equals(held.getString("state")))) {
                count++;
            }
        }
        return count;
    }

    private static JSONObject couponList(Store store, JSONObject user, Map<String, String> p) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject coupon : myCoupons(store, user)) {
            if (p.getOrDefault("type", "").isEmpty() || couponType(coupon).equals(p.get("type"))) {
                String id = coupon.getString("coupon_id");
                rows.add(new JSONObject(true).fluentPut("coupon_id", id).fluentPut("check", false)
                        .fluentPut("title", coupon.getString("title")).fluentPut("money", coupon.getString("money"))
                        .fluentPut("condition", coupon.getString("condition"))
                        .fluentPut("receive_num", String.valueOf(holders(store, id, null)))
                        .fluentPut("use_num", String.valueOf(holders(store, id, "1"))));
            }
        }
        return list("coupon_list", page(store, rows, p));
    }

    /** GET: the coupon form (empty, or the coupon "id"). POST: saves it. */
    private static JSONObject couponAdd(Store store, JSONObject user, Map<String, String> p) {
        String id = p.getOrDefault("id", "");
        JSONObject coupon = id.isEmpty() ? new JSONObject() : store.find("coupons", "coupon_id", id);
        if (coupon == null || !id.isEmpty() && !myCoupons(store, user).contains(coupon)) {
            return invalid("优惠券不存在");
        }
        if (p.containsKey("datas")) {
            return couponSave(store, user, coupon, form(p.get("datas")));
        }
        long[] times = id.isEmpty() ? null : couponTimes(coupon);
        JSONArray fields = new JSONArray(Arrays.asList(
                field("hidden", "优惠券ID", "coupon_id", "", id),
                field("edit_text", "优惠券名称", "title", "如：满100减10", str(coupon, "title")),
                field("edit_text", "面额(元)", "money", "请输入优惠券面额", str(coupon, "money")),
                field("edit_text", "使用门槛(元)", "condition", "订单满多少元可用", str(coupon, "condition").replaceAll("[^0-9.]", "")),
                field("edit_text", "发放数量(张)", "num", "请输入发放数量", id.isEmpty() ? "" : str(coupon, "num").isEmpty() ? "100" : str(coupon, "num")),
                field("date_time", "开始时间", "start_time", "请选择开始时间", times == null ? "" : String.valueOf(times[0])),
                field("date_time", "结束时间", "end_time", "请选择结束时间", times == null ? "" : String.valueOf(times[1])),
                field("edit_text", "使用说明", "remark", "请输入使用说明", str(coupon, "remark")),
                field("hidden", "领取人数", "receive_num", "", id.isEmpty() ? "0" : String.valueOf(holders(store, id, null))),
                field("hidden", "使用次数", "use_num", "", id.isEmpty() ? "0" : String.valueOf(holders(store, id, "1")))));
        JSONArray section = new JSONArray();
        section.add(fields);
        return list("section", section);
    }

    private static JSONObject couponSave(Store store, JSONObject user, JSONObject coupon, JSONObject fields) {
        String title = value(fields, "优惠券名称", 0);
        String money = value(fields, "面额(元)", 0);
        String condition = value(fields, "使用门槛(元)", 0).isEmpty() ? "0" : value(fields, "使用门槛(元)", 0);
        String num = value(fields, "发放数量(张)", 0);
        long now = System.currentTimeMillis() / 1000;
        String start = value(fields, "开始时间", 0).isEmpty() ? String.valueOf(now) : value(fields, "开始时间", 0);
        String end = value(fields, "结束时间", 0).isEmpty() ? String.valueOf(now + 30 * 86400) : value(fields, "结束时间", 0);
        if (title.isEmpty()) {
            return invalid("请输入优惠券名称");
        }
        if (!number(money) || Double.parseDouble(money) <= 0) {
            return invalid("请输入正确的面额");
        }
        if (!number(condition) || Double.parseDouble(condition) < Double.parseDouble(money)) {
            return invalid("使用门槛不能低于面额");
        }
        if (!num.matches("\\d+") || Integer.parseInt(num) == 0) {
            return invalid("请输入发放数量");
        }
        if (Long.parseLong(end) <= Long.parseLong(start)) {
            return invalid("结束时间须晚于开始时间");
        }
        if (coupon.isEmpty()) {
            coupon.fluentPut("coupon_id", store.nextId("coupons", "coupon_id")).fluentPut("kind", "2")
                    .fluentPut("company_id", shop(store, user, "").getString("company_id"));
            store.list("coupons").add(coupon);
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy.MM.dd");
        coupon.fluentPut("receivable", "1").fluentPut("title", title).fluentPut("money", money)
                .fluentPut("condition", "满" + condition + "元可用").fluentPut("num", num)
                .fluentPut("start_time", start).fluentPut("end_time", end).fluentPut("remark", value(fields, "使用说明", 0))
                .fluentPut("effect_time", day.format(new Date(Long.parseLong(start) * 1000)) + "-"
                        + day.format(new Date(Long.parseLong(end) * 1000 - 1000)));
        return done("保存成功");
    }

    /** Ends the coupons now: they show as expired and can no longer be got. */
    private static JSONObject couponDel(Store store, JSONObject user, Map<String, String> p) {
        List<String> ids = ids(p.get("id"));
        List<JSONObject> mine = myCoupons(store, user);
        for (String id : ids) {
            if (!mine.contains(store.find("coupons", "coupon_id", id))) {
                return invalid("优惠券不存在");
            }
        }
        if (ids.isEmpty()) {
            return invalid("请选择优惠券");
        }
        for (String id : ids) {
            JSONObject coupon = store.find("coupons", "coupon_id", id);
            coupon.fluentPut("start_time", String.valueOf(couponTimes(coupon)[0]))
                    .fluentPut("end_time", String.valueOf(System.currentTimeMillis() / 1000)).fluentPut("receivable", "0");
        }
        return done("优惠券已设为过期");
    }

    // ---------------------------------------------------------------- freight templates

    private static JSONObject freight(Store store, JSONObject user, String id) {
        JSONObject freight = store.find("shop_freights", "freight_id", id);
        return freight != null && user.getString("uid").equals(freight.getString("uid")) ? freight : null;
    }

    private static JSONObject freightList(Store store, JSONObject user, Map<String, String> p) {
        JSONArray rows = new JSONArray();
        for (Object f : store.list("shop_freights")) {
            if (user.getString("uid").equals(((JSONObject) f).getString("uid"))) {
                rows.add(new JSONObject(true).fluentPut("freight_id", ((JSONObject) f).getString("freight_id"))
                        .fluentPut("title", ((JSONObject) f).getString("title")).fluentPut("check", false));
            }
        }
        return list("freight_list", rows);
    }

    /** GET: the template form (empty, or the template "id"). POST: saves it. */
    private static JSONObject freightAdd(Store store, JSONObject user, Map<String, String> p) {
        if (p.containsKey("datas")) {
            return freightSave(store, user, form(p.get("datas")));
        }
        String id = p.getOrDefault("id", "");
        JSONObject freight = id.isEmpty() ? new JSONObject() : freight(store, user, id);
        if (freight == null) {
            return invalid("运费模板不存在");
        }
        JSONArray couriers = new JSONArray();
        for (Object e : store.list("shop_express")) {
            String expressId = ((JSONObject) e).getString("express_id");
            couriers.add(field("radio", ((JSONObject) e).getString("title"), "express_id", "",
                    expressId + "," + (expressId.equals(freight.getString("express_id")) ? "1" : "0")).fluentPut("required", "0"));
        }
        JSONObject express = store.find("shop_express", "express_id", freight.getString("express_id"));
        JSONArray fields = new JSONArray(Arrays.asList(
                field("hidden", "模板ID", "freight_id", "", id),
                field("edit_text", "模板名称", "title", "请输入模板名称", str(freight, "title")),
                field("href", "快递公司", "express_id", express == null ? "请选择" : express.getString("title")).fluentPut("child", couriers),
                field("edit_text", "首件运费(元)", "first_price", "0.00", str(freight, "first_price")),
                field("edit_text", "续件运费(元)", "add_price", "0.00", str(freight, "add_price")),
                field("switch", "包邮", "free", "", freight.getString("free") == null ? "0" : freight.getString("free")).fluentPut("required", "0")));
        JSONArray section = new JSONArray();
        section.add(fields);
        return list("section", section);
    }

    private static JSONObject freightSave(Store store, JSONObject user, JSONObject fields) {
        String id = value(fields, "模板ID", 0);
        String title = value(fields, "模板名称", 0);
        String express = checked(fields.getJSONObject("快递公司"));
        String first = value(fields, "首件运费(元)", 0).isEmpty() ? "0" : value(fields, "首件运费(元)", 0);
        String add = value(fields, "续件运费(元)", 0).isEmpty() ? "0" : value(fields, "续件运费(元)", 0);
        if (title.isEmpty()) {
            return invalid("请输入模板名称");
        }
        if (express.isEmpty()) {
            return invalid("请选择快递公司");
        }
        if (!number(first) || !number(add)) {
            return invalid("请输入正确的运费");
        }
        JSONObject freight = id.isEmpty() ? null : freight(store, user, id);
        if (!id.isEmpty() && freight == null) {
            return invalid("运费模板不存在");
        }
        if (freight == null) {
            freight = new JSONObject(true).fluentPut("freight_id", store.nextId("shop_freights", "freight_id")).fluentPut("uid", user.getString("uid"));
            store.list("shop_freights").add(freight);
        }
        freight.fluentPut("title", title).fluentPut("express_id", express).fluentPut("first_price", first)
                .fluentPut("add_price", add).fluentPut("free", value(fields, "包邮", 0));
        return done("运费模板已保存");
    }

    private static JSONObject freightDel(Store store, JSONObject user, Map<String, String> p) {
        List<String> ids = ids(p.get("id"));
        for (String id : ids) {
            if (freight(store, user, id) == null) {
                return invalid("运费模板不存在");
            }
        }
        if (ids.isEmpty()) {
            return invalid("请选择要删除的模板");
        }
        for (String id : ids) {
            store.list("shop_freights").remove(freight(store, user, id));
        }
        return done("删除成功");
    }
}
