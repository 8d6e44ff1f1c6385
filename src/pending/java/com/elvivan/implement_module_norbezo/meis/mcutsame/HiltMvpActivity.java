/*
 * Base activity that injects dependencies into a CutSameEditorActivity as soon as its context
 * becomes available. The constructor registers a context listener whose callback calls inject().
 * inject() runs at most once: it gets the component through lliiiIl(), casts it to
 * CutSameComponent and passes in this instance as a CutSameEditorActivity. lliiiIl() delegates to
 * the manager from l11ilI1(), which is created once and then reused. The default ViewModel factory
 * is super's factory wrapped by the illll helper.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame;

import I1li1l.li11l_2;
import I1li1l.lii1I_2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.charity.core.base.activity.BaseMvpActivity;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;

abstract class HiltMvpActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements li11l_2 {

    private final Object componentLock = new Object();
    /**
     * Volatile so a thread that skips the lock in l11ilI1() still sees a fully assigned reference.
     */
    private volatile dagger.hilt.android.internal.managers.illll componentManager;
    /**
     * Guards inject() so later context callbacks do not inject a second time.
     */
    private boolean injected = false;


    HiltMvpActivity() {
        addContextListener();
    }

    // Injection runs once the activity's context becomes available.
    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    protected dagger.hilt.android.internal.managers.illll createComponentManager() {
        return new dagger.hilt.android.internal.managers.illll(this);
    }

    @Override
    public final dagger.hilt.android.internal.managers.illll l11ilI1() {
        // The outer check avoids locking once the manager exists; the inner check stops two racing
        // threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.illll.illll(
                this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            CutSameComponent component = (CutSameComponent) lliiiIl();
            // This cast only holds when the running instance is a CutSameEditorActivity, the one
            // type the component injects.
            CutSameEditorActivity activity = lii1I_2.<CutSameEditorActivity>illll(this);
            component.injectCutSameEditorActivity(activity);
        }
    }

    @Override
    public final Object lliiiIl() {
        return l11ilI1().lliiiIl();
    }
}
