/* An engine bean that converts to its locally stored (draft) form. */
package com.elvivan.implement_module_norbezo.meis.engine.adapter;

public interface LocalConvertible<T> {
    T toLocal();
}
