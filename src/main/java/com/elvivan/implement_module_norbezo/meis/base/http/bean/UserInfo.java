package com.elvivan.implement_module_norbezo.meis.base.http.bean;

import java.io.Serializable;

/**
 * The author of a template, as a template carries it.
 */
public class UserInfo implements Serializable {
    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
