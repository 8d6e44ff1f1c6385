package com.elvivan.module.common.bean;

import java.io.Serializable;

/** The high-price package guidance: its picture, how long the offer lasts (seconds) and the package it
 *  suggests instead of the chosen one. */
public class HighPriceGuidanceBean implements Serializable {
    public String image;
    public long count_down;
    public int goods_id;
    public String goods_name;
}
