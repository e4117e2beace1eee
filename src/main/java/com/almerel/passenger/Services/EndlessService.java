package com.almerel.passenger.Services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class EndlessService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
