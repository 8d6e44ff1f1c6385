/*
 * Carries a theme's title and trailer texts, its title and tail clip durations, and its package
 * id, and Gson maps each of these to a JSON key. toLocal turns it into a LocalTheme. The
 * constructor sets only the package id, so the texts stay null and the durations 0 until their
 * setters run.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

import com.google.gson.annotations.SerializedName;
import com.elvivan.implement_module_norbezo.meis.engine.adapter.LocalConvertible;
import com.elvivan.implement_module_norbezo.meis.engine.local.LocalTheme;

public class ThemeInfo implements Cloneable, LocalConvertible<LocalTheme> {
    /**
     * The JSON keys differ from the field names. Renaming a field therefore leaves the JSON
     * unchanged, but changing a SerializedName value stops JSON that uses the old key from filling
     * the field.
     */
    @SerializedName(value = "themeTitleText")
    private String titleText;
    @SerializedName(value = "themeTrailerText")
    private String trailerText;
    @SerializedName(value = "themeTitlesClipDuration")
    private long titlesClipDuration;
    @SerializedName(value = "themeTailClipDuration")
    private long tailClipDuration;
    @SerializedName(value = "themePackageId")
    private String packageId;

    public ThemeInfo(String packageId) {
        this.packageId = packageId;
    }

    public void setTitleText(String arg1) {
        this.titleText = arg1;
    }

    public long getTitlesClipDuration() {
        return this.titlesClipDuration;
    }

    public String getTrailerText() {
        return this.trailerText;
    }

    public void setPackageId(String arg1) {
        this.packageId = arg1;
    }

    /**
     * Creates the LocalTheme from the package id, then copies both durations and both texts onto
     * it. The result is a separate object, so later setter calls on this ThemeInfo do not reach
     * it.
     */
    @Override
    public LocalTheme toLocal() {
        LocalTheme local = new LocalTheme(packageId);
        local.setTailClipDuration(this.getTailClipDuration());
        local.setTitlesClipDuration(this.getTitlesClipDuration());
        local.setTitleText(this.getTitleText());
        local.setTrailerText(this.getTrailerText());
        return local;
    }

    public void setTitlesClipDuration(long arg2) {
        this.titlesClipDuration = arg2;
    }

    public void setTrailerText(String arg1) {
        this.trailerText = arg1;
    }

    public String getPackageId() {
        return this.packageId;
    }

    public long getTailClipDuration() {
        return this.tailClipDuration;
    }

    public String getTitleText() {
        return this.titleText;
    }

    public void setTailClipDuration(long arg2) {
        this.tailClipDuration = arg2;
    }
}
