/*
 * Binds home feed cards. Each card's image height is scaled so the image fits the dp_170 width,
 * using the bean's width and height when present, or else the size of the decoded bitmap. The
 * image is loaded from a URL resized to that width. It also sets the member badge, the new/hot
 * badge, a tip row chosen by tips_type, and the source label and copy button chosen by from_type.
 * Size-probing bitmap targets are tracked per holder in sizeTargets, so a recycled holder cancels
 * its earlier load before binding a new item.
 */
package com.elvivan.aipaint.home.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;
import java.util.Map;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.aipaint.databinding.HomeListviewItemBinding;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.lihang.ShadowLayout;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import me.charity.core.GlideApp;
import me.charity.core.ex.ResourceExtensionsKt;

public class HomeRecycleViewAdapter extends BaseQuickAdapter<HomeRecycleViewBean, BaseViewHolder> {

    /**
     * The size-probing target in flight for each holder. Every rebind removes the entry, and it is
     * put back only when the bean has no width.
     */
    private final Map<BaseViewHolder, CustomTarget<Bitmap>> sizeTargets = new HashMap<>();

    public HomeRecycleViewAdapter() {
        super(com.elvivan.aipaint.R.layout.home_listview_item);
    }

    private void adjustImageHeight(ShadowLayout shadowlayout_container,ImageView image, int width, int height) {
        // Scales height by dp_170 over width. For width 340, height 500 and a dp_170 value of 170,
        // width / 170 is 2, so the height becomes 250. The container's parent must be a
        // ConstraintLayout and the image's parent a FrameLayout, or the casts below throw.
        int imgHeight = (int) (height / (width / ResourceExtensionsKt.getDimension2(getContext(), me.charity.core.R.dimen.dp_170)));
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) shadowlayout_container.getLayoutParams();
        layoutParams.height = imgHeight;
        shadowlayout_container.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) image.getLayoutParams();
        params.height = imgHeight;
        image.setLayoutParams(params);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeRecycleViewBean homeRecycleViewBean) {
        final HomeListviewItemBinding binding=BaseViewHolderUtil.getBinding(holder,HomeListviewItemBinding::bind);
        // Pixel size of dp_170, which is the width requested from the resized image URL.
        int mix_width = ResourceExtensionsKt.getDimensionPixelSize2(getContext(), me.charity.core.R.dimen.dp_170);

        // 宽高信息
        int width =  homeRecycleViewBean.width;
        int height =  homeRecycleViewBean.height;
        // 调整图片的高度
        CustomTarget<Bitmap> previousTarget = sizeTargets.remove(holder);
        // Cancels this holder's earlier bitmap load, so its onResourceReady cannot resize or fill
        // the view after it shows another item.
        if (previousTarget != null) {
            GlideApp.with(getContext()).clear(previousTarget);
        }
        if (width > 0) {
            // With a known width the height is set before loading, so the card already has its
            // final size. Glide's ImageView target replaces any earlier request on the same view.
            adjustImageHeight(binding.shadowlayoutContainer,binding.image, width, height);
            GlideApp.with(getContext()).load(homeRecycleViewBean.getResizeImageUrlWithWidth(mix_width)).into(binding.image);
        } else {
            // 如果没有高宽资源,异步加载高度后设置adjustImageHeight
            CustomTarget<Bitmap> sizeTarget = new CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(Drawable placeholder) {
                    binding.image.setImageDrawable(placeholder);
                }
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Uses the size of the bitmap loaded from the resized URL, so the ratio is
                    // that of the returned image.
                    adjustImageHeight(binding.shadowlayoutContainer, binding.image,resource.getWidth(), resource.getHeight());
                    binding.image.setImageBitmap(resource);
                }
            };
            // Registered before the load starts, so the next rebind of this holder can find and
            // clear it.
            sizeTargets.put(holder, sizeTarget);
            GlideApp.with(getContext()).asBitmap().load(homeRecycleViewBean.getResizeImageUrlWithWidth(mix_width)).into(sizeTarget);
        }


        // 是否是高级会员展示
        binding.imgVipLogo.setVisibility(homeRecycleViewBean.is_level == 0 ? View.GONE : View.VISIBLE);
        // new和hot标识
        binding.imgRightLogo.setVisibility(homeRecycleViewBean.tag_type == 0 ? View.GONE : View.VISIBLE);
        // tag_type 1 picks the new icon. Any other nonzero value picks the hot icon.
        if (homeRecycleViewBean.tag_type != 0) {
            GlideApp.with(getContext())
                    .load(homeRecycleViewBean.tag_type == 1 ? com.elvivan.module.common.R.mipmap.icon_home_new_logo : com.elvivan.module.common.R.mipmap.icon_home_hot_logo)
                    .into(binding.imgRightLogo);
        }
        // 标题
        binding.title.setText(homeRecycleViewBean.title);

        //最后一行字信息判断
        binding.layerTips.setVisibility(homeRecycleViewBean.tips_type == 0 ? View.GONE : View.VISIBLE);
        // For a nonzero tips_type outside 1 to 5, the icon stays 0 and the text stays empty while
        // the row is shown.
        int fileUpIcon = 0;

        String tip = "";
        // Types 1 and 5 share an icon but have different text. Type 3 builds its text from
        // file_count, so a count of 4 gives "4张".
        switch (homeRecycleViewBean.tips_type) {
            case 1://单脸
                fileUpIcon = com.elvivan.module.common.R.mipmap.icon_title_logo;
                tip = "上传人脸";
                break;
            case 2://视频
                fileUpIcon = com.elvivan.module.common.R.mipmap.icon_title_logo_video;
                tip = "上传一段视频";
                break;
            case 3://多图文件夹
                fileUpIcon = com.elvivan.module.common.R.mipmap.icon_title_logo_image;
                tip = homeRecycleViewBean.file_count + "张";
                break;
            case 4://魔法文字
                fileUpIcon = com.elvivan.module.common.R.mipmap.icon_title_logo_magictxt;
                tip = "可自由输入文字";
                break;
            case 5://单只
                fileUpIcon = com.elvivan.module.common.R.mipmap.icon_title_logo;
                tip = "上传一张照片";
                break;
        }
        if (homeRecycleViewBean.tips_type != 0) {
            GlideApp.with(getContext())
                    .load(fileUpIcon)
                    .into(binding.imgDesLogo);
            binding.txtDesMore.setText(tip);
        }
        String msgfrom = "";
        String copyTitle = "";
        // The copy button shows for any from_type except 0 and 5, while the source label and star
        // show for any nonzero value. So type 5 shows a source without a button, and unlisted
        // values show both views with empty text.
        binding.txtGoMake.setVisibility((homeRecycleViewBean.from_type != 0 && homeRecycleViewBean.from_type != 5) ? View.VISIBLE : View.INVISIBLE);
        binding.txtFrom.setVisibility(homeRecycleViewBean.from_type == 0 ? View.INVISIBLE : View.VISIBLE);
        binding.imgStar.setVisibility(homeRecycleViewBean.from_type == 0 ? View.INVISIBLE : View.VISIBLE);

        LogUtils.e("看看from_type", homeRecycleViewBean.from_type);
        switch (homeRecycleViewBean.from_type) {
            case 0:
                msgfrom = "";
                copyTitle = "";
                break;
            case 1:
                msgfrom = "SD画馆";
                copyTitle = "画同款";
                break;
            case 2:
                msgfrom = "MJ画馆";
                copyTitle = "画同款";
                break;
            case 3:
                msgfrom = "漫画头像";
                copyTitle = "做同款";
                break;
            case 4:
                msgfrom = "AI动画";
                copyTitle = "做同款";
                break;
            case 5:
                msgfrom = "导流";
                copyTitle = "";
                break;
            case 6:
                msgfrom = "幻术文字";
                copyTitle = "做同款";
                break;
            case 7:
                msgfrom = "AI换装写真";
                copyTitle = "做同款";
                break;
        }
        // Both texts are set on every bind, so a recycled card never keeps the previous item's
        // labels.
        binding.txtFrom.setText(msgfrom);
        binding.txtGoMake.setText(copyTitle);

    }
}
