package com.huawei.dsm.aidl;

import com.huawei.dsm.aidl.ICallback;

interface IDsmSdkService {
	void getUserToken(String request, ICallback callback);

	void orderProduct(String request, ICallback callback);
}
