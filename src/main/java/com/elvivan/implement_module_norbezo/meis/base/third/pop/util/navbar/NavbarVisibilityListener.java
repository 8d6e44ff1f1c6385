/*
 * Single-method callback that receives a new visibility flag each time it is notified.
 */
package com.elvivan.implement_module_norbezo.meis.base.third.pop.util.navbar;

public interface NavbarVisibilityListener {
    void onVisibilityChanged(boolean isVisible);
}
