/*
 * Stand-in for QuickSDK's order, a billing service that is not rebuilt here.
 */
package com.quicksdk.entity;

/**
 * Holds order fields set by setters and read only by toString, which Payment.pay logs; unset
 * strings print as null.
 */
public class OrderInfo {
    private int count;
    private String extrasParams;
    private double amount;
    private String goodsID;
    private String goodsName;
    private String cpOrderID;
    private String goodsDesc;

    public void setCount(int count) {
        this.count = count;
    }

    public void setExtrasParams(String extrasParams) {
        this.extrasParams = extrasParams;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setGoodsID(String goodsID) {
        this.goodsID = goodsID;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setCpOrderID(String cpOrderID) {
        this.cpOrderID = cpOrderID;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    @Override
    public String toString() {
        return "OrderInfo{count=" + count + ", extrasParams=" + extrasParams + ", amount=" + amount
                + ", goodsID=" + goodsID + ", goodsName=" + goodsName + ", cpOrderID=" + cpOrderID
                + ", goodsDesc=" + goodsDesc + "}";
    }
}
