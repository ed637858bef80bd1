/*
 * Server stand-in: the paths of the web pages and messages (jobs 7, 8, 10), computed from the request, the seed
 * (seed-im.json) and State.
 */
package stubserver;

final class ImApi {

    private ImApi() {
    }

    static void register(StubServer server) {
    }
}
