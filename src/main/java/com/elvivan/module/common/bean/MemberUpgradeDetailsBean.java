/*
 * An offer as a long id and an image string; the id is a long, so it holds values beyond the int
 * range.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/** A member-upgrade offer (coupon). */
public class MemberUpgradeDetailsBean implements Serializable {
    public long id;
    public String upgrade_image;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUpgrade_image() {
        return upgrade_image;
    }

    public void setUpgrade_image(String upgrade_image) {
        this.upgrade_image = upgrade_image;
    }
}
