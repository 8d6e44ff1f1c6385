/*
 * Callbacks shared by MVP views; the base classes implement them as no-ops.
 */
package com.elvivan.implement_module_norbezo.meis.base.model;

public interface BaseView {

    void onShow();

    void onHide();

    void onResult(ValueHolder o);

}
