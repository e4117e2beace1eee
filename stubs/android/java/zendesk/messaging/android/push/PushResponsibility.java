// Stand-in for the unserved Zendesk SDK: who should handle a push message.
package zendesk.messaging.android.push;

public enum PushResponsibility {
    MESSAGING_SHOULD_DISPLAY,
    NOT_FROM_MESSAGING
}
