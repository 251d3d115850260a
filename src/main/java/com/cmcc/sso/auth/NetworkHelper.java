package com.cmcc.sso.auth;

import android.net.ConnectivityManager;

import java.util.Timer;

/**
 * Reports the awaited network as lost when it has not come within a delay.
 */
public final class NetworkHelper {
    /**
     * Daemon thread, so a pending report never keeps the process alive.
     */
    private Timer timer = new Timer(true);
    private NetworkLostTask lostTask;

    /**
     * Calls onLost(null) after the delay in milliseconds.
     */
    public synchronized void scheduleLost(ConnectivityManager.NetworkCallback callback, long delay) {
        // Keeps at most one report pending per helper.
        cancelLost();
        // A TimerTask runs at most once, so every call needs a fresh one.
        lostTask = new NetworkLostTask(this, callback);
        timer.schedule(lostTask, delay);
    }

    /**
     * Cancels the pending report.
     */
    public synchronized void cancelLost() {
        if (lostTask != null)
            lostTask.cancel();
    }
}
