/*
 * Parses the service's JSON answer to an order. PpvOrderCallback builds it from the raw string and
 * rebuilds encrypt(privateKey + code + timestamp) to compare with getSignature. On success it
 * passes the whole object to PpvOrderResponse; on failure only getApplicationId is used. Only the
 * code and the timestamp carried in the signature enter that comparison, and any parse failure is
 * recorded as code -1.
 */
package com.huawei.dsm.sdk.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 按次计费返回信息
 * 
 * @Description
 * <p>
 * The response parameters of a pay-per-view order
 * </p>
 * @see com.huawei.dsm.sdk.bean.PpvOrderResponse
 */
public class InnerPpvOrderResponse implements Serializable {
    /**
     * 客户端外部交易ID
     */
    private String externalTransactionId;

    /**
     * 交易ID
     * 
     * @Description
     * <p>
     * The ID of order transaction
     * </p>
     */
    private String transactionId;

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
     * 费用
     * 
     * @Description
     * <p>
     * charges
     * </p>
     */
    private String fee;

    /**
     * 货币类型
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
     * 开始时间
     * 
     * @Description
     * <p>
     * The start time
     * </p>
     */
    private String beginTime;

    /**
     * 结束时间
     * 
     * @Description
     * <p>
     * The end time
     * </p>
     */
    private String endTime;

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
     * 
     * @Description
     * <p>
     * The request result description.
     * </p>
     */
    private String resultDescription;

    /**
     * Read from the answer; PpvOrderCallback never reads them.
     */
    private String packageName;
    private String className;

    /**
     * 按次计费
     */
    public InnerPpvOrderResponse() {
        // -1 marks a response not parsed from a service answer.
        code = -1;
    }

    public InnerPpvOrderResponse(String response) {
        if (response != null) {
            try {
                // Malformed JSON throws here; the catch sets -1 and every field stays null.
                JSONObject obj = new JSONObject(response);
                // Parsed first, so a missing or non-numeric code throws before signature is read,
                // and the null signature then fails PpvOrderCallback's check.
                this.code = Integer.parseInt(obj.optString("code"));
                // The remaining fields use optString, so an absent key does not throw.
                this.resultDescription = obj.optString("resultDescription");
                this.signature = obj.optString("signature");
                this.extendInfo = obj.optString("extendInfo");
                this.externalTransactionId = obj.optString("externalTransactionId");
                this.transactionId = obj.optString("transactionId");
                this.fee = obj.optString("fee");
                this.currencyType = obj.optString("currencyType");
                this.orderMode = obj.optString("orderMode");
                this.beginTime = obj.optString("beginTime");
                this.endTime = obj.optString("endTime");
                this.applicationId = obj.optString("applicationId");
                this.packageName = obj.optString("packageName");
                this.className = obj.optString("className");

            } catch (Exception e) {
                this.code = -1;
            }
        } else {
            // A null answer gets the same -1 as a failed parse.
            this.code = -1;
        }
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
        // Not part of the text PpvOrderCallback verifies.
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
        this.externalTransactionId = externalTransactionId;
    }

    /**
     * 获取交易ID
     * 
     * @Description
     * <p>
     * {@link #transactionId}
     * </p>
     * @return 交易ID
     */
    public String getTransactionId() {
        // Likewise outside the verified text; passed on only when the check succeeds.
        return transactionId;
    }

    /**
     * 设置交易ID
     * 
     * @Description
     * <p>
     * {@link #transactionId}
     * </p>
     * @param transactionId
     *            交易ID
     */
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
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
        // The one value PpvOrderCallback copies on a failed check.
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
     * 获取费用
     * 
     * @Description
     * <p>
     * {@link #fee}
     * </p>
     * @return 费用
     */
    public String getFee() {
        // Kept as text, not parsed as a number; outside the verified text.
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
        this.orderMode = orderMode;
    }

    /**
     * 获取开始时间
     * 
     * @Description
     * <p>
     * {@link #beginTime}
     * </p>
     * @return 开始时间
     */
    public String getBeginTime() {
        // Kept as the text the answer contained; no date parsing happens here.
        return beginTime;
    }

    /**
     * 设置开始时间
     * 
     * @Description
     * <p>
     * {@link #beginTime}
     * </p>
     * @param beginTime
     *            开始时间
     */
    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    /**
     * 获取结束时间
     * 
     * @Description
     * <p>
     * {@link #endTime}
     * </p>
     * @return 结束时间
     */
    public String getEndTime() {
        // Kept as text like beginTime, with no parsing or range check.
        return endTime;
    }

    /**
     * 设置结束时间
     * 
     * @Description
     * <p>
     * {@link #endTime}
     * </p>
     * @param endTime
     *            结束时间
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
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
     * 获取签名信息
     * 
     * @Description
     * <p>
     * {@link #signature}
     * </p>
     * @return 签名信息
     */
    public String getSignature() {
        // Expected layout: encrypted text followed by a 14-character timestamp; a 46-character
        // value splits at index 32.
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
        // PpvOrderCallback places String.valueOf of this between the key and the timestamp; for
        // example, 200 becomes "200".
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

	@Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints the signature and every parsed field.
        builder.append("InnerPpvOrderResponse [externalTransactionId=")
                .append(externalTransactionId).append(", transactionId=")
                .append(transactionId).append(", applicationId=")
                .append(applicationId).append(", fee=").append(fee)
                .append(", currencyType=").append(currencyType)
                .append(", orderMode=").append(orderMode)
                .append(", beginTime=").append(beginTime).append(", endTime=")
                .append(endTime).append(", extendInfo=").append(extendInfo)
                .append(", signature=").append(signature).append(", code=")
                .append(code).append(", resultDescription=")
                .append(resultDescription).append(", packageName=")
                .append(packageName).append(", className=")
                .append(className).append("]");
        return builder.toString();
    }
}
