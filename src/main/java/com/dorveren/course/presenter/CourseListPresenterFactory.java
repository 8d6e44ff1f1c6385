/*
 * Supplies CourseListPresenter instances. create returns one shared factory, and both get and
 * newInstance build a new presenter on every call, because the presenter has no scope and takes no
 * dependencies.
 */
package com.dorveren.course.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourseListPresenterFactory implements Factory<CourseListPresenter> {
    @Override
    public CourseListPresenter get() {
        return newInstance();
    }

    public static CourseListPresenterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CourseListPresenter newInstance() {
        return new CourseListPresenter();
    }

    /**
     * Holder class that the JVM initialises only on the first create call, which makes the single
     * instance lazy and thread-safe.
     */
    private static final class InstanceHolder {
        private static final CourseListPresenterFactory INSTANCE = new CourseListPresenterFactory();
    }
}
