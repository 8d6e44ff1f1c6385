/*
 * Bottom sheet that lists AidmMakeParmBean items and plays a muted preview video inside a rounded
 * view. The caller supplies the list with setStyleBeanList, which may run before or after
 * onCreate. The adapter is created lazily and attached once a binding exists. Tapping an item
 * reports it and dismisses the sheet. The video is resumed on show, paused on dismiss and released
 * on destroy, and all three calls use the binding set in onCreate.
 */
package com.elvivan.module.common.widget.dialog;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.tencent.rtmp.TXVodPlayer;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.AidmMakeParmBean;
import com.elvivan.module.common.databinding.DialogParmAidmBinding;
import com.elvivan.module.common.home.adapter.ParmAidmAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

import me.charity.core.ex.ResourceExtensionsKt;

public class MakeParmXPopup extends BottomPopupView {

    private DialogParmAidmBinding binding;

    private ParmAidmAdapter adapter;
    private ParmSelectListener listener;

    /**
     * Shared with the delayed runnable in onCreate, which reads the video of the first entry.
     */
    private List<AidmMakeParmBean> styleBeanList;

    public List<AidmMakeParmBean> getStyleBeanList() {
        return styleBeanList;
    }

    /**
     * Can run more than once: the existing adapter is kept, and attaching it and registering the
     * click listener are repeated whenever the binding exists. Called before onCreate, it only
     * creates the adapter.
     */
    public void setupAdapter() {
        if (adapter == null) {
            adapter = new ParmAidmAdapter();
        }
        if (binding != null) {
            binding.recyclerViewStyleMore.setAdapter(adapter);

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    if (listener != null) {
                        // getItem(i) looks up the clicked position in this adapter's data.
                        listener.onItemSelected(adapter.getItem(i));
                    }
                    dismiss();
                }
            });
        }
    }

    public interface ParmSelectListener {
        void onItemSelected(AidmMakeParmBean styleBean);
    }

    public void setListener(ParmSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Before onCreate the list only reaches the unattached adapter; the setupAdapter call in
     * onCreate then attaches it.
     */
    public void setStyleBeanList(List<AidmMakeParmBean> styleBeanList) {
        this.styleBeanList = styleBeanList;
        setupAdapter();
        adapter.setList(styleBeanList);
    }

    public MakeParmXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_parm_aidm;
    }

    @Override
    protected void onShow() {
        super.onShow();
        binding.videoView.resume();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        binding.videoView.pause();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogParmAidmBinding.bind(getPopupImplView());
        setupAdapter();
        binding.close.setOnClickListener(this::onCancelClick);

        // Runs 50 ms after onCreate and reads styleBeanList only then, so a list set after that
        // moment gets no preview playback.
        binding.videoView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.videoView.setClipToOutline(true);
                // The outline is a rectangle of the view's measured width and height with dp_10
                // corners, and clipping to it rounds the video's corners.
                binding.videoView.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        LogUtils.e("当前是否高度",binding.videoView.getMeasuredWidth());
                        outline.setRoundRect(0, 0, binding.videoView.getMeasuredWidth(),
                                binding.videoView.getMeasuredHeight(),
                                ResourceExtensionsKt.getDimension2(getContext(), me.charity.core.R.dimen.dp_10));
                    }
                });

                // With a null or empty list, no player is created or attached to the view.
                if(styleBeanList!=null && !styleBeanList.isEmpty()){
                    // The player is muted and starts playing on its own once the first bean's
                    // video is passed to startPlay.
                    TXVodPlayer mLitePlayer = new TXVodPlayer(getContext());
                    mLitePlayer.setRenderMode(0);
                    mLitePlayer.setAutoPlay(true);
                    mLitePlayer.setMute(true);
                    binding.videoView.setTXVodPlayer(mLitePlayer);
                    binding.videoView.startPlay(styleBeanList.get(0).getVideo());
                }
            }
        },50);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.videoView.release();
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }


    private void onCancelClick(View view) {
        dismiss();
    }
}
