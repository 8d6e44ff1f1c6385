/*
 * Broadcasts asset additions and updates to the AssetObserver instances registered through
 * android.database.Observable. Each broadcast is posted to the UI thread with ThreadUtils, so
 * callbacks run there whatever thread calls notify.
 */
package com.elvivan.implement_module_norbezo.meis.engine.asset.observer;

import android.database.Observable;

import com.blankj.utilcode.util.ThreadUtils;
import com.elvivan.implement_module_norbezo.meis.engine.asset.bean.AssetInfo;

public class AssetObservable extends Observable<AssetObserver> {

    public void notifyAssetAdded(final AssetInfo assetInfo) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Walks the list backwards so that an observer which unregisters itself during its
                // callback does not shift the ones still to be called.
                for (int i = mObservers.size() - 1; i >= 0; i--) {
                    mObservers.get(i).onAssetAdded(assetInfo);
                }
            }
        });
    }

    public void notifyAssetUpdated(final AssetInfo assetInfo) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i = mObservers.size() - 1; i >= 0; i--) {
                    mObservers.get(i).onAssetUpdated(assetInfo);
                }
            }
        });
    }
}
