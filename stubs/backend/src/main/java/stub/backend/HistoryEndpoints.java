// Backend stand-in: past and upcoming trips, receipts, driver reviews (issue 10).
package stub.backend;

final class HistoryEndpoints {

    private HistoryEndpoints() {
    }

    static void register(Backend b) {
    }
}
