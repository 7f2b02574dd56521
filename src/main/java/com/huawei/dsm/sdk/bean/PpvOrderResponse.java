/*
 * Carries the outcome of an order: identifiers, charged fee and currency, order mode, a validity
 * window given by begin and end times, and a numeric result code with its description. An instance
 * is either copied from an InnerPpvOrderResponse by the second constructor or built empty and
 * filled through setters. Unlike the request class, it has no JSON output, only toString.
 */
package com.huawei.dsm.sdk.bean;

import java.io.Serializable;

/**
 * Implements Serializable without a declared serialVersionUID, so the JVM derives one from the
 * class shape.
 */
public class PpvOrderResponse implements Serializable {
    
    /**
     * externalTransactionId 运营商计费事务ID
     */
    private String externalTransactionId; 
    
    /**
     * transactionId DSM流水号
     */
    private String transactionId;
    
    /**
     * applicationId Application ID
     */
    private String applicationId;
    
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
     * beginTime 计费有效开始时间
     */
    private String beginTime;
    
    /**
     * endTime 计费有效结束时间
     */
    private String endTime;
    
    /**
     * extendInfo Extend Info
     */
    private String extendInfo;
    
    /**
     * code 结果码
     */
    private int code = -1;
    
    /**
     * resultDescription 结果码描述
     */
    private String resultDescription;

    /**
     * Leaves code at its default of -1 and every string field null, so a fresh instance reports -1
     * until setCode runs.
     */
    public PpvOrderResponse() {
    }
    
    /**
     * Copies all eleven fields from the given object by reference. When obj is null, nothing is
     * copied and no exception is thrown, so the result matches the no-arg constructor: code -1 and
     * every other field null.
     */
    public PpvOrderResponse(final InnerPpvOrderResponse obj) {
        if (obj != null) {
            code = obj.getCode();
            resultDescription = obj.getResultDescription();
            extendInfo = obj.getExtendInfo();
            externalTransactionId = obj.getExternalTransactionId();
            transactionId = obj.getTransactionId();
            fee = obj.getFee();
            currencyType = obj.getCurrencyType();
            orderMode = obj.getOrderMode();
            beginTime = obj.getBeginTime();
            endTime = obj.getEndTime();
            applicationId = obj.getApplicationId();
        }
    }

    public String getExternalTransactionId() {
        return externalTransactionId;
    }

    public void setExternalTransactionId(final String externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(final String transactionId) {
        this.transactionId = transactionId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(final String applicationId) {
        this.applicationId = applicationId;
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

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(final String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(final String endTime) {
        this.endTime = endTime;
    }
    
    public String getExtendInfo() {
        return extendInfo;
    }

    public void setExtendInfo(final String extendInfo) {
        this.extendInfo = extendInfo;
    }

    /**
     * Returns -1 when the code was never set or when the instance was built from a null source.
     */
    public int getCode() {
        return code;
    }

    public void setCode(final int code) {
        this.code = code;
    }

    public String getResultDescription() {
        return resultDescription;
    }

    public void setResultDescription(final String resultDescription) {
        this.resultDescription = resultDescription;
    }

    @Override
    public final String toString() {
        // Prints all eleven fields in declaration order, and null strings appear as the text null.
        return "PpvOrderResponse [externalTransactionId=" + externalTransactionId + ", transactionId="
                + transactionId + ", applicationId=" + applicationId + ", fee=" + fee + ", currencyType=" + currencyType
                + ", orderMode=" + orderMode + ", beginTime=" + beginTime + ", endTime=" + endTime + ", extendInfo="
                + extendInfo + ", code=" + code + ", resultDescription=" + resultDescription + "]";
    }


}
