/*
 * Wire form of a user-token request sent by DsmSdk.getUserToken. The constructor copies
 * application id and extension info from GetUserTokenRequest and turns the private key into a
 * signature: encrypted text followed by the timestamp. DsmSdk then sets package and class name
 * from its Context, and toJSONString produces the string passed to the service.
 */
package com.huawei.dsm.sdk.bean;

import com.huawei.dsm.sdk.util.StringEncrypt;
import com.huawei.dsm.sdk.util.TimeUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户令牌请求信息
 * 
 * @Description
 * <p>
 * The request parameters to get user token request message
 * </p>
 * @see com.huawei.dsm.sdk.bean.GetUserTokenRequest
 */
public class InnerGetUserTokenRequest implements Serializable {

    /**
     * 应用ID
     * 
     * @Description
     * <p>
     * The application id.
     * </p>
     */
    private String applicationId;

    /**
     * 扩展字段
     * 
     * @Description
     * <p>
     * The extended information
     * </p>
     */
    private String extendInfo;

    /**
     * 签名
     * 
     * @Description
     * <p>
     * Signature of the request.
     * </p>
     */
    private String signature;
    
    /**
     * Filled by DsmSdk from the Context after construction; not part of the signed text.
     */
    private String packageName;
    private String className;

    /**
     * 获取用户令牌请求信息
     * 
     * @Description
     * <p>
     * Get user token request message
     * </p>
     * @param request
     *            GetUserTokenRequest
     */
    public InnerGetUserTokenRequest(GetUserTokenRequest request) {
        // request must be non-null, which DsmSdk checks before constructing.
        this.applicationId = request.getApplicationId();
        this.extendInfo = request.getExtendInfo();

        StringBuilder sb = new StringBuilder();

        sb.append(request.getPrivateKey());

        // The same timestamp is signed and then appended in clear, the layout the callbacks expect
        // when they read the last 14 characters of a response signature.
        String timestamp = TimeUtils.getCurrentTime();
        sb.append(timestamp);

        // Signed text is the private key followed by the timestamp; no other field is included.
        String sign = StringEncrypt.encrypt(sb.toString(), "");

        sb = new StringBuilder();
        sb.append(sign).append(timestamp);

        this.signature = sb.toString();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("InnerGetUserTokenRequest [applicationId=")
                .append(applicationId).append(", extendInfo=")
                .append(extendInfo).append(", signature=").append(signature)
                .append("packageName=").append(packageName)
                .append("className=").append(className)
                .append("]");
        return builder.toString();
    }

    /**
     * 将用户令牌请求信息以JSON字符串的形式返回
     * 
     * @Description
     * <p>
     * Return the message of user token request information as JSON string
     * </p>
     * @return JSON字符串
     */
    public String toJSONString() {
        // A null value removes its key, so a missing context leaves className and packageName out
        // of the JSON; the empty catch returns whatever was added before a failure.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("applicationId", applicationId);
            jsonObject.put("extendInfo", extendInfo);
            jsonObject.put("signature", signature);
            jsonObject.put("className", className);
            jsonObject.put("packageName", packageName);

        } catch (JSONException e) {
        }
        return jsonObject.toString();
    }

    /**
     * 获取应用ID
     * 
     * @Description
     * <p>
     * {@link #applicationId}
     * </p>
     * @return 应用ID
     */
    public String getApplicationId() {
        return applicationId;
    }

    /**
     * 设置应用ID
     * 
     * @Description
     * <p>
     * {@link #applicationId}
     * </p>
     * @param applicationId
     *            应用ID
     */
    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    /**
     * 获取扩展字段
     * 
     * @Description
     * <p>
     * {@link #extendInfo}
     * </p>
     * @return 扩展字段
     */
    public String getExtendInfo() {
        return extendInfo;
    }

    /**
     * 设置扩展字段
     * 
     * @Description
     * <p>
     * {@link #extendInfo}
     * </p>
     * @param extendInfo
     *            扩展字段
     */
    public void setExtendInfo(String extendInfo) {
        this.extendInfo = extendInfo;
    }

    /**
     * 获取签名
     * 
     * @Description
     * <p>
     * {@link #signature}
     * </p>
     * @return 签名
     */
    public String getSignature() {
        // Read by toJSONString; holds the encrypted text and timestamp, never the private key
        // itself.
        return signature;
    }

    /**
     * 设置签名
     * 
     * @Description
     * <p>
     * {@link #signature}
     * </p>
     * @param signature
     *            签名
     */
    public void setSignature(String signature) {
        // Replaces the constructor's signature without recomputing it.
        this.signature = signature;
    }

    public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

}
