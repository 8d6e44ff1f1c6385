package me.charity.core.base.mvp

/**
 * The data of a paged reply: one page of items, whether pages come after and before it, and the
 * categories of the neighbouring pages (the immersive viewer moves across categories).
 */
class BasePagingBean<T> : java.io.Serializable {
    var data: List<T>? = null
    var hasnextpage: Boolean = false
    var hasprepage: Boolean = false
    var nexttype: Int = 0
    var pretype: Int = 0
    @get:JvmName("getIsTop")
    var isTop: Int = 0
    /** the size of the whole list (e.g. a partner team), where the reply gives it */
    var total: Int = 0

    fun hasNextPage(): Boolean = hasnextpage
}
