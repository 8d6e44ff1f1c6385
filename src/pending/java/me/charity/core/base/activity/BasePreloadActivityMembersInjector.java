package me.charity.core.base.activity;

import androidx.viewbinding.ViewBinding;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;

@QualifierMetadata
@DaggerGenerated
public final class BasePreloadActivityMembersInjector<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>, T> implements MembersInjector<BasePreloadActivity<VB, V, P, T>> {
    private final javax.inject.Provider<P> presenterProvider;

    public BasePreloadActivityMembersInjector(javax.inject.Provider<P> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>, T> MembersInjector<BasePreloadActivity<VB, V, P, T>> create(javax.inject.Provider<P> presenterProvider) {
        return new BasePreloadActivityMembersInjector<VB, V, P, T>(presenterProvider);
    }

    @Override
    public void injectMembers(BasePreloadActivity<VB, V, P, T> instance) {
        injectMPresenter(instance, presenterProvider.get());
    }

    @InjectedFieldSignature("me.charity.core.base.activity.BasePreloadActivity.mPresenter")
    public static <VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>, T> void injectMPresenter(BasePreloadActivity<VB, V, P, T> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
