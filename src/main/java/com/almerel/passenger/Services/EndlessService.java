/*
 * On every start command this posts a low-importance notification, enters the foreground, reloads
 * saved preferences and opens an MQTT connection for CommonUtils.UserId if none is open; onDestroy
 * closes it. The client lives in the static CommonUtils.mqttClient, so the null check keeps
 * repeated starts from opening a second connection.
 */
package com.almerel.passenger.Services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.Util;
import com.almerel.passenger.common.CommonUtils;

/**
 * Foreground service that keeps the MQTT link to the signed-in user's topic while the app runs
 * (started by the verification and main screens; sign-out stops it).
 */
public class EndlessService extends Service {
    private static final String CHANNEL_ID = "endless_service";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Notification channels exist only from Android O; later starts reuse the same channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(getString(R.string.app_name))
                .setSmallIcon(R.drawable.ic_notification)
                .build();
        // The notification id must be non-zero; 2 names this service's notification.
        startForeground(2, notification);

        Util.getPreferenceData();
        // With no user id, or an empty one, the service keeps running without a connection.
        if (CommonUtils.mqttClient == null && CommonUtils.UserId != null && !CommonUtils.UserId.isEmpty()) {
            CommonUtils.mqttClient = CommonUtils.hiveMqttClient.connect(getApplicationContext(), CommonUtils.UserId);
        }
        // START_STICKY asks the system to recreate the service after it is killed; the intent is
        // not read, so a null one on restart does no harm.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (CommonUtils.mqttClient != null) {
            CommonUtils.hiveMqttClient.disconnect(CommonUtils.mqttClient);
            // Clearing the field lets the next start connect again.
            CommonUtils.mqttClient = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
