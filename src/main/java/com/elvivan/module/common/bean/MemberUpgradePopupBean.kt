/*
 * Pairs an upgrade image string with its coupon details.
 */
package com.elvivan.module.common.bean

class MemberUpgradePopupBean (
    val upgrade_img:String,
    val coupon:MemberUpgradeDetailsBean
)
