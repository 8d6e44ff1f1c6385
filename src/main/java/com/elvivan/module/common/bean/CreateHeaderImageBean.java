/*
 * Two public String fields. This class does not implement Serializable.
 */
package com.elvivan.module.common.bean;

public class CreateHeaderImageBean {
    public String serial_number;
    public String uniqid;
}
