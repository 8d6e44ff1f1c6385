/*
 * Only a view is declared here, so the callers of these methods are not bound by any presenter
 * interface in this contract. Single detection results arrive keyed by the source picture's URL.
 * The submit methods each take a combination of head, hair, body and face results for that same
 * URL. Sharing info, the watermarked bitmap and the image check finish the flow.
 */
package contract;

import android.graphics.Bitmap;

import com.elvivan.module.common.bean.BodyBean;
import com.elvivan.module.common.bean.FaceBean;
import com.elvivan.module.common.bean.HairBean;
import com.elvivan.module.common.bean.HeadBean;
import com.elvivan.module.common.bean.QrAndWaterBean;

import java.util.List;

import me.charity.core.base.mvp.BaseView;

/** The mirror (same pose) page of the immersive feed (ImmMirrorFragment): what the detections hand back. */
public interface MirrorContract {

    interface MirrorView extends BaseView {

        void onFaceDetected(String sourceUrl, FaceBean faceBean);

        void onBodyDetected(String sourceUrl, BodyBean bodyBean);

        void onHeadDetected(String sourceUrl, List<HeadBean> headList);

        void onHairDetected(String sourceUrl, List<HairBean> hairList);

        /**
         * Combines the hair detection with the face result for the same sourceUrl.
         */
        void submitHairResult(String sourceUrl, List<HairBean> hairList, FaceBean faceBean);

        void submitFace(String sourceUrl, List<HeadBean> headList, FaceBean faceBean);

        void submitBody(String sourceUrl, List<HeadBean> headList, BodyBean bodyBean);

        /**
         * Takes hair, body and face results together, the widest combination of the submit
         * methods.
         */
        void submitHairBodyFace(String sourceUrl, List<HairBean> hairList, BodyBean bodyBean, FaceBean faceBean);

        /**
         * The int type tells which collect the success belongs to. Its values are not defined in
         * this contract.
         */
        void onCollectSuccess(int type);

        void showCommonInfo(QrAndWaterBean bean);

        void showWatermarkedImage(Bitmap bitmap);

        /** The composite passed the image check: imageControl is its uploaded address. */
        void onImageChecked(String imageControl, int state);
    }
}
