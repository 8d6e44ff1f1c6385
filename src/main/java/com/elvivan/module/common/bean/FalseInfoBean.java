/*
 * A serializable aggregate that holds one MakeInfoBean, one ResultBean and a list of ProcessBean,
 * each defined as a static nested class here. Every nested class implements Serializable too. That
 * matters because serializing the outer object also writes each non-null field, and a
 * non-serializable member would throw NotSerializableException. The outer accessors only store and
 * return references, so the caller owns any change to a returned list or nested bean.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;
import java.util.List;

public class FalseInfoBean implements Serializable {
    private MakeInfoBean make_info;
    private ResultBean result;
    /**
     * Typed as the List interface. Serialization works only when the actual list object supplied
     * through setProcess is serializable.
     */
    private List<ProcessBean> process;

    public MakeInfoBean getMake_info() {
        return make_info;
    }

    public ResultBean getResult() {
        return result;
    }

    public List<ProcessBean> getProcess() {
        return process;
    }

    public void setMake_info(MakeInfoBean make_info) {
        this.make_info = make_info;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setProcess(List<ProcessBean> process) {
        this.process = process;
    }

    /**
     * Static, so instances need no enclosing FalseInfoBean and carry no hidden reference to one.
     */
    public static class ProcessBean implements Serializable {
        private String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /**
     * Its fields are public and also have getters and setters. Both paths reach the same storage,
     * so a direct write is visible through the getter.
     */
    public static class MakeInfoBean implements Serializable {
        public int shape_type;
        public String show_tips;
        /**
         * A long, while every other numeric field in this file is an int.
         */
        public long style_id;
        public String style_image;
        public String style_name;
        public String tips;

        public int getShape_type() {
            return shape_type;
        }

        public String getShow_tips() {
            return show_tips;
        }

        public long getStyle_id() {
            return style_id;
        }

        public String getStyle_image() {
            return style_image;
        }

        public String getStyle_name() {
            return style_name;
        }

        public String getTips() {
            return tips;
        }

        public void setShape_type(int shape_type) {
            this.shape_type = shape_type;
        }

        public void setShow_tips(String show_tips) {
            this.show_tips = show_tips;
        }

        public void setStyle_id(long style_id) {
            this.style_id = style_id;
        }

        public void setStyle_image(String style_image) {
            this.style_image = style_image;
        }

        public void setStyle_name(String style_name) {
            this.style_name = style_name;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }

    /**
     * Width and height are ints that default to 0. Nothing checks that they are positive.
     */
    public static class ResultBean implements Serializable {
        private int height;
        private int id;
        private String image;
        private int width;

        public int getHeight() {
            return height;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
