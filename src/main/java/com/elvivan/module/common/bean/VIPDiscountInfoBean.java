package com.elvivan.module.common.bean;

import java.io.Serializable;

/** Discount shown in the VIP center. */
public class VIPDiscountInfoBean implements Serializable {

}
