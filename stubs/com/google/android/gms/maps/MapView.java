// Stand-in for Google Maps' MapView (the real one hosts a map drawn by Google Play services): an empty
// FrameLayout that owns one GoogleMap and hands it to getMapAsync callers on the main thread. The
// lifecycle calls its activity forwards (onCreate to onDestroy, onLowMemory) do nothing here.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap();

    public MapView(Context context) { super(context); }
    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void getMapAsync(OnMapReadyCallback callback) {
        // Answers without onCreate, which the real MapView needs before its map is ready.
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    public void onCreate(Bundle savedInstanceState) {}
    public void onStart() {}
    public void onResume() {}
    public void onPause() {}
    public void onStop() {}
    public void onDestroy() {}
    public void onLowMemory() {}
}
