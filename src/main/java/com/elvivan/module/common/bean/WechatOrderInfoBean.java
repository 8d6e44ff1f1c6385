package com.elvivan.module.common.bean;

import java.io.Serializable;

/** A WeChat Pay order as the order endpoints return it. */
public class WechatOrderInfoBean implements Serializable {
    public WechatPayBean wxpay;

    public WechatPayBean getWxpay() {
        return wxpay;
    }

    public void setWxpay(WechatPayBean wxpay) {
        this.wxpay = wxpay;
    }
}
