// Stand-in for Google Maps' GoogleMap (the real one is drawn by Google Play services): it keeps the camera
// position, moves it when asked, and tells the idle listener afterwards on the main thread, as the real map
// does (several quick moves end in one idle call).
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class GoogleMap {
    public interface OnCameraIdleListener { void onCameraIdle(); }

    private final Handler main = new Handler(Looper.getMainLooper());
    private CameraPosition position = new CameraPosition(new LatLng(0, 0), 2f);
    private OnCameraIdleListener idleListener;
    private boolean idlePending;

    /**
     * Public here; the real GoogleMap has no public constructor and comes from getMapAsync.
     */
    public GoogleMap() {}

    public final CameraPosition getCameraPosition() { return position; }

    public final void setOnCameraIdleListener(OnCameraIdleListener l) { idleListener = l; }

    public final void moveCamera(CameraUpdate update) {
        position = update.applyTo(position);
        if (idlePending) return;
        idlePending = true;
        main.post(() -> {
            idlePending = false;
            if (idleListener != null) idleListener.onCameraIdle();
        });
    }
}
