/*
 * Nests other beans under one object: two ints for the crop, one HairBean, one FaceBean and a list
 * of MaskInfo. Accessors hand back the same references they hold, so editing a returned list or
 * object edits this bean.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;
import java.util.List;

/** Make parameters of a template: crop size and the model's face, hair and masks. */
public class MakeJsonBean implements Serializable {
    public int width;
    public int height;
    /**
     * head_info is typed HairBean, not HeadBean, so it carries width and height besides the corner
     * and image.
     */
    public HairBean head_info;
    public FaceBean face_info;
    public List<MaskInfo> pos_list;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public HairBean getHead_info() {
        return head_info;
    }

    public void setHead_info(HairBean head_info) {
        this.head_info = head_info;
    }

    public FaceBean getFace_info() {
        return face_info;
    }

    public void setFace_info(FaceBean face_info) {
        this.face_info = face_info;
    }

    public List<MaskInfo> getPos_list() {
        return pos_list;
    }

    public void setPos_list(List<MaskInfo> pos_list) {
        this.pos_list = pos_list;
    }
}
