/*
 * Presenter for a media picker. loadMedia starts the album-then-page query. buildItems turns each
 * page into date headers and media rows, tagging each media with its row position. A selection
 * list records picked media in order with 1-based numbers. toggleMedia flips a media's selected
 * state and then adds it to that list, removes it through removeMedia, or only refreshes its row.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.presenter;

import com.blankj.utilcode.util.TimeUtils;
import com.elvivan.implement_module_norbezo.meis.base.bean.MediaData;
import com.elvivan.implement_module_norbezo.meis.base.bean.MediaListItem;
import com.elvivan.implement_module_norbezo.meis.base.bean.MediaPosition;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.loader.IBridgeMediaLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import me.charity.core.base.mvp.BasePresenter;

public class MediaPickPresenter extends BasePresenter<MediaPickContract.MediaPickView> implements MediaPickContract.MediaPickActions {
    static int pageSize = 60;
    /**
     * Null until toggleMedia first runs with isSelection true, so getSelectedMedia can return null
     * before any pick.
     */
    private List<MediaData> selectedMedia;

    @Inject
    public MediaPickPresenter() {
    }

    @Override
    public List<MediaData> getSelectedMedia() {
        return selectedMedia;
    }

    @Override
    public void selectMedia(MediaData media, int position) {
        toggleMedia(media, position, true);
    }

    /**
     * index counts every row, headers included, so each media's tag matches its row. Trace: dates
     * A, A, B give header A, m1, m2, header B, m3, with m1, m2 and m3 at rows 1, 2 and 4.
     */
    final List<MediaListItem> buildItems(List<MediaData> list, int fromWhere) {
        List<MediaListItem> items = new ArrayList<>();
        String date = null;
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            MediaData media = list.get(i);
            if (media == null) {
                continue;
            }
            // 秒级时间戳转换为毫秒
            if (String.valueOf(media.getDate()).length() < 13) {
                media.setDate(media.getDate() * 1000L);
            }
            String tmpDate = TimeUtils.millis2String(media.getDate(), "yyyy-MM-dd");
            if (date == null || !date.equals(tmpDate)) {
                date = TimeUtils.millis2String(media.getDate(), "yyyy-MM-dd");
                MediaListItem titleHeader = new MediaListItem(null);
                titleHeader.isHeader = true;
                titleHeader.header = tmpDate;
                items.add(titleHeader);
                index++;
            }
            items.add(new MediaListItem(media));
            MediaPosition mediaPosition = new MediaPosition();
            mediaPosition.setPosition(index).setFromWhere(fromWhere);
            index++;
            media.setTag(mediaPosition);
        }
        return items;
    }

    @Override
    public void removeMedia(MediaData media) {
        // Removes the entry with the matching id and renumbers entries to index plus one, keeping
        // numbers 1-based with no gaps. Each renumbered row whose tag holds a MediaPosition is
        // refreshed. Trace: with a, b, c numbered 1, 2, 3, removing b leaves c numbered 2.
        int seq = 0;
        for (int i = 0; i < selectedMedia.size(); i++) {
            MediaData data = selectedMedia.get(i);
            if (media.getId() == data.getId()) {
                selectedMedia.remove(i);
                // Stepping back makes the next pass read the element that shifted into this slot.
                i--;
                seq = i;
            }
            if (i >= seq) {
                data.setSelectedPosition(i + 1);
                Object pos = data.getTag();
                if (pos != null) {
                    MediaPosition position = (MediaPosition) pos;
                    getView().notifyItemChanged(position.getPosition());
                }
            }
        }
    }

    @Override
    public void toggleMedia(MediaData media, int position, boolean isSelection) {
        // The flag is flipped first, so the branches below test the new state.
        media.setSelected(!media.isSelected());
        if (isSelection && selectedMedia == null) {
            selectedMedia = new ArrayList<>();
        }
        if (media.isSelected()) {
            if (isSelection) {
                selectedMedia.add(media);
                // The selection number is the new list size, so a third pick shows 3.
                media.setSelectedPosition(selectedMedia.size());
            }
            getView().notifyItemChanged(position);
        } else {
            if (isSelection) {
                removeMedia(media);
            } else {
                getView().notifyItemChanged(position);
            }
        }

    }

    @Override
    public void loadMedia(int mediaType, int pageIndex) {
        // Codes match MediaDataResultListener: 1 loads videos, 2 images, anything else both.
        int mimiType;
        if (mediaType == 1) {
            mimiType = SelectMimeType.ofVideo();
        } else if (mediaType == 2) {
            mimiType = SelectMimeType.ofImage();
        } else {
            mimiType = SelectMimeType.ofAll();
        }
        // Built on the current top activity, with newest-modified media first.
        IBridgeMediaLoader mediaLoader = PictureSelector.create(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                .dataSource(mimiType)
                .setQuerySortOrder("date_modified DESC")
                .buildMediaLoader();
        mediaLoader.loadAllAlbum(new AlbumQueryListener(this, mediaLoader, pageIndex, mediaType));
    }
}
