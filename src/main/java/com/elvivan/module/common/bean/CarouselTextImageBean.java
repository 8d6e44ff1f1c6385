package com.elvivan.module.common.bean;

import java.io.Serializable;

/** An image of the VIP center's carousel. */
public class CarouselTextImageBean implements Serializable {

}
