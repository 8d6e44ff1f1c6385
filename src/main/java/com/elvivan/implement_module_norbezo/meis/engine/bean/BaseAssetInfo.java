/*
 * Holds an editor asset's name, type, ordering, grouping note, summary, selection flag, content,
 * tag and timestamp behind the AssetUpdatable interface, with bit flags for asset state. Several
 * interface properties use fields with other names: getSummary and setDisplayName share
 * description, getPriority and setColorIndex share order, getGroup and setNote share hint, and
 * isLocked and setSelected share selected. The other interface setters store nothing, and their
 * getters return null or zero, so update and copy carry only the fields that are stored.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

import com.blankj.utilcode.util.GsonUtils;

import editor.timeline.AssetUpdatable;

public class BaseAssetInfo implements AssetUpdatable {
    /**
     * Each named flag is a single distinct bit, so flags combine with bitwise OR; FLAG_NONE is the
     * empty set.
     */
    public static final int FLAG_ENABLED = 0x00000002;
    public static final int FLAG_DELETABLE = 0x00000200;
    public static final int FLAG_EDITABLE = 0x00000040;
    public static final int FLAG_GROUPED = 0x00000400;
    public static final int FLAG_HIDDEN = 0x00000008;
    public static final int FLAG_LOCKED = 0x00000010;
    public static final int FLAG_MOVABLE = 0x00000001;
    public static final int FLAG_NONE = 0x00000000;
    public static final int FLAG_RESIZABLE = 0x00000004;
    public static final int FLAG_VISIBLE = 0x00000020;
    /**
     * 0x683 is FLAG_GROUPED, FLAG_DELETABLE, FLAG_ENABLED and FLAG_MOVABLE (0x400|0x200|0x2|0x1 =
     * 0x603) plus bit 0x80.
     */
    public static final int STATE_INITIAL = 0x00000683;

    public static int defaultType = 1;
    public static int defaultMode = 2;

    /**
     * Static and mutable, so one counter is shared by every instance; nothing in this class
     * changes it.
     */
    public static int nextId;
    private String description;
    private boolean selected;
    private String hint;
    private String content;
    private Object tag;
    private String name;
    private int order;

    private int type;
    private long timestamp;

    public BaseAssetInfo() {

    }

    @Override
    public void update(AssetUpdatable other) {
        // A null source leaves this object unchanged.
        if (other != null) {
            // Values are read through the other object's getters and written through setters under
            // different names, for example other.getGroup() goes to hint and other.getPriority()
            // goes to order. Only name, type, hint, order, description, selected and tag are
            // stored, plus content and timestamp when the source is a BaseAssetInfo; setSubtitle,
            // setId, setIconPath, setDescription, setPriority and setScale do nothing here.
            setSubtitle(other.getId());
            setName(other.getName());
            setType(other.getType());
            setNote(other.getGroup());
            setId(other.getKey());
            setColorIndex(other.getPriority());
            setDisplayName(other.getSummary());
            setIconPath(other.getCategory());
            setDescription(other.getTitle());
            setPriority(other.getIndex());
            setScale(other.getWeight());
            setSelected(other.isLocked());
            setData(other.getTag());
            if (other instanceof BaseAssetInfo) {
                setContent(((BaseAssetInfo) other).getContent());
                setTimestamp(((BaseAssetInfo) other).getTimestamp());
            }
        }
    }

    @Override
    public void setNote(String hint) {
        this.hint = hint;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    // Deep copy through a JSON round trip
    @Override
    public AssetUpdatable copy() {
        // Gson skips static fields, so nextId and the defaults are not copied. getClass() keeps
        // the runtime subclass, and an Object tag comes back in Gson's generic form (map, list,
        // string, number or boolean) rather than as its original class.
        return GsonUtils.fromJson(GsonUtils.toJson(this), getClass());
    }

    @Override
    public void setColorIndex(int order) {
        this.order = order;
    }

    @Override
    public void setDisplayName(String title) {
        // Stored in description, which getSummary returns; setDescription does not touch it.
        description = title;
    }

    @Override
    public void setData(Object tag) {
        this.tag = tag;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void setDescription(String description) {

    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void setScale(float scale) {

    }

    @Override
    public void setIconPath(String iconPath) {

    }

    @Override
    public void setSubtitle(String subtitle) {

    }
    @Override
    public String getId() {
        // Always null because no id is stored; setId discards its argument.
        return null;
    }

    @Override
    public String getKey() {
        return null;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Object getTag() {
        return tag;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getSummary() {
        return description;
    }

    @Override
    public int getPriority() {
        return order;
    }

    @Override
    public String getCategory() {
        return null;
    }

    @Override
    public float getWeight() {
        return 0;
    }

    @Override
    public int getIndex() {
        return 0;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void setId(String id) {
    }

    @Override
    public void setPriority(int priority){

    }

    @Override
    public String getGroup() {
        return hint;
    }

    public String getContent() {
        return content;
    }

    @Override
    public boolean isLocked() {
        // Lock state is the same field as selected, written by setSelected.
        return selected;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
