// Backend stand-in: profile, documents, favourites, trusted contacts (issue 9).
package stub.backend;

final class ProfileEndpoints {

    private ProfileEndpoints() {
    }

    static void register(Backend b) {
    }
}
