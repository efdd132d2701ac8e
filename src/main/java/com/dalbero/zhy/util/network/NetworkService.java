/*
 * Keeps a connectivity receiver registered for as long as the service lives. The receiver is built
 * in the constructor, registered in onCreate for CONNECTIVITY_CHANGE and unregistered in
 * onDestroy. sendNetworkState rebroadcasts an integer state under a custom action. The service
 * cannot be bound.
 */
package com.dalbero.zhy.util.network;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import app.util.network.NetworkChangeReceiver;

public class NetworkService extends Service {
    /**
     * Register and unregister must get this same instance.
     */
    public BroadcastReceiver networkReceiver;

    public NetworkService() {
        networkReceiver = new NetworkChangeReceiver(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(networkReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, the registration from onCreate would outlive the service.
        unregisterReceiver(networkReceiver);
    }

    /**
     * Reuses the caller's intent, overwriting its action and adding the state extra.
     */
    public final void sendNetworkState(Context context, Intent intent, int state) {
        intent.setAction("com.network.state.action");
        intent.putExtra("network_state", state);
        context.sendBroadcast(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses every bind, so the service only runs when started.
        return null;
    }
}
