package com.elvivan.module.common.bean;

import java.io.Serializable;

/** The VIP center's package list. */
public class VipCenterBean implements Serializable {

}
