package eswpserver;

import java.util.Map;

/** Categories, product lists and details, comments, collecting, and search. */
final class ProductRoutes {

    private ProductRoutes() {
    }

    static void register(Map<String, Routes.Route> routes) {
    }
}
