/*
 * Plain data for one team row: eight Strings, each public with a getter and setter that only pass
 * the value through.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/** One member of a partner's team. */
public class MyTeamInfoBean implements Serializable {
    /**
     * Fields ending in _text are kept as received; nothing here formats or parses them.
     */
    public String avatar_text;
    public String username;
    /**
     * mobile is a String, so a leading zero or plus sign survives that a number type would drop.
     */
    public String mobile;
    public String createtime_text;
    public String is_partner_text;
    /**
     * Even count_ids, count_rebate and team_total are Strings, so any arithmetic must parse them
     * first; Integer.parseInt("12") gives 12, while a null or non-numeric value throws
     * NumberFormatException.
     */
    public String count_ids;
    public String count_rebate;
    public String team_total;

    public String getAvatar_text() {
        return avatar_text;
    }

    public void setAvatar_text(String avatar_text) {
        this.avatar_text = avatar_text;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCreatetime_text() {
        return createtime_text;
    }

    public void setCreatetime_text(String createtime_text) {
        this.createtime_text = createtime_text;
    }

    public String getIs_partner_text() {
        return is_partner_text;
    }

    public void setIs_partner_text(String is_partner_text) {
        this.is_partner_text = is_partner_text;
    }

    public String getCount_ids() {
        return count_ids;
    }

    public void setCount_ids(String count_ids) {
        this.count_ids = count_ids;
    }

    public String getCount_rebate() {
        return count_rebate;
    }

    public void setCount_rebate(String count_rebate) {
        this.count_rebate = count_rebate;
    }

    public String getTeam_total() {
        return team_total;
    }

    public void setTeam_total(String team_total) {
        this.team_total = team_total;
    }
}
