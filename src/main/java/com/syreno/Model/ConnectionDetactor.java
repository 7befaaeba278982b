/*
 * Reports whether the device has an active network that is connected, asking ConnectivityManager
 * through the Context given at construction; with no such service or no active network it gives
 * false.
 */
package com.syreno.Model;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionDetactor {

    private Context context;

    public ConnectionDetactor(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            return info != null && info.isConnected();
        }
        return false;
    }
}
