/*
 * Drives the rider's support chat and driver notification screens through the running app, with
 * the test backend playing the dispatcher and the drivers. Most tests sign in user 501 with
 * documents under review, so the launcher lands on the verification screen. That screen's SOS icon
 * opens the chat, and its badge counts unread dispatcher messages. Push events are fetched from
 * the backend's pushes queue and fed straight to the Firebase messaging service. The main looper
 * is then idled so the app's UI work has run before any assertion.
 */
package com.almerel.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.almerel.passenger.Activity.ActivityMessage;
import com.almerel.passenger.Activity.ActivityNotificationChatView;
import com.almerel.passenger.Activity.ActivityNotifications;
import com.almerel.passenger.Activity.UserVerificationProofActivity;
import com.almerel.passenger.Notification.FirebaseMessagingServices;
import com.almerel.passenger.Notification.MqttReceiver;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Support chat, notifications and push messages. */
public class ChatTest extends AppTest {

    /** The launcher takes a rider whose documents are still under review to the verification screen. */
    private UserVerificationProofActivity verificationScreen() throws Exception {
        // The seeded user's isDocumentApproved is set before signing in, and that value is what
        // routes startApp here; if the routing changed, the cast below would throw
        // ClassCastException.
        backend.store.users.get("501").addProperty("isDocumentApproved", 1);
        signIn("501");
        return (UserVerificationProofActivity) startApp();
    }

    /**
     * Taps the admin SOS icon, follows the started activity and waits until the list holds exactly
     * rows items. The null check keeps the wait from failing while no adapter is attached yet.
     */
    private ActivityMessage openSupportChat(UserVerificationProofActivity screen, int rows) throws Exception {
        click(screen.findViewById(R.id.ivAdminSosMessage));
        ActivityMessage chat = (ActivityMessage) followNext();
        RecyclerView list = chat.findViewById(R.id.Rv_Driver_Message);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return chat;
    }

    /** The texts the chat's adapter shows, in order. */
    private static List<String> rows(ActivityMessage chat) {
        RecyclerView list = chat.findViewById(R.id.Rv_Driver_Message);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each position is bound into a newly created holder instead of read from laid-out
            // children, so rows scrolled off screen are read too. The item's view type is passed
            // so the holder gets the layout that row calls for.
            RecyclerView.ViewHolder h = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(h, i);
            out.add(((TextView) h.itemView.findViewById(R.id.Text_Item_Message_Message)).getText().toString());
        }
        return out;
    }

    /** Plays the dispatcher's or a driver's side: POST /stub/name. */
    private JsonObject stub(String name, JsonObject body) {
        // Returns the backend's JSON answer, so callers can read the queued data or the created
        // records from it.
        return post("stub/" + name, body);
    }

    /** Hands the rider's queued push events to the app as Firebase delivers a data message (times over). */
    private void deliverPushes(String userId, int times) throws IOException {
        JsonObject who = new JsonObject();
        who.addProperty("userId", userId);
        FirebaseMessagingServices fcm = Robolectric.setupService(FirebaseMessagingServices.class);
        // The backend answers with the rider's queued events under data. Each one is sent back as
        // the body field of a data message. With times 2, every event arrives twice in a row
        // before the next event is sent.
        for (JsonElement event : stub("pushes", who).getAsJsonArray("data")) {
            for (int i = 0; i < times; i++) {
                fcm.onMessageReceived(new RemoteMessage.Builder("rider@fcm.googleapis.com").addData("body", event.toString()).build());
            }
        }
        // Idling runs the UI work the service posted, so callers can assert on views as soon as
        // this returns, without waiting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void supportChatShowsHistory() throws Exception {
        // The wait inside openSupportChat times out unless the seeded history has exactly three
        // rows, so the list compare sees all of them.
        ActivityMessage chat = openSupportChat(verificationScreen(), 3);
        assertEquals(List.of("Hello Asha, welcome to support. Write to us here any time.",
                "Can I book a ride for my mother from the app?",
                "Yes: choose \"Someone else\" on the booking screen and enter her number."), rows(chat));
    }

    @Test
    public void sentMessageGetsDispatcherReplyAndUnreadCount() throws Exception {
        UserVerificationProofActivity screen = verificationScreen();
        ActivityMessage chat = openSupportChat(screen, 3);
        ((EditText) chat.findViewById(R.id.Edit_Message)).setText("Is there a night fare?");
        click(chat.findViewById(R.id.Image_Send_Message));
        // Sending appends the rider's own text as the fourth row; counting through rows rather
        // than childCount also counts rows that are not laid out.
        waitFor(() -> rows(chat).size() == 4);
        assertEquals("Is there a night fare?", rows(chat).get(3));

        // the dispatcher's answer waits unread, as the verification screen's badge asks on resume
        TextView badge = screen.findViewById(R.id.tvChatCount);
        // The badge turns visible with 1 only once the server has queued the dispatcher's answer
        // to the message just sent.
        screen.getUnReadCount();
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", badge.getText().toString());

        // The queued push adds the dispatcher's answer as the fifth row; deliverPushes has already
        // idled the looper, so the size is checked without a wait.
        deliverPushes("501", 1);
        assertEquals(5, rows(chat).size());
        assertEquals("Hi Asha, thanks for your message \"Is there a night fare?\". A dispatcher will answer here shortly.", rows(chat).get(4));
        // read on screen: the app marked it read
        screen.getUnReadCount();
        // With the answer shown in the open chat, the next count hides the badge with GONE, not
        // INVISIBLE.
        waitFor(() -> badge.getVisibility() == View.GONE);
    }

    @Test
    public void notificationsListDriversAndOpenAThread() throws Exception {
        signIn("501");
        startApp();
        ActivityNotifications notifications = launch(ActivityNotifications.class);
        RecyclerView list = notifications.findViewById(R.id.recycler_Notification_view);
        // Exactly two laid-out cards, one per driver thread, are expected; getChildCount sees only
        // attached views, which holds for a list this short.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("Sunil Patil", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());

        // The second card is tapped, so the thread header must show that card's driver and not the
        // first one's.
        click(list.getChildAt(1).findViewById(R.id.Card_Main));
        ActivityNotificationChatView thread = (ActivityNotificationChatView) followNext();
        assertEquals("Ravi Kumar", ((TextView) thread.findViewById(R.id.Text_driver_Name)).getText().toString());
        RecyclerView messages = thread.findViewById(R.id.recycler_Notification_Chat_view);
        waitFor(() -> messages.getChildCount() == 2);
        assertEquals("I am at the main gate.", ((TextView) messages.getChildAt(0).findViewById(R.id.Text_Item_Message_Message)).getText().toString());
    }

    @Test
    public void dispatcherPushShowsPopupOnceAndReplyOpensChat() throws Exception {
        UserVerificationProofActivity screen = verificationScreen();
        JsonObject reply = new JsonObject();
        reply.addProperty("userId", "501");
        reply.addProperty("message", "Your refund of 120 is on its way.");
        // This only queues the reply as a push event for user 501; nothing reaches the app until
        // deliverPushes hands it over.
        stub("dispatcher/reply", reply);

        // Firebase may hand the same message over twice: its uniqueId lets it through once
        deliverPushes("501", 2);
        // bottomSheetMessage is a static field of MqttReceiver, so the popup can be read without
        // holding any receiver instance.
        assertTrue(MqttReceiver.bottomSheetMessage.isShowing());
        assertEquals("Your refund of 120 is on its way.",
                ((TextView) MqttReceiver.bottomSheetMessage.findViewById(R.id.Text_Message_Popup_Driver_Message)).getText().toString());
        // The badge reads 1 and not 2 after the double delivery, which is what proves the repeated
        // message was dropped.
        assertEquals("1", ((TextView) screen.findViewById(R.id.tvChatCount)).getText().toString());

        click(MqttReceiver.bottomSheetMessage.findViewById(R.id.Btn_Message_Popup_Replay));
        ActivityMessage chat = (ActivityMessage) followNext();
        RecyclerView list = chat.findViewById(R.id.Rv_Driver_Message);
        // The reply button opens a chat whose history holds the dispatcher's message as the fourth
        // row, after the three seeded ones.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        assertEquals("Your refund of 120 is on its way.", rows(chat).get(3));
    }

    @Test
    public void dispatcherPushWithoutUniqueIdIsShown() throws Exception {
        UserVerificationProofActivity screen = verificationScreen();
        JsonObject reply = new JsonObject();
        reply.addProperty("userId", "501");
        reply.addProperty("message", "Your refund of 120 is on its way.");
        stub("dispatcher/reply", reply);
        // The same queued event is taken and its uniqueId removed, so this checks that a message
        // without the id is still counted and not discarded as a repeat.
        JsonObject event = stub("pushes", reply).getAsJsonArray("data").get(0).getAsJsonObject();
        event.remove("uniqueId");
        // Delivered once and directly, so the count of 1 cannot come from a duplicate passing
        // through.
        Robolectric.setupService(FirebaseMessagingServices.class)
                .onMessageReceived(new RemoteMessage.Builder("rider@fcm.googleapis.com").addData("body", event.toString()).build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", ((TextView) screen.findViewById(R.id.tvChatCount)).getText().toString());
    }
}
