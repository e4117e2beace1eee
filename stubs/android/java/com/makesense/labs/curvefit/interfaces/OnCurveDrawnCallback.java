// Stand-in for the unserved curvefit library: told when CurveManager has drawn a curve.
package com.makesense.labs.curvefit.interfaces;

import com.makesense.labs.curvefit.Curve;

public interface OnCurveDrawnCallback {
    void onCurveDrawn(Curve curve);
}
