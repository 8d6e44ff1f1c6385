/*
 * AspectJ around closure that, when proceeded, passes the activity, TemplateItem and join point
 * from its state array to startDownloadAdvice, and returns null.
 */
package com.elvivan.aipaint.aidm.videopreview;

import model.TemplateItem;

public class StartDownloadClosure extends org.aspectj.runtime.internal.AroundClosure {
    public StartDownloadClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VideoPreviewActivity.startDownloadAdvice((VideoPreviewActivity) state[0], (TemplateItem) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
