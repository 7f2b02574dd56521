/*
 * Parses the service's JSON answer to a token request. UserTokenCallback builds it from the raw
 * string and checks getSignature against the saved private key and getCode. On success it hands
 * the object to GetUserTokenResponse, which copies everything except signature, package name and
 * class name. Any parse failure is recorded as code -1.
 */
package com.huawei.dsm.sdk.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 用户令牌返回信息
 * 
 * @Description
 * <p>
 * The response parameters of getting user token request
 * </p>
 * @see com.huawei.dsm.sdk.bean.GetUserTokenResponse
 */
public class InnerGetUserTokenResponse implements Serializable {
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
     * 用户ID
     * 
     * @Description
     * <p>
     * User id
     * </p>
     */
    private String userId;

    /**
     * 用户令牌
     * 
     * @Description
     * <p>
     * The token string
     * </p>
     */
    private String userToken;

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
     * Signature of the response.
     * </p>
     */
    private String signature;

    /**
     * 请求状态码
     * 
     * @Description
     * <p>
     * The request status code.
     * </p>
     */
    private int code;

    /**
     * 结果描述
     * <p>
     * The request result description.
     * </p>
     */
    private String resultDescription;

    /**
     * Read from the answer but not copied into GetUserTokenResponse.
     */
    private String packageName;
    private String className;

    /**
     * 创建用户令牌返回信息
     */
    public InnerGetUserTokenResponse() {
        // -1 marks a response that was not parsed from a service answer.
        code = -1;
    }

    public InnerGetUserTokenResponse(String response) {
        if (response != null) {
            try {
                // Malformed JSON throws here; the catch sets code to -1 and leaves every field
                // null.
                JSONObject obj = new JSONObject(response);
                // Parsed first, so a missing or non-numeric code throws before any other field is
                // read and signature stays null, which makes UserTokenCallback's check fail.
                this.code = Integer.parseInt(obj.optString("code"));
                // The fields below use optString, so an absent key does not throw.
                this.resultDescription = obj.optString("resultDescription");
                this.signature = obj.optString("signature");
                this.extendInfo = obj.optString("extendInfo");
                this.userToken = obj.optString("userToken");
                this.userId = obj.optString("userId");
                this.className = obj.optString("className");
                this.packageName = obj.optString("packageName");
                this.applicationId = obj.optString("applicationId");
            } catch (Exception e) {
                this.code = -1;
            }
        } else {
            // A null answer gets the same -1 as a failed parse.
            this.code = -1;
        }
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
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

	/**
     * 获取用户ID
     * 
     * @Description
     * <p>
     * {@link #userId}
     * </p>
     * @return 用户ID
     */
    public String getUserId() {
        return userId;
    }

    /**
     * 设置用户ID
     * 
     * @Description
     * <p>
     * {@link #userId}
     * </p>
     * @param userId
     *            用户ID
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 获取用户令牌
     * 
     * @Description
     * <p>
     * {@link #userToken}
     * </p>
     * @return 用户令牌
     */
    public String getUserToken() {
        return userToken;
    }

    /**
     * 设置用户令牌
     * 
     * @Description
     * <p>
     * {@link #userToken}
     * </p>
     * @param userToken
     *            用户令牌
     */
    public void setUserToken(String userToken) {
        this.userToken = userToken;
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
        // Layout expected by UserTokenCallback: encrypted text followed by a 14-character
        // timestamp; for example, a 40-character value splits at index 26.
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
        this.signature = signature;
    }

    /**
     * 获取请求状态码
     * 
     * @Description
     * <p>
     * {@link #code}
     * </p>
     * @return 请求状态码
     */
    public int getCode() {
        // UserTokenCallback turns this into text and places it between the key and the timestamp
        // when rebuilding the signed text; for example, 0 becomes "0".
        return code;
    }

    /**
     * 设置请求状态码
     * 
     * @Description
     * <p>
     * {@link #code}
     * </p>
     * @param code
     *            请求状态码
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * 获取请求结果描述
     * 
     * @Description
     * <p>
     * {@link #resultDescription}
     * </p>
     * @return 请求结果描述
     */
    public String getResultDescription() {
        return resultDescription;
    }

    /**
     * 设置请求结果描述
     * 
     * @Description
     * <p>
     * {@link #resultDescription}
     * </p>
     * @param resultDescription
     *            请求结果描述
     */
    public void setResultDescription(String resultDescription) {
        this.resultDescription = resultDescription;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints the token and signature in full.
        builder.append("InnerGetUserTokenResponse [applicationId=")
                .append(applicationId).append(", packageName=")
                .append(packageName).append(", className=")
                .append(className).append(", userId=").append(userId)
                .append(", userToken=").append(userToken)
                .append(", extendInfo=").append(extendInfo)
                .append(", signature=").append(signature).append(", code=")
                .append(code).append(", resultDescription=")
                .append(resultDescription).append("]");
        return builder.toString();
    }
}
