/*
 * Loads one page of device media through PictureSelector, turns it into an adapter list with date
 * header rows, and tracks what the user has picked. moveItem starts the query, AlbumQueryListener
 * pages the first album found, and MediaQueryResultListener converts the results and hands the
 * grouped list to the view. Selection lives in mediaList, which setMediaSelected creates lazily,
 * appends to and shrinks through toggleMedia. Each MediaData carries a TypeIndex tag, and its
 * index is the value showCount receives.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.elvivan.implement_module_norbezo.meis.base.bean.MediaData;
import com.elvivan.implement_module_norbezo.meis.base.bean.MediaItem;
import com.elvivan.implement_module_norbezo.meis.base.bean.TypeIndex;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.interfaces.OnQueryAllAlbumListener;
import com.luck.picture.lib.interfaces.OnQueryDataResultListener;
import com.luck.picture.lib.loader.IBridgeMediaLoader;
import me.charity.core.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class MediaSelectPresenter extends BasePresenter<MediaSelectContract.View2> implements MediaSelectContract.Presenter2 {


    @javax.inject.Inject
    public MediaSelectPresenter() {
    }

    /**
     * Inserts a header row whenever the formatted string differs from the previous non-null
     * item's, so only consecutive equal strings share a header. mIndex counts every row, headers
     * included, so each item's tag index is its position in the returned list: header at 0, first
     * item tagged 1, a new header at 2 if the string changes. Null entries are skipped and take no
     * row, and the input items are changed in place.
     */
    final List<MediaItem> buildGroupedItems(List<MediaData> mediaDataList, int mediaType) {
        List<MediaItem> adapterEntityList = new ArrayList<>();
        int i = 0;
        int mIndex = 0;
        String dateStr = null;
        while (i < mediaDataList.size()) {
            MediaData data = mediaDataList.get(i);
            if (data != null) {
                // 不足13位视为秒级时间戳，转为毫秒
                if (String.valueOf(data.getDuration()).length() < 13) {
                    // For example, 1700000000 has 10 digits and becomes 1700000000000, while a
                    // 13-digit value is left alone.
                    data.setDuration(data.getDuration() * 1000L);
                }
                String curDateStr = TimeUtils.millis2String(data.getDuration(), "yyyy-MM-dd");
                if (dateStr == null || !dateStr.equals(curDateStr)) {
                    dateStr = TimeUtils.millis2String(data.getDuration(), "yyyy-MM-dd");
                    MediaItem headerEntity = new MediaItem(null);
                    headerEntity.isHeader = true;
                    headerEntity.header = curDateStr;
                    adapterEntityList.add(headerEntity);
                    mIndex++;
                }
                adapterEntityList.add(new MediaItem(data));
                data.setTag(new TypeIndex().setIndex(mIndex).setTypeId(mediaType));
                mIndex++;
            }
            i++;
        }
        return adapterEntityList;
    }

    /**
     * Null until the first selection made with isSelect true, so getMediaList can return null.
     */
    private List<MediaData> mediaList;

    @Override
    public List<MediaData> getMediaList() {
        return mediaList;
    }

    /**
     * Needs mediaList to exist, and setMediaSelected calls this only with isSelect true, after
     * creating it. deletePosition starts at 0, so every visited entry gets sort index i + 1 and
     * has its tag index sent to showCount. After a removal i steps back one, so the entry that
     * slid into that slot is visited next. For example, removing index 1 of three entries moves
     * the third to index 1 and gives it sort index 2.
     */
    @Override
    public void toggleMedia(MediaData mediaData) {
        int deletePosition = 0;
        for (int i = 0; i < mediaList.size(); i++) {
            MediaData data = mediaList.get(i);
            if (mediaData.getSourceType() == data.getSourceType()) {
                mediaList.remove(i);
                deletePosition = --i;
            }
            if (i >= deletePosition) {
                data.setSortIndex(i + 1);
                Object tag = data.getTag();
                if (tag != null) {
                    getView().showCount(((TypeIndex) tag).getIndex());
                }
            }

        }
    }

    @Override
    public void moveItem(final int mediaType, final int page) {
        // Code 1 selects videos, 2 images, and anything else all media. MediaQueryResultListener
        // writes back the same 1/2 codes.
        int selectType = mediaType == 1 ? SelectMimeType.ofVideo() : mediaType == 2 ? SelectMimeType.ofImage() : SelectMimeType.ofAll();
        final IBridgeMediaLoader mediaLoader = PictureSelector.create(ActivityUtils.getTopActivity())
                .dataSource(selectType)
                .setQuerySortOrder("date_modified DESC")
                .buildMediaLoader();
        mediaLoader.loadAllAlbum(new AlbumQueryListener(mediaLoader, page, mediaType));
    }

    @Override
    public void setMediaSelected(MediaData mediaData, int position, boolean isSelect) {
        // The flag is flipped first, so the checks below read the new state.
        mediaData.setSelected(!mediaData.isSelected());
        if (isSelect && mediaList == null) {
            mediaList = new ArrayList<>();
        }
        if (mediaData.isSelected()) {
            if (isSelect) {
                mediaList.add(mediaData);
                // The index is 1-based and equals the list length after adding, so the third pick
                // gets 3.
                mediaData.setSortIndex(mediaList.size());
            }
            getView().showCount(position);
        } else {
            if (isSelect) {
                toggleMedia(mediaData);
            } else {
                getView().showCount(position);
            }
        }
    }


    static int PAGE_SIZE = 60;

    @Override
    public void onMediaClick(MediaData data, int position) {
        this.setMediaSelected(data, position, true);

    }

    class AlbumQueryListener implements OnQueryAllAlbumListener<LocalMediaFolder> {

        final IBridgeMediaLoader mediaLoader;
        final int page;
        final int mediaType;

        AlbumQueryListener(IBridgeMediaLoader mediaLoader, int page, int mediaType) {
            this.mediaLoader = mediaLoader;
            this.page = page;
            this.mediaType = mediaType;
        }

        @Override
        public void onComplete(List<LocalMediaFolder> result) {
            // With no usable folder, the view gets a null list and no next page.
            if (result == null || result.isEmpty() || result.get(0) == null) {
                if (getView() != null)
                    getView().showMediaList(null, false);
            } else {
                LocalMediaFolder localMediaFolder = result.get(0);
                // Only the first folder returned is paged, PAGE_SIZE items at a time.
                mediaLoader.loadPageMediaData(localMediaFolder.getBucketId(), page, PAGE_SIZE, new MediaQueryResultListener());
            }
        }

        class MediaQueryResultListener extends OnQueryDataResultListener<LocalMedia> {
            @Override
            public void onComplete(ArrayList<LocalMedia> result, boolean isHasNextMore) {
                LogUtils.d("这个是否是查有无数据的", isHasNextMore);
                super.onComplete(result, isHasNextMore);
                ArrayList<MediaData> mediaDataList = new ArrayList<>();
                for (int i = 0; i < result.size(); i++) {
                    LocalMedia media = result.get(i);
                    // The id is narrowed to int and becomes the key toggleMedia matches on. The
                    // date-added time goes into the duration field, which buildGroupedItems
                    // formats into headers, and the play duration goes into size.
                    mediaDataList.add(new MediaData().setSourceType((int) media.getId()).setPath(media.getRealPath())
                            .setDuration(media.getDateAddedTime())
                            .setType(PictureMimeType.isHasVideo(media.getMimeType()) ? 1 : 2)
                            .setSize(media.getDuration())
                    );
                }
                List<MediaItem> mediaItemList = buildGroupedItems(mediaDataList, mediaType);
                // The update is skipped when getView() returns null at completion.
                if (getView() != null)
                    getView().showMediaList(mediaItemList, isHasNextMore);
            }
        }
    }

}
