/*
 * Forwards action-popup events to ImmMirrorFragment: a selected action is set on its pre-make
 * popup, reset clears that action with null, and dismissal shows the pre-make popup again.
 */
package com.elvivan.module.common.home.immersion.fragment

import com.elvivan.module.common.bean.ActionBean
import com.elvivan.module.common.widget.dialog.MirrorActionsXpopup

class MirrorActionsListener internal constructor(private val fragment: ImmMirrorFragment) :
    MirrorActionsXpopup.ActionListener {

    override fun onActionSelected(actionBean: ActionBean?) {
        fragment.preMakeXpop.setActionBean(actionBean)
    }

    override fun onDismiss() {
        fragment.showPreMakePopup()
    }

    override fun reset() {
        fragment.preMakeXpop.setActionBean(null)
    }
}
