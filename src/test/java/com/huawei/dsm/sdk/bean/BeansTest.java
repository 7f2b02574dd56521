/*
 * Checks, without any device, how the request beans sign themselves and render as JSON, and how
 * response beans read a code that is not a number.
 */
package com.huawei.dsm.sdk.bean;

import static org.junit.Assert.assertEquals;

import com.huawei.dsm.sdk.util.StringEncrypt;

import org.json.JSONObject;
import org.junit.Test;

public class BeansTest {

	private static void assertSigned(String signature, String signedText) {
		// The signature ends with the 14-digit timestamp. Before it comes the SHA-256 hex, since
		// "" selects SHA-256, of the signed text followed by that same timestamp.
		String timestamp = signature.substring(signature.length() - 14);
		assertEquals(StringEncrypt.encrypt(signedText + timestamp, "") + timestamp, signature);
	}

	private static PpvOrderRequest order() {
		return new PpvOrderRequest("ext", null, "app-1", "user", "token", "object", "product", null, null, "250",
				"CNY", null, null, "key");
	}

	@Test
	public void requestsAreSignedWithKeyFieldsAndTimestamp() {
		GetUserTokenRequest tokenRequest = new GetUserTokenRequest();
		tokenRequest.setApplicationId("app-1");
		tokenRequest.setPrivateKey("key");
		// A token request signs only the private key.
		assertSigned(new InnerGetUserTokenRequest(tokenRequest).getSignature(), "key");
		// An order signs the key, user id, the field after the token, product id, fee and currency
		// in that order: "key"+"user"+"object"+"product"+"250"+"CNY".
		assertSigned(new InnerPpvOrderRequest(order()).getSignature(), "keyuserobjectproduct250CNY");
	}

	@Test
	public void requestBeansRenderAsJson() throws Exception {
		GetUserTokenRequest tokenRequest = new GetUserTokenRequest();
		tokenRequest.setApplicationId("app-1");
		tokenRequest.setExtendInfo("extra");
		JSONObject token = new JSONObject(tokenRequest.toJSONString());
		assertEquals("app-1", token.getString("applicationId"));
		assertEquals("extra", token.getString("extendInfo"));

		JSONObject json = new JSONObject(order().toJSONString());
		assertEquals("user", json.getString("userId"));
		assertEquals("product", json.getString("productId"));
		assertEquals("250", json.getString("fee"));
	}

	@Test
	public void answersWhoseCodeIsNotANumberGiveMinusOne() {
		// A code of "ok" cannot be parsed as a number, so both responses fall back to -1.
		assertEquals(-1, new InnerGetUserTokenResponse("{\"code\":\"ok\"}").getCode());
		assertEquals(-1, new InnerPpvOrderResponse("{\"code\":\"ok\"}").getCode());
	}
}
