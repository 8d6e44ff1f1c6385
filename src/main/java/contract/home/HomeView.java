/*
 * Callbacks that the immersive pager's view receives: the poster bitmap, member info, QR and
 * watermark data, integral prices, payment and unlock results, and pages of HomeRecycleViewBean
 * works.
 */
package contract.home;

import android.graphics.Bitmap;

import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.QrAndWaterBean;
import com.elvivan.module.common.bean.UserInfoBean;

import java.util.List;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BaseView;

/** The immersive works pager (ArtImmersiveActivity). */
public interface HomeView extends BaseView {

    void showPoster(Bitmap bitmap);

    void showMemberInfo(UserInfoBean data);

    void showUnlockResult(boolean isSuccess);

    void showIntegralPrices(List<IntegralPriceBean> data);

    void showPaySuccess();

    /** Whether the work at adapterPosition is still locked. */
    void showPaymentStatus(int adapterPosition, boolean isLock);

    /**
     * This callback and the next two take the same paging bean type, so the view can tell them
     * apart only by which method is called.
     */
    void showPreviewList(BasePagingBean<HomeRecycleViewBean> bean);

    void showPreviewPage(BasePagingBean<HomeRecycleViewBean> bean);

    void showUnlockedPreview(BasePagingBean<HomeRecycleViewBean> bean);

    void showQrAndWater(QrAndWaterBean data);
}
