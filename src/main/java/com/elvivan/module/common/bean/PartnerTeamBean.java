package com.elvivan.module.common.bean;

import java.io.Serializable;

/** A partner's team counts (PartnerCenterActivity): new members by period and by direct/indirect invitation. */
public class PartnerTeamBean implements Serializable {
    public int today_person;
    public int yesterday_person;
    public int seven_days_person;
    public int thirty_days_person;
    public int newly_added_all;
    public int newly_added_direct;
    public int newly_added_indirect;
}
