package com.elvivan.module.common.bean;

import java.io.Serializable;

/** A partner's team counts. */
public class PartnerTeamBean implements Serializable {

}
