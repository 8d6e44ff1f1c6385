package com.elvivan.module.common.bean;

import java.io.Serializable;

/** AI cartoon-video settings. */
public class AIDMConfigBean implements Serializable {

}
