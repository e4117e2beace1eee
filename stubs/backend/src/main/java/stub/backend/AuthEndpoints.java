// Backend stand-in: sign-in, OTP, registration, sign-out (issue 5).
package stub.backend;

final class AuthEndpoints {

    private AuthEndpoints() {
    }

    static void register(Backend b) {
    }
}
