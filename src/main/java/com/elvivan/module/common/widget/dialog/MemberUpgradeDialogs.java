/*
 * Exposes one static method that takes an upgrade listener and does nothing with it.
 */
package com.elvivan.module.common.widget.dialog;

public final class MemberUpgradeDialogs {

    public static void showMemberUpgrade(HomeMemberUpgradeXPopup.MemberUpgradeListener callback) {
    }
}
