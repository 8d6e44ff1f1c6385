/*
 * Keeps the server's configuration in one flat object of 37 int fields and 3 String fields, every
 * one public and paired with a getter and setter that only read or write it. An int the data never
 * sets stays 0, which under the 1-is-on rule reads as off, and an unset String stays null. Nothing
 * here checks ranges or units, so every value is kept exactly as it arrives.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/** The server's feature and ad switches (1 = on), stored by AppSettings.setSwitchConfigBean. */
public class SwitchConfigBean implements Serializable {
    /**
     * The 1-is-on rule means a check should compare with 1; a nonzero test would also accept 2 or
     * -1, which this class stores without complaint since nothing validates the fields.
     */
    public int advert;
    public int face;
    public int picture_security;
    public int comparison;
    public int watermark;
    public int wallpaperkeepalive;
    /**
     * retry_count is a plain int with no lower or upper bound; a loop driven by it runs zero times
     * when it is 0, the default when unset, and must not assume it is positive.
     */
    public int retry_count;
    public int incentivevideo;
    /**
     * adv_position is an int like the rest; this class gives it no fixed set of allowed values, so
     * any number assigned is kept.
     */
    public int adv_position;
    public int loginswitch;
    /**
     * text_rotation_time carries no unit in this class, so whoever reads it must convert it to
     * what its timer expects; a seconds value of 3 passed as milliseconds would fire a thousand
     * times too often.
     */
    public int text_rotation_time;
    public int login_method;
    public int index;
    public int waterfallflow;
    public int openscreen;
    public int hotstart;
    /**
     * duration, like face_skip_time below, is a bare int whose unit this class does not fix; 0 is
     * both the unset default and a possible real value.
     */
    public int duration;
    /**
     * is_recordingscreen and recording_screen are separate fields set and read independently; this
     * class never derives one from the other.
     */
    public int is_recordingscreen;
    public int recording_screen;
    public int previewpage;
    /**
     * display_frequency and listpage_display_frequency are likewise separate ints; changing one
     * through its setter leaves the other as it was.
     */
    public int display_frequency;
    public int facepopup;
    public int listpage_insertscreen;
    public int listpage_display_frequency;
    public int face_skip_time;
    public int recalluser_watchadv_savevideo;
    public int shareuser_watchadv_savevideo;
    public int event_track_switch;
    public int iaa;
    /**
     * newuser_facefree_count reads 0 both when the data gives 0 and when it leaves the field out,
     * so a caller cannot tell those cases apart from this bean alone.
     */
    public int newuser_facefree_count;
    /**
     * membercover and membervideo are Strings that stay null unless set, so a caller should check
     * for null, and for an empty string, before loading either.
     */
    public String membercover;
    public String membervideo;
    public int painting_course_switch;
    public int painting_index_config_switch;
    public int need_upload_error;
    public int is_show_vip_center;
    public int index_down;
    public int lifelong_member_popup_switch;
    public int first_cashier;
    /**
     * filing is the third String field; like the other two it is null until set and is returned as
     * is by getFiling.
     */
    public String filing;

    /**
     * Each getter returns its field exactly as stored with no fallback, so getAdvert() on a
     * freshly constructed instance returns 0.
     */
    public int getAdvert() {
        return advert;
    }

    /**
     * Each setter assigns directly with no range check; setAdvert(5) stores 5 and getAdvert() then
     * returns 5.
     */
    public void setAdvert(int advert) {
        this.advert = advert;
    }

    public int getFace() {
        return face;
    }

    public void setFace(int face) {
        this.face = face;
    }

    public int getPicture_security() {
        return picture_security;
    }

    public void setPicture_security(int picture_security) {
        this.picture_security = picture_security;
    }

    public int getComparison() {
        return comparison;
    }

    public void setComparison(int comparison) {
        this.comparison = comparison;
    }

    public int getWatermark() {
        return watermark;
    }

    public void setWatermark(int watermark) {
        this.watermark = watermark;
    }

    public int getWallpaperkeepalive() {
        return wallpaperkeepalive;
    }

    public void setWallpaperkeepalive(int wallpaperkeepalive) {
        this.wallpaperkeepalive = wallpaperkeepalive;
    }

    /**
     * Returns the stored count unclamped; a negative value set earlier comes back unchanged.
     */
    public int getRetry_count() {
        return retry_count;
    }

    public void setRetry_count(int retry_count) {
        this.retry_count = retry_count;
    }

    public int getIncentivevideo() {
        return incentivevideo;
    }

    public void setIncentivevideo(int incentivevideo) {
        this.incentivevideo = incentivevideo;
    }

    public int getAdv_position() {
        return adv_position;
    }

    public void setAdv_position(int adv_position) {
        this.adv_position = adv_position;
    }

    public int getLoginswitch() {
        return loginswitch;
    }

    public void setLoginswitch(int loginswitch) {
        this.loginswitch = loginswitch;
    }

    public int getText_rotation_time() {
        return text_rotation_time;
    }

    public void setText_rotation_time(int text_rotation_time) {
        this.text_rotation_time = text_rotation_time;
    }

    public int getLogin_method() {
        return login_method;
    }

    public void setLogin_method(int login_method) {
        this.login_method = login_method;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getWaterfallflow() {
        return waterfallflow;
    }

    public void setWaterfallflow(int waterfallflow) {
        this.waterfallflow = waterfallflow;
    }

    public int getOpenscreen() {
        return openscreen;
    }

    public void setOpenscreen(int openscreen) {
        this.openscreen = openscreen;
    }

    public int getHotstart() {
        return hotstart;
    }

    public void setHotstart(int hotstart) {
        this.hotstart = hotstart;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getIs_recordingscreen() {
        return is_recordingscreen;
    }

    public void setIs_recordingscreen(int is_recordingscreen) {
        this.is_recordingscreen = is_recordingscreen;
    }

    public int getRecording_screen() {
        return recording_screen;
    }

    public void setRecording_screen(int recording_screen) {
        this.recording_screen = recording_screen;
    }

    public int getPreviewpage() {
        return previewpage;
    }

    public void setPreviewpage(int previewpage) {
        this.previewpage = previewpage;
    }

    public int getDisplay_frequency() {
        return display_frequency;
    }

    public void setDisplay_frequency(int display_frequency) {
        this.display_frequency = display_frequency;
    }

    public int getFacepopup() {
        return facepopup;
    }

    public void setFacepopup(int facepopup) {
        this.facepopup = facepopup;
    }

    public int getListpage_insertscreen() {
        return listpage_insertscreen;
    }

    public void setListpage_insertscreen(int listpage_insertscreen) {
        this.listpage_insertscreen = listpage_insertscreen;
    }

    public int getListpage_display_frequency() {
        return listpage_display_frequency;
    }

    public void setListpage_display_frequency(int listpage_display_frequency) {
        this.listpage_display_frequency = listpage_display_frequency;
    }

    public int getFace_skip_time() {
        return face_skip_time;
    }

    public void setFace_skip_time(int face_skip_time) {
        this.face_skip_time = face_skip_time;
    }

    public int getRecalluser_watchadv_savevideo() {
        return recalluser_watchadv_savevideo;
    }

    public void setRecalluser_watchadv_savevideo(int recalluser_watchadv_savevideo) {
        this.recalluser_watchadv_savevideo = recalluser_watchadv_savevideo;
    }

    public int getShareuser_watchadv_savevideo() {
        return shareuser_watchadv_savevideo;
    }

    public void setShareuser_watchadv_savevideo(int shareuser_watchadv_savevideo) {
        this.shareuser_watchadv_savevideo = shareuser_watchadv_savevideo;
    }

    public int getEvent_track_switch() {
        return event_track_switch;
    }

    public void setEvent_track_switch(int event_track_switch) {
        this.event_track_switch = event_track_switch;
    }

    public int getIaa() {
        return iaa;
    }

    public void setIaa(int iaa) {
        this.iaa = iaa;
    }

    public int getNewuser_facefree_count() {
        return newuser_facefree_count;
    }

    public void setNewuser_facefree_count(int newuser_facefree_count) {
        this.newuser_facefree_count = newuser_facefree_count;
    }

    public String getMembercover() {
        return membercover;
    }

    public void setMembercover(String membercover) {
        this.membercover = membercover;
    }

    public String getMembervideo() {
        return membervideo;
    }

    /**
     * Assigns the reference as given; passing null clears a previously stored value.
     */
    public void setMembervideo(String membervideo) {
        this.membervideo = membervideo;
    }

    public int getPainting_course_switch() {
        return painting_course_switch;
    }

    public void setPainting_course_switch(int painting_course_switch) {
        this.painting_course_switch = painting_course_switch;
    }

    public int getPainting_index_config_switch() {
        return painting_index_config_switch;
    }

    public void setPainting_index_config_switch(int painting_index_config_switch) {
        this.painting_index_config_switch = painting_index_config_switch;
    }

    public int getNeed_upload_error() {
        return need_upload_error;
    }

    public void setNeed_upload_error(int need_upload_error) {
        this.need_upload_error = need_upload_error;
    }

    public int getIs_show_vip_center() {
        return is_show_vip_center;
    }

    public void setIs_show_vip_center(int is_show_vip_center) {
        this.is_show_vip_center = is_show_vip_center;
    }

    public int getIndex_down() {
        return index_down;
    }

    public void setIndex_down(int index_down) {
        this.index_down = index_down;
    }

    public int getLifelong_member_popup_switch() {
        return lifelong_member_popup_switch;
    }

    public void setLifelong_member_popup_switch(int lifelong_member_popup_switch) {
        this.lifelong_member_popup_switch = lifelong_member_popup_switch;
    }

    public int getFirst_cashier() {
        return first_cashier;
    }

    public void setFirst_cashier(int first_cashier) {
        this.first_cashier = first_cashier;
    }

    public String getFiling() {
        return filing;
    }

    /**
     * Stores the reference as given, including null or an empty string, without trimming.
     */
    public void setFiling(String filing) {
        this.filing = filing;
    }
}
