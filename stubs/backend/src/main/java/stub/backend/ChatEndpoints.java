// Backend stand-in: support chat and notifications (issue 12).
package stub.backend;

final class ChatEndpoints {

    private ChatEndpoints() {
    }

    static void register(Backend b) {
    }
}
