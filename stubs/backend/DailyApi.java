// Part of the backend stand-in: daily and long-term rentals and renewals (jobs 9 to 14).
package backend;

class DailyApi {

    static void register(final RentalServer server) {
    }
}
