package com.almerel.passenger.Uitility;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.comet.I.library.Utility;

import java.util.ArrayList;
import java.util.List;

public class Validation {

    /**
     * True when every permission is granted. Otherwise the missing ones are requested from the
     * current screen under requestCode, and false is returned.
     */
    public static boolean CheckPermissions(String[] permissions, int requestCode) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(Utility.activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(Utility.activity, missing.toArray(new String[0]), requestCode);
        return false;
    }
}
