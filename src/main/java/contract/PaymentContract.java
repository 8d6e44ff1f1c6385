package contract;

import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.UserInfoBean;

import java.util.List;

import me.charity.core.base.mvp.BaseView;
import me.charity.core.base.mvp.Presenter2;

/**
 * Waiting for the AI avatar (MakingHeaderImageActivity with PaymentPresenter): points, buying points
 * and unlocking results with them.
 */
public interface PaymentContract {

    interface MakeHeaderImageView extends BaseView {

        void showMember(UserInfoBean userInfoBean);

        void showCommonInfo(FreeNumberBean freeNumberBean);

        /** The points packages, or null when they could not be loaded. */
        void showIntegralPrices(List<IntegralPriceBean> priceBeanList);

        void onPaySuccess();

        void showUnlockResult(int selected, boolean success);
    }

    interface Presenter extends Presenter2<MakeHeaderImageView> {

        void loadMember();

        void loadCommonInfo();

        void loadIntegralPrices();

        void createWechatIntegralOrder(int goodsId, String price);

        void createAlipayIntegralOrder(int goodsId, String price);

        void unlockImage(int position, String uniqid);
    }
}
