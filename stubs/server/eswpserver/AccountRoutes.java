package eswpserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.UUID;

/** Log-in, registration with an SMS code, password reset, the member's profile and settings. */
final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(Map<String, Routes.Route> routes) {
        routes.put("apps/login/login", AccountRoutes::login);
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
}
