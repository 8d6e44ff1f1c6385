/*
 * Stand-in for RxPermissions' Permission class (com.tbruyelle.rxpermissions3, not served), under
 * the name the in-tree RxPermissions (II1ililiI_2) uses: one permission's result, or the combined
 * result of several (granted when all are, rationale when any is).
 */
package com.tbruyelle.rxpermissions3;

import java.util.ArrayList;
import java.util.List;

public class ll1l {
    public final String name;
    /** Granted. */
    public final boolean ll1l;
    public final boolean shouldShowRequestPermissionRationale;

    public ll1l(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.ll1l = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    public ll1l(List<ll1l> permissions) {
        List<String> names = new ArrayList<>();
        boolean granted = true;
        boolean rationale = false;
        for (ll1l permission : permissions) {
            names.add(permission.name);
            granted &= permission.ll1l;
            rationale |= permission.shouldShowRequestPermissionRationale;
        }
        this.name = String.join(", ", names);
        this.ll1l = granted;
        this.shouldShowRequestPermissionRationale = rationale;
    }
}
