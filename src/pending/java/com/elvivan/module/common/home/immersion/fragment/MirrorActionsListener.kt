package com.elvivan.module.common.home.immersion.fragment

import com.elvivan.module.common.bean.ActionBean
import com.elvivan.module.common.widget.dialog.MirrorActionsXpopup

class MirrorActionsListener internal constructor(private val fragment: ImmMirrorFragment) :
    MirrorActionsXpopup.ActionListener {

    override fun onActionSelected(actionBean: ActionBean?) {
        fragment.peekPreMakePopup().setActionBean(actionBean)
    }

    override fun onDismiss() {
        fragment.openPreMakePopup()
    }

    override fun reset() {
        fragment.peekPreMakePopup().setActionBean(null)
    }
}
