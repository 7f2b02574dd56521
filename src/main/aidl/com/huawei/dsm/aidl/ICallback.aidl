package com.huawei.dsm.aidl;

interface ICallback {
	void callbackResult(String response);
}
