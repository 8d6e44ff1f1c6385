/*
 * Bottom sheet for picking a reference image, a control strength and one item from a list of
 * ControlNetBean entries. Callers store values with setReference or setUrl, before or after the
 * view exists; onCreate binds the layout and calls updateView so that stored values are drawn at
 * that point. updateView shows the image over a blurred copy of itself, or a placeholder when the
 * url is empty, then sets the seek bar and marks the selected list row. The seek bar and list taps
 * write back into similarity and selectedControlNetBean, which callers read through the getters
 * once the listener's onConfirm fires.
 */
package com.elvivan.module.common.widget.dialog;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.ControlNetBean;
import com.elvivan.module.common.databinding.DialogReferenceHightBinding;
import com.elvivan.module.common.home.adapter.ControlListAdapter;
import com.elvivan.module.common.util.DoubleRoundUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

import me.charity.core.GlideApp;
import me.charity.core.ex.ImageLoadExtKt;
import jp.wasabeef.glide.transformations.BlurTransformation;

public class ImageHightReferenceXPopup extends BottomPopupView {


    private DialogReferenceHightBinding binding;

    /**
     * 控制强度
     */
    public int similarity = 50;

    /**
     * 图片地址
     */
    public String url = "";

    public ControlNetBean selectedControlNetBean;

    /**
     * Only the first non-null list passed to setReference is kept, and the adapter is built from
     * whatever list is present on the first updateView that has a binding.
     */
    public List<ControlNetBean> controlNetBeans;



    private HightReferenceListener listener;

    private ControlListAdapter adapter;

    public ImageHightReferenceXPopup(@NonNull Context context) {
        super(context);
    }



    /**
     * Dismisses first, then clears url and strength without redrawing, so the cleared state shows
     * only on the next updateView.
     */
    private void onResetClicked(View view) {
        dismiss();
        url = "";
        similarity = 50;
    }

    /**
     * With no listener set, this tap does nothing, not even dismiss.
     */
    private void onConfirmClicked(View view) {
        if (listener!=null){
            listener.onConfirm();
            dismiss();
        }
    }

    /**
     * Bound to a tap on the target image; it only notifies the listener and leaves the popup open.
     */
    private void onCancelClicked(View view) {
        if (listener!=null){
            listener.onCancel();
        }
    }

    /**
     * Unlike the close action, this keeps the popup open and redraws at once, so the image, blur
     * and clear button disappear and the seek bar returns to 50.
     */
    private void onClearUrlClicked(View view) {
        url = "";
        similarity = 50;
        updateView();

    }

    /**
     * The redraw returns early until onCreate has bound the views, and onCreate then draws these
     * stored values.
     */
    public void setReference(String url, int similarity,ControlNetBean selectedControlnet,List<ControlNetBean> controlNetBeans) {
        this.url = url;
        this.similarity = similarity;
        this.selectedControlNetBean = selectedControlnet;
        if (this.controlNetBeans==null){
            this.controlNetBeans = controlNetBeans;
        }
        updateView();
    }

    public ControlNetBean getControlNetBean() {
        return selectedControlNetBean;
    }

    /**
     * Linear search by id that returns 0 when nothing matches or when the selection or list is
     * null; a selection whose id equals that of the third item gives 2.
     */
    public int getControlnetSelectPosition() {
        int position = 0;
        if (selectedControlNetBean!=null && controlNetBeans!=null){
            for (int i = 0; i < controlNetBeans.size(); i++) {
                if (selectedControlNetBean.getId() == controlNetBeans.get(i).getId()){
                    position = i;
                    break;
                }
            }
           return position;
        }
        return position;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_reference_hight;
    }


    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }


    public int getSimilarity() {
        return similarity;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Unlike updateView, this does not check for an empty url and leaves the seek bar and list
     * untouched.
     */
    public void setUrl(String url) {
        this.url = url;
        if (binding==null){
            return;
        }
        ImageLoadExtKt.loadImage(binding.imageTarget,url);
        binding.iamgeCancle.setVisibility(View.VISIBLE);

        // A blurred copy of the same image fills the backdrop view.
        GlideApp.with(this).load(url).transform(new BlurTransformation(120)).into(binding.imageBru);
        binding.coverBlru.setVisibility(View.VISIBLE);

    }

    public void updateView(){
        if (binding==null){
            return;
        }
        if (!TextUtils.isEmpty(url)){
            ImageLoadExtKt.loadImage(binding.imageTarget,url);
            binding.iamgeCancle.setVisibility(View.VISIBLE);

            GlideApp.with(this).load(url).transform(new BlurTransformation(120)).into(binding.imageBru);
            binding.coverBlru.setVisibility(View.VISIBLE);

        }else {
            ImageLoadExtKt.loadImage(binding.imageTarget,R.mipmap.image_refrence_bg);
            binding.iamgeCancle.setVisibility(View.GONE);

            ImageLoadExtKt.loadImage(binding.imageBru,"");
            binding.coverBlru.setVisibility(View.GONE);

        }
        binding.seekBar.setProgress(similarity);

        // With no selection yet, the first list item becomes the selection, so the list must hold
        // at least one item by the time this runs.
        if (selectedControlNetBean==null){
            selectedControlNetBean = controlNetBeans.get(0);
        }
        // The adapter and its click handler are created only once; later calls just move the
        // highlighted row.
        if (adapter==null){
            adapter = new ControlListAdapter();
            adapter.setList(controlNetBeans);
            binding.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                 public void onItemClick( @NonNull BaseQuickAdapter<?, ?> mAdapter, @NonNull View view, int position) {
                    adapter.setSelectedPosition(position);
                    selectedControlNetBean = adapter.getItem(position);
                }
            });
        }

        // The position comes from matching ids, so a selection passed to setReference is
        // highlighted even when it is a different object from the list item.
        adapter.setSelectedPosition(getControlnetSelectPosition());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Order is binding, then updateView, then listeners; because the seek listener is
        // registered after updateView, the first setProgress does not update the title text.
        binding = DialogReferenceHightBinding.bind(getPopupImplView());
        updateView();

        binding.close.setOnClickListener(this::onResetClicked);
        binding.imageTarget.setOnClickListener(this::onCancelClicked);

        binding.iamgeCancle.setOnClickListener(this::onClearUrlClicked);

        binding.txtConfim.setOnClickListener(this::onConfirmClicked);

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Each progress change after registration updates similarity and the title, which
            // shows progress divided by 100, rounded to one decimal, plus 0.5; for example 50
            // gives 0.5 + 0.5 = 1.0.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 进度变化时的回调方法
                // progress参数表示当前进度值

                similarity = progress;
                // 进度折算为一位小数后加0.5显示
                binding.txtSeekTitle.setText("控制强度："+(DoubleRoundUtils.round(Double.valueOf(similarity/100f),1)+0.5));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // 开始触摸SeekBar时的回调方法
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 停止触摸SeekBar时的回调方法
            }
        });
    }

    public void setListener(HightReferenceListener listener){
        this.listener = listener;
    }

    /**
     * onConfirm is followed by dismiss in onConfirmClicked, while onCancel leaves the popup open.
     */
    public interface HightReferenceListener {
        void onConfirm();
        void onCancel();
    }


}
