/*
 * Supplies presenters for injection: one shared factory returns a new PreviewTemplatePresenter
 * from each get() call, through newInstance().
 */
package com.elvivan.aipaint.aidm.videopreview.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreviewTemplatePresenter_Factory implements Factory<PreviewTemplatePresenter> {
    @Override
    public PreviewTemplatePresenter get() {
        return newInstance();
    }

    public static PreviewTemplatePresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PreviewTemplatePresenter newInstance() {
        return new PreviewTemplatePresenter();
    }

    /**
     * Loaded on first create() call, so the shared factory is built lazily without locking.
     */
    private static final class InstanceHolder {
        private static final PreviewTemplatePresenter_Factory INSTANCE = new PreviewTemplatePresenter_Factory();
    }
}
