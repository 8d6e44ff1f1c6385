/*
 * Activity base that gets a presenter before BaseActivity's init hooks run, either from
 * createPresenter or by reflection on the subclass's generic arguments. The presenter is attached
 * to this view and observes the activity lifecycle until onDestroy removes it. BaseView callbacks
 * default to no-ops.
 */
package com.elvivan.implement_module_norbezo.meis.base.model;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseMvpActivity<P extends IPresenter> extends BaseActivity implements BaseView {

    protected P presenter;

    /**
     * Override to build the presenter by hand; returning null selects the reflective path.
     */
    protected P createPresenter() {
        return null;
    }

    private void initPresenter() {
        presenter = createPresenter();
        if(presenter==null) {
            Class present = Presenter.class;
            Class model = null;
            Type superclass = getClass().getGenericSuperclass();
            // For MainActivity extends BaseMvpActivity<MainPresenter> with MainPresenter extends
            // BasePresenter<MainView, MainModel>, present becomes MainPresenter and, because two
            // type arguments are found, model becomes MainModel.
            if (superclass instanceof ParameterizedType) {
                //绑定view的指定presenter的类型
                present = (Class) ((ParameterizedType) superclass).getActualTypeArguments()[0];
                Type superPercent = present.getGenericSuperclass();
                if (superPercent instanceof ParameterizedType) {
                    //绑定presenter指定model的类型
                    Type[] types = ((ParameterizedType) superPercent).getActualTypeArguments();
                    if (types.length >= 2) {
                        model = (Class) ((ParameterizedType) superPercent).getActualTypeArguments()[1];
                    }
                }
            }
            try {
                // With no model, the presenter's no-argument constructor is used; otherwise its
                // one-argument constructor receives a model built by the model's no-argument
                // constructor.
                if (model == null) {
                    presenter = (P) present.newInstance();
                } else {
                    Constructor constructor = present.getDeclaredConstructor(model);
                    presenter = (P) constructor.newInstance(model.newInstance());
                }
            } catch (Exception e) {
                 throw new RuntimeException("Cannot create presenter " + present.getName(), e);
            }
        }
        // attachView stores a proxy of this activity; the lifecycle observer lets the presenter
        // follow the activity's events.
        presenter.attachView(this);
        getLifecycle().addObserver(presenter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so that initData and initView, called from
        // BaseActivity.onCreate, already see the presenter.
        initPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(presenter);
        presenter.detachView();
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }

    @Override
    public void onResult(ValueHolder o) {

    }

}
