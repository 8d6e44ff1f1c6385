/*
 * Declares a Hilt component whose parent is ComponentEntryPoint, scoped by ActivityRetainedScoped.
 */
package app.di.component;

import app.di.scope.ActivityRetainedScoped;
import app.entry.ComponentEntryPoint;

@dagger.hilt.DefineComponent(parent = ComponentEntryPoint.class)
@ActivityRetainedScoped
public interface ActivityRetainedComponent {
}
