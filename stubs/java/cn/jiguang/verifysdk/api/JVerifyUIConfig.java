/*
 * Stand-in for JVerification one-key login (cn.jiguang.verifysdk, not served): the look of the
 * one-key login page. The page never opens here; the builder keeps what it was given.
 */
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JVerifyUIConfig {
    private final Map<String, Object[]> settings;
    private final List<View> customViews;

    private JVerifyUIConfig(Builder builder) {
        this.settings = new HashMap<>(builder.settings);
        this.customViews = new ArrayList<>(builder.customViews);
    }

    public static class Builder {
        private final Map<String, Object[]> settings = new HashMap<>();
        private final List<View> customViews = new ArrayList<>();

        /**
         * Each setter only records its arguments under its own method name, so a second call to
         * the same setter replaces the first; unlike JVerification, no value is ever applied to a
         * login page.
         */
        private Builder put(String name, Object... values) {
            settings.put(name, values);
            return this;
        }

        public Builder setDialogTheme(int width, int height, int offsetX, int offsetY, boolean isBottom) {
            return put("setDialogTheme", width, height, offsetX, offsetY, isBottom);
        }

        public Builder setAuthBGImgPath(String path) {
            return put("setAuthBGImgPath", path);
        }

        public Builder setNavHidden(boolean hidden) {
            return put("setNavHidden", hidden);
        }

        public Builder setLogoHidden(boolean hidden) {
            return put("setLogoHidden", hidden);
        }

        public Builder setLogBtnImgPath(String path) {
            return put("setLogBtnImgPath", path);
        }

        public Builder setNumberColor(int color) {
            return put("setNumberColor", color);
        }

        public Builder setNumberSize(int size) {
            return put("setNumberSize", size);
        }

        public Builder setNumberTextBold(boolean bold) {
            return put("setNumberTextBold", bold);
        }

        public Builder setNumFieldOffsetY(int offset) {
            return put("setNumFieldOffsetY", offset);
        }

        public Builder setNumFieldOffsetX(int offset) {
            return put("setNumFieldOffsetX", offset);
        }

        public Builder setNumberFieldOffsetBottomY(int offset) {
            return put("setNumberFieldOffsetBottomY", offset);
        }

        public Builder setSloganTextColor(int color) {
            return put("setSloganTextColor", color);
        }

        public Builder setSloganTextSize(int size) {
            return put("setSloganTextSize", size);
        }

        public Builder setSloganOffsetY(int offset) {
            return put("setSloganOffsetY", offset);
        }

        public Builder setSloganHidden(boolean hidden) {
            return put("setSloganHidden", hidden);
        }

        public Builder setLogBtnOffsetY(int offset) {
            return put("setLogBtnOffsetY", offset);
        }

        public Builder setLogBtnBottomOffsetY(int offset) {
            return put("setLogBtnBottomOffsetY", offset);
        }

        public Builder setLogBtnTextColor(int color) {
            return put("setLogBtnTextColor", color);
        }

        public Builder setLogBtnText(String text) {
            return put("setLogBtnText", text);
        }

        public Builder setLogBtnTextSize(int size) {
            return put("setLogBtnTextSize", size);
        }

        public Builder setLogBtnWidth(int width) {
            return put("setLogBtnWidth", width);
        }

        public Builder setLogBtnHeight(int height) {
            return put("setLogBtnHeight", height);
        }

        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> list) {
            return put("setPrivacyNameAndUrlBeanList", list);
        }

        public Builder setVirtualButtonTransparent(boolean transparent) {
            return put("setVirtualButtonTransparent", transparent);
        }

        public Builder setVirtualButtonColor(int color) {
            return put("setVirtualButtonColor", color);
        }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            return put("setAppPrivacyColor", baseColor, linkColor);
        }

        public Builder setPrivacyTopOffsetY(int offset) {
            return put("setPrivacyTopOffsetY", offset);
        }

        public Builder setPrivacyOffsetY(int offset) {
            return put("setPrivacyOffsetY", offset);
        }

        public Builder setPrivacyOffsetX(int offset) {
            return put("setPrivacyOffsetX", offset);
        }

        public Builder setCheckedImgPath(String path) {
            return put("setCheckedImgPath", path);
        }

        public Builder setUncheckedImgPath(String path) {
            return put("setUncheckedImgPath", path);
        }

        public Builder setNavReturnBtnHeight(int height) {
            return put("setNavReturnBtnHeight", height);
        }

        public Builder setNavReturnBtnWidth(int width) {
            return put("setNavReturnBtnWidth", width);
        }

        public Builder setNavReturnBtnOffsetX(int offset) {
            return put("setNavReturnBtnOffsetX", offset);
        }

        public Builder setPrivacyTextSize(int size) {
            return put("setPrivacyTextSize", size);
        }

        public Builder setPrivacyCheckboxSize(int size) {
            return put("setPrivacyCheckboxSize", size);
        }

        public Builder setPrivacyNavColor(int color) {
            return put("setPrivacyNavColor", color);
        }

        public Builder setPrivacyNavTitleTextColor(int color) {
            return put("setPrivacyNavTitleTextColor", color);
        }

        public Builder setPrivacyNavTitleTextSize(int size) {
            return put("setPrivacyNavTitleTextSize", size);
        }

        public Builder setPrivacyNavReturnBtn(View view) {
            return put("setPrivacyNavReturnBtn", view);
        }

        public Builder setAppPrivacyNavTitle1(String title) {
            return put("setAppPrivacyNavTitle1", title);
        }

        public Builder setAppPrivacyNavTitle2(String title) {
            return put("setAppPrivacyNavTitle2", title);
        }

        public Builder setPrivacyStatusBarDarkMode(boolean dark) {
            return put("setPrivacyStatusBarDarkMode", dark);
        }

        public Builder setPrivacyVirtualButtonColor(int color) {
            return put("setPrivacyVirtualButtonColor", color);
        }

        public Builder setStatusBarTransparent(boolean transparent) {
            return put("setStatusBarTransparent", transparent);
        }

        public Builder setNeedStartAnim(boolean need) {
            return put("setNeedStartAnim", need);
        }

        public Builder enableHintToast(boolean enable, Toast toast) {
            return put("enableHintToast", enable, toast);
        }

        /**
         * The finishOnClick flag and the callback are dropped here and only the view is kept, so a
         * click on it neither closes the page nor reaches the callback as it would in
         * JVerification.
         */
        public Builder addCustomView(View view, boolean finishOnClick, JVerifyUIClickCallback callback) {
            customViews.add(view);
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
