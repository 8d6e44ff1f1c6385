/*
 * Material selection of a cut-same template: tabs of the device's media (all, videos, pictures,
 * each a MediaFragment) above the template's clip slots. A picked media item fills the selected
 * slot, the delete icon empties a slot, and "next" hands the template and its filled clips to the
 * editor once every slot holds a file.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.elvivan.implement_module_norbezo.databinding.ActivityTemplateMaterialBinding;
import com.elvivan.implement_module_norbezo.meis.base.adapter.CommonFragmentAdapter;
import com.elvivan.implement_module_norbezo.meis.base.bean.MediaData;
import com.elvivan.implement_module_norbezo.meis.base.third.adpater.BaseQuickAdapter;
import com.elvivan.implement_module_norbezo.meis.mcutsame.adapter.MediaSelectedAdapter;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.Template;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.TemplateClip;
import com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.MediaFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import me.charity.core.ex.ArouterNavigationKt;

@AndroidEntryPoint
@Route(path = "/norbezo/MaterialSelectActivity")
public class MaterialSelectActivity extends Hilt_MaterialSelectActivity<ActivityTemplateMaterialBinding> {

    private Template template;
    /**
     * Holds the string passed under the template.id key, which is sent on under the same key.
     */
    private String templateClipInfo;
    /**
     * The template's slots, one per clip, filled or emptied through the adapter.
     */
    private ArrayList<TemplateClip> clipList;
    private MediaSelectedAdapter selectedAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            template = extras.getParcelable("template");
            templateClipInfo = extras.getString("template.id");
            clipList = extras.getParcelableArrayList("template.clip.list");
        }
        // A missing list becomes empty so counting works; next then refuses to go on.
        if (clipList == null) {
            clipList = new ArrayList<>();
        }
        // The title bar reports its button events to this activity.
        getBinding().titleBar.setTitle("选择素材");
        getBinding().titleBar.setOnTitleBarListener(this);

        selectedAdapter = new MediaSelectedAdapter();
        getBinding().rvSelectedList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        getBinding().rvSelectedList.setAdapter(selectedAdapter);
        selectedAdapter.setNewData(clipList);
        selectedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both the previously selected slot and the newly chosen one are redrawn, so the
                // highlight moves.
                int pre = selectedAdapter.getSelectedPosition();
                selectedAdapter.setSelectedPosition(position);
                selectedAdapter.notifyItemChanged(pre);
                selectedAdapter.notifyItemChanged(position);
            }
        });
        selectedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only slot removal is bound to child clicks, and the count text is refreshed
                // right after.
                selectedAdapter.removeClipAt(position);
                showSelectedCount();
            }
        });

        List<String> titles = Arrays.asList("全部", "视频", "图片");
        List<Fragment> fragments = new ArrayList<>();
        // Tab index 0, 1, 2 is passed as the media type, so the fragment order must match the
        // titles.
        for (int type = 0; type < titles.size(); type++) {
            Bundle bundle = new Bundle();
            bundle.putInt("media.type", type);
            // Built by router path and then cast, so the route must resolve to a MediaFragment.
            MediaFragment fragment = (MediaFragment) getFragment("/norbezo/MediaFragment", bundle);
            fragment.setSelectionInterceptor(new MediaFragment.MediaSelectionInterceptor() {
                @Override
                public boolean interceptSelection(MediaData item) {
                    // The return value says whether the pick went into a slot.
                    return fillSelectedClip(item);
                }
            });
            fragments.add(fragment);
        }
        // A limit equal to the tab count keeps all three pages alive when switching tabs.
        getBinding().vpSelectMedia.setOffscreenPageLimit(fragments.size());
        getBinding().vpSelectMedia.setAdapter(new CommonFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        getBinding().tlSelectMedia.setViewPager(getBinding().vpSelectMedia);
        getBinding().tlSelectMedia.setTitles(titles);
        setOnClickListeners(getBinding().tvNext);
        showSelectedCount();
    }

    /** Puts a picked item into the selected slot; false when it is picked already or every slot is full. */
    private boolean fillSelectedClip(MediaData item) {
        // An item that is already selected is refused before any slot is touched.
        if (item.isSelected()) {
            return false;
        }
        // A negative selected position means no slot is left to fill.
        if (selectedAdapter.getSelectedPosition() < 0) {
            ToastUtils.showShort("素材已选满");
            return false;
        }
        selectedAdapter.fillSelectedClip(item);
        showSelectedCount();
        return true;
    }

    /**
     * Counts slots with a non-empty file path; a slot whose path is null or empty counts as open.
     */
    private int filledCount() {
        int count = 0;
        for (TemplateClip clip : clipList) {
            if (!TextUtils.isEmpty(clip.getFilePath())) {
                count++;
            }
        }
        return count;
    }

    private void showSelectedCount() {
        // E.g. 2 of 3 slots filled shows 2/3 after the label.
        getBinding().tvSelectedNum.setText("已选 " + filledCount() + "/" + clipList.size());
    }

    @Override
    public void onClick(View view) {
        // super runs first for every click; only the next button is handled here.
        super.onClick(view);
        if (view == getBinding().tvNext) {
            // Blocks moving on when there are no slots or when any slot lacks a file.
            if (clipList.isEmpty() || filledCount() < clipList.size()) {
                ToastUtils.showShort("请选择素材");
                return;
            }
            Bundle bundle = new Bundle();
            // CutSameEditorActivity reads template.id and template.clip.list from these extras to
            // build its timeline.
            bundle.putString("template.id", templateClipInfo);
            bundle.putParcelable("template", template);
            bundle.putParcelableArrayList("template.clip.list", clipList);
            ArouterNavigationKt.navigateFromContext(this, "/norbezo/CutSameEditorActivity", bundle);
        }
    }
}
