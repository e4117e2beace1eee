// Stand-in for the unserved Zendesk SDK's messaging: there is no messaging service here, so the
// conversation screen is not shown.
package zendesk.android.messaging;

import android.content.Context;

public final class Messaging {

    public void showMessaging(Context context) {
    }
}
