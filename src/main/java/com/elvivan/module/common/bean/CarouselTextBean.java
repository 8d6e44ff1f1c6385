package com.elvivan.module.common.bean;

import java.io.Serializable;

/** A line of the VIP center's text carousel. */
public class CarouselTextBean implements Serializable {

}
