// Backend stand-in: the live trip and the driver's side (issue 8).
package stub.backend;

final class TripEndpoints {

    private TripEndpoints() {
    }

    static void register(Backend b) {
    }
}
