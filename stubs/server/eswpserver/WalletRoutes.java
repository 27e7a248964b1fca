package eswpserver;

import java.util.Map;

/** Coupons, flash sales, the wallet and its accounts, points, and marketing activities. */
final class WalletRoutes {

    private WalletRoutes() {
    }

    static void register(Map<String, Routes.Route> routes) {
    }
}
