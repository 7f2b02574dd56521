/*
 * Wraps an on-device service, found by intent action and bound through DsmServiceConnection, as
 * two blocking calls: getUserToken and ppvOrder. Each call validates its request and stores the
 * caller's private key in privateKey. It then sends a signed JSON request with its callback and
 * polls a volatile flag until UserTokenCallback or PpvOrderCallback has replaced the matching
 * response field and set the flag. Only the connection object fills and clears the service field,
 * so a call made before the connection arrives returns its default response without contacting the
 * service.
 */
package com.huawei.dsm.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.RemoteException;

import com.huawei.dsm.aidl.ICallback;
import com.huawei.dsm.aidl.IDsmSdkService;
import com.huawei.dsm.sdk.bean.GetUserTokenRequest;
import com.huawei.dsm.sdk.bean.GetUserTokenResponse;
import com.huawei.dsm.sdk.bean.InnerGetUserTokenRequest;
import com.huawei.dsm.sdk.bean.InnerGetUserTokenResponse;
import com.huawei.dsm.sdk.bean.InnerPpvOrderRequest;
import com.huawei.dsm.sdk.bean.InnerPpvOrderResponse;
import com.huawei.dsm.sdk.bean.PpvOrderRequest;
import com.huawei.dsm.sdk.bean.PpvOrderResponse;

public class DsmSdk {
	/**
	 * Set by DsmServiceConnection on connect and set back to null on disconnect; ensureBound
	 * treats null as not ready.
	 */
	IDsmSdkService service = null;

	private Context context;

	/**
	 * Written by each call before sending and read by both callbacks to rebuild the signed text of
	 * a response, so it holds the key of whichever call wrote it last.
	 */
	String privateKey;

	private boolean bound = false;

	private static String ACTION_DSM = "com.android.action.DSM_DSK";

	GetUserTokenResponse userTokenResponse;
	InnerGetUserTokenResponse innerUserTokenResponse;
	/**
	 * Cleared by getUserToken before the remote call and set last by UserTokenCallback; because it
	 * is volatile, seeing true also makes the callback's earlier write to userTokenResponse
	 * visible to the polling thread.
	 */
	volatile boolean userTokenAnswered;

	private ICallback userTokenCallback = new UserTokenCallback(this);

	PpvOrderResponse ppvOrderResponse;
	InnerPpvOrderResponse innerPpvOrderResponse;
	/**
	 * Same handshake as userTokenAnswered, between ppvOrder and PpvOrderCallback.
	 */
	volatile boolean ppvOrderAnswered;
	private ICallback ppvOrderCallback = new PpvOrderCallback(this);

	private ServiceConnection serviceConnection = new DsmServiceConnection(this);

	public DsmSdk(Context context) {
		this.context = context;		
		// Any exception from resolving or binding is swallowed here, leaving bound false so
		// ensureBound tries again on the next call.
		if (!bound && this.context != null) {
			try {
				this.bound = bindDsmService();
			} catch (Exception e) {
				return;
			}
		}
	}

	public GetUserTokenResponse getUserToken(GetUserTokenRequest requestParam) {
		// A new default response per call; it is what gets returned when validation, binding or
		// the remote call fails.
		userTokenResponse = new GetUserTokenResponse();

		// 参数不正确
		if (!(requestParam != null &&
				requestParam.getApplicationId()!=null && requestParam.getPrivateKey()!=null
				)) {
			// Only the application id and private key are required; a null extension info passes.
			userTokenResponse.setCode(10000001);
			userTokenResponse.setResultDescription("params  is not valid");
			return userTokenResponse;
		}

		// ensureBound returns false on the call that starts a binding, because the connection
		// arrives later, so that call returns the default response and a later call sends the
		// request.
		if (requestParam != null && ensureBound()) {
			privateKey = requestParam.getPrivateKey();
			InnerGetUserTokenRequest request = new InnerGetUserTokenRequest(requestParam);
			
			if(context != null) {
				// Identifies the caller to the service; with a null context these stay null and
				// the JSON omits them.
				request.setClassName(context.getClass().toString());
				request.setPackageName(context.getPackageName());
			}
			
			// Reset before sending so a true left over from an earlier call cannot end this wait
			// at once.
			userTokenAnswered = false;
			try {
				service.getUserToken(request.toJSONString(), userTokenCallback);
			} catch (RemoteException e) {
				return userTokenResponse;
			}

			// 等待回调设置结果
			while (!userTokenAnswered) {
				try {
					// Sleeps 200 ms per round; the loop ends only when the callback sets the flag,
					// and an interrupt is swallowed so polling continues.
					Thread.sleep(200);
				} catch (InterruptedException e) {
				}
			}
		}
		return userTokenResponse;
	}

	public PpvOrderResponse ppvOrder(PpvOrderRequest orderRequest) {
		ppvOrderResponse = new PpvOrderResponse();

		// Fee, currency type and the other descriptive fields are optional; only these six must be
		// non-null.
		if (!(orderRequest != null 
				&& orderRequest.getApplicationId()!=null
				&& orderRequest.getUserId()!=null
				&& orderRequest.getUserToken() != null
				&& orderRequest.getObjectId() != null
				&& orderRequest.getProductId() != null
				&& orderRequest.getPrivateKey() != null
				)) {
			ppvOrderResponse.setResultDescription("params  is not valid ");
			ppvOrderResponse.setCode(10000001);
			return ppvOrderResponse;
		}

		if (orderRequest != null && ensureBound()) {
			privateKey = orderRequest.getPrivateKey();
			InnerPpvOrderRequest requestOrder = new InnerPpvOrderRequest(
					orderRequest);		
			
			if(context != null) {
				requestOrder.setClassName(context.getClass().toString());
				requestOrder.setPackageName(context.getPackageName());
			}
			
			// Every ppvOrder request carries order type "1".
			requestOrder.setOrderType("1");
			ppvOrderAnswered = false;
			try {
				service.orderProduct(requestOrder.toJSONString(), ppvOrderCallback);
			} catch (RemoteException e) {
				return ppvOrderResponse;
			}

			// 等待回调设置结果
			while (!ppvOrderAnswered) {
				try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
				}
			}
		}
		return ppvOrderResponse;
	}

	private boolean ensureBound() {
		// Ready only when binding succeeded and the connection has delivered the binder.
		if (bound && service != null) {
			return true;
		} else {
			// A bound flag with a null service, as after a disconnect, also rebinds; a set service
			// with bound false just returns false.
			if(context != null && service == null) {
				this.bound = bindDsmService();
			}
			return false;
		}
	}

	// Android 5+ binds only explicit Intents: bind the service that answers the action, if one is installed.
	private boolean bindDsmService() {
		ResolveInfo info = context.getPackageManager().resolveService(new Intent(DsmSdk.ACTION_DSM), 0);
		if (info == null) {
			return false;
		}
		Intent intent = new Intent(DsmSdk.ACTION_DSM).setClassName(info.serviceInfo.packageName, info.serviceInfo.name);
		return context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
	}
}
