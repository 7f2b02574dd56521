/*
 * Result returned to callers of DsmSdk.getUserToken. DsmSdk and UserTokenCallback start from the
 * no-argument form and set only code, description and application id on error paths. The copying
 * constructor is used only after UserTokenCallback has verified the response signature, so within
 * these classes the token and user id are filled only from a verified answer or through the
 * setters.
 */
package com.huawei.dsm.sdk.bean;

import java.io.Serializable;

/**
 * 用户令牌返回信息
 * 
 * @Description
 * <p>
 * The response parameters to get user token response message
 * </p>
 * @see com.huawei.dsm.sdk.bean.InnerGetUserTokenResponse
 */
public class GetUserTokenResponse implements Serializable {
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
     * 请求状态码
     * 
     * @Description
     * <p>
     * The request status code.
     * </p>
     */
    private int code = -1;

    /**
     * 结果描述
     * 
     * @Description
     * <p>
     * The request result description.
     * </p>
     */
    private String resultDescription;

    /**
     * Leaves code at -1 and every text field null until set.
     */
    public GetUserTokenResponse() {
    }

    /**
     * Copies the caller-visible fields of the parsed response and drops its signature, package
     * name and class name; a null argument keeps the defaults, code -1 included.
     */
    public GetUserTokenResponse(InnerGetUserTokenResponse response) {
        if (response != null) {
            this.code = response.getCode();
            this.resultDescription = response.getResultDescription();
            this.extendInfo = response.getExtendInfo();
            this.userToken = response.getUserToken();
            this.userId = response.getUserId();
            this.applicationId = response.getApplicationId();
        }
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
        // On a failed signature check this is the only value taken from the service's answer.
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
        // Null unless the response was copied from a verified answer or setUserToken was called.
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
     * 获取请求状态码
     * 
     * @Description
     * <p>
     * {@link #code}
     * </p>
     * @return 请求状态码
     */
    public int getCode() {
        // -1 when no verified answer arrived, 10000001 when DsmSdk rejected the parameters,
        // otherwise the code the service returned.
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
        // DsmSdk and UserTokenCallback set their own texts here when they answer without a
        // verified service response.
        this.resultDescription = resultDescription;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints the user token in full.
        builder.append("GetUserTokenResponse [applicationId=")
                .append(applicationId).append(", userId=").append(userId)
                .append(", userToken=").append(userToken)
                .append(", extendInfo=").append(extendInfo).append(", code=")
                .append(code).append(", resultDescription=")
                .append(resultDescription).append("]");
        return builder.toString();
    }
}
