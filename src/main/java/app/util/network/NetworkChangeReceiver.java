/*
 * Turns connectivity broadcasts into a simple state code and forwards it to the NetworkService it
 * was built with. It sends -1 when the ConnectivityManager or an active network is missing, 1 for
 * Wi-Fi and 2 for mobile data.
 */
package app.util.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dalbero.zhy.util.network.NetworkService;

public class NetworkChangeReceiver extends BroadcastReceiver {
    public final NetworkService service;

    public NetworkChangeReceiver(NetworkService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        ConnectivityManager cm =(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            service.sendNetworkState(context, intent, -1);
            return;
        }
        NetworkInfo network_info = cm.getActiveNetworkInfo();
        if (network_info == null) {
            service.sendNetworkState(context, intent, -1);

        } else {
            // Only Wi-Fi and mobile types are mapped; any other active network type falls through
            // the switch and no state is sent for that broadcast.
            switch (network_info.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    service.sendNetworkState(context, intent, 1);
                    break;
                case ConnectivityManager.TYPE_MOBILE:
                    service.sendNetworkState(context, intent, 2);
                    break;
            }
        }
    }
}
