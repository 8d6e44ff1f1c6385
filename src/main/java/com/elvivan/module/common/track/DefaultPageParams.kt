/*
 * Supplies a fixed map of page_name to page_from when invoked.
 */
package com.elvivan.module.common.track

/**
 * 默认页面参数
 */
internal object DefaultPageParams : () -> Map<String, String> {

    override fun invoke(): Map<String, String> = mapOf("page_name" to "page_from")

}
