/*
 * Extends BaseBeautyItem with an ordered list of BeautyTypes parameters that can be looked up by
 * key. Parameters arrive through addParam, setParamList or copyFrom. copyFrom first copies the
 * base fields, then refills this list with copies made by the BeautyTypes copy constructor, so the
 * two items stop sharing parameter objects. getParamList and setParamList hand over the list
 * reference itself, so callers and this item can end up sharing one list.
 */
package zenvovia;

import android.text.TextUtils;

import common.BeautyItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Compound effect item holding a list of parameters.
 */

public class BeautyNodeItem extends BaseBeautyItem {

    /**
     * Stays null until the first addParam or setParamList call, so readers must check for null.
     */
    private List<BeautyTypes> paramList;

    public static BeautyNodeItem create() {
        return new BeautyNodeItem();
    }

    /**
     * Scans in order and returns the first parameter whose key equals name; returns null when the
     * list is null, name is empty or nothing matches.
     */
    public BeautyTypes findParam(String name) {
        if (paramList != null && !TextUtils.isEmpty(name)) {
            for (BeautyTypes param : paramList) {
                if (name.equals(param.key)) {
                    return param;
                }
            }
        }
        return null;
    }

    public List<BeautyTypes> getParamList() {
        return paramList;
    }

    @Override
    public BaseBeautyItem copyFrom(BeautyItem src) {
        super.copyFrom(src);
        // A source of any other BeautyItem type copies only the base fields and leaves this list
        // untouched.
        if (src instanceof BeautyNodeItem) {
            List<BeautyTypes> srcList = ((BeautyNodeItem) src).paramList;
            if (srcList != null) {
                srcList = new ArrayList<>(srcList);
            }
            // Clears in place instead of replacing the list, so a list given earlier through
            // setParamList is emptied as well.
            if (this.paramList != null) {
                this.paramList.clear();
            }
            if (srcList != null) {
                for (BeautyTypes p : srcList) {
                    // Goes through addParam, which creates the list when this item had none.
                    this.addParam(new BeautyTypes(p));
                }
            }
        }
        return this;
    }

    public BeautyNodeItem addParam(BeautyTypes param) {
        // Ignores null, so this method never puts a null entry into the list.
        if (param == null) {
            return this;
        }
        if (this.paramList == null) {
            this.paramList = new ArrayList<>(6);
        }
        this.paramList.add(param);
        return this;
    }

    public BeautyNodeItem setParamList(List<BeautyTypes> paramList) {
        this.paramList = paramList;
        return this;
    }

    @Override
    public String toString() {
        return "CompoundFxInfo{" +
                "name='" + getName() + '\'' +
                ", type='" + getType() + '\'' +
                ", fxName='" + getFxName() + '\'' +
                ", strength=" + getStrength() +
                ", defaultStrength=" + getDefaultStrength() +
                ", packageId='" + getPackageId() + '\'' +
                ", assetPackagePath='" + getAssetPackagePath() + '\'' +
                "paramList=" + paramList +
                '}';
    }
}
