/*
 * Holds one static method that takes a member upgrade listener and does nothing with it.
 */
package com.elvivan.module.common.widget.dialog;

/**
 * HomeMemberUpgradeXPopup.MemberUpgradeListener 回调的空默认实现
 */
public final class MemberUpgradePopupKt {

    public static void onUpgradeRequested(HomeMemberUpgradeXPopup.MemberUpgradeListener request){ }
}
