package com.huawei.dsm.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.RemoteException;

import com.huawei.dsm.aidl.ICallback;

import com.huawei.dsm.sdk.bean.GetUserTokenRequest;
import com.huawei.dsm.sdk.bean.GetUserTokenResponse;
import com.huawei.dsm.sdk.bean.PpvOrderRequest;
import com.huawei.dsm.sdk.bean.PpvOrderResponse;

import dsm.stubs.StandInDsmService;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DsmSdkTest {
	private static final String KEY = "shared-key";

	private final Application application = RuntimeEnvironment.getApplication();
	/**
	 * This same object is the one the SDK binds to, so setPaid on it changes what later calls on
	 * the bound SDK answer. JUnit builds a fresh test instance, and so a fresh service, for each
	 * test.
	 */
	private final StandInDsmService service = new StandInDsmService(KEY, "user-7");

	/**
	 * The service is installed first because the constructor binds at once. The idle then delivers
	 * the connection.
	 */
	private DsmSdk connectedSdk() {
		StandInDsmService.install(application, service);
		DsmSdk sdk = new DsmSdk(application);
		shadowOf(Looper.getMainLooper()).idle();
		return sdk;
	}

	/** Runs a call on its own thread, so that a call that never returns fails the test instead of hanging it. */
	private static <T> T answerOf(Callable<T> call) throws Exception {
		FutureTask<T> task = new FutureTask<>(call);
		Thread caller = new Thread(task);
		// A daemon thread cannot keep the JVM alive if the call stays stuck after the timeout.
		caller.setDaemon(true);
		caller.start();
		// After 30 seconds this throws TimeoutException and fails the test. An exception inside
		// the call comes back wrapped in ExecutionException.
		return task.get(30, TimeUnit.SECONDS);
	}

	private static GetUserTokenRequest tokenRequest(String privateKey) {
		GetUserTokenRequest request = new GetUserTokenRequest();
		request.setApplicationId("app-1");
		request.setExtendInfo("extra");
		request.setPrivateKey(privateKey);
		return request;
	}

	private static PpvOrderRequest orderRequest(String privateKey) {
		return new PpvOrderRequest("ext-9", null, "app-1", "user-7", "token", "object-3", "product-5", null, null,
				"250", "CNY", "1", "extra", privateKey);
	}

	@Test
	public void getsTheSignedInUsersToken() {
		GetUserTokenResponse response = connectedSdk().getUserToken(tokenRequest(KEY));
		assertEquals(0, response.getCode());
		assertEquals("app-1", response.getApplicationId());
		assertEquals("user-7", response.getUserId());
		assertEquals("extra", response.getExtendInfo());
		assertNotNull(response.getUserToken());
	}

	@Test
	public void ordersMapUnpaidAndPaidAnswers() {
		DsmSdk sdk = connectedSdk();
		PpvOrderResponse unpaid = sdk.ppvOrder(orderRequest(KEY));
		assertEquals(StandInDsmService.UNPAID_CODE, unpaid.getCode());
		assertEquals("order is not paid", unpaid.getResultDescription());
		assertEquals("ext-9", unpaid.getExternalTransactionId());
		assertEquals("app-1", unpaid.getApplicationId());
		assertEquals("250", unpaid.getFee());
		assertEquals("CNY", unpaid.getCurrencyType());

		service.setPaid(true);
		PpvOrderResponse paid = sdk.ppvOrder(orderRequest(KEY));
		assertEquals(0, paid.getCode());
		// 36 is the length of a UUID string: 32 hex digits and 4 hyphens. 14 is the length of a
		// yyyyMMddHHmmss time.
		assertEquals(36, paid.getTransactionId().length());
		assertEquals(14, paid.getBeginTime().length());
		assertEquals("extra", paid.getExtendInfo());
	}

	@Test
	public void unboundCallsAnswerEmptyThenRebindOnceTheServiceIsThere() {
		// Built before any service is installed, so the bind finds nothing and both calls answer
		// -1 at once.
		DsmSdk sdk = new DsmSdk(application);
		assertEquals(-1, sdk.getUserToken(tokenRequest(KEY)).getCode());
		assertEquals(-1, sdk.ppvOrder(orderRequest(KEY)).getCode());

		StandInDsmService.install(application, service);
		// This call only makes the SDK bind again, and its answer is ignored. The idle after it
		// delivers the connection, so the next call answers 0.
		sdk.getUserToken(tokenRequest(KEY));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, sdk.getUserToken(tokenRequest(KEY)).getCode());
	}

	@Test
	public void missingParametersAreRefused() {
		DsmSdk sdk = connectedSdk();
		// A null request, a null key or a null product id is each answered with code 10000001.
		assertEquals(10000001, sdk.getUserToken(null).getCode());
		assertEquals(10000001, sdk.getUserToken(tokenRequest(null)).getCode());
		PpvOrderRequest noProduct = orderRequest(KEY);
		noProduct.setProductId(null);
		assertEquals(10000001, sdk.ppvOrder(noProduct).getCode());
		assertEquals(10000001, sdk.ppvOrder(orderRequest(null)).getCode());
	}

	@Test
	public void answersSignedWithAnotherKeyAreRejected() {
		DsmSdk sdk = connectedSdk();
		GetUserTokenResponse token = sdk.getUserToken(tokenRequest("wrong-key"));
		assertEquals(-1, token.getCode());
		assertEquals("signatur or private key is error", token.getResultDescription());
		PpvOrderResponse order = sdk.ppvOrder(orderRequest("wrong-key"));
		assertEquals(-1, order.getCode());
		assertEquals("signatur or private key is error", order.getResultDescription());
	}

	@Test
	public void failedEmptyOrUnsignedAnswersEndTheCall() throws Exception {
		// A one-element array lets the anonymous service read whatever answer the test sets later.
		// It starts as null.
		final String[] answer = {null};
		StandInDsmService.install(application, new StandInDsmService(KEY, "user-7") {
			@Override
			public void getUserToken(String request, ICallback callback) throws RemoteException {
				throw new RemoteException("service died");
			}

			@Override
			public void orderProduct(String request, ICallback callback) throws RemoteException {
				callback.callbackResult(answer[0]);
			}
		});
		DsmSdk sdk = new DsmSdk(application);
		shadowOf(Looper.getMainLooper()).idle();
		// A thrown RemoteException and a null answer both give -1. answerOf guards against either
		// call never returning.
		assertEquals(-1, answerOf(() -> sdk.getUserToken(tokenRequest(KEY))).getCode());
		assertEquals(-1, answerOf(() -> sdk.ppvOrder(orderRequest(KEY))).getCode());
		// An answer with no signature field is rejected by the signature check.
		answer[0] = "{\"code\":\"2\",\"resultDescription\":\"no such product\"}";
		assertEquals("signatur or private key is error",
				answerOf(() -> sdk.ppvOrder(orderRequest(KEY))).getResultDescription());
	}
}
