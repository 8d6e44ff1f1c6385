/*
 * Base for asset listeners; both callbacks are empty, so subclasses override only the events they
 * need.
 */
package com.elvivan.implement_module_norbezo.meis.engine.asset.observer;

import editor.timeline.AssetUpdatable;

public abstract class AssetObserver {

    public void onAssetAdded(AssetUpdatable assetUpdatable) {

    }

    public void onAssetUpdated(AssetUpdatable assetUpdatable) {

    }
}
