/*
 * Copies the "teamType" argument of a MyTeamListFragment into its mTeamType field, after fetching
 * a SerializationService through ARouter.
 */
package com.elvivan.module.common.mine.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyTeamListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val fragment = target as MyTeamListFragment
        // Keeps the current mTeamType when the key is absent, and throws when the fragment has no
        // arguments bundle.
        fragment.mTeamType = fragment.arguments!!.getInt("teamType", fragment.mTeamType)
    }
}
