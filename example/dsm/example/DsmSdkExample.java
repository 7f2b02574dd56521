package dsm.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.huawei.dsm.sdk.DsmSdk;
import com.huawei.dsm.sdk.bean.GetUserTokenRequest;
import com.huawei.dsm.sdk.bean.GetUserTokenResponse;
import com.huawei.dsm.sdk.bean.PpvOrderRequest;

import dsm.stubs.StandInDsmService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric is the device here: the stand-in DSM service is installed, then an app's code gets the signed-in
 * user's token and orders a product for that user.
 */
@RunWith(RobolectricTestRunner.class)
public class DsmSdkExample {
	private static final String PRIVATE_KEY = "example-private-key";

	@Test
	public void run() {
		Application application = RuntimeEnvironment.getApplication();
		StandInDsmService.install(application, new StandInDsmService(PRIVATE_KEY, "user-1001"));

		DsmSdk sdk = new DsmSdk(application);
		// The bound connection reaches the SDK only when the main looper runs. Before that, calls
		// answer with code -1.
		shadowOf(Looper.getMainLooper()).idle();

		GetUserTokenRequest tokenRequest = new GetUserTokenRequest();
		tokenRequest.setApplicationId("example-app");
		tokenRequest.setPrivateKey(PRIVATE_KEY);
		GetUserTokenResponse token = sdk.getUserToken(tokenRequest);
		System.out.println(token);

		PpvOrderRequest order = new PpvOrderRequest("order-1", null, "example-app", token.getUserId(),
				token.getUserToken(), "movie-42", "ppv-hd", "Movie 42", "One viewing in HD", "500", "CNY", "1",
				null, PRIVATE_KEY);
		System.out.println(sdk.ppvOrder(order));
	}
}
