package model;

import java.io.Serializable;

/**
 * A category of video templates, as the template category list answers it.
 */
public class TemplateCategory implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
