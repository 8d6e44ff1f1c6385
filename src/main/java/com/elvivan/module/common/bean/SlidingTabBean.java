/*
 * Holds one tab's data as parsed by Gson and hands it to a tab strip through TabItem: the display
 * title, the left and right icon URLs and a tag icon URL. A tab's display text is its name, or its
 * title when the name is null or empty. Tabs can be duplicated with copy, and two tab lists can be
 * matched by id.
 */
package com.elvivan.module.common.bean;

import tabs.TabItem;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SlidingTabBean implements TabItem {
    public String tag;
    public String name = "";
    public String title = "";
    public int id;
    /**
     * Gson fills this from either the after_image or the right_icon key, and the value is returned
     * as the right icon URL.
     */
    @SerializedName(value = "after_image", alternate = {"right_icon"})
    public String after_image;
    @SerializedName(value = "front_image", alternate = {"left_icon"})
    public String front_image;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return TextUtils.isEmpty(name) ? title : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns true only when both lists have the same size and the ids match position by position,
     * so order matters and no other field is compared. Each element of ints must be a
     * SlidingTabBean, or the cast throws ClassCastException. For example, [id 1, id 2] against [id
     * 2, id 1] gives false.
     */
    public static boolean CompareArray(List<SlidingTabBean> SlidingTas, ArrayList<Object> ints) {
        if (SlidingTas.size() != ints.size()) {
            return false;
        } else {
            for (int i = 0; i < SlidingTas.size(); i++) {
                SlidingTabBean num1 = SlidingTas.get(i);

                SlidingTabBean num2 = (SlidingTabBean) ints.get(i);
                if (num2.id != num1.id) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Copies field by field, so later setters on the copy leave this bean unchanged.
     */
    public SlidingTabBean copy() {
        SlidingTabBean bean = new SlidingTabBean();
        bean.id = this.id;
        bean.name = this.name;
        bean.title = this.title;
        bean.tag = this.tag;
        bean.after_image = this.after_image;
        bean.front_image = this.front_image;
        return bean;
    }

    @Override
    @NonNull
    public String getTabTitle() {
        return TextUtils.isEmpty(name) ? title : name;
    }

    @Nullable
    @Override
    public String getTabLeftIconUrl() {
        return front_image;
    }

    @Nullable
    @Override
    public String getTabRightIconUrl() {
        return after_image;
    }

    @Nullable
    @Override
    public String getTabTagIconUrl() {
        // The tag string is returned as the tag icon URL.
        return tag;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
