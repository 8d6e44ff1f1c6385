package com.elvivan.module.common.bean;

import java.io.Serializable;

/** The VIP center's retain offer: its picture, how long it lasts (seconds) and the package it sells. */
public class VIPRetainBean implements Serializable {
    public String image;
    public long count_down;
    public int goods_id;
}
