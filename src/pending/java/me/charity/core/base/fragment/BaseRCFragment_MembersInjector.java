package me.charity.core.base.fragment;

import androidx.viewbinding.ViewBinding;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;

@QualifierMetadata
@DaggerGenerated
public final class BaseRCFragment_MembersInjector<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>, T> implements MembersInjector<BasePreloadFragment<VB, V, P, T>> {
    private final javax.inject.Provider<P> presenterProvider;

    public BaseRCFragment_MembersInjector(javax.inject.Provider<P> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>, T> MembersInjector<BasePreloadFragment<VB, V, P, T>> create(javax.inject.Provider<P> presenterProvider) {
        return new BaseRCFragment_MembersInjector<VB, V, P, T>(presenterProvider);
    }

    @Override
    public void injectMembers(BasePreloadFragment<VB, V, P, T> instance) {
        injectMPresenter(instance, presenterProvider.get());
    }

    @InjectedFieldSignature("me.charity.core.base.fragment.BasePreloadFragment.mPresenter")
    public static <VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>, T> void injectMPresenter(BasePreloadFragment<VB, V, P, T> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
