// Part of the backend stand-in: certification, messages, feedback, sharing, activities, profile and updates (jobs 16, 32 to 40).
package backend;

class ProfileApi {

    static void register(final RentalServer server) {
    }
}
