/*
 * Carries a user's level data: a numeric level, a level id, a pop-up count and a level name, plus
 * a nested GoodsBean. GoodsBean holds a goods id, several image strings and a list of pay ways.
 * Every field is private and is reached only through its own getter and setter pair. Setters store
 * values as given with no checks, so zero, negative ints, null strings and null lists are all kept
 * as they are.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;
import java.util.List;

public class UserLevelInfo implements Serializable {
    private int user_level;
    private int user_level_id;
    private int popup_num;
    private String user_level_name;
    private GoodsBean goods;

    
    public int getUser_level() {
        return user_level;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    
    public int getUser_level_id() {
        return user_level_id;
    }

    public void setUser_level_id(int user_level_id) {
        this.user_level_id = user_level_id;
    }

    
    public int getPopup_num() {
        return popup_num;
    }

    public void setPopup_num(int popup_num) {
        this.popup_num = popup_num;
    }

    
    public String getUser_level_name() {
        return user_level_name;
    }

    public void setUser_level_name(String user_level_name) {
        this.user_level_name = user_level_name;
    }

    
    /**
     * Returns null until setGoods stores a value or a parser fills the field.
     */
    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    
    /**
     * Because the class is static and nested, a GoodsBean can be created without a UserLevelInfo
     * instance.
     */
    public static class GoodsBean {
        private int goods_id;
        private String image;
        private String image_unlock_integral;
        private String image_unlock_video;
        private String image_mj;
        private String image_mj_charge;
        private List<String> pay_ways;

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        
        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        
        public String getImage_unlock_integral() {
            return image_unlock_integral;
        }

        public void setImage_unlock_integral(String image_unlock_integral) {
            this.image_unlock_integral = image_unlock_integral;
        }

        
        public String getImage_unlock_video() {
            return image_unlock_video;
        }

        public void setImage_unlock_video(String image_unlock_video) {
            this.image_unlock_video = image_unlock_video;
        }

        
        public String getImage_mj() {
            return image_mj;
        }

        public void setImage_mj(String image_mj) {
            this.image_mj = image_mj;
        }

        
        public String getImage_mj_charge() {
            return image_mj_charge;
        }

        public void setImage_mj_charge(String image_mj_charge) {
            this.image_mj_charge = image_mj_charge;
        }

        
        /**
         * Returns the stored list itself, so changes made through it show up in this bean.
         */
        public List<String> getPay_ways() {
            return pay_ways;
        }

        /**
         * Keeps the caller's list by reference, so later changes the caller makes to that list are
         * seen here too.
         */
        public void setPay_ways(List<String> pay_ways) {
            this.pay_ways = pay_ways;
        }
    }
}
