// Part of the backend stand-in: time-share booking, pick-up, driving and returning (jobs 3 to 7, 15).
package backend;

class BookingApi {

    static void register(final RentalServer server) {
    }
}
