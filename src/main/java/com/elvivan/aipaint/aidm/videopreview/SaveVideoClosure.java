/*
 * AspectJ around closure that, when the advice proceeds, calls saveVideoAdvice with the activity,
 * boolean, string and join point held in its state array, then returns null.
 */
package com.elvivan.aipaint.aidm.videopreview;

public class SaveVideoClosure extends org.aspectj.runtime.internal.AroundClosure {
    public SaveVideoClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] holds a boxed value; Conversions.booleanValue unwraps it.
        VideoPreviewActivity.saveVideoAdvice((VideoPreviewActivity) state[0], org.aspectj.runtime.internal.Conversions.booleanValue(state[1]), (String) state[2], (org.aspectj.lang.JoinPoint) state[3]);
        return null;
    }
}
