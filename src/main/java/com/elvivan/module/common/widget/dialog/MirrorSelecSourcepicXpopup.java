/*
 * Bottom sheet for picking the image to make from. The list holds the user's stored image paths
 * first, followed by the built-in mirror models from AppSettings. Selecting an item marks it and
 * reveals a button layer, and the use button reports the chosen image's path through the listener.
 * The sheet also shows the title of an action passed in with setActionBean. It can add a new image
 * at the top of the list and store its path in the custom history JSON.
 */
package com.elvivan.module.common.widget.dialog;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.elvivan.module.common.bean.ActionBean;
import com.elvivan.module.common.bean.MirrorModelBean;
import com.elvivan.module.common.databinding.XpopupMirrorSelectSourceBinding;
import com.elvivan.module.common.home.immersion.adapter.PhotoMakeAdapter;
import com.elvivan.module.common.util.AppSettings;
import com.elvivan.module.common.util.ViewAnimUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

import me.charity.core.R;
import me.charity.core.ex.ResourceExtensionsKt;

public class MirrorSelecSourcepicXpopup extends BottomPopupView {

    /**
     * Passed in the constructor and read only in onCreate.
     */
    private int posType;

    public MirrorSelecSourcepicXpopup(@NonNull Context context, int pos_type) {
        super(context);
        posType = pos_type;
    }

    private PicSelectListener listener;
    /**
     * Reported unchanged by onSubmit, and stored whether or not the view exists.
     */
    private ActionBean actionBean;
    private XpopupMirrorSelectSourceBinding binding;



    private PhotoMakeAdapter adapter;

    public interface PicSelectListener {
        void onSubmit(ActionBean actionBean);
        void onCancel();
        void onImageChosen(String path);
    }

    public void setListener(PicSelectListener listener) {
        this.listener = listener;
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return com.elvivan.module.common.R.layout.xpopup_mirror_select_source;
    }

    public ActionBean getActionBean() {
        return actionBean;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupMirrorSelectSourceBinding.bind(getPopupImplView());
        // Pose selection is only offered for position types 6 and 7
        if(posType!=6&&posType!=7){
            binding.txtSelectPose.setVisibility(View.GONE);
        }
        binding.imageClose.setOnClickListener(this::onCancelClick);
        // imgSelect also calls onCancel on the listener, while imageClose above only dismisses.
        binding.imgSelect.setOnClickListener(this::onCloseClick);
        binding.txtSelectPose.setOnClickListener(this::onSubmitClick);
        binding.txtIknow.setOnClickListener(this::onUseClick);
        loadSources();

    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }


    /**
     * Reads binding without a null check, so it must be called after onCreate.
     */
    public void setActionBean(ActionBean actionBean) {
        this.actionBean = actionBean;
        if (actionBean != null) {
            binding.txtPose.setText(actionBean.getTitle());
            binding.txtPose.setVisibility(View.VISIBLE);
        } else {
            binding.txtPose.setVisibility(View.GONE);
        }
    }

    private void loadSources() {
        List<MirrorModelBean> source = GsonUtils.fromJson(AppSettings.getMirrorModelsJson(), new TypeToken<List<MirrorModelBean>>(){}.getType());
        if(source==null){
            source = new ArrayList<>();
        }
        String customJson = AppSettings.getCustomSourceJson();
        // customSource 转换为 MirrorModelBean
        if (!TextUtils.isEmpty(customJson)) {
            // Each stored path becomes a bean with id 0 and is inserted before the built-in models
            // in stored order. Because addSource writes new paths at index 0, the newest path is
            // shown first.
            List<String> customSource =  GsonUtils.fromJson(customJson,new TypeToken<List<String>>(){}.getType());
            List<MirrorModelBean> customMirrorModelBeans = new ArrayList<>();
            for(int i=0;i<customSource.size();i++){
                customMirrorModelBeans.add( new MirrorModelBean(0, customSource.get(i),""));
            }
            source.addAll(0,customMirrorModelBeans);
        }
        adapter = new PhotoMakeAdapter();
        adapter.setList(source);
        binding.recyclerView.setAdapter(adapter);

        // When a custom history exists, the newest custom image starts selected and the button
        // layer is shown without animation.
        if(!TextUtils.isEmpty(customJson)){
            adapter.setSelectedPosition(0);
            if(binding.layerBtn.getVisibility()==View.GONE){
                binding.layerBtn.setVisibility(View.VISIBLE);
            }
        }

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                adapter.setSelectedPosition(i);
                // The first tap, while the layer is hidden, animates it open to a height of dp_110
                // in pixels; later taps only move the selection.
                if(binding.layerBtn.getVisibility()==View.GONE){
                    ViewAnimUtils.expand(binding.layerBtn,ResourceExtensionsKt.getDimensionPixelSize2(getContext(),R.dimen.dp_110));
                }

            }
        });
    }



    /**
     * Returns the list to the state loadSources leaves. With no custom history, nothing is
     * selected and the layer is hidden; with one, item 0 is selected and the layer is shown. Does
     * nothing before onCreate.
     */
    public void resetSelection() {
        if(binding!=null){
            adapter.setSelectedPosition(-1);
            binding.recyclerView.smoothScrollToPosition(0);
            binding.layerBtn.setVisibility(View.GONE);
            String customJson = AppSettings.getCustomSourceJson();
            if(!TextUtils.isEmpty(customJson)){
                adapter.setSelectedPosition(0);
                if(binding.layerBtn.getVisibility()==View.GONE){
                    binding.layerBtn.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void onSubmitClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onSubmit(actionBean);
        }
    }

    private void onUseClick(View view) {
        if(listener!=null){
            // With nothing selected, a short toast asks for a picture and the sheet still closes
            // without a callback. Without a listener, the tap does nothing, not even dismiss.
            int position = adapter.getSelectedPosition();
            if(position == -1){
                ToastUtils.showShort("请选择一张制作图片~");
            }else{
                listener.onImageChosen(adapter.getItem(position).getImage());
            }
            dismiss();
        }

    }

    private void onCancelClick(View view) {
        dismiss();

    }

    private void onCloseClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }



    /**
     * Requires onCreate to have run, since the adapter and binding are used directly.
     */
    public void addSource(String path) {
        // Put the new image at the head of the list and of the stored custom source history
        MirrorModelBean mirrorModelBean = new MirrorModelBean(0, path,"");
        adapter.addData(0,mirrorModelBean);
        adapter.setSelectedPosition(0);
        binding.recyclerView.smoothScrollToPosition(0);

        String customSourceJson = AppSettings.getCustomSourceJson();
        if(!TextUtils.isEmpty(customSourceJson)){
            List<String> customSource =  GsonUtils.fromJson(customSourceJson,new TypeToken<List<String>>(){}.getType());
            // Trimming happens before the insert, so the history tops out at 21 paths: a list of
            // 21 drops its last entry to 20, and the new path brings it back to 21. Only the
            // stored history is trimmed, not the adapter's list.
            if(customSource.size()>20){
                customSource.remove(customSource.size()-1);
            }
            customSource.add(0,path);
            AppSettings.setCustomSourceJson(GsonUtils.toJson(customSource));
        }else{
            List<String> customSource = new ArrayList<>();
            customSource.add(path);
            AppSettings.setCustomSourceJson(GsonUtils.toJson(customSource));
            ViewAnimUtils.expand(binding.layerBtn,ResourceExtensionsKt.getDimensionPixelSize2(getContext(),R.dimen.dp_110));
        }
    }
}
