/*
 * Counter and setting values kept as public int fields with no accessors, so every one reads 0
 * until assigned.
 */
package com.elvivan.module.common.bean;

/**
 * Not Serializable, unlike most neighbouring beans, so it cannot be written with Java object
 * serialization.
 */
public class FreeNumberBean {
    public int all_free_num;
    public int free_type_swtich;
    public int truePaint_freeNum;
    public int free_type_num;
    public int retained_free_num;
    public int reTain_freeNum;
    public int sameStyle_freeNum;
    public int use_free_type_num;
    public int use_free_num;
    public int use_retained_free_num;
    public int do_same_free_num;
    public int use_do_same_free_num;
    public int true_free_num_switch;
    public int makeArt_freeNum;
    public int makeArt_sameStyle_freeNum;
    public int cartoon_integral;
    public int cartoon_num;
    public int frame;
    public int unlock_integral;
    public int loop_max;
    public int loop_interval;
    public int max_second;
    public int makeMj_freeNum_to_member;
}
