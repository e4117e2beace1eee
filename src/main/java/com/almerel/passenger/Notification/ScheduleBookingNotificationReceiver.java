/*
 * Posts or removes a scheduled-booking reminder when its broadcast arrives. The intent's
 * "notificationId" extra picks the notification, and a nonzero "time" extra means show it, while
 * zero or a missing extra means cancel it. The title is the first line of one string resource and
 * the expanded text is its second line, so that resource must contain a newline or indexing [1]
 * throws. On Android O and newer the notification is posted through a high-importance channel.
 * Older versions build it with default sound and lights, auto-cancel and a tap action that opens
 * the app.
 */
package com.almerel.passenger.Notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.almerel.passenger.Activity.MyApplication;
import com.almerel.passenger.R;

public class ScheduleBookingNotificationReceiver extends BroadcastReceiver {

    /**
     * Overwritten from the intent at the start of each onReceive, so posting and cancelling both
     * use the id the sender supplied, which is 0 when the extra is absent.
     */
    private static int NOTIFICATION_ID = 976;

    /**
     * Every reminder shares this channel id. Creating a channel again with an existing id does not
     * reset its importance.
     */
    String channelId = "channel-01";
    String channelName = "ScheduleBooking";
    int importance = NotificationManager.IMPORTANCE_HIGH;
    Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

    @SuppressLint("NewApi")
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager mNotificationManager = (NotificationManager) MyApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);

        // The sender must pass the same id to show a reminder and later to cancel it.
        NOTIFICATION_ID = intent.getIntExtra("notificationId", 0);

        // A zero time means the scheduled notification should be removed
        if (intent.getLongExtra("time", 0) != 0l) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
                Notification notification = new Notification.Builder(MyApplication.getAppContext(), channelId)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setSound(defaultSoundUri)
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                        .setContentTitle(MyApplication.getAppContext().getString(R.string.ActivityMainScheduleBookingNotificationMessage).split("\n")[0])
                        .setStyle(new Notification.BigTextStyle().bigText(MyApplication.getAppContext().getString(R.string.ActivityMainScheduleBookingNotificationMessage).split("\n")[1]))
                        .build();

                // On O and newer a notification posted to a channel that does not exist is not
                // shown, so the channel is created before notify.
                mNotificationManager.createNotificationChannel(mChannel);
                mNotificationManager.notify(NOTIFICATION_ID, notification);
            } else {
                Notification.Builder builder = new Notification.Builder(MyApplication.getAppContext());

                builder.setContentTitle(MyApplication.getAppContext().getString(R.string.ActivityMainScheduleBookingNotificationMessage).split("\n")[0]);
                builder.setStyle(new Notification.BigTextStyle().bigText(MyApplication.getAppContext().getString(R.string.ActivityMainScheduleBookingNotificationMessage).split("\n")[1]));
                builder.setSmallIcon(R.drawable.ic_notification);
                builder.setPriority(Notification.PRIORITY_HIGH);
                // DEFAULT_ALL asks for the default sound, vibration and lights.
                builder.setDefaults(Notification.DEFAULT_ALL);
                builder.setAutoCancel(true);
                builder.setSound(defaultSoundUri);
                builder.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

                TaskStackBuilder stackBuilder = TaskStackBuilder.create(MyApplication.getAppContext());
                // The package's launch intent opens the app's main entry activity when the
                // notification is tapped.
                stackBuilder.addNextIntent(MyApplication.getAppContext().getPackageManager()
                        .getLaunchIntentForPackage(MyApplication.getAppContext().getPackageName()));
                // Request code 944 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so each
                // reminder replaces the intent of the previous one.
                PendingIntent pendingIntent = stackBuilder.getPendingIntent(944, PendingIntent.FLAG_UPDATE_CURRENT);

                builder.setContentIntent(pendingIntent);

                mNotificationManager.notify(NOTIFICATION_ID, builder.build());
            }
        } else {
            // Cancelling an id that has nothing posted under it does nothing.
            mNotificationManager.cancel(NOTIFICATION_ID);
        }
    }
}
