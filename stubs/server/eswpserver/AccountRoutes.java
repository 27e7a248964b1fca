// Part of the replacement for the app's HTTP server (see StubServer.java), which is not available here.
package eswpserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

/** Log-in, registration with an SMS code, password reset, the member's profile and settings. */
final class AccountRoutes {

    private static final Random RANDOM = new Random();
    /** The order states each order entry of the mine page counts. */
    private static final Map<String, String> ORDER_STATES = Map.of("wait_pay", "0", "wait_delivery", "1",
            "wait_receive", "2", "wait_comment", "3", "refund", "4679");

    private AccountRoutes() {
    }

    static void register(Map<String, Routes.Route> routes) {
        routes.put("apps/login/login", AccountRoutes::login);
        routes.put("apps/register/smsVerify", AccountRoutes::smsVerify);
        routes.put("apps/login/smsVerify", AccountRoutes::smsVerifyRegistered);
        routes.put("apps/register/register", AccountRoutes::signUp);
        routes.put("apps/login/forget_password", AccountRoutes::forgetPassword);
        routes.put("apps/login/reset_password", AccountRoutes::resetPassword);
        routes.put("apps/member/index", AccountRoutes::mine);
        routes.put("apps/member/memberInfoEdit", AccountRoutes::memberInfoEdit);
        routes.put("apps/member/fillInviteCode", AccountRoutes::fillInviteCode);
        routes.put("apps/member/connection", AccountRoutes::connection);
        routes.put("apps/member/opinion", AccountRoutes::opinion);
        routes.put("apps/member/about", (store, p) -> Routes.ok().fluentPut("list", store.seed.getJSONObject("about_app")));
    }

    /** Checks the phone and password, and gives the user a new token. */
    private static JSONObject login(Store store, Map<String, String> params) {
        JSONObject user = store.find("users", "mphone", params.get("mphone"));
        if (user == null || !user.getString("password").equals(params.get("password"))) {
            return Routes.fail("40002", "手机号或密码错误");
        }
        user.put("token", UUID.randomUUID().toString().replace("-", ""));
        JSONObject list = new JSONObject(true).fluentPut("token", user.getString("token"))
                .fluentPut("rtoken", user.getString("rtoken")).fluentPut("ruid", user.getString("ruid"));
        return Routes.ok().fluentPut("hint", "登录成功").fluentPut("list", list);
    }

    /** Issues a code for the phone; the server's log stands in for the SMS gateway. */
    private static JSONObject smsVerify(Store store, Map<String, String> params) {
        String phone = params.getOrDefault("mphone", "");
        if (!phone.matches("1\\d{10}")) {
            return Routes.fail("40002", "请输入正确的手机号");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        store.list("sms_codes").remove(store.find("sms_codes", "mphone", phone));
        store.list("sms_codes").add(new JSONObject(true).fluentPut("mphone", phone).fluentPut("code", code));
        System.out.println("[stub server] SMS code for " + phone + ": " + code);
        return Routes.ok().fluentPut("hint", "验证码已发送");
    }

    /** The code for a forgotten password goes only to a registered phone. */
    private static JSONObject smsVerifyRegistered(Store store, Map<String, String> params) {
        if (store.find("users", "mphone", params.get("mphone")) == null) {
            return Routes.fail("40002", "该手机号未注册");
        }
        return smsVerify(store, params);
    }

    /** True when the code is the one last issued for the phone; a matched code is used up. */
    private static boolean useCode(Store store, Map<String, String> params) {
        JSONObject issued = store.find("sms_codes", "mphone", params.get("mphone"));
        if (issued == null || !issued.getString("code").equals(params.get("captcha"))) {
            return false;
        }
        store.list("sms_codes").remove(issued);
        return true;
    }

    private static JSONObject signUp(Store store, Map<String, String> params) {
        String phone = params.getOrDefault("mphone", "");
        String password = params.getOrDefault("password", "");
        if (store.find("users", "mphone", phone) != null) {
            return Routes.fail("40002", "该手机号已注册");
        }
        if (password.length() < 6 || !password.equals(params.get("repassword"))) {
            return Routes.fail("40002", "两次输入的密码不一致或少于6位");
        }
        if (!useCode(store, params)) {
            return Routes.fail("40002", "验证码错误");
        }
        String uid = store.nextId("users", "uid");
        String name = "用户" + phone.substring(phone.length() - 4);
        JSONObject user = new JSONObject(true).fluentPut("uid", uid).fluentPut("mphone", phone).fluentPut("password", password)
                .fluentPut("username", name).fluentPut("nickname", name).fluentPut("head_pic", "{base}img/head.png")
                .fluentPut("sex", "0").fluentPut("token", UUID.randomUUID().toString().replace("-", ""))
                .fluentPut("rtoken", "").fluentPut("ruid", uid);
        store.list("users").add(user);
        String invite = params.getOrDefault("invite_code", "");
        if (!invite.isEmpty() && store.find("users", "uid", invite) != null) {
            invite(store, user, invite);
        }
        JSONObject list = new JSONObject(true).fluentPut("token", user.getString("token"))
                .fluentPut("rtoken", "").fluentPut("ruid", uid);
        return Routes.ok().fluentPut("hint", "注册成功").fluentPut("list", list);
    }

    private static JSONObject forgetPassword(Store store, Map<String, String> params) {
        JSONObject user = store.find("users", "mphone", params.get("mphone"));
        if (user == null) {
            return Routes.fail("40002", "该手机号未注册");
        }
        if (params.getOrDefault("password", "").length() < 6) {
            return Routes.fail("40002", "密码不能少于6位");
        }
        if (!useCode(store, params)) {
            return Routes.fail("40002", "验证码错误");
        }
        user.put("password", params.get("password"));
        return Routes.ok().fluentPut("hint", "密码已重置，请登录");
    }

    private static JSONObject resetPassword(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        String password = params.getOrDefault("new_psd", "");
        if (!user.getString("password").equals(params.get("password"))) {
            return Routes.fail("40002", "原密码错误");
        }
        if (password.length() < 6) {
            return Routes.fail("40002", "新密码不能少于6位");
        }
        if (!password.equals(params.get("again_new_psd"))) {
            return Routes.fail("40002", "两次输入的新密码不一致");
        }
        user.put("password", password);
        return Routes.ok().fluentPut("hint", "密码修改成功");
    }

    /** The mine page: the member's header and the seed's sections, fitted to the member. */
    private static JSONObject mine(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        JSONObject company = store.find("companies", "uid", user.getString("uid"));
        JSONArray sections = new JSONArray();
        for (Object o : JSON.parseArray(store.seed.getJSONArray("mine_sections").toJSONString())) {
            JSONObject section = (JSONObject) o;
            if (section.containsKey("owner") && section.getString("owner").equals("1") != (company != null)) {
                continue;
            }
            if (section.getString("section_type").equals("member_info")) {
                section.put("section_title", user.getString("username"));
                section.put("section_icon", user.getString("head_pic"));
            }
            JSONArray items = new JSONArray();
            for (Object i : section.getJSONArray("section_items")) {
                JSONObject item = (JSONObject) i;
                String href = item.getString("href");
                if (href.equals("fill_invite_code") && user.containsKey("inviter")) {
                    continue;
                }
                if (ORDER_STATES.containsKey(href)) {
                    int n = count(store, "orders", user, order -> ORDER_STATES.get(href).contains(order.getString("state")));
                    item.put("num", n == 0 ? "" : "" + n);
                } else if (href.equals("mine_cart")) {
                    item.put("num", "" + count(store, "carts", user, c -> !c.getBooleanValue("buynow")));
                } else if (href.equals("mine_message")) {
                    item.put("num", "" + unread(store, user));
                } else if (href.equals("invite_code")) {
                    item.put("num", user.getString("uid"));
                } else if (href.equals("company_index")) {
                    item.put("num", company.getString("company_id"));
                }
                for (String key : new String[]{"icon", "title", "num", "bgimg", "href", "weburl"}) {
                    item.putIfAbsent(key, "");
                }
                items.add(item);
            }
            section.put("section_items", items);
            for (String key : new String[]{"section_title", "section_sub", "section_bottom", "section_type", "section_bgimg", "section_href", "section_icon"}) {
                section.putIfAbsent(key, "");
            }
            sections.add(section);
        }
        JSONObject info = new JSONObject(true).fluentPut("message_count", "" + unread(store, user)).fluentPut("utype", user.getOrDefault("utype", "0"))
                .fluentPut("head_pic", user.getString("head_pic")).fluentPut("username", user.getString("username"))
                .fluentPut("company_name", company == null ? "" : company.getString("name")).fluentPut("mobile", user.getString("mphone"))
                .fluentPut("company_id", company == null ? "" : company.getString("company_id"));
        return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("member_info", info).fluentPut("section", sections));
    }

    /** How many items of the user's in a list pass the test. */
    private static int count(Store store, String list, JSONObject user, Predicate<JSONObject> test) {
        int n = 0;
        for (Object o : store.list(list)) {
            if (((JSONObject) o).getString("uid").equals(user.getString("uid")) && test.test((JSONObject) o)) {
                n++;
            }
        }
        return n;
    }

    private static int unread(Store store, JSONObject user) {
        return count(store, "site_messages", user, m -> !m.getBooleanValue("read") && !m.getBooleanValue("msg_del"));
    }

    /** Saves the name and avatar; with "mphone" it binds a phone and password to the account instead. */
    private static JSONObject memberInfoEdit(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        if (params.containsKey("mphone")) {
            JSONObject owner = store.find("users", "mphone", params.get("mphone"));
            if (owner != null && owner != user) {
                return Routes.fail("40002", "该手机号已绑定其他账号");
            }
            user.fluentPut("mphone", params.get("mphone")).fluentPut("password", params.get("password")).put("utype", "0");
            return Routes.ok().fluentPut("hint", "绑定成功");
        }
        String name = params.getOrDefault("name", "");
        if (name.isEmpty()) {
            return Routes.fail("40002", "昵称不能为空");
        }
        user.fluentPut("username", name).fluentPut("nickname", name).put("head_pic", params.getOrDefault("head_pic", user.getString("head_pic")));
        return Routes.ok().fluentPut("hint", "资料保存成功");
    }

    /** Makes the owner of the code the member's inviter, once. */
    private static JSONObject fillInviteCode(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        String code = params.getOrDefault("invite_code", "");
        if (user.containsKey("inviter")) {
            return Routes.fail("40002", "您已填写过邀请码");
        }
        if (store.find("users", "uid", code) == null || code.equals(user.getString("uid"))) {
            return Routes.fail("40002", "邀请码无效");
        }
        invite(store, user, code);
        return Routes.ok().fluentPut("hint", "邀请码填写成功");
    }

    /** The inviter gains the member as a first-level connection, the inviter's own inviter as second-level. */
    private static void invite(Store store, JSONObject user, String inviter) {
        user.put("inviter", inviter);
        String date = LocalDate.now().toString();
        JSONObject parent = store.find("users", "uid", inviter);
        for (int level = 1; level <= 2 && parent != null; level++) {
            store.list("connections").add(new JSONObject(true).fluentPut("uid", parent.getString("uid")).fluentPut("level", "" + level)
                    .fluentPut("name", user.getString("username")).fluentPut("contribute", "0.00")
                    .fluentPut("sub_title", date + " 加入").fluentPut("head_pic", user.getString("head_pic")));
            parent = store.find("users", "uid", parent.getString("inviter"));
        }
    }

    /** One page of the member's first ("type" 1) or second (2) level connections and what that level contributed. */
    private static JSONObject connection(Store store, Map<String, String> params) {
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        JSONArray mine = new JSONArray();
        double total = 0;
        for (Object o : store.list("connections")) {
            JSONObject c = (JSONObject) o;
            if (c.getString("uid").equals(user.getString("uid")) && c.getString("level").equals(params.get("type"))) {
                mine.add(c);
                total += c.getDoubleValue("contribute");
            }
        }
        JSONObject list = new JSONObject(true).fluentPut("member_list", store.page(mine, Routes.page(params), 10))
                .fluentPut("contribute_total", String.format("%.2f", total));
        return Routes.ok().fluentPut("list", list);
    }

    /** GET gives the feedback form; POST keeps the filled form, which needs every required field. */
    private static JSONObject opinion(Store store, Map<String, String> params) {
        if (!params.containsKey("datas")) {
            return Routes.ok().fluentPut("list", new JSONObject(true).fluentPut("section", store.seed.getJSONArray("opinion_form")));
        }
        JSONObject user = store.user(params);
        if (user == null) {
            return Routes.expired();
        }
        JSONArray datas = JSON.parseArray(params.get("datas"));
        for (Object section : datas) {
            for (Object f : (JSONArray) section) {
                JSONObject field = (JSONObject) f;
                JSONArray value = field.getJSONArray("value");
                if ("1".equals(field.getString("required"))
                        && (value == null || value.isEmpty() || value.getString(0).trim().isEmpty())) {
                    return Routes.fail("40002", "请填写" + field.getString("title"));
                }
            }
        }
        store.list("opinions").add(new JSONObject(true).fluentPut("uid", user.getString("uid")).fluentPut("datas", datas));
        return Routes.ok().fluentPut("hint", "提交成功，感谢您的反馈");
    }
}
