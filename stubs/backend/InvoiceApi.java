// Part of the backend stand-in: invoices (job 25).
package backend;

class InvoiceApi {

    static void register(final RentalServer server) {
    }
}
