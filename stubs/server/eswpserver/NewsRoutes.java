package eswpserver;

import java.util.Map;

/** News, the trade circle, and messages. */
final class NewsRoutes {

    private NewsRoutes() {
    }

    static void register(Map<String, Routes.Route> routes) {
    }
}
