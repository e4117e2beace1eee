// Stand-in for the unserved trail library: a view laid over a map that draws each route's points as
// a polyline (shadow, bottom layer, then a thinner top layer), placed on screen through the map's
// current projection.
package com.amalbit.trail;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class RouteOverlayView extends View {

    /** The kind of route; the points given are drawn as they are. */
    public enum RouteType {
        ARC
    }

    private final List<Route> routes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Projection projection;

    public RouteOverlayView(Context context) {
        this(context, null);
    }

    public RouteOverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RouteOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    void addRoute(Route route) {
        routes.add(route);
        invalidate();
    }

    public void removeRoutes() {
        routes.clear();
        invalidate();
    }

    /** Takes the map's new projection so the routes follow the camera. */
    public void onCameraMove(Projection projection, CameraPosition cameraPosition) {
        this.projection = projection;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (projection == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        for (Route route : routes) {
            path.reset();
            for (int i = 0; i < route.latLngs.size(); i++) {
                LatLng latLng = route.latLngs.get(i);
                Point point = projection.toScreenLocation(latLng);
                if (i == 0) {
                    path.moveTo(point.x, point.y);
                } else {
                    path.lineTo(point.x, point.y);
                }
            }
            drawLayer(canvas, route.shadowColor, 8 * density);
            drawLayer(canvas, route.bottomLayerColor, 5 * density);
            drawLayer(canvas, route.topLayerColor, 2 * density);
        }
    }

    private void drawLayer(Canvas canvas, int color, float width) {
        paint.setColor(color);
        paint.setStrokeWidth(width);
        canvas.drawPath(path, paint);
    }
}
