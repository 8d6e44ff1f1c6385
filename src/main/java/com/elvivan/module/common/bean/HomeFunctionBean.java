package com.elvivan.module.common.bean;

import java.io.Serializable;

/** The home function that opened the VIP center. */
public class HomeFunctionBean implements Serializable {

}
