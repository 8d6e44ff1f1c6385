/*
 * Second step of the paged load. It turns each LocalMedia on the page into a MediaData, has the
 * presenter's buildItems group them under date headers, and passes the items with the has-next
 * flag to the view when one is attached.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.implement_module_norbezo.meis.base.bean.MediaData;
import com.elvivan.implement_module_norbezo.meis.base.bean.MediaListItem;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnQueryDataResultListener;

import java.util.ArrayList;
import java.util.List;

class MediaDataResultListener extends OnQueryDataResultListener<LocalMedia> {
    final AlbumQueryListener albumListener;

    MediaDataResultListener(AlbumQueryListener albumListener) {
        this.albumListener = albumListener;
    }

    @Override
    public void onComplete(ArrayList<LocalMedia> result, boolean isHasNext) {
        LogUtils.d("这个是否是查有无数据的", isHasNext);
        super.onComplete(result, isHasNext);
        List<MediaData> mediaList = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            LocalMedia localMedia = result.get(i);
            // Type 1 marks a video MIME type and 2 anything else. The id is narrowed from long to
            // int. The date holds the added time, which buildItems scales to milliseconds when it
            // has fewer than 13 digits.
            mediaList.add(new MediaData()
                    .setId((int) localMedia.getId())
                    .setPath(localMedia.getRealPath())
                    .setDate(localMedia.getDateAddedTime())
                    .setType(PictureMimeType.isHasVideo(localMedia.getMimeType()) ? 1 : 2)
                    .setDuration(localMedia.getDuration())
            );
        }
        List<MediaListItem> items = albumListener.presenter.buildItems(mediaList, albumListener.mediaType);
        if (albumListener.presenter.getView() != null) {
            albumListener.presenter.getView().onMediaLoaded(items, isHasNext);
        }
    }
}
