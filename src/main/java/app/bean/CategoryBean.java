/*
 * Mutable model of one category, with a title, subtitle, tag, two counters and a list of
 * CategoryItem entries. Each entry carries a value, label, index, kind code and a list of
 * MaterialItem children. The count and total fields are plain ints defaulting to 0, and nothing
 * here ties either one to the size of items. Lists are stored by reference.
 */
package app.bean;

import app.makeup.model.MaterialItem;

import java.util.List;

public class CategoryBean {

    private String title;
    private int count;
    private int total;
    private String tag;
    private String subtitle;

    private List<CategoryItem> items;

    public void setCount(int count) {
        this.count = count;
    }

    public int getTotal() {
        return total;
    }

    public String getTitle() {
        return title;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setItems(List<CategoryItem> items) {
        this.items = items;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTitle(String title) {
        this.title = title;
    }



    public List<CategoryItem> getItems() {
        return items;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getCount() {
        return count;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Entry within a category. Its children nest MaterialItem objects one level below it.
     */
    public static class CategoryItem {

        private String value;
        private String label;
        private int index;
        private int kind ;

        private List<MaterialItem> children ;

        public void setLabel(String label) {
            this.label = label;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Reads the kind field. There is no getKind, so a value stored with setKind can only be
         * read back through getType.
         */
        public int getType() {
            return kind;
        }

        public void setChildren(List<MaterialItem> children) {
            this.children = children;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getLabel() {
            return label;
        }

        public int getIndex() {
            return index;
        }

        public List<MaterialItem> getChildren() {
            return children;
        }

        public void setKind(int kind) {
            this.kind = kind;
        }

        public String getValue() {
            return value;
        }

    }


}
