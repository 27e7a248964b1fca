// Part of the replacement for the app's HTTP server (see StubServer.java), which is not available here.
package eswpserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Coupons, flash sales, the wallet and its accounts, points, and marketing activities. */
final class WalletRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private WalletRoutes() {
    }

    static void register(Map<String, Routes.Route> routes) {
        routes.put("apps/activity/coupon", WalletRoutes::coupons);
        routes.put("apps/activity/couponReceive", WalletRoutes::couponReceive);
        routes.put("apps/member/couponList", WalletRoutes::couponList);
        routes.put("apps/activity/flash", WalletRoutes::flash);
        routes.put("apps/member/wallet", WalletRoutes::wallet);
        routes.put("apps/member/commission", WalletRoutes::commission);
        routes.put("apps/member/commissionDetail", WalletRoutes::commissionDetail);
        routes.put("apps/member/withdrawals", WalletRoutes::withdrawals);
        routes.put("apps/member/withdrawalsLosgs", WalletRoutes::withdrawalsLogs);
        routes.put("apps/member/withdrawalsAccount", WalletRoutes::accounts);
        routes.put("apps/member/withdrawalsAccountAdd", WalletRoutes::accountAdd);
        routes.put("apps/member/withdrawalsAccountDel", WalletRoutes::accountDel);
        routes.put("apps/index/signIn", WalletRoutes::signIn);
        routes.put("apps/member/scoreRemind", WalletRoutes::scoreRemind);
        routes.put("apps/member/myScore", WalletRoutes::myScore);
        routes.put("apps/member/scoreProductList", WalletRoutes::scoreProducts);
        routes.put("apps/member/scoreProductDetail", WalletRoutes::scoreProductDetail);
        routes.put("apps/member/scoreConfirm", WalletRoutes::scoreConfirm);
        routes.put("apps/member/scoreSubmit", WalletRoutes::scoreSubmit);
        routes.put("apps/member/scoreExchange", WalletRoutes::scoreExchange);
        routes.put("apps/merchantsProduct/index", WalletRoutes::activityProducts);
        routes.put("apps/merchantsProduct/participationActivity", WalletRoutes::joinActivity);
        routes.put("apps/merchantsProduct/shutdownActivity", WalletRoutes::pauseActivity);
        routes.put("apps/merchantsProduct/shutdownDel", WalletRoutes::removeFromActivities);
    }

    // ---- coupons and flash sale

    /** Coupons still to get (of the shop, or all when no shop is named) and those the user holds. */
    private static JSONObject coupons(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        String companyId = params.getOrDefault("company_id", "");
        JSONArray receive = new JSONArray();
        JSONArray has = new JSONArray();
        for (Object o : store.list("coupons")) {
            JSONObject coupon = (JSONObject) o;
            if (!companyId.isEmpty() && !companyId.equals(coupon.getString("company_id"))) {
                continue;
            }
            if (user != null && held(store, user, coupon.getString("coupon_id")) != null) {
                has.add(coupon);
            } else if (coupon.getString("receivable").equals("1")) {
                receive.add(coupon);
            }
        }
        return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("coupon_receive", receive).fluentPut("coupon_has", has));
    }

    /** Gives the user the coupon; each coupon can be got once per user. */
    private static JSONObject couponReceive(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        JSONObject coupon = store.find("coupons", "coupon_id", params.get("id"));
        if (coupon == null || !coupon.getString("receivable").equals("1")) {
            return Routes.fail("40002", "优惠券不存在");
        }
        if (held(store, user, coupon.getString("coupon_id")) != null) {
            return Routes.fail("40003", "您已经领取过该优惠券");
        }
        store.list("member_coupons").add(new JSONObject(true).fluentPut("uid", user.getString("uid"))
                .fluentPut("coupon_id", coupon.getString("coupon_id")).fluentPut("state", "0"));
        return Routes.ok().fluentPut("hint", "领取成功");
    }

    /**
     * The user's coupons of a kind (1 platform, 2 shop): unused ones under "type", and the used or
     * expired ones when the history screen asks under its "tyep" key.
     */
    private static JSONObject couponList(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        boolean history = params.containsKey("tyep");
        String kind = history ? params.get("tyep") : params.getOrDefault("type", "1");
        JSONArray list = new JSONArray();
        int soon = 0;
        for (Object o : store.list("member_coupons")) {
            JSONObject mine = (JSONObject) o;
            JSONObject coupon = store.find("coupons", "coupon_id", mine.getString("coupon_id"));
            LocalDate end = end(coupon);
            boolean past = !mine.getString("state").equals("0") || end.isBefore(LocalDate.now());
            if (mine.getString("uid").equals(user.getString("uid")) && coupon.getString("kind").equals(kind) && past == history) {
                list.add(coupon);
                if (end.isBefore(LocalDate.now().plusDays(7))) {
                    soon++;
                }
            }
        }
        JSONObject answer = new JSONObject(true).fluentPut("coupon_list", store.page(list, Routes.page(params), 10));
        if (!history) {
            answer.put("will_expire", soon + "张优惠券即将过期");
        }
        return Routes.ok().fluentPut("list", answer);
    }

    /** The products that shops have put into the flash sale. */
    private static JSONObject flash(Store store, Map<String, String> params) {
        JSONArray list = new JSONArray();
        for (Object o : store.list("activity_products")) {
            JSONObject joined = (JSONObject) o;
            JSONObject product = store.find("products", "product_id", joined.getString("product_id"));
            if (joined.getString("activity_type").equals("1") && product != null && MerchantRoutes.listed(store, product.getString("product_id"))) {
                list.add(new JSONObject(true).fluentPut("product_id", product.getString("product_id"))
                        .fluentPut("title", product.getString("title")).fluentPut("img", product.getString("img"))
                        .fluentPut("price", product.getString("price")));
            }
        }
        return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("product_list", store.page(list, Routes.page(params), 10))
                .fluentPut("carouselList", store.list("flash_carousel")));
    }

    // ---- wallet, commission and withdrawals

    private static JSONObject wallet(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("balance", purse(store, user).getString("balance"))
                .fluentPut("activity_info", store.seed.getJSONObject("wallet_activity")));
    }

    private static JSONObject commission(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        JSONObject purse = purse(store, user);
        JSONObject info = new JSONObject(true);
        for (String key : new String[]{"commission_all", "commission_unconfirm", "commission_withdraw",
                "commission_transfer", "commission_rest", "commission_loss"}) {
            info.put(key, purse.getString(key));
        }
        return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("commission_info", info));
    }

    private static JSONObject commissionDetail(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("commissionList",
                store.page(mine(store, "commission_details", user), Routes.page(params), 10)));
    }

    /** GET: the account to pay into and how much can be withdrawn; POST: withdraws from the commission. */
    private static JSONObject withdrawals(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        JSONObject purse = purse(store, user);
        JSONObject account = account(store, user, params.getOrDefault("id", ""));
        if (!params.containsKey("commission")) {
            JSONObject info = new JSONObject(true).fluentPut("img", "").fluentPut("account", "请选择收款账户")
                    .fluentPut("account_id", "").fluentPut("withdrawals_money", purse.getString("commission_rest"));
            if (account != null) {
                info.fluentPut("img", account.getString("img")).fluentPut("account_id", account.getString("account_id"))
                        .put("account", account.getString("bank_card") + "(尾号" + tail(account) + ")");
            }
            return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("mobile", user.getString("mphone"))
                    .fluentPut("account_info", info).fluentPut("msg", "提现申请将在1-3个工作日内处理"));
        }
        if (account == null) {
            return Routes.fail("40002", "请选择收款账户");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(params.get("commission"));
        } catch (NumberFormatException e) {
            return Routes.fail("40002", "请输入正确的提现金额");
        }
        BigDecimal rest = purse.getBigDecimal("commission_rest");
        if (amount.signum() <= 0) {
            return Routes.fail("40002", "请输入正确的提现金额");
        }
        if (amount.compareTo(rest) > 0) {
            return Routes.fail("40002", "提现金额超过可提现佣金");
        }
        purse.put("commission_rest", rest.subtract(amount).setScale(2).toPlainString());
        purse.put("commission_withdraw", purse.getBigDecimal("commission_withdraw").add(amount).setScale(2).toPlainString());
        store.list("withdrawal_logs").add(0, new JSONObject(true).fluentPut("uid", user.getString("uid"))
                .fluentPut("ctime", LocalDateTime.now().format(TIME)).fluentPut("commission", amount.setScale(2).toPlainString())
                .fluentPut("status", "审核中").fluentPut("remark", ""));
        return Routes.ok().fluentPut("hint", "提现申请已提交");
    }

    /** The user's withdrawals, with the total withdrawn and the amount still in review. */
    private static JSONObject withdrawalsLogs(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        JSONArray logs = mine(store, "withdrawal_logs", user);
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        BigDecimal pending = BigDecimal.ZERO.setScale(2);
        for (Object o : logs) {
            BigDecimal amount = ((JSONObject) o).getBigDecimal("commission");
            total = total.add(amount);
            if (((JSONObject) o).getString("status").equals("审核中")) {
                pending = pending.add(amount);
            }
        }
        JSONArray info = new JSONArray();
        info.add(new JSONObject().fluentPut("money", total.toPlainString()));
        info.add(new JSONObject().fluentPut("money", pending.toPlainString()));
        return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("commission_info", info)
                .fluentPut("withdrawals_list", store.page(logs, Routes.page(params), 10)));
    }

    private static JSONObject accounts(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        JSONArray list = new JSONArray();
        for (Object o : mine(store, "withdraw_accounts", user)) {
            JSONObject account = (JSONObject) o;
            list.add(new JSONObject(true).fluentPut("account_id", account.getString("account_id"))
                    .fluentPut("type", account.getString("type")).fluentPut("account", tail(account))
                    .fluentPut("bank_card", account.getString("bank_card")).fluentPut("truename", account.getString("truename"))
                    .fluentPut("img", account.getString("img")));
        }
        return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("account_list", store.page(list, Routes.page(params), 10)));
    }

    /** GET: the banks to choose from; POST: adds an account (1 Alipay, 2 bank card) with the SMS code sent to the user. */
    private static JSONObject accountAdd(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        if (!params.containsKey("account")) {
            return Routes.ok().fluentPut("list", new JSONObject().fluentPut("detail",
                    new JSONObject().fluentPut("bank_list", store.list("banks"))));
        }
        JSONObject issued = store.find("sms_codes", "mphone", user.getString("mphone"));
        if (issued == null || !issued.getString("code").equals(params.get("captcha"))) {
            return Routes.fail("40002", "验证码错误");
        }
        store.list("sms_codes").remove(issued);
        boolean alipay = params.get("type").equals("1");
        store.list("withdraw_accounts").add(new JSONObject(true).fluentPut("account_id", store.nextId("withdraw_accounts", "account_id"))
                .fluentPut("uid", user.getString("uid")).fluentPut("type", params.get("type"))
                .fluentPut("account", params.get("account")).fluentPut("bank_card", alipay ? "支付宝" : params.get("bank_card"))
                .fluentPut("truename", params.get("truename")).fluentPut("bank_address", params.getOrDefault("bank_address", ""))
                .fluentPut("img", alipay ? "{base}img/alipay.png" : "{base}img/bank.png"));
        return Routes.ok().fluentPut("hint", "添加成功");
    }

    /** Deletes the user's accounts named in "id" ("3,7"). */
    private static JSONObject accountDel(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        List<String> ids = Arrays.asList(params.getOrDefault("id", "").split(","));
        store.list("withdraw_accounts").removeIf(o -> ((JSONObject) o).getString("uid").equals(user.getString("uid"))
                && ids.contains(((JSONObject) o).getString("account_id")));
        return Routes.ok().fluentPut("hint", "删除成功");
    }

    // ---- points

    /** Signs the user in once a day: the day's points of the streak are added; a second sign-in that day fails. */
    private static JSONObject signIn(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        JSONObject purse = purse(store, user);
        JSONArray scores = store.list("sign_scores");
        String today = LocalDate.now().toString();
        String info;
        boolean first = !today.equals(purse.getString("last_sign"));
        if (first) {
            int days = LocalDate.now().minusDays(1).toString().equals(purse.getString("last_sign"))
                    ? purse.getIntValue("sign_days") % scores.size() + 1 : 1;
            int score = scores.getIntValue(days - 1);
            purse.fluentPut("last_sign", today).fluentPut("sign_days", String.valueOf(days))
                    .put("score", String.valueOf(purse.getIntValue("score") + score));
            record(store, user, "每日签到", "+" + score);
            info = "签到成功，获得" + score + "积分";
        } else {
            info = "今天已经签到过了";
        }
        JSONArray rules = new JSONArray();
        for (int i = 0; i < scores.size(); i++) {
            rules.add(new JSONObject(true).fluentPut("signInFlag", i < purse.getIntValue("sign_days") ? "1" : "0")
                    .fluentPut("score", scores.getString(i)).fluentPut("date", "第" + (i + 1) + "天"));
        }
        JSONObject signIn = new JSONObject(true).fluentPut("remind", purse.getString("remind")).fluentPut("ruleList", rules)
                .fluentPut("info", info);
        JSONObject answer = first ? Routes.ok() : Routes.fail("40002", info);
        return answer.fluentPut("list", new JSONObject().fluentPut("signIn", signIn));
    }

    private static JSONObject scoreRemind(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        String remind = params.get("remind");
        purse(store, user).put("remind", remind);
        return Routes.ok().fluentPut("hint", remind.equals("1") ? "已开启签到提醒" : "已关闭签到提醒");
    }

    /** The user's points, streak and records: type 1 all, 2 income, 3 spending. */
    private static JSONObject myScore(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        String type = params.getOrDefault("type", "1");
        JSONArray records = new JSONArray();
        for (Object o : mine(store, "score_records", user)) {
            boolean income = ((JSONObject) o).getString("score").startsWith("+");
            if (type.equals("1") || type.equals("2") == income) {
                records.add(o);
            }
        }
        JSONObject purse = purse(store, user);
        return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("myScore", purse.getString("score"))
                .fluentPut("continuousDays", purse.getString("sign_days"))
                .fluentPut("recordList", store.page(records, Routes.page(params), 10)));
    }

    private static JSONObject scoreProducts(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        JSONArray list = new JSONArray();
        for (Object o : store.list("score_products")) {
            JSONObject product = (JSONObject) o;
            list.add(new JSONObject(true).fluentPut("product_id", product.getString("product_id"))
                    .fluentPut("title", product.getString("title")).fluentPut("short_title", product.getString("short_title"))
                    .fluentPut("score_price", product.getString("score_price")).fluentPut("score", product.getString("score"))
                    .fluentPut("img", product.getString("img")));
        }
        return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("myScore", purse(store, user).getString("score"))
                .fluentPut("weburl", "{base}index.php?g=app&m=score&a=rule").fluentPut("carouselList", store.list("score_carousel"))
                .fluentPut("productList", store.page(list, Routes.page(params), 10)));
    }

    /** A points product in the product detail's shape: "price" is its points, "score_price" its cash part. */
    private static JSONObject scoreProductDetail(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        JSONObject product = store.find("score_products", "product_id", params.get("id"));
        if (product == null) {
            return Routes.fail("40002", "商品不存在");
        }
        JSONObject company = store.find("companies", "company_id", product.getString("company_id"));
        JSONObject detail = new JSONObject(true).fluentPut("product_id", product.getString("product_id"))
                .fluentPut("title", product.getString("title")).fluentPut("short_title", product.getString("short_title"))
                .fluentPut("price", product.getString("score")).fluentPut("score_price", product.getString("score_price"))
                .fluentPut("num", product.getString("num")).fluentPut("sale_num", product.getString("sale_num"))
                .fluentPut("company_id", company.getString("company_id")).fluentPut("company_name", company.getString("name"))
                .fluentPut("logo", company.getString("logo")).fluentPut("business", company.getString("business"))
                .fluentPut("service_phone", company.getString("phone")).fluentPut("activity_status", "0")
                .fluentPut("residue_time", "").fluentPut("show_coupon", "0").fluentPut("is_spec", "0")
                .fluentPut("content_img", GeneralRoutes.pictures(store, "score/detail", product.getString("product_id")))
                .fluentPut("weburl", "{base}index.php?g=app&m=score&a=detail&id=" + product.getString("product_id"))
                .fluentPut("shareurl", "{base}index.php?g=app&m=score&a=detail&id=" + product.getString("product_id")).fluentPut("share_img", product.getString("img"));
        JSONArray carousel = new JSONArray();
        carousel.add(product.getString("img"));
        return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("detail", detail).fluentPut("carousel", carousel)
                .fluentPut("recommend", new JSONArray())
                .fluentPut("memberInfo", new JSONObject().fluentPut("score", user == null ? "" : purse(store, user).getString("score"))));
    }

    /** What an exchange will cost, with the user's points and delivery address. */
    private static JSONObject scoreConfirm(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        JSONObject product = store.find("score_products", "product_id", params.get("id"));
        if (product == null) {
            return Routes.fail("40002", "商品不存在");
        }
        int num = Integer.parseInt(params.getOrDefault("num", "1"));
        JSONObject company = store.find("companies", "company_id", product.getString("company_id"));
        JSONObject info = new JSONObject(true).fluentPut("company_id", company.getString("company_id"))
                .fluentPut("company_name", company.getString("name")).fluentPut("company_logo", company.getString("logo"))
                .fluentPut("img", product.getString("img")).fluentPut("title", product.getString("title"))
                .fluentPut("score", product.getString("score")).fluentPut("num", String.valueOf(num));
        JSONObject address = address(store, user, params.getOrDefault("address_id", ""));
        JSONObject shown = new JSONObject(true).fluentPut("address_id", "").fluentPut("address", "").fluentPut("name", "")
                .fluentPut("phone", "");
        if (address != null) {
            for (String key : shown.keySet()) {
                shown.put(key, address.getString(key));
            }
        }
        return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("info", info).fluentPut("address", shown)
                .fluentPut("total_score", String.valueOf(num * product.getIntValue("score")))
                .fluentPut("myScore", purse(store, user).getString("score")));
    }

    /** Exchanges points for the product: needs enough points and stock, and lowers both. */
    private static JSONObject scoreSubmit(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        JSONObject product = store.find("score_products", "product_id", params.get("id"));
        if (product == null) {
            return Routes.fail("40002", "商品不存在");
        }
        if (address(store, user, params.getOrDefault("address_id", "")) == null) {
            return Routes.fail("40002", "请选择地址");
        }
        String refused = exchange(store, user, product, Integer.parseInt(params.getOrDefault("num", "1")));
        return refused == null ? Routes.ok().fluentPut("hint", "兑换成功") : Routes.fail("40002", refused);
    }

    /** Takes the points for num of a points product and lowers its stock; null when done, else why not. */
    static String exchange(Store store, JSONObject user, JSONObject product, int num) {
        int total = num * product.getIntValue("score");
        JSONObject purse = purse(store, user);
        if (num < 1 || num > product.getIntValue("num")) {
            return "库存不足";
        }
        if (purse.getIntValue("score") < total) {
            return "积分不足";
        }
        purse.put("score", String.valueOf(purse.getIntValue("score") - total));
        product.put("num", String.valueOf(product.getIntValue("num") - num));
        product.put("sale_num", String.valueOf(product.getIntValue("sale_num") + num));
        record(store, user, "兑换" + product.getString("title"), "-" + total);
        store.list("score_exchanges").add(0, new JSONObject(true).fluentPut("uid", user.getString("uid"))
                .fluentPut("title", product.getString("title") + " ×" + num).fluentPut("ctime", LocalDateTime.now().format(TIME))
                .fluentPut("score", String.valueOf(total)));
        return null;
    }

    private static JSONObject scoreExchange(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        return Routes.ok().fluentPut("list", new JSONObject().fluentPut("recordList",
                store.page(mine(store, "score_exchanges", user), Routes.page(params), 10)));
    }

    // ---- marketing activities of the user's shops

    /**
     * The user's shop products by activity: type 5 in any activity, 6 flash sale, 7 group buy,
     * 8 bargain, 4 in none.
     */
    private static JSONObject activityProducts(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        String type = params.getOrDefault("type", "5");
        JSONArray list = new JSONArray();
        for (Object o : store.list("products")) {
            JSONObject product = (JSONObject) o;
            JSONObject company = store.find("companies", "company_id", product.getString("company_id"));
            String activity = activity(store, product.getString("product_id")).getString("activity_type");
            boolean shown = type.equals("5") ? !activity.equals("0") : type.equals("4") ? activity.equals("0")
                    : activity.equals(type.equals("6") ? "1" : type.equals("7") ? "4" : "5");
            if (company != null && company.getString("uid").equals(user.getString("uid")) && shown
                    && !activity.equals("-1")) {
                list.add(new JSONObject(true).fluentPut("product_id", product.getString("product_id"))
                        .fluentPut("title", product.getString("title")).fluentPut("img", product.getString("img"))
                        .fluentPut("price", product.getString("price")).fluentPut("num", product.getString("stock"))
                        .fluentPut("sale_num", product.getString("sales")).fluentPut("check", false)
                        .fluentPut("activity_type", activity));
            }
        }
        return Routes.ok().fluentPut("list", new JSONObject().fluentPut("product_list", store.page(list, Routes.page(params), 10)));
    }

    /** Puts the products ("3,7,") into an activity: 1 flash sale (the default), 4 group buy, 5 bargain. */
    private static JSONObject joinActivity(Store store, Map<String, String> params) {
        return setActivity(store, params, params.getOrDefault("type", "1"), "参加成功");
    }

    private static JSONObject pauseActivity(Store store, Map<String, String> params) {
        return setActivity(store, params, "0", "暂停成功");
    }

    /** Takes products that are in no activity off the activity lists. */
    private static JSONObject removeFromActivities(Store store, Map<String, String> params) {
        return setActivity(store, params, "-1", "删除成功");
    }

    private static JSONObject setActivity(Store store, Map<String, String> params, String type, String hint) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        for (String id : params.getOrDefault("id", "").split(",")) {
            JSONObject product = store.find("products", "product_id", id);
            JSONObject company = product == null ? null : store.find("companies", "company_id", product.getString("company_id"));
            if (company == null || !company.getString("uid").equals(user.getString("uid"))) {
                return Routes.fail("40002", "商品不存在");
            }
            activity(store, id).put("activity_type", type);
        }
        return Routes.ok().fluentPut("hint", hint);
    }

    // ---- helpers

    /** The product's activity entry ("0" none, "-1" taken off the lists), made the first time. */
    private static JSONObject activity(Store store, String productId) {
        JSONObject joined = store.find("activity_products", "product_id", productId);
        if (joined == null) {
            joined = new JSONObject(true).fluentPut("product_id", productId).fluentPut("activity_type", "0");
            store.list("activity_products").add(joined);
        }
        return joined;
    }

    /** The user's money and points, made empty the first time. */
    static JSONObject purse(Store store, JSONObject user) {
        JSONObject purse = store.find("wallets", "uid", user.getString("uid"));
        if (purse == null) {
            purse = new JSONObject(true).fluentPut("uid", user.getString("uid")).fluentPut("balance", "0.00");
            for (String key : new String[]{"commission_all", "commission_unconfirm", "commission_withdraw",
                    "commission_transfer", "commission_rest", "commission_loss"}) {
                purse.put(key, "0.00");
            }
            purse.fluentPut("score", "0").fluentPut("sign_days", "0").fluentPut("last_sign", "").put("remind", "0");
            store.list("wallets").add(purse);
        }
        return purse;
    }

    /** The last day of a coupon: from a shop coupon's end time, or the end of its effect time. */
    static LocalDate end(JSONObject coupon) {
        if (coupon.containsKey("end_time")) {
            return LocalDate.ofEpochDay(coupon.getLongValue("end_time") / 86400);
        }
        return LocalDate.parse(coupon.getString("effect_time").replaceFirst(".*-", "").replace('.', '-'));
    }

    private static JSONObject held(Store store, JSONObject user, String couponId) {
        for (Object o : store.list("member_coupons")) {
            JSONObject mine = (JSONObject) o;
            if (mine.getString("uid").equals(user.getString("uid")) && mine.getString("coupon_id").equals(couponId)) {
                return mine;
            }
        }
        return null;
    }

    /** The items of a list that belong to the user. */
    private static JSONArray mine(Store store, String list, JSONObject user) {
        JSONArray items = new JSONArray();
        for (Object o : store.list(list)) {
            if (((JSONObject) o).getString("uid").equals(user.getString("uid"))) {
                items.add(o);
            }
        }
        return items;
    }

    /** The user's account by id, or the first one when no id is given. */
    private static JSONObject account(Store store, JSONObject user, String id) {
        for (Object o : mine(store, "withdraw_accounts", user)) {
            if (id.isEmpty() || id.equals(((JSONObject) o).getString("account_id"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static String tail(JSONObject account) {
        String number = account.getString("account");
        return number.substring(Math.max(0, number.length() - 4));
    }

    /** The user's delivery address by id, or the default one (type "1"), or the first. */
    private static JSONObject address(Store store, JSONObject user, String id) {
        JSONArray addresses = mine(store, "addresses", user);
        for (Object o : addresses) {
            JSONObject address = (JSONObject) o;
            if (id.isEmpty() ? "1".equals(address.getString("type")) : id.equals(address.getString("address_id"))) {
                return address;
            }
        }
        return id.isEmpty() && !addresses.isEmpty() ? addresses.getJSONObject(0) : null;
    }

    static void record(Store store, JSONObject user, String title, String score) {
        store.list("score_records").add(0, new JSONObject(true).fluentPut("uid", user.getString("uid")).fluentPut("title", title)
                .fluentPut("ctime", LocalDateTime.now().format(TIME)).fluentPut("score", score));
    }
}
