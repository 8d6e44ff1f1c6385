/*
 * Shows the device's media as a grid of dated sections and passes the user's picks to the host
 * activity. Media for the type chosen by the fragment arguments is loaded through FrameSaver. Its
 * callback groups the media and builds an AgendaSimpleSectionAdapter on a four-column grid in
 * which section headers fill a whole row. onAttachFragment shows a loading dialog if the data has
 * not arrived yet, and the load callback dismisses it. Picks come back through onMediaPicked and
 * go to the activity only if that activity implements ShareDownloadAdvice.
 */
package com.elvivan.implement_module_norbezo.meis.selectmedia.singleclick;

import listener.MediaPickListener;
import listener.SelectCallback;
import listener.ShareDownloadAdvice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.bean.MediaItem;
import com.elvivan.implement_module_norbezo.meis.edit.base.MeisBaseFragment;
import com.elvivan.implement_module_norbezo.meis.edit.view.LoadingDialog;
import com.elvivan.implement_module_norbezo.utils.meis.DensityUtil;
import com.elvivan.implement_module_norbezo.utils.meis.FrameSaver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("ValidFragment")
public class MediaFragment extends MeisBaseFragment implements MediaPickListener {
    private final String tag = this.getClass().getName();
    /**
     * Used both as the grid's column count and for the spacing decoration, so a header (given the
     * full span) covers all 4 columns.
     */
    public static final int SPAN_COUNT = 4;
    private int mediaType;
    private int clickType;
    private AgendaSimpleSectionAdapter adapter;
    RecyclerView recyclerView;
    GridLayoutManager mGridLayoutManager;
    /**
     * Both lists start empty and are replaced as a whole by the grouped result in the load
     * callback.
     */
    List<List<MediaItem>> mAgendaList = new ArrayList<>();
    List<MediaItem> singles = new ArrayList<>();
    private SelectCallback selectCallback;
    private int currentPos;
    private int fromType;
    private ShareDownloadAdvice shareAdvice;
    /**
     * Set only at the end of the load callback; onAttachFragment reads it to decide whether a
     * loading dialog is still needed.
     */
    private boolean dataLoaded = false;
    /**
     * Stays null unless onAttachFragment ran before loading finished.
     */
    private LoadingDialog loadingDialog;
    /**
     * The maximum number of media files that can be selected
     */
    private int limitMediaCount = -1;

    /**
     * Comparing two lists to get a new list of inconsistencies
     * New List Add and New Differences
     */
    private List<MediaItem> getChangedMedia(List<MediaItem> oldMedia, List<MediaItem> newMedia, int dataType) {
        List<MediaItem> result = new ArrayList<>();
        // When both dataType and mediaType are non-zero the comparison is skipped, e.g. dataType 1
        // with mediaType 2 gives an empty list.
        if (dataType != 0 && mediaType != 0) {
            return result;
        }
        // Every old path is marked 1, and paths also found in newMedia are re-marked 2, so entries
        // still at 1 afterwards are items that were removed.
        Map<String, Integer> map = new HashMap<>(oldMedia.size());
        for (MediaItem media : oldMedia) {
            map.put(media.getPath(), 1);
        }
        for (MediaItem media : newMedia) {
            if (map.get(media.getPath()) != null) {
                map.put(media.getPath(), 2);
                // Every path in the map came from oldMedia, so indexOfPath is true here and a
                // shared item is added exactly when it is not selected.
                if (media.isSelected() != indexOfPath(oldMedia, media.getPath()))
                    result.add(media);
            } else {
                result.add(media);
            }
        }
        // Removed items are only gathered when the old list is longer. They are resolved through
        // the adapter's sections, so the adapter must already be built.
        if (oldMedia.size() > newMedia.size()) {
            for (Map.Entry<String, Integer> entry : map.entrySet()) {
                if (entry.getValue() == 1 && !result.contains(findMediaByPath(entry.getKey())))
                    result.add(findMediaByPath(entry.getKey()));
            }
        }

        return result;
    }

    private MediaItem findMediaByPath(String path) {
        // adapter is null until the load callback has run.
        return adapter.findMediaByPath(mAgendaList, path);
    }

    /**
     * Filtering data by media type; a type of 0 keeps everything
     */
    private List<MediaItem> filterByType(List<MediaItem> list, int dataType) {
        List<MediaItem> result = new ArrayList<>();
        for (MediaItem item : list) {
            // Example: with dataType 0 every item passes, and with dataType 2 only items whose
            // getType() is 2 pass.
            if (item.getType() == dataType || dataType == 0) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Returns whether any item has this path, not an index; items with a null path would throw in
     * equals.
     */
    private boolean indexOfPath(List<MediaItem> list, String path) {
        for (MediaItem item : list) {
            if (item.getPath().equals(path)) {
                return true;
            }
        }
        return false;
    }


    private void loadMedia() {
        FrameSaver.loadMedia(activity, mediaType, new FrameSaver.LoadCallback() {
            @Override
            public void onLoaded(List<MediaItem> allMediaItemList) {
                FrameSaver.MediaListWrapper mediaListWrapper = FrameSaver.groupMedia(allMediaItemList);
                mAgendaList = mediaListWrapper.getAgendaList();
                singles = mediaListWrapper.getSingles();

                // The adapter is created only here, once the media has arrived, and gets the
                // current limit, click type and media type.
                adapter = new AgendaSimpleSectionAdapter(mAgendaList, singles, recyclerView, MediaFragment.this, mediaType, activity, clickType, limitMediaCount, MediaFragment.this);
                adapter.setFromType(fromType);
                // setSelectCallback only stores the field, so a callback set after this point does
                // not reach the current adapter.
                if (selectCallback != null) {
                    adapter.setSelectCallback(selectCallback);
                }
                recyclerView.setAdapter(adapter);
                // The layout manager is created after the adapter because the span lookup needs
                // both.
                mGridLayoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);

                SectionedSpanSizeLookup lookup = new SectionedSpanSizeLookup(adapter, mGridLayoutManager);
                // Headers and footers span the full row
                mGridLayoutManager.setSpanSizeLookup(lookup);
                recyclerView.setLayoutManager(mGridLayoutManager);
                // A new decoration is added each time this callback runs.
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(getContext(), SPAN_COUNT));
                dataLoaded = true;
                // restoreWindow undoes the prepareWindow call made when the dialog was shown.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    DensityUtil.restoreWindow(getActivity());
                }
            }
        });
    }




    @Override
    protected int getLayoutId() {
        return R.layout.fragment_media;
    }

    @Override
    protected void initViews() {
        recyclerView = rootView.findViewById(R.id.media_recycleView);
        // recyclerView must be found before loading, because the load callback attaches the
        // adapter to it.
        loadMedia();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initListener() {

    }

    @Override
    protected void lazyLoad() {

    }

    public void setSelectCallback(SelectCallback selectCallback) {
        this.selectCallback = selectCallback;
    }

    public AgendaSimpleSectionAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        if (arguments != null) {
            mediaType = arguments.getInt("media_type");
            // The limit falls back to -1 when the argument is missing.
            limitMediaCount = arguments.getInt("limitMediaCountMax", -1);
            clickType = arguments.getInt("clickType", 0);
            fromType = arguments.getInt("fromType", 0);
        }
    }

    public int getCurrentPosition() {
        return currentPos;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPos = currentPosition;
    }

    public int getMediaType() {
        return mediaType;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host activity does not implement ShareDownloadAdvice, shareAdvice stays null and
        // picks are not passed on.
        if (context instanceof ShareDownloadAdvice) {
            shareAdvice = (ShareDownloadAdvice) context;
        }
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);

        if (!dataLoaded) {
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_load_media_loading, null);
            // Example: on a screen 1080 px wide the dialog is 720 px wide (two thirds) and 150 dp
            // tall, behind a 0.5 dim.
            loadingDialog = new LoadingDialog.Builder(getActivity()).setView(contentView)
                    .setSize((DensityUtil.getScreenWidth(getActivity()) * 2) / 3, DensityUtil.dp2px(getActivity(), 150.0F)).
                            setDimAmount(0.5f)
                    .build();
            DensityUtil.prepareWindow(getActivity());
            loadingDialog.showAtLocation(getActivity().getWindow().getDecorView(),Gravity.CENTER,0,0);
        }

    }

    @Override
    public void onMediaPicked(@NonNull List<MediaItem> result, Object tag) {
        int size = result.size();
        // The result and tag are passed on unchanged.
        if (shareAdvice != null) {
            shareAdvice.onMediaPicked(result, tag);
        }
    }

}
