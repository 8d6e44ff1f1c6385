package com.elvivan.module.common.home.midjour.fragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the woven method body of MidJourFragment.
open class MidJourFragmentClosure(objs: Array<Any?>) : AroundClosure(objs){

    override fun run(objs: Array<Any?>): Any? {
        MidJourFragment.aroundBody((this.state[0] as MidJourFragment), this.state[1] as String, this.state[2] as JoinPoint);
        return null;
    }

}
