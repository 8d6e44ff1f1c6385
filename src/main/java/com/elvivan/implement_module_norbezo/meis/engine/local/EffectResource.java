/*
 * Names an effect resource and collects the clips it uses, then converts them into a ParamSet
 * keyed by the resource id. Callers add ClipItem entries one at a time with addClipItem or replace
 * the whole list with setClipItems. toBean walks the list in order and turns each item into one
 * parameter.
 */
package com.elvivan.implement_module_norbezo.meis.engine.local;

import com.google.gson.annotations.SerializedName;
import com.elvivan.implement_module_norbezo.meis.base.utils.CollectionUtils;
import com.elvivan.implement_module_norbezo.meis.engine.adapter.Convertible;
import com.elvivan.implement_module_norbezo.meis.engine.bean.ParamSet;

import java.util.ArrayList;
import java.util.List;

public class EffectResource implements Cloneable, Convertible<ParamSet> {

    /**
     * Gson reads and writes this field under the JSON key "resourceId"; clipItems carries no
     * annotation, so Gson uses its field name.
     */
    @SerializedName("resourceId")
    private String resourceId;

    private List<ClipItem> clipItems;

    public EffectResource(String resourceId) {
        clipItems = new ArrayList<>();
        this.resourceId = resourceId;
    }

    /**
     * Returns null when there are no clip items.
     */
    @Override
    public ParamSet toBean() {
        // set stays null unless the list has entries, so callers must check the result for null.
        ParamSet set = null;
        if (!CollectionUtils.isEmpty(clipItems)) {
            set = new ParamSet(resourceId);
            for (ClipItem item : clipItems) {
                // Each item adds one Param built from its type, path and muted flag, in list
                // order. Three items give a set with three params.
                set.addParam(new ParamSet.Param(item.getType(), item.getPath(), item.isMuted()));
            }
        }
        return set;
    }


    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setClipItems(List<ClipItem> clipItems) {
        this.clipItems = clipItems;
    }

    public String getResourceId() {
        return resourceId;
    }

    public List<ClipItem> getClipItems() {
        return clipItems;
    }

    public void addClipItem(ClipItem item) {
        // Appends to whichever list the constructor or setClipItems last installed.
        clipItems.add(item);
    }
}
