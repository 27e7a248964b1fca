package eswpserver;

import java.util.Map;

/** Buy requests, supplies, shops and their pages, and nearby shops. */
final class CompanyRoutes {

    private CompanyRoutes() {
    }

    static void register(Map<String, Routes.Route> routes) {
    }
}
