package com.elvivan.export_module_norbezo.provide;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * ARouter provider contract with a single initThirdParty() action, whose effect depends on the
 * implementation.
 */
public interface NorbeZoProvide extends IProvider {
    void initThirdParty();
}
