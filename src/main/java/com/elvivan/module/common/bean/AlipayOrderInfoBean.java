package com.elvivan.module.common.bean;

import java.io.Serializable;

/** An Alipay order: the signed order string for PayTask. */
public class AlipayOrderInfoBean implements Serializable {
    public String alipay;

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }
}
