// Part of the backend stand-in: trips, appraisals, fault and refuel reports, violations, compensations (jobs 26 to 31).
package backend;

class TripApi {

    static void register(final RentalServer server) {
    }
}
