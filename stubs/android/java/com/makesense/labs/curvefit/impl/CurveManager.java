// Stand-in for the unserved curvefit library: keeps a map and the listeners for curves drawn on it
// until unregister(). The app draws no curve through it (its arc is computed in the activity), so
// the listeners are only held.
package com.makesense.labs.curvefit.impl;

import com.google.android.gms.maps.GoogleMap;
import com.makesense.labs.curvefit.interfaces.OnCurveClickListener;
import com.makesense.labs.curvefit.interfaces.OnCurveDrawnCallback;

public class CurveManager {
    private GoogleMap googleMap;
    private OnCurveDrawnCallback onCurveDrawnCallback;
    private OnCurveClickListener onCurveClickListener;

    public CurveManager(GoogleMap googleMap) {
        this.googleMap = googleMap;
    }

    public void setOnCurveDrawnCallback(OnCurveDrawnCallback onCurveDrawnCallback) {
        this.onCurveDrawnCallback = onCurveDrawnCallback;
    }

    public void setOnCurveClickListener(OnCurveClickListener onCurveClickListener) {
        this.onCurveClickListener = onCurveClickListener;
    }

    /** Lets go of the map and the listeners. */
    public void unregister() {
        googleMap = null;
        onCurveDrawnCallback = null;
        onCurveClickListener = null;
    }
}
