/*
 * Serializable holder of hair, face, head and body data.
 */
package com.elvivan.module.common.bean

import java.io.Serializable

data class AliPosBean(
    var hair:List<HairBean>,
    var face:FaceBean,
    var head: List<HeadBean>,
    var body:BodyBean
): Serializable
