/*
 * Adds a model, received through the one-argument constructor the MVP bases call reflectively.
 */
package com.elvivan.implement_module_norbezo.meis.base.model;

public abstract class BasePresenter<V extends BaseView, M extends Model> extends Presenter<V> {

    protected M model;

    public BasePresenter(M model) {
        this.model = model;
    }

}
