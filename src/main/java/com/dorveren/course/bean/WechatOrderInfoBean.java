/*
 * Wraps the payment parameters object read from the wxpay key.
 */
package com.dorveren.course.bean;

import java.io.Serializable;

public class WechatOrderInfoBean implements Serializable {
    public WechatPayBean wxpay;
}
