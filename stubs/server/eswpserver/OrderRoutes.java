package eswpserver;

import java.util.Map;

/** Cart, checkout, payment, the buyer's orders, and addresses. */
final class OrderRoutes {

    private OrderRoutes() {
    }

    static void register(Map<String, Routes.Route> routes) {
    }
}
