/*
 * Routes the mirror-select popup choices to the fragment: option one opens the gallery, option two
 * the camera, and dismissal shows the pre-make popup again.
 */
package com.elvivan.module.common.home.immersion.fragment

import com.elvivan.module.common.widget.dialog.MirrorSelectXPopup

class MirrorSelectListener internal constructor(private val fragment: ImmMirrorFragment) :
    MirrorSelectXPopup.MirrorSelectListener {
    override fun onOptionOne() {
        fragment.startGallery()
    }

    override fun onOptionTwo() {
        fragment.startCamera()
    }

    override fun onDismiss() {
        fragment.showPreMakePopup()
    }
}
