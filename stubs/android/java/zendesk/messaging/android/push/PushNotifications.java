// Stand-in for the unserved Zendesk SDK's push handling: with no messaging service here, no push
// message is a Zendesk message, so none is displayed.
package zendesk.messaging.android.push;

import android.content.Context;

import java.util.Map;

public final class PushNotifications {

    private PushNotifications() {
    }

    /** No service to hand the token to. */
    public static void updatePushNotificationToken(String token) {
    }

    public static PushResponsibility shouldBeDisplayed(Map<String, String> messageData) {
        return PushResponsibility.NOT_FROM_MESSAGING;
    }

    /** Only used by displayNotification, which has nothing to show. */
    public static void setNotificationSmallIconId(int iconId) {
    }

    public static void displayNotification(Context context, Map<String, String> messageData) {
    }
}
