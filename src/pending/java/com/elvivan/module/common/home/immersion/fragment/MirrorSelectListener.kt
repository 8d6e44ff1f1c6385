package com.elvivan.module.common.home.immersion.fragment

import com.elvivan.module.common.widget.dialog.MirrorSelectXPopup

class MirrorSelectListener internal constructor(private val fragment: ImmMirrorFragment) :
    MirrorSelectXPopup.OnSelectListener {
    override fun onOptionOne() {
        fragment.launchGallery()
    }

    override fun onOptionTwo() {
        fragment.launchCamera()
    }

    override fun onDismiss() {
        fragment.openPreMakePopup()
    }
}
