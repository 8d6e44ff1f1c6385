/*
 * Declares the view and presenter contract for media selection. The presenter handles toggling,
 * clicks, selection and reordering. It reports back through showMediaList and showCount.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.presenter;

import com.elvivan.implement_module_norbezo.meis.base.bean.MediaData;
import com.elvivan.implement_module_norbezo.meis.base.bean.MediaItem;

import java.util.List;

import me.charity.core.base.mvp.BaseView;

public class MediaSelectContract {

    public interface View2 extends BaseView {

        /**
         * refresh tells the view whether to replace the shown list or add to it.
         */
        void showMediaList(List<MediaItem> mediaData, boolean refresh);

        void showCount(int count);
    }

    public interface Presenter2 extends me.charity.core.base.mvp.Presenter2<View2> {

        void toggleMedia(MediaData mediaData);

        List<MediaData> getMediaList();

        /**
         * Moves one entry in the list from startIndex to endIndex.
         */
        void moveItem(int startIndex, int endIndex);

        void setMediaSelected(MediaData mediaData, int position, boolean selected);

        void onMediaClick(MediaData mediaData, int position);
    }
}
