package com.elvivan.module.common.bean;

import java.io.Serializable;

/** The high-price package guidance. */
public class HighPriceGuidanceBean implements Serializable {

}
