/*
 * Declares a Hilt component that is a child of ActivityRetainedComponent, scoped by ServiceScoped.
 */
package app.di.component;

import app.di.scope.ServiceScoped;

@dagger.hilt.DefineComponent(parent = ActivityRetainedComponent.class)
@ServiceScoped
public interface ServiceComponent {
}
