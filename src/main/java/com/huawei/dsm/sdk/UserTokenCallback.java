/*
 * Receives the service's JSON answer to a token request for DsmSdk.getUserToken. It verifies the
 * answer's signature by rebuilding encrypt(privateKey + code + timestamp) from the trailing 14
 * characters. It then publishes the parsed token or an error-described response before releasing
 * the waiting caller.
 */
package com.huawei.dsm.sdk;

import com.huawei.dsm.aidl.ICallback;
import com.huawei.dsm.sdk.bean.GetUserTokenResponse;
import com.huawei.dsm.sdk.bean.InnerGetUserTokenResponse;
import com.huawei.dsm.sdk.util.StringEncrypt;

final class UserTokenCallback extends ICallback.Stub {
	private DsmSdk sdk;

	UserTokenCallback(DsmSdk sdk) {
		this.sdk = sdk;
	}

	@Override
	public final void callbackResult(String response) {
		sdk.userTokenResponse = new GetUserTokenResponse();

		if (response != null) {
			sdk.innerUserTokenResponse = new InnerGetUserTokenResponse(response);

			// 签名末尾14位为时间戳
			boolean verification = false;
			String sign = sdk.innerUserTokenResponse.getSignature();
			// A code that failed to parse arrives as -1, giving the text "-1", but the signature
			// is then null, so the check below is skipped.
			String code = String.valueOf(sdk.innerUserTokenResponse.getCode());
			if (sdk.privateKey != null && sign != null && sign.length() >= 14 && code != null) {
				int signLen = sign.length();
				String timestamp = sign.substring(signLen - 14, signLen);
				StringBuilder signature = new StringBuilder();
				signature.append(sdk.privateKey).append(code).append(timestamp);
				String expectedSign = StringEncrypt.encrypt(signature.toString(), "");

				if (expectedSign.equals(sign.substring(0, signLen - 14))) {
					verification = true;
				} else {
					verification = false;
				}
			}

			if (verification) {
				sdk.userTokenResponse = new GetUserTokenResponse(
						sdk.innerUserTokenResponse);
			} else {
				// Only the application id survives a failed check; code keeps the -1 default of
				// GetUserTokenResponse.
				sdk.userTokenResponse.setApplicationId(sdk.innerUserTokenResponse.getApplicationId());
				sdk.userTokenResponse.setResultDescription("signatur or private key is error");
			}
		}
		// Set after the response field is final; a null response still releases the caller with
		// the default response.
		sdk.userTokenAnswered = true;
	}
}
