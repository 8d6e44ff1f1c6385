/*
 * Keeps one user's account record as public fields with pass-through accessors, so it can be held
 * in memory and serialized whole, token included. No accessor validates or converts, so numeric
 * fields read 0 and text fields null until a response or a setter fills them. No serialVersionUID
 * is declared, so Java serialization derives one from the class shape. Adding or removing a field
 * therefore makes copies serialized earlier unreadable.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/** The logged-in user as /index/login/* and /index/member/getMemberSpecial return it (stored by AppSettings.setUserInfoBean). */
public class UserInfoBean implements Serializable {
    public String token;
    /**
     * id and integral are long while the flag-like fields are int, so these two hold values past
     * 2147483647 without overflow.
     */
    public long id;
    /**
     * register_time is text and createtime a long; the class converts neither into the other, so
     * setting one leaves the other unchanged.
     */
    public String register_time;
    public long createtime;
    public String start_date;
    public String channel;
    /**
     * is_tourist, isMember, share_member and recall_member are plain ints with no range check, so
     * any value a response carries is stored as is.
     */
    public int is_tourist;
    public String tourist_device;
    public String mobile;
    public String avatar;
    public String username;
    public int isMember;
    public int share_member;
    public int recall_member;
    public long integral;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getRegister_time() {
        return register_time;
    }

    public void setRegister_time(String register_time) {
        this.register_time = register_time;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getIs_tourist() {
        return is_tourist;
    }

    public void setIs_tourist(int is_tourist) {
        this.is_tourist = is_tourist;
    }

    public String getTourist_device() {
        return tourist_device;
    }

    public void setTourist_device(String tourist_device) {
        this.tourist_device = tourist_device;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getIsMember() {
        return isMember;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    public int getShare_member() {
        return share_member;
    }

    public void setShare_member(int share_member) {
        this.share_member = share_member;
    }

    public int getRecall_member() {
        return recall_member;
    }

    public void setRecall_member(int recall_member) {
        this.recall_member = recall_member;
    }

    public long getIntegral() {
        return integral;
    }

    public void setIntegral(long integral) {
        this.integral = integral;
    }
}
