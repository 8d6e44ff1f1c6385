/*
 * Wraps one value, set only at construction, passed to BaseView.onResult.
 */
package com.elvivan.implement_module_norbezo.meis.base.model;

public class ValueHolder<T> {

    private T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

}
