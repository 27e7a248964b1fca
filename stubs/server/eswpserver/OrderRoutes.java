// Part of the replacement for the app's HTTP server (see StubServer.java), which is not available here.
package eswpserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Cart, checkout, payment, the buyer's orders, and addresses.
 * Store lists: "carts" (subid, uid, product_id, spec_id, nums, company_id, goodname, gpic; buynow lines are the
 * "buy now" line of a confirm), "addresses" (address_id, uid, name, phone, region ids, address, type "1" default),
 * "orders" (order_id, order_no, trade_no, uid, company_id, state, products, goods_price, freight_price,
 * coupon_id, coupon_money, total, score (points paid), address_title, address_detail, paid, reason (the shop's, on closing,
 * refusing or paying back), refund_reason, refund_from (the state a cancelled refund goes back to), remark (the shop's
 * note), express_name, express_no, express_list), "recharges" (top-ups, unpaid until paid). The shop side
 * (MerchantRoutes) works on the same orders. Checkout reads the wallet's lists: coupons the user holds
 * ("member_coupons" with "coupons"), the balance and points ("wallets", paying at "points_per_yuan"), points products
 * ("score_products"), and the shop owner's freight templates ("shop_freights"). A cart line with "score" (the points
 * of one item) is a points exchange; one with "buy" "more" is bought at its group buy or bargain price
 * ("activity_products" "price"). "groups" (group_no, product_id, members: uids) are the group buys that orders start
 * and join. Order states: the index into STATUS.
 */
final class OrderRoutes {

    private static final String[] STATUS = {"待付款", "待发货", "待收货", "待评价", "待退款", "已关闭", "退款申请中",
            "退款被拒绝", "已完成", "退款成功"};
    private static final String[] STATUS_NOTE = {"请尽快完成付款", "商家正在备货", "商品正在配送中", "确认收货后可评价",
            "商家已同意退款，等待打款", "订单已关闭", "等待商家处理退款申请", "商家拒绝了退款申请", "交易已完成", "退款已到账"};
    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");
    /** The states each order list tab (state parameter) shows; "-2" is all. */
    private static final Map<String, String> TABS = Map.of("0", "0", "1", "1", "2", "2", "3", "3", "4", "4679");

    private static JSONArray regions;

    private OrderRoutes() {
    }

    static void register(Map<String, Routes.Route> routes) {
        routes.put("apps/cart/index", OrderRoutes::cart);
        routes.put("apps/cart/add", OrderRoutes::cartAdd);
        routes.put("apps/cart/updateNum", OrderRoutes::cartNum);
        routes.put("apps/cart/del", OrderRoutes::cartDel);
        routes.put("apps/cart/delcart", OrderRoutes::cartClearInvalid);
        routes.put("apps/cart/getSpecInfo", OrderRoutes::specInfo);
        routes.put("apps/cart/updateSpecInfo", OrderRoutes::cartSpec);
        routes.put("apps/order/confirm", OrderRoutes::confirm);
        routes.put("apps/order/submit", OrderRoutes::submit);
        routes.put("apps/order/paynow", OrderRoutes::payNow);
        routes.put("apps/order/orderinfo", OrderRoutes::orderInfo);
        routes.put("apps/order/detailNew", OrderRoutes::detailNew);
        routes.put("apps/member/recharge", OrderRoutes::recharge);
        routes.put("apps/order/index", OrderRoutes::orders);
        routes.put("apps/order/detail", OrderRoutes::detail);
        routes.put("apps/order/logistics", OrderRoutes::logistics);
        routes.put("apps/order/receive", (s, p) -> move(s, p, "2", "3", "确认收货成功"));
        routes.put("apps/order/remind", (s, p) -> move(s, p, "1", "1", "已提醒商家发货"));
        routes.put("apps/order/remindRemittance", (s, p) -> move(s, p, "4", "4", "已提醒商家打款"));
        routes.put("apps/order/refundConfirm", (s, p) -> move(s, p, "4", "9", "已确认收到退款"));
        routes.put("apps/order/refundApply", OrderRoutes::refundApply);
        routes.put("apps/order/refundCancle", OrderRoutes::refundCancel);
        routes.put("apps/order/comment", OrderRoutes::comment);
        routes.put("apps/order/del", OrderRoutes::orderDel);
        routes.put("apps/Address/index", OrderRoutes::addresses);
        routes.put("apps/Address/add", OrderRoutes::addressAdd);
        routes.put("apps/Address/setDefaultAddress", OrderRoutes::addressDefault);
        routes.put("apps/Address/del", OrderRoutes::addressDel);
    }

    // ---- cart

    /** The user's cart lines, a page of 10, grouped by shop. */
    private static JSONObject cart(Store s, Map<String, String> p) {
        JSONObject user = s.user(p);
        if (user == null) {
            return Routes.expired();
        }
        JSONArray lines = new JSONArray();
        for (JSONObject line : mine(s, "carts", user)) {
            if (!line.getBooleanValue("buynow")) {
                lines.add(line);
            }
        }
        Map<String, JSONObject> shops = new LinkedHashMap<>();
        for (Object o : s.page(lines, Routes.page(p), 10)) {
            JSONObject line = (JSONObject) o;
            JSONObject shop = shops.computeIfAbsent(line.getString("company_id"), id -> {
                JSONObject company = s.find("companies", "company_id", id);
                return new JSONObject(true).fluentPut("company_id", id).fluentPut("company_logo", company.getString("logo"))
                        .fluentPut("company_name", company.getString("name")).fluentPut("product_list", new JSONArray());
            });
            JSONObject spec = spec(s, line.getString("product_id"), line.getString("spec_id"));
            shop.getJSONArray("product_list").add(new JSONObject(true).fluentPut("status", spec == null || offSale(s, line) ? "3" : "1")
                    .fluentPut("goodid", line.getString("product_id")).fluentPut("goodname", line.getString("goodname"))
                    .fluentPut("gpic", line.getString("gpic")).fluentPut("nums", line.getString("nums"))
                    .fluentPut("specid", line.getString("spec_id")).fluentPut("subid", line.getString("subid"))
                    .fluentPut("stock", spec == null ? "0" : spec.getString("stock"))
                    .fluentPut("unitprice", spec == null ? "0.00" : spec.getString("price"))
                    .fluentPut("activity_name", "").fluentPut("spec_info", spec == null ? "" : specInfo(spec)));
        }
        return Routes.ok().fluentPut("list", new JSONObject().fluentPut("cart_list", new JSONArray(new ArrayList<>(shops.values()))));
    }

    /** Adds nums of a product's spec; the same spec already in the cart grows, up to the spec's stock. */
    private static JSONObject cartAdd(Store s, Map<String, String> p) {
        JSONObject user = s.user(p);
        if (user == null) {
            return Routes.expired();
        }
        JSONObject product = s.find("products", "product_id", p.get("id"));
        JSONObject spec = spec(s, p.get("id"), p.get("specid"));
        if (product == null || spec == null) {
            return Routes.fail("40001", "请选择商品规格");
        }
        if (!MerchantRoutes.listed(s, p.get("id"))) {
            return Routes.fail("40001", "商品已下架");
        }
        JSONObject line = cartLine(s, user, p.get("id"), spec.getString("spec_id"), false);
        int nums = Integer.parseInt(p.get("nums")) + (line == null ? 0 : line.getIntValue("nums"));
        if (nums > spec.getIntValue("stock")) {
            return Routes.fail("40001", "库存不足");
        }
        if (line == null) {
            line = newLine(s, user, product, spec.getString("spec_id"), false);
        }
        line.put("nums", String.valueOf(nums));
        return Routes.ok().fluentPut("hint", "加入购物车成功");
    }

    private static JSONObject cartNum(Store s, Map<String, String> p) {
        JSONObject user = s.user(p);
        if (user == null) {
            return Routes.expired();
        }
        JSONObject line = mineById(s, "carts", "subid", p.get("id"), user);
        int nums = Integer.parseInt(p.get("nums"));
        if (line == null || nums < 1) {
            return Routes.fail("40001", "修改失败");
        }
        if (nums > spec(s, line.getString("product_id"), line.getString("spec_id")).getIntValue("stock")) {
            return Routes.fail("40001", "库存不足");
        }
        line.put("nums", String.valueOf(nums));
        return Routes.ok().fluentPut("hint", "修改成功");
    }

    /** Removes the user's lines whose subids are given, comma-joined. */
    private static JSONObject cartDel(Store s, Map<String, String> p) {
        JSONObject user = s.user(p);
        if (user == null) {
            return Routes.expired();
        }
        List<String> ids = Arrays.asList(p.get("id").split(","));
        s.list("carts").removeIf(o -> isMine((JSONObject) o, user) && ids.contains(((JSONObject) o).getString("subid")));
        return Routes.ok().fluentPut("hint", "删除成功");
    }

    /** Removes the user's lines whose product or spec is gone, or whose product waits in the warehouse. */
    private static JSONObject cartClearInvalid(Store s, Map<String, String> p) {
        JSONObject user = s.user(p);
        if (user == null) {
            return Routes.expired();
        }
        s.list("carts").removeIf(o -> isMine((JSONObject) o, user)
                && (spec(s, ((JSONObject) o).getString("product_id"), ((JSONObject) o).getString("spec_id")) == null || offSale(s, (JSONObject) o)));
        return Routes.ok().fluentPut("hint", "已清空失效商品");
    }

    private static JSONObject specInfo(Store s, Map<String, String> p) {
        if (s.user(p) == null) {
            return Routes.expired();
        }
        JSONObject product = s.find("products", "product_id", p.get("id"));
        JSONArray specs = new JSONArray();
        for (Object o : product.getJSONArray("spec")) {
            JSONObject spec = (JSONObject) o;
            specs.add(new JSONObject(true).fluentPutAll(spec).fluentPut("title1", "规格").fluentPut("title2", "款式")
                    .fluentPut("img", product.getString("img")));
        }
        return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("spec_list", specs)
                .fluentPut("spec1", product.getJSONArray("spec1")).fluentPut("spec2", product.getJSONArray("spec2")));
    }

    /** Moves a line to another spec of its product; a line already holding that spec takes in the other's count. */
    private static JSONObject cartSpec(Store s, Map<String, String> p) {
        JSONObject user = s.user(p);
        if (user == null) {
            return Routes.expired();
        }
        JSONObject line = mineById(s, "carts", "subid", p.get("id"), user);
        JSONObject spec = line == null ? null : spec(s, line.getString("product_id"), p.get("spec_id"));
        int nums = Integer.parseInt(p.get("nums"));
        if (spec == null || nums > spec.getIntValue("stock")) {
            return Routes.fail("40001", spec == null ? "规格不存在" : "库存不足");
        }
        line.put("spec_id", spec.getString("spec_id"));
        line.put("nums", String.valueOf(nums));
        JSONArray carts = s.list("carts");
        for (Object o : new ArrayList<>(carts)) {
            JSONObject other = (JSONObject) o;
            if (other != line && isMine(other, user) && !other.getBooleanValue("buynow")
                    && other.getString("product_id").equals(line.getString("product_id"))
                    && other.getString("spec_id").equals(line.getString("spec_id"))) {
                JSONObject kept = carts.indexOf(other) < carts.indexOf(line) ? other : line;
                kept.put("nums", String.valueOf(other.getIntValue("nums") + nums));
                carts.remove(kept == other ? line : other);
            }
        }
        return Routes.ok().fluentPut("hint", "修改成功");
    }

    // ---- checkout and payment

    /**
     * The orders the chosen lines would make, one per shop: operate 1 takes cart lines by subid, operate 2
     * ("buy now") keeps the product in a hidden cart line whose subid the submit then names.
     */
    private static JSONObject confirm(Store s, Map<String, String> p) {
        JSONObject user = s.user(p);
        if (user == null) {
            return Routes.expired();
        }
        List<JSONObject> lines = new ArrayList<>();
        if ("2".equals(p.get("operate"))) {
            // with "score", a points product is exchanged: its points and cash part, no spec
            boolean exchange = !p.getOrDefault("score", "").isEmpty();
            JSONObject product = s.find(exchange ? "score_products" : "products", "product_id", p.get("id"));
            JSONObject spec = exchange ? product : spec(s, p.get("id"), p.get("specid"));
            if (product == null || spec == null) {
                return Routes.fail("70000", "商品不存在");
            }
            String specId = exchange ? "" : spec.getString("spec_id");
            JSONObject line = cartLine(s, user, p.get("id"), specId, true);
            line = line == null ? newLine(s, user, product, specId, true) : line;
            line.fluentPut("nums", p.get("nums")).fluentPut("buy", p.get("buy")).put("score", exchange ? product.getString("score") : null);
            lines.add(line);
        } else {
            lines = lines(s, user, p.get("subid"));
        }
        if (lines.isEmpty()) {
            return Routes.fail("70000", "商品不存在");
        }
        JSONArray orders = new JSONArray();
        double total = 0;
        int points = 0;
        for (List<JSONObject> shopLines : byShop(lines).values()) {
            JSONObject first = shopLines.get(0);
            JSONObject company = s.find("companies", "company_id", first.getString("company_id"));
            JSONArray products = new JSONArray();
            double price = 0;
            for (JSONObject line : shopLines) {
                JSONObject spec = priced(s, line);
                if (spec == null || line.getIntValue("nums") > spec.getIntValue("stock")) {
                    return Routes.fail("70000", line.getString("goodname") + " 库存不足");
                }
                if (offSale(s, line)) {
                    return Routes.fail("70000", line.getString("goodname") + " 已下架");
                }
                price += spec.getDoubleValue("price") * line.getIntValue("nums");
                points += line.getIntValue("score") * line.getIntValue("nums");
                products.add(orderProduct(line, spec).fluentPut("subid", line.getString("subid")));
            }
            JSONArray freights = freights(s, company, count(shopLines));
            JSONArray coupons = new JSONArray();
            for (JSONObject held : mine(s, "member_coupons", user)) {
                JSONObject coupon = usable(s, held, company.getString("company_id"), price);
                if (coupon != null) {
                    coupons.add(coupon);
                }
            }
            price += freights.getJSONObject(0).getDoubleValue("freight_price");
            total += price;
            orders.add(new JSONObject(true).fluentPut("company_id", company.getString("company_id"))
                    .fluentPut("company_name", company.getString("name")).fluentPut("company_logo", company.getString("logo"))
                    .fluentPut("coupon_list", coupons).fluentPut("preferential", "0").fluentPut("couponId", "")
                    .fluentPut("couponName", "").fluentPut("company_total_price", money(price))
                    .fluentPut("freight_list", freights).fluentPut("buyer_message", "").fluentPut("product_list", products));
        }
        JSONObject address = mineById(s, "addresses", "address_id", p.get("address_id"), user);
        address = address == null ? defaultAddress(s, user) : address;
        JSONObject shown = new JSONObject(true).fluentPut("address_id", "").fluentPut("address", "").fluentPut("name", "")
                .fluentPut("phone", "");
        if (address != null) {
            shown.fluentPut("address_id", address.getString("address_id")).fluentPut("address", fullAddress(address))
                    .fluentPut("name", address.getString("name")).fluentPut("phone", address.getString("phone"));
        }
        // an exchange shows the points it needs; otherwise the points that can pay part of the orders are offered
        int[] offset = points == 0 ? pointsOffset(s, user, lines) : new int[2];
        String pointScore = points > 0 ? "兑换需" + points + "积分（现有" + WalletRoutes.purse(s, user).getString("score") + "积分）"
                : offset[0] == 0 ? "" : "可用" + offset[1] + "积分抵扣¥" + money(offset[0] / 100.0);
        return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("order_list", orders)
                .fluentPut("radio", new JSONObject(true).fluentPut("point_score", pointScore).fluentPut("price_point", money(offset[0] / 100.0)))
                .fluentPut("address", shown).fluentPut("order_total_price", money(total))
                .fluentPut("payment_list", payments(true)));
    }

    /**
     * Turns the named cart lines into one unpaid order per shop (coupon_id, freight_id and buyer_message per shop, in
     * the confirm's order), takes the points of exchanged lines, empties those lines, and pays the orders the chosen way.
     * A group buy at the group price (type 2, buy more) starts a group, or joins the open one that group_no names. With
     * point 1 the offered points pay part of the orders, in their order.
     */
    private static JSONObject submit(Store s, Map<String, String> p) {
        JSONObject user = s.user(p);
        if (user == null) {
            return Routes.expired();
        }
        JSONObject address = mineById(s, "addresses", "address_id", p.get("address_id"), user);
        List<JSONObject> lines = lines(s, user, p.get("subid"));
        if (address == null || lines.isEmpty()) {
            return refused(address == null ? "请选择收货地址" : "商品不存在");
        }
        int points = 0;
        for (JSONObject line : lines) {
            points += line.getIntValue("score") * line.getIntValue("nums");
            if (offSale(s, line)) {
                return refused(line.getString("goodname") + " 已下架");
            }
        }
        if (points > WalletRoutes.purse(s, user).getIntValue("score")) {
            return refused("积分不足");
        }
        int[] offset = points == 0 && "1".equals(p.get("point")) ? pointsOffset(s, user, lines) : new int[2];
        JSONObject group = null;
        if ("2".equals(p.get("type")) && "more".equals(p.get("buy"))) {
            group = p.containsKey("group_no") ? s.find("groups", "group_no", p.get("group_no")) : new JSONObject(true)
                    .fluentPut("group_no", s.nextId("groups", "group_no")).fluentPut("product_id", lines.get(0).getString("product_id"))
                    .fluentPut("members", new JSONArray());
            if (group == null || !open(s, group, user)) {
                return refused("该团已满或已结束");
            }
            if (!p.containsKey("group_no")) {
                s.list("groups").add(group);
            }
            group.getJSONArray("members").add(user.getString("uid"));
        }
        String[] couponIds = p.getOrDefault("coupon_id", "").split(",");
        String[] freightIds = p.getOrDefault("freight_id", "").split(",");
        JSONArray messages = JSON.parseArray(p.getOrDefault("buyer_message", "[]"));
        List<JSONObject> made = new ArrayList<>();
        int shop = 0;
        for (List<JSONObject> shopLines : byShop(lines).values()) {
            String companyId = shopLines.get(0).getString("company_id");
            JSONArray products = new JSONArray();
            double price = 0;
            int score = 0;
            for (JSONObject line : shopLines) {
                JSONObject spec = priced(s, line);
                if (line.getString("score") != null) {
                    String refused = WalletRoutes.exchange(s, user, s.find("score_products", "product_id", line.getString("product_id")),
                            line.getIntValue("nums"));
                    if (refused != null) {
                        return refused(refused);
                    }
                    score += line.getIntValue("score") * line.getIntValue("nums");
                }
                price += spec.getDoubleValue("price") * line.getIntValue("nums");
                products.add(orderProduct(line, spec));
            }
            JSONObject company = s.find("companies", "company_id", companyId);
            JSONObject freight = shop < freightIds.length ? s.find("shop_freights", "freight_id", freightIds[shop]) : null;
            double freightPrice = freight != null && freight.getString("uid").equals(company.getString("uid"))
                    ? freightPrice(freight, count(shopLines)) : 0;
            double off = 0;
            JSONObject held = shop < couponIds.length ? mineById(s, "member_coupons", "coupon_id", couponIds[shop], user) : null;
            JSONObject coupon = held == null ? null : usable(s, held, companyId, price);
            if (coupon != null) {
                held.put("state", "1");
                off = coupon.getDoubleValue("money");
            }
            String id = s.nextId("orders", "order_id");
            JSONObject order = new JSONObject(true).fluentPut("order_id", id).fluentPut("order_no", "2024" + (100000 + Integer.parseInt(id)))
                    .fluentPut("trade_no", "T" + (made.isEmpty() ? id : made.get(0).getString("order_id")))
                    .fluentPut("uid", user.getString("uid")).fluentPut("company_id", companyId).fluentPut("state", "0")
                    .fluentPut("payment_id", p.get("payment_id")).fluentPut("products", products)
                    .fluentPut("goods_price", money(price)).fluentPut("freight_price", money(freightPrice))
                    .fluentPut("coupon_id", coupon == null ? "" : coupon.getString("coupon_id"))
                    .fluentPut("coupon_money", money(off)).fluentPut("total", money(Math.max(0, price - off) + freightPrice))
                    .fluentPut("score", String.valueOf(score)).fluentPut("group_no", group == null ? "" : group.getString("group_no"))
                    .fluentPut("buyer_message", shop < messages.size() ? messages.getString(shop) : "")
                    .fluentPut("address_title", address.getString("name") + "  " + address.getString("phone"))
                    .fluentPut("address_detail", fullAddress(address)).fluentPut("reason", "").fluentPut("created", now());
            s.list("orders").add(order);
            made.add(order);
            shop++;
        }
        s.list("carts").removeAll(lines);
        int used = 0;
        for (JSONObject order : made) {
            int cents = (int) Math.min(offset[0], Math.round(order.getDoubleValue("total") * 100));
            int score = (cents * s.seed.getIntValue("points_per_yuan") + 99) / 100;
            if (cents > 0) {
                order.fluentPut("total", money(order.getDoubleValue("total") - cents / 100.0)).put("score", String.valueOf(score));
            }
            offset[0] -= cents;
            used += score;
        }
        if (used > 0) {
            JSONObject purse = WalletRoutes.purse(s, user);
            purse.put("score", String.valueOf(purse.getIntValue("score") - used));
            WalletRoutes.record(s, user, "购物抵扣", "-" + used);
        }
        return pay(s, user, made, p.get("payment_id"));
    }

    /** Pays one unpaid order again, the way it was first meant to be paid. */
    private static JSONObject payNow(Store s, Map<String, String> p) {
        JSONObject user = s.user(p);
        if (user == null) {
            return Routes.expired();
        }
        JSONObject order = mineById(s, "orders", "order_id", p.get("id"), user);
        if (order == null || !order.getString("state").equals("0")) {
            return refused("订单状态已改变");
        }
        order.put("trade_no", "P" + order.getString("order_id"));
        return pay(s, user, List.of(order), order.getString("payment_id"));
    }

    /**
     * Balance (3) pays at once when the wallet's balance covers the total; WeChat (1) and Alipay (2) answer with the
     * parameters their SDKs take, and the orders stay unpaid until the SDK's payment is made.
     */
    private static JSONObject pay(Store s, JSONObject user, List<JSONObject> orders, String paymentId) {
        double total = 0;
        for (JSONObject order : orders) {
            total += order.getDoubleValue("total");
        }
        JSONObject info = new JSONObject(true).fluentPut("order_id", orders.get(0).getString("trade_no"))
                .fluentPut("numOrderId", orders.size() == 1 ? orders.get(0).getString("order_id") : "")
                .fluentPut("order_num", String.valueOf(orders.size()));
        if (total == 0) {
            // nothing left to pay (a points exchange): paid at once, "80000" tells the app that no payment follows
            paid(orders);
            return Routes.fail("80000", "支付成功").fluentPut("list", info);
        }
        if ("3".equals(paymentId)) {
            JSONObject purse = s.find("wallets", "uid", user.getString("uid"));
            double balance = purse == null ? 0 : purse.getDoubleValue("balance");
            if (balance < total) {
                return Routes.fail("40003", "余额不足，订单待付款").fluentPut("list", info);
            }
            purse.put("balance", money(balance - total));
            paid(orders);
            return Routes.ok().fluentPut("hint", "支付成功").fluentPut("list", info);
        }
        return Routes.ok().fluentPut("hint", "下单成功").fluentPut("list", new JSONObject().fluentPut("pay_param",
                sdkParams(info, paymentId, orders.get(0).getJSONArray("products").getJSONObject(0).getString("goodname"), total)));
    }

    /** A refused submit or payment, with the empty trade that the app reads from every answer to a payment. */
    private static JSONObject refused(String hint) {
        return Routes.fail("40001", hint).fluentPut("list", new JSONObject(true).fluentPut("order_id", "").fluentPut("numOrderId", "")
                .fluentPut("order_num", "0"));
    }

    /**
     * What the buyer's points pay of the lines, at the seed's points_per_yuan: {cents, points}. They pay at most each
     * shop's goods less the largest coupon that the buyer could take off them, so whatever coupon and freight are chosen,
     * an order's total stays above what they take.
     */
    private static int[] pointsOffset(Store s, JSONObject user, List<JSONObject> lines) {
        double cap = 0;
        for (List<JSONObject> shopLines : byShop(lines).values()) {
            double price = 0;
            for (JSONObject line : shopLines) {
                JSONObject spec = priced(s, line);
                price += spec == null ? 0 : spec.getDoubleValue("price") * line.getIntValue("nums");
            }
            double largest = 0;
            for (JSONObject held : mine(s, "member_coupons", user)) {
                JSONObject coupon = usable(s, held, shopLines.get(0).getString("company_id"), price);
                largest = coupon == null ? largest : Math.max(largest, coupon.getDoubleValue("money"));
            }
            cap += Math.max(0, price - largest);
        }
        int rate = s.seed.getIntValue("points_per_yuan");
        int cents = (int) Math.min(WalletRoutes.purse(s, user).getLongValue("score") * 100 / rate, Math.floor(cap * 100 + 1e-6));
        return new int[]{cents, (cents * rate + 99) / 100};
    }

    private static void paid(List<JSONObject> orders) {
        for (JSONObject order : orders) {
            order.put("state", "1");
            order.put("paid", now());
        }
    }

    private static JSONObject sdkParams(JSONObject info, String paymentId, String title, double total) {
        JSONObject param = new JSONObject(true).fluentPutAll(info);
        // WeChat Pay issues a real prepayid only from its own server and its app SDK checks the
        // sign, so a payment started with this fixed appid, made-up prepayid and empty sign cannot
        // complete; orders paid by WeChat here stay in state "0".
        if ("1".equals(paymentId)) {
            return param.fluentPut("appid", "wx0000000000000000").fluentPut("weixin_appsecret", "").fluentPut("partnerid", "1000000001")
                    .fluentPut("prepayid", "wx" + info.getString("order_id")).fluentPut("sign", "").fluentPut("noncestr", "eswp")
                    .fluentPut("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        }
        return param.fluentPut("product_title", title).fluentPut("order_total_price", money(total)).fluentPut("notify_url", "{base}notify")
                .fluentPut("alipay_account", "pay@example.com").fluentPut("alipay_id", "2088000000000000");
    }

    /** The paid trade's address and price, with a page of products to go on shopping. */
    private static JSONObject orderInfo(Store s, Map<String, String> p) {
        JSONObject user = s.user(p);
        if (user == null) {
            return Routes.expired();
        }
        double total = 0;
        JSONObject last = null;
        for (JSONObject order : mine(s, "orders", user)) {
            if (order.getString("trade_no").equals(p.get("order_id"))) {
                total += order.getDoubleValue("total");
                last = order;
            }
        }
        if (last == null) {
            return Routes.fail("40001", "订单不存在");
        }
        JSONArray listed = new JSONArray();
        for (Object o : s.list("products")) {
            if (MerchantRoutes.listed(s, ((JSONObject) o).getString("product_id"))) {
                listed.add(o);
            }
        }
        JSONArray products = new JSONArray();
        for (Object o : s.page(listed, Routes.page(p), 6)) {
            JSONObject product = (JSONObject) o;
            products.add(new JSONObject(true).fluentPut("product_id", product.getString("product_id"))
                    .fluentPut("title", product.getString("title")).fluentPut("img", product.getString("img"))
                    .fluentPut("price", product.getString("price")).fluentPut("short_title", product.getString("short_title")));
        }
        return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("order_detail", new JSONObject(true)
                .fluentPut("address_detail", last.getString("address_detail")).fluentPut("address_consignee", last.getString("address_title"))
                .fluentPut("price", "¥" + money(total))).fluentPut("product_list", products));
    }

    /** The orders of one order id or trade number, shop by shop. */
    private static JSONObject detailNew(Store s, Map<String, String> p) {
        JSONObject user = s.user(p);
        if (user == null) {
            return Routes.expired();
        }
        JSONArray shops = new JSONArray();
        double total = 0;
        JSONObject last = null;
        for (JSONObject order : mine(s, "orders", user)) {
            if (order.getString("order_id").equals(p.get("id")) || order.getString("trade_no").equals(p.get("id"))) {
                JSONObject company = s.find("companies", "company_id", order.getString("company_id"));
                shops.add(new JSONObject(true).fluentPut("company_id", order.getString("company_id"))
                        .fluentPut("company_name", company.getString("name")).fluentPut("company_logo", company.getString("logo"))
                        .fluentPut("product_list", order.getJSONArray("products")).fluentPut("other_info", otherInfo(order))
                        .fluentPut("order_info", orderLines(order)));
                total += order.getDoubleValue("total");
                last = order;
            }
        }
        if (last == null) {
            return Routes.fail("40001", "订单不存在");
        }
        return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("address_info", new JSONObject(true)
                .fluentPut("address_detail", last.getString("address_detail")).fluentPut("address_title", last.getString("address_title")))
                .fluentPut("total_price", "¥" + money(total)).fluentPut("order_detail", shops));
    }

    /** GET: the ways to top up; POST with money: a top-up, answered with the chosen SDK's parameters. */
    private static JSONObject recharge(Store s, Map<String, String> p) {
        JSONObject user = s.user(p);
        if (user == null) {
            return Routes.expired();
        }
        if (!p.containsKey("money")) {
            return Routes.ok().fluentPut("list", new JSONObject().fluentPut("payment_list", payments(false)));
        }
        double money = p.get("money").matches("\\d+(\\.\\d{1,2})?") ? Double.parseDouble(p.get("money")) : 0;
        if (money <= 0) {
            return Routes.fail("40001", "请输入正确的充值金额");
        }
        String id = s.nextId("recharges", "recharge_id");
        s.list("recharges").add(new JSONObject(true).fluentPut("recharge_id", id).fluentPut("uid", user.getString("uid"))
                .fluentPut("money", money(money)).fluentPut("payment_id", p.get("payment_id")).fluentPut("state", "0")
                .fluentPut("created", now()));
        JSONObject info = new JSONObject(true).fluentPut("order_id", "R" + id).fluentPut("numOrderId", "").fluentPut("order_num", "");
        return Routes.ok().fluentPut("list", new JSONObject().fluentPut("pay_param", sdkParams(info, p.get("payment_id"), "余额充值", money)));
    }

    // ---- the buyer's orders

    /** A page of 10 of the user's orders in the tab's states, newest first. */
    private static JSONObject orders(Store s, Map<String, String> p) {
        JSONObject user = s.user(p);
        if (user == null) {
            return Routes.expired();
        }
        String states = TABS.getOrDefault(p.get("state"), "0123456789");
        JSONArray list = new JSONArray();
        List<JSONObject> mine = mine(s, "orders", user);
        for (int i = mine.size() - 1; i >= 0; i--) {
            JSONObject order = mine.get(i);
            if (states.contains(order.getString("state"))) {
                JSONObject company = s.find("companies", "company_id", order.getString("company_id"));
                int count = 0;
                for (Object o : order.getJSONArray("products")) {
                    count += ((JSONObject) o).getIntValue("nums");
                }
                list.add(new JSONObject(true).fluentPut("order_id", order.getString("order_id"))
                        .fluentPut("state", order.getString("state")).fluentPut("status", STATUS[order.getIntValue("state")])
                        .fluentPut("company_id", company.getString("company_id")).fluentPut("company_name", company.getString("name"))
                        .fluentPut("company_logo", company.getString("logo")).fluentPut("payment_id", order.getString("payment_id"))
                        .fluentPut("product_list", order.getJSONArray("products"))
                        .fluentPut("order_bottom", "共" + count + "件商品 合计：¥" + order.getString("total")
                                + "（含运费¥" + order.getString("freight_price") + "）"));
            }
        }
        return Routes.ok().fluentPut("list", new JSONObject().fluentPut("order_list", s.page(list, Routes.page(p), 10)));
    }

    private static JSONObject detail(Store s, Map<String, String> p) {
        JSONObject user = s.user(p);
        if (user == null) {
            return Routes.expired();
        }
        JSONObject order = mineById(s, "orders", "order_id", p.get("id"), user);
        if (order == null) {
            return Routes.fail("40001", "订单不存在");
        }
        JSONObject company = s.find("companies", "company_id", order.getString("company_id"));
        JSONArray track = order.getJSONArray("express_list");
        JSONObject latest = track == null || track.isEmpty() ? null : track.getJSONObject(0);
        int state = order.getIntValue("state");
        return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("order_status", order.getString("state"))
                .fluentPut("payment_id", order.getString("payment_id"))
                .fluentPut("order_status_pic", "{base}img/order_state.png").fluentPut("order_status_first", STATUS[state])
                .fluentPut("order_status_second", STATUS_NOTE[state])
                .fluentPut("logistics_info", new JSONObject(true)
                        .fluentPut("logistics_message", latest == null ? "" : latest.getString("context"))
                        .fluentPut("logistics_time", latest == null ? "" : latest.getString("time"))
                        .fluentPut("logistics_icon", latest == null ? "" : "{base}img/logistics.png"))
                .fluentPut("address_info", new JSONObject(true).fluentPut("address_title", "收货人：" + order.getString("address_title"))
                        .fluentPut("address_detail", "收货地址：" + order.getString("address_detail")))
                .fluentPut("order_info", orderLines(order))
                .fluentPut("order_detail", new JSONObject(true).fluentPut("company_id", company.getString("company_id"))
                        .fluentPut("company_name", company.getString("name")).fluentPut("company_logo", company.getString("logo"))
                        .fluentPut("remark", order.getString("buyer_message")).fluentPut("reason", order.getString("reason"))
                        .fluentPut("score_info", order.getIntValue("score") == 0 ? "" : "使用" + order.getString("score") + "积分")
                        .fluentPut("product_list", order.getJSONArray("products"))
                        .fluentPut("other_info", otherInfo(order))));
    }

    /** The tracking of a shipped order, latest first. */
    private static JSONObject logistics(Store s, Map<String, String> p) {
        JSONObject user = s.user(p);
        if (user == null) {
            return Routes.expired();
        }
        JSONObject order = mineById(s, "orders", "order_id", p.get("id"), user);
        if (order == null || order.getString("express_no") == null) {
            return Routes.fail("40001", "暂无物流信息");
        }
        return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("express_info", new JSONObject(true)
                .fluentPut("express_name", order.getString("express_name")).fluentPut("express_no", order.getString("express_no"))
                .fluentPut("express_status", order.getString("state").equals("2") ? "运输中" : "已签收"))
                .fluentPut("express_list", order.getJSONArray("express_list")));
    }

    /** Moves one of the user's orders from one of the states in from to the state to. */
    private static JSONObject move(Store s, Map<String, String> p, String from, String to, String hint) {
        JSONObject user = s.user(p);
        if (user == null) {
            return Routes.expired();
        }
        JSONObject order = mineById(s, "orders", "order_id", p.get("id"), user);
        if (order == null || !from.contains(order.getString("state"))) {
            return Routes.fail("40001", "订单状态已改变");
        }
        order.put("state", to);
        return Routes.ok().fluentPut("hint", hint);
    }

    /** A paid order goes to refund applying; the state to go back to on cancelling is kept. */
    private static JSONObject refundApply(Store s, Map<String, String> p) {
        JSONObject order = s.user(p) == null ? null : mineById(s, "orders", "order_id", p.get("id"), s.user(p));
        String state = order == null ? "" : order.getString("state");
        JSONObject answer = move(s, p, "127", "6", "退款申请已提交");
        if (answer.getString("code").equals("40000")) {
            order.put("refund_from", state.equals("7") ? order.getString("refund_from") : state);
            order.put("refund_reason", p.get("reason"));
        }
        return answer;
    }

    private static JSONObject refundCancel(Store s, Map<String, String> p) {
        JSONObject order = s.user(p) == null ? null : mineById(s, "orders", "order_id", p.get("id"), s.user(p));
        return move(s, p, "67", order == null ? "" : order.getString("refund_from"), "已取消退款");
    }

    /** Comments every product of a received order (shown with the product's comments); the order is then done. */
    private static JSONObject comment(Store s, Map<String, String> p) {
        JSONObject user = s.user(p);
        JSONObject answer = move(s, p, "3", "8", "评价成功");
        if (answer.getString("code").equals("40000")) {
            JSONArray products = JSON.parseArray(p.get("product_id"));
            JSONArray contents = JSON.parseArray(p.get("content"));
            JSONArray praises = JSON.parseArray(p.get("product_praise"));
            for (int i = 0; i < products.size(); i++) {
                s.list("product_comments").add(new JSONObject(true).fluentPut("comment_id", s.nextId("product_comments", "comment_id"))
                        .fluentPut("product_id", products.getString(i)).fluentPut("uid", user.getString("uid"))
                        .fluentPut("name", user.getString("nickname")).fluentPut("head_pic", user.getString("head_pic"))
                        .fluentPut("time_spec_info", now().substring(0, 10)).fluentPut("content", contents.getString(i))
                        .fluentPut("praise", praises.getString(i)).fluentPut("replies", new JSONArray()));
            }
        }
        return answer;
    }

    /**
     * An unpaid order is cancelled by deleting it, which gives back the points and the coupon that it took; finished
     * and closed orders may be deleted too.
     */
    private static JSONObject orderDel(Store s, Map<String, String> p) {
        JSONObject answer = move(s, p, "03589", "5", "删除成功");
        if (answer.getString("code").equals("40000")) {
            JSONObject order = s.find("orders", "order_id", p.get("id"));
            s.list("orders").remove(order);
            JSONObject user = s.user(p);
            JSONObject held = mineById(s, "member_coupons", "coupon_id", order.getString("coupon_id"), user);
            if (order.getString("paid") == null && held != null) {
                held.put("state", "0");
            }
            int score = order.getString("paid") == null ? order.getIntValue("score") : 0;
            if (score > 0) {
                JSONObject purse = WalletRoutes.purse(s, user);
                purse.put("score", String.valueOf(purse.getIntValue("score") + score));
                WalletRoutes.record(s, user, "取消订单退还", "+" + score);
            }
        }
        return answer;
    }

    // ---- addresses

    private static JSONObject addresses(Store s, Map<String, String> p) {
        JSONObject user = s.user(p);
        if (user == null) {
            return Routes.expired();
        }
        JSONArray list = new JSONArray();
        for (JSONObject address : mine(s, "addresses", user)) {
            list.add(new JSONObject(true).fluentPut("address_id", address.getString("address_id"))
                    .fluentPut("name", address.getString("name")).fluentPut("phone", address.getString("phone"))
                    .fluentPut("address", fullAddress(address)).fluentPut("type", address.getString("type")));
        }
        return Routes.ok().fluentPut("list", new JSONObject().fluentPut("address_list", list));
    }

    /** GET with an id loads the address into the form; a POST saves it, new when its id is empty. */
    private static JSONObject addressAdd(Store s, Map<String, String> p) {
        JSONObject user = s.user(p);
        if (user == null) {
            return Routes.expired();
        }
        JSONObject address = mineById(s, "addresses", "address_id", p.get("id"), user);
        if (!p.containsKey("name")) {
            return address == null ? Routes.fail("40001", "地址不存在") : Routes.ok().fluentPut("list", new JSONObject()
                    .fluentPut("address_detail", new JSONObject(true).fluentPut("name", address.getString("name"))
                            .fluentPut("phone", address.getString("phone")).fluentPut("region", address.getJSONArray("region"))
                            .fluentPut("region_detail", regionNames(address.getJSONArray("region")))
                            .fluentPut("address", address.getString("address"))));
        }
        List<String> region = Arrays.asList(p.getOrDefault("region", "").split(","));
        String hint = p.get("name").trim().isEmpty() ? "请输入收货人姓名"
                : !p.get("phone").matches("1\\d{10}") ? "请输入正确的手机号"
                : region.size() < 2 || region.contains("") ? "请选择所在地区"
                : p.get("address").trim().isEmpty() ? "请输入详细地址" : null;
        if (hint != null || (address == null && !p.get("id").isEmpty())) {
            return Routes.fail("40001", hint == null ? "地址不存在" : hint);
        }
        if (address == null) {
            address = new JSONObject(true).fluentPut("address_id", s.nextId("addresses", "address_id"))
                    .fluentPut("uid", user.getString("uid")).fluentPut("type", defaultAddress(s, user) == null ? "1" : "0");
            s.list("addresses").add(address);
        }
        address.fluentPut("name", p.get("name")).fluentPut("phone", p.get("phone")).fluentPut("region", new JSONArray(new ArrayList<>(region)))
                .fluentPut("address", p.get("address"));
        return Routes.ok().fluentPut("hint", "保存成功");
    }

    private static JSONObject addressDefault(Store s, Map<String, String> p) {
        JSONObject user = s.user(p);
        if (user == null) {
            return Routes.expired();
        }
        JSONObject chosen = mineById(s, "addresses", "address_id", p.get("id"), user);
        if (chosen == null) {
            return Routes.fail("40001", "地址不存在");
        }
        for (JSONObject address : mine(s, "addresses", user)) {
            address.put("type", address == chosen ? "1" : "0");
        }
        return Routes.ok().fluentPut("hint", "设置成功");
    }

    /** Deletes an address; when it was the default, the first one left becomes the default. */
    private static JSONObject addressDel(Store s, Map<String, String> p) {
        JSONObject user = s.user(p);
        if (user == null) {
            return Routes.expired();
        }
        JSONObject address = mineById(s, "addresses", "address_id", p.get("id"), user);
        if (address == null) {
            return Routes.fail("40001", "地址不存在");
        }
        s.list("addresses").remove(address);
        List<JSONObject> left = mine(s, "addresses", user);
        if (address.getString("type").equals("1") && !left.isEmpty()) {
            left.get(0).put("type", "1");
        }
        return Routes.ok().fluentPut("hint", "删除成功");
    }

    // ---- helpers

    private static boolean isMine(JSONObject item, JSONObject user) {
        return user.getString("uid").equals(item.getString("uid"));
    }

    /** The items of a list that belong to the user, in list order. */
    private static List<JSONObject> mine(Store s, String list, JSONObject user) {
        List<JSONObject> mine = new ArrayList<>();
        for (Object o : s.list(list)) {
            if (isMine((JSONObject) o, user)) {
                mine.add((JSONObject) o);
            }
        }
        return mine;
    }

    private static JSONObject mineById(Store s, String list, String key, String id, JSONObject user) {
        for (JSONObject item : mine(s, list, user)) {
            if (item.getString(key).equals(id)) {
                return item;
            }
        }
        return null;
    }

    /** The spec of a product by id (a product without specs has one, with an empty id), or null when gone. */
    private static JSONObject spec(Store s, String productId, String specId) {
        JSONObject product = s.find("products", "product_id", productId);
        if (product == null) {
            return null;
        }
        JSONArray specs = product.getJSONArray("spec");
        if (specs == null || specs.isEmpty()) {
            return "".equals(specId) || specId == null ? new JSONObject().fluentPut("spec_id", "")
                    .fluentPut("price", product.getString("price")).fluentPut("stock", product.getString("stock")) : null;
        }
        for (Object o : specs) {
            if (((JSONObject) o).getString("spec_id").equals(specId)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static String specInfo(JSONObject spec) {
        return spec.getString("spec1") == null ? "" : "规格：" + spec.getString("spec1") + " 款式：" + spec.getString("spec2");
    }

    private static JSONObject cartLine(Store s, JSONObject user, String productId, String specId, boolean buyNow) {
        for (JSONObject line : mine(s, "carts", user)) {
            if (line.getString("product_id").equals(productId) && line.getString("spec_id").equals(specId)
                    && line.getBooleanValue("buynow") == buyNow) {
                return line;
            }
        }
        return null;
    }

    private static JSONObject newLine(Store s, JSONObject user, JSONObject product, String specId, boolean buyNow) {
        JSONObject line = new JSONObject(true).fluentPut("subid", s.nextId("carts", "subid")).fluentPut("uid", user.getString("uid"))
                .fluentPut("product_id", product.getString("product_id")).fluentPut("spec_id", specId)
                .fluentPut("company_id", product.getString("company_id")).fluentPut("goodname", product.getString("title"))
                .fluentPut("gpic", product.getString("img")).fluentPut("buynow", buyNow);
        s.list("carts").add(line);
        return line;
    }

    /** Whether the line's product (not a points exchange) waits in its shop's warehouse. */
    private static boolean offSale(Store s, JSONObject line) {
        return line.getString("score") == null && !MerchantRoutes.listed(s, line.getString("product_id"));
    }

    /** The user's cart lines named by comma-joined subids. */
    private static List<JSONObject> lines(Store s, JSONObject user, String subids) {
        List<String> ids = Arrays.asList(String.valueOf(subids).split(","));
        List<JSONObject> lines = new ArrayList<>();
        for (JSONObject line : mine(s, "carts", user)) {
            if (ids.contains(line.getString("subid"))) {
                lines.add(line);
            }
        }
        return lines;
    }

    private static Map<String, List<JSONObject>> byShop(List<JSONObject> lines) {
        Map<String, List<JSONObject>> shops = new LinkedHashMap<>();
        for (JSONObject line : lines) {
            shops.computeIfAbsent(line.getString("company_id"), k -> new ArrayList<>()).add(line);
        }
        return shops;
    }

    private static JSONObject orderProduct(JSONObject line, JSONObject spec) {
        return new JSONObject(true).fluentPut("goodid", line.getString("product_id")).fluentPut("goodname", line.getString("goodname"))
                .fluentPut("gpic", line.getString("gpic")).fluentPut("activity_img", "").fluentPut("spec_info", specInfo(spec))
                .fluentPut("unitprice", spec.getString("price")).fluentPut("nums", line.getString("nums"));
    }

    /**
     * The coupon a user holds (member_coupons, state "0" unused) as the checkout lists it, when an order of the
     * shop at price may use it: a platform coupon (no shop) or the shop's own, whose "满N元" condition the price meets.
     */
    private static JSONObject usable(Store s, JSONObject held, String companyId, double price) {
        JSONObject coupon = s.find("coupons", "coupon_id", held.getString("coupon_id"));
        Matcher min = NUMBER.matcher(coupon.getString("condition"));
        if (!held.getString("state").equals("0") || !(coupon.getString("company_id").isEmpty() || coupon.getString("company_id").equals(companyId))
                || (min.find() && Double.parseDouble(min.group()) > price)) {
            return null;
        }
        return new JSONObject(true).fluentPut("coupon_id", coupon.getString("coupon_id")).fluentPut("title", coupon.getString("title"))
                .fluentPut("condition", coupon.getString("condition")).fluentPut("effect_time", coupon.getString("effect_time"))
                .fluentPut("money", coupon.getString("money"));
    }

    /**
     * The freight templates of the shop's owner, priced for count items; a shop without any sends for free (an empty
     * id: nothing to choose).
     */
    private static JSONArray freights(Store s, JSONObject company, int count) {
        JSONArray list = new JSONArray();
        for (Object o : s.list("shop_freights")) {
            JSONObject freight = (JSONObject) o;
            if (freight.getString("uid").equals(company.getString("uid"))) {
                list.add(new JSONObject(true).fluentPut("freight_id", freight.getString("freight_id"))
                        .fluentPut("freight_title", freight.getString("title")).fluentPut("freight_price", money(freightPrice(freight, count))));
            }
        }
        if (list.isEmpty()) {
            list.add(new JSONObject(true).fluentPut("freight_id", "").fluentPut("freight_title", "包邮").fluentPut("freight_price", "0.00"));
        }
        return list;
    }

    /** Free ("free" "1"), or the first item's price and each further item's. */
    private static double freightPrice(JSONObject freight, int count) {
        return "1".equals(freight.getString("free")) ? 0
                : freight.getDoubleValue("first_price") + freight.getDoubleValue("add_price") * (count - 1);
    }

    private static int count(List<JSONObject> lines) {
        int count = 0;
        for (JSONObject line : lines) {
            count += line.getIntValue("nums");
        }
        return count;
    }

    /**
     * A line's price and stock: its spec's (at the activity price when bought "more"), or for a points exchange the
     * points product's cash part and stock; null when gone.
     */
    private static JSONObject priced(Store s, JSONObject line) {
        if (line.getString("score") == null) {
            JSONObject spec = spec(s, line.getString("product_id"), line.getString("spec_id"));
            return spec == null || !"more".equals(line.getString("buy")) ? spec : new JSONObject(true).fluentPutAll(spec)
                    .fluentPut("price", activityPrice(s, line.getString("product_id"), spec.getString("price")));
        }
        JSONObject product = s.find("score_products", "product_id", line.getString("product_id"));
        return product == null ? null : new JSONObject().fluentPut("price", product.getString("score_price"))
                .fluentPut("stock", product.getString("num"));
    }

    /** The price of the product's group buy (4) or bargain (5), or the price given when it is in neither or has none. */
    static String activityPrice(Store s, String productId, String price) {
        JSONObject activity = s.find("activity_products", "product_id", productId);
        return activity != null && "45".contains(activity.getString("activity_type"))
                ? (String) activity.getOrDefault("price", price) : price;
    }

    /**
     * Whether the user may join the group: its product still in the group buy, the user not in it yet, and fewer
     * members than the activity's group_num (at least 2).
     */
    static boolean open(Store s, JSONObject group, JSONObject user) {
        JSONObject activity = s.find("activity_products", "product_id", group.getString("product_id"));
        JSONArray members = group.getJSONArray("members");
        return activity != null && activity.getString("activity_type").equals("4")
                && members.size() < groupSize(s, group.getString("product_id")) && (user == null || !members.contains(user.getString("uid")));
    }

    /** How many buyers make up a group of the product: its activity's group_num, at least 2. */
    static int groupSize(Store s, String productId) {
        JSONObject activity = s.find("activity_products", "product_id", productId);
        return Math.max(2, activity == null ? 0 : activity.getIntValue("group_num"));
    }

    private static JSONArray payments(boolean withBalance) {
        JSONArray list = new JSONArray();
        list.add(new JSONObject(true).fluentPut("payment_id", "1").fluentPut("payment_title", "微信支付").fluentPut("payment_icon", "{base}img/pay_wx.png"));
        list.add(new JSONObject(true).fluentPut("payment_id", "2").fluentPut("payment_title", "支付宝支付").fluentPut("payment_icon", "{base}img/pay_ali.png"));
        if (withBalance) {
            list.add(new JSONObject(true).fluentPut("payment_id", "3").fluentPut("payment_title", "余额支付").fluentPut("payment_icon", "{base}img/pay_balance.png"));
        }
        return list;
    }

    private static JSONArray otherInfo(JSONObject order) {
        JSONArray info = new JSONArray();
        String[][] rows = {{"商品总价", "¥" + order.getString("goods_price")}, {"运费", "¥" + order.getString("freight_price")},
                {"优惠券", "-¥" + order.getString("coupon_money")}, {"实付款", "¥" + order.getString("total")}};
        for (String[] row : rows) {
            info.add(new JSONObject(true).fluentPut("other_left", row[0]).fluentPut("other_right", row[1])
                    .fluentPut("other_left_color", "#333333").fluentPut("other_right_color", row[0].equals("实付款") ? "#FF4400" : "#333333"));
        }
        return info;
    }

    private static JSONArray orderLines(JSONObject order) {
        JSONArray lines = new JSONArray().fluentAdd("订单编号：" + order.getString("order_no")).fluentAdd("创建时间：" + order.getString("created"));
        if (order.getString("paid") != null) {
            lines.add("付款时间：" + order.getString("paid"));
        }
        return lines;
    }

    private static JSONObject defaultAddress(Store s, JSONObject user) {
        for (JSONObject address : mine(s, "addresses", user)) {
            if (address.getString("type").equals("1")) {
                return address;
            }
        }
        return null;
    }

    private static String fullAddress(JSONObject address) {
        return regionNames(address.getJSONArray("region")) + address.getString("address");
    }

    /** The names of region ids (province, city, district) from the app's own region list. */
    private static String regionNames(JSONArray ids) {
        if (regions == null) {
            try {
                regions = JSON.parseArray(new String(Files.readAllBytes(Paths.get("src/main/assets/region.json")), StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        StringBuilder names = new StringBuilder();
        JSONArray level = regions;
        for (Object id : ids) {
            for (Object o : level) {
                JSONObject region = (JSONObject) o;
                if (region.getString("id").equals(id)) {
                    names.append(region.getString("name"));
                    level = region.containsKey("city") ? region.getJSONArray("city") : region.getJSONArray("area");
                    break;
                }
            }
        }
        return names.toString();
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
