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
public final class BaseFragment_MembersInjector<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> implements MembersInjector<BaseMvpFragment<VB, V, P>> {
    private final javax.inject.Provider<P> presenterProvider;

    public BaseFragment_MembersInjector(javax.inject.Provider<P> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> MembersInjector<BaseMvpFragment<VB, V, P>> create(javax.inject.Provider<P> presenterProvider) {
        return new BaseFragment_MembersInjector<VB, V, P>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseMvpFragment<VB, V, P> instance) {
        injectMPresenter(instance, presenterProvider.get());
    }

    @InjectedFieldSignature("me.charity.core.base.fragment.BaseMvpFragment.mPresenter")
    public static <VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> void injectMPresenter(BaseMvpFragment<VB, V, P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
