/*
 * Contract for the models held by BasePresenter, with a release hook.
 */
package com.elvivan.implement_module_norbezo.meis.base.model;

public interface Model {

    void release();

}
