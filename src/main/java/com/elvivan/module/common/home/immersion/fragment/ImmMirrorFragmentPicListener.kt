/*
 * Forwards choices from the source-picture popup to the fragment: a submitted action opens the
 * actions dialog, a chosen image path starts making, and cancelling shows the popup again.
 */
package com.elvivan.module.common.home.immersion.fragment

import com.elvivan.module.common.bean.ActionBean
import com.elvivan.module.common.widget.dialog.MirrorSelecSourcepicXpopup
import com.lxj.xpopup.XPopup

class ImmMirrorFragmentPicListener(private val fragment: ImmMirrorFragment) :
        MirrorSelecSourcepicXpopup.PicSelectListener {
    override fun onSubmit(bean: ActionBean?) {
        fragment.showActionsDialog(bean)
    }

    override fun onCancel() {
        // Reshows the fragment's existing popup instance with drag turned off.
        XPopup.Builder(fragment.requireContext())
                .enableDrag(false)
                .asCustom(fragment.selectPicXpop)
                .show()
    }

    override fun onImageChosen(imagePath: String?) {
        fragment.startMake(imagePath)
    }
}
