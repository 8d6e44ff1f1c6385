/*
 * Pairs the picture page's view callbacks with a presenter of void requests. The presenter loads
 * sharing info and composes a poster Bitmap from three URLs. It also unlocks a material, lists
 * point packages and buys them with two payment methods. Because the presenter does not extend
 * Presenter2, it declares its own onDetach for releasing the view.
 */
package contract;

import android.graphics.Bitmap;

import com.elvivan.module.common.bean.FalseInfoBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.QrAndWaterBean;
import com.elvivan.module.common.bean.UserInfoBean;

import java.util.List;

import me.charity.core.base.mvp.BaseView;

/** The picture page of the immersive feed (ImmimageFragment): poster, unlock with points, buy points. */
public interface PaintingContract2 {

    interface PaintingView extends BaseView {

        void onCommonInfo(QrAndWaterBean bean);

        void onPosterComposed(Bitmap poster);

        void onUnlockResult(boolean success);

        void onIntegralList(List<IntegralPriceBean> list);

        void onMemberInfo(UserInfoBean bean);

        void onFalseInfo(FalseInfoBean bean, int freeType);

        void onPaySuccess();
    }

    interface PaintingPresenterContract {

        void requestCommonInfo();

        /**
         * The three URLs go in, and one composed Bitmap comes back through onPosterComposed.
         */
        void loadPosterAndCompose(String imageUrl, String qrcodeUrl, String waterUrl);

        /**
         * The free flag sits beside the id. The outcome comes back only as a boolean through
         * onUnlockResult.
         */
        void unlockMaterial(int id, boolean free);

        void loadIntegralList();

        void loadMemberInfo();

        void loadFalseInfo(int waterfallId, int tagId, int freeType);

        /**
         * price is passed as a String, not a number. payIntegralByWechat takes the same pair.
         */
        void payIntegralByAlipay(int goodsId, String price);

        void payIntegralByWechat(int goodsId, String price);

        void onDetach();
    }
}
