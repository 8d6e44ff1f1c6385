/*
 * Marker view interface adding no methods to BaseView.
 */
package app.template.view;

public interface BasicView extends com.elvivan.implement_module_norbezo.meis.base.model.BaseView {
}
