package com.elvivan.module.common.bean;

import java.io.Serializable;
import java.util.List;

/** The VIP center's package list (for one pay way) and the member functions it lists. */
public class VipCenterBean implements Serializable {
    public List<VIPPackageBean> list;
    public List<FunctionBean> function_list;

    /** A member function shown in the VIP center (VipFunctionAdapter's item). */
    public static class FunctionBean implements Serializable {
        public String image;
        public String title;
        public String content;
    }
}
