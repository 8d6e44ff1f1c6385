/* A locally stored (draft) object that converts back to its engine bean. */
package com.elvivan.implement_module_norbezo.meis.engine.adapter;

public interface Convertible<T> {
    T toBean();
}
