package eswpserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** The server's data, seeded from the seed file; requests change it for the life of the process. */
final class Store {

    final JSONObject seed;

    Store(JSONObject seed) {
        this.seed = seed;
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
