/*
 * Server stand-in: the paths of the consultants, bookings, discounts and subscriptions (jobs 26, 27, 45-47), computed from the request, the seed
 * (seed-consultant.json) and State.
 */
package stubserver;

final class ConsultantApi {

    private ConsultantApi() {
    }

    static void register(StubServer server) {
    }
}
