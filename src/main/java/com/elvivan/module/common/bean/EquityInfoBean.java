/*
 * Plain data for a redemption answer: a whole-number rate, an exact decimal price and two text
 * fields, each public with accessors that only pass values through.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/** The answer of redeeming a benefit code. */
public class EquityInfoBean implements Serializable {
    public int discount_rate;
    /**
     * BigDecimal keeps the price exact in decimal, so 0.1 stays 0.1 rather than the nearest
     * double; it is null until set, while discount_rate defaults to 0.
     */
    public BigDecimal discount_price;
    public String message;
    public String remark;

    public int getDiscount_rate() {
        return discount_rate;
    }

    public void setDiscount_rate(int discount_rate) {
        this.discount_rate = discount_rate;
    }

    public BigDecimal getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(BigDecimal discount_price) {
        this.discount_price = discount_price;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
