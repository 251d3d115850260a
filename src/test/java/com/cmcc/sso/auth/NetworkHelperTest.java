/*
 * Checks that NetworkHelper.scheduleLost calls the callback's onLost once its delay has passed.
 */
package com.cmcc.sso.auth;

import static org.junit.Assert.assertTrue;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class NetworkHelperTest {
    @Test
    public void reportsLostAfterDelay() throws Exception {
        CountDownLatch lost = new CountDownLatch(1);
        new NetworkHelper().scheduleLost(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onLost(Network network) {
                lost.countDown();
            }
        }, 5);
        // The 5 ms delay is far inside the 5-second wait, so await returns true only if onLost ran
        // and counted the latch down to zero.
        assertTrue(lost.await(5, TimeUnit.SECONDS));
    }
}
