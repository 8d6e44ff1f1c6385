package com.elvivan.module.common.video.activity;

import I1li1l.IIlIil_2;

import Il1lIIiiI.illll;

@IIlIil_2
@dagger.hilt.IIlIil_2(illll.class)
@iili1IIlIl.illll(topLevelClass = VideoCropActivity.class)
public interface VideoCropActivityInjector {
    void inject(VideoCropActivity videoCropActivity);
}
