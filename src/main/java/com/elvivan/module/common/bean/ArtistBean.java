/*
 * A serializable holder with public fields. isSelected starts false.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

public class ArtistBean implements Serializable {

    public long id;
    public String name;
    public String en_name;
    public String image;

    public boolean isSelected;

    /**
     * Returns the image field unchanged.
     */
    public String getImageUrl() {
        return image;
    }
}
