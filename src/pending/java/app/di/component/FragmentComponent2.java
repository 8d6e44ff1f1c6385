/*
 * Declares a Hilt component that is a child of FragmentComponent, reusing the SingletonScoped
 * scope.
 */
package app.di.component;

import app.di.scope.SingletonScoped;

@dagger.hilt.DefineComponent(parent = FragmentComponent.class)
@SingletonScoped
public interface FragmentComponent2 {
}
