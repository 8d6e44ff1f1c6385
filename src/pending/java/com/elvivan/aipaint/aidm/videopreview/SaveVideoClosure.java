package com.elvivan.aipaint.aidm.videopreview;

public class SaveVideoClosure extends org.aspectj.runtime.internal.illll {
    public SaveVideoClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object iIlIii1lI(Object[] args) {
        Object[] state = this.illll;
        VideoPreviewActivity.saveVideoAdvice((VideoPreviewActivity) state[0], org.aspectj.runtime.internal.IIlIil_2.llI1(state[1]), (String) state[2], (org.aspectj.lang.l1I11iil11_2) state[3]);
        return null;
    }
}
