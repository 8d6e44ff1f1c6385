/*
 * Pairs a selection flag with an image typed as Object, so callers must check its runtime type.
 */
package com.elvivan.module.common.bean;

public class QuadraticImageBean {
    public boolean isSelected;
    public Object image;
}
