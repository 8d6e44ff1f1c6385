/*
 * Callbacks a presenter invokes on a template screen to show templates, favorite templates and
 * materials, and to report whether saving the template with a given id succeeded.
 */
package app.template.view;

import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.MaterialBean;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.Template;

import java.util.List;

public interface TemplateView extends com.elvivan.implement_module_norbezo.meis.base.model.BaseView {
    void showTemplates(List<Template> templates);
    void showFavoriteTemplates(List<Template> templates);
    void showMaterials(List<MaterialBean.Material> materials);
    void showSaveResult(String templateId, boolean success);
}
