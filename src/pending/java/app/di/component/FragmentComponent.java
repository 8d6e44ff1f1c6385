/*
 * Declares a Hilt component that is a child of ApplicationComponent, scoped by FragmentScoped.
 */
package app.di.component;

import app.di.scope.FragmentScoped;

@dagger.hilt.DefineComponent(parent = ApplicationComponent.class)
@FragmentScoped
public interface FragmentComponent {
}
