/*
 * Runs as a foreground service that watches the device location and broadcasts a position only
 * after it has moved far enough from the last broadcast one. onCreate first posts the foreground
 * notification, then registers this service as the LocationListener with fine-accuracy criteria.
 * Each fix goes through onLocationChanged, which compares it with the stored OldLat/OldLng and
 * replaces them only when it broadcasts. onDestroy unregisters the listener. Binding yields no
 * interface, and the service is not recreated after being killed.
 */
package com.almerel.passenger.Uitility;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.almerel.passenger.R;
import com.almerel.passenger.common.CommonUtils;

public class ServiceLocation extends Service implements LocationListener {

    /**
     * Last broadcast position. Both start at 0, so the first fix is measured against 0,0 and,
     * unless the device is near that point, is broadcast at once.
     */
    double OldLat = 0, OldLng = 0;



    @Override
    public void onCreate() {
        buildNotification();
        this.startUpdatingLocation();
    }

    @Override
    public void onLocationChanged(Location location) {

        // The int cast truncates, so a distance of 20.9 becomes 20 and fails the > 20 test below.
        int distance = (int) Util.DistanceBetweenTwoLocation(OldLat, OldLng, location.getLatitude(), location.getLongitude());

        Log.d("ServiceIS", "onLocationChanged: " + OldLat);
        Log.d("ServiceIS", "onLocationChanged: " + OldLng);

        // Broadcast only once the position has moved far enough from the last reported one
        if (distance > 20) {
            // Coordinates are narrowed from double to float through a string before going into the
            // newLat and newLong extras.
            Intent CHANGE_LOCATION = new Intent(CommonUtils.IntentFilterChangeLocation).putExtra("newLat", Float.parseFloat("" + location.getLatitude()))
                    .putExtra("newLong", Float.parseFloat("" + location.getLongitude()));
            sendBroadcast(CHANGE_LOCATION);
            // The stored point moves only here, so small moves add up: several 5-unit steps
            // eventually exceed 20 against the older stored point.
            OldLat = location.getLatitude();
            OldLng = location.getLongitude();
        }
    }

    @Override
    public void onRebind(Intent intent) {

    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Returning true asks the system to call onRebind when clients bind again later.
        return true;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the process is killed, the system does not recreate the service.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }


    public void startUpdatingLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        try {
            android.location.Criteria lCriteria = new android.location.Criteria();
            lCriteria.setAccuracy(Criteria.ACCURACY_FINE);
            lCriteria.setPowerRequirement(Criteria.POWER_HIGH);
            lCriteria.setAltitudeRequired(false);
            lCriteria.setSpeedRequired(true);
            lCriteria.setCostAllowed(true);
            lCriteria.setBearingRequired(true);


            lCriteria.setHorizontalAccuracy(Criteria.ACCURACY_HIGH);
            lCriteria.setVerticalAccuracy(Criteria.ACCURACY_HIGH);
            lCriteria.setBearingAccuracy(Criteria.ACCURACY_HIGH);
            lCriteria.setSpeedAccuracy(Criteria.ACCURACY_HIGH);
            Integer lMinTime = 0;
            Integer lMinDistance = 2;
            // Minimum time is 0 and minimum distance is 2 metres. LocationManager picks the
            // provider that best matches the criteria, and the null Looper delivers callbacks on
            // the calling thread's looper, which is the main thread when called from onCreate.
            locationManager.requestLocationUpdates(lMinTime, lMinDistance, lCriteria, this, null);

        } catch (RuntimeException anException) {
        }

    }

    private void buildNotification() {
        String channelName = getString(R.string.app_name);
        String channelId = getString(R.string.app_name);
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder;
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notify_manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Channel id and name are both the app name. The sound is cleared so the ongoing
            // notification stays silent.
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setDescription(channelId);

            mChannel.setSound(null, null);

            notify_manager.createNotificationChannel(mChannel);
            Notification notification = new Notification.Builder(this, channelId)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(getString(R.string.app_name))
                    .setSmallIcon(R.drawable.ic_notification)
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .build();

            startForeground(1, notification);

        } else {
            builder = new NotificationCompat.Builder(this);
            Notification notification = builder.setContentTitle(getString(R.string.app_name))
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentText("Update Location")
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setSound(alarmSound)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                    .build();

            // Posting and then starting foreground with the same id 1 shows a single notification,
            // which startForeground then ties to the service.
            notificationManager.notify(1, notification);
            startForeground(1, notification);
        }

    }
}
