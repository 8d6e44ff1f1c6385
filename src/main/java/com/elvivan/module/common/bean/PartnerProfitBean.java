package com.elvivan.module.common.bean;

import java.io.Serializable;

/** A partner's income (PartnerCenterActivity): totals by source and by period, and what can be withdrawn. */
public class PartnerProfitBean implements Serializable {
    public String total_profit;
    public String self_push_profit;
    public String team_profit;
    public String today_profit;
    public String yesterday_profit;
    public String seven_days_profit;
    public String thirty_days_profit;
    public String withdrawal_amount;
}
