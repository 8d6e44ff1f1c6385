/*
 * Wraps one value of any type behind a getter and setter; the field is transient, so the value is
 * left out when the holder is serialized.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

import java.io.Serializable;

public class ValueHolder<T> implements Cloneable, Serializable {
    private transient T value;

    public void setValue(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public ValueHolder() {
    }

    public ValueHolder(T value) {
        this.value = value;
    }

    public void resetValue(T value) {

    }
}
