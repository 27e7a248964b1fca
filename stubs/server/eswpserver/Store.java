// Part of the replacement for the app's HTTP server (see StubServer.java), which is not available here.
package eswpserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** The server's data, seeded from the seed file; requests change it for the life of the process. */
final class Store {

    final JSONObject seed;

    Store(JSONObject seed) {
        this.seed = seed;
    }

    /** A list of the store by name, made empty the first time it is asked for. */
    JSONArray list(String name) {
        if (!seed.containsKey(name)) {
            seed.put(name, new JSONArray());
        }
        return seed.getJSONArray(name);
    }

    /** The first item of a list whose key has the value, or null. */
    JSONObject find(String list, String key, String value) {
        for (Object item : list(list)) {
            if (value != null && value.equals(((JSONObject) item).getString(key))) {
                return (JSONObject) item;
            }
        }
        return null;
    }

    /** The signed-in user that the request's token names, or null. */
    JSONObject user(Map<String, String> params) {
        String token = params.get("token");
        return token == null || token.isEmpty() ? null : find("users", "token", token);
    }

    /** A new id for an item of a list: one more than the largest there. */
    String nextId(String list, String key) {
        long max = 0;
        for (Object item : list(list)) {
            max = Math.max(max, ((JSONObject) item).getLongValue(key));
        }
        return String.valueOf(max + 1);
    }

    /** One page (1-based) of size items of a list. */
    JSONArray page(JSONArray all, int page, int size) {
        JSONArray part = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            part.add(all.get(i));
        }
        return part;
    }
}
