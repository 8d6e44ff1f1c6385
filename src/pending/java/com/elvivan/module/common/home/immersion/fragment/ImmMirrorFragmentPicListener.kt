package com.elvivan.module.common.home.immersion.fragment

import com.elvivan.module.common.bean.ActionBean
import com.elvivan.module.common.widget.dialog.MirrorSelecSourcepicXpopup
import com.lxj.xpopup.XPopup

class ImmMirrorFragmentPicListener(private val fragment: ImmMirrorFragment) :
        MirrorSelecSourcepicXpopup.PicSelectListener {
    override fun onSubmit(bean: ActionBean?) {
        ImmMirrorFragment.onActionSelected(fragment, bean)
    }

    override fun onCancel() {
        XPopup.Builder(fragment.requireContext())
                .enableDrag(false)
                .asCustom(ImmMirrorFragment.getSelectPicPopup(fragment))
                .show()
    }

    override fun onImageChosen(imagePath: String?) {
        fragment.startMakingImage(imagePath)
    }
}
