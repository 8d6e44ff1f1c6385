/*
 * Declares a Hilt component that is a child of ActivityRetainedComponent, scoped by
 * ApplicationScoped.
 */
package app.di.component;

import app.di.scope.ApplicationScoped;

@dagger.hilt.DefineComponent(parent = ActivityRetainedComponent.class)
@ApplicationScoped
public interface ApplicationComponent {
}
