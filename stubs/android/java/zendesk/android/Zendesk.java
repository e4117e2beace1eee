// Stand-in for the unserved Zendesk SDK's entry point (sign-in and messaging service): sign-in
// succeeds and messaging shows nothing.
package zendesk.android;

import android.os.Handler;
import android.os.Looper;

import zendesk.android.messaging.Messaging;

public final class Zendesk {
    private static final Zendesk INSTANCE = new Zendesk();

    private final Messaging messaging = new Messaging();

    private Zendesk() {
    }

    public static Zendesk getInstance() {
        return INSTANCE;
    }

    public Messaging getMessaging() {
        return messaging;
    }

    /** Answers success on the main thread; nothing is sent anywhere. */
    public void loginUser(String jwt, SuccessCallback<ZendeskUser> successCallback,
                          FailureCallback<Throwable> failureCallback) {
        new Handler(Looper.getMainLooper()).post(() -> successCallback.onSuccess(new ZendeskUser()));
    }
}
