/*
 * Generic supplier that yields a value of type T on request.
 */
package com.elvivan.implement_module_norbezo.meis.engine.adapter;

public interface ValueSource<T> {
    T getValue();
}
