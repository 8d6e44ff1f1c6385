/*
 * A serializable pair of int counts, cate_count and character_count, each read and written through
 * a plain getter and setter. Both default to 0, and nothing rejects negative values.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

public class GalleryRecordBean implements Serializable {
    private int cate_count;
    private int character_count;

    public int getCate_count() {
        return cate_count;
    }

    public int getCharacter_count() {
        return character_count;
    }

    public void setCate_count(int cate_count) {
        this.cate_count = cate_count;
    }

    public void setCharacter_count(int character_count) {
        this.character_count = character_count;
    }
}
