/*
 * Stand-in for Qiyu customer service (com.qiyukf.unicorn, not served): the chat asks for
 * permissions for one scene (sending a picture, recording, ...).
 */
package com.qiyukf.unicorn.api.event.entry;

import java.util.List;

public class RequestPermissionEventEntry {
    private int scenesType;
    private List<String> permissionList;

    public int getScenesType() {
        return scenesType;
    }

    public List<String> getPermissionList() {
        return permissionList;
    }
}
