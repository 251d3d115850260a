/*
 * Connects a binding to the SSO service with the helper core: on connect it stores the service
 * interface on the core and requests a token with the saved bundle, and on disconnect it reports a
 * result code unless reporting was switched off first.
 */
package com.cmcc.sso.sdk.auth;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.cmcc.sso.util.LogUtil;
import com.cmcc.sso.service.ISsoService;

final class AuthServiceConnection implements ServiceConnection {
	private AuthnHelperCore core;
	/**
	 * Starts true, so a disconnect is reported until disableDisconnectReport is called.
	 */
	private boolean reportDisconnect;
	private Bundle bundle;

	AuthServiceConnection(AuthnHelperCore authnHelperCore, Bundle requestBundle) {
		this.core = authnHelperCore;
		this.reportDisconnect = true;
		this.bundle = requestBundle;
	}

	// Stops a later disconnect from being reported; the argument is ignored.
	final void disableDisconnectReport(boolean ignored) {
		this.reportDisconnect = false;
	}

	@Override
	public final void onServiceConnected(ComponentName componentName,
			IBinder binder) {
		// The interface is written onto the core before the null check, so after a failed
		// conversion the core holds null and gets result 102302 instead of a token request.
		this.core.ssoService = ISsoService.Stub.asInterface(binder);
		if (this.core.ssoService == null) {
			LogUtil.error("com.cmcc.sso.service.SsoService get token, mIService = null.");
			AuthnHelperCore.callbackResult(this.core, 102302);
			return;
		}
		AuthnHelperCore.requestToken(this.core, this.bundle);
	}

	@Override
	public final void onServiceDisconnected(ComponentName componentName) {
		// Nothing in onServiceConnected clears this flag, so an unexpected disconnect after a
		// successful connect still sends 102001.
		if (this.reportDisconnect)
			AuthnHelperCore.callbackResult(this.core, 102001);
	}
}
