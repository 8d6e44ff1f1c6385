/*
 * Stand-in for RxPermissions' Permission class (com.tbruyelle.rxpermissions3, not served), as the
 * in-tree RxPermissions uses it: one permission's result, or the combined
 * result of several (granted when all are, rationale when any is).
 */
package com.tbruyelle.rxpermissions3;

import java.util.ArrayList;
import java.util.List;

public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    public Permission(List<Permission> permissions) {
        List<String> names = new ArrayList<>();
        boolean granted = true;
        boolean rationale = false;
        for (Permission permission : permissions) {
            names.add(permission.name);
            granted &= permission.granted;
            rationale |= permission.shouldShowRequestPermissionRationale;
        }
        this.name = String.join(", ", names);
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = rationale;
    }
}
