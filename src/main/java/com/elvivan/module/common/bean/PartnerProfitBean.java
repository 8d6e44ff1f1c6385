package com.elvivan.module.common.bean;

import java.io.Serializable;

/** A partner's income. */
public class PartnerProfitBean implements Serializable {

}
