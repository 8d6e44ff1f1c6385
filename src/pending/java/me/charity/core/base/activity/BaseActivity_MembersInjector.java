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
public final class BaseActivity_MembersInjector<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> implements MembersInjector<BaseMvpActivity<VB, V, P>> {
    private final javax.inject.Provider<P> presenterProvider;

    public BaseActivity_MembersInjector(javax.inject.Provider<P> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> MembersInjector<BaseMvpActivity<VB, V, P>> create(javax.inject.Provider<P> presenterProvider) {
        return new BaseActivity_MembersInjector<VB, V, P>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseMvpActivity<VB, V, P> instance) {
        injectMPresenter(instance, presenterProvider.get());
    }

    @InjectedFieldSignature("me.charity.core.base.activity.BaseMvpActivity.mPresenter")
    public static <VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> void injectMPresenter(BaseMvpActivity<VB, V, P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
