package me.charity.core.base.activity;

import androidx.viewbinding.ViewBinding;

import dagger.internal.IIi1lI1il_2;
import dagger.internal.IIlIil_2;
import dagger.internal.InjectedFieldSignature;

import l1111I.iIlIii1lI_2;

import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;

@IIi1lI1il_2
@IIlIil_2
public final class BaseMvpActivityMembersInjector<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> implements iIlIii1lI_2<BaseMvpActivity<VB, V, P>> {
    private final lI1iili.l1I11iil11_2<P> presenterProvider;

    public BaseMvpActivityMembersInjector(lI1iili.l1I11iil11_2<P> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> iIlIii1lI_2<BaseMvpActivity<VB, V, P>> create(lI1iili.l1I11iil11_2<P> presenterProvider) {
        return new BaseMvpActivityMembersInjector<VB, V, P>(presenterProvider);
    }

    @Override
    public void illll(BaseMvpActivity<VB, V, P> instance) {
        injectMPresenter(instance, presenterProvider.get());
    }

    @InjectedFieldSignature("me.charity.core.base.activity.BaseMvpActivity.mPresenter")
    public static <VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> void injectMPresenter(BaseMvpActivity<VB, V, P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
