/*
 * Describes one purchasable package as public fields with pass-through accessors, plus a nested
 * ExtendedText object for extra price text. _count_down and the on-device remaining time are
 * separate fields. Nothing in the class copies one into the other or ticks either one, so whatever
 * runs a countdown must set and decrement custom_millisInFuture itself.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/** A VIP package offered in the VIP center; custom_millisInFuture is the countdown left on the device. */
public class VIPPackageBean implements Serializable {
    public int id;
    public int grade;
    public String name;
    public String tag;
    /**
     * is_high, is_check and is_count_down are ints rather than booleans; the class stores any
     * value and leaves their meaning to the code that reads them.
     */
    public int is_high;
    public int is_check;
    public int is_count_down;
    public long _count_down;
    public String keywords;
    public String display_text;
    public long custom_millisInFuture;
    /**
     * Starts null, so callers must check it before reading equity_code_id or salespricenew_text
     * through it.
     */
    public ExtendedText extended_text;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getIs_high() {
        return is_high;
    }

    public void setIs_high(int is_high) {
        this.is_high = is_high;
    }

    public int getIs_check() {
        return is_check;
    }

    public void setIs_check(int is_check) {
        this.is_check = is_check;
    }

    public int getIs_count_down() {
        return is_count_down;
    }

    public void setIs_count_down(int is_count_down) {
        this.is_count_down = is_count_down;
    }

    /**
     * The leading underscore carries into the accessor names, get_count_down and set_count_down.
     */
    public long get_count_down() {
        return _count_down;
    }

    public void set_count_down(long _count_down) {
        this._count_down = _count_down;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getDisplay_text() {
        return display_text;
    }

    public void setDisplay_text(String display_text) {
        this.display_text = display_text;
    }

    public long getCustom_millisInFuture() {
        return custom_millisInFuture;
    }

    public void setCustom_millisInFuture(long custom_millisInFuture) {
        this.custom_millisInFuture = custom_millisInFuture;
    }

    public ExtendedText getExtended_text() {
        return extended_text;
    }

    public void setExtended_text(ExtendedText extended_text) {
        this.extended_text = extended_text;
    }

    /**
     * Must itself implement Serializable, because Java serialization of a VIPPackageBean walks
     * into a non-null extended_text and would throw NotSerializableException otherwise.
     */
    public static class ExtendedText implements Serializable {
        public int equity_code_id;
        public String salespricenew_text;

        public int getEquity_code_id() {
            return equity_code_id;
        }

        public void setEquity_code_id(int equity_code_id) {
            this.equity_code_id = equity_code_id;
        }

        public String getSalespricenew_text() {
            return salespricenew_text;
        }

        public void setSalespricenew_text(String salespricenew_text) {
            this.salespricenew_text = salespricenew_text;
        }
    }
}
