/*
 * Plain serializable record of an id, an amount held as text, a name and a selection flag.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

public class IntegralPriceBean implements Serializable {
    public int id;
    public String amount;
    public String name;
    public boolean isSelected;
}
