/*
 * Plain record of an id and a name, with public fields and no methods.
 */
package com.elvivan.module.common.bean;

public class NormalQuestionBean {
    public int id;
    public String name;
}
