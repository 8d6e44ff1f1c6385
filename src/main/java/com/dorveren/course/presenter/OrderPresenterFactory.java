package com.dorveren.course.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderPresenterFactory implements Factory<PayPresenter> {
    @Override
    public PayPresenter get() {
        return newInstance();
    }

    public static OrderPresenterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PayPresenter newInstance() {
        return new PayPresenter();
    }

    private static final class InstanceHolder {
        private static final OrderPresenterFactory INSTANCE = new OrderPresenterFactory();
    }
}
