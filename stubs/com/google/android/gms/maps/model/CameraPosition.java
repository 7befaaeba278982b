// Stand-in for Google Maps' CameraPosition: where the map camera points (target) and its zoom level.
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        if (target == null) throw new NullPointerException("camera target must not be null");
        this.target = target;
        this.zoom = zoom;
    }

    @Override public boolean equals(Object o) {
        return o instanceof CameraPosition && target.equals(((CameraPosition) o).target)
                && Float.compare(zoom, ((CameraPosition) o).zoom) == 0;
    }

    @Override public int hashCode() { return 31 * target.hashCode() + Float.hashCode(zoom); }

    @Override public String toString() { return "CameraPosition{target=" + target + ", zoom=" + zoom + "}"; }
}
