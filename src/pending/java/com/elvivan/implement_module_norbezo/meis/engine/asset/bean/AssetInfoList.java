/*
 * Wraps a list of AssetInfo objects, storing and returning the same list reference.
 */
package com.elvivan.implement_module_norbezo.meis.engine.asset.bean;

import java.util.List;

public class AssetInfoList {
    private List<AssetInfo> assets;

    public List<AssetInfo> getAssets() {
        return assets;
    }

    public void setAssets(List<AssetInfo> assets) {
        this.assets = assets;
    }
}
