// Part of the backend stand-in: paying orders, deposit, recharge and compensation (job 8 and the payment steps).
package backend;

class PayApi {

    static void register(final RentalServer server) {
    }
}
