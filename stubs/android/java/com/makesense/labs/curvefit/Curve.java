// Stand-in for the unserved curvefit library: a curve that CurveManager reports to its listeners.
// The app draws its arcs itself and asks the manager to draw none, so no Curve is ever made.
package com.makesense.labs.curvefit;

public class Curve {
}
