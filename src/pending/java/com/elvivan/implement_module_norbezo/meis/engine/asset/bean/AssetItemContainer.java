/*
 * Holds a list of AssetItem objects behind a getter and setter; the list stays null until set.
 */
package com.elvivan.implement_module_norbezo.meis.engine.asset.bean;

import java.util.List;

public class AssetItemContainer {

    private List<AssetItem> items;

    public List<AssetItem> getItems() {
        return items;
    }

    public void setItems(List<AssetItem> items) {
        this.items = items;
    }
}
