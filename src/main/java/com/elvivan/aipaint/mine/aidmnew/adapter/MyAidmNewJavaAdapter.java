/*
 * Adapter that binds each AidmNewBean to the AI animation item layout. It shows the first finished
 * image when there is one, and otherwise an animated placeholder with an in-progress or failed
 * message. Clicks and long clicks on the image are registered as child events, and the bean is
 * stored in the image's tag so that those handlers can get back to it.
 */
package com.elvivan.aipaint.mine.aidmnew.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.ItemAidmLayoutBinding;
import com.elvivan.module.common.bean.AidmNewBean;

import me.charity.core.GlideApp;

public class MyAidmNewJavaAdapter extends BaseQuickAdapter<AidmNewBean,
    BaseViewHolder> {
  public MyAidmNewJavaAdapter() {
    super(R.layout.item_aidm_layout);
    addChildClickViewIds(R.id.image);
    addChildLongClickViewIds(R.id.image);
  }

  @Override
  protected void convert(@NonNull BaseViewHolder holder, AidmNewBean bean) {
    ItemAidmLayoutBinding binding = BaseViewHolderUtil.getBinding(holder,
        ItemAidmLayoutBinding::bind);
    String image = "";
    boolean isFinish = false;
    // An item counts as finished only when its image list is non-null and non-empty; with two
    // URLs, only the first is loaded.
    if (bean.getImage_array() != null && bean.getImage_array().size() > 0) {
      image = bean.getImage_array().get(0);
      isFinish = true;
    }
    binding.makingGroup.setVisibility(isFinish ? View.INVISIBLE : View.VISIBLE);
    binding.image.setVisibility(isFinish ? View.VISIBLE : View.INVISIBLE);
    // Views are reused, so time is hidden on every bind; only the in-progress branch below shows
    // it again.
    binding.time.setVisibility(View.INVISIBLE);
    // The bean is stored under the vip_image key, so click handlers can read the item from the
    // view.
    binding.image.setTag(R.id.vip_image, bean);
    if (isFinish) {
      GlideApp.with(getContext())
          .load(image)
          .into(binding.image);
    } else {
      GlideApp.with(getContext())
          .load(com.elvivan.module.common.R.mipmap.making_ic_animation)
          .into(binding.animationImage);
      // A makeStatus of 1 shows the in-progress text and the time. Any other value, including 0,
      // is shown as failed.
      if (bean.getMakeStatus() == 1) {
        binding.makingText.setText("AI制作中...");
        binding.time.setVisibility(View.VISIBLE);
      } else {
        binding.makingText.setText("AI制作失败...");
        binding.time.setVisibility(View.INVISIBLE);
      }
    }
  }
}
