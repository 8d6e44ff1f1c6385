package me.charity.core.aop

/**
 * One permission explained in PermissonDesXpopup: its name, a title, a description and an icon.
 */
data class PermissionItem(val name: String, val title: String, val des: String, val icon: Int)
