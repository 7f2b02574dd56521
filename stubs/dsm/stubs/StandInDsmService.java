/*
 * Echoes request fields back without checking the request's signature, key, user, token or
 * product. Input that is not JSON is thrown back as RemoteException.
 */
package dsm.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.RemoteException;

import com.huawei.dsm.aidl.ICallback;
import com.huawei.dsm.aidl.IDsmSdkService;
import com.huawei.dsm.sdk.util.StringEncrypt;
import com.huawei.dsm.sdk.util.TimeUtils;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A stand-in for the DSM service, the sign-in and billing service that another app on the device runs; it is
 * not that service. It shares one private key with the app and knows the one user signed in on the device.
 * Each call is answered at once through its callback, signed as the SDK checks it: the SHA-256 hex of
 * privateKey + code + timestamp, then the 14-digit timestamp. Orders are answered unpaid; only a test's own
 * call to {@link #setPaid} makes them paid.
 */
public class StandInDsmService extends IDsmSdkService.Stub {
	public static final int UNPAID_CODE = 1;

	private static final String ACTION_DSM = "com.android.action.DSM_DSK";

	private final String privateKey;
	private final String userId;
	private boolean paid = false;

	public StandInDsmService(String privateKey, String userId) {
		this.privateKey = privateKey;
		this.userId = userId;
	}

	/** Does the device's part under Robolectric: the service answers the action and bindService hands it on. */
	public static void install(Application application, StandInDsmService service) {
		ComponentName component = new ComponentName("dsm.stubs", StandInDsmService.class.getName());
		shadowOf(application.getPackageManager()).addServiceIfNotPresent(component);
		shadowOf(application.getPackageManager()).addIntentFilterForService(component, new IntentFilter(ACTION_DSM));
		shadowOf(application).setComponentNameAndServiceForBindService(component, service);
	}

	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	@Override
	public void getUserToken(String request, ICallback callback) throws RemoteException {
		try {
			JSONObject in = new JSONObject(request);
			JSONObject out = new JSONObject()
					.put("applicationId", in.opt("applicationId"))
					.put("extendInfo", in.opt("extendInfo"))
					.put("userId", userId)
					.put("userToken", UUID.randomUUID().toString());
			callback.callbackResult(sign(out, 0));
		} catch (JSONException e) {
			throw new RemoteException(e.getMessage());
		}
	}

	@Override
	public void orderProduct(String request, ICallback callback) throws RemoteException {
		try {
			JSONObject in = new JSONObject(request);
			JSONObject out = new JSONObject()
					.put("externalTransactionId", in.opt("externalTransactionId"))
					.put("applicationId", in.opt("applicationId"))
					.put("fee", in.opt("fee"))
					.put("currencyType", in.opt("currencyType"))
					.put("orderMode", in.opt("orderMode"))
					.put("extendInfo", in.opt("extendInfo"));
			if (paid) {
				out.put("transactionId", UUID.randomUUID().toString())
						.put("beginTime", TimeUtils.getCurrentTime())
						.put("resultDescription", "paid");
				callback.callbackResult(sign(out, 0));
			} else {
				out.put("resultDescription", "order is not paid");
				callback.callbackResult(sign(out, UNPAID_CODE));
			}
		} catch (JSONException e) {
			throw new RemoteException(e.getMessage());
		}
	}

	private String sign(JSONObject answer, int code) throws JSONException {
		String timestamp = TimeUtils.getCurrentTime();
		String signature = StringEncrypt.encrypt(privateKey + code + timestamp, "") + timestamp;
		return answer.put("code", String.valueOf(code)).put("signature", signature).toString();
	}
}
