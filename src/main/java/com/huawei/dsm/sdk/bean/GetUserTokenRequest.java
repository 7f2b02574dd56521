/*
 * Holds the caller's parameters for a user-token request. DsmSdk.getUserToken rejects it unless
 * application id and private key are non-null. InnerGetUserTokenRequest then copies the id and
 * extension info and uses the key only to build a signature, so the key is not part of the JSON
 * sent to the service.
 */
package com.huawei.dsm.sdk.bean;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户令牌请求信息
 * 
 * @Description
 * <p>
 * The request parameters to get the user token request
 * </p>
 * @see com.huawei.dsm.sdk.bean.InnerGetUserTokenRequest
 */
public class GetUserTokenRequest implements Serializable {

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
     * 扩展信息
     * 
     * @Description
     * <p>
     * The extended information
     * </p>
     */
    private String extendInfo;

    /**
     * 密钥
     * 
     * @Description
     * <p>
     * Private key used for the signature.
     * </p>
     */
    private String privateKey;

    @Override
    public final String toString() {
        // Includes every field, the private key among them.
        StringBuilder builder = new StringBuilder();
        builder.append("GetUserTokenRequest [applicationId=")
                .append(applicationId).append(", extendInfo=")
                .append(extendInfo).append(", privateKey=").append(privateKey)
                .append("]");
        return builder.toString();
    }

    /**
     * 获取请求json字符串
     * 
     * @Description
     * <p>
     * Get request json string
     * </p>
     * @return json string
     */
    public String toJSONString() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Unlike the signed request, this JSON carries the private key itself; put with a null
            // value removes the key, so unset fields are left out, and the empty catch returns
            // whatever was added before a failure.
            jsonObject.put("applicationId", applicationId);
            jsonObject.put("extendInfo", extendInfo);
            jsonObject.put("privateKey", privateKey);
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
     * @return {@link String}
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
     * 获取扩展信息
     * 
     * @Description
     * <p>
     * {@link #extendInfo}
     * </p>
     * @return extendInfo
     */
    public String getExtendInfo() {
        return extendInfo;
    }

    /**
     * 设置扩展信息
     * 
     * @Description
     * <p>
     * {@link #extendInfo}
     * </p>
     * @param extendInfo
     *            扩展信息
     */
    public void setExtendInfo(String extendInfo) {
        this.extendInfo = extendInfo;
    }

    /**
     * 获取密钥
     * 
     * @Description
     * <p>
     * {@link #privateKey}
     * </p>
     * @return {@link String}
     */
    public String getPrivateKey() {
        // Read twice by DsmSdk: for the non-null check, and to store in its privateKey field for
        // later response checks.
        return privateKey;
    }

    /**
     * 设置密钥
     * 
     * @Description
     * <p>
     * {@link #privateKey}
     * </p>
     * @param privateKey
     *            密钥
     */
    public void setPrivateKey(String privateKey) {
        // Setting it after an InnerGetUserTokenRequest was built does not change that request's
        // signature.
        this.privateKey = privateKey;
    }
}
