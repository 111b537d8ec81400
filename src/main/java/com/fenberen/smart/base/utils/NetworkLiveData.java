package com.fenberen.smart.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;

import androidx.lifecycle.LiveData;

/**
 * Whether the phone has a network, as one LiveData for the whole app: it follows the system's
 * network callbacks while someone observes it, and starts from the state at that moment.
 */
public class NetworkLiveData extends LiveData<Boolean> {

    private static NetworkLiveData instance;

    private final Context context;
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            postValue(true);
        }

        @Override
        public void onLost(Network network) {
            postValue(NetUtil.checkNet(context));
        }
    };

    public static synchronized NetworkLiveData get(Context context) {
        if (instance == null) {
            instance = new NetworkLiveData(context.getApplicationContext());
        }
        return instance;
    }

    private NetworkLiveData(Context context) {
        this.context = context;
    }

    @Override
    protected void onActive() {
        setValue(NetUtil.checkNet(context));
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.registerNetworkCallback(new NetworkRequest.Builder().build(), callback);
    }

    @Override
    protected void onInactive() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.unregisterNetworkCallback(callback);
    }
}
