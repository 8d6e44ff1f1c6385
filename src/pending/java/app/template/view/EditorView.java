/*
 * View callbacks for an editor screen: key points for a clip identified by a long id, a progress
 * value, and lists of template elements and layers.
 */
package app.template.view;

import android.graphics.PointF;

import com.elvivan.implement_module_norbezo.meis.engine.bean.template.TemplateElement;
import com.elvivan.implement_module_norbezo.meis.engine.bean.template.TemplateLayer;

import java.util.List;

public interface EditorView extends com.elvivan.implement_module_norbezo.meis.base.model.BaseView {
    void showKeyPoints(long clipId, List<PointF> points);
    void showProgress(int progress);
    void showElements(List<TemplateElement> elements);
    void showLayers(List<TemplateLayer> layers);
}
