// Stand-in for Google Maps' GoogleMap (the real one is drawn by Google Play services): it keeps the camera
// position, moves it when asked, and reports the move to the listeners as the real map does: "move started"
// at once, "camera idle" afterwards on the main thread (several quick moves end in one idle call).
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class GoogleMap {
    public interface OnCameraIdleListener { void onCameraIdle(); }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;
        void onCameraMoveStarted(int reason);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private CameraPosition position = new CameraPosition(new LatLng(0, 0), 2f);
    private OnCameraIdleListener idleListener;
    private OnCameraMoveStartedListener moveStartedListener;
    private boolean idlePending;

    public GoogleMap() {}

    public final CameraPosition getCameraPosition() { return position; }

    public final void setOnCameraIdleListener(OnCameraIdleListener l) { idleListener = l; }

    public final void setOnCameraMoveStartedListener(OnCameraMoveStartedListener l) { moveStartedListener = l; }

    public final void moveCamera(CameraUpdate update) { move(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION); }

    public final void animateCamera(CameraUpdate update) { move(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION); }

    private void move(CameraUpdate update, int reason) {
        position = update.applyTo(position);
        if (moveStartedListener != null) moveStartedListener.onCameraMoveStarted(reason);
        if (idlePending) return;
        idlePending = true;
        main.post(() -> {
            idlePending = false;
            if (idleListener != null) idleListener.onCameraIdle();
        });
    }
}
