package com.cmcc.sso.sdk.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.ResultReceiver;

import com.cmcc.sso.service.ISsoService;
import com.cmcc.sso.util.LogUtil;

/**
 * Binds the SSO service for each token request and sends its answer to the receiver.
 */
public final class AuthnHelperCore {
	ISsoService ssoService;
	private final Context context;
	private final ResultReceiver receiver;
	private AuthServiceConnection connection;

	public AuthnHelperCore(Context context, ResultReceiver receiver) {
		this.context = context;
		this.receiver = receiver;
	}

	public void getToken(Bundle request) {
		this.connection = new AuthServiceConnection(this, request);
		this.context.bindService(new Intent().setClassName(this.context,
				"com.cmcc.sso.service.SsoService"), this.connection, Context.BIND_AUTO_CREATE);
	}

	static void requestToken(AuthnHelperCore core, Bundle bundle) {
		try {
			core.finish(0, core.ssoService.getToken(bundle));
		} catch (RemoteException e) {
			LogUtil.error("getToken failed: " + e);
			callbackResult(core, 102001);
		}
	}

	static void callbackResult(AuthnHelperCore core, int code) {
		core.finish(code, null);
	}

	// Ends a request: a later disconnect stays silent, the service is unbound, the code is sent.
	private void finish(int code, Bundle bundle) {
		this.connection.disableDisconnectReport(true);
		this.context.unbindService(this.connection);
		this.receiver.send(code, bundle);
	}
}
