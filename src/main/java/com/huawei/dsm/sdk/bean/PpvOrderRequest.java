/*
 * Holds the parameters of an order request as plain string fields and renders them as a JSON
 * object string. Fields are filled either all at once through the fourteen-argument constructor or
 * one at a time through setters. toJSONString reads whatever the fields hold at the moment it
 * runs, so every setter must be called before it. Nothing is validated or converted: fee and all
 * identifiers stay as strings.
 */
package com.huawei.dsm.sdk.bean;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM derives one from the
 * class shape, and adding or removing a field changes it.
 */
public class PpvOrderRequest implements Serializable {
    
    /**
     * externalTransactionId 运营商计费事务ID
     */
    private String externalTransactionId;
    
    /**
     * notificationUrl 运营商用来接收DSM发送的通知消息的URL地址
     */
    private String notificationUrl;
    
    /**
     * applicationId Application ID
     */
    private String applicationId;
    
    /**
     * userToken 终端用户鉴权信息
     */
    private String userToken; 
    
    /**
     * userId 终端用户标识
     */
    private String userId; 
    
    /**
     * objectId 内容ID
     */
    private String objectId;
    
    /**
     * productId 计费产品ID
     */
    private String productId; 
    
    /**
     * productName 计费产品名称
     */
    private String productName;
    
    /**
     * productDescription 计费产品描述
     */
    private String productDescription;
    
    /**
     * fee 计费价格
     */
    private String fee; 
    
    /**
     * currencyType 货币类型
     */
    private String currencyType; 
    
    /**
     * orderMode 计费模式
     */
    private String orderMode;
    
    /**
     * extendInfo 扩展参数
     */
    private String extendInfo; 
    
    /**
     * privateKey 鉴权请求数字签名
     */
    private String privateKey;

    /**
     * Leaves every field null; toJSONString then yields an empty object, "{}".
     */
    public PpvOrderRequest() {
    }
    
    /**
     * The parameter order differs from the field order: userId comes before userToken. Because
     * every parameter is a String, swapping two arguments still compiles and is stored silently.
     */
    public PpvOrderRequest(String externalTransactionId, String notificationUrl, String applicationId,
            String userId, String userToken, String objectId, String productId, String productName,
            String productDescription, String fee, String currencyType, String orderMode, String extendInfo,
            String privateKey) {
        this.externalTransactionId = externalTransactionId;
        this.notificationUrl = notificationUrl;
        this.applicationId = applicationId;
        this.userId = userId;
        this.userToken = userToken;
        this.objectId = objectId;
        this.productId = productId;
        this.productName = productName;
        this.productDescription = productDescription;
        this.fee = fee;
        this.currencyType = currencyType;
        this.orderMode = orderMode;
        this.extendInfo = extendInfo;
        this.privateKey = privateKey;
    }
    
    /**
     * Builds a new JSONObject on each call, with one key per field, named exactly as the field.
     * org.json's put removes the key when the value is null, so unset fields are left out instead
     * of being written as null. For example, if only fee is set to "100", the result is
     * {"fee":"100"}.
     */
    public String toJSONString() {
        JSONObject ret = new JSONObject();
        // The keys are non-null literals and the values are Strings, so put has nothing here to
        // reject. If a JSONException did arise, it is dropped and the keys added before it are
        // still returned.
        try {
            ret.put("externalTransactionId", externalTransactionId);
            ret.put("notificationUrl", notificationUrl);
            ret.put("applicationId", applicationId);
            ret.put("userId", userId);
            ret.put("userToken", userToken);
            ret.put("objectId", objectId);
            ret.put("productId", productId);
            ret.put("productName", productName);
            ret.put("productDescription", productDescription);
            ret.put("fee", fee);
            ret.put("currencyType", currencyType);
            ret.put("orderMode", orderMode);
            ret.put("extendInfo", extendInfo);
            ret.put("privateKey", privateKey);
        } catch (final JSONException e) {
        }
        // Produces compact JSON with no whitespace, and string values are escaped by org.json. For
        // example, a double quote inside productName becomes \".
        return ret.toString();   
    }

    public String getExternalTransactionId() {
        return externalTransactionId;
    }

    public void setExternalTransactionId(final String externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    public String getNotificationUrl() {
        return notificationUrl;
    }

    public void setNotificationUrl(final String notificationUrl) {
        this.notificationUrl = notificationUrl;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(final String applicationId) {
        this.applicationId = applicationId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(final String userToken) {
        this.userToken = userToken;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(final String objectId) {
        this.objectId = objectId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(final String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(final String productName) {
        this.productName = productName;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(final String productDescription) {
        this.productDescription = productDescription;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(final String fee) {
        this.fee = fee;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(final String currencyType) {
        this.currencyType = currencyType;
    }

    public String getOrderMode() {
        return orderMode;
    }

    public void setOrderMode(final String orderMode) {
        this.orderMode = orderMode;
    }

    public String getExtendInfo() {
        return extendInfo;
    }

    public void setExtendInfo(final String extendInfo) {
        this.extendInfo = extendInfo;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public void setPrivateKey(final String privateKey) {
        this.privateKey = privateKey;
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order, except that userId comes before userToken, which
        // matches the constructor order. Null fields print as the text null, whereas toJSONString
        // omits them. The method is final, so subclasses cannot override it.
        return "PpvOrderRequest [externalTransactionId=" + externalTransactionId + ", notificationUrl="
                + notificationUrl + ", applicationId=" + applicationId + ", userId=" + userId + ", userToken="
                + userToken + ", objectId=" + objectId + ", productId=" + productId + ", productName=" + productName
                + ", productDescription=" + productDescription + ", fee=" + fee + ", currencyType=" + currencyType
                + ", orderMode=" + orderMode + ", extendInfo=" + extendInfo + ", privateKey=" + privateKey + "]";
    }

    
}
