/*
 * Empty view interface that only inherits what BaseView declares.
 */
package app.template.view;

public interface PlainView extends com.elvivan.implement_module_norbezo.meis.base.model.BaseView {
}
