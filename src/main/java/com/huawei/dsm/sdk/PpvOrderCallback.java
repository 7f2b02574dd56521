/*
 * Receives the service's JSON answer to an order on behalf of DsmSdk.ppvOrder. It rebuilds the
 * expected signature from the saved private key, the response code and the timestamp carried in
 * the signature. It then publishes either the full response or an error-described one before
 * releasing the waiting caller.
 */
package com.huawei.dsm.sdk;

import com.huawei.dsm.aidl.ICallback;
import com.huawei.dsm.sdk.bean.InnerPpvOrderResponse;
import com.huawei.dsm.sdk.bean.PpvOrderResponse;
import com.huawei.dsm.sdk.util.StringEncrypt;

final class PpvOrderCallback extends ICallback.Stub {
	private DsmSdk sdk;

	PpvOrderCallback(DsmSdk sdk) {
		this.sdk = sdk;
	}

	@Override
	public final void callbackResult(String response) {
		sdk.ppvOrderResponse = new PpvOrderResponse();

		if (response != null) {
			sdk.innerPpvOrderResponse = new InnerPpvOrderResponse(response);

			// 签名末尾14位为时间戳
			boolean verification = false;
			String sign = sdk.innerPpvOrderResponse.getSignature();
			String code = String.valueOf(sdk.innerPpvOrderResponse.getCode());
			// Example: a 46-character sign yields timestamp = characters 32 to 45, and characters
			// 0 to 31 must equal encrypt(privateKey + code + timestamp); a shorter sign, a null
			// one from failed parsing, or a missing key leaves verification false.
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
				sdk.ppvOrderResponse = new PpvOrderResponse(
						sdk.innerPpvOrderResponse);
			} else {
				sdk.ppvOrderResponse.setApplicationId(sdk.innerPpvOrderResponse.getApplicationId());
				sdk.ppvOrderResponse.setResultDescription("signatur or private key is error");
			}
		}
		// Set last, and also when response is null, so ppvOrder stops polling only after
		// ppvOrderResponse holds its final value.
		sdk.ppvOrderAnswered = true;
	}
}
