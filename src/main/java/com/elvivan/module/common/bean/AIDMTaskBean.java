/*
 * Holds a job's state: status, message, estimated time, result image and an ImageInfo with the
 * frame size. The snake_case field names stand as they are, and the accessors read and write the
 * public fields directly.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/** The state of an AI cartoon-video job (status -1 = done). */
public class AIDMTaskBean implements Serializable {
    public int status;
    public String msg;
    public int estimated_time;
    public String result_video_image;
    public ImageInfo image_info;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getEstimated_time() {
        return estimated_time;
    }

    public void setEstimated_time(int estimated_time) {
        this.estimated_time = estimated_time;
    }

    public String getResult_video_image() {
        return result_video_image;
    }

    public void setResult_video_image(String result_video_image) {
        this.result_video_image = result_video_image;
    }

    public ImageInfo getImage_info() {
        return image_info;
    }

    public void setImage_info(ImageInfo image_info) {
        this.image_info = image_info;
    }

    /**
     * Serializable itself, because writing a Serializable outer object also writes a non-null
     * image_info; frame_number has no accessors and is reached only through its public field.
     */
    public static class ImageInfo implements Serializable {
        public int width;
        public int height;
        public int frame_number;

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
    }
}
