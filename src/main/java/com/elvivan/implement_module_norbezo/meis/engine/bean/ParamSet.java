/*
 * Groups named parameter entries, each a type, a value and an enabled flag, and turns them into an
 * EffectResource with one ClipItem per entry, in list order. Two sets are equal when they hold
 * matching entries, compared by value, type and flag. The params list is handed over by reference:
 * setParams stores the caller's list and getParams returns the live list, so addParam writes into
 * whichever list was set last.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

import android.text.TextUtils;

import com.elvivan.implement_module_norbezo.meis.base.utils.CollectionUtils;
import com.elvivan.implement_module_norbezo.meis.engine.adapter.LocalConvertible;
import com.elvivan.implement_module_norbezo.meis.engine.local.ClipItem;
import com.elvivan.implement_module_norbezo.meis.engine.local.EffectResource;

import java.util.ArrayList;
import java.util.List;

public class ParamSet implements Cloneable, LocalConvertible<EffectResource> {
    private String name;
    /**
     * Starts as an empty list so addParam works after either constructor; setParams may replace
     * it.
     */
    private List<Param> params = new ArrayList<>();

    public ParamSet(String name) {
        this.name = name;
    }

    public ParamSet() {

    }

    public void setParams(List<Param> params) {
        this.params = params;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void addParam(Param param) {
        params.add(param);
    }

    public String getName() {
        return name;
    }

    public List<Param> getParams() {
        return params;
    }

    @Override
    public EffectResource toLocal() {
        // With no entries, no resource is built and null is returned, so callers of toLocal must
        // handle null.
        EffectResource effectResource = null;
        if (!CollectionUtils.isEmpty(params)) {
            effectResource = new EffectResource(name);
            for (Param p : params) {
                effectResource.addClipItem(new ClipItem(p.getType(), p.getValue(), p.isEnabled()));
            }
        }
        return effectResource;
    }

    public static class Param {
        private String type;
        private String value;
        private boolean enabled;

        public Param(String type, String value, boolean enabled) {
            this.type = type;
            this.value = value;
            this.enabled = enabled;
        }

        public String getType() {
            return type;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public String getValue() {
            return value;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null) {
                return false;
            }
            Param param = (Param) o;
            // The flag is compared through its text form, "true" or "false", which matches
            // comparing the booleans directly.
            return TextUtils.equals(value, param.value) &&
                    TextUtils.equals(type, param.type) &&
                    TextUtils.equals(String.valueOf(enabled), String.valueOf(param.enabled));
        }

        @Override
        public int hashCode() {
            int result = type != null ? type.hashCode() : 0;
            result = 31 * result + (value != null ? value.hashCode() : 0);
            result = 31 * result + (enabled ? 1 : 0);
            return result;
        }
    }

    // Only the params are compared, in any order; the name is ignored.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        ParamSet paramSet = (ParamSet) o;
        return sameParams(this.params, paramSet.params);
    }

    @Override
    public int hashCode() {
        int result = 0;
        for (Param p : params) {
            result += p != null ? p.hashCode() : 0;
        }
        return result;
    }

    /**
     * Sizes must match first; then every entry of listA must match its own entry of listB through
     * Param.equals, so [x, y] and [y, x] count as the same params.
     */
    private boolean sameParams(List<Param> listA, List<Param> listB) {
        if (listA.size() != listB.size()) {
            return false;
        } else {
            List<Param> remaining = new ArrayList<>(listB);
            for (Param param : listA) {
                if (!remaining.remove(param)) {
                    return false;
                }
            }
        }
        return true;
    }

}
