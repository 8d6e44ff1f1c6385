/*
 * Supplies CollectListPresenter objects to Dagger through one shared factory that takes no
 * dependencies.
 */
package com.elvivan.aipaint.mine.presenter;

import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollectListPresenter_Factory implements Factory<CollectListPresenter> {
    /**
     * The holder class is initialized on the first getInstance call, so INSTANCE is created once
     * and lazily.
     */
    private static final class SingletonHolder {
        private static final CollectListPresenter_Factory INSTANCE = new CollectListPresenter_Factory();
    }

    public static CollectListPresenter_Factory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static CollectListPresenter newPresenter(){
        return new CollectListPresenter();
    }

    @Override
    public CollectListPresenter get() {
        return newPresenter();
    }
}
