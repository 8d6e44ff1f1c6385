/*
 * A serializable record of seventeen fields: ints for ids, type, need_jump and gh_path, and
 * Strings for everything else. Each field has one plain getter and setter, listed in no fixed
 * order, with no validation or derived values. Unset ints read 0 and unset Strings read null.
 * Every field is independent, so for example a non-zero need_jump is not checked against url,
 * value or need_json.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

public class HomeBannerBean implements Serializable {

    /**
     * Fields are grouped by blank lines only. The grouping carries no behaviour.
     */
    private int id;
    private String name;
    private String image;
    private int type;
    private String url;
    private String value;

    /**
     * advertise_position_id and resources_id are plain ints, so 0 cannot be told apart from never
     * set.
     */
    private String image_text;
    private int advertise_position_id;
    private String video;
    private int need_jump;
    /**
     * need_json is a String while need_jump is an int. Callers must not treat them as one type.
     */
    private String need_json;
    private String gh_id;
    /**
     * gh_path is an int even though gh_id next to it is a String.
     */
    private int gh_path;

    /**
     * cover_text and cover have their getters first and their setters at the end of the class.
     * Both pairs behave like every other accessor.
     */
    private String cover_text;
    private String cover;
    private int resources_id;

    /**
     * video_text is separate from video. Setting one leaves the other untouched.
     */
    private String video_text;

    public String getCover_text() {
        return cover_text;
    }

    public String getCover() {
        return cover;
    }

    public int getResources_id() {
        return resources_id;
    }

    public String getVideo_text() {
        return video_text;
    }

    public String getName() {
        return name;
    }

    public String getNeed_json() {
        return need_json;
    }

    public String getGh_id() {
        return gh_id;
    }

    public int getGh_path() {
        return gh_path;
    }

    public int getNeed_jump() {
        return need_jump;
    }

    public String getVideo() {
        return video;
    }

    public String getImage_text() {
        return image_text;
    }

    public int getAdvertise_position_id() {
        return advertise_position_id;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getValue() {
        return value;
    }

    public void setVideo_text(String video_text) {
        this.video_text = video_text;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeed_json(String need_json) {
        this.need_json = need_json;
    }

    public void setGh_id(String gh_id) {
        this.gh_id = gh_id;
    }

    public void setGh_path(int gh_path) {
        this.gh_path = gh_path;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setAdvertise_position_id(int advertise_position_id) {
        this.advertise_position_id = advertise_position_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNeed_jump(int need_jump) {
        this.need_jump = need_jump;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImage_text(String image_text) {
        this.image_text = image_text;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setCover_text(String cover_text) {
        this.cover_text = cover_text;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setResources_id(int resources_id) {
        this.resources_id = resources_id;
    }
}
