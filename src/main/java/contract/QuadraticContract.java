package contract;

import me.charity.core.base.mvp.BaseView;
import me.charity.core.base.mvp.Presenter2;

/** Uploading and checking a reference photo for a template picture (QuadraticPresenter). */
public interface QuadraticContract {

    interface View extends BaseView {

        /** The photo is uploaded (url) and checked (imageId); filePath is the local file. */
        void onHeaderImageUploaded(String url, String imageId, String filePath);
    }

    interface Presenter extends Presenter2<View> {

        void uploadReferenceImage(String filePath);
    }
}
