/*
 * Holds one category of keyframes. It keeps a main item list and an optional extra list, along
 * with a type string and a count. It also records the category's position on the page and whether
 * it is selected.
 */
package app.makeup.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import keyframe.FxKeyframe;

public class MaterialCategory implements Serializable {
    private List<FxKeyframe> items;

    /**
     * Set on its own and never derived from items, so it can differ from the sizes of either list.
     */
    private int count;

    private String type;

    /**
     * 页面选中的位置
     */
    private int position;

    /**
     * 类型是否被选中
     */
    private boolean selected;

    private List<FxKeyframe> extraItems;

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return this.position;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public String getType() {
        return type;
    }

    public void setItems(List<FxKeyframe> items) {
        this.items = items;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * 返回 items 与 extraItems 合并后的新列表，items 为空时返回 null
     */
    public List<FxKeyframe> getAllItems() {
        if (items != null) {
            // Copies items first so that adding extraItems never changes the stored list; for
            // example, 3 items and 2 extras give a new 5-element list with the items first.
            List<FxKeyframe> aItems = new ArrayList<FxKeyframe>(items);
            if (extraItems != null) {
                aItems.addAll(extraItems);
            }
            return aItems;
        }
        // Extra items alone are dropped: when items is null the result is null even if extraItems
        // has entries.
        return null;
    }

    public List<FxKeyframe> getItems() {
        return items;
    }

    public List<FxKeyframe> getExtraItems() {
        return extraItems;
    }

    public void setExtraItems(List<FxKeyframe> extraItems) {
        this.extraItems = extraItems;
    }

    public int getCount() {
        return count;
    }

}
