package com.elvivan.module.common.home.fragment;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.lIili_2;
import com.hjq.toast.Toaster;
import com.elvivan.module.common.home.presenter.HomePaintingPresenter;
import com.elvivan.module.common.util.ImageCompressUtils;
import com.elvivan.module.common.util.PictureSelectorUtil;

import java.io.File;

class ArtPathCallback  implements PictureSelectorUtil.OnResultCallback {
    final MakeArtFragment fragment;
    final String isFrom;

    ArtPathCallback(final MakeArtFragment fragment, final String isFrom) {
        this.fragment = fragment;
        this.isFrom = isFrom;
    }

    @Override
    public void onResult(@NonNull String desPath) {
        String filePath = ImageCompressUtils.compressImage(fragment.getActivity(), desPath);
        if (lIili_2.Ii1lIil(filePath)) {
            ((HomePaintingPresenter)fragment.presenter).addImage(new File(filePath), isFrom);
        } else {
            Toaster.show("添加失败");
        }
    }
}
