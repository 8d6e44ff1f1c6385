package com.elvivan.export_module_norbezo.provide;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * ARouter provider contract with a single openNorbeZo() action, whose effect depends on the
 * implementation.
 */
public interface NorbeZoProvide extends IProvider {
    void openNorbeZo();
}
