package model;

import java.io.Serializable;

/**
 * A video category, as the category list answers it.
 */
public class VideoCategory implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
