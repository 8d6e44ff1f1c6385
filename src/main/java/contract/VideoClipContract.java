package contract;

import com.elvivan.module.common.bean.AidmMakeParmBean;
import com.elvivan.module.common.bean.AidmStyleBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.UserInfoBean;

import java.util.List;

import me.charity.core.base.mvp.BaseView;

/**
 * The video clip page (VideoClipActivity): styles and make modes of the cartoon video, the member's
 * state, points and their purchase, and the task made from the clip's frames.
 */
public interface VideoClipContract {

    interface View extends BaseView {

        void onUserInfo(UserInfoBean bean);

        void onError(int code, String msg);

        void showIntegralPopup(List<IntegralPriceBean> integralList);

        void onPaySuccess();

        void onStyleListLoaded(List<AidmStyleBean> aidmStyleBeans);

        void onTaskCreated(String taskId);

        void onMakeParmListLoaded(List<AidmMakeParmBean> aidmMakeParmBeans, boolean isShow);
    }

    interface Presenter {

        void createAlipayOrder(int goodsId, String price);

        void loadAnimationTopList();

        void generatePainting(String photo, int styleId, int sexType, int themeId);

        void loadMemberSpecial();

        void loadCreateModes(boolean shouldPreLoadAnimationList);

        void loadIntegralList();

        void createWechatOrder(int goodsId, String price);
    }
}
