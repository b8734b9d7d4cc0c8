// Part of the backend stand-in: deposit, bank card, wallet, coupons and points (jobs 17 to 24).
package backend;

class WalletApi {

    static void register(final RentalServer server) {
    }
}
