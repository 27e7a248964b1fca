package eswpserver;

import java.util.Map;

/** The shop owner's side: applying, the dashboard, products, comments, orders, coupons, freight. */
final class MerchantRoutes {

    private MerchantRoutes() {
    }

    static void register(Map<String, Routes.Route> routes) {
    }
}
