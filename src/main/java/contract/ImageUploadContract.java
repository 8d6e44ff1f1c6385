package contract;

import com.elvivan.module.common.bean.QuadraticListBean;

import java.io.File;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BaseView;
import me.charity.core.base.mvp.Presenter2;

/**
 * The full-screen template pager (QuadraticImmersiveActivity with ImageUploadPresenter): template
 * pages, and the user's photo uploaded and checked.
 */
public interface ImageUploadContract {

    interface View extends BaseView {

        /** A page of templates, or null when it could not be loaded. */
        void showWaterfall(BasePagingBean<QuadraticListBean> pager);

        /** The reference picture passed the content check. */
        void showImage(File localImage);

        /** The user's photo for a template is uploaded to url. */
        void showUploadResult(QuadraticListBean entity, String url);
    }

    interface MaterialType extends Presenter2<View> {

        void loadWaterfall(int id, int state, int weight);

        void uploadReferenceImage(File reference);

        void uploadImage(QuadraticListBean entity, File origin);
    }
}
