package com.elvivan.module.common.bean;

import java.io.Serializable;

/** The VIP center's retain offer. */
public class VIPRetainBean implements Serializable {

}
