/*
 * Plain holder for a video string and an image string.
 */
package com.elvivan.module.common.bean;

public class UnLockPopWindowBean {
    public String video;
    public String image;

}
