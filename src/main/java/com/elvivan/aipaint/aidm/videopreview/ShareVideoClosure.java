/*
 * AspectJ around closure that, when proceeded, passes its state array's activity, context, string
 * and join point to shareVideoAdvice, and returns null.
 */
package com.elvivan.aipaint.aidm.videopreview;

import android.content.Context;

public class ShareVideoClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ShareVideoClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VideoPreviewActivity.shareVideoAdvice((VideoPreviewActivity) state[0], (Context) state[1], (String) state[2], (org.aspectj.lang.JoinPoint) state[3]);
        return null;
    }
}
