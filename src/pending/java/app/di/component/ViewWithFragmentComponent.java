/*
 * Declares a Hilt component whose parent is ComponentEntryPoint, scoped by ViewWithFragmentScoped.
 */
package app.di.component;

import app.di.scope.ViewWithFragmentScoped;
import app.entry.ComponentEntryPoint;

@dagger.hilt.DefineComponent(parent = ComponentEntryPoint.class)
@ViewWithFragmentScoped
public interface ViewWithFragmentComponent {
}
