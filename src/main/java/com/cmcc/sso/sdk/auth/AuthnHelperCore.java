/*
 * Each getToken call binds the SSO service through a new connection that carries the request.
 * requestToken asks the bound ssoService for a token and passes it to finish with code 0; a
 * RemoteException instead becomes code 102001 with a null bundle. finish unbinds the connection
 * before sending, so each outcome reaches the receiver through one send call.
 */
package com.cmcc.sso.sdk.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.ResultReceiver;

import com.cmcc.sso.service.ISsoService;
import com.cmcc.sso.util.LogUtil;

/**
 * Binds the SSO service for each token request; every result goes to the receiver.
 */
public final class AuthnHelperCore {
	ISsoService ssoService;
	private Context context;
	private ResultReceiver receiver;
	private AuthServiceConnection connection;

	public AuthnHelperCore(Context context, ResultReceiver receiver) {
		this.context = context;
		this.receiver = receiver;
	}

	public void getToken(Bundle request) {
		connection = new AuthServiceConnection(this, request);
		context.bindService(new Intent().setClassName(context, "com.cmcc.sso.service.SsoService"),
				connection, Context.BIND_AUTO_CREATE);
	}

	static void requestToken(AuthnHelperCore core, Bundle bundle) {
		try {
			// ssoService must already be set when this runs; if it is null, the resulting
			// NullPointerException is not caught here.
			core.finish(0, core.ssoService.getToken(bundle));
		} catch (RemoteException e) {
			LogUtil.error("getToken: " + e);
			callbackResult(core, 102001);
		}
	}

	static void callbackResult(AuthnHelperCore core, int code) {
		core.finish(code, null);
	}

	private void finish(int code, Bundle bundle) {
		connection.disableDisconnectReport(true);
		context.unbindService(connection);
		receiver.send(code, bundle);
	}
}
