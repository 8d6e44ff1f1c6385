package com.elvivan.aipaint.entrance.activity;

import Il1lIIiiI.illll;

@I1li1l.IIlIil_2
@dagger.hilt.InstallIn(illll.class)
@iili1IIlIl.illll(topLevelClass = LoginActivity.class)
public interface LoginActivityInjector {
    void inject(LoginActivity activitity);
}
