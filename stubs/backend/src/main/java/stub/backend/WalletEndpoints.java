// Backend stand-in: wallet, offers, packages, referrals (issue 11).
package stub.backend;

final class WalletEndpoints {

    private WalletEndpoints() {
    }

    static void register(Backend b) {
    }
}
