package com.cmcc.sso.auth;

import android.net.ConnectivityManager;

import java.util.TimerTask;

/**
 * TimerTask，用于lost回调
 */
final class NetworkLostTask extends TimerTask {
    /**
     * Callback on network status updated.
     */
    private ConnectivityManager.NetworkCallback networkCallback;

    /**
     * Instantiates a new Network lost task.
     *
     * @param owner    the helper that schedules this task
     * @param callback the callback
     */
    NetworkLostTask(NetworkHelper owner, ConnectivityManager.NetworkCallback callback) {
        this.networkCallback = callback;
    }

    /**
     * Runs on the Timer thread, so the callback must not assume the main thread.
     */
    @Override
    public final void run() {
        // Passes a null Network, so onLost must handle a null argument.
        networkCallback.onLost(null);
    }
}
