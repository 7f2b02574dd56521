/*
 * Wire form of a pay-per-view order sent by DsmSdk.ppvOrder. The constructor copies every field of
 * PpvOrderRequest except the private key. It builds the signature from the key, userId, objectId,
 * productId, fee and currencyType plus a timestamp. DsmSdk then sets class name, package name and
 * order type, and toJSONString produces the string passed to the service. Only those five fields
 * are covered by the signature, and setters used after construction leave it describing the old
 * values.
 */
package com.huawei.dsm.sdk.bean;

import com.huawei.dsm.sdk.util.StringEncrypt;
import com.huawei.dsm.sdk.util.TimeUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 按次计费购买请求
 * 
 * @Description
 * <p>
 * The request parameters of a pay-per-view order
 * </p>
 * @see com.huawei.dsm.sdk.bean.PpvOrderRequest
 */
public class InnerPpvOrderRequest implements Serializable {

    /**
     * Set by DsmSdk from the Context after construction; sent in the JSON but not signed.
     */
    private String className;
    /**
     * Same origin and treatment as className.
     */
    private String packageName;
    /**
     * 客户端外部交易ID
     */
    private String externalTransactionId;

    /**
     * 通知URL
     * 
     * @Description
     * <p>
     * The notification URL.
     * </p>
     */
    private String notificationUrl;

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
     * The user id.
     * </p>
     */
    private String userId;

    /**
     * 用户令牌
     * 
     * @Description
     * <p>
     * User token of the user.
     * </p>
     */
    private String userToken;

    /**
     * 实体对象ID
     * 
     * @Description
     * <p>
     * The object Id
     * </p>
     */
    private String objectId;

    /**
     * 套餐ID
     * 
     * @Description
     * <p>
     * The product Id
     * </p>
     */
    private String productId;

    /**
     * 套餐名称
     * 
     * @Description
     * <p>
     * The product name
     * </p>
     */
    private String productName;

    /**
     * 套餐描述
     * 
     * @Description
     * <p>
     * The description of product
     * </p>
     */
    private String productDescription;

    /**
     * 费用
     * 
     * @Description
     * <p>
     * The fee of product
     * </p>
     */
    private String fee;

    /**
     * 货币类型
     * 
     * @Description
     * <p>
     * The currency type
     * </p>
     */
    private String currencyType;

    /**
     * 计费模式
     * 
     * @Description
     * <p>
     * The order mode.
     * </p>
     */
    private String orderMode;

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
     * 订单类型
     */
    private String orderType;

    /**
     * 按次计费构造方法
     * 
     * @Description
     * <p>
     * PpvOrder request information
     * </p>
     * @param request
     *            PpvOrderRequest
     */
    public InnerPpvOrderRequest(PpvOrderRequest request) {
        // request must be non-null; ppvOrder has already checked it and its required ids.
        this.externalTransactionId = request.getExternalTransactionId();
        // Copied as given and sent unsigned.
        this.notificationUrl = request.getNotificationUrl();
        this.applicationId = request.getApplicationId();

        // userId and userToken are both required by ppvOrder, but only userId enters the
        // signature.
        this.userId = request.getUserId();
        this.userToken = request.getUserToken();

        // Of these, objectId, productId, fee and currencyType join the signature; name,
        // description, order mode and extension info are sent unsigned.
        this.objectId = request.getObjectId();
        this.productId = request.getProductId();
        this.productName = request.getProductName();
        this.productDescription = request.getProductDescription();
        this.fee = request.getFee();
        this.currencyType = request.getCurrencyType();
        this.orderMode = request.getOrderMode();
        this.extendInfo = request.getExtendInfo();

        // Appends the signed fields in a fixed order, skipping nulls; 5 is only the initial
        // capacity.
        StringBuffer strBuf = new StringBuffer(5);
        if (userId != null) {
            strBuf.append(userId);
        }
        if (objectId != null) {
            strBuf.append(objectId);
        }
        if (productId != null) {
            strBuf.append(productId);
        }
        // fee and currencyType are optional in ppvOrder's check, so either may be missing from the
        // signed text.
        if (fee != null) {
            strBuf.append(fee);
        }
        if (currencyType != null) {
            strBuf.append(currencyType);
        }

        // Example: key k, userId u1, objectId o2, productId p3, fee null and currencyType c5 give
        // the signed text k + u1o2p3c5 + timestamp.
        StringBuilder sb = new StringBuilder();

        // ppvOrder has already rejected a null key; a null here would be appended as the text
        // "null".
        sb.append(request.getPrivateKey());
        sb.append(strBuf.toString());

        // One timestamp is both signed and appended in clear after the encrypted text, matching
        // the layout the callbacks split on.
        String timestamp = TimeUtils.getCurrentTime();
        sb.append(timestamp);

        String sign = StringEncrypt.encrypt(sb.toString(), "");

        sb = new StringBuilder();
        sb.append(sign).append(timestamp);

        // Final layout: encrypted text, then the timestamp.
        this.signature = sb.toString();
    }

    /**
     * 将按次计费请求信息以JSON字符串的形式输出
     * 
     * @Description
     * <p>
     * Output ppvOrder request information as JSON string
     * </p>
     * @return JSON字符串
     */
    public String toJSONString() {
        // Every field goes out, user token and signature included; a null value removes its key,
        // and the empty catch returns whatever was added before a failure.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("externalTransactionId", externalTransactionId);
            jsonObject.put("notificationUrl", notificationUrl);
            jsonObject.put("applicationId", applicationId);

            jsonObject.put("userId", userId);
            jsonObject.put("userToken", userToken);

            jsonObject.put("objectId", objectId);
            jsonObject.put("productId", productId);
            jsonObject.put("productName", productName);
            jsonObject.put("productDescription", productDescription);
            jsonObject.put("fee", fee);
            jsonObject.put("currencyType", currencyType);
            jsonObject.put("orderMode", orderMode);
            jsonObject.put("extendInfo", extendInfo);
            jsonObject.put("signature", signature);
            jsonObject.put("className", className);
            jsonObject.put("packageName", packageName);
            // Holds "1" when built by ppvOrder; otherwise null, and so absent from the JSON.
            jsonObject.put("orderType", orderType);
        } catch (JSONException e) {
        }
        return jsonObject.toString();
    }

    /**
     * 获取外部交易ID
     * 
     * @Description
     * <p>
     * {@link #externalTransactionId}
     * </p>
     * @return 外部交易ID
     */
    public String getExternalTransactionId() {
        return externalTransactionId;
    }

    /**
     * 设置外部交易ID
     * 
     * @Description
     * <p>
     * {@link #externalTransactionId}
     * </p>
     * @param externalTransactionId
     *            外部交易ID
     */
    public void setExternalTransactionId(String externalTransactionId) {
        // Not signed, so it can change without affecting the signature.
        this.externalTransactionId = externalTransactionId;
    }

    /**
     * 获取通知URL
     * 
     * @Description
     * <p>
     * {@link #notificationUrl}
     * </p>
     * @return 获取通知URL
     */
    public String getNotificationUrl() {
        return notificationUrl;
    }

    /**
     * 设置通知URL
     * 
     * @Description
     * <p>
     * {@link #notificationUrl}
     * </p>
     * @param notificationUrl
     *            通知URL
     */
    public void setNotificationUrl(String notificationUrl) {
        // Unsigned as well.
        this.notificationUrl = notificationUrl;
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
        // applicationId is required by ppvOrder but is not part of the signed text.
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
        // Signed field: setting it after construction leaves the signature over the previous
        // value.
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
        // The token is sent but never signed.
        this.userToken = userToken;
    }

    /**
     * 获取对象ID
     * 
     * @Description
     * <p>
     * {@link #objectId}
     * </p>
     * @return 对象ID
     */
    public String getObjectId() {
        return objectId;
    }

    /**
     * 设置对象ID
     * 
     * @Description
     * <p>
     * {@link #objectId}
     * </p>
     * @param objectId
     *            对象ID
     */
    public void setObjectId(String objectId) {
        // objectId is signed; changing it here does not re-sign.
        this.objectId = objectId;
    }

    /**
     * 获取套餐ID
     * 
     * @Description
     * <p>
     * {@link #productId}
     * </p>
     * @return 套餐ID
     */
    public String getProductId() {
        return productId;
    }

    /**
     * 设置套餐ID
     * 
     * @Description
     * <p>
     * {@link #productId}
     * </p>
     * @param productId
     *            套餐ID
     */
    public void setProductId(String productId) {
        // productId is signed; a later change keeps the old signature.
        this.productId = productId;
    }

    /**
     * 获取套餐名称
     * 
     * @Description
     * <p>
     * {@link #productName}
     * </p>
     * @return 套餐名称
     */
    public String getProductName() {
        return productName;
    }

    /**
     * 设置套餐名称
     * 
     * @Description
     * <p>
     * {@link #productName}
     * </p>
     * @param productName
     *            套餐名称
     */
    public void setProductName(String productName) {
        // Not part of the signed text.
        this.productName = productName;
    }

    /**
     * 获取套餐描述
     * 
     * @Description
     * <p>
     * {@link #productDescription}
     * </p>
     * @return 套餐描述
     */
    public String getProductDescription() {
        return productDescription;
    }

    /**
     * 设置套餐描述
     * 
     * @Description
     * <p>
     * {@link #productDescription}
     * </p>
     * @param productDescription
     *            套餐描述
     */
    public void setProductDescription(String productDescription) {
        // Not part of the signed text.
        this.productDescription = productDescription;
    }

    /**
     * 获取费用
     * 
     * @Description
     * <p>
     * {@link #fee}
     * </p>
     * @return 费用
     */
    public String getFee() {
        return fee;
    }

    /**
     * 设置费用
     * 
     * @Description
     * <p>
     * {@link #fee}
     * </p>
     * @param fee
     *            费用
     */
    public void setFee(String fee) {
        // fee is signed when non-null; a later change is not reflected in the signature.
        this.fee = fee;
    }

    /**
     * 获取货币类型
     * 
     * @Description
     * <p>
     * {@link #currencyType}
     * </p>
     * @return 货币类型
     */
    public String getCurrencyType() {
        return currencyType;
    }

    /**
     * 设置货币类型
     * 
     * @Description
     * <p>
     * {@link #currencyType}
     * </p>
     * @param currencyType
     *            货币类型
     */
    public void setCurrencyType(String currencyType) {
        // currencyType is the last signed field; changing it here does not re-sign.
        this.currencyType = currencyType;
    }

    /**
     * 获取计费模式
     * 
     * @Description
     * <p>
     * {@link #orderMode}
     * </p>
     * @return 计费模式
     */
    public String getOrderMode() {
        return orderMode;
    }

    /**
     * 设置计费模式
     * 
     * @Description
     * <p>
     * {@link #orderMode}
     * </p>
     * @param orderMode
     *            计费模式
     */
    public void setOrderMode(String orderMode) {
        // Sent unsigned.
        this.orderMode = orderMode;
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
        // Sent unsigned.
        this.extendInfo = extendInfo;
    }

    /**
     * 获取签名信息
     * 
     * @Description
     * <p>
     * {@link #signature}
     * </p>
     * @return 签名信息
     */
    public String getSignature() {
        // Encrypted text followed by the timestamp, as built in the constructor.
        return signature;
    }

    /**
     * 设置签名信息
     * 
     * @Description
     * <p>
     * {@link #signature}
     * </p>
     * @param signature
     *            签名信息
     */
    public void setSignature(String signature) {
        // Overrides the constructor's signature without recomputing it.
        this.signature = signature;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints the user token and signature in full.
        builder.append("InnerPpvOrderRequest [externalTransactionId=")
                .append(externalTransactionId).append(", notificationUrl=")
                .append(notificationUrl).append(", applicationId=")
                .append(applicationId).append(", userId=").append(userId)
                .append(", userToken=").append(userToken)
                .append(", objectId=").append(objectId).append(", productId=")
                .append(productId).append(", productName=")
                .append(productName).append(", productDescription=")
                .append(productDescription).append(", fee=").append(fee)
                .append(", currencyType=").append(currencyType)
                .append(", orderMode=").append(orderMode)
                .append(", extendInfo=").append(extendInfo)
                .append(", signature=").append(signature)
                .append(", packageName=").append(packageName)
                .append(", className=").append(className)
                .append(", orderType=").append(orderType)
                .append("]");
        return builder.toString();
    }

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		// DsmSdk passes context.getPackageName() here.
		this.packageName = packageName;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		// DsmSdk passes context.getClass().toString(), which carries the "class " prefix before
		// the class name.
		this.className = className;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		// ppvOrder passes "1" after construction.
		this.orderType = orderType;
	}
}
