/*
 * Declares a Hilt component that is a child of ApplicationComponent, scoped by SingletonScoped.
 */
package app.di.component;

import app.di.scope.SingletonScoped;

@dagger.hilt.DefineComponent(parent = ApplicationComponent.class)
@SingletonScoped
public interface SingletonComponent {
}
