/*
 * Serializable record for one list item that mixes public fields with get/set pairs reading and
 * writing those same fields, so a value set either way is seen by both. Several fields start at
 * non-zero defaults, such as step 30, cfg_scale 7, stylize 100 and similarity 0.5. A few getters
 * derive text instead of returning the raw field: getUser_name adds a leading "@", getTips appends
 * the artist, getFalse_tips picks the first non-empty of three tip fields, and the resize helpers
 * add an image_process query to image. It nests a MakeInfo, a StyleInfo, a list of ImmImageBean
 * and a list of process entries.
 */
package com.elvivan.module.common.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization writes every non-transient field, so the types held in make_info, style_info,
 * file_array and process must also be Serializable, or writeObject throws
 * NotSerializableException.
 */
public class HomeRecycleViewBean implements Serializable {

    public int tips_type;
    public int tag_type;
    /**
     * These initial values hold for any instance built through the implicit no-argument
     * constructor and stay until a setter or a direct assignment replaces them.
     */
    public boolean firstMirrorAnimal = true;
    public int file_type = 2;
    public int step = 30;
    public int cfg_scale = 7;
    public int stylize = 100;
    public int chaos = 0;
    public int tile = 0;
    public int shape_type = 2;
    public int cid;
    /**
     * referenceUrl, image_contrl, controlnet_info and lora_ids start as "", so they read as empty
     * rather than null until set; the other String fields start null.
     */
    public String referenceUrl = "";
    public int from;
    public float similarity = 0.5f;
    public String image_contrl = "";
    public float controller_strength = 1.0f;
    public String controlnet_info = "";
    /**
     * style_id and style_cid start at -1 rather than Java's default 0.
     */
    public long style_id = -1L;
    public long style_cid = -1L;
    public String lora_ids = "";
    public String ai_name;
    public int free_type;
    public String save_info;
    public String file_ids;
    public int setting_check;
    public int lock_type;
    public String false_tips;
    public int is_mj;
    public String task_id_mj;
    public String third_task_id;
    public int estimated_time;
    public String title;
    public float fidelity;
    public String image;
    public String artist;
    public String user_name;
    public String background_img;
    public String tips;
    public String show_tips;
    public String show_tips_negative;
    public long id;
    public int model_id;
    public int weigh;
    public int status;
    public int is_hot;
    public int waterfall_id;
    public int width;
    public int height;
    public MakeInfo make_info;
    public int is_unlock;
    public String style_image;
    public String style_name;
    /**
     * The only private field here, reached through getStyle_info and setStyle_info; every other
     * field can also be read or written directly.
     */
    private StyleInfo style_info;
    public ArrayList<ImmImageBean> file_array;
    public String instruct;
    public int is_level;
    public int page;
    /**
     * isSelected has no accessor, while isChecked below is also exposed through isChecked() and
     * setChecked().
     */
    public boolean isSelected;
    public boolean isChecked = false;
    public int from_type;
    public int progress;
    public List<FalseInfoBean.ProcessBean> process;


    public int uid;

    public String jump_url;

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    /**
     * Reads isShowLayout, declared further down with a default of true; where an instance field is
     * declared does not matter to methods, since all initializers run during construction.
     */
    public boolean isShowLayout() {
        return isShowLayout;
    }

    public void setShowLayout(boolean showLayout) {
        isShowLayout = showLayout;
    }

    //是否展示底部布局
    public boolean isShowLayout = true;
    public int resId;
    public boolean is_lock;

    public String getImage_contrl() {
        return image_contrl;
    }

    public void setImage_contrl(String image_contrl) {
        this.image_contrl = image_contrl;
    }

    public int image_path_width;
    public int image_path_height;


    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int group;
    public String style;
    public String negative_prompt;
    public String original_image;
    public String sampler;



    public int is_collect;

    public int pos_id;

    public int getIsFromTag() {
        return isFromTag;
    }

    public void setIsFromTag(int isFromTag) {
        this.isFromTag = isFromTag;
    }

    public int isFromTag;

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int integral;
    public String msg;

    public int pos_type;

    public int isUorV;

    public int getIs_new_prompt() {
        return is_new_prompt;
    }

    public void setIs_new_prompt(int is_new_prompt) {
        this.is_new_prompt = is_new_prompt;
    }

    public int is_new_prompt;

    public int getNeed_jump() {
        return need_jump;
    }

    public void setNeed_jump(int need_jump) {
        this.need_jump = need_jump;
    }

    public int need_jump;

    public int getFrom_page() {
        return from_page;
    }

    public void setFrom_page(int from_page) {
        this.from_page = from_page;
    }

    /**
     * from_page starts at 1, not 0, for any instance built with the no-argument constructor.
     */
    public int from_page = 1;

    /**
     * Returns image unchanged, the same value getImage returns; no resize query is added.
     */
    public String getImageUrl() {
        String path = image;
        return path;
    }

    /**
     * Appends the height as a query: image "a.jpg" with height 300 gives
     * "a.jpg?image_process=resize,h_300". A null image gives text starting with "null", since
     * string concatenation turns null into that word.
     */
    public String getResizeImageUrlWithHeight(int height) {
        return image + "?image_process=resize,h_" + height;
    }

    /**
     * Width counterpart of the method above: width 200 gives image +
     * "?image_process=resize,w_200".
     */
    public String getResizeImageUrlWithWidth(int width) {
        return image + "?image_process=resize,w_" + width;
    }

    public int getImage_type() {
        return image_type;
    }

    public void setImage_type(int image_type) {
        this.image_type = image_type;
    }

    /**
     * Also starts at 1 rather than 0.
     */
    public int image_type = 1;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int file_count;

    public int collect_id;

    public StyleInfo getStyle_info() {
        return style_info;
    }

    public void setStyle_info(StyleInfo style_info) {
        this.style_info = style_info;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public String getAi_name() {
        return ai_name;
    }

    public void setAi_name(String ai_name) {
        this.ai_name = ai_name;
    }

    public long getStyle_id() {
        return style_id;
    }

    public void setStyle_id(long style_id) {
        this.style_id = style_id;
    }

    public String getControlnet_info() {
        return controlnet_info;
    }

    public void setControlnet_info(String controlnet_info) {
        this.controlnet_info = controlnet_info;
    }

    public float getController_strength() {
        return controller_strength;
    }

    public void setController_strength(float controller_strength) {
        this.controller_strength = controller_strength;
    }

    public String getReferenceUrl() {
        return referenceUrl;
    }

    public void setReferenceUrl(String referenceUrl) {
        this.referenceUrl = referenceUrl;
    }

    public float getSimilarity() {
        return similarity;
    }

    public void setSimilarity(float similarity) {
        this.similarity = similarity;
    }

    public int getShape_type() {
        return shape_type;
    }

    public void setShape_type(int shape_type) {
        this.shape_type = shape_type;
    }

    public String getThird_task_id() {
        return third_task_id;
    }

    public void setThird_task_id(String third_task_id) {
        this.third_task_id = third_task_id;
    }


    public int getWeigh() {
        return weigh;
    }

    public void setWeigh(int weigh) {
        this.weigh = weigh;
    }

    /**
     * task_id is separate from task_id_mj and third_task_id; setting one does not change the
     * others.
     */
    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String task_id;

    public float getFidelity() {
        return fidelity;
    }

    public void setFidelity(float fidelity) {
        this.fidelity = fidelity;
    }

    public String getLora_ids() {
        return lora_ids;
    }

    public void setLora_ids(String lora_ids) {
        this.lora_ids = lora_ids;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getUid() {
        return uid;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public int getPainting_id() {
        return painting_id;
    }

    public void setPainting_id(int painting_id) {
        this.painting_id = painting_id;
    }

    public int painting_id;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getBackground_img() {
        return background_img;
    }

    public void setBackground_img(String background_img) {
        this.background_img = background_img;
    }

    public String getUser_name() {
        String name = "";
        if (!TextUtils.isEmpty(user_name)) {
            if (user_name.startsWith("@")) {
                name = user_name;
            } else {
                name = "@" + user_name;
            }
        }
        return name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int tag_id;

    public int getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public int is_free;

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    /**
     * Joins tips and artist with a full-width comma when artist is non-empty: tips "red sky" and
     * artist "ink" give "red sky，ink". With an empty artist, tips comes back as is, even when
     * null; with a null tips and a non-empty artist the result starts with "null".
     */
    public String getTips() {
        String tip;
        if (TextUtils.isEmpty(artist)) {
            tip = tips;
        } else {
            tip = tips + "，" + artist;
        }
        return tip;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * Picks the first non-empty value in the order show_tips, false_tips, tips, and returns ""
     * when all three are null or empty. Unlike getTips it never appends artist, and a non-empty
     * show_tips hides false_tips entirely.
     */
    public String getFalse_tips() {
        String tip = "";
        if (!TextUtils.isEmpty(show_tips)) {
            tip = show_tips;
        } else if (!TextUtils.isEmpty(false_tips)) {
            tip = false_tips;
        } else if (!TextUtils.isEmpty(tips)) {
            tip = tips;
        }
        return tip;
    }

    public void setFalse_tips(String false_tips) {
        this.false_tips = false_tips;
    }

    public String getShow_tips() {
        return show_tips;
    }

    public void setShow_tips(String show_tips) {
        this.show_tips = show_tips;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getModel_id() {
        return model_id;
    }

    public void setModel_id(int model_id) {
        this.model_id = model_id;
    }

    public int getIs_unlock() {
        return is_unlock;
    }

    public void setIs_unlock(int is_unlock) {
        this.is_unlock = is_unlock;
    }
}
