/*
 * Fragment base that builds a presenter in onViewCreated, from createPresenter or by reflection on
 * the subclass's generic arguments, and releases it in onDestroyView. Because the two calls pair
 * up, each new view gets a fresh presenter attached to it and observing the fragment lifecycle.
 * Hiding is reported through onHide when the view is destroyed or the fragment is marked
 * invisible.
 */
package com.elvivan.implement_module_norbezo.meis.base.model;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseMvpFragment<P extends IPresenter> extends BaseFragment implements BaseView {

    protected P presenter;

    /**
     * Override to build the presenter directly; returning null selects the reflective path.
     */
    protected P createPresenter() {
        return null;
    }

    private void initPresenter() {
        presenter = createPresenter();
        if (presenter == null) {
            Class present = Presenter.class;
            Class model = null;
            Type superclass = getClass().getGenericSuperclass();
            // For HomeFragment extends BaseMvpFragment<HomePresenter> with HomePresenter extends
            // BasePresenter<HomeView, HomeModel>, present becomes HomePresenter and model becomes
            // HomeModel.
            if (superclass instanceof ParameterizedType) {
                //绑定view的指定presenter的类型
                present = (Class) ((ParameterizedType) superclass).getActualTypeArguments()[0];
                Type superPercent = present.getGenericSuperclass();
                if (superPercent instanceof ParameterizedType) {
                    //绑定presenter指定model的类型
                    Type[] types = ((ParameterizedType) superPercent).getActualTypeArguments();
                    // The second type argument is treated as the model only when at least two
                    // exist; a presenter extending Presenter<V> has one, so its no-argument
                    // constructor is used.
                    if (types.length >= 2) {
                        model = (Class) ((ParameterizedType) superPercent).getActualTypeArguments()[1];
                    }
                }
            }
            try {
                if (model == null) {
                    presenter = (P) present.newInstance();
                } else {
                    Constructor constructor = present.getDeclaredConstructor(model);
                    presenter = (P) constructor.newInstance(model.newInstance());
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        presenter.attachView(this);
        // Registered on the fragment's own lifecycle rather than the view's, and removed again in
        // onDestroyView.
        getLifecycle().addObserver(presenter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onHide runs while the presenter is still attached, just before observer removal and
        // detach.
        onHide();
        getLifecycle().removeObserver(presenter);
        presenter.detachView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Built before super.onViewCreated because BaseFragment.onViewCreated calls initData,
        // which may use the presenter.
        initPresenter();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the hidden case is handled here; the visible case goes to lazyLoad in BaseFragment.
        if (!isVisibleToUser) {
            onHide();
        }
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
