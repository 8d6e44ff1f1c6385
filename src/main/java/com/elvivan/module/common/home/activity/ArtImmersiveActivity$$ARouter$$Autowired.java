/*
 * Copies launch extras from the activity's Intent into its fields: page origin, paging data, start
 * position, page number and fenlei_id. Each int field is read with its current value as the
 * fallback, so a default set in the activity survives a missing key.
 */
package com.elvivan.module.common.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import me.charity.core.base.mvp.BasePagingBean;

public class ArtImmersiveActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ArtImmersiveActivity substitute = (ArtImmersiveActivity)target;
    substitute.mPageFrom = substitute.getIntent().getIntExtra("page_from", substitute.mPageFrom);
    // The "data" extra becomes null when absent; an extra of another Serializable type fails this
    // cast with ClassCastException.
    substitute.mPagingBean = (BasePagingBean)substitute.getIntent().getSerializableExtra("data");
    substitute.mStartPosition = substitute.getIntent().getIntExtra("startPosition", substitute.mStartPosition);
    substitute.mPageNum = substitute.getIntent().getIntExtra("pageNum", substitute.mPageNum);
    substitute.mFenleiId = substitute.getIntent().getIntExtra("fenlei_id", substitute.mFenleiId);
  }
}
