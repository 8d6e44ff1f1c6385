/*
 * Describes one material entry. It holds numeric category, id, material type and type codes, an
 * English and a Chinese display name, and the MaterialCategory that carries its keyframe lists.
 */
package app.makeup.model;

import java.io.Serializable;

public class MaterialItem implements Serializable {

    /**
     * This int category code is stored apart from categoryContent, and nothing here keeps the two
     * in step.
     */
    private int category;

    private int id;

    /**
     * 素材名称
     */
    private String displayName;

    /**
     * 显示中文名称
     */
    private String displayNameZhCn;

    /**
     * Stored as given, alongside type; this class never checks or converts either code.
     */
    private int materialType;

    private int type;

    /**
     * 单类数据详情
     */
    private MaterialCategory categoryContent;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public int getMaterialType() {
        return materialType;
    }

    public int getType() {
        return type;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setCategoryContent(MaterialCategory categoryContent) {
        this.categoryContent = categoryContent;
    }

    public int getCategory() {
        return category;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns null when no Chinese name was set; nothing here falls back to displayName.
     */
    public String getDisplayNameZhCn() {
        return displayNameZhCn;
    }

    public void setDisplayNameZhCn(String displayNameZhCn) {
        this.displayNameZhCn = displayNameZhCn;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    public MaterialCategory getCategoryContent() {
        return categoryContent;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

}
