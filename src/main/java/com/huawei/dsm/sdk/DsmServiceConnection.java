/*
 * Bridges binding events into DsmSdk: onServiceConnected wraps the binder as IDsmSdkService and
 * stores it in the shared service field, and onServiceDisconnected clears that field so
 * ensureBound rebinds on the next call.
 */
package com.huawei.dsm.sdk;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.huawei.dsm.aidl.IDsmSdkService;

final class DsmServiceConnection implements ServiceConnection {
	private DsmSdk sdk;

	DsmServiceConnection(DsmSdk sdk) {
		this.sdk = sdk;
	}

	public final void onServiceDisconnected(ComponentName name) {
		sdk.service = null;
	}

	public final void onServiceConnected(ComponentName name, IBinder service) {
		sdk.service = IDsmSdkService.Stub.asInterface(service);
	}
}
