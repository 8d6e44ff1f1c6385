package com.elvivan.implement_module_norbezo.meis.preview;

import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.TemplateClip;

import java.util.List;

import me.charity.core.base.mvp.BaseMvpView;
import me.charity.core.base.mvp.Presenter;

/**
 * 预览页的 MVP 约定
 */
public class PreviewContract {
    /**
     * The interface Preview presenter.
     */
    public interface PreviewPresenter extends Presenter<PreviewView> {
        /**
         * On template chosen.
         *
         * @param item the item
         */
        void onTemplateChosen(TemplateEditor.TemplateItem item);
    }

    /**
     * The interface Preview view.
     */
    public interface PreviewView extends BaseMvpView {
        /**
         * Show progress.
         *
         * @param progress the progress
         */
        void showProgress(int progress);

        /**
         * Hide progress.
         */
        void hideProgress();

        /**
         * Show clips.
         *
         * @param string the string
         * @param list   the list
         */
        void showClips(String string, List<TemplateClip> list);

        /**
         * Show empty state.
         */
        void showEmptyState();
    }
}
