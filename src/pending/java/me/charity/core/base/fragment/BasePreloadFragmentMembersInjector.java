package me.charity.core.base.fragment;

import androidx.viewbinding.ViewBinding;

import dagger.internal.IIi1lI1il_2;
import dagger.internal.IIlIil_2;
import dagger.internal.InjectedFieldSignature;

import l1111I.iIlIii1lI_2;

import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;

@IIi1lI1il_2
@IIlIil_2
public final class BasePreloadFragmentMembersInjector<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>, T> implements iIlIii1lI_2<BasePreloadFragment<VB, V, P, T>> {
    private final lI1iili.l1I11iil11_2<P> presenterProvider;

    public BasePreloadFragmentMembersInjector(lI1iili.l1I11iil11_2<P> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>, T> iIlIii1lI_2<BasePreloadFragment<VB, V, P, T>> create(lI1iili.l1I11iil11_2<P> presenterProvider) {
        return new BasePreloadFragmentMembersInjector<VB, V, P, T>(presenterProvider);
    }

    @Override
    public void illll(BasePreloadFragment<VB, V, P, T> instance) {
        injectMPresenter(instance, presenterProvider.get());
    }

    @InjectedFieldSignature("me.charity.core.base.fragment.BasePreloadFragment.mPresenter")
    public static <VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>, T> void injectMPresenter(BasePreloadFragment<VB, V, P, T> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
