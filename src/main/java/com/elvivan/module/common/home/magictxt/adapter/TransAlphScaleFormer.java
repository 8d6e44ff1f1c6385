/*
 * Page transformer that shrinks and fades ViewPager2 pages as they leave the centre: within [-1,
 * 1] scale falls linearly from 1 to 0.8 and alpha from 1 toward minAlpha, and pages further out
 * stay at minScale and minAlpha.
 */
package com.elvivan.module.common.home.magictxt.adapter;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class TransAlphScaleFormer implements ViewPager2.PageTransformer {

    /**
     * Static, so changing this affects every instance of the transformer.
     */
    public static float minScale = 0.8f;

    public static float minAlpha = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(minAlpha);
            page.setScaleX(minScale);
            page.setScaleY(minScale);
        } else if (position <= 1) {//a页滑动至b页，a页滑动的过程：从 0到-1,b页对应的是从1 到 0
            //position取值范围[-1, 1]，设置页面的alpha,scaleX，scaleY属性成线性变化,0.5~1,0.8~1
            float scaleFactor = Math.max(minScale, 1 - Math.abs(position));//取值范围[0
            // .8,1]
            if (position < 0) { //向左滚,
                float scale = (1 + position * 0.2f);//取值范围 0.8~1
                page.setScaleX(scale); //取值范围 0.8~1
                page.setScaleY(scale); //取值范围 0.8~1
            } else {//向右滚
                float scale = (1 - position * 0.2f);//取值范围 0.8~1
                page.setScaleX(scale); //取值范围 0.8~1
                page.setScaleY(scale); //取值范围 0.8~1
            }
            // Maps scaleFactor from [minScale, 1] onto [minAlpha, 1]; position 0.1 gives
            // scaleFactor 0.9 and alpha 0.5 + 0.5 * 0.5 = 0.75.
            page.setAlpha(minAlpha + (scaleFactor - minScale) / (1 - minScale) * (1 - minAlpha));
        }
    }
}
