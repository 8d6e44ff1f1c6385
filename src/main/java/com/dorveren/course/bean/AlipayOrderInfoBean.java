package com.dorveren.course.bean;

import java.io.Serializable;

/**
 * An Alipay order for a course: the order string the Alipay SDK pays with.
 */
public class AlipayOrderInfoBean implements Serializable {
    private String alipay;

    public String getAlipay() {
        return alipay;
    }
}
