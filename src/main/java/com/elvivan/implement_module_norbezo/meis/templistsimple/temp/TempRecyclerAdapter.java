/*
 * Binds template items into a grid using BaseQuickAdapter with the item_template layout. Each row
 * shows the use count, name and description, and loads the cover with Glide. Both image paths size
 * the cover to one column's width, which is half of the screen width minus a dp_30 margin. They
 * scale the height to keep the image's aspect ratio. The item's size flag picks the path: the
 * width and height sent with the item, or the decoded bitmap's own size.
 */
package com.elvivan.implement_module_norbezo.meis.templistsimple.temp;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.implement_module_norbezo.databinding.ItemTemplateBinding;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import model.TemplateItem;

import me.charity.core.GlideApp;
import me.charity.core.ex.ResourceExtensionsKt;

public class TempRecyclerAdapter extends BaseQuickAdapter<TemplateItem, BaseViewHolder> {

    public TempRecyclerAdapter() {
        super(com.elvivan.implement_module_norbezo.R.layout.item_template);
    }

    /**
     * Runs only after the bitmap has decoded, so width and height are its real pixel size. The
     * view height is height divided by width/column. For a 1080-pixel screen and a 90-pixel margin
     * the column is 495, so a 1000x2000 bitmap gets a height of 990.
     */
    private void setImageHeight(ImageView view, int width, int height) {
        float viewWidth = (ScreenUtils.getScreenWidth() - ResourceExtensionsKt.getDimensionPixelSize2(getContext(), me.charity.core.R.dimen.dp_30)) / 2;//预显示的宽度
        float originHWRatio = (float) width / viewWidth;//原图宽度与预显示宽度之比
        int viewHeight = (int) (height / originHWRatio);
        ViewGroup.MarginLayoutParams p = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        p.height = viewHeight;
        view.setLayoutParams(p);
    }

    /**
     * Sizes the view from the width and height passed in before Glide loads, so the row already
     * has its final height when the image arrives. The same 495-pixel column turns 1000x2000 into
     * 990. The layout params are only reassigned when the height differs, so a recycled row that
     * is already the right height does not request another layout pass.
     */
    private void loadImage(ImageView imageView, String iconRes, int width, int height) {

        //计算使预加载的宽度
        float current_w = (ScreenUtils.getScreenWidth() - ResourceExtensionsKt.getDimensionPixelSize2(getContext(), me.charity.core.R.dimen.dp_30)) / 2;
        //拿到当前 ImageView 的布局params
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        //和参数中原始的图形大小计算出等比例高度（请对应好服务端返回的 w 与 h ）
        int current_h = (int) (current_w * height / width);
        if (layoutParams != null && layoutParams.height != current_h) {
            //设置布局height
            layoutParams.height = current_h;
            //设置 ImageView 的布局
            imageView.setLayoutParams(layoutParams);
        }
        GlideApp.with(getContext()).load(iconRes).into(imageView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, TemplateItem item) {
        ItemTemplateBinding binding = BaseViewHolderUtil.getBinding(baseViewHolder, ItemTemplateBinding::bind);

        int usedCount = item.getUseCount();
        binding.txtUse.setText(String.format("使用量 %s", usedCount));
        binding.txtTitle.setText(item.getName());
        binding.txtDes.setText(item.getDescription());

        // A positive size flag means the item's own width and height are used. Otherwise the image
        // is decoded at full size to learn them.
        if (item.getSizeFlag() > 0) {
            loadImage(binding.imageCover, item.getCover(), item.getWidth(), item.getHeight());
        } else {
            GlideApp.with(getContext())
                    .asBitmap()
                    .load(item.getCover())
                    .override(Target.SIZE_ORIGINAL)
                    .into(new CustomViewTarget<ImageView, Bitmap>(binding.imageCover) {

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            getView().setImageDrawable(errorDrawable);
                        }

                        @Override
                        protected void onResourceCleared(@Nullable Drawable placeholder) {
                            getView().setImageDrawable(placeholder);
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,
                                                    @Nullable Transition<? super Bitmap> transition) {
                            // The height is set before the bitmap, so the view lays out at the
                            // scaled size and not at the bitmap's raw size.
                            setImageHeight(getView(), resource.getWidth(), resource.getHeight());
                            getView().setImageBitmap(resource);
                        }
                    });
        }
    }
}
