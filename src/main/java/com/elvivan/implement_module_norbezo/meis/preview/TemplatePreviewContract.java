/*
 * Sets out how TemplatePreviewPresenter and TemplatePreviewActivity talk. The view starts an
 * install with loadTemplate, and the presenter answers through showLoading, showProgress,
 * showInstallError and onInstallSuccess.
 */
package com.elvivan.implement_module_norbezo.meis.preview;

import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.TemplateClip;

import java.util.List;

import me.charity.core.base.mvp.BaseView;
import model.TemplateItem;

public class TemplatePreviewContract {

    public interface Presenter2 extends me.charity.core.base.mvp.IPresenter<TemplatePreviewContract.View2> {
        void loadTemplate(TemplateItem template);
    }


    public interface View2 extends BaseView {

        /**
         * Receives the value from the download progress reported by the presenter.
         */
        void showProgress(int fraction);

        void showInstallError();

        void showLoading();

        void onInstallSuccess(String templateClipInfo, List<TemplateClip> clips);
    }
}
