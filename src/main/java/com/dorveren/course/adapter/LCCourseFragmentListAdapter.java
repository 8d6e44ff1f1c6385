/*
 * Binds course list cards: the title, a Glide cover with a placeholder, a two-size price, a
 * learner count, up to two description tags and a tag icon styled by course type. Every optional
 * view is reset before it is conditionally shown, since rows are recycled.
 */
package com.dorveren.course.adapter;

import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorveren.course.R;
import com.dorveren.course.bean.CourseListItemBean;
import com.dorveren.course.databinding.CourseFragmentListviewItemBinding;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import java.util.List;

import me.charity.core.GlideApp;
import me.charity.core.ex.ResourceExtensionsKt;

public class LCCourseFragmentListAdapter extends BaseQuickAdapter<CourseListItemBean, BaseViewHolder> {

    public LCCourseFragmentListAdapter() {
        super(R.layout.course_fragment_listview_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseListItemBean item) {
        CourseFragmentListviewItemBinding binding = BaseViewHolderUtil.getBinding(holder, CourseFragmentListviewItemBinding::bind);
        binding.title.setText(item.title);
        GlideApp.with(getContext())
                .load(item.cover_image)
                .placeholder(R.mipmap.holder)
                .into(binding.coverImage);

        // The currency sign is drawn at sp_14 and the amount at sp_18 within one spanned text.
        SpanUtils.with(binding.money)
                .append("¥")
                .setFontSize(ResourceExtensionsKt.getDimensionPixelSize2(getContext(), R.dimen.sp_14))
                .append(item.money)
                .setFontSize(ResourceExtensionsKt.getDimensionPixelSize2(getContext(), R.dimen.sp_18))
                .create();
        binding.money.setHighlightColor(ColorUtils.getColor(me.charity.core.R.color.transparent));
        binding.learnerNum.setText(item.num + "人学习");
        // Both tags are hidden first so a recycled row never shows tags from an earlier course.
        binding.desc1.setVisibility(View.GONE);
        binding.desc.setVisibility(View.GONE);

        List<String> desc = item.desc;
        // Only the first two entries are shown. One entry fills desc, two or more also fill desc1,
        // and a null or empty list leaves both hidden.
        if (desc != null && desc.size() > 0) {
            binding.desc.setVisibility(View.VISIBLE);
            binding.desc.setText(item.desc.get(0));
            if (item.desc.size() > 1) {
                binding.desc1.setVisibility(View.VISIBLE);
                binding.desc1.setText(item.desc.get(1));
            }
        }

        // Made visible on every bind because type 2 hides it. Types other than 1, 2 and 3 keep the
        // tag backgrounds and icon left from the previous bind.
        binding.tipImage.setVisibility(View.VISIBLE);
        // Type 1 uses the default tag background with the VIP icon. Types 2 and 3 use the blue
        // background, with type 3 showing the free icon and type 2 showing no icon.
        if (item.type == 1) {
            binding.desc.setBackgroundResource(R.drawable.course_listitem_bg);
            binding.desc1.setBackgroundResource(R.drawable.course_listitem_bg);
            binding.tipImage.setImageResource(R.mipmap.ic_tag_vip);
        } else if (item.type == 3) {
            binding.desc.setBackgroundResource(R.drawable.course_listitem_bg_blue);
            binding.desc1.setBackgroundResource(R.drawable.course_listitem_bg_blue);
            binding.tipImage.setImageResource(R.mipmap.ic_tag_free);
        } else if (item.type == 2) {
            binding.desc.setBackgroundResource(R.drawable.course_listitem_bg_blue);
            binding.desc1.setBackgroundResource(R.drawable.course_listitem_bg_blue);
            binding.tipImage.setVisibility(View.GONE);
        }
    }
}
