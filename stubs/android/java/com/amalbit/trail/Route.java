// Stand-in for the unserved trail library: a route of map points and its colours, built with
// Route.Builder and handed to the RouteOverlayView that draws it.
package com.amalbit.trail;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class Route {
    final List<LatLng> latLngs;
    final int bottomLayerColor;
    final int topLayerColor;
    final int shadowColor;

    private Route(Builder builder) {
        latLngs = new ArrayList<>(builder.latLngs);
        bottomLayerColor = builder.bottomLayerColor;
        topLayerColor = builder.topLayerColor;
        shadowColor = builder.shadowColor;
    }

    public static class Builder {
        private final RouteOverlayView overlayView;
        private CameraPosition cameraPosition;
        private Projection projection;
        private List<LatLng> latLngs = new ArrayList<>();
        private int bottomLayerColor;
        private int topLayerColor;
        private int shadowColor;

        public Builder(RouteOverlayView overlayView) {
            this.overlayView = overlayView;
        }

        /** The points are drawn as given, so the type changes nothing. */
        public Builder setRouteType(RouteOverlayView.RouteType routeType) {
            return this;
        }

        public Builder setCameraPosition(CameraPosition cameraPosition) {
            this.cameraPosition = cameraPosition;
            return this;
        }

        public Builder setProjection(Projection projection) {
            this.projection = projection;
            return this;
        }

        public Builder setLatLngs(List<LatLng> latLngs) {
            this.latLngs = latLngs;
            return this;
        }

        public Builder setBottomLayerColor(int color) {
            this.bottomLayerColor = color;
            return this;
        }

        public Builder setTopLayerColor(int color) {
            this.topLayerColor = color;
            return this;
        }

        public Builder setRouteShadowColor(int color) {
            this.shadowColor = color;
            return this;
        }

        /** Builds the route and adds it to the overlay view, drawn through the given projection. */
        public Route create() {
            Route route = new Route(this);
            overlayView.addRoute(route);
            overlayView.onCameraMove(projection, cameraPosition);
            return route;
        }
    }
}
