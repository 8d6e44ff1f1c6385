package contract;

import com.elvivan.module.common.bean.AIDMArtBean;
import com.elvivan.module.common.bean.AIDMConfigBean;
import com.elvivan.module.common.bean.AidmStyleBean;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.UserInfoBean;

import java.util.List;

import me.charity.core.base.mvp.BaseView;

/** The AI cartoon video page (AIDM): cartoon list, top styles, free count, points and their purchase. */
public interface AIDMContract {

    interface AIDMView extends BaseView {

        void showArtList(List<AIDMArtBean> list);

        void showAidmConfig(AIDMConfigBean config);

        void showTopList(List<AidmStyleBean> list);

        void showFreeNumber(FreeNumberBean bean);

        void showUserInfo(UserInfoBean bean);

        /** The made video's state after paying (-2 when it could not be asked). */
        void onPayResult(int result);

        void showIntegralList(List<IntegralPriceBean> list);

        void onPaySuccess();
    }

    interface AIDMPresenter {

        void loadImages(String images);

        void loadArtList();

        void loadAidmConfig();

        void loadTopList();

        void loadFreeNumber();

        void loadUserInfo();

        void queryPayResult(long delaySeconds);

        void loadIntegralList();

        void buyByWechat(int goodsId, String price);

        void buyByAlipay(int goodsId, String price);
    }
}
