// Stand-in for the unserved curvefit library: told when a curve drawn by CurveManager is clicked.
package com.makesense.labs.curvefit.interfaces;

import com.makesense.labs.curvefit.Curve;

public interface OnCurveClickListener {
    void onCurveClick(Curve curve);
}
